/*
 * Backs the friend-share feed: it loads lists, follows and unfollows users, likes, blocks,
 * reports, deletes and publishes posts, and plays one item's voice clip at a time. Network calls
 * go through ApiRest and addSubscription. Results reach the view directly, except follow, unfollow
 * and publish, which post events on BusProvider. Voice playback keeps state across calls in
 * mPlayIndex, itemView, mMusicSecond and mCurSecond, which a 200 ms timer reads to update the
 * playing row. The player and its listeners are created lazily on the first clickStartMusicPlay
 * call.
 */
package com.yn.club.main.contract.presenter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yn.club.R;
import com.yn.club.base.contract.presenter.BasicPresenter;
import com.yn.club.base.manager.BusProvider;
import com.yn.club.base.model.BaseBean;
import com.yn.club.base.network.ApiRest;
import com.yn.club.base.network.subscriber.NetworkSubscriberWithLoadBarAdapter;
import com.yn.club.base.network.subscriber.NetworkSubscriberWithPageLoadAdapter;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.friendshare.event.CancleFocusOnEvent;
import com.yn.club.friendshare.event.FocusOnEvent;
import com.yn.club.friendshare.event.ReleaseSuccessEvent;
import com.yn.club.friendshare.model.ReleaseDynamicsModel;
import com.yn.club.friendshare.ui.activity.voice.mic.music.MusicPlayManager;
import com.yn.club.friendshare.ui.activity.voice.mic.utils.PlayTimer;
import com.yn.club.friendshare.ui.activity.voice.mic.view.WaveVoiceView;
import com.yn.club.main.adapter.FriendShareListAdapter;
import com.yn.club.main.contract.FriendShareFocusonContract;
import com.yn.club.main.model.FriendshipFocusOnItemBean;
import com.yn.club.main.model.FriendshipFocusOnListBean;

import okhttp3.RequestBody;

public class FriendShareFocusonPresenterImpl extends BasicPresenter<FriendShareFocusonContract.IFriendShareFocusonView>
        implements FriendShareFocusonContract.IFriendShareFocusonPresenter {
    /**
     * Created on the first clickStartMusicPlay and reused afterwards. Its listeners keep the
     * RecyclerView and adapter passed to that first call.
     */
    private MusicPlayManager mMusicPlayManager;

    /**
     * Remaining seconds last written to the row, with -1 meaning nothing written yet, so the first
     * tick always writes the text.
     */
    private long mCurSecond = -1;
    /**
     * Adapter position of the playing item, or -1 when nothing is playing.
     */
    private int mPlayIndex = -1;
    /**
     * Cached row view of the playing item. When it is null, the timer looks the row up again from
     * the RecyclerView.
     */
    private View itemView;
    /**
     * Clip length in whole seconds, read from the tag of the time TextView. It keeps its previous
     * value if that tag cannot be parsed.
     */
    private int mMusicSecond = -1;

    public FriendShareFocusonPresenterImpl(FriendShareFocusonContract.IFriendShareFocusonView view) {
        super(view);
    }

    /**
     * Loads the user's own list for a type. The three list loaders below share this success and
     * failure handling and differ only in the ApiRest call.
     */
    @Override
    public void getMyShareFocusonListByType(String type) {
        addSubscription(ApiRest.getInstance().getMyshipFocusOnListData(type),
                new NetworkSubscriberWithPageLoadAdapter<FriendshipFocusOnListBean>(getView()) {
                    @Override
                    public void onSuccess(FriendshipFocusOnListBean friendshipFocusOnListBean) {
                        super.onSuccess(friendshipFocusOnListBean);
                        getView().updateFriendShareFocusonListView(friendshipFocusOnListBean);
                    }

                    @Override
                    public void onFailure(int code, String errorMessage, BaseBean<FriendshipFocusOnListBean> baseBean) {
                        super.onFailure(code, errorMessage, baseBean);
                        getView().updateFriendShareFocusonListViewFailure(code, errorMessage);
                    }
                });
    }

    /**
     * 获取好友动态
     */
    @Override
    public void getFriendShareFocusonListByType(String type, String lastId, String pageSize) {
        // Reports to the same view callbacks as the other list loaders, so the view cannot tell
        // which request produced a result.
        addSubscription(ApiRest.getInstance().getFriendshipFocusOnListData(type, lastId, pageSize),
                new NetworkSubscriberWithPageLoadAdapter<FriendshipFocusOnListBean>(getView()) {
                    @Override
                    public void onSuccess(FriendshipFocusOnListBean friendshipFocusOnListBean) {
                        super.onSuccess(friendshipFocusOnListBean);
                        getView().updateFriendShareFocusonListView(friendshipFocusOnListBean);
                    }

                    @Override
                    public void onFailure(int code, String errorMessage, BaseBean<FriendshipFocusOnListBean> baseBean) {
                        super.onFailure(code, errorMessage, baseBean);
                        getView().updateFriendShareFocusonListViewFailure(code, errorMessage);
                    }
                });
    }

    @Override
    public void getFriendShareFocusonListByType(String topicId, String type) {
        // This overload loads through getTopicDetail but still reports to the shared list
        // callbacks.
        addSubscription(ApiRest.getInstance().getTopicDetail(topicId, type),
                new NetworkSubscriberWithPageLoadAdapter<FriendshipFocusOnListBean>(getView()) {
                    @Override
                    public void onSuccess(FriendshipFocusOnListBean friendshipFocusOnListBean) {
                        super.onSuccess(friendshipFocusOnListBean);
                        getView().updateFriendShareFocusonListView(friendshipFocusOnListBean);
                    }

                    @Override
                    public void onFailure(int code, String errorMessage, BaseBean<FriendshipFocusOnListBean> baseBean) {
                        super.onFailure(code, errorMessage, baseBean);
                        getView().updateFriendShareFocusonListViewFailure(code, errorMessage);
                    }
                });
    }

    @Override
    public void getFriendShareRecommendListByType(int type, int page, int pageSize) {
        // Recommended list, paged by page number and size rather than by last id.
        addSubscription(ApiRest.getInstance().getFriendshipRecommendListData(type, page, pageSize),
                new NetworkSubscriberWithPageLoadAdapter<FriendshipFocusOnListBean>(getView()) {
                    @Override
                    public void onSuccess(FriendshipFocusOnListBean friendshipFocusOnListBean) {
                        super.onSuccess(friendshipFocusOnListBean);
                        getView().updateFriendShareFocusonListView(friendshipFocusOnListBean);
                    }

                    @Override
                    public void onFailure(int code, String errorMessage, BaseBean<FriendshipFocusOnListBean> baseBean) {
                        super.onFailure(code, errorMessage, baseBean);
                        getView().updateFriendShareFocusonListViewFailure(code, errorMessage);
                    }
                });
    }

    @Override
    public void getFriendShareFocuson(String userId, final String anchor_id) {
        // anchor_id is final so the success callback can put it in the FocusOnEvent posted on the
        // bus.
        addSubscription(ApiRest.getInstance().getFocusOn(userId, anchor_id), new NetworkSubscriberWithLoadBarAdapter<Void>(getView()) {
            @Override
            public void onSuccess(Void aVoid) {
                super.onSuccess(aVoid);
                BusProvider.getInstance().post(new FocusOnEvent(anchor_id));
            }
        });
    }

    @Override
    public void getFriendShareCancleFocuson(String userId, final String anchor_id) {
        // Mirror of follow: on success, a CancleFocusOnEvent with the same anchor_id is posted.
        addSubscription(ApiRest.getInstance().getCancleFocusOn(userId, anchor_id), new NetworkSubscriberWithLoadBarAdapter<Void>(getView()) {
            @Override
            public void onSuccess(Void aVoid) {
                super.onSuccess(aVoid);
                BusProvider.getInstance().post(new CancleFocusOnEvent(anchor_id));
            }
        });
    }

    @Override
    public void getFriendShareLike(String id) {
        addSubscription(ApiRest.getInstance().getLike(id), new NetworkSubscriberWithLoadBarAdapter<Void>(getView()) {
            @Override
            public void onSuccess(Void aVoid) {
                super.onSuccess(aVoid);
                // A Void value can only be null, so the view learns only that the call succeeded;
                // the same holds for block and delete.
                getView().updateLikeView(aVoid);
            }
        });
    }

    @Override
    public void getFriendShareBlack(String userId) {
        addSubscription(ApiRest.getInstance().screenUser(userId), new NetworkSubscriberWithLoadBarAdapter<Void>(getView()) {
            @Override
            public void onSuccess(Void aVoid) {
                super.onSuccess(aVoid);
                getView().updateBlackView(aVoid);
            }
        });
    }

    @Override
    public void getFriendShareReport(String id) {
        addSubscription(ApiRest.getInstance().getReport(id), new NetworkSubscriberWithLoadBarAdapter<String>(getView()) {
            @Override
            public void onSuccess(String aVoid) {
                super.onSuccess(aVoid);
                // Unlike the other actions, report returns a String, which is passed to the view.
                getView().updateReportView(aVoid);
            }
        });
    }

    @Override
    public void getFriendShareDelete(String id) {
        addSubscription(ApiRest.getInstance().getDelete(id), new NetworkSubscriberWithLoadBarAdapter<Void>(getView()) {
            @Override
            public void onSuccess(Void aVoid) {
                super.onSuccess(aVoid);
                getView().updateDeleteView(aVoid);
            }
        });
    }

    @Override
    public void uploadVideo(RequestBody fileBody) {
        // On success the new post is broadcast in a ReleaseSuccessEvent and a success toast is
        // shown. onError and onFailure both show the same failure toast.
        addSubscription(ApiRest.getInstance().creatTrends(fileBody), new NetworkSubscriberWithLoadBarAdapter<ReleaseDynamicsModel>(getView()) {
            @Override
            public void onSuccess(ReleaseDynamicsModel model) {
                super.onSuccess(model);
                BusProvider.getInstance().post(new ReleaseSuccessEvent(model));
                ToastUtils.showShort(R.string.release_success_tips);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                ToastUtils.showShort("发布失败");
            }

            @Override
            public void onFailure(int code, String errorMessage, BaseBean<ReleaseDynamicsModel> baseBean) {
                super.onFailure(code, errorMessage, baseBean);
                ToastUtils.showShort("发布失败");
            }
        });
    }

    @Override
    public void clickStopMusicPlay(int mPlayIndex, FriendShareListAdapter friendShareListAdapter) {
        // Ends the timer and pauses only while a clip is playing. Otherwise no view update or
        // notify happens.
        if (mMusicPlayManager != null && mMusicPlayManager.isPlaying()) {
            mMusicPlayManager.endTime();
            mMusicPlayManager.pause();
            // An exception from the view or adapter here is printed instead of reaching the click
            // handler.
            try {
                getView().updateMusicPlayIndex(-1);
                friendShareListAdapter.notifyItemChanged(mPlayIndex);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void clickStartMusicPlay(int position, View v, FriendshipFocusOnItemBean broadcast, final RecyclerView recyclerView, final FriendShareListAdapter adapter) {
        // Stops the previous clip only when a different item is clicked. mPlayIndex still holds
        // the old position here, so it is read before being overwritten.
        if (mPlayIndex != position) {
            clickStopMusicPlay(mPlayIndex, adapter);
        }
        mPlayIndex = position;
        // Reset so the first timer tick writes the remaining time for the new clip.
        mCurSecond = -1;
        getView().updateMusicPlayIndex(mPlayIndex);
        // The clicked view's parent is taken as the row. If it has none, the method returns before
        // creating the player or starting playback, though the new index is already set.
        itemView = (ViewGroup) v.getParent();
        if (itemView == null) {
            return;
        }

        try {
            TextView textView = itemView.findViewById(R.id.tv_dy_voice_time);
            // The clip length is stored as the TextView's tag. A missing tag or non-numeric text
            // throws, is caught, and leaves mMusicSecond unchanged.
            String musicTimeString = textView.getTag().toString();
            mMusicSecond = Integer.valueOf(musicTimeString);

            View viewPlay = itemView.findViewById(R.id.iv_dy_voice_play);
            viewPlay.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (mMusicPlayManager == null) {
            mMusicPlayManager = new MusicPlayManager();
            mMusicPlayManager.setTimerListener(new PlayTimer.PlayTimerListener() {
                @Override
                public void onPlayTimerAddTimeMs(long timeMs) {
                    WaveVoiceView waveVoiceView;
                    // Remaining seconds by integer division: a 15-second clip with 3400 ms played
                    // gives 15 - 3400/1000 = 15 - 3 = 12.
                    long second = mMusicSecond - mMusicPlayManager.getPlayTimeMs() / 1000;
                    // Once the cached row is dropped, the row is found as a child offset from the
                    // first visible position. Playing position 7 with 5 first visible gives child
                    // 2; a negative offset leaves itemView null for this tick.
                    if (itemView == null) {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) (recyclerView.getLayoutManager());
                        int firstVisible = layoutManager.findFirstVisibleItemPosition();

                        if (mPlayIndex - firstVisible >= 0) {
                            itemView = recyclerView.getChildAt(mPlayIndex - firstVisible);
                        }
                    }
                    if (itemView != null) {
                        waveVoiceView = itemView.findViewById(R.id.view_dy_wave);
                        if (waveVoiceView != null) {
                            Object tag = waveVoiceView.getTag();
                            // The wave view's tag must equal the playing position. Otherwise the
                            // row now shows another item, so the cache is cleared and this tick
                            // stops here.
                            if (tag != null && TextUtils.equals(tag.toString(), mPlayIndex + "")) {
                                waveVoiceView.putData();
                            } else {
                                itemView = null;
                                return;
                            }
                        }
                        View viewPlay = itemView.findViewById(R.id.iv_dy_voice_play);
                        if (viewPlay != null) {
                            if (viewPlay.getVisibility() == View.VISIBLE) {
                                viewPlay.setVisibility(View.GONE);
                            }
                        }
                        // Ticks come every 200 ms, so the text is rewritten only when the
                        // whole-second value changes, about once every five ticks.
                        if (second != mCurSecond) {
                            mCurSecond = second;
                            TextView textView = itemView.findViewById(R.id.tv_dy_voice_time);
                            if (textView != null) {
                                // Shown as the number followed by two apostrophes, e.g. 12''.
                                textView.setText(second + "''");
                            }
                        }
                    }
                }
            });
            // Tick interval in milliseconds for the timer listener above.
            mMusicPlayManager.setPeriodMs(200);
            mMusicPlayManager.setListener(new MusicPlayManager.MusicPlayListener() {
                @Override
                public void onMusicPlayComplete() {
                    // The adapter is notified for mPlayIndex before it is reset to -1, so the row
                    // that just finished is the one redrawn.
                    getView().updateMusicPlayIndex(-1);
                    adapter.notifyItemChanged(mPlayIndex);
                    mMusicPlayManager.endTime();
                    mPlayIndex = -1;
                }
            });
        }

        // A repost plays the reposted item's voice path instead of its own.
        if (broadcast.getRepost() != null) {
            mMusicPlayManager.play(broadcast.getRepost().getVoice_path());
        } else {
            mMusicPlayManager.play(broadcast.getVoice_path());
        }

        mMusicPlayManager.startTimer();
    }


}
