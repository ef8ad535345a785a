/*
 * Friend list view that shows an empty tip based on the presenter's data and opens a bottom sheet
 * per friend whose delete action asks for confirmation before the presenter removes the friend.
 * Login and AgreeGriendsEvent reload the list from scratch, while logout empties the presenter's
 * list in place and redraws without any request. Registration on the bus in the constructor is
 * undone in releaseMemory.
 */
package com.yn.paopao.fragment.view;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelvelio.www.utillibrary.DialogUtil;
import com.squareup.otto.Subscribe;
import com.yn.club.base.manager.BusProvider;
import com.yn.club.usercenter.event.LoginInEvent;
import com.yn.club.usercenter.event.LoginOutEvent;
import com.yn.paopao.R;
import com.yn.paopao.base.PresenterRecyclerViewOnly;
import com.yn.paopao.base.ViewRecyclerViewOnly;
import com.yn.paopao.event.relationship.AgreeGriendsEvent;
import com.yn.paopao.fragment.presenter.IPresenterContactFriend;

import java.util.List;

public class ViewContactFriend extends ViewRecyclerViewOnly implements IViewContactFriend {
    public ViewContactFriend(View container) {
        super(container);
        BusProvider.getInstance().register(this);
        // mViewTipNothing is provided by the base class and is ready once super returns.
        mViewTipNothing.setTipRes(R.string.empty_friend_list);
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    @Override
    public void showPop(String id, int position) {
        DialogUtil.showBottomSheetDialog(getContext(), new DialogUtil.OnDialogCallBack() {
            @Override
            public int setLayoutId() {
                return R.layout.pop_contact;
            }

            @Override
            public void installDialog(Dialog dialog, View view) {
                view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
                TextView tvDel = (TextView) view.findViewById(R.id.tv_del);
                tvDel.setText(getContext().getString(R.string.del_friends));
                tvDel.setOnClickListener(v ->{
                    // Deletion is deferred to a second confirmation dialog; the presenter, which
                    // must implement IPresenterContactFriend, is only called from the listener
                    // passed here, and the sheet closes as soon as that dialog opens.
                    DialogUtil.showBasicDialog(getContext(), getContext().getString(R.string.title_tips), R.string.confirm, R.string.cancel,
                            getContext().getString(R.string.sure_to_delete_friends), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ((IPresenterContactFriend)getPresenter()).delFriends(id,position);
                                }
                            }, null);
                    dialog.dismiss();
                });

            }
        });
    }

    @Override
    public void onLoadSuccess(Object obj) {
        super.onLoadSuccess(obj);
        List data = ((PresenterRecyclerViewOnly)getPresenter()).getData();
        // A null list or size 0 both show the empty tip.
        mViewTipNothing.showNothingTip(data == null || data.size() == 0);
    }

    @Override
    public void releaseMemory() {
        super.releaseMemory();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void login(LoginInEvent event) {
        getPresenter().loadData(true);
    }
    @Subscribe
    public void loginOut(LoginOutEvent event) {
        ((PresenterRecyclerViewOnly)getPresenter()).getData().clear();
        // Forces the rows to redraw after the presenter's list was emptied above; no load is
        // requested on logout.
        getRecyclerView().getAdapter().notifyDataSetChanged();
    }

    @Subscribe
    public void agreeFriend(AgreeGriendsEvent event){
        // An AgreeGriendsEvent triggers the same full reload as login.
        getPresenter().loadData(true);
    }
}
