package com.yn.paopao.event;

/**
 * Asks the contact lists to reload: 0 the follow and fan lists, 3 the black list.
 */
public class FriendShipListRefreshEvent {
    /**
     * The list code the receiver compares against the values above; it is fixed at construction.
     */
    private int type;

    public FriendShipListRefreshEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
