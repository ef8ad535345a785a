package com.yn.club.soundquality.event.room;

/**
 * 关闭主房间界面
 */

public class FinishedAcEvent {
}
