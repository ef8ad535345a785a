package com.yn.paopao.activity;

/**
 * A user's home page opened from inside a room.
 * @see PersonalHomePagerActivity
 */
public class PersonalHomePagerFromRoomActivity extends PersonalHomePagerActivity {
}
