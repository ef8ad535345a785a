/*
 * Lists qualification entries, each row showing an icon, a type name, a price text and a start-now
 * button. An expand arrow appears only on the first row while the list is collapsed and holds more
 * than one entry. The isShow flag holds that collapsed or expanded state; callers change it
 * through setShow, and it is read only while a row is being bound. Taps on the arrow go to the
 * listener passed to isShowAll, and taps on start-now hand the row's item to the stored callback.
 */
package com.yn.paopao.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.club.base.util.GlideUtils;
import com.yn.paopao.R;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.model.qualificationcertification.QualificationCertification;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class InvitationAdapter extends BaseRecyclerAdapter {

    /**
     * Click listener for the expand arrow; when null, the arrow gets no listener.
     */
    private View.OnClickListener listener;
    /**
     * False means collapsed, so the first row shows the arrow.
     */
    private boolean isShow;
    private OnItemClickCallBack startNowCallBack;

    public InvitationAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_invitation;
    }

    @Override
    public ItemViewHolderBase getItemViewHolder(View view) {
        return new ViewHolder(view);
    }

    public void isShowAll(View.OnClickListener listener) {
        this.listener = listener;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setStartNowCallBack(OnItemClickCallBack startNowCallBack) {
        this.startNowCallBack = startNowCallBack;
    }

    class ViewHolder extends ItemViewHolderBase {

        @BindView(R.id.iv_type)
        CircleImageView ivType;
        @BindView(R.id.tv_type)
        TintTextView tvType;
        @BindView(R.id.iv_jt)
        ImageView ivJt;
        @BindView(R.id.tv_balance)
        TextView price;
        @BindView(R.id.tv_start_now)
        TextView tvStartNow;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void assign(Object data) {
            if (data instanceof QualificationCertification) {

                /*更多布局是否显示*/
                if (getData().size() > 1) {//是否需要显示收起布局(当前资质认证大于1的时候)
                    int indexOf = getData().indexOf(data);
                    if (!isShow && indexOf == 0) {//第二个开始需要隐藏收起布局
                        ivJt.setVisibility(View.VISIBLE);
                    } else {
                        ivJt.setVisibility(View.GONE);
                    }

                    if (listener != null) {
                        ivJt.setOnClickListener(listener);
                    }
                } else {
                    ivJt.setVisibility(View.GONE);
                }


                /*资质清单内容*/
                QualificationCertification qualificationCertification = (QualificationCertification) data;
                GlideUtils.load(itemView.getContext(), qualificationCertification.getIcon(), ivType);
                /*类型名称*/
                tvType.setText(qualificationCertification.getName());
                /*价格*/
                price.setText(qualificationCertification.getPrice_desc());
                /*立即开始点击事件*/
                tvStartNow.setOnClickListener(view -> {
                    if (startNowCallBack != null) {
                        startNowCallBack.clickItem(data);
                    }
                });
            }

        }
    }


}
