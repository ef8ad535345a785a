/*
 * Holds one occupation title for a pick list, plus whether it is selected. The selection flag
 * starts false and changes only through setSeceted.
 */
package com.yn.paopao.model.userinfo;

public class UserOccupationModel {
    private boolean isSeceted;
    private String title;

    public UserOccupationModel(String title) {
        this.title = title;
    }

    public boolean isSeceted() {
        return isSeceted;
    }

    public void setSeceted(boolean seceted) {
        isSeceted = seceted;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
