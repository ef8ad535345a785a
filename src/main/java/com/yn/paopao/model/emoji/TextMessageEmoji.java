/*
 * Identifies an emoji by two strings, catalog and tag, with no lookup or checks; both are null
 * until set.
 */
package com.yn.paopao.model.emoji;

/**
 * An emoji inside a text message: its catalog ("default" or "exclusive") and its name.
 */
public class TextMessageEmoji {
    private String catalogID;
    private String tag;

    public String getCatalogID() {
        return catalogID;
    }

    public void setCatalogID(String catalogID) {
        this.catalogID = catalogID;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
