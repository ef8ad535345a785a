/*
 * Renders the membership header row in a MultiType list. onBindViewHolder passes each
 * MembershipInfo to the holder's assign, which fills the row from the current user held by
 * UserManager: avatar, a VIP-level tag icon looked up by resource name, and experience shown both
 * as bar progress and as a two-decimal percentage. Tapping the medal entry opens MyMedalActivity.
 */
package com.yn.paopao.adapter;

import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yn.club.base.PPApplication;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.base.util.IntentUtils;
import com.yn.paopao.R;
import com.yn.paopao.activity.MyMedalActivity;
import com.yn.paopao.model.mymembership.MembershipInfo;

import java.text.DecimalFormat;

import me.drakeet.multitype.ItemViewBinder;

public class MembershipInfoViewBinder extends ItemViewBinder<MembershipInfo, MembershipInfoViewBinder.ViewHolder> {
    @NonNull
    @Override
    protected MembershipInfoViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // The parent is passed for layout params but attachToRoot is false, because RecyclerView
        // adds the view itself.
        return new MembershipInfoViewBinder
                .ViewHolder(LayoutInflater.from(layoutInflater.getContext()).inflate(R.layout.item_membership_info, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull MembershipInfoViewBinder.ViewHolder viewHolder, @NonNull MembershipInfo membershipInfo) {
        viewHolder.assign(membershipInfo);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_header_img)
        ImageView iv_header_img;
        @BindView(R.id.iv_membership_grade)
        ImageView iv_membership_grade;
        @BindView(R.id.pb_exp)
        ProgressBar pb_exp;
        @BindView(R.id.tv_percentage)
        TextView tv_percentage;
        @BindView(R.id.ll_my_medal)
        LinearLayout ll_my_medal;
        @BindView(R.id.ll_luck_draw)
        LinearLayout ll_luck_draw;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        public void assign(MembershipInfo item) {
            GlideUtils.load(itemView.getContext(), UserManager.getInstance().getAvatar(), iv_header_img);
            Resources mResources = itemView.getResources();
            String mPackageName = PPApplication.getInstance().getPackageName();
            // The drawable is found by name in the app package's mipmap resources: level 3 gives
            // "ic_tag_vip3"; getIdentifier returns 0 when no such resource exists.
            int tagID = mResources.getIdentifier(String.format("ic_tag_vip%s", UserManager.getInstance().getUser().getLv()), "mipmap", mPackageName);
            // On 0 the icon is left unchanged, so a reused holder keeps whatever grade icon it
            // showed before.
            if (tagID != 0) {
                iv_membership_grade.setImageResource(tagID);
            }
            // The raw experience value becomes the progress; ProgressBar clamps it to the range 0
            // to its max.
            pb_exp.setProgress(UserManager.getInstance().getUser().getExp());
            // Experience is shown as a share of 1,000,000: 250000 gives 250000 / 1000000 * 100 =
            // 25.0, shown as "25.00%". Multiplying by 1.0F first forces float division so small
            // values don't truncate to 0.
            float exp = UserManager.getInstance().getUser().getExp() * 1.0F / 1000000F * 100.0F;
            // "0.00" always prints two decimals and at least one integer digit, e.g. 0.5 becomes
            // "0.50".
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            tv_percentage.setText(decimalFormat.format(exp) + "%");
        }

        @OnClick(R.id.ll_my_medal)
        public void onClickMyMedal() {
            // Reached through the binding's debounced listener on ll_my_medal.
            IntentUtils.startActivity(itemView.getContext(), MyMedalActivity.class);
        }

        @OnClick(R.id.ll_luck_draw)
        public void onClickLuckDraw() {
        }
    }
}
