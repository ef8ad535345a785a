package com.yn.club.main.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;

import com.squareup.otto.Subscribe;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.tencent.imsdk.ext.message.TIMManagerExt;
import com.yn.club.R;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.model.EntranceModel;
import com.yn.club.base.ui.activity.BasicActivity;
import com.yn.club.base.ui.widget.StaticViewPager;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.base.util.JumpToAudioPhoneUtils;
import com.yn.club.groupchatroom.manager.EnterRoomManager;
import com.yn.club.login.ui.dialog.LoginFragmentDialog;
import com.yn.club.main.adapter.MainPagerAdapter;
import com.yn.club.base.config.Constant;
import com.yn.club.main.contract.MainContract;
import com.yn.club.main.contract.presenter.MainPresenterImpl;
import com.yn.club.main.dialog.NewcomerPackageDialogFragment;
import com.yn.club.main.ui.widget.MainBottomTabItem;
import com.yn.club.soundquality.model.message.SoundVoiceModel;
import com.yn.club.soundquality.util.JumpToSoundPhoneUtils;
import com.yn.paopao.activity.DisableActivity;
import com.yn.paopao.activity.GroundActivity;
import com.yn.paopao.event.NewMsgEvent;
import com.yn.paopao.event.VoiceEvent;
import com.yn.paopao.manager.AudioPhoneManager;
import com.yn.paopao.model.chat.CusVoiceModelWrapper;
import com.yn.paopao.model.room.EnterRoom;
import com.yn.paopao.model.space.OPSMModel;
import com.yn.paopao.model.userinfo.UserInfo;

/**
 * Main screen: four tabs (0 team-up, 1 rooms, 2 feed, 3 messages) in a pager driven by the bottom
 * bar. Extras: Constant.KEY_ID selects the tab, Constant.KEY_WORD names a room to enter,
 * lunch_mode_with_show_login opens the login dialog.
 */
public class MainActivity extends BasicActivity<MainContract.IMainPresenter> implements MainContract.IMainView,
        MainBottomTabItem.ItemClickListener {

    /**
     * Whether the newcomer gift dialog was shown in this session; cleared on logout.
     */
    public static boolean isShow = false;

    private StaticViewPager mViewPager;
    private MainBottomTabItem mBottomTab;
    /** Room the intent asked to enter, waiting for the existence check. */
    private String mPendingRoomId;

    @Override
    protected boolean disableShowToolBar() {
        return true;
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_main;
    }

    @Override
    protected String getToolbarTitle() {
        return null;
    }

    @Override
    protected boolean isTransparentStatusBar() {
        return false;
    }

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    /**
     * Incoming call from IM (MessageEvent): a paid voice call or a friend's call opens its screen.
     * A call whose channel is already the current call's is skipped.
     */
    @Subscribe
    public void onVoiceEvent(VoiceEvent event) {
        // The app's own sent messages come back through MessageEvent (CusMsgSend): its own invitation is no incoming call.
        if (event.getMessage().isSelf()) return;
        Object model = event.getMessage().getModel();
        if (model instanceof SoundVoiceModel) {
            JumpToSoundPhoneUtils.jumpFromOther(this, event.getMessage());
        } else if (model instanceof CusVoiceModelWrapper) {
            String channel = ((CusVoiceModelWrapper) model).getData().getChannel_id();
            if (!channel.equals(AudioPhoneManager.getInstance().getChannalId())) {
                JumpToAudioPhoneUtils.jumpFromOther(this, channel, event);
            }
        }
    }

    @Override
    protected MainContract.IMainPresenter installPresent() {
        return new MainPresenterImpl(this);
    }

    @Override
    protected void initView() {
        mViewPager = (StaticViewPager) findViewById(R.id.vp_main_pages);
        mBottomTab = (MainBottomTabItem) findViewById(R.id.main_bottom_tab);
        mViewPager.setEnableScroll(false);
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager()));
        mBottomTab.setListener(this);
        findViewById(R.id.tv_main_ground).setOnClickListener(v -> IntentUtils.startActivity(this, GroundActivity.class));
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        showMessageCount();
        UserInfo info = UserManager.getInstance().getInfo();
        if (!isShow && UserManager.getInstance().isLogin() && info != null && info.getIs_new()
                && info.getFirst_login_gifts() != null && !info.getFirst_login_gifts().isEmpty()) {
            isShow = true;
            NewcomerPackageDialogFragment.createAndShow(getSupportFragmentManager());
        }
    }

    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        final int tab = intent.getIntExtra(Constant.KEY_ID, -1);
        if (tab >= 0) {
            // Switched after the first layout, so the team-up tab is created first: its fragment
            // touches its views on every resume.
            mViewPager.post(() -> selectTab(tab));
        }
        String roomId = intent.getStringExtra(Constant.KEY_WORD);
        if (!TextUtils.isEmpty(roomId)) {
            mPendingRoomId = roomId;
            mPresent.existsRoom(roomId);
        }
        if (intent.getIntExtra("lunch_mode_with_show_login", 0) == 1) {
            LoginFragmentDialog.show();
        }
    }

    private void selectTab(int index) {
        if (index < 0 || index >= 4) {
            return;
        }
        mViewPager.setCurrentItem(index, false);
        mBottomTab.setSelect(index);
    }

    @Override
    public void onMainBottomItemClick(int index) {
        selectTab(index);
    }

    /**
     * A message from another user (MessageEvent) updates the messages tab's unread badge.
     */
    @Subscribe
    public void onNewMsgEvent(NewMsgEvent event) {
        showMessageCount();
    }

    /**
     * The badge shows the unread count of the conversations the messages tab lists.
     */
    private void showMessageCount() {
        long count = 0;
        for (TIMConversation conversation : TIMManagerExt.getInstance().getConversationList()) {
            if (conversation.getType() != TIMConversationType.System && !"hide".equals(conversation.getPeer())) {
                count += new TIMConversationExt(conversation).getUnreadMessageNum();
            }
        }
        mBottomTab.setMessageCount(count > 0, String.valueOf(count));
    }

    @Override
    public void checkAllPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA}, 1);
    }

    @Override
    public void setBannerData(EntranceModel entranceModel) {
        // The main screen has no activity banner of its own; the tabs show theirs.
    }

    @Override
    public void getRoomId(OPSMModel opsmModel) {
        if (opsmModel != null && opsmModel.getChannel_id() != null) {
            EnterRoomManager.getInstance(this).enterRoom(String.valueOf(opsmModel.getChannel_id()));
        }
    }

    @Override
    public void getCheckRoom(EnterRoom enterRoom, String myId) {
        if (enterRoom == null) {
            return;
        }
        if (enterRoom.isJoin() == 1) {
            EnterRoomManager.getInstance(this).enterRoom(myId);
        } else if (!TextUtils.isEmpty(enterRoom.getMsg())) {
            showMsg(enterRoom.getMsg());
        }
    }

    @Override
    public void isRooomRealResult(boolean succeed) {
        String roomId = mPendingRoomId;
        mPendingRoomId = null;
        if (succeed && roomId != null) {
            EnterRoomManager.getInstance(this).enterRoom(roomId);
        } else if (!succeed) {
            showMsg(getString(R.string.room_not_exists));
        }
    }

    @Override
    public void gotoDisableView() {
        IntentUtils.startActivity(this, DisableActivity.class);
        finish();
    }
}
