/*
 * Pairs an iden string with a long lastTime, set together by the two-argument constructor or
 * separately by setters.
 */
package com.yn.paopao.model.chat;

public class TopConversionModel {
    private String iden;
    private long lastTime;

    /**
     * The online_time argument is stored as lastTime.
     */
    public TopConversionModel(String iden, long online_time) {
        this.iden = iden;
        this.lastTime = online_time;
    }

    public TopConversionModel() {
    }

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public String getIden() {
        return iden;
    }

    public void setIden(String iden) {
        this.iden = iden;
    }

}
