/*
 * Shows a paged list of a user's fans and lets the viewer follow or unfollow each one from its
 * row. loadData asks MiniRest for the fans of mUid, or of the logged-in user when mUid is empty,
 * and each page is appended in onSuccess. The follow button shows a small loading indicator and
 * sends attention or cancelAttention through AttentionLogic. The replies return through onSuccess,
 * where updateItem finds the row by id and sets its attention flag. Failures hide the indicator,
 * and mType chooses whether a row tap opens the home page or posts a share-chat event.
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
import com.yn.paopao.model.contact.ContactListModel;
import com.yn.paopao.model.contact.ContactModel;
import com.yn.paopao.model.contact.ContactWrapper;
import com.yn.paopao.model.userinfo.AttentionWrapper;
import com.yn.paopao.model.userinfo.CancelAttentionWrapper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PresenterContactFans extends PresenterRecyclerViewOnly implements IPresenterContactFollow {

    /**
     * Whose fans to list; null or empty means the logged-in user.
     */
    private String mUid = null;
    /**
     * 0 makes a row tap open the home page; any other value posts a ShareChatEventBus event
     * instead.
     */
    private int mType = 0;

    public PresenterContactFans(IViewRecyclerViewOnly iViewRecyclerViewOnly, String uid, int mfamilyId, int mType) {
        super(iViewRecyclerViewOnly);
        mUid = uid;
        this.mType = mType;
        // Adapter settings apply only when the base class supplies a ContactItemAdapter.
        if (getBaseRecyclerAdapter() instanceof ContactItemAdapter) {
            ((ContactItemAdapter) getBaseRecyclerAdapter()).setBackgroundColorItemCount(mfamilyId);
            ((ContactItemAdapter) getBaseRecyclerAdapter()).setType(mType);
            // setSelf(false) is set only for a non-empty uid that differs from the logged-in
            // user's id.
            if (!TextUtils.isEmpty(mUid) && !mUid.equals(UserManager.getInstance().getUserId())) {
                ((ContactItemAdapter) getBaseRecyclerAdapter()).setSelf(false);
            }
        }
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List data) {
        ContactItemAdapter adapter = new ContactItemAdapter(getIViewBase().getContext(), data);
        adapter.setOnItemClickCallBack(item -> {
            if (mType == 0) {
                StatisticsManager.getInstance().clickStatistics(35, 1, 0, ((ContactModel) item).getId(), "消息-联系人-%-选中的用户-粉丝");
                IntentUtils.startActivity(getIViewBase().getContext(), PersonalHomePagerActivity.class, ((ContactModel) item).getId());
            } else {
                //分享聊天  ShareChatEventBus
                ContactModel contactModel = (ContactModel) item;
                EventBus.getDefault().post(new ShareChatEventBus(contactModel.getId(), "", contactModel.getNick_name()));

            }
        });
        adapter.setOnClickFollowListener(new ContactItemAdapter.onClickFollowListener() {
            @Override
            public void clickFollow(Object data, int index) {
                showSmallLoading();
                ContactModel model = ((ContactModel) data);
                // The current flag picks the action: followed rows are unfollowed and the others
                // followed. Neither method uses the index, because the reply is matched to its row
                // by id in updateItem.
                if (model.isIs_attention()) {
                    cancelFollow(model.getId(), index);
                } else addFollow(model.getId(), index);
            }
        });
        return adapter;
    }

    @Override
    public void onSuccess(Object iWrapperModelBase) {
        if (iWrapperModelBase instanceof ContactWrapper) {
            // Only list responses go through the base onSuccess; follow replies are handled
            // entirely here.
            super.onSuccess(iWrapperModelBase);
            ContactWrapper contactWrapper = (ContactWrapper) iWrapperModelBase;
            if (contactWrapper.getData() != null && contactWrapper.getData().getData() != null) {
                getData().addAll(contactWrapper.getData().getData());
                getBaseRecyclerAdapter().notifyDataSetChanged();
            }
        } else if (iWrapperModelBase instanceof CancelAttentionWrapper) {
            // Each follow reply hides the indicator that clickFollow showed, then updates the row.
            hideSmallLoading();
            CancelAttentionWrapper cancelAttentionWrapper = (CancelAttentionWrapper) iWrapperModelBase;
            updateItem(cancelAttentionWrapper.getCancelId(), false);
            ToastUtils.showShort("已取消关注");
        } else if (iWrapperModelBase instanceof AttentionWrapper) {
            hideSmallLoading();
            ToastUtils.showShort("关注成功");
            AttentionWrapper attentionWrapper = (AttentionWrapper) iWrapperModelBase;
            updateItem(attentionWrapper.getId(), true);
        }
    }

    @Override
    public void onFailure(int errorCode, String message, Object listData) {
        super.onFailure(errorCode, message, listData);
        // Both failure overloads hide the indicator after the base handling, so it does not stay
        // visible after a failed request.
        hideSmallLoading();
    }

    @Override
    public void onFailure(int errorCode, String message, int id) {
        super.onFailure(errorCode, message, id);
        hideSmallLoading();
    }

    @Override
    public void loadData(boolean isRefresh) {
        super.loadData(isRefresh);
        // e.g. a null mUid requests the logged-in user's fans for the current page.
        String uid = TextUtils.isEmpty(mUid) ? UserManager.getInstance().getUserId() : mUid;
        addSubscription(MiniRest.getInstance().getFansList(uid, pageindex));
    }

    @Override
    public void cancelFollow(String id, int index) {
        // The reply arrives in onSuccess as a CancelAttentionWrapper.
        addSubscription(AttentionLogic.getInstance().cancelAttention(id));
    }

    @Override
    public void addFollow(String id, int index) {
        // The reply arrives in onSuccess as an AttentionWrapper.
        addSubscription(AttentionLogic.getInstance().attention(id));
    }

    public void updateItem(String id, boolean is_attentiono) {
        // getData must return an ArrayList, otherwise this cast fails.
        ArrayList<Object> objects = (ArrayList<Object>) getData();
        for (int i = 0; i < objects.size(); i++) {
            ContactModel model = (ContactModel) objects.get(i);
            // Stops at the first match and redraws only that row; e.g. ids [u1,u2,u3] and id u2
            // update index 1. An unknown id changes nothing.
            if (model.getId().equals(id)) {
                model.setIs_attention(is_attentiono);
                getBaseRecyclerAdapter().notifyItemChanged(i);
                break;
            }
        }
    }
}
