/*
 * A blacklist contact screen that wires a PresenterContactBlackList to a ViewContactBlackList
 * using the shared recycler layout with an empty-state tip.
 */
package com.yn.paopao.fragment;

import android.view.View;

import com.yn.paopao.R;
import com.yn.paopao.base.BaseFragment;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;
import com.yn.paopao.base.IViewRecyclerViewOnly;
import com.yn.paopao.fragment.presenter.PresenterContactBlackList;
import com.yn.paopao.fragment.view.ViewContactBlackList;

public class ContactBlacklistFragment extends BaseFragment {

    public static ContactBlacklistFragment newInstance() {
        return new ContactBlacklistFragment();
    }

    @Override
    protected Integer getLayoutId() {
        return R.layout.fragment_recycler_view_whit_tip_nothing;
    }

    @Override
    protected IPresenterBase installPresent(BaseView view) {
        // The cast requires the view passed in to implement IViewRecyclerViewOnly, or it throws
        // ClassCastException.
        return new PresenterContactBlackList((IViewRecyclerViewOnly) view);
    }

    @Override
    protected BaseView installView(View view) {
        return new ViewContactBlackList(view);
    }
}
