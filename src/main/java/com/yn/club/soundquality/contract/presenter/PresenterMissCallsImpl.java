/*
 * Loads missed-call notices stored locally in the C2C conversation with peer "missed_call", keeps
 * one notice per caller and hands that list to the view. Each load first marks the conversation
 * read and sets the unread count to zero, then reads up to 100 local messages. Every message goes
 * through the message factory and is kept only when it is a custom message wrapping a
 * MissedCallsModel. Duplicates are resolved by sender id, keeping the notice with the later
 * timestamp.
 */
package com.yn.club.soundquality.contract.presenter;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.yn.club.base.compent.im.utils.IMUtils;
import com.yn.club.base.contract.presenter.BasicPresenter;
import com.yn.club.soundquality.contract.MissCallsContract;
import com.yn.club.soundquality.model.message.MissedCallsModel;
import com.yn.paopao.tecentim.model.CustomMessage;
import com.yn.paopao.tecentim.model.Message;
import com.yn.paopao.tecentim.model.MessageFactory;
import com.yn.paopao.tecentim.utils.ReadMessageUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PresenterMissCallsImpl extends BasicPresenter<MissCallsContract.IMissCallsView> implements MissCallsContract.IMissCallsPresenter {
    public PresenterMissCallsImpl(MissCallsContract.IMissCallsView iBasicView) {
        super(iBasicView);
    }

    @Override
    public void loadData(boolean isRefresh) {
        super.loadData(isRefresh);
        //加载本地数据
        getLocalMessage();
    }


    /**
     * When the SDK returns no conversation, nothing is read and the view receives no callback.
     */
    private void getLocalMessage() {
        TIMConversation conversation = TIMManager.getInstance()
                .getConversation(TIMConversationType.C2C, "missed_call");
        if (conversation != null) {
            TIMConversationExt ext = new TIMConversationExt(conversation);
            // Both calls run before the fetch starts, so the read state and the unread count are
            // reset even if the later load fails.
            ReadMessageUtils.readMessage("missed_call");
            IMUtils.setUnreadMessage(0);
            //获取消息
            ext.getLocalMessage(100, null, new TIMValueCallBack<List<TIMMessage>>() {
                @Override
                public void onError(int code, String desc) {

                }

                @Override
                public void onSuccess(List<TIMMessage> timMessages) {
                    // A null or empty result leaves this list empty, and the empty list is still
                    // passed to the view.
                    ArrayList<MissedCallsModel> missedCalls = new ArrayList<>();
                    if (timMessages != null && timMessages.size() > 0) {
                        for (TIMMessage mess : timMessages) {
                            //将TIMMessage 转成封装的Message
                            Message message = MessageFactory.getMessage(mess);
                            // Messages that are not custom, or whose model is of another type, are
                            // skipped.
                            if (message instanceof CustomMessage) {
                                CustomMessage customMes = ((CustomMessage) message);
                                if (customMes.getModel() instanceof MissedCallsModel) {
                                    missedCalls.add(((MissedCallsModel) customMes.getModel()));
                                }
                            }
                        }
                    }
                    // The loop walks a copy because entries are removed from missedCalls during
                    // the pass. Walking the list that shrinks, by index, would skip entries.
                    ArrayList<MissedCallsModel> missedCallsCopy = new ArrayList<>();
                    missedCallsCopy.addAll(missedCalls);
                    // Maps each sender id to the notice currently kept for that sender.
                    HashMap<String ,MissedCallsModel> modelHashMap= new HashMap<>();
                    MissedCallsModel missedCallsModel;
                    for (int i = 0; i <missedCallsCopy.size() ; i++) {
                        missedCallsModel=missedCallsCopy.get(i);
                        if (modelHashMap.containsKey(missedCallsModel.getFrom().getId())){
                            // Worked example: two notices from one sender, at 5 and then 9. The 5
                            // enters the map first. At 9 the stored 5 is older, so 5 is removed
                            // and 9 takes its place. In the order 9 then 5, the 5 is removed
                            // instead. With equal timestamps, the one seen first stays.
                            if (modelHashMap.get(missedCallsModel.getFrom().getId()).getTimestamp()<missedCallsModel.getTimestamp()){
                                missedCalls.remove(modelHashMap.get(missedCallsModel.getFrom().getId()));
                                modelHashMap.put(missedCallsModel.getFrom().getId(),missedCallsModel);
                            }else {
                                missedCalls.remove(missedCallsModel);
                            }
                        }else {
                            modelHashMap.put(missedCallsModel.getFrom().getId(),missedCallsModel);
                        }
                    }

                    // The surviving notices keep their original message order, because removals do
                    // not reorder the list.
                    getView().getLocalMessageSuccess(missedCalls);
                }
            });

        }
    }


}
