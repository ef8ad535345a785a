/*
 * One page of AmusementItemBean entries with an end flag; end is false and channel is null until
 * set, so readers must check both.
 */
package com.yn.club.main.model;

import java.util.List;

/**
 * Page of rooms of one type.
 */
public class AmusementItemRespone {
    private List<AmusementItemBean> channel;
    private boolean end;

    public List<AmusementItemBean> getChannel() { return channel; }
    public void setChannel(List<AmusementItemBean> channel) { this.channel = channel; }
    public boolean isEnd() { return end; }
    public void setEnd(boolean end) { this.end = end; }
}
