/*
 * Bean for a label's id, title, label text and colour, all kept as strings.
 */
package com.yn.club.soundquality.model.userinfo;

/**
 * A voice label, drawn with its colour (e.g. "#FF6A9C").
 */
public class VoiceLabel {
    private String id;
    private String title;
    private String label;
    /**
     * Stored as a hex string in the form shown above, not as a parsed int, so it must be converted
     * before anything can be drawn with it.
     */
    private String color;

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

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
