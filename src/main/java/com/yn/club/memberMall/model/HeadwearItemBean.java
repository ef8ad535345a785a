/*
 * Data holder for one headwear entry, set field by field from the server's JSON and read back by
 * its users. Every server field is kept as a String, including price, and nothing here parses or
 * checks the values. HorseItemBean extends this class, so adding, removing or renaming a field
 * here changes mounts too.
 */
package com.yn.club.memberMall.model;

/**
 * A headwear of the member mall or backpack; the is_* and mark flags are "1" for yes, and select is local state.
 */
public class HeadwearItemBean {
    private String id;
    private String title;
    private String pic;
    private String svga;
    /**
     * Price as text. It is never converted to a number here, so a caller that needs arithmetic
     * must parse it and handle a null or non-numeric value.
     */
    private String price;
    /**
     * Both descriptions are display text from the server; no dates or durations are computed here.
     */
    private String valid_day_desc;
    private String end_desc;
    /**
     * Flag strings that may be null, so test them as "1".equals(flag) rather than calling equals
     * on the field.
     */
    private String is_have;
    private String is_give;
    private String is_renewals;
    private String is_show;
    private String mark;
    /**
     * Defaults to false on every new or parsed instance, so any selection has to be set again by
     * the caller after a list reload.
     */
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getSvga() {
        return svga;
    }

    public void setSvga(String svga) {
        this.svga = svga;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getValid_day_desc() {
        return valid_day_desc;
    }

    public void setValid_day_desc(String valid_day_desc) {
        this.valid_day_desc = valid_day_desc;
    }

    public String getEnd_desc() {
        return end_desc;
    }

    public void setEnd_desc(String end_desc) {
        this.end_desc = end_desc;
    }

    public String getIs_have() {
        return is_have;
    }

    public void setIs_have(String is_have) {
        this.is_have = is_have;
    }

    public String getIs_give() {
        return is_give;
    }

    public void setIs_give(String is_give) {
        this.is_give = is_give;
    }

    public String getIs_renewals() {
        return is_renewals;
    }

    public void setIs_renewals(String is_renewals) {
        this.is_renewals = is_renewals;
    }

    public String getIs_show() {
        return is_show;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
