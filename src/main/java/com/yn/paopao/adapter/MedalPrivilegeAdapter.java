/*
 * Shows medal privileges as tiles with a square icon, a name, a shortened detail text and an
 * optional corner image. Each holder sizes its icon once at construction. assign fills the texts
 * and decides whether the corner image is shown.
 */
package com.yn.paopao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvelio.www.utillibrary.DensityUtil;
import com.pelvelio.www.utillibrary.ScreenUtil;
import com.pelvelio.www.utillibrary.StringUtil;
import com.yn.club.base.util.GlideUtils;
import com.yn.paopao.R;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.model.mymedal.MedalPrivilege;

import java.util.List;

public class MedalPrivilegeAdapter extends BaseRecyclerAdapter {

    public MedalPrivilegeAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_medal_privilege;
    }

    @Override
    public ItemViewHolderBase getItemViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    public class ItemViewHolder extends ItemViewHolderBase {
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_detail)
        TextView tv_detail;
        @BindView(R.id.iv_corner)
        ImageView ivCorner;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ViewGroup.LayoutParams params = iv_img.getLayoutParams();
            // Integer steps run left to right. On a 1080px screen where 20dp is 60px: 1020 / 4 =
            // 255, times 2 = 510, divided by 3 = 170px. The icon is therefore two thirds of a
            // quarter of the width left after 20dp.
            params.width = ((ScreenUtil.getScreenWidth(getmContext()) - DensityUtil.dp2px(getmContext(), 20))) / 4 * 2 / 3;//宽
            // Height copies the width, keeping the icon square.
            params.height = params.width;//高
        }

        @Override
        public void assign(Object data) {
            // Items must be MedalPrivilege; any other type fails the cast.
            MedalPrivilege medalPrivilege = (MedalPrivilege) data;
            GlideUtils.load(itemView.getContext(), medalPrivilege.getEffect_icon(), iv_img);
            tv_name.setText(StringUtil.isEmpty(medalPrivilege.getEffect_name()) ? "" : medalPrivilege.getEffect_name());
            // Details longer than 20 characters are cut to their first 20 plus "...". A
            // 25-character text shows as 23 characters, while a text of exactly 20 stays whole.
            tv_detail.setText(StringUtil.isEmpty(medalPrivilege.getEffect_detail()) ? "" :
                    (medalPrivilege.getEffect_detail().length() > 20 ? medalPrivilege.getEffect_detail().substring(0, 20) + "..." :
                            medalPrivilege.getEffect_detail()));

            // An empty corner URL hides the image; otherwise it is loaded and made visible, which
            // also restores a view hidden by an earlier item.
            if (TextUtils.isEmpty(medalPrivilege.getCorner())) {
                ivCorner.setVisibility(View.GONE);
            } else {
                GlideUtils.load(itemView.getContext(), medalPrivilege.getCorner(), ivCorner);
                ivCorner.setVisibility(View.VISIBLE);
            }

        }
    }

}
