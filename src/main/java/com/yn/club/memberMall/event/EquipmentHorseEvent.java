package com.yn.club.memberMall.event;

/**
 * Posted when a mount is put on or taken off.
 */
public class EquipmentHorseEvent {
    private final boolean equipment;
    private final String mHorseId;
    private final String mHorseSvg;

    public EquipmentHorseEvent(boolean equipment, String horseId, String horseSvg) {
        this.equipment = equipment;
        this.mHorseId = horseId;
        this.mHorseSvg = horseSvg;
    }

    public boolean isEquipment() {
        return equipment;
    }

    public String getmHorseId() {
        return mHorseId;
    }
}
