/*
 * Extends the pop item with its own payWay field, and can derive the title from the way code
 * through app string resources.
 */
package com.yn.paopao.model;

import com.yn.club.base.PPApplication;
import com.yn.paopao.R;

public class PayModel extends NormalPopItemModel {
    /**
     * Kept apart from the inherited payWays, which both constructors leave at 0 because they call
     * the one-argument super constructor.
     */
    private int payWay;

    public int getPayWay() {
        return payWay;
    }

    public void setPayWay(int payWay) {
        this.payWay = payWay;
    }

    public PayModel(String title, int payWay) {
        super(title);
        this.payWay = payWay;
    }

    public PayModel(int payWay) {
        super(getWayName(payWay));
        this.payWay = payWay;
    }

    /**
     * Static because it runs inside the super call; 1, 2 and 10 pick the select_pay_way_wx, _ali
     * and _popo_coin strings, and any other code, such as 5, gives an empty title.
     */
    private static String getWayName(int way) {
        switch (way) {
            case 1:
                return PPApplication.getInstance().getApplicationContext().getString(R.string.select_pay_way_wx);
            case 2:
                return PPApplication.getInstance().getApplicationContext().getString(R.string.select_pay_way_ali);
            case 10:
                return PPApplication.getInstance().getApplicationContext().getString(R.string.select_pay_way_popo_coin);
            default:
                return "";
        }
    }

}
