package com.yn.paopao.activity;

/**
 * Chat opened from inside a room.
 * @see ChatActivity
 */
public class ChatFromRoomActivity extends ChatActivity {
}
