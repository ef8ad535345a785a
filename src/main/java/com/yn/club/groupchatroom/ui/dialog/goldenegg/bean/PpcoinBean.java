/*
 * Holds a ppcoin amount as a double, plus price_1 and price_10 as strings.
 */
package com.yn.club.groupchatroom.ui.dialog.goldenegg.bean;

public class PpcoinBean {
    public double ppcoin;

    public String price_1;
    public String price_10;
}
