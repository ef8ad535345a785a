package com.yn.club.main.model;

import java.util.List;

/**
 * Page of team-up rooms.
 */
public class GangupPageListBean {
    private List<GangupPageItemBean> channel;
    private boolean end;

    public List<GangupPageItemBean> getChannel() { return channel; }
    public void setChannel(List<GangupPageItemBean> channel) { this.channel = channel; }
    public boolean isEnd() { return end; }
    public void setEnd(boolean end) { this.end = end; }
}
