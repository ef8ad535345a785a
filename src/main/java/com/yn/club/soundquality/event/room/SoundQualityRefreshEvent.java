/*
 * Immutable event pairing an int type with an optional Object payload; the one-argument
 * constructor leaves obj null, so subscribers must check type before casting obj.
 */
package com.yn.club.soundquality.event.room;

/**
 * Asks the voice-call room screen to refresh; type says what changed and obj carries the new
 * screen message (a notice String or an IM Message) when there is one.
 */
public class SoundQualityRefreshEvent {
    private final Object obj;
    private final int type;

    public SoundQualityRefreshEvent(int type) {
        this(null, type);
    }

    public SoundQualityRefreshEvent(Object obj, int type) {
        this.obj = obj;
        this.type = type;
    }

    public Object getObj() {
        return obj;
    }

    public int getType() {
        return type;
    }
}
