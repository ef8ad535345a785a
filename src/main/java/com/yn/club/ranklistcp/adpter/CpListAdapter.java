/*
 * Fills a RecyclerView with CP ranking rows. Each row shows a user on the left and an anchor on
 * the right, with their intimacy value between them. The list lives in the inherited mInfos, while
 * getLayoutId and getHolder supply a layout and an ItemViewHolder for each row; assignData then
 * binds one CpDataItemInfo. The first three positions get the full-size layout, coloured avatar
 * rings and rank badges, and later rows show the rank as a number. Avatar taps go through click,
 * which sends guests to the login dialog and logged-in users to the tapped person's profile.
 */
package com.yn.club.ranklistcp.adpter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.yn.club.R;
import com.yn.club.base.adapter.BasicHolder;
import com.yn.club.base.adapter.BasicRecyclerViewAdapter;
import com.yn.club.base.manager.RoomMedalManager;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.base.util.GradeColorUtils;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.login.ui.dialog.LoginFragmentDialog;
import com.yn.club.ranklistcp.bean.CpDataItemInfo;
import com.yn.paopao.activity.PersonalHomePagerActivity;
import com.yn.paopao.model.room.Medal;

import java.util.List;

import rx.functions.Action1;

public class CpListAdapter extends BasicRecyclerViewAdapter<CpDataItemInfo> {

    /**
     * This is the context used for loading images and for starting the profile screen.
     */
    private Context mContext;
    private ItemWidgetClickListener mItemWidgetClickListener;

    public CpListAdapter(Context context, List<CpDataItemInfo> datas) {
        super(datas);
        mContext = context;
    }

    /**
     * Appends to the current list and ignores null. This method sends no change notification
     * itself.
     */
    public void addData(List<CpDataItemInfo> datas) {
        if (datas != null) mInfos.addAll(datas);
    }

    @Override
    public void clearData() {
        // Empties the list and likewise sends no change notification.
        mInfos.clear();
    }

    public void setItemWidgetListener(ItemWidgetClickListener listener) {
        mItemWidgetClickListener = listener;
    }

    public interface ItemWidgetClickListener {
        void onItemAddListener(CpDataItemInfo info,int position);

        void onItemPlayListener(CpDataItemInfo info,int position);
    }

    @Override
    public int getLayoutId(int viewType) {
        // Because getItemViewType returns the position, viewType equals the position. Positions 0,
        // 1 and 2 take the full-size item layout, and every later row takes the small one.
        if (viewType<3){
            return R.layout.fragment_cp_adpter_item;
        }
        return R.layout.fragment_cp_adpter_item_small;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, which is how getLayoutId can tell the top three
        // rows apart.
        return position;
    }

    @Override
    public BasicHolder<CpDataItemInfo> getHolder(View rootView, int viewType) {
        // One holder class serves both layouts, since both use the same view ids.
        return new ItemViewHolder(rootView);
    }

    class ItemViewHolder extends BasicHolder<CpDataItemInfo> implements View.OnClickListener{

        @BindView(R.id.iv_left_head)
        ImageView iv_left_head;
        @BindView(R.id.tv_left_name)
        TextView tv_left_name;
        @BindView(R.id.tv_left_age)
        TextView tv_left_age;
        @BindView(R.id.iv_left_medal)
        ImageView iv_left_medal;
        @BindView(R.id.iv_left_level)
        ImageView iv_left_level;
        @BindView(R.id.tv_index)
        TextView tv_index;
        @BindView(R.id.tv_value)
        TextView tv_value;
        @BindView(R.id.iv_right_head)
        ImageView iv_right_head;
        @BindView(R.id.tv_right_name)
        TextView tv_right_name;
        @BindView(R.id.tv_right_age)
        TextView tv_right_age;
        @BindView(R.id.iv_right_medal)
        ImageView iv_right_medal;
        @BindView(R.id.iv_right_level)
        ImageView iv_right_level;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void assignData(@NonNull final CpDataItemInfo info, final int position) {
            // The left half shows the user fields of the item; the right half, filled further
            // down, shows the anchor fields.
            GlideUtils.load(mContext,info.getUser_avatar(),iv_left_head);
            // Each avatar opens the profile of the one it shows.
            iv_left_head.setOnClickListener(v -> click(info.getUser_uid()));
            iv_right_head.setOnClickListener(v -> click(info.getAnchor_uid()));
            tv_left_name.setText(info.getUser_name());
            // The age text gets a leading space, so an age of 20 shows as " 20".
            tv_left_age.setText(" "+String.valueOf(info.getUser_age()));
            // Sex 0 picks the girl background; any other value picks the boy background.
            if (info.getUser_sex()==0){
                tv_left_age.setBackgroundResource(R.drawable.ic_bg_sex_girl);
            }else {
                tv_left_age.setBackgroundResource(R.drawable.ic_bg_sex_boy);
            }
            // The user's medal and level are set inside the callback, so they appear only when
            // getMedalRight calls back. The cast expects the callback object to be a Medal.
            RoomMedalManager.getInstance().getMedalRight(info.getUser_nobility(), new Action1() {
                @Override
                public void call(Object object) {
                    Medal medal=(Medal)object;
                    int medalId = GradeColorUtils.medalId(medal.getMedal_id());
                    iv_left_medal.setImageResource(medalId);
                    int lvId = GradeColorUtils.lvId(info.getUser_lv());
                    // An lvId of 0 means there is no level icon, and then the view is removed from
                    // the layout with GONE.
                    if (lvId!=0){
                        iv_left_level.setImageResource(lvId);
                        iv_left_level.setVisibility(View.VISIBLE);
                    }else {
                        iv_left_level.setVisibility(View.GONE);
                    }
                }
            });
            tv_value.setText(info.getIntimacy_value());
            // Positions 0 to 2 set both avatar rings and a badge background on tv_index, and clear
            // its text. For example, position 1 gets the blue rings and ic_no2. From position 3
            // on, the badge is removed and the rank is shown as position+1, so position 3 reads
            // "4".
            if (position==0){
                iv_left_head.setBackgroundResource(R.drawable.shape_circle_yellow);
                iv_right_head.setBackgroundResource(R.drawable.shape_circle_yellow);
                tv_index.setText(null);
                tv_index.setBackgroundResource(R.drawable.ic_no1);
            }else if (position==1){
                iv_left_head.setBackgroundResource(R.drawable.shape_circle_blue);
                iv_right_head.setBackgroundResource(R.drawable.shape_circle_blue);
                tv_index.setText(null);
                tv_index.setBackgroundResource(R.drawable.ic_no2);
            }else if (position==2){
                iv_left_head.setBackgroundResource(R.drawable.shape_circle_yellow3);
                iv_right_head.setBackgroundResource(R.drawable.shape_circle_yellow3);
                tv_index.setText(null);
                tv_index.setBackgroundResource(R.drawable.ic_no3);
            }else{
                tv_index.setBackground(null);
                tv_index.setText(String.valueOf(position+1));
            }
            // The anchor avatar loads after the rank styling, which changes only the avatar's
            // background and not its image.
            GlideUtils.load(mContext,info.getAnchor_avatar(),iv_right_head);
            tv_right_name.setText(info.getAnchor_name());
            tv_right_age.setText(" "+String.valueOf(info.getAnchor_age()));
            if (info.getAnchor_sex()==0){
                tv_right_age.setBackgroundResource(R.drawable.ic_bg_sex_girl);
            }else {
                tv_right_age.setBackgroundResource(R.drawable.ic_bg_sex_boy);
            }
            RoomMedalManager.getInstance().getMedalRight(info.getAnchor_nobility(), new Action1() {
                @Override
                public void call(Object object) {
                    Medal medal=(Medal)object;
                    int medalId = GradeColorUtils.medalId(medal.getMedal_id());
                    iv_right_medal.setImageResource(medalId);
                    // The anchor's level goes through String.valueOf before lvId, while the user's
                    // level is passed as it is.
                    int lvId = GradeColorUtils.lvId(String.valueOf(info.getAnchor_lv()));
                    if (lvId!=0){
                        iv_right_level.setImageResource(lvId);
                        iv_right_level.setVisibility(View.VISIBLE);
                    }else {
                        // Unlike on the left side, a missing anchor level keeps its space with
                        // INVISIBLE, so the rest of the row does not shift.
                        iv_right_level.setVisibility(View.INVISIBLE);
                    }
                }
            });
        }

        /**
         * Guests get the login dialog. Logged-in users open the profile for the given uid.
         */
        public void click(String uid){
            if (!UserManager.getInstance().isLogin()) {
                LoginFragmentDialog.show();
            } else {
                IntentUtils.startActivity(mContext,PersonalHomePagerActivity.class,uid);
            }
        }
    }
}
