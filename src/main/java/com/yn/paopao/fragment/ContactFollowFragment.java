/*
 * A follow list for a given user id, built on BaseFragment. newInstance stores the uid and type in
 * the arguments, and onCreate reads them back into mUid and mType. installPresent hands both to
 * PresenterContactFollow alongside the recycler view.
 */
package com.yn.paopao.fragment;

import android.os.Bundle;
import android.view.View;

import com.yn.paopao.R;
import com.yn.paopao.base.BaseFragment;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;
import com.yn.paopao.base.IViewRecyclerViewOnly;
import com.yn.paopao.fragment.presenter.PresenterContactFollow;
import com.yn.paopao.fragment.view.ViewContactFollow;

public class ContactFollowFragment extends BaseFragment {

    private String mUid;
    private int mType = 0;

    public static ContactFollowFragment newInstance(String uid) {
        // Defaults type to 0.
        return newInstance(uid, 0);
    }

    /**
     * uid 是要查看的uid
     */
    public static ContactFollowFragment newInstance(String uid, int type) {
        ContactFollowFragment fragment = new ContactFollowFragment();
        Bundle args = new Bundle();
        // A null uid is not stored, so onCreate's getString returns null and the presenter
        // receives null.
        if(uid != null){
            args.putString("uid",uid);
        }
        args.putInt("type",type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if(bundle != null){
            mUid = bundle.getString("uid");
            // type falls back to 0 when missing; with no arguments both fields keep their
            // defaults.
            mType = bundle.getInt("type", 0);
        }
    }

    @Override
    protected Integer getLayoutId() {
        return R.layout.fragment_recycler_view_whit_tip_nothing;
    }

    @Override
    protected IPresenterBase installPresent(BaseView view) {
        // The cast requires the view passed in to implement IViewRecyclerViewOnly, or it throws
        // ClassCastException.
        return new PresenterContactFollow((IViewRecyclerViewOnly) view,mUid,mType);
    }

    @Override
    protected BaseView installView(View view) {
        return new ViewContactFollow(view);
    }
}
