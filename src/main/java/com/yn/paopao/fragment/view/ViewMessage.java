/*
 * Keeps the message tab's rows in one list, conversationList, which the adapter shows directly.
 * Every change is therefore made on that list, and then refresh() sorts and redraws it. initView
 * replaces the rows from the IM SDK's conversations, updateMessage moves one conversation when a
 * message arrives, and onResume asks the presenter for a fresh list. Tap and long-press handlers
 * are set per row as each row attaches. A confirmed delete removes the row only when the presenter
 * reports success.
 */
package com.yn.paopao.fragment.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelvelio.www.utillibrary.DialogUtil;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;
import com.yn.club.base.util.IntentUtils;
import com.yn.paopao.R;
import com.yn.paopao.activity.FriendRelationShipActivity;
import com.yn.paopao.adapter.MessageListAdapter;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.fragment.presenter.PresenterMessage;
import com.yn.paopao.tecentim.model.Conversation;
import com.yn.paopao.tecentim.model.MessageFactory;
import com.yn.paopao.tecentim.model.NomalConversation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The conversation list of the message tab: one row per conversation with its latest message,
 * newest first.
 */
public class ViewMessage extends BaseView implements IViewMessage {

    /**
     * Both are set in initComponent, which the super constructor runs before field initializers.
     */
    private List<Conversation> conversationList;
    /**
     * Built over conversationList itself, so the adapter sees every change made to that list.
     */
    private MessageListAdapter adapter;

    public ViewMessage(View container) {
        super(container);
    }

    @Override
    protected void initComponent() {
        final RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        conversationList = new ArrayList<>();
        adapter = new MessageListAdapter(conversationList);
        recyclerView.setAdapter(adapter);
        // Rows open their chat on a tap and offer to delete the conversation on a long press.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View row) {
                // The handlers are set again on every attach and read the position at click time,
                // so a recycled row always acts for the conversation it shows now.
                row.setOnClickListener(v -> {
                    int position = recyclerView.getChildAdapterPosition(v);
                    // Drops taps on rows with no adapter position; getChildAdapterPosition returns
                    // -1 while the list is changing.
                    if (position >= 0 && position < conversationList.size()) {
                        // Friend requests come in the "make_friends" conversation and open their list.
                        if ("make_friends".equals(conversationList.get(position).getIdentify())) {
                            IntentUtils.startActivity(getContext(), FriendRelationShipActivity.class);
                        } else {
                            conversationList.get(position).navToDetail(getContext());
                        }
                    }
                });
                row.setOnLongClickListener(v -> {
                    int position = recyclerView.getChildAdapterPosition(v);
                    if (position >= 0 && position < conversationList.size()) {
                        // The cast requires every row to be a NomalConversation, which holds for
                        // the rows initView and updateMessage build.
                        askDelete((NomalConversation) conversationList.get(position));
                    }
                    // Returning true consumes the long press, so no tap follows it.
                    return true;
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View row) {
            }
        });
    }

    private void askDelete(final NomalConversation conversation) {
        DialogUtil.showBasicDialog(getContext(), getContext().getString(R.string.title_tips), R.string.confirm, R.string.cancel,
                getContext().getString(R.string.sure_to_delete), v -> {
                    // The row is removed only when delConversation returns true; remove matches it
                    // by equals, and on false the list is left as it was.
                    if (((PresenterMessage) getPresenter()).delConversation(conversation.getType(), conversation.getIdentify())) {
                        conversationList.remove(conversation);
                        refresh();
                    }
                }, null);
    }

    @Override
    protected void initData() {
    }

    /**
     * Shows one row per conversation, keeping the latest message of rows already shown.
     */
    public void initView(List<TIMConversation> conversations) {
        List<Conversation> rows = new ArrayList<>();
        for (TIMConversation timConversation : conversations) {
            NomalConversation row = new NomalConversation(timConversation, adapter);
            // indexOf compares with equals, so the new row finds a shown one only if
            // NomalConversation's equals matches the same conversation. Example: three SDK
            // conversations, two already shown, give two reused rows and one new row.
            int index = conversationList.indexOf(row);
            rows.add(index >= 0 ? conversationList.get(index) : row);
        }
        // The list is rebuilt wholly from rows, so conversations the SDK no longer returns drop
        // out here.
        conversationList.clear();
        conversationList.addAll(rows);
        refresh();
    }

    /**
     * Puts message at the top of its conversation's row; null only redraws the list.
     */
    public void updateMessage(TIMMessage message) {
        if (message != null && message.getConversation() != null
                && message.getConversation().getType() != TIMConversationType.System) {
            TIMConversation timConversation = message.getConversation();
            NomalConversation conversation = new NomalConversation(timConversation, adapter);
            int index = conversationList.indexOf(conversation);
            if (index >= 0) {
                // The old row is taken out and re-added at the end, and the sort in refresh then
                // decides its place. Without a match, the new row is added.
                conversation = (NomalConversation) conversationList.remove(index);
            }
            conversation.setLastMessage(MessageFactory.getMessage(message));
            conversationList.add(conversation);
        }
        // Runs even for a null or System message, which then only re-sorts and redraws.
        refresh();
    }

    /**
     * Sorts the rows (pinned first, then newest) and redraws them.
     */
    public void refresh() {
        // Sorts in place by Conversation's natural order, so the adapter keeps the same list
        // object.
        Collections.sort(conversationList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Reloads the conversations, so counts read in a chat show on return.
     */
    @Override
    public void onResume() {
        // The presenter is null before it is installed, and the reload is then skipped.
        if (getPresenter() != null) {
            ((PresenterMessage) getPresenter()).getConversation();
        }
    }
}
