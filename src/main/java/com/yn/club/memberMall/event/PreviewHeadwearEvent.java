package com.yn.club.memberMall.event;

/**
 * Asks the mall header to preview a headwear animation; eventSourceType is the page type (0 mall,
 * 1 backpack) the preview comes from.
 */
public class PreviewHeadwearEvent {
    private final int eventSourceType;
    private final String svgUrl;

    public PreviewHeadwearEvent(int eventSourceType, String svgUrl) {
        this.eventSourceType = eventSourceType;
        this.svgUrl = svgUrl;
    }

    public int getEventSourceType() {
        return eventSourceType;
    }

    public String getSVGUrl() {
        return svgUrl;
    }
}
