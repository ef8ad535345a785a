/*
 * Holds a list of RoomBlackListModel entries under the name blacks; it is plain Java, and the list
 * is null until set.
 */
package com.yn.paopao.model.room;

import java.util.List;

public class RoomBlackListBlackWrapper {
    private List<RoomBlackListModel> blacks;

    public List<RoomBlackListModel> getBlacks() {
        return blacks;
    }

    public void setBlacks(List<RoomBlackListModel> blacks) {
        this.blacks = blacks;
    }

}
