/*
 * Shows the result of a friend search and reuses the parent's layout, confirm dialog and pay flow.
 * Each onStart puts the id from the Intent into the search field and runs the search. The found
 * user replaces the list as its only row.
 */
package com.yn.club.memberMall.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.yn.club.R;
import com.yn.club.base.contract.presenter.StatisticsPresenter;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.memberMall.adapter.FriendListAdapter;
import com.yn.club.memberMall.contract.MemberMallFriendListContract;
import com.yn.club.memberMall.contract.presenter.MemberMallFriendListPresenterImpl;
import com.yn.club.memberMall.model.FriendItemBean;

/**
 * @categroy 会员商城搜索好友结果页
 */
public class MemberMallSearchFriendActivity extends MemberMallFriendListActivity {

    @Override
    protected MemberMallFriendListContract.IMemberMallFriendListPresent installPresent() {
        // true is the only change from the parent presenter.
        return new MemberMallFriendListPresenterImpl(this, true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        searchEditText.setText(uid);
        // This runs on every onStart, so coming back to this screen repeats the search and logs
        // statistics again.
        beginSearch();
    }

    private void beginSearch() {
        if (!TextUtils.isEmpty(searchEditText.getText().toString())) {
            final String text = searchEditText.getText().toString().trim();
            // The trimmed text is written back, so the field and the later statistics both show
            // what was sent.
            searchEditText.setText(text);
            mPresent.searchUser(text);
        } else {
            ToastUtils.showShort(getString(R.string.input_id));
        }
        // The statistics click is logged even when the field is empty and no search was sent.
        if (type == 0) {
            StatisticsPresenter.getInstance().addClick("144-1", "0", searchEditText.getText().toString(), null, "会员商城-挂件-好友搜索");
        } else {
            StatisticsPresenter.getInstance().addClick("145-1", "0", searchEditText.getText().toString(), null, "会员商城-座驾-好友搜索");
        }
    }

    @Override
    public void search() {
        // Here the search runs in place instead of opening another result screen.
        beginSearch();
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.search_result);
    }

    @Override
    public void onSearchUserLoaded(FriendItemBean itemBean) {
        super.onSearchUserLoaded(itemBean);
        if (itemBean != null) {
            // Clearing first keeps at most one row, the latest user found.
            friendItemBeans.clear();
            friendItemBeans.add(itemBean);
            rv_search.setAdapter(new
                    FriendListAdapter(this, friendItemBeans, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FriendItemBean friendItemBean = (FriendItemBean) view.getTag();
                    if (type == 0) {
                        StatisticsPresenter.getInstance().addClick("144-3", "0", friendItemBean.getReal_id(), null, "会员商城-挂件-赠送好友");
                    } else {
                        StatisticsPresenter.getInstance().addClick("145-3", "0", friendItemBean.getReal_id(), null, "会员商城-座驾-赠送好友");
                    }
                    showConfirmDialog(friendItemBean.getReal_id(), friendItemBean.getNick_name());
                }
            }));
        } else {
            showMsg(getString(R.string.search_user_no_result));
        }
        // The loading view is cleared whether or not a user was found.
        removeLoadingView();
    }
}
