/*
 * Declares an empty class with no members.
 */
package com.yn.club.main.contract;

public class FriendShareRecommendContract {
}
