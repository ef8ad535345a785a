/*
 * Holds one toggle: a display name, a key name and an on/off state. RoomOptionManager builds these
 * from the current room's detail, pairing each label with its key and current value.
 */
package com.yn.paopao.model.room;

/**
 * 房间内一些配置项
 */
public class RoomOption {
    private String mName;
    private String mKeyName;
    private boolean isOpen;

    public RoomOption(String mName, String mKeyName, boolean isOpen) {
        this.mName = mName;
        this.mKeyName = mKeyName;
        setOpen(isOpen);
    }

    /**
     * Leaves name and key null and the state false until the setters run.
     */
    public RoomOption() {
    }

    public void setName(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }

    public void setKeyName(String keyName) {
        mKeyName = keyName;
    }

    public String getKeyName() {
        return mKeyName;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public boolean isOpen() {
        return isOpen;
    }
}
