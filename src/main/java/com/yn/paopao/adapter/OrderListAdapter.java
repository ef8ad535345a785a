/*
 * Renders each order as a list row. A row shows an avatar, the order detail, the appointment time
 * with a count, the price, the status text, and up to two action buttons. Which buttons appear
 * depends on the order status and on whether the logged-in user id matches the buyer or seller uid
 * on the model. Button labels and action codes are read from the model's anchor or user button
 * lists. A tap reports the action code, order id and bound row position to the listener set
 * through setOnItemChildeClickListener.
 */
package com.yn.paopao.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.util.GlideUtils;
import com.yn.paopao.R;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.global.order.OnOrderButtonClickListener;
import com.yn.paopao.model.qualificationcertification.OrderInfoModel;
import com.yn.paopao.tecentim.utils.TimeUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class OrderListAdapter extends BaseRecyclerAdapter {

    /**
     * May stay null. Every click handler checks it when tapped, so a listener set after rows are
     * bound still receives their taps.
     */
    private OnOrderButtonClickListener listener;

    public OrderListAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    public ItemViewHolderBase getItemViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    public void setOnItemChildeClickListener(OnOrderButtonClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemLayoutId(int type) {
        return R.layout.item_order_list;
    }

    class ViewHolder extends ItemViewHolderBase {

        @BindView(R.id.iv_img)
        CircleImageView ivImg;

        @BindView(R.id.tv_status)
        TintTextView tvStatus;

        @BindView(R.id.tv_type)
        TintTextView tvType;

        @BindView(R.id.tv_time)
        TintTextView tvTime;

        @BindView(R.id.tv_order_status)
        TintTextView tvOrderStatus;

        @BindView(R.id.tv_balance)
        TintTextView tvPrice;

        @BindView(R.id.tv_operation)
        TextView tvOperation;

        @BindView(R.id.rl_layout)
        LinearLayout rlLayout;

        @BindView(R.id.tv_operation_other)
        TextView tvOtherOperation;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        @Override
        public void assign(Object o) {
            // The position is captured at bind time and passed to the listener. If rows move
            // without being rebound, the reported position is the one from the last bind.
            int layoutPosition = getLayoutPosition();
            // Items that are not OrderInfoModel leave the row unchanged.
            if (o instanceof OrderInfoModel) {
                OrderInfoModel model = (OrderInfoModel) o;
                tvType.setText(model.getOrder_detail());
                GlideUtils.load(itemView.getContext(), model.getAvatar(), ivImg, R.drawable.icon_placeholer_default_avatar);

                // Produces text such as "<formatted time>  3次" for a count of 3: the formatted
                // appointed time, two spaces, the count, then 次.
                String timeyue = TimeUtil.getSimDateTime(model.getAppointed_time()) + "  " + model.getNumber() + "次";
                tvTime.setText(timeyue);

                tvPrice.setText(model.getOrder_price_desc());//价格
                tvOrderStatus.setText(model.getStatus_ext());
                // The status label depends on whether the logged-in user id equals buyer_uid.
                // equals is called on the user id, so that id must not be null here or in the
                // checks below.
                if (UserManager.getInstance().getUserId().equals(model.getBuyer_uid())) {
                    tvStatus.setText(model.getOrder_user_status_name());// 买家显示
                } else {
                    tvStatus.setText(model.getOrder_anchor_status_name());//卖家显示
                }
                // Each case sets rlLayout visibility itself. Every branch that shows buttons also
                // sets the visibility of both buttons, so a reused holder does not keep buttons
                // from its previous order.
                switch (model.getOrder_status()) {
                    case 1:
                    case 3:
                    case 4:
                    case 6:
                        rlLayout.setVisibility(View.VISIBLE);
                        tvOtherOperation.setVisibility(View.VISIBLE);
                        // Only status 1 viewed by the seller gets two buttons, both from the
                        // anchor list. Statuses 3, 4 and 6, and status 1 for anyone else, get one
                        // button from the user list. Seller is checked against seller_uid, so a
                        // viewer who is neither party also takes the single-button branch.
                        if (model.getOrder_status() == 1 && UserManager.getInstance().getUserId().equals(model.getSeller_uid())) {
                            //登录账号是卖家的时候显示两个按钮
                            tvOperation.setVisibility(View.VISIBLE);
                            // Two-button branches read indexes 0 and 1 of their button list, and
                            // one-button branches read index 0. The model's lists must hold that
                            // many entries.
                            tvOperation.setText(model.getAnchor_order_button().get(0).getName());
                            // Each handler captures this model and position, so a tap reports the
                            // code of the button and the order shown when the row was bound.
                            tvOperation.setOnClickListener(view -> {
                                if (listener != null) {
                                    listener.onClick(model.getAnchor_order_button().get(0).getCode(), model.getOrder_id(), layoutPosition);
                                }
                            });
                            tvOtherOperation.setText(model.getAnchor_order_button().get(1).getName());
                            tvOtherOperation.setOnClickListener(view -> {
                                if (listener != null) {
                                    listener.onClick(model.getAnchor_order_button().get(1).getCode(), model.getOrder_id(), layoutPosition);
                                }
                            });
                        } else {
                            //只显示一个按钮
                            tvOperation.setVisibility(View.GONE);
                            // In the single-button case the visible button is tvOtherOperation,
                            // while tvOperation is hidden.
                            tvOtherOperation.setText(model.getUser_order_button().get(0).getName());
                            tvOtherOperation.setOnClickListener(view -> {
                                if (listener != null) {
                                    listener.onClick(model.getUser_order_button().get(0).getCode(), model.getOrder_id(), layoutPosition);
                                }
                            });
                        }
                        break;
                    case 5:
                        // Status 5 shows two buttons to the buyer, from user buttons 0 and 1.
                        // Anyone else sees no button row.
                        if (UserManager.getInstance().getUserId().equals(model.getBuyer_uid())) {
                            rlLayout.setVisibility(View.VISIBLE);
                            tvOperation.setVisibility(View.VISIBLE);
                            tvOtherOperation.setVisibility(View.VISIBLE);

                            tvOperation.setText(model.getUser_order_button().get(0).getName());
                            tvOperation.setOnClickListener(view -> {
                                if (listener != null) {
                                    listener.onClick(model.getUser_order_button().get(0).getCode(), model.getOrder_id(), layoutPosition);
                                }
                            });

                            tvOtherOperation.setText(model.getUser_order_button().get(1).getName());
                            tvOtherOperation.setOnClickListener(view -> {
                                if (listener != null) {
                                    listener.onClick(model.getUser_order_button().get(1).getCode(), model.getOrder_id(), layoutPosition);
                                }
                            });
                        } else {
                            rlLayout.setVisibility(View.GONE);
                        }
                        break;
                    case 7:
                        // Status 7 is the reverse of status 5. The row shows only when the viewer
                        // is not the buyer, and it uses anchor buttons 0 and 1.
                        if (!UserManager.getInstance().getUserId().equals(model.getBuyer_uid())) {
                            rlLayout.setVisibility(View.VISIBLE);
                            tvOperation.setVisibility(View.VISIBLE);
                            tvOtherOperation.setVisibility(View.VISIBLE);

                            tvOperation.setText(model.getAnchor_order_button().get(0).getName());
                            tvOperation.setOnClickListener(view -> {
                                if (listener != null) {
                                    listener.onClick(model.getAnchor_order_button().get(0).getCode(), model.getOrder_id(), layoutPosition);
                                }
                            });

                            tvOtherOperation.setText(model.getAnchor_order_button().get(1).getName());
                            tvOtherOperation.setOnClickListener(view -> {
                                if (listener != null) {
                                    listener.onClick(model.getAnchor_order_button().get(1).getCode(), model.getOrder_id(), layoutPosition);
                                }
                            });
                        } else {
                            rlLayout.setVisibility(View.GONE);
                        }
                        break;
                    case 8:
                    case 9:
                        // For statuses 8 and 9 the buyer gets a single tvOperation button labelled
                        // from user button 0. A tap sends the fixed code 13 rather than that
                        // button's code.
                        if (UserManager.getInstance().getUserId().equals(model.getBuyer_uid())) {
                            //买家
                            rlLayout.setVisibility(View.VISIBLE);
                            tvOtherOperation.setVisibility(View.GONE);
                            tvOperation.setVisibility(View.VISIBLE);
                            tvOperation.setText(model.getUser_order_button().get(0).getName());
                            tvOperation.setOnClickListener(view -> {
                                if (listener != null) {
                                    listener.onClick(13, model.getOrder_id(), layoutPosition);
                                }
                            });

                        } else {
                            rlLayout.setVisibility(View.GONE);
                        }
                        break;
                    case 11:
                        // Status 11 gives the buyer the same two user buttons as status 5. Others
                        // see no buttons.
                        if (UserManager.getInstance().getUserId().equals(model.getBuyer_uid())) {
                            rlLayout.setVisibility(View.VISIBLE);
                            tvOperation.setVisibility(View.VISIBLE);
                            tvOtherOperation.setVisibility(View.VISIBLE);

                            tvOperation.setText(model.getUser_order_button().get(0).getName());
                            tvOperation.setOnClickListener(view -> {
                                if (listener != null) {
                                    listener.onClick(model.getUser_order_button().get(0).getCode(), model.getOrder_id(), layoutPosition);
                                }
                            });

                            tvOtherOperation.setText(model.getUser_order_button().get(1).getName());
                            tvOtherOperation.setOnClickListener(view -> {
                                if (listener != null) {
                                    listener.onClick(model.getUser_order_button().get(1).getCode(), model.getOrder_id(), layoutPosition);
                                }
                            });
                        } else {
                            rlLayout.setVisibility(View.GONE);
                        }
                        break;
                    // Any status not listed above, for example 2 or 10, hides the button row.
                    default:
                        rlLayout.setVisibility(View.GONE);
                        break;
                }
            }
        }
    }
}
