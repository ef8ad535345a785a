/*
 * A Range plus the final FormatData passed at construction; FormatData supplies the replacement
 * text for that span.
 */
package com.yn.club.friendshare.widget.mentions.model;

/**
 * A range whose text is sent in another form (the markup its FormatData gives).
 */
public class FormatRange extends Range {
    private final FormatData convert;

    public FormatRange(int from, int to, FormatData convert) {
        super(from, to);
        this.convert = convert;
    }

    public FormatData getConvert() {
        return convert;
    }

    public interface FormatData {
        CharSequence formatCharSequence();
    }
}
