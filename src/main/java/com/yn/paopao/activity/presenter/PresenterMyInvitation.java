/*
 * Lists the user's evaluations page by page in a RecyclerView. Items are shown by
 * MyCommentAdapter, which is built over the shared items list.
 */
package com.yn.paopao.activity.presenter;

import android.support.v7.widget.RecyclerView;

import com.yn.club.base.network.MiniRest;
import com.yn.paopao.adapter.personalhomepage.MyCommentAdapter;
import com.yn.paopao.base.IViewRecyclerViewOnly;
import com.yn.paopao.base.PresenterRecyclerViewOnly;
import com.yn.paopao.model.userinfo.CommentListWrapper;

import java.util.List;

public class PresenterMyInvitation extends PresenterRecyclerViewOnly implements IPresenterMyInvitation {
    public PresenterMyInvitation(IViewRecyclerViewOnly iViewBase) {
        super(iViewBase);
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List items) {
        return new MyCommentAdapter(getIViewBase().getContext(), items);
    }

    @Override
    public void loadData(boolean showLoading) {
        super.loadData(showLoading);
        // Uses the superclass's pageindex, after super.loadData has run its paging step.
        addSubscription(MiniRest.getInstance().getMyEvalute(pageindex));
    }

    @Override
    public void onSuccess(Object object) {
        super.onSuccess(object);
        if (object instanceof CommentListWrapper) {
            // New items are appended, not swapped in, so each page loaded adds to the rows already
            // shown.
            getData().addAll(((CommentListWrapper) object).getData().getData());
            getBaseRecyclerAdapter().notifyDataSetChanged();
        }
    }
}
