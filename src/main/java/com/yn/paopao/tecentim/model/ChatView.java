/*
 * Lists what a chat screen must provide: showing, revoking and clearing messages, reporting send
 * results, and starting each kind of send. It also covers voice recording steps, drafts and a
 * permission check.
 */
package com.yn.paopao.tecentim.model;

import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.ext.message.TIMMessageDraft;
import com.tencent.imsdk.ext.message.TIMMessageLocator;

import java.util.List;

/**
 * What the chat presenter and the chat input call on the chat screen.
 */
public interface ChatView {

    void showMessage(TIMMessage message);

    /**
     * The list overload, for showing several messages at once, beside the single-message version
     * above.
     */
    void showMessage(List<TIMMessage> messages);

    void showRevokeMessage(TIMMessageLocator timMessageLocator);

    void clearAllMessage();

    void onSendMessageSuccess(TIMMessage message);

    /**
     * Receives the failure code, its description and the message that failed to send.
     */
    void onSendMessageFail(int code, String desc, TIMMessage message);

    void sendImage();

    void sendPhoto();

    void sendText();

    void sendText(String text);

    void sendFile();

    void startSendVoice();

    void endSendVoice(boolean cancel);

    void cancelSendVoice();

    void sendVideo(String fileName);

    void sending();

    void showDraft(TIMMessageDraft draft);

    void videoAction();

    void showToast(String msg);

    void sendGifEm(String url);

    void sendGift();

    void sendLocation();

    void sendRedPackage();

    boolean hasPermission();
}
