/*
 * Shows the exclusive emoji set from EmojiManager instead of a network list. getAdapter fills the
 * data, and onSuccess ignores every reply.
 */
package com.yn.paopao.fragment.presenter;

import android.support.v7.widget.RecyclerView;

import com.yn.club.base.manager.EmojiManager;
import com.yn.paopao.adapter.PagerMyKnapsackExclusiveRecyclerAdapter;
import com.yn.paopao.base.IViewRecyclerViewOnly;
import com.yn.paopao.base.PresenterRecyclerViewOnly;

import java.util.List;

public class PresenterPagerMyKnapsackExclusive extends PresenterRecyclerViewOnly implements IPresenterPagerMyKnapsack {
    public PresenterPagerMyKnapsackExclusive(IViewRecyclerViewOnly iView) {
        super(iView);
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List data) {
        // Clearing first means each new adapter shows the exclusive set once, with no leftovers
        // from an earlier fill.
        data.clear();
        data.addAll(EmojiManager.getInstance().getEmojis("exclusive"));
        return new PagerMyKnapsackExclusiveRecyclerAdapter(getIViewBase().getContext(), data);
    }

    @Override
    public void onSuccess(Object obj) {
    }
}
