/*
 * Gives empty bodies to the join, leave and destroy callbacks of RoomControl.RoomStatusListener,
 * so a subclass overrides only the ones it needs.
 */
package com.yn.club.base.compent.liveStream.listener;

import com.yn.club.base.compent.liveStream.control.RoomControl;

/**
 * 直播间状态改变适配器
 */
public class RoomStatusListenerAdapter implements RoomControl.RoomStatusListener {

	@Override
	public void onJoinRoom(String userId, String roomId, Object paramMap) {
		
	}

	@Override
	public void onLeaveRoom() {
		
	}

	@Override
	public void onDestory() {
		
	}
}
