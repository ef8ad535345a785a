/*
 * Loads the gift list into a recycler view and sends the selected gift to chosen mic holders.
 * loadData requests the gifts; a GiftResp success makes sure one gift is selected, adds the gifts,
 * refreshes and passes the coin balance to the IViewGift view; a SendGiftReps success dismisses
 * the view, and a failed send offers a dialog leading to the knapsack. giveGift records a
 * statistics click, builds id and position arrays from the holders, and sends only when a current
 * room exists.
 */
package com.yn.paopao.activity.presenter;

import android.support.v7.widget.RecyclerView;

import com.pelvelio.www.utillibrary.DialogUtil;
import com.pelvelio.www.utillibrary.LogUtil;
import com.yn.club.base.compent.liveStream.model.RoomMicroHolder;
import com.yn.club.base.manager.StatisticsManager;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.network.MiniRest;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.groupchatroom.manager.room.RoomDetailManager;
import com.yn.paopao.activity.MyKnapsackActivity;
import com.yn.paopao.activity.view.IViewGift;
import com.yn.paopao.adapter.GiftAdapter;
import com.yn.paopao.base.IViewRecyclerViewOnly;
import com.yn.paopao.base.PresenterRecyclerViewOnly;
import com.yn.paopao.model.gift.Gift;
import com.yn.paopao.model.gift.GiftResp;
import com.yn.paopao.model.gift.GiftResult;
import com.yn.paopao.model.gift.SendGiftReps;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  礼物Presenter
 */

public class PresenterGift extends PresenterRecyclerViewOnly implements IPresenterGift {
    public PresenterGift(IViewRecyclerViewOnly iViewRecyclerViewOnly) {
        super(iViewRecyclerViewOnly);
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List listObject) {
        // The adapter wraps the list handed in by the base class.
        return new GiftAdapter(getIViewBase().getContext(), listObject);
    }

    @Override
    public void loadData(boolean isLoadMore) {
        getGifts();
    }

    @Override
    public void onSuccess(Object t) {
        if (t instanceof GiftResp) {
            // The base success handling runs only for the gift list, not for a send reply.
            super.onSuccess(t);
            GiftResp r = (GiftResp) t;
            List<Gift> gift = ((GiftResult) r.getData()).getGift();
            // Set when any gift is already selected. Example: three gifts with none selected, gift
            // 0 becomes selected; an empty list changes nothing.
            boolean tage = false;
            for (int i = 0; i < gift.size(); i++) {
                if (gift.get(i).isSelected()) {
                    tage = true;
                }
            }
            if (!tage && gift.size() > 0) {
                gift.get(0).setSelected(true);
            }
            // super.onSuccess has cleared the earlier gifts, so a second load replaces them.
            getData().addAll(gift);
            getBaseRecyclerAdapter().notifyDataSetChanged();
            ((IViewGift) getIViewBase()).setBalance(r.getData().getPpcoin());
        } else if (t instanceof SendGiftReps) {
            ((IViewGift) getIViewBase()).dismiss();
        }

    }

    @Override
    public void onFailure(int code, String message, Object data) {
        super.onFailure(code, message, data);
        // The dialog appears only for a failed send; the server message is its body, the left
        // button does nothing and the right one opens MyKnapsackActivity.
        if (data instanceof SendGiftReps) {
            DialogUtil.showBasicDialog(getIViewBase().getContext(), "提醒",
                    "知道了", "前往背包", message, view1 -> {

                    }, view1 -> IntentUtils.startActivity(getIViewBase().getContext(), MyKnapsackActivity.class));
        }
    }

    private void getGifts() {
        addSubscription(MiniRest.getInstance().getGifts());
    }

    @Override
    public void giveGift(List<RoomMicroHolder> holders, int giftCount) {
        LogUtil.i(getClass().getSimpleName(), "giveGift");
        // The gift selected in the adapter is used for both the statistics and the send request.
        Gift gift = ((GiftAdapter) getBaseRecyclerAdapter()).getSelection();
        Map map = new HashMap();
        map.put("remarks", "房间-礼物-赠送");
        map.put("name", gift.getName());
        map.put("count", String.valueOf(giftCount));
        map.put("to", "");
        StatisticsManager .getInstance().clickStatistics(93, 2, 0, String.valueOf(gift.getId()), map);

        // Arrays are sized from holders; an empty list still sends empty arrays when a room
        // exists.
        String[] ids = new String[holders.size()];
        int[] poss = new int[holders.size()];
        ArrayList<String> value = new ArrayList<>();


        ArrayList<RoomMicroHolder> sorted = new ArrayList<>(holders);
        // Sorting a copy by id string leaves the caller's list untouched.
        Collections.sort(sorted, (o1, o2) -> o1.getId().compareTo(o2.getId()));
        for (int i = 0; i < sorted.size(); i++) {
            value.add(sorted.get(i).getId());
            poss[i] = sorted.get(i).getPosition();
        }
        // Holders are sorted by id before filling, so ids[i] and poss[i] refer to the same holder.

        for (int i = 0; i < value.size(); i++) {
            ids[i] = value.get(i);
        }
        // Without a current room no request is sent, so no reply arrives and the view is not
        // dismissed.
        if (RoomDetailManager.getInstance().getCurrentRoom() != null) {

            addSubscription(MiniRest.getInstance().
                    sendGift(RoomDetailManager.getInstance()
                                    .getCurrentRoom().getId(),
                            UserManager.getInstance().getUserId(), ids,
                            poss,
                            gift.getId(), giftCount));
        }
    }
}
