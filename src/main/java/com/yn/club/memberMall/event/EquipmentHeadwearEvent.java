package com.yn.club.memberMall.event;

/**
 * Posted when a headwear is put on or taken off.
 */
public class EquipmentHeadwearEvent {
    private final boolean equipment;
    private final String headwearId;
    private final String headwearSvg;

    public EquipmentHeadwearEvent(boolean equipment, String headwearId, String headwearSvg) {
        this.equipment = equipment;
        this.headwearId = headwearId;
        this.headwearSvg = headwearSvg;
    }

    public boolean isEquipment() {
        return equipment;
    }

    public String getHeadwearId() {
        return headwearId;
    }

    public String getHeadwearSvg() {
        return headwearSvg;
    }
}
