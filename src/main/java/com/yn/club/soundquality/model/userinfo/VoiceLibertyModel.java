/*
 * Bean for the privileges page, made of three titled sections plus a price section. Each *_title
 * string heads the list that follows it, and info and privilege share the same row shape.
 * Achievements add a unit price and its text, and unit_price_list holds the choices for the price
 * picker. Every field stays null until set, so a missing section shows up as a null list rather
 * than an empty one.
 */
package com.yn.club.soundquality.model.userinfo;

import java.util.List;

/**
 * The voice seller's privileges page: info, privileges, achievements and the unit prices to pick from.
 */
public class VoiceLibertyModel {
    private String info_title;
    private List<InfoBean> info;
    private String privilege_title;
    /**
     * Uses InfoBean as info does, so both lists hold rows of the same shape.
     */
    private List<InfoBean> privilege;
    private String achievement_title;
    private List<AchievementBean> achievement;
    /**
     * Text describing the current unit price; the choices themselves are in unit_price_list.
     */
    private String my_unit_price_desc;
    private List<UnitPriceListBean> unit_price_list;

    public String getInfo_title() {
        return info_title;
    }

    public void setInfo_title(String info_title) {
        this.info_title = info_title;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    public String getPrivilege_title() {
        return privilege_title;
    }

    public void setPrivilege_title(String privilege_title) {
        this.privilege_title = privilege_title;
    }

    public List<InfoBean> getPrivilege() {
        return privilege;
    }

    public void setPrivilege(List<InfoBean> privilege) {
        this.privilege = privilege;
    }

    public String getAchievement_title() {
        return achievement_title;
    }

    public void setAchievement_title(String achievement_title) {
        this.achievement_title = achievement_title;
    }

    public List<AchievementBean> getAchievement() {
        return achievement;
    }

    public void setAchievement(List<AchievementBean> achievement) {
        this.achievement = achievement;
    }

    public String getMy_unit_price_desc() {
        return my_unit_price_desc;
    }

    public void setMy_unit_price_desc(String my_unit_price_desc) {
        this.my_unit_price_desc = my_unit_price_desc;
    }

    public List<UnitPriceListBean> getUnit_price_list() {
        return unit_price_list;
    }

    public void setUnit_price_list(List<UnitPriceListBean> unit_price_list) {
        this.unit_price_list = unit_price_list;
    }

    /**
     * One row of the info or privilege section: an icon, a title and a value, all strings.
     */
    public static class InfoBean {
        private String icon;
        private String title;
        private String value;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * An achievement row. It has the same icon, title and value as InfoBean, repeated here rather
     * than inherited, plus its own unit price and the text describing it.
     */
    public static class AchievementBean {
        private String icon;
        private String title;
        private String value;
        /**
         * Text like every field here, so parse it before comparing prices.
         */
        private String unit_price;
        private String unit_price_desc;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getUnit_price() {
            return unit_price;
        }

        public void setUnit_price(String unit_price) {
            this.unit_price = unit_price;
        }

        public String getUnit_price_desc() {
            return unit_price_desc;
        }

        public void setUnit_price_desc(String unit_price_desc) {
            this.unit_price_desc = unit_price_desc;
        }
    }

    /**
     * One choice for the price picker. name is the text the picker shows, and code is kept
     * alongside it.
     */
    public static class UnitPriceListBean {
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * The price picker's wheel shows this text.
         */
        @Override
        public String toString() {
            // Returns the name alone, without the code, so two choices with the same name look
            // identical on the wheel.
            return name;
        }
    }
}
