/*
 * An immutable message whose only content is the bind type, set once in the constructor.
 */
package com.yn.paopao.event;

/**
 * Posted when an identity (0) or an Alipay account (1) has been bound.
 */
public class IdenBindEvent {
    private int type;

    public IdenBindEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
