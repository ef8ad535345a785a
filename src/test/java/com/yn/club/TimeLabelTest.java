package com.yn.club;

import static org.junit.Assert.assertEquals;

import com.yn.club.base.util.TimeFormatUtil;

import org.junit.Test;

/** The "how long ago" labels of the team-up list. */
public class TimeLabelTest {

    @Test
    public void gangUpTimeLabelsStepFromMinutesToHoursToDays() {
        long now = System.currentTimeMillis() / 1000L;
        assertEquals("刚刚", TimeFormatUtil.formatTimeForGangUp(now - 50));
        assertEquals("刚刚", TimeFormatUtil.formatTimeForGangUp(now + 600));
        assertEquals("5分钟前", TimeFormatUtil.formatTimeForGangUp(now - 5 * 60));
        assertEquals("2小时前", TimeFormatUtil.formatTimeForGangUp(now - 2 * 3600 - 5));
        assertEquals("3天前", TimeFormatUtil.formatTimeForGangUp(now - 3 * 86400 - 5));
        assertEquals("62:05", TimeFormatUtil.formatMinuteBySeconde(3725));
    }
}
