/*
 * Plain data holder for one draw's result: a list of WinBean entries, each a title and a pic
 * string, read and written only through getters and setters with no checks.
 */
package com.yn.club.groupchatroom.ui.dialog.goldenegg.bean;

import java.util.List;

/**
 * The prizes won by one smash of the golden egg or one shot of the cannon.
 */
public class LotteryGoldBean {
    /**
     * Null until set; no empty list is created here, so callers must check before iterating.
     */
    private List<WinBean> win;

    public List<WinBean> getWin() {
        return win;
    }

    public void setWin(List<WinBean> win) {
        this.win = win;
    }

    /**
     * One prize entry; title and pic may each be null when not set.
     */
    public static class WinBean {
        private String title;
        private String pic;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }
}
