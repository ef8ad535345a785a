/*
 * Package-private interface extending IPresenterUserOnline, with no members of its own.
 */
package com.yn.paopao.fragment.presenter;

interface IPresenterUserOnlineManager extends IPresenterUserOnline {
}
