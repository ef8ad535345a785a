/*
 * Runs a gift picker over a recycler list. loadData fetches the gift list, and onSuccess appends
 * it to the base class's data, makes sure one gift is selected, refreshes the adapter and shows
 * the balance from the same response. giveGift sends a gift, and a successful send dismisses the
 * view. A failed chat gift send opens a dialog that can lead to MyKnapsackActivity. The view must
 * implement IViewChatGift for the casts to hold.
 */
package com.yn.paopao.activity.presenter;

import android.support.v7.widget.RecyclerView;

import com.pelvelio.www.utillibrary.DialogUtil;
import com.yn.club.base.network.MiniRest;
import com.yn.club.base.util.IntentUtils;
import com.yn.paopao.activity.MyKnapsackActivity;
import com.yn.paopao.activity.view.IViewChatGift;
import com.yn.paopao.adapter.GiftAdapter;
import com.yn.paopao.base.IViewRecyclerViewOnly;
import com.yn.paopao.base.PresenterRecyclerViewOnly;
import com.yn.paopao.model.chat.ChatSendGiftWrapper;
import com.yn.paopao.model.gift.Gift;
import com.yn.paopao.model.gift.GiftResp;
import com.yn.paopao.model.gift.GiftResult;
import com.yn.paopao.model.gift.SendGiftReps;

import java.util.List;

public class PresenterChatGift extends PresenterRecyclerViewOnly implements IPresenterChatGift{

    public PresenterChatGift(IViewRecyclerViewOnly iViewBase) {
        super(iViewBase);
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List datas) {
        return new GiftAdapter(getIViewBase().getContext(), datas);
    }

    @Override
    public void loadData(boolean isRefresh) {
        getGifts();
    }

    @Override
    public void onSuccess(Object resp) {
        // Hidden before any type check, so every response clears the indicator.
        hideSmallLoading();
        if (resp instanceof GiftResp) {
            // The base handling runs first; the gifts are then appended to getData without
            // clearing it, so each load adds to the list.
            super.onSuccess(resp);
            GiftResp giftResp = (GiftResp) resp;
            GiftResult result = giftResp.getData();
            List<Gift> gift = result.getGift();
            // Example: with three gifts and none selected, the first is marked; if the second is
            // already selected, nothing changes; an empty list stays with no selection.
            boolean has = false;
            for (int i = 0; i < gift.size(); i++) {
                if (gift.get(i).isSelected()) {
                    has = true;
                    break;
                }
            }
            // Default to the first gift when none is selected
            if (!has) {
                if (gift.size() > 0) {
                    gift.get(0).setSelected(true);
                }
            }
            getData().addAll(gift);
            getBaseRecyclerAdapter().notifyDataSetChanged();
            ((IViewChatGift)getIViewBase()).setBalance(giftResp.getData().getPpcoin());
        } else if (resp instanceof SendGiftReps) {
            ((IViewChatGift)getIViewBase()).dismiss();
        } else if (resp instanceof ChatSendGiftWrapper) {
            ((IViewChatGift) getIViewBase()).dismiss();
        }
    }

    @Override
    public void onFailure(int errorCode, String msg, Object where) {
        super.onFailure(errorCode, msg, where);
        hideSmallLoading();
        // Only a failed ChatSendGiftWrapper request shows the dialog: the first button does
        // nothing and the second opens MyKnapsackActivity.
        if (where instanceof ChatSendGiftWrapper) {
            DialogUtil.showBasicDialog(getIViewBase().getContext(), "提醒", "知道了", "前往背包", msg, v -> {
            }, v -> {
                IntentUtils.startActivity(getIViewBase().getContext(), MyKnapsackActivity.class);
            });
        }
    }

    private void getGifts() {
        addSubscription(MiniRest.getInstance().getGifts());
    }

    @Override
    public void giveGift(String id, long token, int count) {
        // The id, token and count are passed through unchanged, and the response comes back as a
        // ChatSendGiftWrapper or a SendGiftReps, both of which dismiss the view.
        addSubscription(MiniRest.getInstance().sendGiftForChat(id, token, count));
    }
}
