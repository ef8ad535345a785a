/*
 * Binds one chat message row, whose shared layout holds left and right message panels, live-share
 * cards, gif rows and system-notice areas. In assign the Message first draws its own content
 * through showMessage. Its custom integer tag may then switch on a blacklist notice or a follow
 * tip, after which the avatars and the read dot are set and the click handlers replaced. The
 * holder keeps the adapter it came from, which assign needs for the message's position and a
 * context, plus an optional long-press or click callback.
 */
package com.yn.paopao.adapter.chat;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.tencent.imsdk.ext.message.TIMMessageExt;
import com.yn.club.base.manager.BusProvider;
import com.yn.club.base.manager.StatisticsManager;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.soundquality.model.message.MessageTipsModel;
import com.yn.paopao.R;
import com.yn.paopao.activity.PersonalHomePagerActivity;
import com.yn.paopao.adapter.ItemViewHolderBase;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.tecentim.model.CustomMessage;
import com.yn.paopao.tecentim.model.Message;
import com.yn.paopao.widget.cornerviews.ImageViewWithCorner;

/**
 * Every view below is looked up when a constructor calls ButterKnife.bind, so the row layout must
 * contain all of these ids, even those a given message type never shows.
 */
public abstract class BaseChatHolder extends ItemViewHolderBase {
    @BindView(R.id.leftMessage)
    public LinearLayout leftMessage;//左边消息的根布局
    @BindView(R.id.rightMessage)
    public LinearLayout rightMessage;//右边消息的根布局
    @BindView(R.id.leftPanel)
    public RelativeLayout leftPanel;//用来放自定义View
    @BindView(R.id.rightPanel)
    public RelativeLayout rightPanel;//用来放自定义View
    @BindView(R.id.sending)
    public ProgressBar sending;
    @BindView(R.id.sendError)
    public ImageView error;
    @BindView(R.id.sender)
    public TextView sender;
    @BindView(R.id.systemMessage)
    public TextView systemMessage;
    @BindView(R.id.rightDesc)
    public TextView rightDesc;
    @BindView(R.id.rightAvatar)
    public ImageView rightImg;
    @BindView(R.id.leftAvatar)
    public ImageView leftImg;
    @BindView(R.id.tv_custommsg)
    public TextView tvCustomView;
    @BindView(R.id.tv_see)
    public TextView tvSee;//查看大图
    @BindView(R.id.view_point)
    public View pointView;
    @BindView(R.id.rl_all_layout)
    public RelativeLayout allLayout;
    @BindView(R.id.rl_add_layout)
    public LinearLayout addLayout;
    @BindView(R.id.layout_system)
    public LinearLayout systemLayout;
    @BindView(R.id.blackMessage)
    public TextView blackMessage;  //黑名单推送过来的

    @BindView(R.id.iv_head)
    public ImageViewWithCorner headImgae;
    @BindView(R.id.tv_online_num) // 直播中人数
    public TextView tv_online_num;
    @BindView(R.id.tv_name)
    public TextView name;

    @BindView(R.id.shareMessage)
    public RelativeLayout shareMessage; // 直播左边卡片

    /************************* 自定义直播分享消息  ********************************/
    @BindView(R.id.ll_right_msg_pannel)
    public LinearLayout rigt_layout;
    @BindView(R.id.leftLinearlayout)
    public LinearLayout leftLinearlayout;

    @BindView(R.id.iv_head_right)   // 右边头象
    public ImageViewWithCorner iv_head_right;

    @BindView(R.id.tv_online_num_right)  //右边直播中人数
    public TextView tv_online_num_right;
    @BindView(R.id.tv_name_right)  //右边name
    public TextView tv_name_right;
    @BindView(R.id.shareMessage_right)   // 自定义右边布局
    public RelativeLayout shareMessage_right;
    /**************************  右边 end  **********************************/


    /**************************  左边  **********************************/
    @BindView(R.id.iv_head_left_dy)
    public ImageViewWithCorner iv_head_left_dy;
    @BindView(R.id.tv_online_num_left_dy)
    public TextView tv_online_num_left_dy;
    @BindView(R.id.tv_name_left_dy)
    public TextView tv_name_left_dy;
    @BindView(R.id.shareMessage_left_dy)
    public RelativeLayout shareMessage_left_dy;
    @BindView(R.id.text_left_dy)
    public TextView text_left_dy;

    /************************* 自定义直播分享消息  end ********************************/

    /**************************  右边   **********************************/
    @BindView(R.id.iv_head_right_dy)
    public ImageViewWithCorner iv_head_right_dy;
    @BindView(R.id.tv_online_num_right_dy)
    public TextView tv_online_num_right_dy;
    @BindView(R.id.tv_name_right_dy)
    public TextView tv_name_right_dy;
    @BindView(R.id.shareMessage_right_dy)
    public RelativeLayout shareMessage_right_dy;
    @BindView(R.id.text_right_dy)
    public TextView text_right_dy;
    /************************* 右边 end ********************************/


    /************************* Gif  begin ********************************/
    @BindView(R.id.layout_gitf_right)
    public LinearLayout layout_gitf_right;
    @BindView(R.id.layout_gitf_left)
    public LinearLayout layout_gitf_left;

    @BindView(R.id.gifem_right)
    public ImageViewWithCorner gifem_right;
    @BindView(R.id.gifem_left)
    public ImageViewWithCorner gifem_left;


    @BindView(R.id.gif_left)
    public FrameLayout gif_left;
    @BindView(R.id.tv_name_gif_left)  //左边name
    public TintTextView tv_name_gif_left;
    @BindView(R.id.tv_count_gif_left)
    public TintTextView tv_count_gif_left;
    @BindView(R.id.iv_img_gif_left)
    public ImageView iv_img_gif_left;

    @BindView(R.id.gif_right)
    public FrameLayout gif_rigt;
    @BindView(R.id.tv_name_gif_right)
    public TintTextView tv_name_gif_right;
    @BindView(R.id.tv_count_gif_right)
    public TintTextView tv_count_gif_right;
    @BindView(R.id.iv_img_gif_right)
    public ImageView iv_img_gif_right;
    /************************* Gif   end ********************************/

    private String sendAvater;
    /**
     * Source of the data list and the context in assign; only the two four-argument constructors
     * set it.
     */
    private BaseRecyclerAdapter adapter;
    /**
     * Each four-argument constructor sets just one of these two callbacks, and the other stays
     * null.
     */
    public BaseRecyclerAdapter.OnItemLongClickCallBack listener;//长按的监听事件
    public OnClickListener clicklistener;//点击的监听事件

    /**
     * Long-press variant; its listener is what assign hands to showMessage on every bind.
     */
    public BaseChatHolder(View view, String senderAvater, BaseRecyclerAdapter adapter, BaseRecyclerAdapter.OnItemLongClickCallBack listener) {
        super(view);
        ButterKnife.bind(this, view);
        this.sendAvater = senderAvater;
        this.adapter = adapter;
        this.listener = listener;
    }

    /**
     * Click variant; clicklistener is only stored here, and assign still passes the long-press
     * field, null in this case, to showMessage.
     */
    public BaseChatHolder(View view, String senderAvater, BaseRecyclerAdapter adapter, OnClickListener listener) {
        super(view);
        ButterKnife.bind(this, view);
        this.sendAvater = senderAvater;
        this.adapter = adapter;
        this.clicklistener = listener;
    }

    /**
     * Leaves adapter, fallback avatar and both callbacks null, and assign needs getAdapter() to
     * return the adapter.
     */
    public BaseChatHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void assign(Object model) {
        final Message data = (Message) model;
        // indexOf compares with equals and returns the first match, or -1 if the message is not in
        // the list, and that number is the position given to showMessage.
        int position = getAdapter().getData().indexOf(model);
        // Each bind clears the row's mark, so a download started by the row's earlier message no
        // longer counts as this row's (see VideoMessage).
        itemView.setTag(null);
        //二次绑定布局（例如地图、自定义View等）
        data.showMessage(this, itemView.getContext(), listener, position);
        //按消息的自定义标记显示黑名单或系统提示
        TIMMessageExt timMessageExt = new TIMMessageExt(data.getMessage());
        // The custom integer on the underlying IM message picks a notice: 1000 and 1001 both show
        // blacklist text and hide the read dot, differing only in whether the resend icon shows,
        // 999 adds a follow tip, and any other value resets these views.
        if (timMessageExt.getCustomInt() == 1000) {
            //消息发送被黑名单拦截
            error.setVisibility(View.VISIBLE);
            blackMessage.setVisibility(View.VISIBLE);
            blackMessage.setText("消息发送失败，您已被对方加入黑名单");
            pointView.setVisibility(View.GONE);
        } else if (timMessageExt.getCustomInt() == 1001) {
            //呼叫被黑名单拦截
            error.setVisibility(View.GONE);
            blackMessage.setVisibility(View.VISIBLE);
            blackMessage.setText("呼叫失败，您已被对方加入黑名单");
            pointView.setVisibility(View.GONE);
        } else if (timMessageExt.getCustomInt() == 999) {
            // Emptied on every 999 bind, so a recycled row never gets a second tip stacked onto
            // the first.
            addLayout.removeAllViews();
            //关注或取关系统提示消息
            if (getLayoutPosition() == 0 || getLayoutPosition() == 1) {

                // Inflated without a parent; only its view with id text is then added to
                // addLayout, and only when the row is at layout position 0 or 1.
                View contentView = LayoutInflater.from(getAdapter().getmContext()).inflate(R.layout.item_text, null);
                // A message tagged 999 must be a CustomMessage whose model is a MessageTipsModel,
                // or these casts throw ClassCastException.
                MessageTipsModel model1 = (MessageTipsModel) ((CustomMessage) data).getModel();
                TextView contentTv = (TextView) contentView.findViewById(R.id.text);
                contentTv.setText(model1.getText());
                addLayout.addView(contentTv);
                addLayout.setVisibility(View.VISIBLE);
                // At position 1 the systemMessage view is hidden, while at position 0 it keeps
                // whatever showMessage left.
                if (getLayoutPosition() == 1) {
                    systemMessage.setVisibility(View.GONE);
                }
            }
        } else {
            // Holders are recycled, so without this reset a row that last showed a blacklist
            // notice or tip would keep it for an ordinary message.
            error.setVisibility(View.GONE);
            pointView.setVisibility(View.VISIBLE);
            blackMessage.setVisibility(View.GONE);
            addLayout.setVisibility(View.GONE);
        }
        // The right avatar always shows the signed-in user's picture from UserManager, whatever
        // the message, with the default avatar drawable passed as placeholder.
        GlideUtils.load(itemView.getContext(), UserManager.getInstance().getUser().getAvatar(), rightImg, R.drawable.icon_placeholer_default_avatar);
        // TextUtils.isEmpty is true for null and for an empty string, so either case falls back to
        // the avatar given to the constructor.
        if (!TextUtils.isEmpty(data.getFaceUrl())) {
            GlideUtils.load(itemView.getContext(), data.getFaceUrl(), leftImg, R.drawable.icon_placeholer_default_avatar);
        } else {
            GlideUtils.load(itemView.getContext(), sendAvater, leftImg, R.drawable.icon_placeholer_default_avatar);
        }
        // The dot's color is set even when a branch above has hidden it, so it is already right if
        // a later bind shows it again.
        if (data.isRead()) {
            //已读
            pointView.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.shape_point_green));
        } else {
            //未读
            pointView.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.shape_point_orange));
        }
        //查看对方的个人主页
        leftImg.setOnClickListener(new View.OnClickListener() {
            // All three listeners are set anew on each bind and replace those of the row's
            // previous message, so a click always acts on the data captured here.
            @Override
            public void onClick(View view) {
                //点击别人头像进入别人主页
                StatisticsManager.getInstance().clickStatistics(31, 3, 0, data.getMessage().getConversation().getPeer(), "消息-聊天详情页-选中的用户头像");
                // The statistics click is logged for every peer, but the peers sys, order and kf
                // never open a home page.
                if (!"sys".equals(data.getMessage().getConversation().getPeer()) && !"order".equals(data.getMessage().getConversation().getPeer()) && !"kf".equals(data.getMessage().getConversation().getPeer())) {
                    IntentUtils.startActivity(itemView.getContext(), PersonalHomePagerActivity.class, data.getMessage().getConversation().getPeer());
                }
            }
        });
        //查看自己的个人主页
        rightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the home page for the current user id, independent of the message shown.
                IntentUtils.startActivity(itemView.getContext(), PersonalHomePagerActivity.class, UserManager.getInstance().getUserId());
            }
        });
        //重发消息
        error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posts this row's Message object on the BusProvider bus; nothing else happens
                // here, so the resend is up to whatever receives the event.
                BusProvider.getInstance().post(data);
            }
        });
    }

    /**
     * Returns null for holders built with the one-argument constructor.
     */
    public BaseRecyclerAdapter getAdapter() {
        return adapter;
    }

    /**
     * Type of clicklistener; clickItem gets the clicked item as a plain Object.
     */
    public interface OnClickListener {
        void clickItem(Object data);
    }
}
