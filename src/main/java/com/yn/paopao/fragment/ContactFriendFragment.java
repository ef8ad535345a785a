/*
 * A friend contact list that wires a PresenterContactFriend to a ViewContactFriend using the
 * recycler layout with an empty-state tip.
 */
package com.yn.paopao.fragment;

import android.view.View;

import com.yn.paopao.R;
import com.yn.paopao.base.BaseFragment;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;
import com.yn.paopao.base.IViewRecyclerViewOnly;
import com.yn.paopao.fragment.presenter.PresenterContactFriend;
import com.yn.paopao.fragment.view.ViewContactFriend;

public class ContactFriendFragment extends BaseFragment {

    public static ContactFriendFragment newInstance() {
        return new ContactFriendFragment();
    }

    @Override
    protected Integer getLayoutId() {
        return R.layout.fragment_recycler_view_whit_tip_nothing;
    }

    @Override
    protected IPresenterBase installPresent(BaseView view) {
        // The cast requires the view passed in to implement IViewRecyclerViewOnly, or it throws
        // ClassCastException.
        return new PresenterContactFriend((IViewRecyclerViewOnly) view);
    }

    @Override
    protected BaseView installView(View view) {
        return new ViewContactFriend(view);
    }
}
