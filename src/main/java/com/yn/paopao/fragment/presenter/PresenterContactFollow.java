/*
 * Runs the contact "follow" list: it loads the accounts that a user follows one page at a time,
 * shows them through a ContactItemAdapter, and lets each row be followed or unfollowed. A tap on a
 * row does one of two things set by the constructor's type. Type 0 records a statistic and opens
 * the person's home page. Any other type posts a ShareChatEventBus event so the conversation can
 * be forwarded to that contact. Follow and unfollow requests show a small loading bar. onSuccess
 * and both onFailure overloads hide it again. A successful response updates only the affected row
 * through updateItem.
 */
package com.yn.paopao.fragment.presenter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.yn.club.base.manager.StatisticsManager;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.network.MiniRest;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.rq.sharecontact.ShareChatEventBus;
import com.yn.club.usercenter.contract.model.AttentionLogic;
import com.yn.paopao.activity.PersonalHomePagerActivity;
import com.yn.paopao.adapter.ContactItemAdapter;
import com.yn.paopao.base.IViewRecyclerViewOnly;
import com.yn.paopao.base.PresenterRecyclerViewOnly;
import com.yn.paopao.fragment.view.ViewContactFollow;
import com.yn.paopao.model.contact.ContactListModel;
import com.yn.paopao.model.contact.ContactModel;
import com.yn.paopao.model.contact.ContactWrapper;
import com.yn.paopao.model.userinfo.AttentionWrapper;
import com.yn.paopao.model.userinfo.CancelAttentionWrapper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PresenterContactFollow extends PresenterRecyclerViewOnly implements IPresenterContactFollow {
    /**
     * Whose follow list is loaded; null or empty means the logged-in user.
     */
    private String mUid = null;
    /**
     * Selects the row-click behaviour: 0 opens the home page, any other value forwards a chat.
     */
    private int mType = 0;

    public PresenterContactFollow(IViewRecyclerViewOnly iViewBase, String mUid, int type) {
        super(iViewBase);
        this.mUid = mUid;
        this.mType = type;
        // The cast is guarded, so an adapter of another type simply skips the type and self setup.
        if (getBaseRecyclerAdapter() instanceof ContactItemAdapter) {
            ((ContactItemAdapter) getBaseRecyclerAdapter()).setType(type);
            // Rows are marked as not the viewer's own only when a different user's list is shown;
            // an empty uid or the viewer's own id keeps the adapter's default.
            if (!TextUtils.isEmpty(mUid) && !TextUtils.equals(mUid, UserManager.getInstance().getUserId())) {
                ((ContactItemAdapter) getBaseRecyclerAdapter()).setSelf(false);
            }
        }
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List data) {
        ContactItemAdapter contactItemAdapter = new ContactItemAdapter(getIViewBase().getContext(), data);
        // Long-press hands the contact id and row position to the view's pop-up, which then
        // decides what happens next.
        contactItemAdapter.setmOnItemLongClickCallBack((object, position) ->
                ((ViewContactFollow) getIViewBase()).showPop(((ContactModel) object).getId(), position));
        contactItemAdapter.setOnItemClickCallBack(object -> {
            // mType is read at click time, not when the adapter is built.
            if (mType == 0) {//跳转个人主页
                StatisticsManager.getInstance().clickStatistics(34, 1, 0,
                        ((ContactModel) object).getId(), "消息-联系人-%-选中的用户-关注");
                IntentUtils.startActivity(getIViewBase().getContext(), PersonalHomePagerActivity.class,
                        ((ContactModel) object).getId());
            } else {//选择联系人转发对话
                EventBus.getDefault().post(new ShareChatEventBus(
                        ((ContactModel) object).getId(), "", ((ContactModel) object).getNick_name()));
            }
        });
        // The request is chosen by the row's current is_attention flag, so one button toggles the
        // follow state. The flag only changes later in updateItem, after the server confirms.
        contactItemAdapter.setOnClickFollowListener(new ContactItemAdapter.onClickFollowListener() {
            @Override
            public void clickFollow(Object data, int position) {
                showSmallLoading();
                ContactModel contactModel = (ContactModel) data;
                if (contactModel.isIs_attention()) {
                    cancelFollow(contactModel.getId(), position);
                } else {
                    addFollow(contactModel.getId(), position);
                }
            }
        });
        return contactItemAdapter;
    }

    @Override
    public void onSuccess(Object result) {
        // Only a contact page goes through the superclass's paging handling. Follow results are
        // handled here alone.
        if (result instanceof ContactWrapper) {
            super.onSuccess(result);
            ContactWrapper contactWrapper = (ContactWrapper) result;
            // Either level of the wrapper may be null. In that case nothing is appended and the
            // adapter is not refreshed.
            if (contactWrapper.getData() != null && ((ContactListModel) contactWrapper.getData()).getData() != null) {
                // Each new page is appended to the shared data list that the adapter shows.
                getData().addAll(((ContactListModel) contactWrapper.getData()).getData());
                getBaseRecyclerAdapter().notifyDataSetChanged();
            }
        } else if (result instanceof CancelAttentionWrapper) {
            hideSmallLoading();
            // The unfollowed id comes back inside the response and is matched against the loaded
            // rows, not against the clicked position.
            updateItem(((CancelAttentionWrapper) result).getCancelId(), false);
            ToastUtils.showShort("已取消关注");
        } else if (result instanceof AttentionWrapper) {
            hideSmallLoading();
            ToastUtils.showShort("关注成功");
            updateItem(((AttentionWrapper) result).getId(), true);
        }
    }

    @Override
    public void onFailure(int code, String message, Object data) {
        super.onFailure(code, message, data);
        // The loading bar is hidden on every failure, so a failed follow request does not leave
        // the spinner showing.
        hideSmallLoading();
    }

    @Override
    public void onFailure(int code, String message, int requestCode) {
        super.onFailure(code, message, requestCode);
        hideSmallLoading();
    }

    @Override
    public void loadData(boolean refresh) {
        super.loadData(refresh);
        // An empty mUid falls back to the current user's id, so the same presenter also serves the
        // viewer's own follow list.
        String uid = TextUtils.isEmpty(mUid) ? UserManager.getInstance().getUserId() : mUid;
        // pageindex comes from the superclass, which moves it along as loadData(refresh) is
        // called.
        addSubscription(MiniRest.getInstance().getAttentionList(uid, pageindex));
    }

    @Override
    public void cancelFollow(String uid, int position) {
        addSubscription(AttentionLogic.getInstance().cancelAttention(uid));
    }

    @Override
    public void addFollow(String uid, int position) {
        addSubscription(AttentionLogic.getInstance().attention(uid));
    }

    /**
     * Finds the first row whose id equals the one given, stores the new follow state on it and
     * redraws only that row. For example, rows with ids a, b, c and id "b" update index 1 and then
     * stop. An id that is not loaded changes nothing.
     */
    public void updateItem(String id, boolean is_attention) {
        // The cast assumes the superclass keeps its rows in an ArrayList.
        ArrayList<ContactModel> list = (ArrayList<ContactModel>) getData();
        for (int i = 0; i < list.size(); i++) {
            ContactModel contactModel = list.get(i);
            if (contactModel.getId().equals(id)) {
                contactModel.setIs_attention(is_attention);
                getBaseRecyclerAdapter().notifyItemChanged(i);
                break;
            }
        }
    }
}
