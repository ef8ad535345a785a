/*
 * Groups fixed values for the live-room code into nested holder classes. These are a room
 * open/close switch, short string codes for signaling messages, reasons for leaving a mic, and a
 * login state sequence. All members are compile-time constants, so callers compare against them
 * directly.
 */
package com.yn.club.base.compent.liveStream.model;

public class Constant {

    /**
     * A plain string constant, so compare it with equals rather than ==.
     */
    public static final String AGORA_SIGNAL_ACCOUNT_SYSTEM = "system";




    /**
     * Only two states exist, 1 and 2. An int field that was never assigned reads 0, which matches
     * neither of them.
     */
    public static class RoomSwitchState {

        public static final int STATE_OPEN = 1;
        public static final int STATE_CLOSE = 2;

    }


    /**
     * Each message kind maps to a distinct, case-sensitive string code. Several codes are prefixes
     * of others ("bp"/"bps", "ecn"/"ecno"/"ect"), so matching must use exact equality; a
     * startsWith test would confuse them. Any new code must not repeat an existing value.
     */
    public static class RoomSignalMessageType {
        public static final String ROOM_SIGNAL_MESSAGE_TYPE_CLOSE_COUNT_DOWN = "cd";
        public static final String ROOM_SIGNAL_MESSAGE_TYPE_QUEUE_MIC_ADD = "qma";
        public static final String ROOM_SIGNAL_MESSAGE_TYPE_CHANNEL_EXIT = "ce";
        public static final String ROOM_SIGNAL_MESSAGE_TYPE_PUBLIC_TALK_MESSAGE = "psi";
        public static final String ROOM_SIGNAL_MESSAGE_TYPE_CHANNEL_MODIFY_MONEY = "cmm";
        public static final String ROOM_SIGNAL_MESSAGE_TYPE_USER_INFO_CHANGE = "ui";
        public static final String ROOM_SIGNAL_MESSAGE_TYPE_CLOSE_CHANNEL = "cc";
        public static final String ROOM_SIGNAL_MESSAGE_TYPE_LEAVE_ROOM = "ofl";
        public static final String ROOM_SIGNAL_MESSAGE_TYPE_COME_IN_ROOM = "join";
        public static final String ROOM_SIGNAL_MESSAGE_TYPE_STOP_MICRO = "bu";
        public static final String ROOM_SIGNAL_MESSAGE_TYPE_CLOSE_MICRO = "bp";
        public static final String ROOM_SIGNAL_MESSAGE_TYPE_CLOSE_MICROS = "bps";
        public static final String ROOM_SIGNAL_MESSAGE_TYPE_HAVE_SPEAKING = "speaking";
        public static final String ROOM_SIGNAL_MESSAGE_TYPE_RECEIVE_POSITION = "srp";
        public static final String ROOM_SIGNAL_MESSAGE_TYPE_GET_ON_MIC = "m";
        public static final String ROOM_SIGNAL_MESSAGE_TYPE_GET_OFF_MIC = "fm";
        public static final String ROOM_SIGNAL_MESSAGE_TYPE_SET_ROOM_MANAGER = "csm";
        public static final String ROOM_SIGNAL_MESSAGE_TYPE_SWITCH_STEP = "sp";
        public static final String ROOM_SIGNAL_MESSAGE_TYPE_TEXT = "t";
        public static final String ROOM_SIGNAL_MESSAGE_TYPE_CHANNEL_POPULARITY = "cp";
        public static final String ROOM_SIGNAL_MESSAGE_TYPE_TALK_SCREEN = "stc";
        public static final String ROOM_SIGNAL_MESSAGE_TYPE_BARRAGE = "b";
        public static final String ROOM_SIGNAL_MESSAGE_TYPE_HORN = "h";
        public static final String ROOM_SIGNAL_MESSAGE_TYPE_EMOJI = "e";
        public static final String ROOM_SIGNAL_MESSAGE_TYPE_ROOM_BG_IMG = "sbm";
        public static final String ROOM_SIGNAL_MESSAGE_TYPE_BOSS_POSITION = "sbp";
        public static final String ROOM_SIGNAL_MESSAGE_TYPE_CANCEL_UP_MICRO_BY_QUEUE = "cqd";
        public static final String ROOM_SIGNAL_MESSAGE_TYPE_KICK_OUT_ROOM = "ku";
        public static final String ROOM_SIGNAL_MESSAGE_TYPE_MICRO_FREE = "smf";
        public static final String ROOM_SIGNAL_MESSAGE_TYPE_UPDATE_ROOM_NAME = "ecn";
        public static final String ROOM_SIGNAL_MESSAGE_TYPE_UPDATE_ROOM_NOTICE = "ecno";
        public static final String ROOM_SIGNAL_MESSAGE_TYPE_UPDATE_ROOM_TYPE = "ect";
        public static final String ROOM_SIGNAL_MESSAGE_TYPE_SIGN_LOGIN_SUCCESS = "sign_login_success";
        public static final String ROOM_SIGNAL_MESSAGE_TYPE_SIGN_LOGIN_ERROR = "sign_login_error";
        public static final String ROOM_SIGNAL_MESSAGE_TYPE_GIFT = "gs";
        public static final String ROOM_SIGNAL_MESSAGE_TYPE_PUBLISH_LIKE = "pl";
        public static final String ROOM_SIGNAL_MESSAGE_TYPE_CHOOSE_LIKE = "cl";
        public static final String ROOM_SIGNAL_MESSAGE_TYPE_HAND_IN_HAND = "qs";
        public static final String ROOM_SIGNAL_MESSAGE_TYPE_SETTING_REFRESH_REWARD_SWITCH = "srr";
        public static final String ROOM_SIGNAL_MESSAGE_TYPE_GRAND_PRIZE_NOTIFY = "gpa";

    }

    /**
     * The defined values are 2, 3 and 4; no constant here uses 0 or 1.
     */
    public static class OffMicroType {

        public static final int OFF_MICRO_TYPE_PASSIVE = 2;
        public static final int OFF_MICRO_TYPE_ACTIVE = 3;
        public static final int OFF_MICRO_TYPE_KICK_OUT_ROOM = 4;
    }


    /**
     * The values run 0 to 3 in order. Because 0 is NOT_LOGIN, an int field that was never assigned
     * already reads as not logged in.
     */
    public static class AgoraLoginState {
        public static final int AGORA_LOGIN_STATE_NOT_LOGIN = 0;
        public static final int AGORA_LOGIN_STATE_LOGINING = 1;
        public static final int AGORA_LOGIN_STATE_LOGINED = 2;
        public static final int AGORA_LOGIN_STATE_RECONNECTING = 3;
    }
}
