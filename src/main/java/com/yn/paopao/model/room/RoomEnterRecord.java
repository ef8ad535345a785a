/*
 * Records that a user entered a room and when. The two-argument constructor stamps the current
 * time, while the empty one leaves every field unset to be filled through setters.
 */
package com.yn.paopao.model.room;

/**
 * A room a user entered and when (milliseconds); stored by id.
 */
public class RoomEnterRecord {
    /**
     * A boxed Long, so it stays null until an id is assigned.
     */
    private Long id;
    private String userId;
    private String roomId;
    private long enterTime;

    public RoomEnterRecord() {
    }

    /**
     * A record of entering now.
     */
    public RoomEnterRecord(String userId, String roomId) {
        this.userId = userId;
        this.roomId = roomId;
        // Wall-clock milliseconds from System.currentTimeMillis, so the stamp follows the device
        // clock.
        this.enterTime = System.currentTimeMillis();
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public long getEnterTime() {
        return enterTime;
    }

    public void setEnterTime(long enterTime) {
        this.enterTime = enterTime;
    }
}
