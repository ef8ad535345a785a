/*
 * Shows a list of CommentModel entries in rows built from item_comment_invitation. The base
 * adapter creates one ViewHolder per row and calls assign to fill it. Each bind loads the avatar
 * and rebuilds one star icon per star point. It also shows or hides the detail text and joins the
 * qualification name with hashtag labels, giving the name a rounded background when labels exist.
 * Star icons are sized by width, which is fixed at construction as 12dp in pixels.
 */
package com.yn.paopao.adapter.personalhomepage;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.pelvelio.www.utillibrary.DensityUtil;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.base.util.Utils;
import com.yn.paopao.R;
import com.yn.paopao.adapter.ItemViewHolderBase;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.model.userinfo.CommentModel;
import com.yn.paopao.tecentim.utils.TimeUtil;
import com.yn.paopao.widget.RoundBackgroundColorSpan;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MyCommentAdapter extends BaseRecyclerAdapter {

    public MyCommentAdapter(Context context, List models) {
        super(context, models);
        // Converted once here so every star icon in every row has the same pixel size, for example
        // 36px on a 3x density screen.
        width = DensityUtil.dp2px(context, 12);
    }

    @Override
    public ItemViewHolderBase getItemViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_comment_invitation;
    }
    private int width;

    class ViewHolder extends ItemViewHolderBase {
        @BindView(R.id.iv_head)
        CircleImageView ivHead;
        @BindView(R.id.lv_store)
        LinearLayout lvStore;
        @BindView(R.id.tv_name)
        TintTextView tvName;
        @BindView(R.id.tv_comment)
        TintTextView tvComment;
        @BindView(R.id.tv_time)
        TintTextView tvTime;
        @BindView(R.id.tv_balance)
        TintTextView tvPrice;
        @BindView(R.id.tv_desc)
        TintTextView tvDesc;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void assign(Object model) {
            // Any other model type leaves the row's views as they were after the previous bind.
            if (model instanceof CommentModel) {
                CommentModel commentModel = (CommentModel) model;
                GlideUtils.load(itemView.getContext(), commentModel.getAvatar(), ivHead, R.drawable.icon_placeholer_default_avatar);
                tvName.setText(Utils.setNameText(commentModel.getUser_name()));
                // Rows are reused, so the old stars are removed first. Without this, a row that
                // showed 5 stars and is rebound to a 3-star comment would show 8.
                lvStore.removeAllViews();
                // A star count of zero or less adds no icons.
                for (int i = 0; i < commentModel.getStar(); i++) {
                    ImageView imageView = new ImageView(itemView.getContext());
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, width);
                    GlideUtils.load(itemView.getContext(), R.mipmap.icon_score_selected, imageView);
                    lvStore.addView(imageView, params);
                }
                // isEmpty treats null and empty detail alike and hides the view so it takes no
                // space.
                if (TextUtils.isEmpty(commentModel.getEvaluate_detail())) {
                    tvDesc.setVisibility(View.GONE);
                } else {
                    tvDesc.setVisibility(View.VISIBLE);
                    tvDesc.setText(commentModel.getEvaluate_detail());
                }
                // Builds the name, a space, then "#label " for each label. For example, name "A"
                // with labels ["b","c"] gives "A #b #c ".
                String lable = commentModel.getQualifications_name()+" ";
                if (commentModel.getLable()!=null) {
                    for (int i = 0; i < commentModel.getLable().size(); i++) {
                        lable += "#" + commentModel.getLable().get(i) + " ";
                    }
                }
                // The string is longer than the name plus one space only when at least one label
                // was added. In the example 8 > 2, so the span is applied. With no labels, the
                // plain name is shown without the trailing space.
                if (lable.length()>commentModel.getQualifications_name().length()+1) {
                    SpannableString ss = new SpannableString(lable);
                    RoundBackgroundColorSpan span1 = new RoundBackgroundColorSpan(Color.parseColor("#C2AFFF"), Color.parseColor("#FFFFFF"));
                    // The span covers only the name's characters, leaving the space and the labels
                    // unstyled.
                    ss.setSpan(span1, 0, commentModel.getQualifications_name().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvComment.setText(ss);
                } else {
                    tvComment.setText(commentModel.getQualifications_name());
                }
                tvTime.setText(TimeUtil.getSimDateTime(commentModel.getSetvice_time()));
                // The order total is shown after a fixed prefix.
                tvPrice.setText("消费金额: " + commentModel.getOrder_total_price());
            }
        }
    }
}
