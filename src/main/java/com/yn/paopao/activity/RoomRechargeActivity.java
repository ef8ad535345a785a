package com.yn.paopao.activity;

/**
 * Recharge screen opened from inside a room.
 * @see RechargeActivity
 */
public class RoomRechargeActivity extends RechargeActivity {
}
