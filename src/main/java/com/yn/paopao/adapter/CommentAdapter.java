/*
 * Shows user comments, each with avatar, display name, a row of star icons, the comment text
 * followed by highlighted hashtag labels, the service time and a spending amount. The constructor
 * converts 12dp to pixels once, and every star icon is sized to that square. Binding rebuilds the
 * star row from scratch each time, so a recycled view never keeps stars from its previous comment.
 */
package com.yn.paopao.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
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
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.model.userinfo.CommentModel;
import com.yn.paopao.tecentim.utils.TimeUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CommentAdapter extends BaseRecyclerAdapter {

    private int width;

    public CommentAdapter(Context context, List list) {
        super(context, list);
        width = DensityUtil.dp2px(context,12);
    }

    @Override
    public ItemViewHolderBase getItemViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_comment;
    }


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

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void assign(Object obj) {
            if (obj instanceof CommentModel) {
                CommentModel model = (CommentModel) obj;
                GlideUtils.load(itemView.getContext(), model.getAvatar(), ivHead,R.drawable.icon_placeholer_default_avatar);
                tvName.setText(Utils.setNameText(model.getUser_name()));
                lvStore.removeAllViews();
                // One icon per point of getStar(); zero or a negative value leaves the row empty.
                for (int i = 0; i < model.getStar(); i++) {
                    ImageView imageView = new ImageView(itemView.getContext());
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, width);
                    GlideUtils.load(itemView.getContext(), R.mipmap.icon_score_selected, imageView);
                    lvStore.addView(imageView, lp);
                }
                // The trailing space separates the text from the labels; with text "ok" and labels
                // a and b the result is "ok #a #b ".
                String txt = model.getEvaluate_detail()+" ";
                if (model.getLable() != null){
                    for (int i = 0 ; i < model.getLable().size();i++){
                        txt+= "#"+model.getLable().get(i)+" ";
                    }
                }
                // Labels were added only if txt grew past the detail plus its one space; in "ok #a
                // #b " the span starts at index 3, so only the labels change color.
                if (txt.length() > model.getEvaluate_detail().length()+1){
                    SpannableString spannableString = new SpannableString(txt);
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(itemView.getContext(),R.color.invitation_type)),model.getEvaluate_detail().length()+1,
                            txt.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tvComment.setText(spannableString);
                }else {
                    // Without labels the plain detail is set, dropping the extra trailing space.
                    tvComment.setText(model.getEvaluate_detail());
                }

                tvTime.setText(TimeUtil.getSimDateTime(model.getSetvice_time()));
                tvPrice.setText("消费金额: "+model.getOrder_total_price());

            }
        }
    }
}
