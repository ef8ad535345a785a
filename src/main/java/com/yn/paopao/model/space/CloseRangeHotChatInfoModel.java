package com.yn.paopao.model.space;

/**
 * A room of the nearby hot-chat list; the app reads none of it.
 */
public class CloseRangeHotChatInfoModel {
}
