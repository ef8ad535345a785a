package com.yn.club.memberMall.model;

/**
 * A mount (riding) of the member mall or backpack: the server sends it with the same fields as a headwear.
 */
public class HorseItemBean extends HeadwearItemBean {
}
