/*
 * Missed-call entry that holds a caller and a timestamp. Setting the timestamp also derives day
 * and year display strings through TimeUtils. compareTo then lets a list of these entries be
 * sorted newest first.
 */
package com.yn.club.soundquality.model.message;

import android.support.annotation.NonNull;

import com.yn.club.soundquality.util.TimeUtils;

public class MissedCallsModel implements Comparable {

    private String day_time;
    private String year_time;
    private SoundVoiceFrom from;
    private long timestamp;

    public String getDay_time() {
        return day_time;
    }

    public void setDay_time(String day_time) {
        this.day_time = day_time;
    }

    public String getYear_time() {
        return year_time;
    }

    public void setYear_time(String year_time) {
        this.year_time = year_time;
    }

    public SoundVoiceFrom getFrom() {
        return from;
    }

    public void setFrom(SoundVoiceFrom from) {
        this.from = from;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        // The derived strings are recomputed only when the timestamp changes through this setter.
        // Calling setDay_time or setYear_time directly can put them out of step with the
        // timestamp.
        setDay_time(TimeUtils.getDayTime(timestamp));
        setYear_time(TimeUtils.getYearTime(timestamp));
    }

    // Newest first: a later timestamp sorts before an earlier one
    @Override
    public int compareTo(@NonNull Object intervalModel) {
        if (intervalModel instanceof MissedCallsModel) {
            // For example, with this.timestamp 2000 and the other 1000, temp is 1000, so the
            // method returns -1 and this entry sorts first.
            long temp = this.timestamp - ((MissedCallsModel) intervalModel).timestamp;
            if (temp>0) {
                return -1;
            } else if (temp==0) {
                return 0;
            } else {
                return 1;
            }
        }
        // An argument that is not a MissedCallsModel compares as equal, so it keeps its relative
        // place under a stable sort.
        return 0;
    }
}
