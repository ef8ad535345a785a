/*
 * Feeds the message screen from the Tencent IM SDK. getConversation lists the local conversations,
 * leaves out system conversations and ones whose peer is "hide", and sends each remaining
 * conversation's most recent showable message to the view. The constructor subscribes this
 * presenter to the MessageEvent and RefreshEvent singletons. update then reacts to new messages,
 * with special handling for read-flag and missed-call custom messages, and to refresh requests.
 * stop must be called to unsubscribe, since those singletons keep a reference to the presenter.
 */
package com.yn.paopao.fragment.presenter;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.tencent.imsdk.ext.message.TIMManagerExt;
import com.yn.club.base.compent.im.event.MessageEvent;
import com.yn.club.base.compent.im.event.RefreshEvent;
import com.yn.club.base.compent.im.interfaces.IMCallBack;
import com.yn.club.base.compent.im.utils.IMUtils;
import com.yn.club.base.manager.UserManager;
import com.yn.club.soundquality.model.message.MissedCallsModel;
import com.yn.paopao.base.BasePresenter;
import com.yn.paopao.base.IViewBase;
import com.yn.paopao.fragment.view.ViewMessage;
import com.yn.paopao.tecentim.model.CustomMessage;
import com.yn.paopao.tecentim.model.Message;
import com.yn.paopao.tecentim.model.MessageFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class PresenterMessage extends BasePresenter implements IPresenterMessage, Observer {

    public PresenterMessage(IViewBase iViewBase) {
        super(iViewBase);
        // Registering here means events start arriving as soon as the presenter exists, even
        // before loadData runs.
        MessageEvent.getInstance().addObserver(this);
        RefreshEvent.getInstance().addObserver(this);
    }

    @Override
    public void loadData(boolean refresh) {
        // Nothing is loaded while logged out, so the loading bar is shown only when a conversation
        // fetch will follow.
        if (UserManager.getInstance().isLogin()) {
            showSmallLoading();
            getConversation();
        }
    }


    @Override
    public void onSuccess(Object result) {
        hideSmallLoading();
    }

    @Override
    public void update(Observable o, Object arg) {
        if (o instanceof MessageEvent) {
            /**
             * 收到新消息
             */
            if (arg instanceof TIMMessage) {
                TIMMessage msg = (TIMMessage) arg;
                Message message = MessageFactory.getMessage(msg);
                /*系统定制的消息未读处理*/
                if (message instanceof CustomMessage) {
                    CustomMessage customMessage = (CustomMessage) message;
                    // A custom message whose model is a Boolean is marked read first. The view is
                    // updated whether marking succeeds or fails.
                    if (customMessage.getModel() instanceof Boolean) {
                        TIMConversation timConversation = msg.getConversation();
                        TIMConversationExt ext = new TIMConversationExt(timConversation);
                        ext.setReadMessage(msg, new TIMCallBack() {
                            @Override
                            public void onError(int i, String s) {
                                ((ViewMessage) getIViewBase()).updateMessage(msg);
                            }

                            @Override
                            public void onSuccess() {
                                ((ViewMessage) getIViewBase()).updateMessage(msg);
                            }
                        });
                    } else if (customMessage.getModel() instanceof MissedCallsModel) {
                        /*未接来电处理*/
                        IMUtils.getMessageList("missed_call", new IMCallBack<List<TIMMessage>>() {
                            @Override
                            public void success(List<TIMMessage> data) {
                                ArrayList<CustomMessage> customMessages = new ArrayList<CustomMessage>();
                                for (int i = 0; i < data.size(); i++) {
                                    if (MessageFactory.getMessage(data.get(i)) instanceof CustomMessage) {
                                        customMessages.add((CustomMessage) MessageFactory.getMessage(data.get(i)));
                                    }
                                }
                                // The list is sorted first, and the first message seen for each
                                // caller id is kept. Later ones for the same caller are removed,
                                // and each removed one that was unread adds 1 to the unread
                                // counter. For example, sorted calls from A, B, A keep entries 0
                                // and 1, and entry 2 is removed.
                                Collections.sort(customMessages);
                                HashMap<String, String> map = new HashMap<>();
                                // tempmessage is a copy in the same sorted order, so index i
                                // refers to the same message in both lists.
                                ArrayList<CustomMessage> tempmessage = new ArrayList<>();
                                tempmessage.addAll(customMessages);
                                for (int i = 0; i < customMessages.size(); i++) {
                                    MissedCallsModel missedCallsModel = (MissedCallsModel) customMessages.get(i).getModel();
                                    if (map.containsKey(missedCallsModel.getFrom().getId())) {
                                        if (!tempmessage.get(i).isRead()) {
                                            IMUtils.setUnreadMessage(IMUtils.getUnreadMessage() + 1);
                                        }
                                        IMUtils.removeMessage(tempmessage.get(i).getMessage());
                                    } else {
                                        map.put(missedCallsModel.getFrom().getId(), missedCallsModel.getFrom().getId());
                                    }
                                }
                                ((ViewMessage) getIViewBase()).updateMessage(msg);
                            }

                            // On failure the view is not updated for this message.
                            @Override
                            public void faied(int code, String msg) {
                            }
                        });
                    } else {
                        ((ViewMessage) getIViewBase()).updateMessage(msg);
                    }
                } else {
                    ((ViewMessage) getIViewBase()).updateMessage(msg);
                }
            }
        } else if (o instanceof RefreshEvent) {
            // Rebuilds the conversation list before asking the view to refresh itself.
            getConversation();
            ((ViewMessage) getIViewBase()).refresh();
        }
    }

    /**
     * 获取会话列表及各会话最近一条可显示的消息
     */
    public void getConversation() {
        //获取会话列表
        List<TIMConversation> conversationList = TIMManagerExt.getInstance().getConversationList();
        List<TIMConversation> conversationList2 = new ArrayList<>();
        // An empty conversation list still reaches the view, as updateMessage(null).
        if (conversationList.size() == 0) {
            ((ViewMessage) getIViewBase()).updateMessage(null);
        } else {
            for (TIMConversation conversation : conversationList) {
                // Skipped conversations still trigger updateMessage(null) but are not passed to
                // initView.
                if (conversation.getType() == TIMConversationType.System || "hide".equals(conversation.getPeer())) {
                    ((ViewMessage) getIViewBase()).updateMessage(null);
                } else {
                    conversationList2.add(conversation);
                    TIMConversationExt ext = new TIMConversationExt(conversation);
                    // Asks for up to 10 local messages. The first one the factory can turn into a
                    // message and that reports canShow is sent to the view, and the rest are
                    // ignored.
                    ext.getLocalMessage(10, null, new TIMValueCallBack<List<TIMMessage>>() {
                        @Override
                        public void onError(int i, String s) { //发生错误时调用，参数 i错误码，s错误描述
                            ((ViewMessage) getIViewBase()).updateMessage(null);
                        }

                        @Override
                        public void onSuccess(List<TIMMessage> timMessages) {
                            if (timMessages.size() > 0) {
                                for (int i = 0; i < timMessages.size(); i++) {
                                    if (MessageFactory.getMessage(timMessages.get(i)) != null) {
                                        if (MessageFactory.getMessage(timMessages.get(i)).canShow()) {
                                            ((ViewMessage) getIViewBase()).updateMessage(timMessages.get(i));
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    });
                }
            }
        }
        ((ViewMessage) getIViewBase()).initView(conversationList2);
        // initView and hiding the loading bar happen as soon as the loop has issued its requests,
        // whether or not the message callbacks have answered yet.
        hideSmallLoading();
    }

    /**
     * 删除会话及本地消息
     */
    public boolean delConversation(TIMConversationType type, String peer) {
        // Returns the SDK's result, which reports whether the conversation and its local messages
        // were deleted.
        return TIMManagerExt.getInstance().deleteConversationAndLocalMsgs(type, peer);
    }

    /**
     * Undoes the constructor's registration; without it the event singletons keep calling update
     * on this presenter.
     */
    public void stop() {
        MessageEvent.getInstance().deleteObserver(this);
        RefreshEvent.getInstance().deleteObserver(this);
    }
}
