package com.yn.paopao.activity;

/**
 * 发起邀请(从房间进入)
 * @see StartInvitationsActivity
 */
public class StartInvitationsFromRoomActivity extends StartInvitationsActivity {

}
