/*
 * Cannon game configuration that CannonPresentImpl.getCannonConfig receives and hands to the
 * view's updataCannonConfig. It holds two launch options and a list of rows.
 */
package com.yn.club.groupchatroom.ui.dialog.cannon.bean;

import java.util.List;

public class CannonConfigure {
    /**
     * 单发需要黄金
     */
    public String coin;
    public first_launch first_launch;
    public second_launch second_launch;
    public List<list> list;

    public class first_launch{
        public int launch_count;
        public String launch_desc;
    }

    public class second_launch{
        public int launch_count;
        public String launch_desc;
    }

    /**
     * The inner classes are non-static, so each instance is tied to an enclosing CannonConfigure.
     */
    public class list{
        /**
         * 1:炮弹；2；棒棒糖
         */
        public String type_id;
        public String title;
        /**
         * 下标
         */
        public String grade;
        /**
         * 1推进数
         */
        public String one;

        /**
         * x10连推进数
         */
        public String ten;
    }
}
