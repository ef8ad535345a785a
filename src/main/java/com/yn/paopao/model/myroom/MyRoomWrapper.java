package com.yn.paopao.model.myroom;

import com.yn.club.base.model.BaseBean;

/**
 * <pre>
 *     注释 ：我的房间 列表Wrapper
 * </pre>
 */
public class MyRoomWrapper extends BaseBean<MyRoomModel> {
}
