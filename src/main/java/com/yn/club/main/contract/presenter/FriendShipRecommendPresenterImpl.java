/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.yn.club.main.contract.presenter;

public class FriendShipRecommendPresenterImpl {
}
