/*
 * Drives a room's gift panel: it loads the ordinary and nobility gift lists and the coin balance
 * from the server, tracks the active tab, the chosen gift and the count, and builds the list of
 * possible recipients (the room creator first, then the other mic holders). Sending compares the
 * chosen gift's owned count with recipients times count. When the count is short it opens a pay
 * dialog and remembers the gift id, and after payment sendGiftByPaySuccess reloads the lists and
 * sends again. The selected index is shared by both tabs, with mCurIndex deciding which list it
 * reads. Between attachView and detachView the presenter is on the event bus, so a recharge
 * reloads the gift data.
 */
package com.yn.club.groupchatroom.contract.presenter;

import android.support.v4.util.ObjectsCompat;

import com.squareup.otto.Subscribe;
import com.yn.club.R;
import com.yn.club.base.compent.liveStream.model.RoomMicroHolder;
import com.yn.club.base.contract.presenter.BasicPresenter;
import com.yn.club.base.contract.presenter.StatisticsPresenter;
import com.yn.club.base.manager.BusProvider;
import com.yn.club.base.manager.StatisticsManager;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.model.BaseBean;
import com.yn.club.base.network.MiniRest;
import com.yn.club.base.network.subscriber.BasicSubscriber;
import com.yn.club.base.network.subscriber.NetworkSubscriberWithLoadBarAdapter;
import com.yn.club.groupchatroom.contract.RoomGiftContract;
import com.yn.club.groupchatroom.manager.room.RoomDetailManager;
import com.yn.club.groupchatroom.model.RoomCreator;
import com.yn.paopao.event.RechargeEvent;
import com.yn.paopao.model.gift.Gift;
import com.yn.paopao.model.gift.GiftResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RoomGiftPresentImpl extends BasicPresenter<RoomGiftContract.IRoomGiftView> implements
        RoomGiftContract.IRoomGiftPresent {
    /**
     * Count of the gift sent to each selected recipient. It starts at 1 and is multiplied by the
     * number of recipients when stock is checked.
     */
    private int mGiftNum = 1;
    /**
     * Index into the list chosen by mCurIndex; -1 means no gift is chosen yet. At -1,
     * getGiftListData preselects the first items, and selectGift only records the index without
     * redrawing.
     */
    private int mCurrentSelectGiftIndex = -1;
    /**
     * Stays true until the first getCanSendGiftData call, which alone applies the creator-only
     * default and decides whether to show the all-mic option.
     */
    private boolean isFirst = true;
    private List<Gift> mGiftList = new ArrayList<>();
    private List<Gift> mNobilyGiftList = new ArrayList<>();
    /**
     * Recipients offered in the panel, rebuilt on each getCanSendGiftData call. Each holder's
     * send-gift flag is the selection that is read at send time.
     */
    private List<RoomMicroHolder> mCanSendHolderList = new ArrayList<>();

    /**
     * Id of the gift whose stock was short when the pay dialog opened. It is cleared after a
     * successful send.
     */
    private Long mWaitPayGiftId;
    /**
     * Active gift tab: 0 reads mGiftList and 1 reads mNobilyGiftList. Any other value makes the
     * selection and send paths find no gift.
     */
    private int mCurIndex = 0;
    /**
     * Balance from the latest gift response, passed to the pay dialog.
     */
    private float mBanlance;

    public RoomGiftPresentImpl(RoomGiftContract.IRoomGiftView roomView) {
        super(roomView);
    }

    @Override
    public void setCurIndex(int index){
        this.mCurIndex = index;
    }

    @Override
    public void getGiftListData() {
        // Fetches the gifts with the view's load bar. On success the view first gets the raw
        // result, then the cached lists are replaced and redrawn.
        addSubscription(MiniRest.getInstance().getGifts(),
                new NetworkSubscriberWithLoadBarAdapter<GiftResult>(getView()) {
                    @Override
                    public void onSuccess(GiftResult giftResult) {
                        super.onSuccess(giftResult);
                        getView().questDataSuccess(giftResult);
                        List<Gift> giftlist = giftResult.getGift();
                        List<Gift> nobilylist = giftResult.getNobility_gift();

                        // Only when nothing is chosen yet, the first entry of each non-empty list
                        // is marked and the index becomes 0, so both tabs open on their first
                        // gift.
                        if(mCurrentSelectGiftIndex == -1){
                            if(giftlist != null && giftlist.size() > 0){
                                giftlist.get(0).setSelected(true);
                                mCurrentSelectGiftIndex = 0;
                            }

                            if(nobilylist != null && nobilylist.size() > 0){
                                nobilylist.get(0).setSelected(true);
                                mCurrentSelectGiftIndex = 0;
                            }

                        }

                        initGiftDataAndBalance(giftResult);
                    }

                    @Override
                    public void onFailure(int code, String msg, BaseBean<GiftResult> bean) {
                        super.onFailure(code, msg, bean);
                    }
                });

    }

    /**
     * Replaces the cached lists with those in the response. Nobility gifts are copied only when
     * the ordinary list is non-null. The balance and both lists are then pushed to the view.
     */
    private void initGiftDataAndBalance(GiftResult gift) {
        mGiftList.clear();
        mNobilyGiftList.clear();
        if (gift != null && gift.getGift() != null) {
            if(gift.getGift() != null){
                mGiftList.addAll(gift.getGift());
            }
            if(gift.getNobility_gift() != null){
                mNobilyGiftList.addAll(gift.getNobility_gift());
            }
        }
        mBanlance = gift.getPpcoin();
        getView().updateGiftListView(mGiftList);
        getView().updateNobiltyGiftListView(mNobilyGiftList);
        getView().updateBalanceView(mBanlance);
    }

    @Override
    public void getCanSendGiftData(RoomMicroHolder cur) {
        mCanSendHolderList.clear();
        // 获得房主
        mCurrentSelectGiftIndex = -1;
        // The creator is offered only to users who are not the owner, with position -1 to set it
        // apart from mic seats. It is preselected when no target is given or when the target's id
        // matches.
        if (!RoomDetailManager.getInstance().isRoomOwner()) {
            RoomCreator creator = RoomDetailManager.getInstance()
                    .getRoomCreator();
            if (creator != null) {
                // 设置房主默认打赏首位
                creator.setPosition(-1);
                creator.setSendGiftSelected(cur == null || ObjectsCompat.equals(cur.getId(), creator.getId()));

                mCanSendHolderList.add(creator);
            }
        }
        // 获得已经上麦的用户 不包括自己
        List<RoomMicroHolder> holderList = RoomDetailManager.getInstance()
                .getAllMicroPositionHolder();
        // Every mic holder except the current user is added under the same preselect rule, so with
        // a null target every offered person starts selected.
        if (holderList != null) {
            for (RoomMicroHolder holder : holderList) {
                if (!ObjectsCompat.equals(holder.getId(), UserManager.getInstance()
                        .getUserId())) {
                    holder.setSendGiftSelected(cur == null || ObjectsCompat.equals(cur.getId(), holder.getId()));

                    mCanSendHolderList.add(holder);
                }
            }
        }

        // 首次且没有指定的人时，只选中房主
        if (isFirst) {
            // Only on the first call does a null target narrow the selection to the creator. For
            // example, a creator plus two mic holders gives one selected out of three.
            isFirst = false;

            if (cur == null) {
                // 选中房主
                for (RoomMicroHolder holder : mCanSendHolderList) {
                    // 房主的position
                    if (holder.getPosition() == -1) {
                        holder.setSendGiftSelected(true);
                    } else {
                        holder.setSendGiftSelected(false);
                    }
                }
            }

            // 只有一个可打赏对象并且已选中，才显示全麦
            if (mCanSendHolderList.size() == 1 && mCanSendHolderList.get(0).getSendGiftSelected()) {
                getView().showAllMic(true);
            }else{
                getView().showAllMic(false);
            }
            getView().updateCanSendGiftView(mCanSendHolderList);
        } else {
            // Later calls skip the all-mic toggle and only refresh the recipient list.
            getView().updateCanSendGiftView(mCanSendHolderList);
        }

    }

    @Override
    public void setGiftNum(int giftNum) {
        // Stock is not checked here; the count is weighed against stock only at send time.
        mGiftNum = giftNum;
        getView().updateGiftNumberView(mGiftNum);
    }

    @Override
    public void switchToSendUser(int index) {
        // An index outside the recipient list is caught and logged, and no flag changes. Otherwise
        // only that recipient's flag is flipped.
        try {
            boolean isSelect = mCanSendHolderList.get(index).getSendGiftSelected();
            mCanSendHolderList.get(index).setSendGiftSelected(!isSelect);
            getView().updateCanSendGiftView(mCanSendHolderList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void switchToSendUserAll(boolean isSelected) {
        // Gives every offered recipient the same flag. The view is refreshed only while one is
        // attached.
        if (mCanSendHolderList == null) {
            return;
        }
        for (RoomMicroHolder holder : mCanSendHolderList) {
            holder.setSendGiftSelected(isSelected);
        }
        if(getView() != null){
            getView().updateCanSendGiftView(mCanSendHolderList);
        }

    }

    @Override
    public void selectGift(int index) {
        // While an earlier choice exists, every entry in the active tab's list is cleared, then
        // the entry at index is marked and reported. An out-of-range index leaves that list with
        // nothing marked.
        if (mCurrentSelectGiftIndex != -1) {
            if(mCurIndex == 0){
                if (mGiftList != null) {
                    for (Gift entity : mGiftList) {
                        entity.setSelected(false);
                    }
                    if (mGiftList.size() > index) {
                        mGiftList.get(index).setSelected(true);
                        getView().selectGift(mGiftList.get(index));
                    }
                }
                getView().updateGiftListView(mGiftList);
            }
            else if(mCurIndex == 1){
                if (mNobilyGiftList != null) {
                    for (Gift entity : mNobilyGiftList) {
                        entity.setSelected(false);
                    }
                    if (mNobilyGiftList.size() > index) {
                        mNobilyGiftList.get(index).setSelected(true);
                        getView().selectGift(mNobilyGiftList.get(index));
                    }
                }
                getView().updateNobiltyGiftListView(mNobilyGiftList);
            }
        }
        // The index is stored even when it is out of range; the send step then finds no gift and
        // asks the user to pick one.
        mCurrentSelectGiftIndex = index;
    }

    @Override
    public void sendGiftClick() {
        // Passing true allows the pay dialog when stock is short.
        checkAndSendGift(true);
    }

    /**
     * When need is false the stock check is skipped, so a send after payment goes straight to
     * sendGiftByBackage.
     */
    private void checkAndSendGift(boolean need) {
        // 选择要发送的人
        List<RoomMicroHolder> selectList = getCanSendSelectList();
        if (selectList == null || selectList.size() == 0) {
            getView().showNotifyMessage("请选择打赏对象");
            return;
        }
        Gift selectGift = null;
        // An index of -1 or one out of range throws here. The exception is logged, selectGift
        // stays null, and the user is asked to choose a gift.
        try {
            if(mCurIndex == 0){
                selectGift = mGiftList.get(mCurrentSelectGiftIndex);
            }
            else if(mCurIndex == 1){
                selectGift = mNobilyGiftList.get(mCurrentSelectGiftIndex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (selectGift == null) {
            getView().showNotifyMessage("请选择礼物");
            return;
        }

        // 点击发送礼物 [CLICK95-3]
        StatisticsPresenter.getInstance().addClick(
                "95-3", "0",
                String.valueOf(selectGift.getGift_id()), null,
                "房间-礼物-赠送礼物");


        // 判断是否需要充值
        int totalNum = selectList.size() * mGiftNum;
        // Owned count is compared with recipients times the per-recipient count. For example, 3
        // recipients with mGiftNum 2 need 6, so holding 5 leads to payment.
        if (selectGift.getCount() < totalNum && need) {
            // 需要充值
            if (selectGift.getName().equals("鱼泡泡")) {
                getView().showNotifyMessage(getContext().getString(R.string.tip_send_fish_bubble));
            } else {
                // For other gifts the id is kept for sendGiftByPaySuccess. The dialog gets the
                // balance, the price times the total, and the total.
                mWaitPayGiftId = selectGift.getId();
                getView().showPayDialog(String.valueOf(mWaitPayGiftId),mBanlance, selectGift.getPrice()
                        * totalNum, totalNum);
            }
        } else {
            // 不需要充值
            sendGiftByBackage(selectGift, selectList, mGiftNum);
        }

    }

    @Override
    public void sendGiftByPaySuccess() {
        // Reloads the gifts without a load bar after payment. A null ordinary list ends the flow
        // here with no resend.
        addSubscription(MiniRest.getInstance().getGifts(),
                new BasicSubscriber<GiftResult>() {
                    @Override
                    public void onSuccess(GiftResult giftResult) {
                        if (giftResult.getGift() == null) {
                            return;
                        }
                        initGiftDataAndBalance(giftResult);
                        // In the active tab, the entry matching mWaitPayGiftId is marked and a
                        // send runs with need false. That send still reads the gift at
                        // mCurrentSelectGiftIndex.
                        if(mCurIndex == 0){
                            for (int i = 0; i < mGiftList.size(); i++) {
                                Gift gift = mGiftList.get(i);
                                if (ObjectsCompat.equals(gift.getId(), mWaitPayGiftId)) {
                                    gift.setSelected(true);
                                    checkAndSendGift(false);
                                }
                            }
                        }
                        else if(mCurIndex == 1){
                            for (int i = 0; i < mNobilyGiftList.size(); i++) {
                                Gift gift = mNobilyGiftList.get(i);
                                if (ObjectsCompat.equals(gift.getId(), mWaitPayGiftId)) {
                                    gift.setSelected(true);
                                    checkAndSendGift(false);
                                }
                            }
                        }

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onFailure(int code, String msg, BaseBean<GiftResult> bean) {
                        // Failure is forwarded to the view as a code and a message.
                        getView().onError(code, msg);
                    }
                });
    }

    /**
     * Collects the flagged recipients in panel order. An empty result makes checkAndSendGift ask
     * for a recipient.
     */
    private List<RoomMicroHolder> getCanSendSelectList() {
        if (mCanSendHolderList != null) {
            List<RoomMicroHolder> resultList = new ArrayList<>();
            for (RoomMicroHolder holder : mCanSendHolderList) {
                if (holder.getSendGiftSelected()) {
                    resultList.add(holder);
                }
            }
            return resultList;
        }
        return null;
    }

    // 背包发送礼物
    private void sendGiftByBackage(Gift gift,
                                    final List<RoomMicroHolder> selecList, int totalNum) {
        // Click statistics record the name, the per-recipient count and the remarks before the
        // request is made.
        Map<String, String> maps = new HashMap<>();
        maps.put("remarks", "房间-礼物-赠送"); // 赠送
        maps.put("name", gift.getName()); // 礼物名字
        maps.put("count", String.valueOf(totalNum)); // 数量
        maps.put("to", ""); // 赠送给
        StatisticsManager.getInstance().clickStatistics(
                93,
                2, 0,
                String.valueOf(gift.getId()), maps);

        // 位置数据
        String position[] = new String[selecList.size()];
        int go[] = new int[selecList.size()];

        // A sorted copy keeps the ids in position and the seats in go aligned by index. For
        // example, b at seat 2 and a at seat 5 give position [a, b] and go [5, 2]. The creator's
        // seat is -1.
        List<RoomMicroHolder> keyList = new ArrayList<>(selecList);
        Collections.sort(keyList, new Comparator<RoomMicroHolder>() {
            @Override
            public int compare(RoomMicroHolder o1, RoomMicroHolder o2) {
                return o1.getId().compareTo(o2.getId());
            }
        });
        for (int j = 0; j < keyList.size(); j++) {
            position[j] = keyList.get(j).getId();
            go[j] = keyList.get(j).getPosition();
        }


        // When the room id is null no request is made, and the view gets neither success nor
        // failure.
        Long roomId = RoomDetailManager.getInstance().getRoomId();
        if(roomId != null){
            addSubscription(MiniRest.getInstance().sendGift(
                    roomId,
                    UserManager.getInstance().getUserId(), position, go,
                    gift.getId(), totalNum), new BasicSubscriber<Void>() {

                @Override
                public void onSuccess(Void t) {
                    // Clearing the pending id ends the pay-then-send cycle.
                    mWaitPayGiftId = null;
                    getView().onSendGiftSuccess();
                }

                @Override
                public void onCompleted() {
                }

                @Override
                public void onFailure(int code, String msg, BaseBean<Void> bean) {
                    getView().onSendGiftFail(msg);
                }
            });
        }

    }

    @Override
    public void attachView(RoomGiftContract.IRoomGiftView view) {
        super.attachView(view);
        // Registering here and unregistering before detach keeps recharge events from reaching a
        // presenter that has no view.
        BusProvider.getInstance().register(this);
    }

    @Override
    public void detachView() {
        BusProvider.getInstance().unregister(this);
        super.detachView();
    }

    @Subscribe
    public void rechageSuccess(RechargeEvent event) {
        getGiftListData();
    }
}
