/*
 * Shows a list of recommended users, one inflated row each, filled with avatar, nick name, age,
 * signature and a sex-dependent background. Tapping the follow icon posts a MessageReadEvent
 * carrying the user id on the default EventBus, marks the entry as followed in the list itself,
 * redraws every row and shows a toast. Tapping the avatar opens that user's home page when logged
 * in, or the login dialog otherwise. The adapter keeps the list passed to its constructor and
 * writes into its entries.
 */
package com.yn.club.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yn.club.R;
import com.yn.club.base.PPApplication;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.login.ui.dialog.LoginFragmentDialog;
import com.yn.club.main.model.FriendshipFocusOnItemBean;
import com.yn.paopao.activity.PersonalHomePagerActivity;
import com.yn.paopao.event.MessageReadEvent;
import com.yn.paopao.widget.cornerviews.ImageViewWithCorner;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RecommendAdpter extends RecyclerView.Adapter<RecommendAdpter.DataViewHolder> {
    /**
     * Used for three jobs: inflating rows, loading avatars through GlideUtils and starting the
     * profile activity.
     */
    private Context context;
    private List<FriendshipFocusOnItemBean.recommendUser> recommend;

    public RecommendAdpter(Context context, List<FriendshipFocusOnItemBean.recommendUser> recommend) {
        this.context = context;
        this.recommend = recommend;
    }

    @Override
    public DataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new DataViewHolder(
                LayoutInflater.
                        from(context).inflate(R.layout.main_item_recommend_layout_item, parent, false));
    }

    @Override
    public void onBindViewHolder(DataViewHolder holder, int position) {
        // Sex "0" picks the girl background and "1" the boy background. Any other value, including
        // null, leaves the view's existing background as it was.
        if ("0".equals(recommend.get(position).sex)) {
            holder.tv_sex.setBackgroundResource(R.drawable.ic_bg_sex_girl);
        } else if ("1".equals(recommend.get(position).sex)) {
            holder.tv_sex.setBackgroundResource(R.drawable.ic_bg_sex_boy);
        }
        GlideUtils.load(context, recommend.get(position).avatar, holder.iv_head, R.drawable.icon_placeholer_default_avatar);
        holder.name.setText(recommend.get(position).nick_name);
        // The age is turned into text by appending it to an empty string. The same view therefore
        // carries both the age text and the sex background.
        holder.tv_sex.setText(recommend.get(position).age + "");
        holder.tv_singer.setText(recommend.get(position).personality_signature);
        // Attention "0" shows the red add icon and "1" the followed icon. is_attention is
        // dereferenced here, so it must not be null.
        if (recommend.get(position).is_attention.equals("0")) {
            holder.iv_add.setBackgroundResource(R.mipmap.icon_add_red);
        } else if (recommend.get(position).is_attention.equals("1")) {
            holder.iv_add.setBackgroundResource(R.mipmap.icon_add_ok);
        }
        holder.iv_add.setOnClickListener(view -> {
            EventBus.getDefault().post(new MessageReadEvent(recommend.get(position).id));
            // is_attention is set to "1" before notifyDataSetChanged. The rebind that follows
            // therefore picks the followed icon for this row.
            recommend.get(position).is_attention = "1";
            notifyDataSetChanged();
            ToastUtils.makeLongText("已关注",PPApplication.getInstance().getApplicationContext());
        });
        holder.iv_head.setOnClickListener(view -> {
            // Profile pages are shown only to logged-in users. The user id is passed to
            // IntentUtils together with the target activity class.
            if(UserManager.getInstance().isLogin()) {
                IntentUtils.startActivity(context, PersonalHomePagerActivity.class, recommend.get(position).id);
            }else {
                LoginFragmentDialog.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no row is ever bound while the list is null.
        if (recommend != null) {
            return recommend.size();
        } else {
            return 0;
        }
    }

    /**
     * Finds each row view once by id when the holder is created, so binding only reads these
     * fields.
     */
    class DataViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView tv_singer;
        TextView tv_sex;
        TextView titile;
        ImageView iv_add;
        ImageViewWithCorner iv_head;

        public DataViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_singer = (TextView) itemView.findViewById(R.id.tv_singer);
            tv_sex = (TextView) itemView.findViewById(R.id.tv_sex);
            titile = (TextView) itemView.findViewById(R.id.title);
            iv_add = (ImageView) itemView.findViewById(R.id.iv_add);
            iv_head = (ImageViewWithCorner) itemView.findViewById(R.id.iv_head);
        }
    }
}
