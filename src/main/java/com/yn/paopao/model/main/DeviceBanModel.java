/*
 * Carries one boolean flag, ban, which is false until setBan changes it.
 */
package com.yn.paopao.model.main;

public class DeviceBanModel {

    private boolean ban;

    public boolean isBan() {
        return ban;
    }

    public void setBan(boolean ban) {
        this.ban = ban;
    }
}
