/*
 * Reads the system notice conversation through the presenter and turns its IM messages into notice
 * rows. initView wires the list to an adapter over mList, then asks the presenter for the C2C
 * conversation with SENDER. The presenter answers through updateView, which parses each message
 * and replaces the adapter's data. Row taps come back through clickListener, which reads the row
 * from the adapter and opens either a user page or a post page.
 */
package com.yn.club.message.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.yn.club.R;
import com.yn.club.base.ui.activity.BasicActivity;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.friendshare.model.ContactItemModel;
import com.yn.club.friendshare.model.SendCommentModel;
import com.yn.club.friendshare.ui.FriendShareDetailActivity;
import com.yn.club.message.adapter.MessageAdapter;
import com.yn.club.message.contract.MessageContract;
import com.yn.club.message.contract.presenter.MessageImpl;
import com.yn.club.message.model.SysMessageModel;
import com.yn.paopao.activity.PersonalHomePagerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Notices about the user's posts (likes, comments, mentions), read from the "sys_dy" IM
 * conversation. Tapping the avatar opens the sender's page, tapping the post opens it.
 */
public class MessageActivity extends BasicActivity<MessageContract.IIMessagePresenter>
        implements MessageContract.IMessageView, MessageAdapter.ItemMessageClickListener {
    /**
     * Peer id of the C2C conversation that carries these notices; initView looks the conversation
     * up by it.
     */
    private static final String SENDER = "sys_dy";
    /**
     * Handed to the adapter once, in initView. Later, updateView passes a fresh list to the
     * adapter, and taps read the adapter's own list back through getInfos.
     */
    private final List<SysMessageModel> mList = new ArrayList<>();
    private MessageAdapter mAdapter;

    @Override
    protected boolean disableShowToolBar() {
        return false;
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_message_list;
    }

    @Override
    protected String getToolbarTitle() {
        return "动态消息";
    }

    @Override
    protected boolean isTransparentStatusBar() {
        return false;
    }

    @Override
    protected MessageContract.IIMessagePresenter installPresent() {
        return new MessageImpl(this);
    }

    @Override
    protected void initView() {
        // The adapter must exist before the presenter is asked for messages, because updateView
        // writes into mAdapter.
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_message_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MessageAdapter(mList, this);
        recyclerView.setAdapter(mAdapter);
        mPresent.getMessageList(TIMManager.getInstance().getConversation(TIMConversationType.C2C, SENDER));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after super, so the presenter also gets every result delivered to this screen.
        mPresent.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void updateView(List<TIMMessage> messages) {
        // A new list is built on each call, so every update replaces the rows instead of adding to
        // them.
        List<SysMessageModel> list = new ArrayList<>();
        if (messages != null) {
            for (TIMMessage message : messages) {
                // Only the first element is read, and only when it is a custom element. Text or
                // image messages, and custom data in later elements, are skipped.
                if (message.getElementCount() > 0 && message.getElement(0) instanceof TIMCustomElem) {
                    try {
                        // The element's bytes are decoded with the platform default charset and
                        // then parsed as JSON into the model.
                        SysMessageModel model = JSON.parseObject(new String(((TIMCustomElem) message.getElement(0)).getData()), SysMessageModel.class);
                        // Rows without data or user are dropped here, which is what lets
                        // clickListener call data.getUser() without a null check.
                        if (model != null && model.getData() != null && model.getData().getUser() != null) {
                            list.add(model);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Called even when messages is null, in which case the list is cleared to empty.
        mAdapter.updateDataAndNotify(list);
    }

    @Override
    public void clickListener(View view, int position) {
        // Guards against a stale position: -1, or any value at or past the row count, returns
        // without action.
        if (position < 0 || position >= mAdapter.getInfos().size()) {
            return;
        }
        SysMessageModel.DataBean data = mAdapter.getInfos().get(position).getData();
        // The header view opens the sender's page. Any other clicked view opens the post detail
        // for dynamic_id.
        if (view.getId() == R.id.iv_header) {
            IntentUtils.startActivity(this, PersonalHomePagerActivity.class, data.getUser().getId());
        } else {
            Intent intent = new Intent(this, FriendShareDetailActivity.class);
            intent.putExtra(FriendShareDetailActivity.KEY_DETAIL_ID, data.getDynamic_id());
            IntentUtils.startActivity(this, intent);
        }
    }

    @Override
    public void getContact(ContactItemModel item) {
    }

    @Override
    public void updateComment(SendCommentModel sendCommentModel) {
        showMsg("评论成功");
    }
}
