/*
 * Holds the title, content text and image of one official activity. Each is a string with plain
 * accessors and stays null until set.
 */
package com.yn.paopao.model.space;

/**
 * An official activity on the square.
 */
public class OfficialModel {
    private String matchTitle;
    private String matchContent;
    /**
     * An image reference only. No loading happens in this class.
     */
    private String matchImage;

    public String getMatchTitle() {
        return matchTitle;
    }

    public void setMatchTitle(String matchTitle) {
        this.matchTitle = matchTitle;
    }

    public String getMatchContent() {
        return matchContent;
    }

    public void setMatchContent(String matchContent) {
        this.matchContent = matchContent;
    }

    public String getMatchImage() {
        return matchImage;
    }

    public void setMatchImage(String matchImage) {
        this.matchImage = matchImage;
    }
}
