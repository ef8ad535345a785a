package com.yn.paopao.activity.presenter;

/**
 * 我的资产-房间收益
 */
public interface IPresenterRoomCapitalDetail {

}
