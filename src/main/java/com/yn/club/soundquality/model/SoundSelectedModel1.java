/*
 * Payload that pairs two SoundSelectedModel values, one under grade and one under tag.
 * SoundSelectedWrapper carries it as its typed body.
 */
package com.yn.club.soundquality.model;

public class SoundSelectedModel1 {


    private SoundSelectedModel grade;
    private SoundSelectedModel tag;

    public SoundSelectedModel getGrade() {
        return grade;
    }

    public void setGrade(SoundSelectedModel grade) {
        this.grade = grade;
    }

    public SoundSelectedModel getTag() {
        return tag;
    }

    public void setTag(SoundSelectedModel tag) {
        this.tag = tag;
    }
}
