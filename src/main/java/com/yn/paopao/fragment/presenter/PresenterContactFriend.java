/*
 * Runs the friend contact list: it loads friends page by page while a user is logged in, shows
 * them in a ContactItemAdapter, opens a friend's home page on tap and deletes a friend through a
 * long-press pop-up. Only one delete may be in flight at a time. isDel holds the row position of
 * that delete, from delFriends until onSuccess or onFailure resets it to -1.
 */
package com.yn.paopao.fragment.presenter;

import android.support.v7.widget.RecyclerView;

import com.tencent.imsdk.ext.sns.TIMFriendStatus;
import com.yn.club.base.manager.StatisticsManager;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.network.MiniRest;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.base.util.ToastUtils;
import com.yn.paopao.activity.PersonalHomePagerActivity;
import com.yn.paopao.adapter.ContactItemAdapter;
import com.yn.paopao.base.BaseNullBean;
import com.yn.paopao.base.IViewRecyclerViewOnly;
import com.yn.paopao.base.PresenterRecyclerViewOnly;
import com.yn.paopao.fragment.view.ViewContactFriend;
import com.yn.paopao.model.contact.ContactListModel;
import com.yn.paopao.model.contact.ContactModel;
import com.yn.paopao.model.contact.ContactWrapper;

import java.util.List;

public class PresenterContactFriend extends PresenterRecyclerViewOnly implements IPresenterContactFriend {
    /**
     * Position of the row being deleted, or -1 when no delete is pending.
     */
    private int isDel = -1;

    public PresenterContactFriend(IViewRecyclerViewOnly iViewBase) {
        super(iViewBase);
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List data) {
        ContactItemAdapter contactItemAdapter = new ContactItemAdapter(getIViewBase().getContext(), data);
        //长按移除联系人
        contactItemAdapter.setmOnItemLongClickCallBack((object, position) ->
                ((ViewContactFriend) getIViewBase()).showPop(((ContactModel) object).getId(), position));
        //点击事件跳转个人主页
        contactItemAdapter.setOnItemClickCallBack(object -> {
            // Records the statistic before opening the home page of the tapped friend.
            StatisticsManager.getInstance().clickStatistics(33, 1, 0,
                    ((ContactModel) object).getId(), "消息-联系人-%-选中的用户-好友");
            IntentUtils.startActivity(getIViewBase().getContext(), PersonalHomePagerActivity.class,
                    ((ContactModel) object).getId());
        });
        return contactItemAdapter;
    }

    @Override
    public void onSuccess(Object result) {
        if (result instanceof ContactWrapper) {
            ContactWrapper contactWrapper = (ContactWrapper) result;
            //好友列表
            if (contactWrapper.getData() != null && ((ContactListModel) contactWrapper.getData()).getData() != null) {
                // Unlike the follow list, the superclass sees the response only when it carries a
                // non-null friend list.
                super.onSuccess(result);
                getData().addAll(((ContactListModel) contactWrapper.getData()).getData());
                getBaseRecyclerAdapter().notifyDataSetChanged();
            }
        } else if (result instanceof BaseNullBean) {
            // A BaseNullBean is taken as the answer to the pending delete. For example, with 5
            // rows and isDel 2, row 2 is removed, the list is redrawn and the view is told.
            if (getData().size() > isDel) {
                ToastUtils.showLong(getIViewBase().getContext(), "删除好友成功");
                getData().remove(isDel);
                getBaseRecyclerAdapter().notifyDataSetChanged();
                getIViewBase().onLoadSuccess(result);
            }
            // Cleared whether or not a row was removed, so the next delete is accepted.
            isDel = -1;
        }
    }

    @Override
    public void onFailure(int code, String message, Object data) {
        super.onFailure(code, message, data);
        // A failed delete is over too, so the next one is allowed.
        isDel = -1;
    }

    @Override
    public void loadData(boolean refresh) {
        super.loadData(refresh);
        //获取好友列表
        if (UserManager.getInstance().isLogin())
            addSubscription(MiniRest.getInstance().getFriendsList(pageindex));
    }

    @Override
    public void delFriends(String uid, int position) {
        // A second delete is refused with a toast while the first is still pending, because isDel
        // can only hold one position.
        if (isDel != -1) {
            ToastUtils.showLong(getIViewBase().getContext(), "请等待当前删除完成后再操作");
            return;
        }
        // The row position is stored before the request goes out, because the success response
        // carries no identifier of its own.
        isDel = position;
        addSubscription(MiniRest.getInstance().delFriends(UserManager.getInstance().getUserId(), uid));
    }

    public interface CallBack {
        void setTIMFriendStatus(TIMFriendStatus friendStatus);
    }
}
