/*
 * Pairs a type code with a nested CustomBeBlackModel that records which kind of message was held
 * back; type defaults to 0 until set.
 */
package com.yn.paopao.model.chat;

/**
 * The local notice (type -1) that a message was not sent because the sender is blocked.
 */
public class CustomBeBlackModelWrapper {
    private int type;
    private CustomBeBlackModel data;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public CustomBeBlackModel getData() {
        return data;
    }

    public void setData(CustomBeBlackModel data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without a wrapper instance.
     */
    public static class CustomBeBlackModel {
        private int messageType;

        /**
         * A no-argument constructor sits beside the one that takes messageType, so an instance can
         * be created empty and filled later through the setter.
         */
        public CustomBeBlackModel() {
        }

        public CustomBeBlackModel(int messageType) {
            this.messageType = messageType;
        }

        /**
         * The type of the message that was not sent (3: a call).
         */
        public int getMessageType() {
            return messageType;
        }

        public void setMessageType(int messageType) {
            this.messageType = messageType;
        }
    }
}
