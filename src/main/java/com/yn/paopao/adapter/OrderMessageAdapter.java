/*
 * Shows a list of order messages, one OrderInfoModel per row, in the item_order_msg layout. The
 * base adapter asks getItemViewHolder for a ViewHolder for each row. The ViewHolder constructor
 * binds its views by id, and assign copies the model's text, times and avatar into them. Rows that
 * offer a button show the accept view and the price, and route the accept click to the callback
 * stored by setOnItemClickListener. Other rows show a status text instead.
 */
package com.yn.paopao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.club.base.util.GlideUtils;
import com.yn.paopao.R;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.model.qualificationcertification.OrderInfoModel;
import com.yn.paopao.tecentim.utils.TimeUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class OrderMessageAdapter extends BaseRecyclerAdapter {

    /**
     * Read when the click happens, not when the row is bound, so a callback set after rows are
     * bound still receives their clicks; while it is null, accept clicks do nothing.
     */
    private OnItemClickCallBack acceptCallback;

    public OrderMessageAdapter(Context context, List dataList) {
        super(context, dataList);
    }

    @Override
    public ItemViewHolderBase getItemViewHolder(View itemView) {
        return new OrderMessageAdapter.ViewHolder(itemView);
    }

    public void setOnItemClickListener(OnItemClickCallBack l) {
        this.acceptCallback = l;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_order_msg;
    }

    class ViewHolder extends ItemViewHolderBase {

        @BindView(R.id.tv_top_time)
        TintTextView tvTopTime;
        @BindView(R.id.tv_des)
        TintTextView tvDes;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.iv_head)
        CircleImageView ivHead;
        @BindView(R.id.tv_balance)
        TintTextView tvPrice;
        @BindView(R.id.tv_type)
        TintTextView tvType;
        @BindView(R.id.tv_create_time)
        TintTextView createTime;
        @BindView(R.id.tv_accept)
        TintTextView accept;
        @BindView(R.id.tv_status)
        TintTextView status;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void assign(final Object obj) {
            // Objects that are not OrderInfoModel are ignored, and the row keeps whatever its
            // views last showed.
            if (obj instanceof OrderInfoModel) {
                OrderInfoModel model = (OrderInfoModel) obj;
                // The top time is set only when ttime is non-empty, and then ttime must be decimal
                // digits, because Long.valueOf parses it.
                if (!TextUtils.isEmpty(model.getTtime()))
                    tvTopTime.setText(TimeUtil.getSimDateTime(Long.valueOf(model.getTtime())));
                tvDes.setText(model.getMsg_words());
                GlideUtils.load(itemView.getContext(), model.getAvatar(), ivHead, R.drawable.icon_placeholer_default_avatar);
                tvType.setText(model.getOrder_detail());
                tvPrice.setText(model.getOrder_total_price());
                createTime.setText(TimeUtil.getSimDateTime(model.getAppointed_time()));
                status.setText(model.getStatus_ext());
                accept.setText("接受");
                // is_button chooses between the two forms of the lower row: true shows accept and
                // price and hides status, and false does the reverse.
                if (model.isIs_button()) {
                    accept.setVisibility(View.VISIBLE);
                    tvPrice.setVisibility(View.VISIBLE);
                    status.setVisibility(View.GONE);
                    accept.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (acceptCallback != null)
                                acceptCallback.clickItem(obj);
                        }
                    });
                } else {
                    accept.setVisibility(View.GONE);
                    tvPrice.setVisibility(View.GONE);
                    status.setVisibility(View.VISIBLE);
                }
            }
        }

    }

}
