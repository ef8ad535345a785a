/*
 * Lists incoming friend requests and lets the user accept them. At construction a ChatPresenter is
 * started on the "make_friends" C2C conversation and told to read messages; it calls showMessage
 * with batches or single messages, which are filtered to add-friend custom messages, reduced to
 * the newest per uid, merged into messageList and sorted. Clicking a request not yet accepted
 * calls aggreeAddFriend, which records the row in item and sends the agree request; onSuccess
 * marks that row accepted and saves it, onFailure clears item. releaseMemory stops the chat
 * presenter.
 */
package com.yn.paopao.activity.presenter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageStatus;
import com.tencent.imsdk.ext.message.TIMMessageDraft;
import com.tencent.imsdk.ext.message.TIMMessageLocator;
import com.yn.club.base.dao.DbHelper;
import com.yn.club.base.model.BaseBean;
import com.yn.club.base.network.MiniRest;
import com.yn.paopao.adapter.AddFriendsAdapter;
import com.yn.paopao.base.IViewRecyclerViewOnly;
import com.yn.paopao.base.PresenterRecyclerViewOnly;
import com.yn.paopao.base.ViewRecyclerViewOnly;
import com.yn.paopao.model.chat.CustomAddFriendModel;
import com.yn.paopao.tecentim.model.ChatView;
import com.yn.paopao.tecentim.model.CustomMessage;
import com.yn.paopao.tecentim.model.Message;
import com.yn.paopao.tecentim.model.MessageFactory;
import com.yn.paopao.tecentim.presenter.ChatPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class PresenterFriendRelationShip extends PresenterRecyclerViewOnly implements IPresenterFriendRelationShip, ChatView {
    /**
     * The list the adapter shows; it is the same instance, so merges here appear after
     * notifyDataSetChanged.
     */
    private List<CustomMessage> messageList;
    /**
     * Maps each uid to the newest request message seen for it, used to drop older duplicates.
     */
    private HashMap<String, CustomMessage> map;
    private ChatPresenter presenter;
    /**
     * Row index of the request being accepted, or -1 when none is pending.
     */
    private int item = -1;

    public PresenterFriendRelationShip(IViewRecyclerViewOnly iViewBase) {
        super(iViewBase);
        if (messageList == null) {
            messageList = new ArrayList<>();
        }
        if (map == null) {
            map = new HashMap<>();
        }
        //加载好友请求消息
        presenter = new ChatPresenter(PresenterFriendRelationShip.this, "make_friends", TIMConversationType.C2C);
        presenter.start();
        presenter.readMessages();

    }

    @Override
    protected RecyclerView.Adapter getAdapter(List listObject) {
        if (messageList == null) {
            messageList = new ArrayList<>();
        }
        AddFriendsAdapter adapter = new AddFriendsAdapter(getIViewBase().getContext(), messageList);
        // Only add-friend rows whose status is not 1 start an accept; onSuccess sets status 1, so
        // accepted rows ignore clicks. indexOf gives the row's current position.
        adapter.setOnClickListener(v -> {
            if (v instanceof CustomMessage) {
                CustomMessage msg = (CustomMessage) v;
                if (msg.getModel() instanceof CustomAddFriendModel) {
                    CustomAddFriendModel model = (CustomAddFriendModel) msg.getModel();
                    if (model.getStatus() != 1) {
                        aggreeAddFriend(model.getUid(), messageList.indexOf(v));
                    }
                }
            }
        });
        return adapter;
    }

    @Override
    public void loadData(boolean isLoadMore) {
        super.loadData(isLoadMore);
    }

    @Override
    public void onSuccess(Object t) {
        super.onSuccess(t);

        // A BaseBean reply while an accept is pending is taken as the accept succeeding for the
        // request at item.
        if (t instanceof BaseBean && item != -1) {
            ((CustomAddFriendModel) messageList.get(item).getModel()).setStatus(1);
            // insertOrReplace saves the accepted status locally, overwriting any stored row with
            // the same key.
            DbHelper.getInstance().getDaoSession().getCustomAddFriendModelDao().insertOrReplace((CustomAddFriendModel) messageList.get(item).getModel());
            getBaseRecyclerAdapter().notifyDataSetChanged();
            // Cleared so a later BaseBean reply is not applied to this row again.
            item = -1;
            hideSmallLoading();
        }


    }

    @Override
    public void showMessage(TIMMessage message) {
        // A null message only refreshes the list.
        if (message == null) {
            getBaseRecyclerAdapter().notifyDataSetChanged();
        } else {

            Message msg = MessageFactory.getMessage(message);
            if (msg != null && msg instanceof CustomMessage) {
                CustomMessage msg1 = (CustomMessage) msg;
                if (msg1.getModel() instanceof CustomAddFriendModel) {
                    ArrayList<CustomMessage> messages = new ArrayList<>();
                    messages.add(msg1);
                    // The single message goes through getUniqList like a batch, so a newer request
                    // from a uid already shown replaces its old row.
                    messageList.addAll(getUniqList(messages));
                    // Uses CustomMessage's own ordering.
                    Collections.sort(messageList);

                    getBaseRecyclerAdapter().notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void showMessage(List<TIMMessage> messages) {

        ArrayList<CustomMessage> temp = new ArrayList<>();


        // Skips messages that cannot be parsed, deleted ones, typing and invalid custom messages,
        // and any custom message not carrying an add-friend model.
        for (int i = 0; i < messages.size(); i++) {
            Message msg = MessageFactory.getMessage(messages.get(i));
            if (msg == null || messages.get(i).status() == TIMMessageStatus.HasDeleted) {
                continue;
            }
            if (msg instanceof CustomMessage && (((CustomMessage) msg).getType() == CustomMessage.Type.TYPING
                    || ((CustomMessage) msg).getType() == CustomMessage.Type.INVALID)) {
                continue;
            }
            if (msg instanceof CustomMessage) {
                CustomMessage msg1 = (CustomMessage) msg;
                if (msg1.getModel() instanceof CustomAddFriendModel) {
                    // Inserting at 0 reverses the batch, but the final order comes from the sort
                    // below.
                    temp.add(0, msg1);
                }
            }

        }
        ArrayList<CustomMessage> temp1 = getUniqList(temp);
        messageList.addAll(temp1);
        Collections.sort(messageList);
        getBaseRecyclerAdapter().notifyDataSetChanged();
        ((ViewRecyclerViewOnly) getIViewBase()).onLoadMoreSuccess(null);
        getIViewBase().onLoadSuccess(null);

    }

    @NonNull
    private ArrayList<CustomMessage> getUniqList(ArrayList<CustomMessage> temp) {
        ArrayList<CustomMessage> temp1 = new ArrayList<>();
        temp1.addAll(temp);
        for (int i = 0; i < temp.size(); i++) {
            CustomMessage msg = temp.get(i);
            // Both callers only pass messages whose model is a CustomAddFriendModel.
            CustomAddFriendModel model = (CustomAddFriendModel) msg.getModel();
            if (map.containsKey(model.getUid())) {
                if (msg.getMessage().timestamp() > map.get(model.getUid()).getMessage().timestamp()) {
                    messageList.remove(map.get(model.getUid()));
                    temp1.remove(map.get(model.getUid()));
                    map.put(model.getUid(), msg);
                } else {
                    temp1.remove(msg);

                }
            } else {
                map.put(model.getUid(), msg);
            }
        }
        return temp1;
    }


    /**
     * The remaining ChatView callbacks are not used for friend requests and do nothing;
     * hasPermission returns false.
     */
    @Override
    public void showDraft(TIMMessageDraft draft) {

    }

    @Override
    public void showRevokeMessage(TIMMessageLocator locator) {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void onSendMessageSuccess(TIMMessage msg) {

    }

    @Override
    public void onSendMessageFail(int code, String desc, TIMMessage msg) {

    }

    @Override
    public void clearAllMessage() {

    }

    @Override
    public boolean hasPermission() {
        return false;
    }

    @Override
    public void sending() {

    }

    @Override
    public void sendImage() {

    }

    @Override
    public void sendPhoto() {

    }

    @Override
    public void sendText() {

    }

    @Override
    public void sendText(String msg) {

    }

    @Override
    public void sendFile() {

    }

    @Override
    public void sendVideo(String videoPath) {

    }

    @Override
    public void videoAction() {

    }

    @Override
    public void sendLocation() {

    }

    @Override
    public void startSendVoice() {

    }

    @Override
    public void endSendVoice(boolean success) {

    }

    @Override
    public void cancelSendVoice() {

    }

    @Override
    public void sendGifEm(String code) {

    }

    @Override
    public void sendGift() {

    }

    @Override
    public void sendRedPackage() {

    }

    /**
     * The row is recorded before the request so onSuccess knows which one to mark; a second click
     * before the reply overwrites it.
     */
    private void aggreeAddFriend(String uid, int i) {
        this.item = i;
        addSubscription(MiniRest.getInstance().agreeAddFriends(uid));
        showSmallLoading();
    }

    @Override
    public void onFailure(int code, String message, Object data) {
        // On failure the row keeps its status, so the request can be accepted again.
        super.onFailure(code, message, data);
        item = -1;
    }

    @Override
    public void releaseMemory() {
        // Stops the conversation listener started in the constructor.
        if (presenter != null) {
            presenter.stop();
        }
    }
}
