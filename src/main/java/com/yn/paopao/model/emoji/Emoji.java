/*
 * Holds one emoji's data: a public id, text and asset path, plus private animation settings. The
 * setters for random, scroll count, frame count and count take strings and convert them. A null or
 * empty string gives 0, or true for the random flag. getEndingName and getScrollName build names
 * from the id and drop an emoticon_ prefix. getFrameList turns the frame and scroll counts into a
 * list of frame numbers.
 */
package com.yn.paopao.model.emoji;

import android.text.TextUtils;

import com.yn.club.base.util.RandomUntil;

import java.util.ArrayList;
import java.util.List;

/**
 * 单个表情的自身数据
 */

public class Emoji {

    public String id;
    public String text;
    public String assetPath;

    /**
     * position, index and isDelete hold plain values with defaults false, 0 and false, and the
     * class never changes them on its own.
     */
    private boolean position = false;
    private boolean isRandom;
    private int scrollCount;
    private int frameCount;
    private int index = 0;
    private String isAnim;
    private int count;
    private String catalog;
    private boolean isDelete = false;
    private String url;

    public Emoji() {
    }

    public Emoji(String id, String text, String assetPath, String catalog) {
        this.id = id;
        this.text = text;
        this.assetPath = assetPath;
        this.catalog = catalog;
    }

    /**
     * Sets only the delete flag and leaves id null, and getEndingName and getScrollName need a
     * non-null id.
     */
    public Emoji(boolean isDelete) {
        this.isDelete = isDelete;
    }

    public boolean isRandom() {
        return isRandom;
    }

    public void setRandom(String isRandom) {
        // Null or empty input counts as random, as does "1"; any other string, "0" included, gives
        // false.
        if (TextUtils.isEmpty(isRandom) || isRandom.equals("1")) {
            this.isRandom = true;
        } else {
            this.isRandom = false;
        }
    }

    public int getScrollCount() {
        return scrollCount;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean getPosition() {
        return position;
    }

    public void setPosition(boolean position) {
        this.position = position;
    }


    public void setScrollCount(String scrollCount) {
        if (!TextUtils.isEmpty(scrollCount)) {
            // Integer.valueOf throws NumberFormatException for non-empty text that is not a whole
            // number; for example, "3" stores 3.
            this.scrollCount = Integer.valueOf(scrollCount);
        } else {
            this.scrollCount = 0;
        }
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getFrameCount() {
        return frameCount;
    }

    public void setFrameCount(String frameCount) {
        if (TextUtils.isEmpty(frameCount)) {
            this.frameCount = 0;
        } else {
            this.frameCount = Integer.valueOf(frameCount);
        }
    }

    public String getEndingName() {
        // RandomUntil.getNum is passed 1 and count + 1, so a count of 3 passes (1, 4). If the
        // number drawn is 2 and the id is emoticon_smile, the result is smile_2.
        int num = RandomUntil.getNum(1, count + 1);
        String name = id;

        if (id.contains("emoticon_")) {
            // Cuts off the first nine characters, the length of emoticon_, so emoticon_smile
            // becomes smile.
            name = id.substring("emoticon_".length());
        }

        return name + "_" + num;
    }

    public String getScrollName() {
        String name = id;

        if (id.contains("emoticon_")) {
            name = id.substring("emoticon_".length());
        }

        // For example, emoticon_smile gives smile_scroll_, which ends with an underscore.
        return name + "_scroll_";
    }

    public int getCount() {
        return count;
    }

    public void setCount(String count) {
        if (TextUtils.isEmpty(count)) {
            this.count = 0;
        } else {
            this.count = Integer.valueOf(count);
        }
    }

    public String getIsAnim() {
        return isAnim;
    }

    public void setIsAnim(String isAnim) {
        this.isAnim = isAnim;
    }

    public void setCatalog(String catalog) {
        this.catalog = catalog;
    }

    public String getCatalog() {
        return catalog;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public boolean isDelete() {
        return isDelete;
    }

    /**
     * Both branches add frameCount - 1 entries, so a frameCount of 0 or 1 gives an empty list.
     */
    public List<Integer> getFrameList() {
        List<Integer> frameList = new ArrayList<>();
        // Random emojis cycle from 1 to scrollCount, e.g. frameCount 5 and scrollCount 2 give
        // [1,2,1,2]. A scrollCount of 0 here, which an empty setScrollCount input gives, yields
        // an empty list.
        if (isRandom) {
            for (int i = 0; scrollCount > 0 && i < frameCount - 1; i++) {
                frameList.add(i % scrollCount + 1);
            }
        } else {
            // Non-random emojis alternate 1 and 2 whatever scrollCount is; for example, frameCount
            // 4 gives [1,2,1].
            for (int i = 0; i < frameCount - 1; i++) {
                frameList.add(i % 2 + 1);
            }
        }

        return frameList;
    }

}
