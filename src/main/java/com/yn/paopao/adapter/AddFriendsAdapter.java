/*
 * Shows a list of friend-request chat messages, one row each with avatar, nickname, a fixed
 * request caption and an accept button. The list given to the constructor is passed to the base
 * adapter and also kept in messageList, which decides the item count. When a row is bound, the
 * request's status is replaced by the copy stored in the local database, if there is one, so a
 * request accepted earlier shows as accepted. Tapping the row opens the sender's personal home
 * page, and tapping the button while status is 0 hands the message to the listener set through
 * setOnClickListener.
 */
package com.yn.paopao.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.club.base.dao.DbHelper;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.base.util.IntentUtils;
import com.yn.paopao.R;
import com.yn.paopao.activity.PersonalHomePagerActivity;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.model.chat.CustomAddFriendModel;
import com.yn.paopao.tecentim.model.CustomMessage;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class AddFriendsAdapter extends BaseRecyclerAdapter {

    /**
     * Read at bind time, so it must be set before rows are bound for pending requests to get a
     * button handler.
     */
    private BaseRecyclerAdapter.OnItemClickCallBack listener;
    private List<CustomMessage> messageList;
    private Context context;

    public AddFriendsAdapter(Context context, List list) {
        super(context, list);
        // Raw list assigned as CustomMessage items; assign checks each item's type and skips
        // anything else.
        this.messageList = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Counts the list object passed in, so items added to that same list show up in the count.
        return messageList.size();
    }

    @Override
    public ItemViewHolderBase getItemViewHolder(View view) {
        return new ViewHolder(view);
    }

    public void setOnClickListener(BaseRecyclerAdapter.OnItemClickCallBack listener){
        this.listener = listener;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_add_friend;
    }

    class ViewHolder extends ItemViewHolderBase{
        @BindView(R.id.iv_img)
        CircleImageView ivImg;
        @BindView(R.id.iv_unread)
        TintTextView accept;
        @BindView(R.id.tv_name)
        TintTextView tvName;
        @BindView(R.id.tv_des)
        TextView tvDes;
        /**
         * Holds the same view passed to the constructor and shadows the inherited itemView field.
         */
        private View itemView;
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            this.itemView = itemView;
        }

        @Override
        public void assign(final Object obj) {
            if (obj instanceof CustomMessage){
                CustomMessage customMessage = (CustomMessage) obj;
                if (customMessage.getModel() instanceof CustomAddFriendModel){

                    final CustomAddFriendModel model = (CustomAddFriendModel) customMessage.getModel();
                    // Looks the request up by id in the local database; the stored status wins
                    // over the one carried in the message.
                    CustomAddFriendModel temp = DbHelper.getInstance().getDaoSession().getCustomAddFriendModelDao().load(model.getId());
                    if (temp != null){
                        model.setStatus(temp.getStatus());
                    }
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Passes the sender's uid to the home page activity.
                            IntentUtils.startActivity(context, PersonalHomePagerActivity.class,model.getUid());
                        }
                    });
                    // Only statuses 0 and 1 change the button; any other value leaves the text,
                    // colors and handler from whatever this recycled view showed before.
                    switch (model.getStatus()){
                        case 0:
                            accept.setText("同意");
                            accept.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white));
                            accept.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.selector_bg_shape_bright));
                            // With no listener set, the button keeps any handler from a previous
                            // binding of this view.
                            if (listener != null){
                                // The whole message is passed back, not the model, so the listener
                                // receives the same object that was bound. A recycled view drops
                                // this click handler when it is rebound with status 1.
                                accept.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        listener.clickItem(obj);

                                    }
                                });
                            }

                            break;
                        case 1:
                            accept.setText("已同意");
                            accept.setTextColor(ContextCompat.getColor(itemView.getContext(),R.color.invitation_pay_des));
                            accept.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.shape_bg_gray_10dp));
                            accept.setOnClickListener(null);
                            break;
                    }

                    GlideUtils.load(itemView.getContext(),model.getAvatar(),ivImg,R.drawable.icon_placeholer_default_avatar);
                    tvName.setText(model.getNick_name());
                    tvDes.setText("请求添加你为好友");

                }
            }
        }
    }
}
