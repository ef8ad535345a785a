/*
 * Callback contract that takes an int type code and an untyped payload.
 */
package com.yn.club.groupchatroom.ui.dialog.goldenegg.interfaces;

public interface MessageOnClick {
    public void MessageClick(int type, Object obj);
}
