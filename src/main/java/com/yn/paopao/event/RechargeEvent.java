package com.yn.paopao.event;

/**
 * Posted after a recharge or a withdrawal; type 1 is a recharge from the recharge screen.
 */
public class RechargeEvent {
    private int type;

    /**
     * Leaves type at 0, which differs from the recharge-screen value of 1.
     */
    public RechargeEvent() {
    }

    public RechargeEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
