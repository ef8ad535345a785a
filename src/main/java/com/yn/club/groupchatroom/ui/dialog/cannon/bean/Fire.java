/*
 * Empty bean type with no fields or methods.
 */
package com.yn.club.groupchatroom.ui.dialog.cannon.bean;

public class Fire {
}
