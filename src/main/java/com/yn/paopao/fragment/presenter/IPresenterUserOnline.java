package com.yn.paopao.fragment.presenter;

/**
 * 上下线过渡
 */
interface IPresenterUserOnline {
}
