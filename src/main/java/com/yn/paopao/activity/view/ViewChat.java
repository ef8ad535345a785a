/*
 * Drives the chat screen for one conversation with a single peer. It wires the input panel,
 * message list, order card and service-invitation list found in the container, and hands every
 * outgoing message to a ChatPresenter. Messages arrive through the two showMessage overloads:
 * single messages are appended at the end of messageList, and history pages are put in front of
 * it; ChatMulTilAdapter renders that shared list. Gift messages that carry an SVGA url are queued
 * in mGiftMsgs and played one at a time over root_view by a runnable posted to the handler. Order,
 * invitation, block and user data come back from the presenter through showOrderView, showAptView,
 * changeStatus and initDataSuccess, while Otto (BusProvider) and EventBus events drive read
 * receipts, resends, recording and hang-ups. initData and initDataFromIntent use the views that
 * initComponent looks up, so initComponent must run first.
 */
package com.yn.paopao.activity.view;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.net.http.HttpResponseCache;
import android.os.Build;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchRootFrameLayout;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.pelvelio.www.utillibrary.DensityUtil;
import com.pelvelio.www.utillibrary.DialogUtil;
import com.pelvelio.www.utillibrary.LogUtil;
import com.pelvelio.www.utillibrary.ScreenUtil;
import com.pelvelio.www.utillibrary.StringUtil;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.squareup.otto.Subscribe;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageStatus;
import com.tencent.imsdk.ext.message.TIMMessageDraft;
import com.tencent.imsdk.ext.message.TIMMessageExt;
import com.tencent.imsdk.ext.message.TIMMessageLocator;
import com.yn.club.base.PPApplication;
import com.yn.club.base.config.Constant;
import com.yn.club.base.contract.presenter.StatisticsPresenter;
import com.yn.club.base.manager.BusProvider;
import com.yn.club.base.manager.StatisticsManager;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.util.ClosureUtil;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.base.util.ImagePickerHelper;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.base.util.KeyboardUtil;
import com.yn.club.base.util.LogUtils;
import com.yn.club.base.util.NetworkUtil;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.friendshare.ui.FriendShareDetailActivity;
import com.yn.club.login.ui.dialog.LoginFragmentDialog;
import com.yn.club.mine.FragmentPageActivity;
import com.yn.club.mine.enums.PageType;
import com.yn.club.rq.chat.pop.ChatMorePopWindow;
import com.yn.club.rq.chat.pop.contract.CharMorePresenterImpl;
import com.yn.club.rq.emoj.CustDyObject;
import com.yn.club.rq.emoj.GifMessageInfo;
import com.yn.club.rq.emoj.GifObject;
import com.yn.club.rq.sharecontact.ShareImageTextMessageInfo;
import com.yn.club.soundquality.event.TimeOutHanUpEvent;
import com.yn.club.soundquality.model.RandomRecommandModel;
import com.yn.club.soundquality.model.SoundSelectedOrderModel;
import com.yn.club.soundquality.model.message.SoundVoiceHandUp;
import com.yn.club.soundquality.model.userinfo.VoiceLabel;
import com.yn.club.soundquality.ui.dialog.RechargeDialog;
import com.yn.club.widget.BottomView;
import com.yn.paopao.R;
import com.yn.paopao.activity.ChatActivity;
import com.yn.paopao.activity.MapActivity;
import com.yn.paopao.activity.PersonalHomePagerActivity;
import com.yn.paopao.activity.RechargeActivity;
import com.yn.paopao.activity.SendRedPackageActivity;
import com.yn.paopao.activity.SkillServiceActivity;
import com.yn.paopao.activity.StartInvitationsActivity;
import com.yn.paopao.activity.VideoPhoneActivity;
import com.yn.paopao.activity.presenter.IPresenterChat;
import com.yn.paopao.activity.presenter.PresentOrderStatus;
import com.yn.paopao.activity.presenter.PresenterChat;
import com.yn.paopao.activity.presenter.PresenterChatGift;
import com.yn.paopao.adapter.InvitationAdapter;
import com.yn.paopao.adapter.chat.BaseChatHolder;
import com.yn.paopao.adapter.chat.ChatMulTilAdapter;
import com.yn.paopao.base.BaseActivity;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.event.GetConversionListEvent;
import com.yn.paopao.event.MessageReadEvent;
import com.yn.paopao.event.OrderMsgEvent;
import com.yn.paopao.event.StartOrderEvent;
import com.yn.paopao.event.chat.MessageUserFaceUrlEvent;
import com.yn.paopao.event.chat.RecodeFinishedEvent;
import com.yn.paopao.event.chat.ScrollEvent;
import com.yn.paopao.interfaces.OnMessageMeunClick;
import com.yn.paopao.model.chat.ChatGiftAnimation;
import com.yn.paopao.model.chat.ChatGiftModel;
import com.yn.paopao.model.chat.CusVoiceModelWrapper;
import com.yn.paopao.model.chat.CustomMegModel;
import com.yn.paopao.model.chat.CustomdDynamic;
import com.yn.paopao.model.chat.RelationIsBlack;
import com.yn.paopao.model.qualificationcertification.OrderInfoModelDate;
import com.yn.paopao.model.qualificationcertification.OrderInfoWrapper;
import com.yn.paopao.model.qualificationcertification.QualificationCertification;
import com.yn.paopao.model.qualificationcertification.QualificationCertificationResp;
import com.yn.paopao.model.qualificationcertification.StatusModel;
import com.yn.paopao.model.userinfo.UserInfo;
import com.yn.paopao.model.userinfo.UserWrapper;
import com.yn.paopao.tecentim.model.ChatView;
import com.yn.paopao.tecentim.model.CustomMessage;
import com.yn.paopao.tecentim.model.FileMessage;
import com.yn.paopao.tecentim.model.ImageMessage;
import com.yn.paopao.tecentim.model.LocationMessage;
import com.yn.paopao.tecentim.model.Message;
import com.yn.paopao.tecentim.model.MessageFactory;
import com.yn.paopao.tecentim.model.TextMessage;
import com.yn.paopao.tecentim.model.VideoMessage;
import com.yn.paopao.tecentim.model.VoiceMessage;
import com.yn.paopao.tecentim.presenter.ChatPresenter;
import com.yn.paopao.tecentim.presenter.FriendshipManagerPresenter;
import com.yn.paopao.tecentim.ui.ChatInput;
import com.yn.paopao.tecentim.ui.ImagePreviewActivity;
import com.yn.paopao.tecentim.utils.FileUtil;
import com.yn.paopao.tecentim.utils.MediaUtil;
import com.yn.paopao.tecentim.utils.RecorderManager;
import com.yn.paopao.widget.OrderInfoView;
import com.yn.paopao.widget.dialog.MessageMenuPop;
import com.yn.paopao.widget.dialog.TwoButtonDialog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class ViewChat extends BaseView implements IViewChat, ChatView {

    private final String TAG = getClass().getName();
    private FrameLayout root_view;
    /**
     * This view registers itself with the input widget as its ChatView, so the widget's send,
     * voice, gift and media actions call back into the methods below.
     */
    private ChatInput input;

    private RecyclerView recycleView;

    private RecyclerView invitation;
    private LinearLayout nvitationLayout;

    private TextView collect;
    private OrderInfoView orderInfoView;

    private TextView tvRecharge;

    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult to tell
     * the results apart.
     */
    public static final int IMAGE_STORE = 200;

    private static final int CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE = 100;

    private static final int FILE_CODE = 300;

    private static final int IMAGE_PREVIEW = 400;

    private static final int VIDEO_RECORD = 500;

    /**
     * initData, initDataFromIntent and initViewDatas each replace this presenter, stopping the old
     * one first.
     */
    private ChatPresenter presenter;

    /**
     * The peer id read from the intent extra "identify". getIdentify returns it with a "KF" prefix
     * whenever chatType is set.
     */
    private String identify;

    /**
     * The same list instance is given to every ChatMulTilAdapter built here. It runs from the
     * oldest message at index 0 to the newest at the end.
     */
    private List<Message> messageList;
    private ChatMulTilAdapter adapter;
    private InvitationAdapter aptAdapter;

    private List<QualificationCertification> aptitudeModels;
    /**
     * Set by sendPhoto to the camera's output file and read back when the capture result arrives.
     */
    private Uri fileUri;

    /**
     * Passed along with every send. initDataSuccess sets it from RelationIsBlack, and so does an
     * incoming custom message from the peer whose model is a Boolean. sendVoicePhoneIntent checks
     * it before it places a call.
     */
    private boolean beBlack;
    /**
     * Becomes true once initDataSuccess has run. It decides whether a history page scrolls the
     * list, and it is passed to the adapter along with the peer's avatar.
     */
    private boolean hasGetNorMalData;
    /**
     * Read from the "iskf" extra, with -1 when the extra is absent. A value of 0 gives the
     * customer-service title, and 1 gives the system-notice title and hides the input.
     */
    private int chatType;

    private PresentOrderStatus presentOrderStatus;
    private OrderInfoModelDate ordeData;
    /**
     * The code of the last order button tapped, or a value set by OrderMsgEvent. changeStatus
     * writes it onto the order and uses it to decide whether the order card stays visible.
     */
    private int orderStatus;


    /**
     * Pending gift animations. The runnable always plays the last element, so the gift added most
     * recently plays first, and it removes each entry once that entry finishes or fails.
     */
    private List<ChatGiftAnimation> mGiftMsgs = new ArrayList<>();

    /**
     * True from the moment an animation's parse has started until its onFinished or onError runs.
     * While it is set, further posts of the runnable return at once, so only one gift overlay
     * plays at a time.
     */
    private boolean isShowingGift = false;

    /**
     * Plays the newest queued gift. It creates a fresh SVGAImageView, parses the url and adds the
     * view over root_view on completion. When the animation finishes or fails, it drops the entry
     * and posts itself again while entries remain.
     */
    private Runnable mGiftMsgShowSvgaRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (this) {
                if (isShowingGift){
                    return;
                }
                if (mGiftMsgs.size() > 0) {
                    ChatGiftAnimation chatGiftAnimation = mGiftMsgs.get(mGiftMsgs.size() - 1);
                    String url = chatGiftAnimation.getUrl();
                    synchronized (this) {
                        // An entry with an empty url is dropped without being played, and the
                        // runnable reposts itself to try the next one.
                        if (!StringUtil.isEmpty(url)) {
                            LogUtil.i(getClass().getSimpleName(), "showSvga:" + url);
                            SVGAImageView svgaImageView = new SVGAImageView(getContext());
                            // A single loop makes onFinished fire after one playback, and
                            // onFinished is what removes the overlay and moves the queue along.
                            svgaImageView.setLoops(1);
                            svgaImageView.setCallback(new SVGACallback() {
                                @Override
                                public void onFinished() {
                                    LogUtil.i(getClass().getSimpleName(), "onFinished");
                                    root_view.removeView(svgaImageView);
                                    mGiftMsgs.remove(chatGiftAnimation);
                                    isShowingGift = false;
                                    if (mGiftMsgs.size() > 0) {
                                        // Removing callbacks before posting keeps at most one
                                        // pending run of the runnable in the handler queue.
                                        getHandler().removeCallbacks(mGiftMsgShowSvgaRunnable);
                                        getHandler().post(mGiftMsgShowSvgaRunnable);
                                    }
                                }

                                @Override
                                public void onPause() {
                                    LogUtil.i(getClass().getSimpleName(), "onPause");
                                }

                                @Override
                                public void onRepeat() {
                                    LogUtil.i(getClass().getSimpleName(), "onRepeat");
                                }

                                @Override
                                public void onStep(int i, double v) {
                                    LogUtil.i(getClass().getSimpleName(), "onStep:" + i + "/" + v);
                                }
                            });
                            svgaImageView.setBackgroundColor(Color.TRANSPARENT);

                            // The parser is built on the application context, and its downloader
                            // is then swapped for the OkHttp one in resetDownloader.
                            SVGAParser svgaParser = new SVGAParser(PPApplication.getInstance().getApplicationContext());
                            resetDownloader(svgaParser);
                            try {
                                svgaParser.parse(new URL(url), new SVGAParser.ParseCompletion() {
                                    @Override
                                    public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                                        // -1 is MATCH_PARENT in both directions, so the animation
                                        // covers the whole root_view.
                                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
                                        root_view.addView(svgaImageView, layoutParams);
                                        // The dynamic entity fills the animation's "banner" slot
                                        // with the text and the drawer from
                                        // requestDynamicItemWithSpannableText.
                                        SVGADrawable dra = new SVGADrawable(svgaVideoEntity, requestDynamicItemWithSpannableText());
                                        svgaImageView.setImageDrawable(dra);
                                        svgaImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                        svgaImageView.startAnimation();
                                    }

                                    @Override
                                    public void onError() {
                                        // On a parse failure the entry is dropped and the runnable
                                        // reposted. If the queue is now empty, the next run finds
                                        // size 0 and does nothing.
                                        mGiftMsgs.remove(chatGiftAnimation);
                                        isShowingGift = false;
                                        getHandler().removeCallbacks(mGiftMsgShowSvgaRunnable);
                                        getHandler().post(mGiftMsgShowSvgaRunnable);
                                    }
                                });
                            } catch (Exception e) {
                                // new URL throws for a malformed url. The entry is dropped and the
                                // queue moves on, and the return skips setting isShowingGift.
                                System.out.print(true);
                                mGiftMsgs.remove(chatGiftAnimation);
                                isShowingGift = false;
                                getHandler().removeCallbacks(mGiftMsgShowSvgaRunnable);
                                getHandler().post(mGiftMsgShowSvgaRunnable);
                                return;
                            }
                            // Set once the parse has been started, which blocks further runs until
                            // a callback clears the flag.
                            isShowingGift = true;
                        }else{
                            mGiftMsgs.remove(chatGiftAnimation);
                            if (mGiftMsgs.size() > 0){
                                getHandler().removeCallbacks(mGiftMsgShowSvgaRunnable);
                                getHandler().post(mGiftMsgShowSvgaRunnable);
                            }
                        }
                    }
                }
            }
        }
    };
    /**
     * Replaces the parser's downloader with an OkHttp GET run on a new thread. The response body
     * stream goes to complete, and an IOException goes to failure. It also installs an HTTP
     * response cache in an SVGA subfolder of the app cache dir.
     */
    private void resetDownloader(SVGAParser svgaParser) {
        svgaParser.setFileDownloader(new SVGAParser.FileDownloader() {
            @NotNull
            @Override
            public Function0<Unit> resume(@NotNull URL url, @NotNull Function1<? super InputStream, Unit> complete, @NotNull Function1<? super Exception, Unit> failure) {
                Thread thread = new Thread(() -> {
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder().url(url).get().build();
                    try {
                        Response res = client.newCall(request).execute();
                        // The body stream is handed over only when a response body exists.
                        if (complete != null && res != null && res.body() != null) {
                            complete.invoke(res.body().byteStream());
                        }
                    }catch (IOException e){
                        e.printStackTrace();
                        failure.invoke(e);
                    }
                });
                thread.start();
                return null;
            }
        });
        File file = new File(PPApplication.getInstance().getCacheDir().getAbsolutePath() + Constant.FILE_PATH + Constant.FILE_PATH_SVGA);
        try {
            // 1024 * 1024 * 128 = 134,217,728 bytes, a 128 MiB cap for the response cache.
            HttpResponseCache.install(file, 1024 * 1024 * 128);
        } catch (IOException e) {    e.printStackTrace(); }
    }


    public ViewChat(View container) {
        super(container);
    }

    /**
     * Looks up all the views and registers on the Otto bus; BusProvider is unregistered in
     * onDestroy. It also creates messageList only when it is still null, so the same list survives
     * later adapter rebuilds.
     */
    @Override
    protected void initComponent() {
        BusProvider.getInstance().register(this);
        if (messageList == null) {
            messageList = new ArrayList<>();
        }
        input = (ChatInput) getContainer().findViewById(R.id.input_panel);
        input.setChatView(this);
        recycleView = (RecyclerView) getContainer().findViewById(R.id.list);
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        onTouch = (RelativeLayout) findViewById(R.id.onTouch);
        invitation = (RecyclerView) getContainer().findViewById(R.id.rv_invitation);
        nvitationLayout = (LinearLayout) getContainer().findViewById(R.id.ll_invitation_layout);
        collect = (TextView) getContainer().findViewById(R.id.tv_collect);
        orderInfoView = (OrderInfoView) getContainer().findViewById(R.id.view_msg_order);
        root_view = (FrameLayout) getContainer().findViewById(R.id.root_view);
        tvRecharge = (TextView) getContainer().findViewById(R.id.tv_recharge);
        // Records a click statistic before it opens the recharge page.
        tvRecharge.setOnClickListener((View v) -> {
            StatisticsPresenter.getInstance().addClick("82-2", "0", null, null, "消息-私聊页面-进入充值页面");
            IntentUtils.startActivity(getContext(), RechargeActivity.class);
        });
        // The same root_view id, this time cast to the panel-switching library's root layout, is
        // set to fit system windows.
        KPSwitchRootFrameLayout rootFrameLayout = (KPSwitchRootFrameLayout) getContainer().findViewById(R.id.root_view);
        rootFrameLayout.setFitsSystemWindows(true);
    }

    public void addNotice(){

    }

    private RelativeLayout onTouch;
    /**
     * Shared content taken from the intent extra "is_image_text". isShare makes sure it is sent
     * only once per intent.
     */
    private ShareImageTextMessageInfo shareImageTextMessageInfo;
    private boolean isShare = false;
    private BottomView bottomView;
    /**
     * The gift sheet's view. It is released before a new one replaces it and again in
     * releaseMemory.
     */
    private ViewChatGift mViewGift;

    /**
     * Reads the intent extras, sets the toolbar and title click, builds the presenter and both
     * adapters, and wires every listener. It then starts the presenter, marks the messages as read
     * and, outside KF chats, checks for notices.
     */
    @Override
    public void initData() {
        // The EventBus registration delivers AMapLocation events to onEvent; onDestroy unregisters
        // it.
        EventBus.getDefault().register(this);
        ((BaseActivity1) getContext()).setToolbarName(identify);
        identify = ((BaseActivity1) getContext()).getIntent().getStringExtra("identify");
        ((BaseActivity1) getContext()).setTitleOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getIdentify puts "KF" in front for customer-service and system chats, so tapping
                // the title opens a home page only for an ordinary peer.
                if (!TextUtils.isEmpty(getIdentify()) && !getIdentify().startsWith("KF")) {
                    IntentUtils.startActivity(getContext(), PersonalHomePagerActivity.class, getIdentify());
                }
            }
        });
        presentOrderStatus = new PresentOrderStatus(this);
        TIMConversationType type = (TIMConversationType) ((BaseActivity1) getContext()).getIntent()
                .getSerializableExtra("type");
        chatType = ((BaseActivity1) getContext()).getIntent().getIntExtra("iskf", -1);
        if (chatType == 0) {
            ((BaseActivity1) getContext()).setToolbarName("客服消息");
        } else if (chatType == 1) {
            ((BaseActivity1) getContext()).setToolbarName("系統通知");
            input.setVisibility(View.GONE);
        }
        // This check has to come after chatType is read, because getIdentify depends on it.
        // Recharge is hidden in KF chats.
        if (getIdentify().startsWith("KF")){
            tvRecharge.setVisibility(View.GONE);
        }else {
            tvRecharge.setVisibility(View.VISIBLE);
            // The toolbar's right button opens the chat menu: home page, block, report.
            ((BaseActivity1) getContext()).setSave("更多", null, this::showChatMore);
        }
        // Any previous presenter is stopped before a new one is created for this peer and
        // conversation type.
        if (presenter != null) {
            presenter.stop();
        }

        presenter = new ChatPresenter(this, identify, type);
        adapter = new ChatMulTilAdapter(getContext(), messageList);
        // A long press opens the message menu. The bounds check drops presses on positions that
        // are no longer in the list. Menu type 0 removes the message from the in-memory list only.
        adapter.setOnLongClickListener((view, position) -> {//长按消息
            if (messageList.size() <= position) return;
            new MessageMenuPop(getContext()).show(recycleView.getLayoutManager().findViewByPosition(position), position, new OnMessageMeunClick() {
                @Override
                public void click(int type, int index) {
                    if (type == 0) {
                        messageList.remove(index);
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        });
        adapter.setOnClickListener(new BaseChatHolder.OnClickListener() {
            @Override
            public void clickItem(Object o) {
                // Clicks on item views arrive as CustomdDynamic. Type 3 opens the fan page, and
                // any other type opens the dynamic detail by dynamic_id. Both require a login;
                // without one the login dialog is shown.
                CustomdDynamic dynamic = (CustomdDynamic) o;
                if (dynamic.getType() == 3) {
                    if (UserManager.getInstance().isLogin()) {
                        FragmentPageActivity.showFragmentPageActivity(getContext(),PageType.粉丝);
                    } else {
                       LoginFragmentDialog.show();
                    }
                } else {
                    if (UserManager.getInstance().isLogin()) {
                        Intent intent = new Intent(getContext(), FriendShareDetailActivity.class);
                        intent.putExtra("detail_id", dynamic.getDynamic_id());
                        getContext().startActivity(intent);
                    } else {
                        LoginFragmentDialog.show();
                    }
                }
            }

        });
        // Looks up the peer's profile and hands its face url to the adapter for the peer's message
        // avatars.
        FriendshipManagerPresenter.searchFriendById(identify, userProfile -> {
            if (userProfile != null) {
                adapter.setSendAvater(userProfile.getFaceUrl(), hasGetNorMalData);
                Log.d(TAG, "12");
            }
        });
        recycleView.setAdapter(adapter);
        // Touching the list collapses the input panels. Returning false lets the RecyclerView go
        // on handling the scroll.
        recycleView.setOnTouchListener((v, event) -> {
            input.setVsibility();
            return false;
        });
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(-1) is false at the top, so reaching the top loads an
                // earlier page anchored on the oldest message. With an empty list the anchor is
                // null.
                if (!recyclerView.canScrollVertically(-1)) {//是否滑动到顶部
                    presenter.getMessage(messageList.size() > 0 ? messageList.get(0).getMessage() : null);
                }
            }
        });
        ((BaseActivity1) getContext()).registerForContextMenu(recycleView);
        // Starting the presenter only after the adapter is attached lets the first results render
        // straight into the list.
        presenter.start();
        aptitudeModels = new ArrayList<>();
        aptAdapter = new InvitationAdapter(getContext(), aptitudeModels);
        // The invitation list starts collapsed. The show-all control toggles it between showMore
        // and donotShowMore.
        aptAdapter.setShow(false);
        aptAdapter.isShowAll(view -> {
            if (aptAdapter.isShow()) {
                donotShowMore();
            } else {
                showMore();
            }

        });
        invitation.setLayoutManager(new LinearLayoutManager(getContext()));
        invitation.setAdapter(aptAdapter);

        aptAdapter.setOnItemClickCallBack(o -> {
            QualificationCertification model = (QualificationCertification) o;
            // The statistic records the tapped service's index in aptitudeModels together with its
            // qualification id.
            StatisticsManager.getInstance().clickStatistics(31, 1, aptitudeModels.indexOf(o), model.getQualifications_id(), "消息-聊天详情页-邀约服务展示-选中的服务");
            // chatUser has to be set by setChatUser before these taps, since its id is passed to
            // the service pages.
            IntentUtils.startActivity(getContext(), SkillServiceActivity.class, chatUser.getId(), model.getQualifications_id());
        });

        aptAdapter.setStartNowCallBack(o -> {
            QualificationCertification model = (QualificationCertification) o;
            StatisticsManager.getInstance().clickStatistics(31, 2, aptitudeModels.indexOf(o), model.getQualifications_id(), "消息-聊天详情页-邀约服务展示-立即邀约按钮");
            IntentUtils.startActivity(getContext(), StartInvitationsActivity.class, chatUser.getId(), model.getQualifications_id());
        });
        collect.setOnClickListener(v -> {
            donotShowMore();
        });
        // The right-other button uses order button 1 and any other click uses button 0. The
        // button's code is kept in orderStatus so changeStatus can apply it after the presenter
        // replies.
        orderInfoView.setOnClickListener(v -> {
            int position = 0;
            if (v.getId() == R.id.tv_order_right_other) {
                position = 1;
            }
            orderStatus = ordeData.getButton().get(position).getCode();
            presentOrderStatus.onClick(orderStatus, ordeData.getOrder().getOrder_id(), position);
        });

        // Wires the panel-switching library. Switching to the keyboard focuses the text field,
        // while switching to a panel clears focus. The emoji and voice layouts are each paired
        // with their trigger button.
        KPSwitchConflictUtil.attach(input.getPanRoot(), input.getEditText(), new KPSwitchConflictUtil.SwitchClickListener() {
            @Override
            public void onClickSwitch(View v, boolean switchToPanel) {
                if (!switchToPanel) {
                    input.getEditText().requestFocus();
                } else {
                    input.getEditText().clearFocus();
                }
                input.switchToPannel(switchToPanel);
            }
        }, new KPSwitchConflictUtil.SubPanelAndTrigger(input.getEmojiLayout(), input
                .getBtnEmotion()), new KPSwitchConflictUtil.SubPanelAndTrigger(input.getVoiceLayout(),
                input.getBtnVoice()));
        // Marks the conversation as read; notices are checked only for peers without the KF
        // prefix.
        presenter.readMessages();
        if (getIdentify() != null && !getIdentify().startsWith("KF")) {
            presenter.checkNotice();
        }
    }

    private CharMorePresenterImpl chatMorePresenter;

    /**
     * The chat menu under the anchor: the peer's home page, blocking or unblocking the peer and
     * reporting the peer with a reason.
     */
    private void showChatMore(View anchor) {
        // The presenter is created on first use and reused by later menus.
        if (chatMorePresenter == null) {
            chatMorePresenter = new CharMorePresenterImpl(this);
        }
        ChatMorePopWindow pop = new ChatMorePopWindow(getContext());
        pop.setListener(new ChatMorePopWindow.ChatMoreListener() {
            @Override
            public void onClickPersonalPage() {
                IntentUtils.startActivity(getContext(), PersonalHomePagerActivity.class, identify);
            }

            @Override
            public void onClickToBlack(boolean curIsBlack) {
                // The popup passes in the current block state, so the same item either cancels the
                // block or blocks the peer.
                if (curIsBlack) {
                    chatMorePresenter.cancelBlack(identify);
                } else {
                    chatMorePresenter.getBlack(UserManager.getInstance().getUserId(), identify);
                }
            }

            @Override
            public void onClickToTipOff() {
                DialogUtil.showPopWindowFromCenter(getContext(), new DialogUtil.OnDialogCallBack() {
                    @Override
                    public int setLayoutId() {
                        return R.layout.pop_report;
                    }

                    @Override
                    public void installDialog(Dialog dialog, View view) {
                        EditText reason = (EditText) view.findViewById(R.id.et_reason);
                        view.findViewById(R.id.tv_submit).setOnClickListener(v -> {
                            // A reason that is blank after trimming shows a hint and leaves the
                            // dialog open. Otherwise the untrimmed text is reported with an empty
                            // image list.
                            if (TextUtils.isEmpty(reason.getText().toString().trim())) {
                                ToastUtils.showLong(getContext(), getContext().getString(R.string.report_not_edit_hint));
                                return;
                            }
                            chatMorePresenter.report(identify, reason.getText().toString(), new ArrayList<>());
                            dialog.dismiss();
                        });
                    }
                });
            }
        });
        pop.show(anchor);
    }

    /**
     * Expands the invitation list and shows the collapse button. With more than 4 services the
     * height is capped at 284dp, so 5 items scroll inside 284dp; with 4 or fewer the list wraps
     * its content.
     */
    private void showMore() {
        collect.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams params = nvitationLayout.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        if (aptitudeModels.size() > 4) {
            params.height = DensityUtil.dp2px(getContext(), 284);
        } else {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        nvitationLayout.setLayoutParams(params);
        aptAdapter.setShow(true);
        aptAdapter.notifyDataSetChanged();
    }

    /**
     * Collapses the invitation list to a fixed 59dp and hides the collapse button.
     */
    private void donotShowMore() {
        collect.setVisibility(View.GONE);
        ViewGroup.LayoutParams params = nvitationLayout.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = DensityUtil.dp2px(getContext(), 59);
        nvitationLayout.setLayoutParams(params);
        aptAdapter.setShow(false);
        aptAdapter.notifyDataSetChanged();
    }

    /**
     * Location fixes delivered over EventBus are sent as location messages straight away, on the
     * main thread.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            Message locationMessage = new LocationMessage(aMapLocation);
            presenter.sendMessage(locationMessage.getMessage(), beBlack);
        }
    }


    /**
     * Saves the unsent input as a draft, or clears the draft with null when the input is empty. It
     * also stops any audio that is playing.
     */
    @Override
    public void onPause() {
        if (input.getText().length() > 0) {
            TextMessage textMessage = new TextMessage(input.getText());
            presenter.saveDraft(textMessage.getMessage());
        } else {
            presenter.saveDraft(null);
        }

        MediaUtil.getInstance().stop();
    }

    @Override
    public void onDestroy() {
        BusProvider.getInstance().unregister(this);
        EventBus.getDefault().unregister(this);
        input.onDestroy();
    }

    /**
     * Adds one new or sent message. A null message only refreshes the list. A message with the
     * same id as the last one is ignored, so a repeated delivery adds nothing. The message is
     * compared with the previous last message to decide whether a time header is shown.
     */
    @Override
    public void showMessage(TIMMessage message) {
        if (message == null) {
            adapter.notifyDataSetChanged();
        } else {
            Message mMessage = MessageFactory.getMessage(message);
            if (mMessage instanceof TextMessage) {
                Log.d("debug", "收到了新消息" + mMessage.getMessage().getMsgUniqueId()
                        + "   " + mMessage.getSummary());
            }
            if (mMessage != null) {
                if (messageList.size() == 0) {
                    mMessage.setHasTime(null);
                } else {
                    if (mMessage.getMessage().getMsgId().equals(messageList.get(messageList.size()
                            - 1).getMessage().getMsgId())) {
                        return;
                    }
                    mMessage.setHasTime(messageList.get(messageList.size() - 1).getMessage());
                }
                // Custom order messages trigger a query for the mutual order, so the order card
                // follows the chat.
                if (mMessage instanceof CustomMessage && ((CustomMessage) mMessage).getModel() instanceof CustomMegModel) {
                    ((IPresenterChat) getPresenter()).queryMutualOrder();
                }
                // A Boolean custom model from the peer replaces beBlack, and later sends pass the
                // new value.
                if (mMessage instanceof CustomMessage && ((CustomMessage) mMessage).getModel() instanceof Boolean && identify.equals(mMessage.getSender())) {
                    beBlack = (boolean) ((CustomMessage) mMessage).getModel();
                }
                // A newer message is appended. An older one goes in just before the last entry,
                // one place back. Example: the last timestamp is 100 and the new one is 90, so the
                // new message is inserted at size - 1.
                if (messageList.size() == 0) {
                    messageList.add(mMessage);
                } else if (messageList.get(messageList.size() - 1).getMessage().timestamp()
                        < mMessage.getMessage().timestamp()) {
                    messageList.add(mMessage);
                } else {
                    messageList.add(messageList.size() - 1, mMessage);
                }
                if (mMessage instanceof TextMessage) {
                    Log.d("debug", "收到了新消息" + mMessage.getMessage().getMsgUniqueId()
                            + "   " + mMessage.getSummary());
                }
                adapter.notifyDataSetChanged();
                ((LinearLayoutManager) recycleView.getLayoutManager())
                        .scrollToPositionWithOffset(messageList.size() - 1, 0);
            }

            // A gift with a non-empty SVGA url is queued. The runnable is posted in either case,
            // and it returns at once while an animation is playing.
            if (mMessage instanceof CustomMessage){
                CustomMessage customMessage = (CustomMessage) mMessage;
                if (customMessage.getModel() instanceof ChatGiftModel) {
                    ChatGiftModel giftModel = (ChatGiftModel) customMessage.getModel();
                    if (!TextUtils.isEmpty(giftModel.getGift_svga())){
                        ChatGiftAnimation chatGiftAnimation = new ChatGiftAnimation(giftModel.getGift_svga());
                        mGiftMsgs.add(chatGiftAnimation);
                    }

                    getHandler().post(mGiftMsgShowSvgaRunnable);
                }
            }
        }
    }

    /**
     * Adds a history page in front of the list. Each kept message is inserted at index 0, so a
     * page [c, b, a] ends up as a, b, c before the existing entries. Each message's time header is
     * decided against the next item in the page, and the last item always gets one.
     */
    @Override
    public void showMessage(List<TIMMessage> messages) {
        Log.d("showMessage", "获取消息列表" + messages.size());
        for (int i = 0; i < messages.size(); i++) {
            Message mMessage = MessageFactory.getMessage(messages.get(i));
            if (mMessage != null && messages.get(i).status() != TIMMessageStatus.HasDeleted) {
                // Typing notices and invalid custom messages are skipped, as are voice-call
                // records whose call status is 0.
                if (mMessage instanceof CustomMessage
                        && ((((CustomMessage) mMessage).getType() == CustomMessage.Type.TYPING)
                        || ((CustomMessage) mMessage).getType() == CustomMessage.Type.INVALID)) {
                    //不显示正在输入及无效的消息
                    continue;
                }
                if (mMessage instanceof CustomMessage && ((CustomMessage) mMessage).getModel() instanceof CusVoiceModelWrapper
                        && ((CusVoiceModelWrapper) ((CustomMessage) mMessage).getModel()).getData().getCall_status() == 0) {//通话状态为 0 的不显示
                    continue;
                }
                if (i != messages.size() - 1) {
                    mMessage.setHasTime(messages.get(i + 1));
                    messageList.add(0, mMessage);
                } else {
                    mMessage.setHasTime(null);
                    messageList.add(0, mMessage);
                }
            }
        }
        // Scrolling happens only after initDataSuccess has run, so history loaded earlier does not
        // move the list.
        if (hasGetNorMalData) {
            recycleView.scrollToPosition(messages.size() - 1);
            Log.d(TAG, "15");
        }
    }


    /**
     * Refreshes the list when any loaded message matches the revoke locator.
     */
    @Override
    public void showRevokeMessage(TIMMessageLocator locator) {
        for (Message message : messageList) {
            TIMMessageExt ext = new TIMMessageExt(message.getMessage());
            if (ext.checkEquals(locator)) {
                adapter.notifyDataSetChanged();
                Log.d(TAG, "3");
            }
        }
    }


    @Override
    public void clearAllMessage() {
        messageList.clear();
    }

    /**
     * A sent message goes through the same path as a received one, and the duplicate-id check
     * there keeps it from being added twice.
     */
    @Override
    public void onSendMessageSuccess(TIMMessage message) {
        showMessage(message);
    }

    /**
     * Only error code 120001 gets any UI: a dialog showing the server's text, whose confirm opens
     * the gift sheet. Other failures show nothing.
     */
    @Override
    public void onSendMessageFail(int code, String desc, TIMMessage timMessage) {
        if (code == 120001) {
            TwoButtonDialog dialog = new TwoButtonDialog(getContext());
            dialog.setTvEnsure(getContext().getString(R.string.confirm));
            dialog.setTvTitle(getContext().getString(R.string.title_tips));
            dialog.setTvDesc(desc);
            dialog.setCancelListener(view -> dialog.dismiss());
            dialog.setOnClickListener(view -> {
                sendGift();
                dialog.dismiss();
            });
            dialog.show();
        }
    }

    /**
     * Opens the single-photo picker. Its result comes back under IMAGE_STORE.
     */
    @Override
    public void sendImage() {
        ImagePickerHelper.selectSinglePhoto((BaseActivity1) getContext(),IMAGE_STORE,false,true);
    }

    /**
     * Opens the camera only when some app can handle the capture intent. The photo is written to a
     * temp file whose uri is kept in fileUri for the preview step.
     */
    @Override
    public void sendPhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getContext().getPackageManager()) != null) {
            File tempFile = FileUtil.getTempFile(FileUtil.FileType.IMG);
            if (tempFile != null) {
                fileUri = Uri.fromFile(tempFile);
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            ((BaseActivity1) getContext()).startActivityForResult(intent, CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    /**
     * Wraps the shared content in a CustDyObject of type 21 and sends it as custom JSON. It does
     * nothing when there is no shared content.
     */
    public void sendCustomMessage() {
        if (shareImageTextMessageInfo == null) return;
        CustDyObject controlObject = new CustDyObject();
        controlObject.setData(shareImageTextMessageInfo);
        controlObject.setType(21);
        String json = JSON.toJSONString(controlObject);
        presenter.sendMessageCust(json, beBlack);
    }

    /**
     * Sends the input text and then clears the field.
     */
    @Override
    public void sendText() {
        Message message = new TextMessage(input.getText());
        presenter.sendMessage(message.getMessage(), beBlack);
        input.setText("");
    }

    @Override
    public void sendText(String text) {
        Message message = new TextMessage(text);
        presenter.sendMessage(message.getMessage(), beBlack);
        input.setText("");
    }

    /**
     * Wraps the GIF url in a GifObject of type 22 and sends it as custom JSON.
     */
    @Override
    public void sendGifEm(String url) {
        GifMessageInfo gifModel = new GifMessageInfo();
        gifModel.setUrl(url);
        GifObject controlObject = new GifObject();
        controlObject.setData(gifModel);
        controlObject.setType(22);
        String json = JSON.toJSONString(controlObject);
        presenter.sendMessageCust(json, beBlack);
    }

    /**
     * Closes the keyboard and opens the gift bottom sheet for the peer. The sheet needs a network
     * connection, a loaded chatUser and a live activity; without a network a toast is shown
     * instead.
     */
    @Override
    public void sendGift() {
        KeyboardUtil.closeKeyboard(getContainer());
        if (NetworkUtil.isNetworkConnected()) {
            if (chatUser != null && getContext() instanceof Activity && !((Activity) getContext()).isDestroyed()) {
                DialogUtil.showBottomSheetDialog(getContext(), new DialogUtil.OnDialogCallBack() {
                    @Override
                    public int setLayoutId() {
                        return R.layout.pop_gift_chat;
                    }

                    @Override
                    public void installDialog(final Dialog dialog, View rootView) {
                        // Any earlier gift view is released before a new one is bound to the
                        // sheet's root view and its presenter.
                        if (mViewGift != null) mViewGift.releaseMemory();
                        mViewGift = new ViewChatGift(rootView, dialog, chatUser.getId());
                        PresenterChatGift presenterGift = new PresenterChatGift(mViewGift);
                        mViewGift.setPresent(presenterGift);
                    }
                }, 0);
            }
        } else {
            ToastUtils.showShort(PPApplication.getInstance().getApplicationContext(), PPApplication.getInstance().getString(R.string.please_check_your_network_connection));
        }
    }

    /**
     * Starts recording through startSendVoice, which does its own permission checks, and always
     * returns false.
     */
    @Override
    public boolean hasPermission() {
        startSendVoice();
        return false;
    }

    /**
     * Records a statistic and opens the red-packet page with the peer's id, avatar and nickname.
     * chatUser must already be set.
     */
    @Override
    public void sendRedPackage() {
        StatisticsManager.getInstance().clickStatistics(31, 4, 0, chatUser.getId(), "消息-聊天详情页-红包");
        IntentUtils.startActivityForResult((ChatActivity) getContext(), SendRedPackageActivity.class, chatUser.getId(), chatUser.getAvatar(),
                chatUser.getNick_name(), 1003);
    }

    @Override
    public void sending() {

    }

    @Override
    public void sendLocation() {
        ((BaseActivity1) getContext()).startActivityForResult(new Intent(getContext(), MapActivity.class), 1);
    }

    @Override
    public void sendFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        ((BaseActivity1) getContext()).startActivityForResult(intent, FILE_CODE);
    }

    private long lastTime;

    /**
     * Recording needs the audio, write-storage and read-storage permissions; if any is missing,
     * the permissions are requested instead. A press is rejected when fewer than 3 whole seconds
     * have passed since the last one. Example: a press at 100 s followed by one at 102 s gives 2,
     * which is not above 2, so the second is refused.
     */
    @Override
    public void startSendVoice() {
        if (((BaseActivity) getContext()).checkHasPermission(Manifest.permission.RECORD_AUDIO)
                && ((BaseActivity) getContext()).checkHasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && ((BaseActivity) getContext()).checkHasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            if (System.currentTimeMillis() / 1000 - lastTime > 2) {
                RecorderManager.getInstance().startRecording(Constant.RecordVoiceFilePath.RECORD_VOICE_FILE_PATH_CHAT);
            } else {
                ToastUtils.showShort(getContext(), "您的点击太快了");
                input.stopRecode();
            }
            // lastTime is updated on both branches, so repeated fast presses keep pushing the next
            // allowed start further out.
            lastTime = System.currentTimeMillis() / 1000;
        } else {
            ((BaseActivity) getContext()).checkSdAndAudioPermission();
        }
    }

    @Override
    public void cancelSendVoice() {


    }

    /**
     * Always stops the recorder and releases the hold button. A cancelled recording, or one made
     * without permission, is discarded. An interval below 1 or above 60 shows a toast, and
     * anything in between is sent as a voice message.
     */
    @Override
    public void endSendVoice(boolean cancel) {
        RecorderManager.getInstance().stopRecording();
        input.setHoldVoiceBtn(false);
        if (cancel || !((BaseActivity) getContext()).checkHasSdAndAudioPermission()) {
            return;
        }

        if (RecorderManager.getInstance().getTimeInterval() < 1) {
            Toast.makeText(getContext(), getContext().getResources().getString(R.string.chat_audio_too_short), Toast.LENGTH_SHORT).show();
        } else if (RecorderManager.getInstance().getTimeInterval() > 60) {
            Toast.makeText(getContext(), getContext().getResources().getString(R.string.chat_audio_too_long), Toast.LENGTH_SHORT).show();
        } else {
            Message message = new VoiceMessage(RecorderManager.getInstance().getTimeInterval(), RecorderManager.getInstance().getFilePath());
            presenter.sendMessage(message.getMessage(), beBlack);
        }

    }

    @Override
    public void sendVideo(String path) {
        Message message = new VideoMessage(path);
        presenter.sendMessage(message.getMessage(), beBlack);
    }

    /**
     * Appends the saved draft's text to whatever the input already holds.
     */
    @Override
    public void showDraft(TIMMessageDraft draft) {
        input.getText().append(TextMessage.getString(draft.getElems(), getContext()));
    }

    /**
     * A bottom sheet with three choices: a voice call, which goes through sendVoicePhoneIntent,
     * the video phone page, and cancel.
     */
    @Override
    public void videoAction() {
        bottomView = new BottomView(getContext(), R.style.BottomScheme, R.layout.voice_phone);
        bottomView.showBottomView(true);
        bottomView.getView().findViewById(R.id.layout_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomView.dismissBottomView();
                sendVoicePhoneIntent(identify, false);
            }
        });
        bottomView.getView().findViewById(R.id.layout_video).setOnClickListener(view -> {
            bottomView.dismissBottomView();
            IntentUtils.startActivity(getContext(), VideoPhoneActivity.class);
        });

        bottomView.getView().findViewById(R.id.txt_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomView.dismissBottomView();
            }
        });
    }

    /**
     * When the peer is not blocked, the call is placed as an order through PresenterChat. When the
     * peer is blocked, a text message is sent through sendPhoneMessage instead of calling.
     */
    public void sendVoicePhoneIntent(String chatUserId, boolean isRandom) {
        if (!beBlack) {
            ((PresenterChat) getPresenter()).singleOrder(chatUserId, 1, isRandom);
        } else {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("已取消");
            Message message = new TextMessage(spannableStringBuilder);
            presenter.sendPhoneMessage(message.getMessage(), beBlack);
        }
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
    }

    /**
     * Any chatType other than -1 adds the prefix. Example: identify "123" with chatType 0 gives
     * "KF123".
     */
    @Override
    public String getIdentify() {
        if (chatType != -1) {
            return "KF" + identify;
        } else {
            return identify;
        }
    }

    /**
     * Appends the services on the UI thread without clearing the list first, and shows the
     * invitation area only when the list is not empty.
     */
    @Override
    public void setQualification(List<QualificationCertification> qualificationCertifications) {
        ((BaseActivity1) getContext()).runOnUiThread(() -> {
            if (qualificationCertifications != null && qualificationCertifications.size() > 0) {
                aptitudeModels.addAll(qualificationCertifications);
                aptAdapter.notifyDataSetChanged();
                nvitationLayout.setVisibility(View.VISIBLE);
            }
        });

    }

    private UserInfo chatUser;

    /**
     * Sets the toolbar to the peer's nickname. When the intent has is_from_gift, it opens the gift
     * sheet once. It then sends any shared content once per intent.
     */
    @Override
    public void setChatUser(UserInfo user) {
        chatUser = user;
        if (chatUser != null) {
            ((BaseActivity1) getContext()).runOnUiThread(() -> {
                ((BaseActivity1) getContext()).setToolbarName(chatUser.getNick_name());
                // hasShowGift keeps later setChatUser calls from opening the sheet again until
                // onNewIntent resets the flag.
                if (((BaseActivity1) getContext()).getIntent().getBooleanExtra("is_from_gift", false) && !hasShowGift) {//从送礼物页面进入时 自动弹出送礼物弹窗
                    sendGift();
                    hasShowGift = true;
                }
            });

        }
        shareImageTextMessageInfo = ((BaseActivity1) getContext()).getIntent().getParcelableExtra("is_image_text");
        if (!isShare && shareImageTextMessageInfo != null) {
            isShare = true;
            sendCustomMessage();
        }
    }

    private boolean hasShowGift;


    /**
     * With an order, the order card is filled and shown and the invitation list hidden, on the UI
     * thread. Without one, the card is hidden and all data is reloaded for the peer.
     */
    @Override
    public void showOrderView(OrderInfoModelDate ordeData) {
        this.ordeData = ordeData;
        if (this.ordeData.getOrder() != null) {
            presentOrderStatus.setModel(this.ordeData.getOrder());
            ((BaseActivity1) getContext()).runOnUiThread(() -> {
                presentOrderStatus.setBuyer_uid(this.ordeData.getOrder().getBuyer_uid());
                nvitationLayout.setVisibility(View.GONE);
                if (ordeData.getOrder() != null) {
                    orderInfoView.setViews(ordeData, chatUser);
                    orderInfoView.setVisibility(View.VISIBLE);
                }
            });
        } else {
            orderInfoView.setVisibility(View.GONE);
            ((PresenterChat) getPresenter()).loadAllData(identify);
        }
    }

    /**
     * Replaces the service list with the new one, hides the order card and shows the invitation
     * area.
     */
    @Override
    public void showAptView(List<QualificationCertification> qualificationCertifications) {
        ((BaseActivity1) getContext()).runOnUiThread(() -> {
            orderInfoView.setVisibility(View.GONE);
            nvitationLayout.setVisibility(View.VISIBLE);
            aptitudeModels.clear();
            aptitudeModels.addAll(qualificationCertifications);
            aptAdapter.notifyDataSetChanged();
            nvitationLayout.setVisibility(View.VISIBLE);
        });

    }

    /**
     * Replaces the order's buttons with the user buttons from the new status, then decides whether
     * the order card stays on screen.
     */
    @Override
    public void changeStatus(StatusModel statusModel) {
        if (statusModel != null) {
            ordeData.getButton().clear();
            ordeData.getButton().addAll(statusModel.getUser());
        }
        if (ordeData.getOrder() != null) {
            ordeData.getOrder().setOrder_status(orderStatus);
        }
        // The order card is hidden and data reloaded for status codes 2, 8, 9, 12 and 13. The
        // status is set on the order above only when there is one.
        if (ordeData.getOrder() == null || orderStatus == 2 || orderStatus == 8 || orderStatus == 9 || orderStatus == 12 || orderStatus == 13) {
            orderInfoView.setVisibility(View.GONE);
            nvitationLayout.setVisibility(View.GONE);
            ((PresenterChat) getPresenter()).loadAllData(identify);
        } else {
            orderInfoView.setViews(ordeData, chatUser);
            orderInfoView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Resets the per-intent flags and hides both cards, rebuilds everything from the new intent,
     * and reloads the data.
     */
    @Override
    public void onNewIntent(Intent intent) {
        orderInfoView.setVisibility(View.GONE);
        nvitationLayout.setVisibility(View.GONE);
        hasShowGift = false;
        isShare = false;
        initDataFromIntent(intent);
        getPresenter().loadData(true);
    }

    /**
     * Applies the block flag and the peer, marks the normal data as loaded, scrolls to the newest
     * message and hides the loading indicator on the UI thread.
     */
    @Override
    public void initDataSuccess(UserWrapper user, OrderInfoWrapper wrapper, QualificationCertificationResp qualificationCertifications, RelationIsBlack black) {
        if (black != null) {
            beBlack = black.getData();
        }
        if (user != null) {
            setChatUser(user.getData());
        }
        hasGetNorMalData = true;
        ((BaseActivity) getContext()).runOnUiThread(() -> {
            if (recycleView != null && messageList != null) {
                if (messageList.size() > 0) {
                    recycleView.scrollToPosition(messageList.size() - 1);
                    Log.d(TAG, "16");
                }
            }
            getPresenter().hideSmallLoading();
        });
    }

    /**
     * Hides the loading indicator and hands the message to ClosureUtil on the UI thread.
     */
    @Override
    public void closure(String msg) {
        ((BaseActivity) getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getPresenter().hideSmallLoading();
                ClosureUtil.closure(msg, getContext());
            }
        });
    }

    @Override
    public void onLoadSuccess(Object obj) {

    }

    @Override
    public void singleOrderSuccess(final SoundSelectedOrderModel model) {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
            }
        });

    }

    /**
     * Code 405 opens a recharge dialog. A message starting with "recommand" uses dialog type 4
     * with every occurrence of that marker removed from the text; other messages use type 0. For
     * any other code, a non-empty message is shown as a toast.
     */
    @Override
    public void singleOrderFailed(int code, String msg) {
        if (code == 405) {
            RechargeDialog rechargeDialog;
            if (msg.startsWith("recommand")) {
                rechargeDialog = new RechargeDialog(4, getContext());
                rechargeDialog.setTvDesc(msg.replace("recommand", ""));
            } else {
                rechargeDialog = new RechargeDialog(0, getContext());
                rechargeDialog.setTvDesc(msg);
            }
            rechargeDialog.show();
        } else if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showLong(getContext(), msg);
        }
    }

    /**
     * Offers another user after a call went unanswered. Close and call taps are each recorded as
     * statistics, and a call tap places a random call to that user. The image height is the screen
     * width minus 90dp.
     */
    @Override
    public void showRandomRecommandPop(RandomRecommandModel data) {
        DialogUtil.showPopWindowFromCenter(getContext(), 70, new DialogUtil.OnDialogCallBack() {
            @Override
            public int setLayoutId() {
                return R.layout.pop_recommand_voice;
            }

            @Override
            public void installDialog(Dialog dialog, View contentView) {
                ((TextView) contentView.findViewById(R.id.tv_title)).setText("对方未接听您的电话，不如换个人试试吧");
                contentView.findViewById(R.id.iv_del).setOnClickListener(v -> {
                    StatisticsPresenter.getInstance().addClick("19-3", "0", data.getId(), null, "消息-聊天页-拨打电话-对方未响应-推荐用户-关闭");
                    dialog.dismiss();
                });
                contentView.findViewById(R.id.tv_call).setOnClickListener(v -> {
                    StatisticsPresenter.getInstance().addClick("19-4", "0", data.getId(), null, "消息-聊天页-拨打电话-对方未响应-推荐用户-拨打");
                    sendVoicePhoneIntent(data.getId(), true);
                    dialog.dismiss();
                });
                ImageView ivIcon = (ImageView) contentView.findViewById(R.id.iv_img);
                ivIcon.getLayoutParams().height = ScreenUtil.getScreenWidth(getContext()) - DensityUtil.dp2px(getContext(), 90);
                GlideUtils.load(getContext(), data.getAvatar(), ivIcon);
                TextView tvType = (TextView) contentView.findViewById(R.id.tv_type);
                // Only the first label is shown, with its color parsed into the tag background.
                // Without labels the tag is hidden.
                if (data.getLabel() != null && data.getLabel().size() > 0) {
                    VoiceLabel voiceLabel = data.getLabel().get(0);
                    tvType.setText(voiceLabel.getTitle());
                    ((GradientDrawable) tvType.getBackground()).setColor(Color.parseColor(voiceLabel.getColor()));
                } else {
                    tvType.setVisibility(View.GONE);
                }
                ((TextView) contentView.findViewById(R.id.tv_name)).setText(data.getName());

                TextView tvAge = (TextView) contentView.findViewById(R.id.tv_age);
                tvAge.setText(data.getAge());
                // Sex 0 and sex 1 each get their own 7dp icon and age background. Any other value
                // gets only a gray background.
                if (data.getSex() == 0) {
                    Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_femail);
                    drawable.setBounds(0, 0, DensityUtil.dp2px(getContext(), 7)
                            , DensityUtil.dp2px(getContext(), 7));
                    tvAge.setCompoundDrawables(drawable, null, null, null);
                    tvAge.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_age_color_red_8dp));
                } else if (data.getSex() == 1) {
                    Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_man);
                    drawable.setBounds(0, 0, DensityUtil.dp2px(getContext(), 7)
                            , DensityUtil.dp2px(getContext(), 7));
                    tvAge.setCompoundDrawables(drawable, null, null, null);
                    tvAge.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_age_color_8dp));

                } else {
                    tvAge.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_age_color_gray_8dp));
                }
                ((TextView) contentView.findViewById(R.id.tv_price)).setText(data.getPrice_desc());
            }
        });
    }

    /**
     * Rebuilds the screen for a new intent along the same lines as initData. messageList is
     * cleared first, so the new peer's history starts empty, and the new adapter gets that same
     * list instance.
     */
    private void initDataFromIntent(Intent intent) {
        if (messageList != null) {
            messageList.clear();
        }
        identify = intent.getStringExtra("identify");
        ((BaseActivity1) getContext()).setToolbarName(identify);
        presentOrderStatus = new PresentOrderStatus(this);
        TIMConversationType type = (TIMConversationType) intent.getSerializableExtra("type");
        chatType = intent.getIntExtra("iskf", -1);
        if (chatType == 0) {
            ((BaseActivity1) getContext()).setToolbarName("客服消息");
        } else if (chatType == 1) {
            ((BaseActivity1) getContext()).setToolbarName("系統通知");
            input.setVisibility(View.GONE);
        }
        if (getIdentify().startsWith("KF")){
            tvRecharge.setVisibility(View.GONE);
        }else {
            tvRecharge.setVisibility(View.VISIBLE);
        }
        if (presenter != null) {
            presenter.stop();
        }

        presenter = new ChatPresenter(this, identify, type);
        adapter = new ChatMulTilAdapter(getContext(), messageList);
        FriendshipManagerPresenter.searchFriendById(identify, userProfile -> {
            if (userProfile != null) {
                adapter.setSendAvater(userProfile.getFaceUrl(), hasGetNorMalData);
                Log.d(TAG, "13");
            }
        });
        recycleView.setAdapter(adapter);
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!recyclerView.canScrollVertically(-1)) {//是否滑动到顶部
                    presenter.getMessage(messageList.size() > 0 ? messageList.get(0).getMessage() : null);
                }
            }
        });
        ((BaseActivity1) getContext()).registerForContextMenu(recycleView);
        presenter.start();
        aptitudeModels = new ArrayList<>();
        aptAdapter = new InvitationAdapter(getContext(), aptitudeModels);
        aptAdapter.setShow(false);
        aptAdapter.isShowAll(view -> {
            if (aptAdapter.isShow()) {
                donotShowMore();
            } else {
                showMore();
            }

        });
        invitation.setLayoutManager(new LinearLayoutManager(getContext()));
        invitation.setAdapter(aptAdapter);

        aptAdapter.setOnItemClickCallBack(o -> {
            QualificationCertification model = (QualificationCertification) o;
            StatisticsManager.getInstance().clickStatistics(31, 1, aptitudeModels.indexOf(o), model.getQualifications_id(), "消息-聊天详情页-邀约服务展示-选中的服务");
            IntentUtils.startActivity(getContext(), SkillServiceActivity.class, chatUser.getId(), model.getQualifications_id());
        });

        aptAdapter.setStartNowCallBack(o -> {
            QualificationCertification model = (QualificationCertification) o;
            StatisticsManager.getInstance().clickStatistics(31, 2, aptitudeModels.indexOf(o), model.getQualifications_id(), "消息-聊天详情页-邀约服务展示-立即邀约按钮");
            IntentUtils.startActivity(getContext(), StartInvitationsActivity.class, chatUser.getId(), model.getQualifications_id());
        });
        collect.setOnClickListener(v -> {
            donotShowMore();
        });
        orderInfoView.setOnClickListener(v -> {
            int position = 0;
            if (v.getId() == R.id.tv_order_right_other) {
                position = 1;
            }
            orderStatus = ordeData.getButton().get(position).getCode();
            presentOrderStatus.onClick(orderStatus, ordeData.getOrder().getOrder_id(), position);
        });

        // Attaches the library's keyboard listener, which only logs whether the keyboard is
        // showing.
        cn.dreamtobe.kpswitch.util.KeyboardUtil.attach((ChatActivity) getContext(), input.getPanRoot(), new cn.dreamtobe.kpswitch.util.KeyboardUtil.OnKeyboardShowingListener() {
            @Override
            public void onKeyboardShowing(boolean isShowing) {
                LogUtils.log("onKeyboardShowing=" + isShowing);
            }
        });
        KPSwitchConflictUtil.attach(input.getPanRoot(), input.getEditText(), new KPSwitchConflictUtil.SwitchClickListener() {
            @Override
            public void onClickSwitch(View v, boolean switchToPanel) {
                if (switchToPanel) {
                    input.getEditText().clearFocus();
                } else {
                    input.getEditText().requestFocus();
                }
                input.switchToPannel(switchToPanel);
            }
        }, new KPSwitchConflictUtil.SubPanelAndTrigger(input.getEmojiLayout(), input
                .getBtnEmotion()), new KPSwitchConflictUtil.SubPanelAndTrigger(input.getVoiceLayout(),
                input.getBtnVoice()));
        presenter.readMessages();
        if (getIdentify() != null && !getIdentify().startsWith("KF")) {
            presenter.checkNotice();
        }
    }

    /**
     * info.position indexes messageList. Item 1 deletes the stored message and the list entry, and
     * item 2 copies the message text to the clipboard.
     */
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        Message message = messageList.get(info.position);
        switch (item.getItemId()) {
            case 1:
                message.remove();
                messageList.remove(info.position);
                adapter.notifyDataSetChanged();
                Log.d(TAG, "6");
                break;
            case 2:
                ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("copy from demo", TextMessage.getStringForCopy(message.getMessage(), getContext()));
                if (cm != null) {
                    cm.setPrimaryClip(clipData);
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Camera results go on to the preview screen. Picker and preview results are checked, then
     * sent as images: picked photos are marked as originals, while preview results carry their own
     * isOri flag. File results are sent as files, and 1001 results as locations.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK && fileUri != null) {
                showImagePreview(fileUri.getPath());
            }
        } else if (requestCode == IMAGE_STORE) {
            if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null && !images.isEmpty()) {
                    String path = images.get(0).path;
                    File file = new File(path);
                    if (file.exists()) {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(path, options);
                        // A file with length 0 whose bounds decode to a width of 0 counts as
                        // missing. Anything over 10 * 1024 * 1024 = 10,485,760 bytes is too large.
                        if (file.length() == 0 && options.outWidth == 0) {
                            Toast.makeText(getContext(), getContext().getString(R.string.chat_file_not_exist), Toast.LENGTH_SHORT).show();
                        } else if (file.length() > 10 * 1024 * 1024) {
                            Toast.makeText(getContext(), getContext().getString(R.string.chat_file_too_large), Toast.LENGTH_SHORT).show();
                        } else {
                            Message imageMessage = new ImageMessage(path, true);
                            presenter.sendMessage(imageMessage.getMessage(), beBlack);
                        }
                    } else {
                        Toast.makeText(getContext(), getContext().getString(R.string.chat_file_not_exist), Toast.LENGTH_SHORT).show();
                    }

                }
            }
        } else if (requestCode == FILE_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                Uri uri = data.getData();
                String path = FileUtil.getFilePath(getContext(), uri);
                sendFile(path);
            }
        } else if (requestCode == IMAGE_PREVIEW) {
            if (resultCode == Activity.RESULT_OK) {
                boolean isOri = data.getBooleanExtra("isOri", false);
                String path = data.getStringExtra("path");
                File file = new File(path);
                if (file.exists()) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(path, options);
                    if (file.length() == 0 && options.outWidth == 0) {
                        Toast.makeText(getContext(), getContext().getString(R.string.chat_file_not_exist), Toast.LENGTH_SHORT).show();
                    } else if (file.length() > 10 * 1024 * 1024) {
                        Toast.makeText(getContext(), getContext().getString(R.string.chat_file_too_large), Toast.LENGTH_SHORT).show();
                    } else {
                        Message imageMessage = new ImageMessage(path, isOri);
                        presenter.sendMessage(imageMessage.getMessage(), beBlack);
                    }

                } else {
                    Toast.makeText(getContext(), getContext().getString(R.string.chat_file_not_exist), Toast.LENGTH_SHORT).show();
                }
            }
        } else if (requestCode == 1001) {//发送位置
            if (resultCode == Activity.RESULT_OK) {
                if (data != null && data.getParcelableExtra("bean") != null) {
                    Message locationMessage = new LocationMessage((AMapLocation) data.getParcelableExtra("bean"));
                    presenter.sendMessage(locationMessage.getMessage(), beBlack);
                }
            }
        }
    }

    /**
     * Opens the preview screen for the captured photo; its result comes back under IMAGE_PREVIEW.
     * A null path is ignored.
     */
    private void showImagePreview(String path) {
        if (path == null) {
            return;
        }
        Intent intent = new Intent(getContext(), ImagePreviewActivity.class);
        intent.putExtra("path", path);
        ((BaseActivity1) getContext()).startActivityForResult(intent, IMAGE_PREVIEW);
    }

    /**
     * Sends the file unless it is missing or larger than 10,485,760 bytes; either case shows a
     * toast instead.
     */
    private void sendFile(String path) {
        if (path == null) {
            return;
        }
        File file = new File(path);
        if (file.exists()) {
            if (file.length() > 10 * 1024 * 1024) {
                Toast.makeText(getContext(), getContext().getString(R.string.chat_file_too_large), Toast.LENGTH_SHORT).show();
            } else {
                Message fileMessage = new FileMessage(path);
                presenter.sendMessage(fileMessage.getMessage(), beBlack);
            }
        } else {
            Toast.makeText(getContext(), getContext().getString(R.string.chat_file_not_exist), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Event type 1 sets status 5 and type 2 sets status 6 on the current order through
     * presentOrderStatus, and both refresh the list. Type -1 only refreshes. Types 1 and 2 need
     * ordeData with an order.
     */
    @Subscribe
    public void loadData(OrderMsgEvent event) {
        switch (event.getType()) {
            case 1:
                orderStatus = 5;
                presentOrderStatus.changeOrderStatu(ordeData.getOrder().getOrder_id(), orderStatus, "");
                adapter.notifyDataSetChanged();
                Log.d(TAG, "7");
                break;
            case 2:
                orderStatus = 6;
                presentOrderStatus.changeOrderStatu(ordeData.getOrder().getOrder_id(), orderStatus, "");
                adapter.notifyDataSetChanged();
                Log.d(TAG, "8");
                break;
            case -1:
                adapter.notifyDataSetChanged();
                Log.d(TAG, "9");

                break;
        }
    }

    /**
     * A new order for this chat reloads all order and invitation data for the peer.
     */
    @Subscribe
    public void startNewOrder(StartOrderEvent event) {
        ((PresenterChat) getPresenter()).loadAllData(identify);
    }

    /**
     * While no messages are loaded, the presenter is recreated as a single-peer conversation and
     * started again.
     */
    @Subscribe
    public void initViewDatas(GetConversionListEvent event) {
        if (this.messageList == null || this.messageList.size() == 0) {
            if (presenter != null) {
                presenter.stop();
            }
            presenter = new ChatPresenter(this, identify, TIMConversationType.C2C);
            presenter.start();
        }
    }

    /**
     * Read receipts for other peers, or for an empty list, are ignored. Only the newest message is
     * marked read, and its row is redrawn when the update succeeds.
     */
    @Subscribe
    public void readReceive(MessageReadEvent event) {
        if (!identify.equals(event.getIden()) || messageList.size() <= 0) return;
        Message message = messageList.get(messageList.size() - 1);
        if (!message.isReadMessage()) {
            message.setReadMessage(message.getMessage(), new TIMCallBack() {
                @Override
                public void onError(int i, String s) {
                    Log.d("message", "更新状态失败" + s);
                }

                @Override
                public void onSuccess() {
                    //更新UI
                    adapter.notifyItemChanged(messageList.size() - 1);
                }
            });
        }
    }

    /**
     * Resending removes the message from the list and from storage, then sends it again with the
     * current block flag.
     */
    @Subscribe
    public void reSendMessage(Message message) {
        messageList.remove(message);
        message.remove();
        presenter.sendMessage(message.getMessage(), beBlack);
        adapter.notifyDataSetChanged();
    }

    public boolean onBackPressed() {
        return input.onBackPressed();
    }

    /**
     * Whatever the permission outcome, any recording the input started is stopped.
     */
    @Override
    protected void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        input.stopRecode();
    }


    /**
     * Builds the text and drawer for the animation's "banner" slot. The first 4 characters are
     * yellow and the rest white at 28px, centred in a StaticLayout; API 23 and later use the
     * Builder.
     */
    private SVGADynamicEntity requestDynamicItemWithSpannableText(){
        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
        SpannableStringBuilder nameTextSpanner = new SpannableStringBuilder("Pony 送了一打风油精给主播");
        nameTextSpanner.setSpan(new ForegroundColorSpan(Color.YELLOW), 0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        TextPaint textPaint= new TextPaint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(28);
        StaticLayout nameStaticLayout ;
        if (Build.VERSION.SDK_INT >= 23) {
            StaticLayout.Builder nameStaticLayoutBuilder = StaticLayout.Builder.obtain(nameTextSpanner ,0, nameTextSpanner.length(), textPaint, 0);
            nameStaticLayout = nameStaticLayoutBuilder.setAlignment(Layout.Alignment.ALIGN_CENTER).setLineSpacing(0f, 1f).setIncludePad(false).build();
        } else {
            nameStaticLayout = new StaticLayout(nameTextSpanner,  0,nameTextSpanner.length() , textPaint, 0, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);
        }
        dynamicEntity.setDynamicText(nameStaticLayout, "banner");

        // The drawer draws a white circle at (50, 54) whose radius is the frame index modulo 5.
        // Frame 12 gives radius 2.
        dynamicEntity.setDynamicDrawer((canvas, velPoint) -> {
            velPoint = velPoint % 5;
            Paint paint = new Paint();
            paint.setColor(Color.WHITE);
            canvas.drawCircle(50, 54, velPoint, paint);
            return false;
        }, "banner");
        return dynamicEntity;
    }

    /**
     * Scrolls to the bottom only when the event names the newest message's id.
     */
    @Subscribe
    public void onScoll(ScrollEvent event) {
        if (event.getMsgId().equals(messageList.get(messageList.size() - 1).getMessage().getMsgId())) {
            recycleView.scrollToPosition(messageList.size() - 1);
        }
    }

    /**
     * 更新当前会话单聊用户头像
     */
    @Subscribe
    public void onFaceUri(MessageUserFaceUrlEvent messageUserFaceUrlEvent) {
        // Ignored when no peer is set yet or when the event is for a different peer.
        if (TextUtils.isEmpty(identify) || !identify.equals(messageUserFaceUrlEvent.getIden()))
            return;
        adapter.setSendAvater(messageUserFaceUrlEvent.getUrl(), hasGetNorMalData);

    }

    /**
     * Stops the chat presenter and releases the gift sheet's view along with the base resources.
     */
    @Override
    public void releaseMemory() {
        super.releaseMemory();
        if (presenter != null) {
            presenter.stop();
        }
        if (mViewGift != null) {
            mViewGift.releaseMemory();
        }
    }

    /**
     * A finished recording is handled like a release without cancelling, so it goes through the
     * length checks and is sent.
     */
    @Subscribe
    public void finishedRecorder(RecodeFinishedEvent event) {
        endSendVoice(false);
    }

    /**
     * 当前用户被挂断且性别为 0 时，获取推荐用户
     */
    @Subscribe
    public void singleBeHandUp(SoundVoiceHandUp event) {
        // Acts only when the event's channel id equals the current user's id. The event's sex is
        // compared as a number.
        if ((event.getChannel_id()).equals(UserManager.getInstance().getUserId())){
            if (event.getSex() == 0) {
                ((PresenterChat) getPresenter()).getRecommand(chatUser.getId());
            }
        }
    }

    /**
     * 处理通话中超时挂断的情况
     */
    @Subscribe
    public void timeOutHanUp(TimeOutHanUpEvent event) {
        // Acts only for a timeout in this chat, checked by matching talkId to the peer. Here the
        // peer's sex is compared as the string "0".
        if (event.getTalkId() != null && identify.equals(event.getTalkId())) {
            if ("0".equals(chatUser.getSex())) {
                ((PresenterChat) getPresenter()).getRecommand(chatUser.getId());
            }
        }
    }
}
