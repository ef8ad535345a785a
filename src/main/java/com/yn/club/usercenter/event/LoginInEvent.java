/*
 * An empty class with no fields, so an instance carries only its type.
 */
package com.yn.club.usercenter.event;

public class LoginInEvent {
}
