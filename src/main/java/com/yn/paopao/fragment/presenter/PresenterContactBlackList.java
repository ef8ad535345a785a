/*
 * Shows the blacklist as a paged contact list and lets the user remove one entry at a time. Taps
 * and long presses both go through itemClick, which asks the view to show a popup for that
 * contact's id and position. cancelBlackList first deletes the entry through
 * FriendshipManagerPresenter, then drops the row locally and finally calls MiniRest cancelBlack.
 * The isDel field is a single-slot lock shared by the request and its callbacks.
 */
package com.yn.paopao.fragment.presenter;

import android.support.v7.widget.RecyclerView;

import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.sns.TIMFriendResult;
import com.yn.club.base.manager.StatisticsManager;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.network.MiniRest;
import com.yn.club.base.util.ToastUtils;
import com.yn.paopao.adapter.ContactItemAdapter;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.base.IViewRecyclerViewOnly;
import com.yn.paopao.base.PresenterRecyclerViewOnly;
import com.yn.paopao.base.ViewRecyclerViewOnly;
import com.yn.paopao.fragment.view.ViewContactBlackList;
import com.yn.paopao.model.contact.ContactListModel;
import com.yn.paopao.model.contact.ContactModel;
import com.yn.paopao.model.contact.ContactWrapper;
import com.yn.paopao.model.personalhomepage.CancelBlackWrapper;
import com.yn.paopao.tecentim.presenter.FriendshipManagerPresenter;

import java.util.ArrayList;
import java.util.List;

public class PresenterContactBlackList extends PresenterRecyclerViewOnly implements IPresenterContactBlackList {

    // position of the removal in progress, -1 when none
    private int isDel = -1;

    public PresenterContactBlackList(IViewRecyclerViewOnly iViewRecyclerViewOnly) {
        super(iViewRecyclerViewOnly);
        // setSelf(false) is applied only when the base class supplies a ContactItemAdapter.
        if (getBaseRecyclerAdapter() instanceof ContactItemAdapter)
            ((ContactItemAdapter) getBaseRecyclerAdapter()).setSelf(false);
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List data) {
        ContactItemAdapter adapter = new ContactItemAdapter(getIViewBase().getContext(), data);
        adapter.setOnItemClickCallBack(item -> {
            itemClick(data, item);
        });
        // Long press reuses itemClick, so both gestures open the same popup.
        adapter.setmOnItemLongClickCallBack(new BaseRecyclerAdapter.OnItemLongClickCallBack() {
            @Override
            public void clickLongItem(Object item, int index) {
                itemClick(data, item);
            }
        });
        return adapter;
    }

    private void itemClick(List data, Object data1) {
        // indexOf matches with equals; the statistics event is sent even for a missing item, but
        // the popup only opens for a row still in the list.
        int position = data.indexOf(data1);
        StatisticsManager.getInstance().clickStatistics(36, 1, 0, ((ContactModel) data1).getId(), "消息-联系人-%-选中的用户-黑名单");
        //取消黑名单
        if (position != -1)
            ((ViewContactBlackList) getIViewBase()).showPop(((ContactModel) data1).getId(), position);
    }

    @Override
    public void onSuccess(Object baseModel) {
        // Handles every response here without calling the base onSuccess.
        if (baseModel instanceof ContactWrapper) {
            ContactWrapper contactWrapper = (ContactWrapper) baseModel;
            if (contactWrapper.getData() != null && contactWrapper.getData().getData() != null) {
                // Page 0 replaces the list; later pages append and report load-more success to the
                // view. If either data level is null, nothing changes and the view is not told.
                if (pageindex == 0) {
                    getData().clear();
                } else
                    ((ViewRecyclerViewOnly) getIViewBase()).onLoadMoreSuccess(baseModel);
                getData().addAll(contactWrapper.getData().getData());
                getBaseRecyclerAdapter().notifyDataSetChanged();
                getIViewBase().onLoadSuccess(baseModel);
            }
        } else if (baseModel instanceof CancelBlackWrapper) {
            // The lock is also cleared when the cancelBlack reply arrives.
            isDel = -1;
        }

    }

    @Override
    public void loadData(boolean isRefresh) {
        super.loadData(isRefresh);
        addSubscription(MiniRest.getInstance().getBlackList(pageindex));
    }

    @Override
    public void cancelBlackList(String id, int position) {
        // While isDel holds a position, further calls only show a wait message and return.
        if (isDel != -1) {
            ToastUtils.showLong(getIViewBase().getContext(), "请等待当前删除完成后再操作");
            return;
        }
        isDel = position;
        ArrayList<String> favouriteFriends = new ArrayList<>();
        favouriteFriends.add(String.valueOf(id));
        FriendshipManagerPresenter.delBlackList(favouriteFriends, new TIMValueCallBack<List<TIMFriendResult>>() {
            @Override
            public void onError(int code, String desc) {
                // On failure the lock is released and the list stays unchanged.
                isDel = -1;
            }

            @Override
            public void onSuccess(List<TIMFriendResult> timFriendResults) {
                ToastUtils.showLong(getIViewBase().getContext(), "取消拉黑成功");
                // Removes by the position captured at call time, so it must still point at the
                // same contact; e.g. rows [A,B,C] with position 1 remove B, leaving [A,C].
                getData().remove(position);
                getBaseRecyclerAdapter().notifyDataSetChanged();
                // The view's onLoadSuccess receives null here.
                getIViewBase().onLoadSuccess(null);
                // The row has already been removed, so the lock is released before the server
                // record is cleared.
                isDel = -1;
                // The server record is cleared only after the IM removal succeeded, using the
                // logged-in user's id and the removed contact's id.
                addSubscription(MiniRest.getInstance().cancelBlack(UserManager.getInstance().getUserId(), id));
            }
        });
    }


}
