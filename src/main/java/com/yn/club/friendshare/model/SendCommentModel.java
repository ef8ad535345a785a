/*
 * Subclass of FriendShareDetailCommentBean with no added members, distinct only as a type.
 */
package com.yn.club.friendshare.model;

public class SendCommentModel extends FriendShareDetailCommentBean {
}
