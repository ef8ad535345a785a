package com.yn.club.main.event;

/**
 * 登录成功
 */
public class LoginSuccessEvent {
}
