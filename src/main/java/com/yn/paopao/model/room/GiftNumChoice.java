/*
 * Builds a fixed menu of gift counts from 1 to 10, each with a display label made from its number.
 * It is plain Java, not Parcelable.
 */
package com.yn.paopao.model.room;

import java.util.ArrayList;
import java.util.List;

/****
 * 礼物个数
 */
public class GiftNumChoice {
    private int num;
    private String name;
    /**
     * Returns a new list on each call, so one caller can change its list without affecting
     * another.
     */
    public static List<GiftNumChoice> getGiftNumChoices(){
        List<GiftNumChoice> mGiftNumChoices=new ArrayList<>();
        mGiftNumChoices.add(new GiftNumChoice(1));
        mGiftNumChoices.add(new GiftNumChoice(2));
        mGiftNumChoices.add(new GiftNumChoice(3));
        mGiftNumChoices.add(new GiftNumChoice(4));
        mGiftNumChoices.add(new GiftNumChoice(5));
        mGiftNumChoices.add(new GiftNumChoice(6));
        mGiftNumChoices.add(new GiftNumChoice(7));
        mGiftNumChoices.add(new GiftNumChoice(8));
        mGiftNumChoices.add(new GiftNumChoice(9));
        mGiftNumChoices.add(new GiftNumChoice(10));
        return mGiftNumChoices;
    }
    public GiftNumChoice(int num) {
        this.num = num;
        // Formats the count into the label, so 3 becomes "3个". The label is fixed here, and setNum
        // leaves it unchanged.
        name=String.format("%s个",num);
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
