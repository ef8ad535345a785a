/*
 * Holds one nickname string, set once in the constructor and read back unchanged.
 */
package com.yn.club.friendshare.event;

/**
 * Posted when an @nickname in a text is tapped.
 */
public class AiteEvent {
    private final String nickname;

    public AiteEvent(String nickname) {
        this.nickname = nickname;
    }

    public String getNickname() {
        return nickname;
    }
}
