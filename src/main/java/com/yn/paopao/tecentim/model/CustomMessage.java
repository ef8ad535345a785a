/*
 * Turns a Tencent IM message into a typed model and draws it into a shared chat row holder. The
 * message's first element is a custom element holding JSON. getModel parses that JSON once, chosen
 * by its integer type field, and caches the result in objModel; showMessage, getMsgType, canShow
 * and getShowWords all branch on the class of that cached model. Several kinds keep per-message
 * state in local greenDAO tables keyed by the IM message id: red-packet status, order-start
 * status, appeal send state and add-friend requests. A red-packet tap runs a server lookup, opens
 * a centered popup whose views are held in fields, and may send a claim request that redraws that
 * same popup. Other parts of the app learn of changes through OrderMsgEvent and ScrollEvent posts
 * on BusProvider.
 */
package com.yn.paopao.tecentim.model;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.brasavel.utils.imageloader.ImageLoaderUtils;
import com.pelvelio.www.utillibrary.DensityUtil;
import com.pelvelio.www.utillibrary.DialogUtil;
import com.pelvelio.www.utillibrary.ScreenUtil;
import com.pelvelio.www.utillibrary.TimeUtil;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.ext.message.TIMMessageExt;
import com.yn.club.base.PPApplication;
import com.yn.club.base.dao.DbHelper;
import com.yn.club.base.manager.BusProvider;
import com.yn.club.base.manager.ConfigH5Manager;
import com.yn.club.base.manager.StatisticsManager;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.model.BaseBean;
import com.yn.club.base.network.MiniRest;
import com.yn.club.base.util.ComUtils;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.db.AppealMessageModelDao;
import com.yn.club.db.CusTomMsgModelDao;
import com.yn.club.friendshare.ui.FriendShareDetailActivity;
import com.yn.club.groupchatroom.manager.EnterRoomManager;
import com.yn.club.rq.emoj.GifMessageInfo;
import com.yn.club.rq.sharecontact.ShareImageTextMessageInfo;
import com.yn.club.soundquality.model.message.MessageTipsModel;
import com.yn.club.soundquality.model.message.MissedCallsModel;
import com.yn.club.soundquality.model.message.SoundVoiceChangeMicroStatus;
import com.yn.club.soundquality.model.message.SoundVoiceHandUp;
import com.yn.club.soundquality.model.message.SoundVoiceMatchUpDataModel;
import com.yn.club.soundquality.model.message.SoundVoiceModel;
import com.yn.paopao.R;
import com.yn.paopao.activity.AudioPhoneActivity;
import com.yn.paopao.activity.ChatActivity;
import com.yn.paopao.activity.PersonalHomePagerActivity;
import com.yn.paopao.activity.SharedWebActivity;
import com.yn.paopao.activity.presenter.PresenterGetRedInfo;
import com.yn.paopao.activity.view.ViewChat;
import com.yn.paopao.adapter.chat.BaseChatHolder;
import com.yn.paopao.base.BaseActivity;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.event.OrderMsgEvent;
import com.yn.paopao.event.chat.ScrollEvent;
import com.yn.paopao.manager.AudioPhoneManager;
import com.yn.paopao.model.CustomMsgRedPackageModelWrapper;
import com.yn.paopao.model.chat.AppealMessageModel;
import com.yn.paopao.model.chat.ChatGiftModel;
import com.yn.paopao.model.chat.ClosureModel;
import com.yn.paopao.model.chat.CusTomAgreeFriend;
import com.yn.paopao.model.chat.CusTomMsgModel;
import com.yn.paopao.model.chat.CusVoiceModelWrapper;
import com.yn.paopao.model.chat.CustomAddFriendModel;
import com.yn.paopao.model.chat.CustomBeBlackModelWrapper;
import com.yn.paopao.model.chat.CustomMegModel;
import com.yn.paopao.model.chat.CustomMsgRedPackageModel;
import com.yn.paopao.model.chat.CustomdDynamic;
import com.yn.paopao.model.config.ConfigH5Model;

import io.reactivex.observers.DisposableObserver;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Extends the base Message. compareTo orders instances by IM timestamp. Rendering, summaries and
 * filtering all depend on the payload that getModel parses lazily.
 */
public class CustomMessage extends Message implements Comparable {
    /**
     * Views of the red-packet popup. They are assigned inside installDialog each time a popup
     * opens and then filled by setPopViews, so setPopViews must not run before they are set. A
     * later popup overwrites them.
     */
    private TextView status;
    private TextView des;
    private TextView number;
    private TextView bottomDes;
    private FrameLayout rlBg;
    private ImageView headImg;
    private ImageView del;
    /**
     * Parsed payload cached by getModel. It stays null when the type is unknown or parsing fails,
     * so those messages are parsed again on every call.
     */
    private Object objModel;
    /**
     * Only written by setType and read by getType; no other code here reads it.
     */
    private Type type;
    /**
     * Created anew on each red-packet tap and reused by receiveRedPackage, so a claim always goes
     * through the presenter of the latest tap.
     */
    private PresenterGetRedInfo getRedInfo;
    /**
     * Holder from the latest showMessage call. showRedPackageTips draws into it because that
     * method takes no holder argument.
     */
    private BaseChatHolder viewHolder;

    /**
     * Wraps a message received or stored by the IM SDK; getProfire comes from the base class.
     */
    public CustomMessage(TIMMessage message) {
        this.message = message;
        getProfire();
    }

    /**
     * Builds a local message without any SDK send. The JSON is stored as the custom element's
     * bytes, with fixed ext and desc strings. getModel later reads the bytes back with new String,
     * and both sides use the platform default charset, so the two must stay paired.
     */
    public CustomMessage(JSONObject obj) {
        message = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(obj.toString().getBytes());
        elem.setExt("测试".getBytes());
        elem.setDesc("语音连麦消息");
        message.addElement(elem);
        getProfire();
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    /**
     * Does nothing; per-kind state is written by the show and click paths instead.
     */
    @Override
    public void save() {

    }

    /**
     * Binds this message into a recycled row. It resets the holder, stops if the message is shown
     * as revoked, then picks a renderer by the model's class. Kinds with no branch here fall to
     * the last else and hide the whole row: add-friend requests, the sound-voice models, missed
     * calls and the Boolean blacklist flag.
     */
    @Override
    public void showMessage(BaseChatHolder viewHolder, Context
            context, BaseRecyclerAdapter.OnItemLongClickCallBack clickCallBack, int position) {
        // Stored so that showRedPackageTips, which runs later without a holder parameter, can
        // reach the same row.
        this.viewHolder = viewHolder;

        // Rows are recycled, so visibility left by an earlier binding is reset before the branch
        // below shows its own views.
        clearView(viewHolder);
        // When checkRevoke returns true it has already drawn the row, so the model renderers must
        // not run.
        if (checkRevoke(viewHolder)) return;
        Object model = getModel();
        if (model != null) {
            if (model instanceof CustomMegModel) {
                setOrderMsgView(viewHolder, context);
            } else if (model instanceof CustomMsgRedPackageModel) {
                showRedPackageView(viewHolder, context);
            } else if (model instanceof CusVoiceModelWrapper) {
                showVoiceModel(viewHolder, context);
            } else if (model instanceof CusTomAgreeFriend) {
                // The agree-friend and dynamic branches make the centered system line visible
                // here, because their helpers only fill its text.
                viewHolder.systemMessage.setVisibility(View.VISIBLE);
                viewHolder.tvCustomView.setVisibility(View.VISIBLE);
                viewHolder.systemLayout.setVisibility(View.VISIBLE);
                showAgreeFriendModel(viewHolder);
            } else if (model instanceof AppealMessageModel) {
                showAppealMessage(viewHolder, context);
                //礼物
            } else if (model instanceof ChatGiftModel) {
                // Gift rows hide the bubble, gif and share variants before showGiftMessage picks
                // the left or right gift card.
                viewHolder.rigt_layout.setVisibility(View.GONE);
                viewHolder.leftLinearlayout.setVisibility(View.GONE);
                viewHolder.layout_gitf_left.setVisibility(View.GONE);
                viewHolder.layout_gitf_right.setVisibility(View.GONE);
                viewHolder.shareMessage_left_dy.setVisibility(View.GONE);
                viewHolder.shareMessage_right_dy.setVisibility(View.GONE);
                viewHolder.shareMessage.setVisibility(View.GONE);
                viewHolder.shareMessage_right.setVisibility(View.GONE);
                showGiftMessage(viewHolder, context, (ChatGiftModel) model);
            } else if (model instanceof CustomBeBlackModelWrapper) {
                //黑名单消息
                showBeBlackMessage(viewHolder);
            } else if (model instanceof ClosureModel) {
                showClosureModel(viewHolder);
            } else if (model instanceof MessageTipsModel) {
                showTipsView(viewHolder, (MessageTipsModel) model);
            } else if (model instanceof CustomdDynamic) {
                viewHolder.systemMessage.setVisibility(View.VISIBLE);
                viewHolder.tvCustomView.setVisibility(View.VISIBLE);
                viewHolder.systemLayout.setVisibility(View.VISIBLE);
                showDynamicView(viewHolder, (CustomdDynamic) model);
            } else if (model instanceof ShareImageTextMessageInfo) {
                // Share and gif rows clear again and hide every other variant, so only the card
                // chosen below stays visible.
                clearView(viewHolder);
                viewHolder.gif_left.setVisibility(View.GONE);
                viewHolder.gif_rigt.setVisibility(View.GONE);
                viewHolder.rigt_layout.setVisibility(View.GONE);
                viewHolder.leftLinearlayout.setVisibility(View.GONE);
                viewHolder.layout_gitf_left.setVisibility(View.GONE);
                viewHolder.layout_gitf_right.setVisibility(View.GONE);
                viewHolder.shareMessage_left_dy.setVisibility(View.GONE);
                viewHolder.shareMessage_right_dy.setVisibility(View.GONE);
                viewHolder.shareMessage.setVisibility(View.GONE);
                viewHolder.shareMessage_right.setVisibility(View.GONE);
                showShareMessage(viewHolder, (ShareImageTextMessageInfo) model, context);
            } else if (model instanceof GifMessageInfo) {
                clearView(viewHolder);
                viewHolder.gif_left.setVisibility(View.GONE);
                viewHolder.gif_rigt.setVisibility(View.GONE);
                viewHolder.shareMessage_left_dy.setVisibility(View.GONE);
                viewHolder.shareMessage_right_dy.setVisibility(View.GONE);
                viewHolder.rigt_layout.setVisibility(View.GONE);
                viewHolder.leftLinearlayout.setVisibility(View.GONE);
                viewHolder.shareMessage.setVisibility(View.GONE);
                viewHolder.shareMessage_right.setVisibility(View.GONE);
                // Own messages use the right-hand gif card and others the left-hand one. The gif
                // URL is loaded with a grey placeholder.
                if (isSelf()) {
                    viewHolder.layout_gitf_right.setVisibility(View.VISIBLE);
                    viewHolder.layout_gitf_left.setVisibility(View.GONE);
                    ImageLoaderUtils.loadIfGif(viewHolder.gifem_right, ((GifMessageInfo) model).getUrl(), R.drawable.placeholder_gift_gray);
                } else {
                    viewHolder.layout_gitf_left.setVisibility(View.VISIBLE);
                    viewHolder.layout_gitf_right.setVisibility(View.GONE);
                    ImageLoaderUtils.loadIfGif(viewHolder.gifem_left, ((GifMessageInfo) model).getUrl(), R.drawable.placeholder_gift_gray);
                }
            } else {
                // Model classes with no renderer collapse the whole row instead of drawing an
                // empty bubble.
                viewHolder.systemMessage.setVisibility(View.GONE);
                viewHolder.tvCustomView.setVisibility(View.GONE);
                viewHolder.allLayout.setVisibility(View.GONE);
                viewHolder.leftPanel.setVisibility(View.GONE);
                viewHolder.rightPanel.setVisibility(View.GONE);
            }
        } else {
            // A null model means the payload failed to parse or had an unknown type; the row is
            // collapsed the same way.
            viewHolder.systemMessage.setVisibility(View.GONE);
            viewHolder.tvCustomView.setVisibility(View.GONE);
            viewHolder.allLayout.setVisibility(View.GONE);
            viewHolder.leftPanel.setVisibility(View.GONE);
            viewHolder.rightPanel.setVisibility(View.GONE);
        }
    }


    /**
     * 分享
     *
     * @param viewHolder
     * @param model
     * @param context
     */
    public void showShareMessage(BaseChatHolder viewHolder, ShareImageTextMessageInfo model, Context context) {


        // Subtypes 1 to 4 share one card drawn by setViewHolder, and subtype 5 draws a live-room
        // card. Any other subtype draws nothing, which leaves the row with every variant hidden.
        switch (model.getSubtype()) {
            case 1:
                setViewHolder(viewHolder, model, context);
                break;
            case 2:
                setViewHolder(viewHolder, model, context);


                break;
            case 3:
                setViewHolder(viewHolder, model, context);
                break;
            case 4:
                setViewHolder(viewHolder, model, context);
                break;
            case 5://点击进入直播间

                // On the own side the whole right card enters the room on tap; on the other side
                // only the head image does. Both pass the model id to EnterRoomManager.
                if (isSelf()) {
                    viewHolder.shareMessage.setVisibility(View.GONE);
                    viewHolder.shareMessage_right.setVisibility(View.VISIBLE);
                    GlideUtils.load(viewHolder.iv_head_right.getContext(), model.getThumb(), viewHolder.iv_head_right);
                    viewHolder.tv_name_right.setText(model.getTitle());
                    viewHolder.tv_online_num_right.setText(model.getContent());
                    viewHolder.shareMessage_right.setOnClickListener(v -> {
                        EnterRoomManager.getInstance(context).enterRoom(model.getId());
                    });
                } else {
                    viewHolder.shareMessage.setVisibility(View.VISIBLE);
                    viewHolder.shareMessage_right.setVisibility(View.GONE);
                    GlideUtils.load(viewHolder.headImgae.getContext(), model.getThumb(), viewHolder.headImgae);
                    viewHolder.name.setText(model.getTitle());

                    viewHolder.tv_online_num.setText(model.getContent());
                    viewHolder.headImgae.setOnClickListener(v -> {


                        EnterRoomManager.getInstance(context).enterRoom(model.getId());


                    });
                }


                break;
        }

    }

    /**
     * Fills the left card for others' messages and the right card for own ones. One listener is
     * then put on both cards, and only the visible one can be tapped.
     */
    public void setViewHolder(BaseChatHolder viewHolder, ShareImageTextMessageInfo model, Context context) {
        if (!isSelf()) {
            viewHolder.text_left_dy.setText(getTitles(model));
            viewHolder.shareMessage_left_dy.setVisibility(View.VISIBLE);
            viewHolder.tv_online_num_left_dy.setText(model.getContent());
            viewHolder.tv_name_left_dy.setText(model.getTitle());
            GlideUtils.load(viewHolder.iv_head_left_dy.getContext(), model.getThumb(), viewHolder.iv_head_left_dy);
        } else {
            viewHolder.text_right_dy.setText(getTitles(model));
            viewHolder.shareMessage_right_dy.setVisibility(View.VISIBLE);
            viewHolder.tv_name_right_dy.setText(model.getTitle());
            viewHolder.tv_online_num_right_dy.setText(model.getContent());
            GlideUtils.load(viewHolder.iv_head_right_dy.getContext(), model.getThumb(), viewHolder.iv_head_right_dy);
        }

        View.OnClickListener listener = v -> {

            // Subtypes 1 to 3 open the share detail with the id as detail_id. Subtype 4 opens the
            // personal home page with the id and then falls into default, which does nothing more.
            // Other subtypes do nothing.
            switch (model.getSubtype()) {

                case 1:
                case 2:
                case 3:
                    Intent intent = new Intent(context, FriendShareDetailActivity.class);
                    intent.putExtra("detail_id", model.getId());
                    context.startActivity(intent);
                    break;

                case 4:
                    IntentUtils.startActivity(context, PersonalHomePagerActivity.class, model.getId());


                default:

                    break;

            }


        };

        viewHolder.shareMessage_right_dy.setOnClickListener(listener);
        viewHolder.shareMessage_left_dy.setOnClickListener(listener);

    }

    public String getTitles(ShareImageTextMessageInfo model) {
        // Greeting line on the card: subtype 4 recommends a friend, and every other subtype
        // recommends a post.
        if (model.getSubtype() == 4) {
            return "hi,给你推荐一位朋友";
        }
        return "hi,给你推荐一条动态";
    }


    /**
     * Shows the notice as the centered line. The see button is hidden when the text contains the
     * word for violation; otherwise a tap hands the model to the holder's click listener.
     */
    private void showDynamicView(BaseChatHolder viewHolder, CustomdDynamic model) {
        viewHolder.allLayout.setVisibility(View.GONE);
        viewHolder.tvCustomView.setText(model.getMsg());
        if (!model.getMsg().contains("违规")) {
            viewHolder.tvSee.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvSee.setVisibility(View.GONE);
        }
        viewHolder.tvSee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.clicklistener.clickItem(model);
            }
        });

    }

    /**
     * Ban notice: shows its text centered, or no line at all when the text is empty. Both bubble
     * panels are hidden.
     */
    private void showClosureModel(BaseChatHolder viewHolder) {
        ClosureModel objModel = (ClosureModel) getModel();
        viewHolder.allLayout.setVisibility(View.GONE);
        if (TextUtils.isEmpty(objModel.getMsg())) {
            viewHolder.tvCustomView.setVisibility(View.GONE);
        } else {
            viewHolder.tvCustomView.setText(objModel.getMsg());
            viewHolder.tvCustomView.setVisibility(View.VISIBLE);
        }
        viewHolder.leftPanel.setVisibility(View.GONE);
        viewHolder.rightPanel.setVisibility(View.GONE);
    }

    private void showBeBlackMessage(BaseChatHolder viewHolder) {
        CustomBeBlackModelWrapper objModel = (CustomBeBlackModelWrapper) getModel();
        viewHolder.allLayout.setVisibility(View.GONE);
        viewHolder.tvCustomView.setVisibility(View.VISIBLE);
        // messageType 3 shows the call-failed wording and any other value shows the send-failed
        // wording. Both say the peer has blacklisted the current user.
        if (objModel.getData().getMessageType() == 3) {
            viewHolder.tvCustomView.setText("呼叫失败，您已被对方加入黑名单");
        } else {
            viewHolder.tvCustomView.setText("消息发送失败，您已被对方加入黑名单");
        }

        viewHolder.leftPanel.setVisibility(View.GONE);
        viewHolder.rightPanel.setVisibility(View.GONE);
    }

    /**
     * Shows the gift card on the sender's side, with icon, name and an X-prefixed count; a count
     * of 3 reads X3. After binding it posts a ScrollEvent carrying this message id on the bus.
     */
    private void showGiftMessage(BaseChatHolder viewHolder, Context context, ChatGiftModel
            objModel) {
        clearView(viewHolder);
        if (isSelf()) {
            viewHolder.gif_rigt.setVisibility(View.VISIBLE);
            viewHolder.gif_left.setVisibility(View.GONE);
            GlideUtils.load(context, objModel.getGift_icon(), viewHolder.iv_img_gif_right, R.drawable.placeholder_gift_gray);
            viewHolder.tv_count_gif_right.setText("X" + objModel.getGift_count());
            viewHolder.tv_name_gif_right.setText(objModel.getGift_name());
        } else {
            viewHolder.gif_rigt.setVisibility(View.GONE);
            viewHolder.gif_left.setVisibility(View.VISIBLE);
            GlideUtils.load(context, objModel.getGift_icon(), viewHolder.iv_img_gif_left, R.drawable.placeholder_gift_gray);
            viewHolder.tv_count_gif_left.setText("X" + objModel.getGift_count());
            viewHolder.tv_name_gif_left.setText(objModel.getGift_name());
        }
        BusProvider.getInstance().post(new ScrollEvent(message.getMsgId()));
    }

    /**
     * Appeal card. The first time a message id is shown, its words and order id are copied into
     * the appeal table. Later showings read that row, and its hasSend flag decides whether the
     * action text reads as already sent or as send.
     */
    private void showAppealMessage(BaseChatHolder viewHolder, Context context) {
        getBubbleView(viewHolder);
        viewHolder.addLayout.setVisibility(View.VISIBLE);
        viewHolder.addLayout.removeAllViews();

        viewHolder.allLayout.setVisibility(View.GONE);

        Long id = message.getMsgId();
        AppealMessageModelDao appealMessageModelDao = DbHelper.getInstance().getDaoSession().getAppealMessageModelDao();
        AppealMessageModel model = appealMessageModelDao.load(id);
        if (model == null) {
            model = new AppealMessageModel();
            model.setId(id);
            model.setAnchor_words(((AppealMessageModel) getModel()).getAnchor_words());
            model.setUser_words(((AppealMessageModel) getModel()).getUser_words());
            model.setOrder_id(((AppealMessageModel) getModel()).getOrder_id());
            appealMessageModelDao.insert(model);
        }
        View subView = LayoutInflater.from(context).inflate(R.layout.item_order_appeal, null, false);
        TextView tvMsg = subView.findViewById(R.id.tv_title);
        TextView tvStatus = subView.findViewById(R.id.tv_status);
        // Compares the sender with the current user: own messages show user_words and others show
        // anchor_words.
        if (message.getSender().equals(UserManager.getInstance().getUserId())) {
            tvMsg.setText(model.getUser_words());
        } else {
            tvMsg.setText(model.getAnchor_words());
        }
        if (model.isHasSend()) {
            tvStatus.setText(context.getString(R.string.has_send_appeal_info));
        } else {
            tvStatus.setText(context.getString(R.string.send_appeal_info));
        }
        AppealMessageModel finalModel = model;
        // A tap does nothing once the stored row is marked sent. Otherwise H5 config 1 is fetched,
        // and its URL gets uid, order_id, a timestamp in seconds, and a sign made by
        // ComUtils.encode2hex over that timestamp followed by a fixed suffix.
        tvStatus.setOnClickListener(v -> {
            if (!finalModel.isHasSend()) {
                ConfigH5Manager.getInstance().getConfigH5Model(1L, new Action1<ConfigH5Model>() {
                    @Override
                    public void call(ConfigH5Model model) {
                        if (model != null) {
                            model.setName("");
                            // Seconds, not milliseconds: 1234567 ms gives 1234. The same value
                            // goes into the query and into the sign input.
                            long timeStamp = (System.currentTimeMillis() / 1000);
                            model.setUrl(model.getUrl() + "?uid=" + UserManager.getInstance().getUserId() + "&order_id=" + finalModel.getOrder_id() + "&timestamp=" + timeStamp + "&" + "sign=" + ComUtils.encode2hex(timeStamp + "YOUR_SIGN_SALT"));
                            // Opens SharedWebActivity with the config and the appeal id, which
                            // equals the message id.
                            IntentUtils.startActivity(context, SharedWebActivity.class, model, finalModel.getId().longValue());
                        }
                    }
                });
            }
        });

        viewHolder.addLayout.addView(subView);

        // Draws the base class's send status for the bubble, after the card has been added.
        showStatus(viewHolder);
    }

    private void showAgreeFriendModel(BaseChatHolder viewHolder) {
        // Only fills the text; showMessage has already made the system line visible.
        CusTomAgreeFriend objModel = (CusTomAgreeFriend) this.objModel;
        viewHolder.tvCustomView.setText(objModel.getFrom_msg());
    }

    /**
     * Call-record bubble. When channel_id equals the current user, the text is white and the
     * other-party wordings are used; otherwise it uses the theme color and the own wordings.
     */
    private void showVoiceModel(BaseChatHolder viewHolder, Context context) {
        clearView(viewHolder);
        CusVoiceModelWrapper objModel = (CusVoiceModelWrapper) this.objModel;
        Drawable callStatusDrawable = ContextCompat.getDrawable(context, R.mipmap.icon_audio_bg);
        TextView textView = new TextView(context);
        if (callStatusDrawable != null) {
            // setCompoundDrawables draws nothing without explicit bounds, so the bounds are set
            // from the drawable's own size first.
            callStatusDrawable.setBounds(0, 0, callStatusDrawable.getIntrinsicWidth(), callStatusDrawable.getMinimumHeight());
            textView.setCompoundDrawables(null, null, callStatusDrawable, null);
        }
        textView.setTextSize(14);
        textView.setTextColor(ContextCompat.getColor(context, objModel.getData().getChannel_id().equals(UserManager.getInstance().getUserId()) ? R.color.white : R.color.theme_color_primary_deep));
        textView.setCompoundDrawablePadding(DensityUtil.dp2px(context, 5));
        // Tapping the record returns to the running call screen when AudioPhoneManager reports a
        // call started. Otherwise it asks a ChatActivity to start a new call: to the conversation
        // peer for own messages, or to the sender for others. Any other context does nothing.
        textView.setOnClickListener(v -> {
            if (AudioPhoneManager.getInstance().isStart()) {
                //上麦中
                IntentUtils.startAudioPhoneActivity(PPApplication.getInstance().getApplicationContext(), AudioPhoneActivity.class, AudioPhoneManager.getInstance().getChannalId(), AudioPhoneManager.getInstance().getIdentify());
            } else {
                String to = message.isSelf() ? message.getConversation().getPeer() : message.getSender();
                if (context instanceof ChatActivity) {
                    ((ViewChat) ((ChatActivity) context).getBaseView()).sendVoicePhoneIntent(to, false);
                }
            }
        });
        // getBubbleView with the channel id picks the bubble side; its old content is replaced
        // below.
        LinearLayout bubbleView = getBubbleView(viewHolder, objModel.getData().getChannel_id());
        // Status 0 collapses the row, and canShow also hides it. Status 3 appends the duration
        // formatted by TimeUtil, and 6 is the failure wording. A status outside 0 to 6 leaves the
        // text empty but still shows the bubble.
        switch (objModel.getData().getCall_status()) {
            case 0:
                viewHolder.leftPanel.setVisibility(View.GONE);
                viewHolder.rightPanel.setVisibility(View.GONE);
                viewHolder.systemMessage.setVisibility(View.GONE);
                break;
            case 1://拒绝
                if (UserManager.getInstance().getUserId().equals(objModel.getData().getChannel_id())) {
                    textView.setText(context.getString(R.string.msg_other_refused));
                } else {
                    textView.setText(context.getString(R.string.msg_refused));
                }
                break;
            case 2://取消
                if (UserManager.getInstance().getUserId().equals(objModel.getData().getChannel_id())) {
                    textView.setText(context.getString(R.string.msg_cancel));
                } else {
                    textView.setText(context.getString(R.string.msg_other_cancel));
                }
                break;
            case 3://正常通话
                textView.setText(context.getString(R.string.msg_talk_time) + TimeUtil.getTimeInMinute(objModel.getData().getCall_duration()));
                break;
            case 4://无响应
                if (UserManager.getInstance().getUserId().equals(objModel.getData().getChannel_id())) {
                    textView.setText(context.getString(R.string.msg_other_no_response));
                } else {
                    textView.setText(context.getString(R.string.msg_other_cancel));
                }
                break;
            case 5://忙
                if (UserManager.getInstance().getUserId().equals(objModel.getData().getChannel_id())) {
                    textView.setText(context.getString(R.string.msg_other_busy));
                } else {
                    textView.setText(context.getString(R.string.msg_busy_not_answered));
                }
                break;
            case 6:
                textView.setText(context.getString(R.string.call_failue));
                break;
        }
        // Removes views left from an earlier binding of this recycled bubble before adding the new
        // text.
        bubbleView.removeAllViews();
        bubbleView.addView(textView);
        bubbleView.setVisibility(View.VISIBLE);

        showStatus(viewHolder);
    }

    /**
     * Order notices. Status 4 is a start-now request: the buyer sees an accept/refuse card, and
     * the other party sees nothing. Any other status shows the words for the viewer's role. A null
     * data object draws nothing after the reset.
     */
    private void setOrderMsgView(BaseChatHolder viewHolder, Context context) {
        clearView(viewHolder);
        CustomMegModel objModel = (CustomMegModel) this.objModel;
        if (objModel.getData() != null) {
            if (objModel.getData().getOrder_status() == 4) {//立即开始
                if (UserManager.getInstance().getUserId().equals(objModel.getData().getBuyer_uid())) {//自己
                    setStartNowMsg(viewHolder, context);
                } else {
                    viewHolder.tvCustomView.setVisibility(View.GONE);
                    viewHolder.allLayout.setVisibility(View.GONE);
                    viewHolder.leftPanel.setVisibility(View.GONE);
                    viewHolder.rightPanel.setVisibility(View.GONE);
                }
            } else {
                setNorMalOrderMsg(viewHolder, objModel);
            }
        }
    }

    /**
     * 红包消息
     */
    private void showRedPackageView(final BaseChatHolder viewHolder, final Context context) {
        // Tip payloads (JSON type 3) are drawn as a centered line with no bubble.
        if (((CustomMsgRedPackageModel) objModel).isTips()) {
            showRedPackageTips(context);
            return;
        }
        clearView(viewHolder);
        final CustomMsgRedPackageModel model = (CustomMsgRedPackageModel) objModel;
        Long id = message.getMsgId();
        // The stored status is read on the io scheduler, and the bubble is built on the main
        // thread. A stored status, when present, overrides the one from the message JSON. Load
        // errors are swallowed and the row stays cleared.
        DbHelper.getInstance().getDaoSession().getCusTomMsgModelDao().rx().load(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<CusTomMsgModel>() {
            @Override
            public void call(CusTomMsgModel cusTomMsgModel) {
                if (cusTomMsgModel != null) {
                    model.setStatus(String.valueOf(cusTomMsgModel.getStatus()));
                }
                final LinearLayout bubbleView = getBubbleView(viewHolder);
                bubbleView.removeAllViews();
                bubbleView.setOnClickListener(null);
                LinearLayout subView;
                // Received packets use the right-hand item layout with position 0, which
                // setPopViews treats as the claimable side and labels with the sender. Own packets
                // use the left-hand layout with position 1, labelled with the recipient.
                if (!message.isSelf()) {
                    subView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_msg_red_package_right, null, false);
                    LinearLayout rlLayout = subView.findViewById(R.id.rl_layout);
                    ImageView imageView = subView.findViewById(R.id.iv_red);
                    TextView tvTitle = subView.findViewById(R.id.tv_title);
                    TextView tvStatus = subView.findViewById(R.id.tv_get);
                    // The status strings in use are "-1" expired, "0" unclaimed, "1" claimed and
                    // "3", which both sides treat as unclaimed.
                    if (model.getStatus().equals("-1")) {
                        GlideUtils.load(context, R.mipmap.bg_red_package_not_opend, imageView);
                        rlLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_redpackage_grey));

                        tvStatus.setText("已过期");
                    } else {
                        GlideUtils.load(context, R.mipmap.bg_red_package_opend, imageView);
                        rlLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_redpackage_deep));

                        if (model.getStatus().equals("0") || model.getStatus().equals("3")) {
                            tvStatus.setText("点击领取");
                        } else {
                            tvStatus.setText("已领取");
                        }
                    }
                    tvTitle.setText(model.getFrom_nick_name());

                    setRedPackageViewListener(context, model, subView, 0);
                } else {
                    subView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_msg_red_package_left, null, false);
                    LinearLayout rlLayout = subView.findViewById(R.id.rl_layout);
                    ImageView imageView = subView.findViewById(R.id.iv_red);
                    TextView tvTitle = subView.findViewById(R.id.tv_title);
                    TextView tvStatus = subView.findViewById(R.id.tv_get);
                    // The own side applies the same status rules as the received side; only the
                    // layout and position differ.
                    if (model.getStatus().equals("-1")) {
                        GlideUtils.load(context, R.mipmap.bg_red_package_not_opend, imageView);
                        rlLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_redpackage_grey));
                        tvStatus.setText("已过期");
                    } else {
                        GlideUtils.load(context, R.mipmap.bg_red_package_opend, imageView);
                        rlLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_redpackage_deep));
                        if (model.getStatus().equals("0") || model.getStatus().equals("3")) {
                            tvStatus.setText("点击领取");
                        } else {
                            tvStatus.setText("已领取");
                        }
                    }
                    tvTitle.setText(model.getFrom_nick_name());
                    setRedPackageViewListener(context, model, subView, 1);
                }
                // The packet layout brings its own background, so the bubble's padding and
                // background are dropped.
                bubbleView.setPadding(0, 0, 0, 0);
                bubbleView.addView(subView);
                bubbleView.setBackground(null);
                showStatus(viewHolder);
                // Posted through the bubble's queue, so the ScrollEvent goes out after the packet
                // view has been added.
                bubbleView.post(() -> BusProvider.getInstance().post(new ScrollEvent(message.getMsgId())));
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
            }
        });
    }

    private void showRedPackageTips(final Context context) {
        // Uses the holder stored by showMessage. When the current user is to_id, the received
        // wording with the sender's name is shown; anyone else sees the other-receiver wording
        // with the recipient's name.
        clearView(viewHolder);
        viewHolder.leftPanel.setVisibility(View.GONE);
        viewHolder.rightPanel.setVisibility(View.GONE);
        viewHolder.tvCustomView.setVisibility(View.VISIBLE);
        CustomMsgRedPackageModel model = (CustomMsgRedPackageModel) objModel;
        String text;
        if (UserManager.getInstance().getUserId().equals(model.getTo_id())) {
            text = String.format(context.getString(R.string.msg_red_receive), model.getFrom_nick_name());
        } else {
            text = String.format(context.getString(R.string.msg_red_receive_other), model.getTo_nick_name());
        }
        SpannableString string = new SpannableString(text);
        // The colored span runs from the last occurrence of the red_packet string to the end of
        // the text. The formatted text must therefore contain that string, or setSpan receives a
        // negative start.
        string.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.red_package_status)), text.lastIndexOf(context.getString(R.string.red_packet)), text.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        viewHolder.tvCustomView.setText(string);

        Drawable callStatusDrawable = ContextCompat.getDrawable(context, R.mipmap.small_red_package);
        if (callStatusDrawable != null) {
            callStatusDrawable.setBounds(0, 0, callStatusDrawable.getIntrinsicWidth(), callStatusDrawable.getMinimumHeight());
            viewHolder.tvCustomView.setCompoundDrawablePadding(DensityUtil.dp2px(context, 5));
            viewHolder.tvCustomView.setCompoundDrawables(callStatusDrawable, null, null, null);
        }
    }

    /**
     * Each tap creates a presenter and asks the server for the packet by order id. On a wrapper
     * result it stores the status locally, posts OrderMsgEvent type -1 and opens the centered
     * popup. Errors are ignored, so a failed lookup opens nothing.
     */
    private void setRedPackageViewListener(final Context context, final CustomMsgRedPackageModel model, LinearLayout subView, final int position) {
        subView.setOnClickListener(v -> {
            if (context instanceof BaseActivity) {
                getRedInfo = new PresenterGetRedInfo(((BaseActivity) context).getBaseView());
                getRedInfo.addSubscription(MiniRest.getInstance().getRedInfo(model.getOrder_id()), new DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        if (o instanceof CustomMsgRedPackageModelWrapper) {
                            CustomMsgRedPackageModel bean = ((CustomMsgRedPackageModelWrapper) o).getData();
                            Integer status = Integer.valueOf(bean.getStatus());
                            // Status 3 is stored as 0, so both read as unclaimed on the next
                            // binding. A server status of 1 is stored as 1.
                            setMsgStatus(status == 3 ? 0 : status);
                            OrderMsgEvent event = new OrderMsgEvent();
                            event.setType(-1);
                            BusProvider.getInstance().post(event);
                            DialogUtil.showPopWindowFromCenter(context, new DialogUtil.OnDialogCallBack() {
                                @Override
                                public void installDialog(final Dialog dialog, View view) {
                                    del = view.findViewById(R.id.iv_del);
                                    del.setOnClickListener(v -> dialog.dismiss());
                                    headImg = view.findViewById(R.id.iv_head);
                                    des = view.findViewById(R.id.tv_des);
                                    CustomMessage.this.status = view.findViewById(R.id.tv_status);
                                    number = view.findViewById(R.id.tv_number);
                                    bottomDes = view.findViewById(R.id.tv_bottom_desc);
                                    rlBg = view.findViewById(R.id.rl_bg);
                                    ViewGroup.LayoutParams layoutParams = rlBg.getLayoutParams();
                                    // Popup width is screen width minus 100dp. Height keeps the
                                    // 785:1328 ratio with integer division: a 1080px screen at
                                    // density 3 gives width 780 and height 1328*780/785 = 1319.
                                    int base_pic_h = 1328;
                                    int base_pic_w = 785;
                                    int width = ScreenUtil.getScreenWidth(context) - DensityUtil.dp2px(context, 100);
                                    layoutParams.width = width;
                                    layoutParams.height = base_pic_h * width / base_pic_w;
                                    // Runs only after every popup field above is assigned, since
                                    // setPopViews reads them. It draws from the model captured
                                    // when the row was bound.
                                    setPopViews(context, model, position);
                                }

                                @Override
                                public int setLayoutId() {
                                    return R.layout.pop_red_package_status;
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }
        });
    }

    /**
     * Upserts the status row for this message id: it inserts when the row is absent and otherwise
     * uses insertOrReplace, so repeated calls keep a single row.
     */
    private void setMsgStatus(int status) {
        Long id = message.getMsgId();
        CusTomMsgModelDao cusTomMsgModelDao = DbHelper.getInstance().getDaoSession().getCusTomMsgModelDao();
        CusTomMsgModel model = cusTomMsgModelDao.load(id);
        if (model == null) {
            model = new CusTomMsgModel();
            model.setId(id);
            model.setStatus(status);
            cusTomMsgModelDao.insert(model);
        } else {
            model.setStatus(status);
            cusTomMsgModelDao.insertOrReplace(model);
        }
    }

    /**
     * 显示设置信息
     */
    private void setPopViews(Context context, final CustomMsgRedPackageModel model, int position) {
        // Switches on the status string. -1 is expired, 0 and 3 are unclaimed, and 1 is claimed.
        // Any other value leaves the popup views as they were inflated.
        switch (model.getStatus()) {
            case "-1":
                status.setVisibility(View.VISIBLE);
                des.setVisibility(View.VISIBLE);
                number.setVisibility(View.VISIBLE);
                status.setText(context.getString(R.string.msg_red_expired));
                des.setText(String.format(position == 0 ? context.getString(R.string.msg_red_com_from) : context.getString(R.string.msg_red_send_to), position == 0 ? model.getFrom_nick_name() : model.getTo_nick_name()));
                // The money prefix is bold at 50sp and the rest of money_desc is 18sp. For
                // example, money 5.20 with a money_desc of 5.20 plus one unit character gives bold
                // spans 0 to 4 and a small span 4 to 5.
                SpannableString sp = new SpannableString(model.getMoney_desc());
                int moneyLength = model.getMoney().length();
                // When money is longer than money_desc, the mismatch is sent to statistics and the
                // bold part is cut to the whole text, so setSpan stays in range.
                if (moneyLength > sp.length()) {
                    StatisticsManager.getInstance().clickStatistics(-1, -1,
                            -1, "red error: money = " + model.getMoney() + ",money_desc = " + model.getMoney_desc(), "red error: money = " + model.getMoney() + ",money_desc = " + model.getMoney_desc());
                    moneyLength = sp.length();
                }
                sp.setSpan(new StyleSpan(Typeface.BOLD), 0, moneyLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(context, 50)), 0, moneyLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(context, 18)), moneyLength, sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                number.setText(sp);
                GlideUtils.load(context, position == 0 ? model.getFrom_avatar() : model.getTo_avatar(), headImg, R.drawable.icon_placeholer_default_avatar);
                rlBg.setBackground(ContextCompat.getDrawable(context, R.mipmap.bg_red_big_open));
                break;
            case "0":
            case "3":
                status.setVisibility(View.VISIBLE);
                bottomDes.setVisibility(View.VISIBLE);
                status.setText(context.getString(position == 0 ? R.string.msg_red_unclaimed : R.string.msg_red_to_receive));
                String parentDesc = position == 0 ? context.getString(R.string.msg_red_com_from) : context.getString(R.string.msg_red_send_to);
                bottomDes.setText(String.format(parentDesc, position == 0 ? model.getFrom_nick_name() : model.getTo_nick_name()));
                headImg.setImageResource(R.mipmap.bg_receive_red_package);
                rlBg.setBackground(ContextCompat.getDrawable(context, R.mipmap.bg_red_big_close));
                // Only position 0 may claim; position 1 shows the cannot-claim-own-packet toast
                // instead.
                headImg.setOnClickListener(v -> {
                    if (position == 0) {//自己才能领取
                        receiveRedPackage(context, position, getRedInfo, model);
                    } else {
                        ToastUtils.showLong(context, context.getString(R.string.msg_red_can_not_self));
                    }
                });
                break;
            case "1":
                status.setVisibility(View.VISIBLE);
                des.setVisibility(View.VISIBLE);
                number.setVisibility(View.VISIBLE);
                bottomDes.setVisibility(View.GONE);
                status.setText(context.getString(position == 0 ? R.string.msg_red_has_received : R.string.msg_red_other_has_received));
                String parentDes = position == 0 ? context.getString(R.string.msg_red_com_from) : context.getString(R.string.msg_red_send_to);
                des.setText(String.format(parentDes, position == 0 ? model.getFrom_nick_name() : model.getTo_nick_name()));
                String money_desc = model.getMoney_desc();
                SpannableString sp2 = new SpannableString(money_desc);
                int length = model.getMoney().length();
                // Same length clamp as the expired branch; the small span then ends at the
                // money_desc length.
                if (length > sp2.length()) {
                    StatisticsManager.getInstance().clickStatistics(-1, -1,
                            -1, "red error: money = " + model.getMoney() + ",money_desc = " + model.getMoney_desc(), "red error: money = " + model.getMoney() + ",money_desc = " + model.getMoney_desc());
                    length = sp2.length();
                }
                sp2.setSpan(new StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp2.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(context, 50)), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp2.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(context, 18)), length, model.getMoney_desc().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                number.setText(sp2);
                GlideUtils.load(context, position == 0 ? model.getFrom_avatar() : model.getTo_avatar(), headImg, R.drawable.icon_placeholer_default_avatar);
                rlBg.setBackground(ContextCompat.getDrawable(context, R.mipmap.bg_red_big_open));
                break;
        }
    }

    /**
     * Claims through the presenter of the last tap. Errors are ignored and leave the popup
     * unchanged.
     */
    private void receiveRedPackage(final Context context, final int position, PresenterGetRedInfo
            getRedInfo, CustomMsgRedPackageModel model) {
        getRedInfo.addSubscription(MiniRest.getInstance().receiveRedPackage(model.getOrder_id()), new DisposableObserver() {
            @Override
            public void onNext(Object o) {
                // On success the popup is redrawn in the claimed state, the local row is set to
                // 1 and the chat list is told to refresh.
                if (o instanceof BaseBean) {
                    OrderMsgEvent event = new OrderMsgEvent();
                    event.setType(-1);
                    model.setStatus("1");
                    setPopViews(context, model, position);
                    setMsgStatus(1);
                    BusProvider.getInstance().post(event);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Start-now card state lives in the local table keyed by message id: 4 is pending, 5 accepted
     * and 2 refused. The first showing inserts a row with 4.
     */
    private void setStartNowMsg(final BaseChatHolder viewHolder, final Context context) {
        Long id = message.getMsgId();
        final CusTomMsgModelDao cusTomMsgModelDao = DbHelper.getInstance().getDaoSession().getCusTomMsgModelDao();
        CusTomMsgModel model = cusTomMsgModelDao.load(id);
        if (model == null) {
            model = new CusTomMsgModel();
            model.setId(id);
            model.setStatus(4);
            cusTomMsgModelDao.insert(model);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_start_service, null);
        TextView tvAgree = view.findViewById(R.id.tv_accept);
        TextView tvRefuse = view.findViewById(R.id.tv_refuse);
        View lineView = view.findViewById(R.id.view_line);
        if (model.getStatus() == 4) {
            lineView.setVisibility(View.VISIBLE);
            tvAgree.setOnClickListener(v -> {
                OrderMsgEvent orderMsgEvent = new OrderMsgEvent();
                orderMsgEvent.setType(1);
                // Reloads the row at click time instead of using the captured one; the row exists
                // because it was inserted above. Accept stores 5 and posts type 1, and refuse
                // stores 2 and posts type 2. This listener does not redraw the card itself.
                CusTomMsgModel model1 = cusTomMsgModelDao.load(id);
                model1.setStatus(5);
                cusTomMsgModelDao.insertOrReplace(model1);
                BusProvider.getInstance().post(orderMsgEvent);
            });
            tvRefuse.setOnClickListener(v -> {
                OrderMsgEvent orderMsgEvent = new OrderMsgEvent();
                orderMsgEvent.setType(2);
                CusTomMsgModel model12 = cusTomMsgModelDao.load(id);
                model12.setStatus(2);
                cusTomMsgModelDao.insertOrReplace(model12);
                BusProvider.getInstance().post(orderMsgEvent);
            });
        } else if (model.getStatus() == 5) {
            // Status 5 shows only the agreed text. Any other status besides 4 shows the refused
            // text.
            lineView.setVisibility(View.GONE);
            tvAgree.setVisibility(View.GONE);
            tvRefuse.setText(context.getString(R.string.msg_service_agree));
        } else {
            lineView.setVisibility(View.GONE);
            tvAgree.setVisibility(View.GONE);
            tvRefuse.setText(context.getString(R.string.msg_service_refuse));
        }
        LinearLayout bubbleView = getBubbleView(viewHolder);
        // The card gets a white background with no padding inside the bubble that getBubbleView
        // returns.
        bubbleView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_bg_layout_white));
        bubbleView.setPadding(0, 0, 0, 0);
        bubbleView.addView(view);
        showStatus(viewHolder);
    }

    /**
     * The buyer sees user_words and anyone else sees anchor_words. An empty string hides the line.
     */
    private void setNorMalOrderMsg(BaseChatHolder viewHolder, CustomMegModel objModel) {
        viewHolder.allLayout.setVisibility(View.GONE);
        if (UserManager.getInstance().getUserId().equals(objModel.getData().getBuyer_uid())) {
            if (TextUtils.isEmpty(objModel.getData().getUser_words())) {
                viewHolder.tvCustomView.setVisibility(View.GONE);
            } else {
                viewHolder.tvCustomView.setText(objModel.getData().getUser_words());
                viewHolder.tvCustomView.setVisibility(View.VISIBLE);
            }
        } else {
            if (TextUtils.isEmpty(objModel.getData().getAnchor_words())) {
                viewHolder.tvCustomView.setVisibility(View.GONE);
            } else {
                viewHolder.tvCustomView.setText(objModel.getData().getAnchor_words());
                viewHolder.tvCustomView.setVisibility(View.VISIBLE);
            }
        }
        viewHolder.leftPanel.setVisibility(View.GONE);
        viewHolder.rightPanel.setVisibility(View.GONE);
    }

    private void showTipsView(BaseChatHolder viewHolder, MessageTipsModel model) {
        // Private-message tip: its text is shown as the centered line, with both bubbles hidden.
        viewHolder.allLayout.setVisibility(View.GONE);
        viewHolder.tvCustomView.setVisibility(View.VISIBLE);
        viewHolder.tvCustomView.setText(model.getText());
        viewHolder.leftPanel.setVisibility(View.GONE);
        viewHolder.rightPanel.setVisibility(View.GONE);
    }

    @Override
    public String getSummary() {
        // Uses the base class's revoke summary for every kind.
        return getRevokeSummary();
    }

    @Override
    public int getMsgType() {
        // Maps the model class to a numeric code: order 6, red packet 5, voice call 3,
        // agree-friend 7, appeal 10, gift 11 and blacklist 12. Any other model, or none, gives -1.
        // These codes differ from the JSON type numbers read in getModel.
        Object model = getModel();
        if (model != null) {
            if (model instanceof CustomMegModel) {//订单通知

                return 6;
            } else if (model instanceof CustomMsgRedPackageModel) {//红包消息

                return 5;
            } else if (model instanceof CusVoiceModelWrapper) {//语音连麦

                return 3;
            } else if (model instanceof CusTomAgreeFriend) {//同意添加好友返回的

                return 7;

                //申诉
            } else if (model instanceof AppealMessageModel) {
                return 10;
                //礼物
            } else if (model instanceof ChatGiftModel) {
                return 11;
                //黑名单消息
            } else if (model instanceof CustomBeBlackModelWrapper) {
                return 12;
            }
        }
        return -1;
    }

    @Override
    public boolean canShow() {

        // The Boolean blacklist payload is never shown. A call record is shown only when its
        // status is not 0. Any other message is shown unless its extension custom int is 999.
        if (getModel() instanceof Boolean) {
            return false;
        }
        if (getModel() instanceof CusVoiceModelWrapper) {
            return ((CusVoiceModelWrapper) getModel()).getData().getCall_status() != 0;
        }

        TIMMessageExt ext = new TIMMessageExt(message);
        return ext.getCustomInt() != 999;

    }

    @Override
    public int compareTo(@NonNull Object o) {
        // Orders by IM timestamp, newest first. With this at 200 and the other at 100, the result
        // is -1, so this sorts ahead. An argument that is not a CustomMessage throws
        // ClassCastException.
        if (!(o instanceof CustomMessage)) {
            throw new ClassCastException();
        } else {
            long time = ((Message) o).getMessage().timestamp();
            long curTime = this.getMessage().timestamp();
            return time < curTime ? -1 : (time == curTime ? 0 : 1);
        }
    }

    public Object getModel() {
        if (objModel == null) {
            // The first element must be a TIMCustomElem; otherwise the cast throws before the try
            // block.
            TIMCustomElem elem = (TIMCustomElem) message.getElement(0);
            byte[] data = elem.getData();
            String jsonStr = new String(data);
            try {
                JSONObject json = new JSONObject(jsonStr);
                // A missing type reads as 0 and falls to default, which leaves the model null.
                int type = json.optInt("type");
                switch (type) {
                    // Types -1, 1 and 4 parse the whole JSON into wrapper models, and the rest
                    // parse the data object. A missing data object makes getJSONObject throw, or
                    // makes optJSONObject return null so that toString fails. Both are caught
                    // below and leave objModel null.
                    case -1://黑名单消息
                        objModel = JSON.parseObject(jsonStr, CustomBeBlackModelWrapper.class);
                        break;
                    case 999://私信提示
                        objModel = JSON.parseObject(json.getJSONObject("data").toString(), MessageTipsModel.class);
                        break;
                    case 1://订单
                        objModel = JSON.parseObject(json.toString(), CustomMegModel.class);
                        break;
                    case 2://红包
                        objModel = JSON.parseObject(json.optJSONObject("data").toString(), CustomMsgRedPackageModel.class);
                        break;
                    case 3:
                        // Type 3 reuses the red-packet model flagged as a tip, so
                        // showRedPackageView draws the one-line notice instead of a bubble.
                        CustomMsgRedPackageModel tipsModel = JSON.parseObject(json.optJSONObject("data")
                                .toString(), CustomMsgRedPackageModel.class);
                        tipsModel.setTips(true);
                        objModel = tipsModel;
                        break;
                    case 4://语音连麦
                        objModel = JSON.parseObject(jsonStr, CusVoiceModelWrapper.class);
                        break;
                    case 5://单方面添加好友
                        // Besides parsing, stores the request in the add-friend table under the
                        // message id the first time that id is seen.
                        objModel = JSON.parseObject(json.optJSONObject("data").toString(), CustomAddFriendModel.class);
                        ((CustomAddFriendModel) objModel).setId(message.getMsgId());
                        CustomAddFriendModel dbModel = DbHelper.getInstance().getDaoSession().getCustomAddFriendModelDao().load(message.getMsgId());
                        if (dbModel == null) {
                            DbHelper.getInstance().getDaoSession().getCustomAddFriendModelDao().insert((CustomAddFriendModel) objModel);
                        }
                        break;
                    case 6://同意添加好友
                        objModel = JSON.parseObject(json.optJSONObject("data").toString(), CusTomAgreeFriend.class);
                        break;
                    case 7://申诉
                        objModel = JSON.parseObject(json.getJSONObject("data").toString(), AppealMessageModel.class);
                        break;
                    //礼物
                    case 8:
                        objModel = JSON.parseObject(json.getJSONObject("data").toString(), ChatGiftModel.class);
                        break;
                    case 9://黑名单
                        // Stores a Boolean rather than a model; canShow hides such messages and
                        // showMessage collapses them.
                        objModel = json.getJSONObject("data").getBoolean("is_black");
                        break;
                    //封号
                    case 10:
                        objModel = JSON.parseObject(json.getJSONObject("data").toString(), ClosureModel.class);
                        break;
                    case 11:
                        objModel = JSON.parseObject(json.getJSONObject("data").toString(), SoundVoiceModel.class);
                        break;
                    case 12:
                        objModel = JSON.parseObject(json.getJSONObject("data").toString(), SoundVoiceMatchUpDataModel.class);
                        break;
                    case 13:
                        objModel = JSON.parseObject(json.getJSONObject("data").toString(), SoundVoiceHandUp.class);
                        break;
                    case 14:
                        objModel = JSON.parseObject(json.getJSONObject("data").toString(), MissedCallsModel.class);
                        break;
                    case 15:// 改变自麦状态
                        objModel = JSON.parseObject(json.getJSONObject("data").toString(), SoundVoiceChangeMicroStatus.class);
                        break;
                    case 16://动态违规提示
                        objModel = JSON.parseObject(json.getJSONObject("data").toString(), CustomdDynamic.class);
                        break;
                    case 21://分享动态或显示
                        objModel = JSON.parseObject(json.getJSONObject("data").toString(), ShareImageTextMessageInfo.class);
                        break;
                    case 22:
                        objModel = JSON.parseObject(json.getJSONObject("data").toString(), GifMessageInfo.class);
                        break;
                    default:
                        objModel = null;
                        break;
                }
            } catch (JSONException e) {
                // Failures only print a trace; the model stays null, and the next call parses
                // again.
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return objModel;
    }

    public String getShowWords() {
        // Reads objModel directly, so it returns an empty string until getModel has run. Each
        // listed model class maps to one preview line, and unlisted classes also give an empty
        // string.
        String showDesc = "";
        if (objModel instanceof CustomMegModel) {
            CustomMegModel objModel = (CustomMegModel) this.objModel;
            // The buyer gets user_words and anyone else anchor_words, matching what
            // setNorMalOrderMsg shows in the row.
            showDesc = UserManager.getInstance().getUserId().equals(objModel.getData().getBuyer_uid()) ? objModel.getData().getUser_words() : objModel.getData().getAnchor_words();
        } else if (objModel instanceof CustomMsgRedPackageModel) {
            showDesc = PPApplication.getInstance().getString(R.string.summary_red_package);
        } else if (objModel instanceof CusVoiceModelWrapper) {
            showDesc = PPApplication.getInstance().getString(R.string.input_panel_audio_call);
        } else if (objModel instanceof CusTomAgreeFriend) {
            CusTomAgreeFriend model = (CusTomAgreeFriend) this.objModel;
            // When me equals the current user, from_msg is shown; otherwise to_msg.
            showDesc = model.getMe().equals(UserManager.getInstance().getUserId()) ?
                    model.getFrom_msg() : model.getTo_msg();
        } else if (objModel instanceof CustomAddFriendModel) {
            // The nick name is followed by fixed text asking to add as a friend.
            showDesc = ((CustomAddFriendModel) this.objModel).getNick_name() + "请求添加好友";
        } else if (objModel instanceof AppealMessageModel) {
            // The sender being the current user picks user_words, as in showAppealMessage.
            showDesc = UserManager.getInstance().getUserId().equals(message.getSender()) ? ((AppealMessageModel) objModel).getUser_words() : ((AppealMessageModel) objModel).getAnchor_words();
        } else if (objModel instanceof ChatGiftModel) {//礼物
            showDesc = PPApplication.getInstance().getString(R.string.summary_gift);
        } else if (objModel instanceof MissedCallsModel) {//未接来电
            showDesc = ((MissedCallsModel) objModel).getFrom().getNick_name();
        } else if (objModel instanceof MessageTipsModel) {//私信提示
            showDesc = ((MessageTipsModel) objModel).getText();
        }
        return showDesc;
    }

    public enum Type {
        /**
         * Only written by setType and read by getType in this class.
         */
        TYPING,
        INVALID
    }
}
