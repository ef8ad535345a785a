/*
 * A fans list for a given user id, built on BaseFragment. The uid and type travel through the
 * arguments, and onCreate reads them into fields. When the list shown is the current user's own,
 * onCreateView first takes the user's new-follower count and resets it on the shared user object.
 * installPresent then passes the uid, that count and the type to PresenterContactFans.
 */
package com.yn.paopao.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yn.club.base.manager.UserManager;
import com.yn.paopao.R;
import com.yn.paopao.base.BaseFragment;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;
import com.yn.paopao.base.IViewRecyclerViewOnly;
import com.yn.paopao.fragment.presenter.PresenterContactFans;
import com.yn.paopao.fragment.view.ViewContactFans;

/**
 * 粉丝列表
 */

public class ContactFansFragment extends BaseFragment {
    private String mUid;
    private int mType = 0;
    /**
     * Stays 0 unless the fragment shows the current user's own fans.
     */
    private int mNewFollowerCount = 0;
    public static ContactFansFragment newInstance(String uid) {
        // Defaults type to 0.
        return newInstance(uid, 0);
    }

    /**
     * uid 是要查看的uid
     */
    public static ContactFansFragment newInstance(String uid, int type) {
        ContactFansFragment fragment = new ContactFansFragment();
        Bundle args = new Bundle();
        // A null uid is left out of the bundle, so getString later yields null, which onCreateView
        // treats as the current user.
        if(uid != null){
            args.putString("uid", uid);
        }
        args.putInt("type", type);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if(bundle != null){
            mUid = bundle.getString("uid");
            // type defaults to 0 when absent; without arguments, mUid stays null and mType stays
            // 0.
            mType = bundle.getInt("type", 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //查看自己的粉丝时，取出新增粉丝数并清零
        if(mUid == null || TextUtils.equals(mUid, UserManager.getInstance().getUserId())){
            // The count is copied before it is zeroed on the shared user. For example, with 5 new
            // followers this fragment keeps 5 for the presenter while other readers now see 0.
            // Opening the list again therefore passes 0.
            mNewFollowerCount = UserManager.getInstance().getUser().getFollower_new_count();
            UserManager.getInstance().getUser().setFollower_new_count(0);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected Integer getLayoutId() {
        return R.layout.fragment_recycler_view_whit_tip_nothing;
    }

    @Override
    protected IPresenterBase installPresent(BaseView view) {
        // The cast requires the view passed in to implement IViewRecyclerViewOnly.
        return new PresenterContactFans((IViewRecyclerViewOnly) view,mUid,mNewFollowerCount,mType);
    }

    @Override
    protected BaseView installView(View view) {
        return new ViewContactFans(view);
    }
}
