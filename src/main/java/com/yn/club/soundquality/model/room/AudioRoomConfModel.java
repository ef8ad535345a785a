/*
 * Audio room configuration payload that repeats the bill fields msg, remain, ppcoin and earn, and
 * adds a civilized_notice string. Every value except remain is a string, and remain defaults to 0
 * when it is never set. No validation runs on any setter.
 */
package com.yn.club.soundquality.model.room;

public class AudioRoomConfModel {

    private String msg;
    private String civilized_notice;
    private String earn;
    private int remain;
    private String ppcoin;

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

    public String getCivilized_notice() {
        return civilized_notice;
    }

    public void setCivilized_notice(String civilized_notice) {
        this.civilized_notice = civilized_notice;
    }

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
}
