/*
 * Wraps the player list under the JSON key list. getList returns the field as set, or null if
 * nothing set it.
 */
package com.yn.club.message.model;

import java.util.List;

/**
 * Nearby team-up players.
 */
public class NearGangupFriendRespone {
    private List<NearGangupFriendBean> list;

    public List<NearGangupFriendBean> getList() { return list; }
    public void setList(List<NearGangupFriendBean> list) { this.list = list; }
}
