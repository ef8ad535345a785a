/*
 * Declares Rx-based storage operations for ComeRoomInfo records: list all, look up by room id,
 * insert only when absent, and delete.
 */
package com.yn.club.groupchatroom.dao;

import com.yn.club.groupchatroom.model.ComeRoomInfo;

import java.util.List;

import rx.Observable;

public interface ComeRoomManager {
    Observable<List<ComeRoomInfo>> getAllComeRoomInfo();
    Observable<ComeRoomInfo> getComeRoomInfo(String roomId);
    Observable<Boolean> uniqueInsertComeRoom(ComeRoomInfo roomInfo);
    Observable<Void> removeRoomInfo(ComeRoomInfo roomInfo);
}
