/*
 * Bill payload for an audio room: a message string, an int remain count, and ppcoin and earn kept
 * as strings. A caller that needs ppcoin or earn as numbers must parse them itself, and remain
 * reads 0 if it was never set.
 */
package com.yn.club.soundquality.model.room;

public class AudioRoomBillModel {

    private String msg;
    private int remain;
    private String ppcoin;
    private String earn;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getRemain() {
        return remain;
    }

    public void setRemain(int remain) {
        this.remain = remain;
    }

    public String getPpcoin() {
        return ppcoin;
    }

    public void setPpcoin(String ppcoin) {
        this.ppcoin = ppcoin;
    }

    public String getEarn() {
        return earn;
    }

    public void setEarn(String earn) {
        this.earn = earn;
    }
}
