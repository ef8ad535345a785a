/*
 * Fills a RecyclerView with the fans from a MySelfLoveFansBean that is fixed at construction. Each
 * row shows name, fans_exp, age, totals, level and medal icons, love level, title and a live
 * marker. Unlike the ranked list, the rank view is hidden and tv_nums always shows fans_exp. Name
 * and avatar clicks first require login. An avatar click then opens the fan's home page, or enters
 * the fan's current room, passing the fan's uid when it is another user.
 */
package com.yn.club.lovefans.adpter;

import android.content.Context;
import android.support.v4.util.ObjectsCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yn.club.R;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.base.util.GradeColorUtils;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.groupchatroom.manager.EnterRoomManager;
import com.yn.club.login.ui.dialog.LoginFragmentDialog;
import com.yn.club.lovefans.bean.MySelfLoveFansBean;
import com.yn.paopao.activity.PersonalHomePagerActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyselfLoveFansAdpter extends RecyclerView.Adapter<MyselfLoveFansAdpter.DataViewHolder> {
    private Context context;
    private MySelfLoveFansBean recordBean;

    public MyselfLoveFansAdpter(Context context, MySelfLoveFansBean recordBean) {
        this.context = context;
        this.recordBean = recordBean;
    }

    @Override
    public DataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new DataViewHolder(LayoutInflater.from(context).inflate(R.layout.fragment_item_mylove_fans, parent, false));
    }

    @Override
    public void onBindViewHolder(DataViewHolder holder, int position) {
        holder.name.setText(recordBean.fans.get(position).nick_name);
        holder.tv_nums.setText(recordBean.fans.get(position).fans_exp);
        // INVISIBLE hides the rank but keeps its space, so the row layout lines up with the ranked
        // list.
        holder.tv_index.setVisibility(View.INVISIBLE);
        holder.ageView.setText(recordBean.fans.get(position).age);
        holder.tv_total_diamond.setText("累计贡献" + recordBean.fans.get(position).total_exp + "钻石");
        holder.tv_total_day.setText("累计真爱" + recordBean.fans.get(position).total_days + "天");
        GlideUtils.load(holder.iv_img0.getContext(), recordBean.fans.get(position).avatar, holder.iv_img0);
        int lvId = GradeColorUtils.lvId(recordBean.fans.get(position).u_lv);
        // A level with no matching icon gives 0 and hides the level view.
        if (lvId != 0) {
            holder.iv_level.setImageResource(lvId);
            holder.iv_level.setVisibility(View.VISIBLE);
        } else {
            holder.iv_level.setVisibility(View.GONE);
        }
        int medalId = 0;
        try {
            String medal = recordBean.fans.get(position).medal;
            String reg = ",";
            // Only commas are removed before the largest single digit is picked. Example "1,4"
            // becomes "14" and gives 4. "1;4" keeps ';', so parseInt throws and the medal icon is
            // hidden.
            medal = medal.replace(reg, "");
            int max = -1;
            // When the string is empty the loop does not run and -1 is passed to medalId.
            if (medal != null && medal != "") {
                for (int i = 0; i < medal.length(); i++) {
                    if (Integer.parseInt(medal.substring(i, i + 1)) > max)
                        max = Integer.parseInt(medal.substring(i, i + 1));
                }
            }
            medalId = GradeColorUtils.medalId(Long.parseLong(max + ""));

        } catch (Exception e) {

        }
        if (medalId != 0) {
            holder.iv_left_medal.setImageResource(medalId);
            holder.iv_left_medal.setVisibility(View.VISIBLE);
        } else {
            holder.iv_left_medal.setVisibility(View.GONE);
        }

        // A missing love level shows as "0".
        if (recordBean.fans.get(position).lv == null) {
            holder.iv_love_medal.setText("0");
        } else {
            holder.iv_love_medal.setText(recordBean.fans.get(position).lv);
        }

        holder.tv_love.setText(recordBean.fans.get(position).title);
        // iv_live is hidden for fans not in a channel and shown for the rest.
        if (TextUtils.isEmpty(recordBean.fans.get(position).in_channel_id)) {
            holder.iv_live.setVisibility(View.GONE);
        } else {
            holder.iv_live.setVisibility(View.VISIBLE);
        }
        // A sex other than "0" or "1" keeps whatever background the recycled view had.
        if ("0".equals(recordBean.fans.get(position).sex)) {
            holder.ageView.setBackgroundResource(R.drawable.ic_bg_sex_girl);
        } else if ("1".equals(recordBean.fans.get(position).sex)) {
            holder.ageView.setBackgroundResource(R.drawable.ic_bg_sex_boy);
        }
        holder.name.setOnClickListener(v -> {
            if (!UserManager.getInstance().isLogin()) {
                LoginFragmentDialog.show();
            } else {
                IntentUtils.startActivity(context, PersonalHomePagerActivity.class, recordBean.fans.get(position).uid);
            }
        });
        holder.iv_img0.setOnClickListener(v -> {
            if (!UserManager.getInstance().isLogin()) {
                LoginFragmentDialog.show();
            } else {
                String roomUid = recordBean.fans.get(position).in_channel_id;
                if (TextUtils.isEmpty(roomUid)) {
                    IntentUtils.startActivity(context, PersonalHomePagerActivity.class, recordBean.fans.get(position).uid);
                } else {
                    String own_uid = recordBean.fans.get(position).uid;
                    // ObjectsCompat.equals also handles null ids. The current user enters the room
                    // plainly, while another fan's room is entered with that fan's uid passed
                    // along.
                    if (ObjectsCompat.equals(own_uid, UserManager.getInstance().getUserId())) {
                        EnterRoomManager.getInstance(context).enterRoom(roomUid);
                    } else {
                        EnterRoomManager.getInstance(context).enterRoomAndAtOther(roomUid, own_uid);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // recordBean itself must be non-null, and a null fans list gives no rows.
        if (recordBean.fans != null) {
            return recordBean.fans.size();
        }
        return 0;
    }

    /**
     * Looks up each row view once when the holder is created, so binding only sets values.
     */
    class DataViewHolder extends RecyclerView.ViewHolder {
        CircleImageView iv_img0;
        TextView name, ageView, tv_nums, tv_total_diamond, tv_total_day;
        ImageView iv_level, iv_live, iv_left_medal;
        TextView tv_love, iv_love_medal;
        View vw_line;
        TextView tv_index;

        public DataViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.tv_name);
            tv_index = view.findViewById(R.id.tv_index);
            iv_love_medal = view.findViewById(R.id.iv_love_medal);
            iv_img0 = view.findViewById(R.id.iv_img0);
            ageView = view.findViewById(R.id.tv_age);
            iv_level = view.findViewById(R.id.iv_level);
            tv_total_diamond = view.findViewById(R.id.tv_total_diamond);
            tv_total_day = view.findViewById(R.id.tv_total_day);
            tv_nums = view.findViewById(R.id.tv_nums);
            iv_left_medal = view.findViewById(R.id.iv_left_medal);
            vw_line = view.findViewById(R.id.vw_line);
            tv_love = view.findViewById(R.id.tv_love);
            iv_live = view.findViewById(R.id.iv_live);
        }
    }
}
