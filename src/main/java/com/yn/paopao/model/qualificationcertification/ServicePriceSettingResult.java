/*
 * Holds the price choices, their shared unit and the user's current price. getSettingServicePrices
 * turns the raw list into selectable ServicePriceSetting items.
 */
package com.yn.paopao.model.qualificationcertification;

import com.yn.club.base.model.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class ServicePriceSettingResult  extends BaseBean{

    private float my_price;// 的钻石单价
    private List<Float> price;
    private String price_unit;

    public String getPrice_unit() {
        return price_unit;
    }

    public void setPrice_unit(String price_unit) {
        this.price_unit = price_unit;
    }

    public void setPrice(List<Float> price) {
        this.price = price;
    }

    public List<Float> getPrice() {
        return price;
    }

    /**
     * Builds a new list on each call, so selection flags are not kept between calls. For example,
     * price [3.0, 5.0] gives two items that share price_unit, both unselected. A null price list,
     * or a null element, throws NullPointerException.
     */
    public List<ServicePriceSetting> getSettingServicePrices() {
        List<ServicePriceSetting> settingServicePrices = new ArrayList<>();
        for (int i = 0; i < price.size(); i++) {
            settingServicePrices.add(new ServicePriceSetting(price.get(i), price_unit));
        }
        return settingServicePrices;
    }

    public void setMy_price(float my_price) {
        this.my_price = my_price;
    }

    public float getMy_price() {
        return my_price;
    }
}
