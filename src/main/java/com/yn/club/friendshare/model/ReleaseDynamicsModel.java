/*
 * Subclass of FriendshipFocusOnItemBean that adds no members, giving it a separate type name.
 */
package com.yn.club.friendshare.model;

import com.yn.club.main.model.FriendshipFocusOnItemBean;

public class ReleaseDynamicsModel extends FriendshipFocusOnItemBean {
}
