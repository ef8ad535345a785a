/*
 * Carries user_words and anchor_words for an order_id, together with a hasSend flag and a Long id.
 * The five-argument constructor fills all of them at once; otherwise the no-argument constructor
 * is followed by setters.
 */
package com.yn.paopao.model.chat;

public class AppealMessageModel {

    /**
     * user_words : jhgjh
     * anchor_words : sfhfhfdfgs
     */

    private String user_words;
    private String anchor_words;
    private String order_id;
    private boolean hasSend;
    /**
     * Boxed Long, so it stays null when the no-argument constructor is used and nothing sets it.
     */
    private Long id;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public boolean isHasSend() {
        return hasSend;
    }

    public void setHasSend(boolean hasSend) {
        this.hasSend = hasSend;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Arguments map one to one onto user_words, anchor_words, order_id, hasSend and id, in that
     * order.
     */
    public AppealMessageModel(String userWord, String anchorWord, String orderId, boolean hasSend, Long id) {
        this.user_words = userWord;
        this.anchor_words = anchorWord;
        this.order_id = orderId;
        this.hasSend = hasSend;
        this.id = id;
    }

    public AppealMessageModel() {
    }

    public String getUser_words() {
        return user_words;
    }

    public void setUser_words(String user_words) {
        this.user_words = user_words;
    }

    public String getAnchor_words() {
        return anchor_words;
    }

    public void setAnchor_words(String anchor_words) {
        this.anchor_words = anchor_words;
    }

    /**
     * Reads the same hasSend field as isHasSend, so the two always agree.
     */
    public boolean getHasSend() {
        return hasSend;
    }
}
