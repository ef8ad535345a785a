package com.yn.paopao.activity;

/**
 * One user's skill opened from inside a room.
 * @see SkillServiceActivity
 */
public class SkillServiceFromRoomActivity extends SkillServiceActivity {
}
