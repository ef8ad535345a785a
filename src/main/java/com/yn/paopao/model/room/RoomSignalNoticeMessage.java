/*
 * Builds a room signal message whose type is TYPE and whose content carries the given notice text.
 */
package com.yn.paopao.model.room;

import com.yn.club.base.compent.liveStream.model.RoomSignalMessage;
import com.yn.club.base.compent.liveStream.model.RoomSignalMessageContent;

/**
 * A notice of the room itself (e.g. the public screen was closed) shown among the room messages;
 * its type is "notice" and its text is the content's msg.
 */
public class RoomSignalNoticeMessage extends RoomSignalMessage {
    public static final String TYPE = "notice";

    public RoomSignalNoticeMessage(String notice) {
        setT(TYPE);
        // setMsg is chained here, so it returns the content object, which is then passed to setC.
        setC(new RoomSignalMessageContent().setMsg(notice));
    }
}
