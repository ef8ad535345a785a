/*
 * Carries the room a user is entering, identified by a string room id and an optional numeric
 * index. The values are set through one of three constructors or through the setters.
 */
package com.yn.club.groupchatroom.model;

//进房数据
public class ComeRoomInfo {
    private Long indexId;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    private String roomId;

    public Long getIndexId() {
        return indexId;
    }

    public void setIndexId(Long indexId) {
        this.indexId = indexId;
    }

    /**
     * Leaves indexId null, so code reading it must handle a missing index.
     */
    public ComeRoomInfo(String roomId){
        this.roomId=roomId;
    }
    public ComeRoomInfo(Long indexId,String roomId){
        this.indexId=indexId;
        this.roomId=roomId;
    }
    public ComeRoomInfo (){

    }
}
