/*
 * Empty plain class that declares no fields, methods or superclass.
 */
package com.yn.paopao.model.room;

public class RoomMicroPermission {

}
