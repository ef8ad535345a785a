/*
 * Drives a group voice-chat room screen: it turns user actions into model or REST requests and
 * turns room events into view updates. Each request is wrapped in a subscription through
 * addSubscription. Room state such as the current room, user roles, microphone and sound states
 * and the wait queue is read from the RoomDetailManager singleton, not stored here. attachView
 * registers the presenter on the event bus. It also binds a RoomInfoUpdateHander to
 * RoomDetailManager, which maps room-info callbacks to view calls, and a RoomStatusListener to
 * RoomControlManager, which closes the view on leave. detachView undoes these registrations.
 * loadData and requestInitRoomView must run after attachView, because the handler is created
 * there.
 */
package com.yn.club.groupchatroom.contract.presenter;

import android.Manifest;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.util.ObjectsCompat;
import android.text.TextUtils;
import android.util.Log;

import cn.qqtheme.framework.utils.DateUtils;

import com.squareup.otto.Subscribe;
import com.yn.club.R;
import com.yn.club.base.PPApplication;
import com.yn.club.base.compent.liveStream.RoomControlManager;
import com.yn.club.base.compent.liveStream.engine.music.control.MusicPlayControl;
import com.yn.club.base.compent.liveStream.listener.RoomInfoUpdateAdapter;
import com.yn.club.base.compent.liveStream.listener.RoomStatusListenerAdapter;
import com.yn.club.base.compent.liveStream.model.RoomMicroHolder;
import com.yn.club.base.compent.liveStream.model.RoomSignalIncome;
import com.yn.club.base.compent.liveStream.model.RoomSignalMessage;
import com.yn.club.base.contract.presenter.BasicWithModelPresenter;
import com.yn.club.base.contract.presenter.StatisticsPresenter;
import com.yn.club.base.exception.LogicException;
import com.yn.club.base.manager.BusProvider;
import com.yn.club.base.manager.RoomMedalManager;
import com.yn.club.base.manager.SPManager;
import com.yn.club.base.manager.StatisticsManager;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.model.BaseBean;
import com.yn.club.base.model.EntranceModel;
import com.yn.club.base.network.ApiRest;
import com.yn.club.base.network.MiniRest;
import com.yn.club.base.network.subscriber.LocalSubscriberAdapter;
import com.yn.club.base.network.subscriber.LocalSubscriberWithLoadBarAdapter;
import com.yn.club.base.network.subscriber.NetworkSubscriberWithLoadBarAdapter;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.groupchatroom.contract.RoomContract;
import com.yn.club.groupchatroom.contract.model.RoomDetailLogic;
import com.yn.club.groupchatroom.event.RoomUserHornNumChangeEvent;
import com.yn.club.groupchatroom.manager.CollectNotifyManager;
import com.yn.club.groupchatroom.manager.room.RoomDetailManager;
import com.yn.club.groupchatroom.model.BlindDateSuccessBean;
import com.yn.club.groupchatroom.model.FristGifBean;
import com.yn.club.groupchatroom.model.RoomCreator;
import com.yn.club.groupchatroom.model.RoomDetail;
import com.yn.club.groupchatroom.model.RoomManager;
import com.yn.club.groupchatroom.model.RoomMicro;
import com.yn.club.groupchatroom.service.RoomService;
import com.yn.club.main.contract.model.HomeActivityInfo;
import com.yn.club.rq.utils.WantNumUtils;
import com.yn.paopao.event.NewMsgEvent;
import com.yn.paopao.event.room.RoomMicroUpEvent;
import com.yn.paopao.model.config.ConfigShareAppModel;
import com.yn.paopao.model.room.Medal;
import com.yn.paopao.model.room.RoomClickUserInfoData;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

public class RoomPresentImpl extends BasicWithModelPresenter<RoomContract.IRoomView, RoomContract.IRoomModel>
    implements RoomContract.IRoomPresent<RoomContract.IRoomView, RoomContract.IRoomModel> {

  /**
   * Remembers a create-gangup request made before a view is attached, such as one made from the
   * constructor. attachView forwards the flag to the handler. Nothing in this class sets it back
   * to false.
   */
  private boolean isRequestShowCreateGangupView;
  private RoomInfoUpdateHander mRoomInfoUpdateHandler;
  private RoomStatusListener mRoomStatusListener;
  /**
   * SPManager key holding the time of the last room-activity check. It limits that check to once
   * per calendar day.
   */
  private static final String KEY_IS_TODAY = "is_today_room_activity";

  /**
   * isRequestShowCreateGangup asks for the create-gangup dialog once the room info is drawn.
   */
  public RoomPresentImpl(RoomContract.IRoomView view, boolean isRequestShowCreateGangup) {
    super(view);
    // The handler does not exist yet at this point, so only the flag is recorded; attachView
    // passes it on later.
    if (isRequestShowCreateGangup) {
      requestShowCreateGangUpDialog();
    }

    // When the stored time is not today, the room-activity dialog is requested and the time is set
    // to now. A second room opened on the same day skips the request.
    if (!DateUtils.isToday(SPManager.getInstance().getLong(KEY_IS_TODAY))) {
      checkRoomActivityDialog(3);
      SPManager.getInstance().setLong(KEY_IS_TODAY, System.currentTimeMillis());
    }
  }

  /**
   * The model is the RoomDetailLogic singleton, so every presenter instance shares the same
   * mModelRepository.
   */
  @Override public RoomContract.IRoomModel installModel() {
    return RoomDetailLogic.getInstance();
  }

  /**
   * isLoadMore is ignored. Each call redraws the room from the cached current room and requests
   * the activity entrance data again.
   */
  @Override public void loadData(boolean isLoadMore) {
    requestInitRoomView();
    getConfAcData();
  }

  @Override public void requestMinimizeCurrentRoomView() {
    getView().finishCurrentRoomView();
  }

  /**
   * Does nothing when RoomDetailManager has no current room. Otherwise it dereferences the
   * handler, which exists only after attachView.
   */
  @Override public void requestInitRoomView() {
    RoomDetail roomDetail = RoomDetailManager.getInstance().getCurrentRoom();
    if (roomDetail != null) {
      mRoomInfoUpdateHandler.initRoomInfoView(roomDetail);
    }
  }

  @Override public void requestShowCreateGangUpDialog() {
    isRequestShowCreateGangupView = true;
    if (mRoomInfoUpdateHandler != null) {
      mRoomInfoUpdateHandler.requestShowCreateGangupView(isRequestShowCreateGangupView);
    }
  }

  /**
   * Sends the opposite of the cached collect status, so a collected room is uncollected and the
   * reverse. Nothing is sent when no room id is known.
   */
  @Override public void collectOrCancelCurrentRoom() {
    Long currentRoomId = RoomDetailManager.getInstance().getRoomId();
    if (currentRoomId != null) {
      boolean isCollect = RoomDetailManager.getInstance().isCollectStatus();
      addSubscription(mModelRepository.collectOrCancelRoom(currentRoomId.longValue(), !isCollect),
          new LocalSubscriberWithLoadBarAdapter<Boolean>(getView()) {});
    }
  }

  /**
   * Shows the player dialog when a room music player exists and has a current track; otherwise it
   * shows the music list to pick one.
   */
  @Override public void roomMusicClick() {
    StatisticsManager.getInstance().clickStatistics(91, 4, 0, null, "房间-音乐");
    MusicPlayControl control = RoomControlManager.getInstance().getRoomMusicPlayer();
    if (control != null && control.getCurrentMusic() != null) {
      getView().showRoomMusicDialog();
    } else {
      getView().showRoomMusicListView();
    }
  }

  /**
   * Both subscriber overrides only delegate to super, so the results get the adapter's default
   * handling.
   */
  @Override public void openOrCloseMicroPosition(RoomMicro roomMicro, boolean isOpen) {
    addSubscription(mModelRepository.enableMicroPosition(roomMicro, isOpen),
        new LocalSubscriberWithLoadBarAdapter<Boolean>(getView()) {
          @Override protected void onSuccess(Boolean aBoolean) {
            super.onSuccess(aBoolean);
          }

          @Override protected void onFailure(LogicException ex) {
            super.onFailure(ex);
          }
        });
  }

  /**
   * Before opening a seat's speaking, a holder with a non-empty nobility is checked against that
   * nobility's medal rights. When the medal's guard_ban_mic flag is set, a message naming the
   * medal is shown and no request is sent. Closing (isOpen false) always skips this check. isOpen
   * is passed unchanged to disableMicroSpeaking.
   */
  @Override public void openOrCloseMicroSpeaking(RoomMicro roomMicro, boolean isOpen) {

    if (isOpen) {
      RoomMicroHolder roomMicroHolder = roomMicro.getActor();
      if (roomMicroHolder != null && !TextUtils.isEmpty(roomMicroHolder.getNobility())) {
        Medal medal = RoomMedalManager.getInstance().getMedalRight(roomMicroHolder.getNobility());
        if (medal.isGuard_ban_mic()) {
          getView().showMsg(getContext().getString(R.string.grouproom_vip_enable_ban_mic_notify,
              medal.getName()));
          return;
        }
      }
    }

    addSubscription(mModelRepository.disableMicroSpeaking(roomMicro, isOpen),
        new LocalSubscriberWithLoadBarAdapter<Boolean>(getView()) {
          @Override protected void onSuccess(Boolean aBoolean) {
            super.onSuccess(aBoolean);
          }

          @Override protected void onFailure(LogicException ex) {
            super.onFailure(ex);
          }
        });
  }

  /**
   * Picks a seat for the current user instead of letting them choose one. First it checks
   * isCanUpMicro(0). Program types 2 and 3 get a specific toast, and any other blocked type
   * returns silently.
   */
  @Override public void UpperMicroPositionByRandom() {
    boolean isCanUpMicro = RoomDetailManager.getInstance().isCanUpMicro(0);

    if (!isCanUpMicro) {
      int type = RoomDetailManager.getInstance().getCurrentRoom().getProgram_type();
      if (type == 2) {
        ToastUtils.showShort("心动选择环节不能上麦");
      } else if (type == 3) {
        ToastUtils.showShort("公布心动环节不能上麦");
      }
      return;
    }

    StatisticsPresenter.getInstance()
        .addClick("91-8", "0", null, null, "房间-控制台-上麦");
    // A user who already holds a seat gets no second seat; only a debug log is written.
    if (RoomDetailManager.getInstance().isRoomMicroHolder()) {
      Log.d("debug", "已经在麦位了");
      return;
    }
    List<RoomMicro> emptyMicros;
    emptyMicros = RoomDetailManager.getInstance().getEmptyMicroPosition();
    if ((emptyMicros == null) || (emptyMicros.size() <= 0)) {
      getView().showMsg("当前无可用麦位");
      return;
    }
    // the reception seat is reserved for reception managers
    if (RoomDetailManager.getInstance().isOpenReceiveMicroPosition()
        && !RoomDetailManager.getInstance().isRoomReceptionManager()
        && RoomDetailManager.getInstance().checkReciverMicroPosition(emptyMicros) >= 0) {
      // Drops the first candidate from the empty-seat list. For example, empty seats at positions
      // 0, 3 and 5, with reception open and a user who is not a reception manager, leave 3 and 5,
      // and seat 3 is tried.
      emptyMicros.remove(0);
    }
    // Checked again because the removal may have emptied the list, for example when only the
    // reception seat was free.
    if (emptyMicros.size() > 0) {
      UpperMicroPosition(emptyMicros.get(0));
    } else {
      getView().showMsg("当前无可用麦位");
    }
  }

  /**
   * Checks run in this order: the seat is occupied (one message for self, another for someone
   * else), the seat is banned, or it is the reception seat and the user is not a reception
   * manager. After that, free-mic rooms and managers go up directly. Everyone else is sent to the
   * wait queue. Both paths need the RECORD_AUDIO permission.
   */
  @Override public void UpperMicroPosition(RoomMicro upperMicroPosition) {
    StatisticsManager.getInstance().clickStatistics(91, 7, 0, null, "房间-上麦");

    if (upperMicroPosition.getActor() != null) {
      if (ObjectsCompat.equals(upperMicroPosition.getActor().getId(),
          UserManager.getInstance().getUserId())) {
        getView().showMsg(getContext().getString(R.string.tip_already_keep_on_micro));
      } else {
        getView().showMsg(getContext().getString(R.string.tip_someone_keep_on_micro));
      }
      return;
    }
    boolean isBanMicro = upperMicroPosition.getBan_position();
    if (isBanMicro) {
      getView().showMsg(getContext().getString(R.string.tip_ban_micro));
      return;
    }
    boolean isReciever = RoomDetailManager.getInstance().isOpenReceiveMicroPosition();
    // Position id 0 is treated as the reception seat whenever reception is open.
    if (isReciever && upperMicroPosition.getPosition_id() == 0) {
      if (!RoomDetailManager.getInstance().isRoomReceptionManager()) {
        getView().showMsg(getContext().getString(R.string.tip_revicever_permiss_micro));
        return;
      }
    }
    boolean isFreeMicro = RoomDetailManager.getInstance().isFreeMicroPosition();
    boolean isManager = RoomDetailManager.getInstance().isRoomManagerOrCreater();
    if (isFreeMicro || isManager) {
      // Without microphone permission, the view is asked to request it instead of going up.
      if (getView().checkHasPermission(Manifest.permission.RECORD_AUDIO)) {
        // The program-type check here uses the chosen seat's position id, while the random path
        // always checks position 0.
        boolean isCanUpMicro = RoomDetailManager.getInstance()
            .isCanUpMicro(upperMicroPosition.getPosition_id());
        if (!isCanUpMicro) {
          int type = RoomDetailManager.getInstance().getCurrentRoom().getProgram_type();
          if (type == 2) {
            ToastUtils.showShort("心动选择环节不能上麦");
          } else if (type == 3) {
            ToastUtils.showShort("公布心动环节不能上麦");
          }
          return;
        }

        addSubscription(mModelRepository.upMicroPosition(upperMicroPosition),
            new LocalSubscriberWithLoadBarAdapter<Boolean>(getView()) {
              @Override protected void onSuccess(Boolean aBoolean) {
                super.onSuccess(aBoolean);
              }
            });
      } else {
        getView().checkAudioPermisson();
      }
    } else {
      if (getView().checkHasPermission(Manifest.permission.RECORD_AUDIO)) {
        // Non-manager users in a queued room see the wait-queue dialog for the chosen seat,
        // followed by the current queue state and queue length.
        getView().showWaitQueueDialog(0, upperMicroPosition);
        getView().updataWaitQueueCount(RoomDetailManager.getInstance().isWaitQueueing(),
            RoomDetailManager.getInstance().getWaitQueueLength());
      } else {
        getView().checkAudioPermisson();
      }
    }
  }

  @Override public void cancelUpperWaitQueue() {
    // Cancels the current user's queue entry for the current room. It needs a non-null current
    // room and passes the fixed value 0x1041 unchanged.
    addSubscription(mModelRepository.cancelWaitQueue(UserManager.getInstance().getUserId(), 0x1041,
        RoomDetailManager.getInstance().getCurrentRoom().getId()),
        new LocalSubscriberAdapter<Boolean>() {
        });
  }

  /**
   * Expression and text input are both offered only while the room's public talk screen is open;
   * otherwise a closed-chat tip is shown.
   */
  @Override public void sendExpressionMsgClick() {
    if (RoomDetailManager.getInstance().isOpenPublicTalkScreen()) {
      getView().showExpressionDialog();
    } else {
      getView().showMsg(getContext().getString(R.string.tip_close_room_txt_chat));
    }
  }

  @Override public void sendNormalTextMsgClick() {
    if (RoomDetailManager.getInstance().isOpenPublicTalkScreen()) {
      getView().showNormalTextMessageDialog();
    } else {
      getView().showMsg(getContext().getString(R.string.tip_close_room_txt_chat));
    }
  }

  /**
   * Toggles room playback. State 1 gives target 2, which means mute, and any other state gives
   * target 1. For example, state 1 leads to mutePlaySound(true) and the close-sound statistics.
   * Elsewhere the views draw state 2 as muted.
   */
  @Override public void openOrMuteRoomSound() {
    int currentState = RoomDetailManager.getInstance().getPlaySoundState();
    int targetState = currentState == 1 ? 2 : 1;
    boolean status = targetState == 2 ? true : false;
    RoomControlManager.getInstance().mutePlaySound(status);

    if (status) {
      StatisticsManager.getInstance().clickStatistics(91, 9, 0, null, "房间-关闭声音");
      StatisticsPresenter.getInstance()
          .addClick("91-6", "0", null, null, "房间-控制台-房间静音");
    } else {
      StatisticsManager.getInstance().clickStatistics(91, 8, 0, null, "房间-打开声音");
      StatisticsPresenter.getInstance()
          .addClick("91-7", "0", null, null, "房间-控制台-取消房间静音");
    }
  }

  /**
   * Uses the same 1/2 toggle as openOrMuteRoomSound, applied to the microphone. It logs the same
   * StatisticsManager codes but different StatisticsPresenter keys.
   */
  @Override public void openOrMuteMicroPhone() {
    int currentState = RoomDetailManager.getInstance().getMicroPhoneState();
    int targetState = currentState == 1 ? 2 : 1;
    boolean status = targetState == 2 ? true : false;

    // Unmuting is refused when the user is speaking-disabled; muting is always allowed.
    if (!status && RoomDetailManager.getInstance().isDisEnableSpeaking()) {
      getView().showMsg("对不起,您已经被禁麦!");
      return;
    }

    RoomControlManager.getInstance().muteMicroPhone(status);

    if (status) {
      StatisticsManager.getInstance().clickStatistics(91, 9, 0, null, "房间-关闭声音");
      StatisticsPresenter.getInstance()
          .addClick("91-9", "0", null, null, "房间-控制台-麦克风静音");
    } else {
      StatisticsManager.getInstance().clickStatistics(91, 8, 0, null, "房间-打开声音");
      StatisticsPresenter.getInstance()
          .addClick("91-10", "0", null, null, "房间-控制台-取消麦克风静音");
    }
  }

  /**
   * Clicking your own entry sends nothing. For another user, the fetched data is shown in the
   * user-info dialog, and a failure only reaches the default handler.
   */
  @Override public void getClickUserInfo(String userId) {
    if (ObjectsCompat.equals(UserManager.getInstance().getUserId(), userId)) {
      return;
    }
    addSubscription(mModelRepository.getClickUserInfo(userId),
        new LocalSubscriberAdapter<RoomClickUserInfoData>() {

          @Override protected void onSuccess(RoomClickUserInfoData roomClickUserInfoData) {
            super.onSuccess(roomClickUserInfoData);
            getView().showClickUserInfoDialog(roomClickUserInfoData);
          }

          @Override protected void onFailure(LogicException ex) {
            super.onFailure(ex);
          }
        });
  }

  /**
   * Sends the negation of the cached public-chat state, so the request toggles it.
   */
  @Override public void switchPublicTalkScreen() {
    boolean currentState = RoomDetailManager.getInstance().isOpenPublicTalkScreen();
    boolean isOpen = !currentState;
    addSubscription(mModelRepository.OpenOrClosePublicTalkScreen(isOpen),
        new LocalSubscriberAdapter<Boolean>() {});
  }

  /**
   * No share dialog appears when the room has no share configuration.
   */
  @Override public void shareRoom() {
    ConfigShareAppModel configShareAppModel = RoomDetailManager.getInstance().getShareRoomInfo();
    if (configShareAppModel != null) {
      getView().showShareRoomDialog(configShareAppModel);
    }
  }

  /**
   * Toggles seat income the same way, by negating the cached state.
   */
  @Override public void switchMicroPositionIncome() {
    boolean currentState = RoomDetailManager.getInstance().isOpenMicroPositionIncome();
    boolean isOpen = !currentState;
    addSubscription(mModelRepository.switchMicroPositionIncome(isOpen),
        new LocalSubscriberAdapter<Boolean>() {});
  }

  @Override public void exitRoom() {
    // The room id goes through String.valueOf, so a null id is sent as the text "null".
    addSubscription(mModelRepository.exitRoom(UserManager.getInstance().getUserId(),
        String.valueOf(RoomDetailManager.getInstance().getRoomId())),
        new LocalSubscriberAdapter<Boolean>() {
          // The RoomService stops and the view closes only after the server confirms the exit; on
          // failure the user stays in the room.
          @Override protected void onSuccess(Boolean aBoolean) {
            super.onSuccess(aBoolean);
            RoomService.stop(getContext());
            getView().finishCurrentRoomView();
          }

          @Override protected void onFailure(LogicException ex) {
            super.onFailure(ex);
          }
        });
  }

  @Override public void closeRoom() {
    addSubscription(mModelRepository.closeRoom(), new LocalSubscriberAdapter<Boolean>() {});
  }

  /**
   * Reports the room with the given text and file, and shows a success tip once the server
   * accepts.
   */
  @Override public void reportRoom(String content, File file) {
    addSubscription(mModelRepository.reportRoom(content, file),
        new LocalSubscriberAdapter<Boolean>() {
          @Override protected void onSuccess(Boolean aBoolean) {
            super.onSuccess(aBoolean);
            getView().showMsg(getContext().getString(R.string.tip_report_room_success));
          }

          @Override protected void onFailure(LogicException ex) {
            super.onFailure(ex);
          }
        });
  }

  /**
   * Starts and stops the room countdown with no local handling of the result.
   */
  @Override public void startCountDown(int countDown) {
    addSubscription(mModelRepository.startCountDown(countDown),
        new LocalSubscriberAdapter<Boolean>() {
        });
  }

  @Override public void cancelCountDown() {
    addSubscription(mModelRepository.stopCountDown(), new LocalSubscriberAdapter<Boolean>() {});
  }

  /**
   * Self-lowering and manager-lowering call the same model method and differ only in the integer
   * passed, 3 here and 2 below.
   */
  @Override public void lowerMicroPositionBySelf(RoomMicro ownerMicroPosition) {
    addSubscription(mModelRepository.lowerMicroPosition(ownerMicroPosition, 3),
        new LocalSubscriberAdapter<Boolean>() {
        });
  }

  @Override public void lowerMicroPositionByManager(RoomMicro upMicro) {
    addSubscription(mModelRepository.lowerMicroPosition(upMicro, 2),
        new LocalSubscriberAdapter<Boolean>() {
        });
  }

  /**
   * Passes true to addOrRemoveBlackList, which adds the holder's id.
   */
  @Override public void addToBlackList(RoomMicroHolder holder) {
    addSubscription(mModelRepository.addOrRemoveBlackList(holder.getId(), true),
        new LocalSubscriberAdapter<Boolean>() {});
  }

  @Override public void kickOutRoom(RoomMicroHolder holder) {
    addSubscription(mModelRepository.kickOutRoom(holder.getId()),
        new LocalSubscriberAdapter<Boolean>() {
          // Shows the throwable's message as a toast, or an empty toast when the throwable is
          // null.
          @Override public void onError(Throwable e) {
            super.onError(e);
            ToastUtils.showShort(e != null ? e.getMessage() : "");
          }
        });
  }

  /**
   * The manager grants and the revocation below send only the holder's id and do no local
   * handling.
   */
  @Override public void setGeneralManager(RoomMicroHolder holder) {
    addSubscription(mModelRepository.setGeneralManagement(holder.getId()),
        new LocalSubscriberAdapter<Boolean>() {});
  }

  @Override public void setReceptionManager(RoomMicroHolder holder) {
    addSubscription(mModelRepository.setReceptionManagement(holder.getId()),
        new LocalSubscriberAdapter<Boolean>() {});
  }

  @Override public void cancelManager(RoomMicroHolder holder) {
    addSubscription(mModelRepository.cancelManager(holder.getId()),
        new LocalSubscriberAdapter<Boolean>() {});
  }

  /**
   * Fetches entrance data for the "channel" key and shows it as the room's activity view. The
   * failure override only delegates to super.
   */
  @Override public void getConfAcData() {
    addSubscription(MiniRest.getInstance().getConfAc("channel"),
        new NetworkSubscriberWithLoadBarAdapter<EntranceModel>(getView()) {
          @Override public void onSuccess(EntranceModel result) {
            super.onSuccess(result);
            getView().showActivityView(result);
          }

          @Override public void onFailure(int code, String msg, BaseBean<EntranceModel> bean) {
            super.onFailure(code, msg, bean);
          }
        });
  }

  /**
   * Fetches the first-gift data and passes it back to the view.
   */
  @Override public void getFristGifData() {
    addSubscription(MiniRest.getInstance().getFristGif(),
        new NetworkSubscriberWithLoadBarAdapter<FristGifBean>(getView()) {
          @Override public void onSuccess(FristGifBean result) {
            super.onSuccess(result);
            getView().getFristGifData(result);
          }

          @Override public void onFailure(int code, String msg, BaseBean<FristGifBean> bean) {
            super.onFailure(code, msg, bean);
          }
        });
  }

  /**
   * super.attachView runs first so that getView returns the new view when it is bound to the
   * listeners below.
   */
  @Override public void attachView(RoomContract.IRoomView view) {
    super.attachView(view);

    BusProvider.getInstance().register(this);

    // The handler is created once and reused when a view attaches again. Each attach rebinds it to
    // this presenter and the current view, then registers it again.
    if (mRoomInfoUpdateHandler == null) {
      mRoomInfoUpdateHandler = new RoomInfoUpdateHander(getContext());
    }
    mRoomInfoUpdateHandler.setPresent(this);
    mRoomInfoUpdateHandler.setView(getView());
    mRoomInfoUpdateHandler.requestShowCreateGangupView(isRequestShowCreateGangupView);
    RoomDetailManager.getInstance().registerRoomInfoUpdateListener(mRoomInfoUpdateHandler);

    // The status listener is reused the same way and given the current view before registration.
    if (mRoomStatusListener == null) {
      mRoomStatusListener = new RoomStatusListener();
    }
    mRoomStatusListener.setView(getView());
    RoomControlManager.getInstance().registerRoomStatusListener(mRoomStatusListener);
  }

  /**
   * Listeners are unregistered before super.detachView, so no room callback reaches the view after
   * detach.
   */
  @Override public void detachView() {
    BusProvider.getInstance().unregister(this);

    if (mRoomInfoUpdateHandler != null) {
      RoomDetailManager.getInstance().unRegisterRoomInfoUpdateListener(mRoomInfoUpdateHandler);
    }
    if (mRoomStatusListener != null) {
      RoomControlManager.getInstance().unRegisterRoomStatusListener(mRoomStatusListener);
    }
    super.detachView();
  }

  /**
   * Receives room-info callbacks from RoomDetailManager and maps them to view calls. Most
   * overrides call super first. The class is static and gets its presenter and view through
   * setters, which attachView calls before registering it. Most view decisions read live state
   * from RoomDetailManager rather than from the callback alone.
   */
  public static class RoomInfoUpdateHander extends RoomInfoUpdateAdapter {

    private Context context;
    private RoomContract.IRoomPresent mPresent;
    private RoomContract.IRoomView mView;
    private boolean isShowCreateGangup;

    public RoomInfoUpdateHander(Context context) {
      this.context = context;
    }

    public void setPresent(RoomContract.IRoomPresent present) {
      this.mPresent = present;
    }

    public void setView(RoomContract.IRoomView view) {
      this.mView = view;
    }

    public void requestShowCreateGangupView(boolean isShowCreateGangup) {
      this.isShowCreateGangup = isShowCreateGangup;
    }

    /**
     * A full room-detail update leads to a full redraw through initRoomInfoView.
     */
    @Override public void updateRoomDetail(RoomDetail roomDetail) {
      super.updateRoomDetail(roomDetail);
      initRoomInfoView(roomDetail);
    }

    /**
     * For rooms with auto up-mic, every user except the owner is offered the enter-mic dialog.
     * enterRoom calls this when the entering account is the current user.
     */
    public void checkAutoUpMicroPosition() {
      if (RoomDetailManager.getInstance().isAutoUpMicro()
          && (!RoomDetailManager.getInstance().isRoomOwner())) {
        mView.showGranUpEnterMicDialog();
      }
    }

    /**
     * Redraws the whole room view from one RoomDetail, which needs a view already set. Blind-date
     * rooms also get their step and countdown and show the match maker in place of the creator.
     */
    public void initRoomInfoView(RoomDetail roomDetail) {
      RoomDetailManager roomDetailManager = RoomDetailManager.getInstance();

      if (roomDetailManager.isBlindDateRoom()) {
        mView.updateSwitchStep(roomDetail.getProgram_type(), roomDetail.getCountdown());
      }

      mView.updateRoomType(roomDetail.getCreate_type());

      mView.updateRoomNameView(roomDetail.getName());
      // The shown room number comes from WantNumUtils, using both the numeric id and show_id.
      mView.updateRoomIdView(
          WantNumUtils.getWantNum(String.valueOf(roomDetail.getId()), roomDetail.getShow_id()));
      mView.updateRoomIconView(roomDetail.getIcon());
      mView.updateRoomHotView(roomDetail.getHot());
      mView.updateTotalDiamondView(roomDetail.getTotal_money());

      if (roomDetailManager.isBlindDateRoom()) {
        mView.updateRoomCreaterInfoView(roomDetail.getMatch_maker());
      } else {
        mView.updateRoomCreaterInfoView(roomDetail.getCreator());
      }
      mView.updateNoticeView(roomDetail.getNotice());
      // The collect control is shown only to users who are not the room owner.
      mView.updateRoomCollectStatusView(!roomDetailManager.isRoomOwner(),
          roomDetail.isIs_collect());
      mView.updateCanShowOnlineUserView(roomDetailManager.isRoomManagerOrCreater());
      mView.updateCountDownView(roomDetailManager.isRoomManagerOrCreater(),
          roomDetail.getCountDownTime());
      // The owner income is read from the first reward entry, cast to RoomSignalIncome, so the
      // reward list must hold at least one entry.
      mView.updateRoomOwnerIncomeView(roomDetail.getRefresh_reward(),
          ((RoomSignalIncome) roomDetail.getReward().get(0)).getIncome());
      // Also refreshes the share button, because updateEnableRoomMusic ends by calling
      // updateEnableRoomShare.
      updateEnableRoomMusic();
      mView.updateAllTalkScreenMessageView(roomDetail.getSignalMessages());
      updateBottomOperaView();
      // The microphone control is usable when the user can speak, and is drawn muted when the
      // microphone state is 2.
      mView.updateMicroPhoneView(roomDetailManager.isRoomCanSpeak(),
          roomDetailManager.getMicroPhoneState() == 2);
      mView.updateRoomMicroBtn(roomDetailManager.getCurrentRoom().getBtn_title());
      mView.updateMuteRoomSoundView(roomDetailManager.getPlaySoundState() == 2);

      updateRoomBackground(roomDetail.getBg_img_id());

      // Single rooms have no seats, queue, quick up-mic or gangup button, and gifts can be sent by
      // anyone but the owner.
      if (roomDetailManager.isSingleRoom()) {
        mView.updateRoomWaitQueueCountView(false, 0);
        mView.updateAllMicroPositionInfoView(false, null);
        mView.updateQuickWheatPositionView(false);
        mView.updateCanSendGiftView((!roomDetailManager.isRoomOwner()));
        mView.showCreateGangUpButton(false);
      } else {
        boolean isFreeMicro = roomDetail.getMicrophone_free();
        // The queue count is shown only to managers or the creator, and only when seats are not
        // free.
        if (!isFreeMicro && roomDetailManager.isRoomManagerOrCreater()) {
          mView.updateRoomWaitQueueCountView(true, roomDetail.getQueue_micro_phone_len());
        } else {
          mView.updateRoomWaitQueueCountView(false, 0);
        }

        mView.updateAllMicroPositionInfoView(true, roomDetail.getMicro_phone_position());
        mView.updateQuickWheatPositionView(!roomDetailManager.isRoomCanSpeak());
        // While the request flag stays true, every redraw reopens the create-gangup dialog.
        if (isShowCreateGangup) {
          mView.showCreateGangUpDialog();
        }
        mView.showCreateGangUpButton(roomDetailManager.isRoomOwner());
      }
    }

    /**
     * The collect view is always shown here. The first time any room is collected, a preference is
     * set and a one-time dialog appears.
     */
    @Override public void updateRoomCollectStatus(boolean isCollect) {
      super.updateRoomCollectStatus(isCollect);
      mView.updateRoomCollectStatusView(true, isCollect);
      if (isCollect
          && (!SPManager.getInstance().getBoolean("first_collect_room"))) {
        SPManager.getInstance().setBoolean("first_collect_room", true);
        mView.showFristCollectRoomDialog();
      }
    }

    @Override public void updateRoomManager(RoomManager roomManager, boolean isSet) {
      super.updateRoomManager(roomManager, isSet);

      // The queue count shows only when a manager is set in a room without free seats. The count
      // view updates for every manager change, not just the current user's.
      boolean isWaitQueue = isSet ? (!RoomDetailManager.getInstance().isFreeMicroPosition()) : false;
      mView.updateRoomWaitQueueCountView(isWaitQueue,
          RoomDetailManager.getInstance().getWaitQueueLength());

      // The rest applies only when the change concerns the current user. Grade 2 is announced as
      // an ordinary manager and any other grade as a reception manager.
      if (ObjectsCompat.equals(UserManager.getInstance().getUserId(), roomManager.getUid())) {
        if (isSet) {
          mView.updateCountDownView(true, RoomDetailManager.getInstance().getCountDown());
          mView.updateCanShowOnlineUserView(true);
          String role = roomManager.getGrade() == 2 ? "普通" : "接待";
          mView.showMsg(String.format("您被设为此房间的%s管理员", role));
        } else {
          mView.updateCountDownView(false, RoomDetailManager.getInstance().getCountDown());
          mView.updateCanShowOnlineUserView(false);
          mView.showMsg("您被取消此房间管理员权限");
        }
        // Manager status changes who may use room music and sharing, so both are recomputed.
        updateEnableRoomMusic();
      }
    }

    @Override public void updateRoomCreaterInfo(RoomCreator roomCreator) {
      super.updateRoomCreaterInfo(roomCreator);
      mView.updateRoomCreaterInfoView(roomCreator);
    }

    @Override public void updateRoomCreaterSpeakingView(boolean isActor) {
      super.updateRoomCreaterSpeakingView(isActor);
      // In a blind-date room with no match maker, the creator speaking indicator is kept off even
      // when an actor is reported.
      if (isActor
          && RoomDetailManager.getInstance().isBlindDateRoom()
          && RoomDetailManager.getInstance().getRoomMathcMaker() == null) {
        mView.updateRoomCreaterSpeakingView(false);
      } else {
        mView.updateRoomCreaterSpeakingView(isActor);
      }
    }

    @Override public void updateMicroPositionSpeakingView(boolean isSpeak, int micro_id) {
      super.updateMicroPositionSpeakingView(isSpeak, micro_id);
      mView.updateMicroPositionSpeakingView(isSpeak, micro_id);
    }

    @Override public void updateMicroPosition(List<RoomMicro> micros) {
      super.updateMicroPosition(micros);
      // Single rooms have no seat views, so seat lists are ignored there; the income callbacks
      // below follow the same rule.
      if (!RoomDetailManager.getInstance().isSingleRoom()) {
        mView.updateAllMicroPositionInfoView(true, micros);
      }
    }

    @Override public void updateMicroPosition(int micro_id, RoomMicro micro) {
      super.updateMicroPosition(micro_id, micro);
      // A non-negative id redraws that seat and clears its expression and speaking indicator. An
      // id of -1 in a blind-date room redraws the match maker. Any other negative id is ignored.
      if (micro_id >= 0) {
        mView.updateMicroPositionInfoView(micro_id, micro);
        mView.removeMicroExpressView(micro_id);
        mView.updateMicroPositionSpeakingView(false, micro_id);
      } else if (micro_id == -1 && RoomDetailManager.getInstance().isBlindDateRoom()) {
        mView.updateRoomCreaterInfoView(RoomDetailManager.getInstance().getCurrentRoom().getMatch_maker());
      }
    }

    @Override public void updateMicroPositionIncomes(RoomCreator roomCreator,
        List<RoomMicro> micros) {
      super.updateMicroPositionIncomes(roomCreator, micros);
      mView.updateRoomOwnerIncomeView(true, roomCreator.getIncome());
      if (!RoomDetailManager.getInstance().isSingleRoom()) {
        mView.updateAllMicroPositionInfoView(true, micros);
      }
    }

    @Override public void upMicroPosition(String userId) {
      super.upMicroPosition(userId);
      // When the current user takes a seat, the queue dialog closes, the microphone control is
      // enabled with its mute state, the quick up-mic button is hidden, and music and share access
      // are recomputed.
      if (ObjectsCompat.equals(UserManager.getInstance().getUserId(), userId)) {
        mView.removeWaitQueueDialog();
        mView.updateMicroPhoneView(true, RoomDetailManager.getInstance().getMicroPhoneState() == 2);
        mView.updateQuickWheatPositionView(false);
        updateEnableRoomMusic();
      }
    }

    @Override public void lowerMicroPosition(String userId) {
      super.lowerMicroPosition(userId);
      // When the current user leaves a seat, the microphone control is disabled and shown unmuted,
      // and the quick up-mic button comes back.
      if (ObjectsCompat.equals(UserManager.getInstance().getUserId(), userId)) {
        mView.updateMicroPhoneView(false, false);
        mView.updateQuickWheatPositionView(true);
        updateEnableRoomMusic();
      }
    }

    /**
     * Room music is open to managers, the creator and seat holders. Sharing is then recomputed
     * because it depends on seat holding too.
     */
    private void updateEnableRoomMusic() {
      if (RoomDetailManager.getInstance().isRoomManagerOrCreater() || RoomDetailManager.getInstance().isRoomMicroHolder()) {
        mView.updateEnableRoomMusic(true);
      } else {
        mView.updateEnableRoomMusic(false);
      }

      updateEnableRoomShare();
    }

    /**
     * In auto up-mic rooms only the owner may share; otherwise the owner or any seat holder may.
     */
    private void updateEnableRoomShare() {

      boolean isEnable = false;
      if (RoomDetailManager.getInstance().isAutoUpMicro()) {
        isEnable = RoomDetailManager.getInstance().isRoomOwner();
      } else {
        isEnable = RoomDetailManager.getInstance().isRoomOwner() || RoomDetailManager.getInstance().isRoomMicroHolder();
      }

      mView.updateEnableRoomShare(isEnable);
    }

    /**
     * Each queue change refreshes the manager count and the current user's queue state. Adding and
     * cancelling also post a RoomMicroUpEvent on the bus.
     */
    @Override public void addToWaitQueue(String userId) {
      super.addToWaitQueue(userId);
      updateWaitQueueLengthByManager();
      mView.updataWaitQueueCount(RoomDetailManager.getInstance().isWaitQueueing(),
          RoomDetailManager.getInstance().getWaitQueueLength());
      BusProvider.getInstance().post(new RoomMicroUpEvent());
    }

    @Override public void cancelToWaitQueue(String userId) {
      super.cancelToWaitQueue(userId);
      updateWaitQueueLengthByManager();
      // Only the user who left the queue has the wait dialog closed.
      if (ObjectsCompat.equals(UserManager.getInstance().getUserId(), userId)) {
        mView.removeWaitQueueDialog();
      }
      BusProvider.getInstance().post(new RoomMicroUpEvent());
    }

    @Override public void updateWaitQueue(int count) {
      super.updateWaitQueue(count);
      updateWaitQueueLengthByManager();
      mView.updataWaitQueueCount(RoomDetailManager.getInstance().isWaitQueueing(),
          RoomDetailManager.getInstance().getWaitQueueLength());
    }

    /**
     * Managers and the creator see the queue length; everyone else has the count hidden.
     */
    private void updateWaitQueueLengthByManager() {
      if (RoomDetailManager.getInstance().isRoomManagerOrCreater()) {
        mView.updateRoomWaitQueueCountView(true,
            RoomDetailManager.getInstance().getWaitQueueLength());
      } else {
        mView.updateRoomWaitQueueCountView(false, 0);
      }
    }

    @Override public void updateRoomHot(String hot) {
      super.updateRoomHot(hot);
      mView.updateRoomHotView(hot);
    }

    @Override public void updateRoomTotalDiamond(String totalDiamond) {
      super.updateRoomTotalDiamond(totalDiamond);
      // A null total is ignored, so the last shown value stays.
      if (totalDiamond != null) {
        mView.updateTotalDiamondView(totalDiamond);
      }
    }

    @Override public void enterRoom(RoomSignalMessage message) {
      super.enterRoom(message);
      // Only the current user's own entry message triggers the auto up-mic check.
      if (ObjectsCompat.equals(message.getC().getAccount().getI(), UserManager.getInstance().getUserId())) {
        checkAutoUpMicroPosition();
      }
    }

    @Override public void welcomeUserEnterRoom(RoomSignalMessage message) {
      mView.addAndShowWelcomView(message);
      // Welcome messages are both shown as a banner and appended to the talk screen.
      addAndUpdateTalkScreenMessage(message);
    }

    @Override public void updateRoomCountdown(int countdown) {
      super.updateRoomCountdown(countdown);
      mView.updateCountDownView(RoomDetailManager.getInstance().isRoomManagerOrCreater(),
          countdown);
    }

    @Override public void updateRoomBackground(int bg_img_id) {
      super.updateRoomBackground(bg_img_id);

      // Looks up a mipmap named after the id; for example, id 2 gives ic_room_bg_2. getIdentifier
      // returns 0 when no such resource exists.
      int resId = context.getResources().getIdentifier(String.format("ic_room_bg_%s", bg_img_id),
          "mipmap", context.getPackageName());
      Drawable mBackgroundDrawable;
      if (resId != 0) {
        mBackgroundDrawable = (Drawable) PPApplication.getInstance().getResources().getDrawable(resId);
        mBackgroundDrawable.setBounds(0, 0, mBackgroundDrawable.getMinimumWidth(),
            mBackgroundDrawable.getMinimumHeight());
      } else {
        // Unknown ids fall back to ic_room_bg_4. Both branches set the bounds to the drawable's
        // minimum size.
        resId = R.mipmap.ic_room_bg_4;
        mBackgroundDrawable = (Drawable) PPApplication.getInstance().getResources().getDrawable(resId);
        mBackgroundDrawable.setBounds(0, 0, mBackgroundDrawable.getMinimumWidth(),
            mBackgroundDrawable.getMinimumHeight());
      }
      mView.updateRoomBackgroundView(mBackgroundDrawable);
    }

    @Override
    public void switchPublicTalkScreen(boolean isOpen, List<RoomSignalMessage> messages) {
      // The talk screen is redrawn from the given list, and the bottom bar is refreshed because
      // chat input depends on the public talk screen.
      super.switchPublicTalkScreen(isOpen, messages);
      mView.updateAllTalkScreenMessageView(messages);
      updateBottomOperaView();
    }

    private void updateBottomOperaView() {

      boolean isOpenTxtChat = RoomDetailManager.getInstance().isOpenPublicTalkScreen();
      Medal medal = RoomMedalManager.getInstance().getMedalRightUser();
      // Barrage is allowed only when the user has a medal with the barrage right; no medal means
      // false.
      boolean isCanBan = medal != null && medal.isBarrage();

      // The horn count is read from the current user, which must be non-null.
      int unReadHornCount = UserManager.getInstance().getUser().getHorn_count();
      mView.updateBottomOperaView(isOpenTxtChat, isCanBan, unReadHornCount);
    }

    @Override
    public void updateFreePosition(boolean isFree) {
      super.updateFreePosition(isFree);
      // Switching to free seats hides the queue count and removes the wait dialog whether or not
      // the user was queueing.
      if (isFree) {
        mView.updateRoomWaitQueueCountView(false, 0);
        if (RoomDetailManager.getInstance().isWaitQueueing()) {
          mView.removeWaitQueueDialog();
        }
        mView.removeWaitQueueDialog();
        mView.showMsg("房间已开启自由上麦");
      } else {
        // After free seats are switched off, only managers and the creator see the queue count
        // again.
        if (RoomDetailManager.getInstance().isRoomManagerOrCreater()) {
          mView.updateRoomWaitQueueCountView(true, RoomDetailManager.getInstance().getWaitQueueLength());
        }
        mView.showMsg("房间已关闭自由上麦");
      }
    }

    @Override
    public void updateReceiveMicroPosition(boolean isReceive, RoomMicro receiverMicroPosition) {
      super.updateReceiveMicroPosition(isReceive, receiverMicroPosition);
      // The reception seat is always redrawn at slot 0.
      mView.updateMicroPositionInfoView(0, receiverMicroPosition);
    }

    @Override
    public void updateBossMicroPosition(boolean isBoss, RoomMicro roomMicro) {
      super.updateBossMicroPosition(isBoss, roomMicro);
      // The boss seat is always redrawn at slot 7.
      mView.updateMicroPositionInfoView(7, roomMicro);
    }

    @Override
    public void updateDisableSpeaking(boolean isDisable, int id, RoomMicro roomMicro) {
      super.updateDisableSpeaking(isDisable, id, roomMicro);
      mView.updateMicroPositionInfoView(id, roomMicro);
    }

    @Override
    public void updateDisableMicroPosition(boolean isDisable, int id, RoomMicro roomMicro) {
      super.updateDisableMicroPosition(isDisable, id, roomMicro);
      mView.updateMicroPositionInfoView(id, roomMicro);
    }

    @Override
    public void updateMicroPhoneState(int microPhoneState) {
      super.updateMicroPhoneState(microPhoneState);
      // Microphone state 2 is drawn as muted, and whether the control is enabled depends on
      // whether the user can speak now.
      mView.updateMicroPhoneView(RoomDetailManager.getInstance().isRoomCanSpeak(), microPhoneState == 2);
    }

    @Override
    public void updatePlaySoundState(int playSoundState) {
      super.updatePlaySoundState(playSoundState);
      // Playback state 2 is drawn as muted.
      mView.updateMuteRoomSoundView(playSoundState == 2);
    }

    @Override
    public void updateEnableMicroPositionIncome(boolean isEnable, RoomCreator roomCreator,
        List<RoomMicro> micros) {
      super.updateEnableMicroPositionIncome(isEnable, roomCreator, micros);
      // The owner income view follows the enable flag, and the seats are redrawn with their
      // incomes in rooms that have seats.
      mView.updateRoomOwnerIncomeView(isEnable, roomCreator.getIncome());
      if (!RoomDetailManager.getInstance().isSingleRoom()) {
        mView.updateAllMicroPositionInfoView(true, micros);
      }
    }

    @Override public void updateRoomNotice(String notice) {
      super.updateRoomNotice(notice);
      mView.updateNoticeView(notice);
    }

    @Override public void updateRoomName(String name) {
      super.updateRoomName(name);
      mView.updateRoomNameView(name);
    }

    @Override public void updateRoomIcon(String icon) {
      super.updateRoomIcon(icon);
      mView.updateRoomIconView(icon);
    }

    @Override
    public void updateRoomType(int create_type, String msg) {
      super.updateRoomType(create_type, msg);
      // A room-type change is not patched into the view; the whole room detail is requested again.
      RoomDetailManager.getInstance().requestInitRoomDetail();
    }

    @Override public void reviceBarrageMessage(RoomSignalMessage message) {
      super.reviceBarrageMessage(message);
      mView.addAndShowBarrageMsgView(message);
      // Barrages are always shown as floating barrages but join the talk screen only while it is
      // open. Gift, emoji and text messages below join it regardless, and horn messages never do.
      if (RoomDetailManager.getInstance().isOpenPublicTalkScreen()) {
        addAndUpdateTalkScreenMessage(message);
      }
    }

    @Override public void reviceHornMessage(RoomSignalMessage message) {
      super.reviceHornMessage(message);
      mView.addAndShowHornMsgView(message);
    }

    @Override public void reviceGiftMessage(RoomSignalMessage message) {
      super.reviceGiftMessage(message);
      mView.showGiftView(message);
      addAndUpdateTalkScreenMessage(message);
    }

    @Override public void reviceEmojiMessage(RoomSignalMessage message) {
      super.reviceEmojiMessage(message);
      mView.showMicroExpressView(message);
      addAndUpdateTalkScreenMessage(message);
    }

    @Override public void reviceTextMessage(RoomSignalMessage message) {
      super.reviceTextMessage(message);
      addAndUpdateTalkScreenMessage(message);
    }

    private void addAndUpdateTalkScreenMessage(RoomSignalMessage message) {
      mView.addAndUpdateTalkScreenMessageView(message);
    }

    /**
     * The blind-date step, the like counts and the success data below go straight to the view.
     */
    @Override
    public void updateSwitchStep(int step, int countdown) {
      super.updateSwitchStep(step, countdown);
      mView.updateSwitchStep(step, countdown);
    }

    @Override
    public void updateChoiceLike(int step, int count) {
      super.updateChoiceLike(step, count);
      mView.updateChoiceLike(step, count);
    }

    @Override
    public void updatePublicLike(int step, int count) {
      super.updatePublicLike(step, count);
      mView.updatePublicLike(step, count);
    }

    @Override
    public void updateBlindDateSuccess(BlindDateSuccessBean data) {
      super.updateBlindDateSuccess(data);
      mView.updateBlindDateSuccess(data);
    }

  }

  /**
   * Closes the room view when RoomControlManager reports that the room was left. setView must be
   * called before registration, as attachView does.
   */
  private static class RoomStatusListener extends RoomStatusListenerAdapter {

    private RoomContract.IRoomView mView;

    public void setView(RoomContract.IRoomView mView) {
      this.mView = mView;
    }

    @Override public void onLeaveRoom() {
      mView.finishCurrentRoomView();
    }
  }

  /**
   * The three bus subscribers below receive events only between attachView and detachView. They
   * show the collect notification, the new horn count and a top tip for new messages.
   */
  @Subscribe public void recevierCollectRoomEvent(final CollectNotifyManager.CollectNotifyEvent event) {
    getView().showCollectNotifyWindow();
  }

  @Subscribe public void recevierHornNumChangeEvent(final  RoomUserHornNumChangeEvent event) {
    getView().updateHornOperaNumView(event.getCount());
  }

  @Subscribe
  public void recevierNewMsgEvent(NewMsgEvent event) {
    getView().showTopTip(event.getMsg());
  }

  @Override
  public void updateRoomMessageNews(RoomSignalMessage message) {
    // Only messages sent by the current user are reported. The message text is wrapped as a JSON
    // object with a single "msg" field, and the content stays empty if building the JSON fails.
    if (message != null && message.getC() != null && message.getC().getAccount() != null  && message.getC().getAccount() != null &&
            TextUtils.equals(message.getC().getAccount().getI(), UserManager.getInstance().getUserId())) {
      String type = message.getT();
      String room_id = String.valueOf(RoomDetailManager.getInstance().getRoomId());
      String content = "";

      JSONObject contentJson = new JSONObject();
      String msg = message.getC().getMsg();
      try {
        contentJson.put("msg", msg);
        content = contentJson.toString();
      } catch (Exception e) {
        e.printStackTrace();
      }

      addSubscription(MiniRest.getInstance().updateRoomMessageNews(type, room_id, content), new NetworkSubscriberWithLoadBarAdapter<Boolean>(false, false, getView()) {});
    }
  }

  /**
   * Requests activity info through jumpAndClose(3) and shows the room-activity dialog only when a
   * non-null result arrives. The constructor calls this at most once per day.
   */
  @Override public void checkRoomActivityDialog(int type) {
    addSubscription(ApiRest.getInstance().jumpAndClose(3), new NetworkSubscriberWithLoadBarAdapter<HomeActivityInfo>(false,false,false, getView()) {
      @Override
      public void onSuccess(HomeActivityInfo roomActivityInfo) {
        super.onSuccess(roomActivityInfo);
        if (roomActivityInfo != null) {
          getView().showRoomActivityDialog(roomActivityInfo);
        }
      }
    });
  }

  @Override
  public void switchBlindDateStep(Long id, int step) {
    // id must be non-null and is narrowed to int. The API call takes step first and then id, while
    // the two like calls below take id first.
    addSubscription(ApiRest.getInstance().switchBlindDateStep(step, id.intValue()), new NetworkSubscriberWithLoadBarAdapter<Void>(getView()) {
      @Override
      public void onSuccess(Void aVoid) {
        super.onSuccess(aVoid);
      }
    });
  }

  @Override
  public void chooseBlindDateLike(Long id, int step, int chooseId) {
    addSubscription(ApiRest.getInstance().chooseBlindDateLike(id.intValue(), chooseId, step), new NetworkSubscriberWithLoadBarAdapter<Void>(getView()) {
      @Override
      public void onSuccess(Void aVoid) {
        super.onSuccess(aVoid);
      }
    });
  }

  @Override
  public void publishBlindDateLike(Long id, int step) {
    addSubscription(ApiRest.getInstance().publishBlindDateLike(id.intValue(), step), new NetworkSubscriberWithLoadBarAdapter<Void>(getView()) {
      @Override
      public void onSuccess(Void aVoid) {
        super.onSuccess(aVoid);
      }
    });
  }

  /**
   * Scans every seat holder for the current user's id and returns that holder's position from the
   * first match. It returns -1 when the holder list is null or the user holds no seat.
   */
  @Override
  public int getMySelfMicroPosition() {
    List<RoomMicroHolder> roomMicroHolders = RoomDetailManager.getInstance().getAllMicroPositionHolder();
    if (roomMicroHolders != null) {
      String selfId = UserManager.getInstance().getUserId();
      for (RoomMicroHolder roomMicroHolder : roomMicroHolders) {
        if (TextUtils.equals(roomMicroHolder.getId(), selfId)) {
          return roomMicroHolder.getPosition();
        }
      }
    }
    return -1;
  }
}
