/*
 * Holds one background choice: an int id, paths to a large and a small asset image, and a selected
 * flag that a list can toggle. It is plain Java, not Parcelable, and has no logic beyond getters
 * and setters.
 */
package com.yn.paopao.model.room;

public class Background {
    /**
     * 资源id
     */
    private int id;
    /**
     * 背景大图
     */
    private String assetBigFilePath;
    /**
     * 背景小图
     */
    private String assetSmallFilePath;
    /**
     * 是否被选中
     */
    private boolean isSelected;
    /**
     * Leaves isSelected false; only setSelected changes it.
     */
    public Background(int id, String assetBigFilePath, String assetSmallFilePath) {
        this.id = id;
        this.assetBigFilePath = assetBigFilePath;
        this.assetSmallFilePath = assetSmallFilePath;
    }
    /**
     * Leaves id at 0 and both paths null until the setters fill them.
     */
    public Background() {

    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setAssetBigFilePath(String assetBigFilePath) {
        this.assetBigFilePath = assetBigFilePath;
    }

    public String getAssetBigFilePath() {
        return assetBigFilePath;
    }

    public void setAssetSmallFilePath(String assetSmallFilePath) {
        this.assetSmallFilePath = assetSmallFilePath;
    }

    public String getAssetSmallFilePath() {
        return assetSmallFilePath;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isSelected() {
        return isSelected;
    }
}
