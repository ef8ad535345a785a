/*
 * One selectable price choice: the amount, its unit text and a selected flag that starts false.
 */
package com.yn.paopao.model.qualificationcertification;

import com.yn.club.base.model.BaseBean;

public class ServicePriceSetting extends BaseBean {

    private float content;
    /**
     * Starts false for every new instance; the owner sets it to mark the chosen price.
     */
    private boolean isSelected = false;
    private String price_unit;
    public ServicePriceSetting(float content, String price_unit) {
        this.content = content;
        this.price_unit=price_unit;
    }

    public String getPrice_unit() {
        return price_unit;
    }

    public void setPrice_unit(String price_unit) {
        this.price_unit = price_unit;
    }

    public void setContent(float content) {
        this.content = content;
    }

    /**
     * Boxes the primitive float, so the result is never null.
     */
    public Float getContent() {
        return content;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isSelected() {
        return isSelected;
    }

}
