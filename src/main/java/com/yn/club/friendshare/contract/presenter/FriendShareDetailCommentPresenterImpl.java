/*
 * Drives the comment list on a post's detail page: paged comment loading, liking, blocking,
 * reporting, deleting and profile lookups, each of which hands its result to the view. It also
 * plays voice comments with one lazily created MusicPlayManager and tracks the playing row in
 * mPlayIndex. A 200 ms timer animates that row's wave view and counts its remaining seconds down.
 * itemView caches the row being drawn and is looked up again from the RecyclerView when it goes
 * stale. Calling detachView releases the player, and the next play creates a new one.
 */
package com.yn.club.friendshare.contract.presenter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.yn.club.R;
import com.yn.club.base.contract.presenter.BasicPresenter;
import com.yn.club.base.model.BaseBean;
import com.yn.club.base.network.ApiRest;
import com.yn.club.base.network.subscriber.NetworkSubscriberWithLoadBarAdapter;
import com.yn.club.base.util.MathUtils;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.friendshare.adapter.FriendShareDetailCommentAdapter;
import com.yn.club.friendshare.contract.FriendShareDetailCommentContract;
import com.yn.club.friendshare.model.FriendShareDetailCommentBean;
import com.yn.club.friendshare.model.FriendShareDetailCommentModel;
import com.yn.club.friendshare.model.QueryOtherModel;
import com.yn.club.friendshare.ui.activity.voice.mic.music.MusicPlayManager;
import com.yn.club.friendshare.ui.activity.voice.mic.utils.PlayTimer;
import com.yn.club.friendshare.ui.activity.voice.mic.view.WaveVoiceView;

public class FriendShareDetailCommentPresenterImpl extends BasicPresenter<FriendShareDetailCommentContract.IFriendShareDetailCommentView>
        implements FriendShareDetailCommentContract.IFriendShareDetailCommentPresenter {

    /**
     * Row view of the playing item; set from the clicked view's parent, cleared when the row is
     * found recycled, and looked up again on the next timer tick.
     */
    private android.view.View itemView;
    private MusicPlayManager mMusicPlayManager;
    /**
     * Last whole second written to the time label; -1 forces the first tick of a new playback to
     * write it.
     */
    private long mCurSecond = -1;
    private int mPlayIndex = -1;
    /**
     * Full length in seconds of the playing clip, read from the time label's tag when playback
     * starts.
     */
    private int mMusicSecond = -1;

    public FriendShareDetailCommentPresenterImpl(FriendShareDetailCommentContract.IFriendShareDetailCommentView view) {
        super(view);
    }

    /**
     * 好友圈详情页-评论列表
     */
    @Override
    public void getFriendShareDetailComment(String shareId, int page) {
        // The page number is passed through unchanged; the view receives each page's model and
        // decides how to merge it.
        addSubscription(ApiRest.getInstance().getFriendshareDetailComment(shareId, page), new NetworkSubscriberWithLoadBarAdapter<FriendShareDetailCommentModel>(getView()) {
            @Override
            public void onSuccess(FriendShareDetailCommentModel model) {
                super.onSuccess(model);
                FriendShareDetailCommentPresenterImpl.this.getView().updateFriendShareDetailCommentView(model);
            }
        });
    }

    /**
     * 点赞
     *
     * @param targetId 实体id
     * @param type     点赞类型
     */
    @Override
    public void getCommentLike(String targetId, String type) {
        // The like endpoint returns no body, so the view's updateLikeView receives the Void result
        // and must track the new like state itself.
        addSubscription(ApiRest.getInstance().getCommentlike(targetId, type), new NetworkSubscriberWithLoadBarAdapter<Void>(getView()) {
            @Override
            public void onSuccess(Void result) {
                super.onSuccess(result);
                FriendShareDetailCommentPresenterImpl.this.getView().updateLikeView(result);
            }
        });
    }

    /**
     * 拉黑
     */
    @Override
    public void getCommentBlack(String userId) {
        addSubscription(ApiRest.getInstance().screenUser(userId),new NetworkSubscriberWithLoadBarAdapter<Void>(getView()) {
            @Override
            public void onSuccess(Void result) {
                super.onSuccess(result);
                FriendShareDetailCommentPresenterImpl.this.getView().updateBlackView(result);
            }
        });
    }

    /**
     * 举报
     */
    @Override
    public void getCommentReport(String shareId) {
        //TODO  暂无举报api
        getView().updateReportView();
    }

    /**
     * 删除评论
     */
    @Override
    public void getCommentDelete(String commentId) {
        addSubscription(ApiRest.getInstance().getDelComment(commentId), new NetworkSubscriberWithLoadBarAdapter<Void>(getView()) {
            @Override
            public void onSuccess(Void result) {
                super.onSuccess(result);
                FriendShareDetailCommentPresenterImpl.this.getView().updateDeleteView(result);
            }
        });
    }

    /**
     * 查看他人信息
     */
    @Override
    public void getUserInfo(String userId) {
        addSubscription(ApiRest.getInstance().getQueryOther(userId), new NetworkSubscriberWithLoadBarAdapter<QueryOtherModel>(getView()) {
            @Override
            public void onSuccess(QueryOtherModel result) {
                super.onSuccess(result);
                FriendShareDetailCommentPresenterImpl.this.getView().updateUserInfo(result);
            }

            @Override
            public void onFailure(int stateCode, String msg, BaseBean<QueryOtherModel> bean) {
                super.onFailure(stateCode, msg, bean);
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * 正在播放的音频
     */
    @Override
    public int getPlayingIndex() {
        // Reports -1 both before any playback and once playback has paused or finished, even if
        // mPlayIndex still holds an older index.
        if (mMusicPlayManager != null && mMusicPlayManager.isPlaying()) {
            return mPlayIndex;
        }
        return -1;
    }

    /**
     * 停止播放音频
     */
    @Override
    public void clickStopMusicPlay(int playIndex, FriendShareDetailCommentAdapter mAdapter) {
        // Does nothing unless audio is playing. It stops the timer before pausing, tells the view
        // no row is playing, and redraws the old row only when its index is within the adapter's
        // range, so -1 is skipped.
        if (mMusicPlayManager != null && mMusicPlayManager.isPlaying()) {
            mMusicPlayManager.endTime();
            mMusicPlayManager.pause();

            try {
                getView().updateMusicPlayIndex(-1);

                if (playIndex >= 0 && playIndex < mAdapter.getItemCount()) {
                    mAdapter.notifyItemChanged(playIndex);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 开始播放音频
     */
    @Override
    public void clickStartMusicPlay(int index, android.view.View o, FriendShareDetailCommentBean voiceModel, RecyclerView rv, FriendShareDetailCommentAdapter mAdapter) {
        // Switching to a different row stops the current one first, so its row redraws; tapping
        // the same index just restarts playback.
        if (mPlayIndex != index) {
            clickStopMusicPlay(mPlayIndex, mAdapter);
        }
        mPlayIndex = index;
        mCurSecond = -1;

        getView().updateMusicPlayIndex(mPlayIndex);

        // The clicked view's parent is taken as the row, from which the duration label and play
        // icon are looked up.
        itemView = (android.view.ViewGroup) o.getParent();
        if (itemView == null) {
            return;
        }

        try {
            // The total duration comes from the label's tag rather than its text, because the text
            // is rewritten with the countdown during playback.
            mMusicSecond = MathUtils.toInt(((TextView) itemView.findViewById(R.id.tv_dy_voice_time)).getTag().toString(), 0);
            itemView.findViewById(R.id.iv_dy_voice_play).setVisibility(android.view.View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 播放音频
        if (mMusicPlayManager == null) {
            // The player and both listeners are created only on the first play after construction
            // or after onDestory, so the listeners keep using the rv and mAdapter passed to that
            // first call.
            mMusicPlayManager = new MusicPlayManager();
            mMusicPlayManager.setTimerListener(new PlayTimer.PlayTimerListener() {
                @Override
                public void onPlayTimerAddTimeMs(long timeMs) {
                    // Remaining seconds are the clip length minus whole seconds played, e.g. a 15
                    // s clip at 3400 ms shows 15 - 3 = 12.
                    long curSecond = mMusicSecond - mMusicPlayManager.getPlayTimeMs() / 1000;

                    if (itemView == null) {
                        // When the cached row is gone, the row is found by its offset from the
                        // first visible position: playing index 7 with position 5 first on screen
                        // gives child 2, and a row scrolled above the screen gives a negative
                        // offset and is skipped.
                        LinearLayoutManager llm = (LinearLayoutManager) rv.getLayoutManager();
                        int firstVisibleItemPosition = llm.findFirstVisibleItemPosition();
                        if (mPlayIndex - firstVisibleItemPosition >= 0)
                            itemView = rv.getChildAt(mPlayIndex - firstVisibleItemPosition);
                    }

                    if (itemView == null) {
                        return;
                    }

                    // 动画
                    WaveVoiceView waveView = itemView.findViewById(R.id.view_dy_wave);
                    if (waveView != null) {
                        Object tag = waveView.getTag();
                        // The wave view's tag must equal the playing index as text; any other
                        // value means the row was recycled for another comment, so the cache is
                        // dropped and this tick draws nothing.
                        if (tag == null || !TextUtils.equals(tag.toString(), mPlayIndex + "")) {
                            itemView = null;
                            return;
                        }
                        waveView.putData();
                    }

                    // 音频时间
                    View ivPlay = itemView.findViewById(R.id.iv_dy_voice_play);
                    if (ivPlay != null && ivPlay.getVisibility() == android.view.View.VISIBLE) {
                        ivPlay.setVisibility(android.view.View.GONE);
                    }
                    // Ticks come every 200 ms but the label only changes when the whole second
                    // changes, which keeps text updates to one per second.
                    if (curSecond == mCurSecond) {
                        return;
                    }
                    mCurSecond = curSecond;
                    TextView tvTime = itemView.findViewById(R.id.tv_dy_voice_time);
                    if (tvTime != null) {
                        tvTime.setText(curSecond + "''");
                    }
                }
            });

            // Sets the tick period the countdown above relies on.
            mMusicPlayManager.setPeriodMs(200);
            mMusicPlayManager.setListener(new MusicPlayManager.MusicPlayListener() {
                /**
                 *  音频播放完成
                 */
                @Override
                public void onMusicPlayComplete() {
                    // On completion the finished row is redrawn before mPlayIndex is reset, since
                    // notifyItemChanged needs the old index.
                    getView().updateMusicPlayIndex(-1);

                    mAdapter.notifyItemChanged(mPlayIndex);
                    mMusicPlayManager.endTime();
                    mPlayIndex = -1;
                }
            });
        }
        // Both a new player and an existing one start the new clip here and restart the timer, so
        // mCurSecond's reset above makes the first tick write the label.
        mMusicPlayManager.play(voiceModel.getVoice_path());
        mMusicPlayManager.startTimer();
    }

    @Override
    public void detachView() {
        // Detaching also releases the player, so audio does not keep playing once the view is
        // gone.
        super.detachView();
        onDestory();
    }

    /**
     * 注销音频播放回收对象
     */
    @Override
    public void onDestory() {
        // The field is nulled so that the next clickStartMusicPlay builds a fresh player with new
        // listeners.
        if (mMusicPlayManager != null) {
            mMusicPlayManager.close();
            mMusicPlayManager.endTime();
            mMusicPlayManager = null;
        }
    }
}
