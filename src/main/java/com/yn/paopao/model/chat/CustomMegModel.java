/*
 * Pairs the inherited message type with an OrderMsg payload. The payload holds anchor_words and
 * user_words, an int order_status, and buyer and seller uids.
 */
package com.yn.paopao.model.chat;

public class CustomMegModel extends CustoMessageModel {


    /**
     * Package-private, so code in the same package can read or replace it without the accessors.
     */
    OrderMsg data;

    public OrderMsg getData() {
        return data;
    }

    public void setData(OrderMsg data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built on its own, without an enclosing CustomMegModel instance.
     */
    public static class OrderMsg{
        String anchor_words;
        String user_words;
        /**
         * Stays 0 when nothing sets it.
         */
        int order_status;
        String buyer_uid;
        String seller_uid;

        public String getAnchor_words() {
            return anchor_words;
        }

        public void setAnchor_words(String anchor_words) {
            this.anchor_words = anchor_words;
        }

        public String getUser_words() {
            return user_words;
        }

        public void setUser_words(String user_words) {
            this.user_words = user_words;
        }

        public int getOrder_status() {
            return order_status;
        }

        public void setOrder_status(int order_status) {
            this.order_status = order_status;
        }

        public String getBuyer_uid() {
            return buyer_uid;
        }

        public void setBuyer_uid(String buyer_uid) {
            this.buyer_uid = buyer_uid;
        }

        public String getSeller_uid() {
            return seller_uid;
        }

        public void setSeller_uid(String seller_uid) {
            this.seller_uid = seller_uid;
        }
    }
}
