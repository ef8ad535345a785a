/*
 * Subclass of User that adds no fields or methods of its own.
 */
package com.yn.paopao.model.room;

public class UserUpMicroWaitingByQueue extends User {
}
