/*
 * A gift as shown and sent: a boxed Long id that is null until set, a separate int gift_id, the
 * name and icon, price as an int with its own display text, the owned count with its display text,
 * a tag and the nobility level it needs. The three booleans are view state held on the same
 * object, so a list that reuses Gift objects carries their selection and edge marks along.
 */
package com.yn.paopao.model.gift;

/**
 * A gift: price and price text, how many the user owns, its tag and the nobility level it needs.
 * selected marks the chosen gift; head and tail mark the first and last cells of a gift row.
 */
public class Gift {
    /**
     * id and gift_id are two different fields: id is a nullable Long and gift_id an int that
     * defaults to 0, and nothing here keeps them equal.
     */
    private Long id;
    private int gift_id;
    private String name;
    private String icon;
    /**
     * price is an int and price_desc free text; setting one does not update the other.
     */
    private int price;
    private String price_desc;
    private int count;
    private String count_desc;
    private String tag;
    private String nobility_title;
    private int nobility_lv;
    private boolean selected;
    /**
     * head and tail are independent flags, so a row with a single cell can have both set to true.
     */
    private boolean head;
    private boolean tail;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getGift_id() {
        return gift_id;
    }

    public void setGift_id(int gift_id) {
        this.gift_id = gift_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getPrice_desc() {
        return price_desc;
    }

    public void setPrice_desc(String price_desc) {
        this.price_desc = price_desc;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getCount_desc() {
        return count_desc;
    }

    public void setCount_desc(String count_desc) {
        this.count_desc = count_desc;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getNobility_title() {
        return nobility_title;
    }

    public void setNobility_title(String nobility_title) {
        this.nobility_title = nobility_title;
    }

    public int getNobility_lv() {
        return nobility_lv;
    }

    public void setNobility_lv(int nobility_lv) {
        this.nobility_lv = nobility_lv;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isHead() {
        return head;
    }

    public void setHead(boolean head) {
        this.head = head;
    }

    public boolean isTail() {
        return tail;
    }

    public void setTail(boolean tail) {
        this.tail = tail;
    }
}
