/*
 * Pairs a total count with a list of received Gift entries. total_count is its own int and is not
 * computed from the list's size, so the two can differ.
 */
package com.yn.paopao.model.gift;

import java.util.List;

/**
 * The gifts a user has received and how many in all.
 */
public class ReceivedGiftModel {
    private int total_count;
    private List<Gift> receive;

    public int getTotal_count() {
        return total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public List<Gift> getReceive() {
        return receive;
    }

    public void setReceive(List<Gift> receive) {
        this.receive = receive;
    }
}
