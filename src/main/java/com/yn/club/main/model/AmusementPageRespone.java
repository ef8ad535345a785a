/*
 * Data holder for the rooms tab response: five lists, of room types, banners, ranks, loves and
 * couples, each null until set. Nested beans hold the parts: TypesBean for a room type, RankBean
 * for a ranked user's id and avatar, and UserBean for a user's id, nickname and avatar, which
 * LovesBean and CouplesBean share. No checks or conversions are made; every getter returns the
 * stored value or reference as it is.
 */
package com.yn.club.main.model;

import java.util.List;

/**
 * Rooms tab: room types, banners and the star, love and couple rankings.
 */
public class AmusementPageRespone {
    /**
     * Each list is returned by reference, so a caller that changes it changes this response too.
     */
    private List<TypesBean> types;
    private List<BannersBean> banners;
    private List<RankBean> ranks;
    private List<LovesBean> loves;
    private List<CouplesBean> couples;

    public List<TypesBean> getTypes() { return types; }
    public void setTypes(List<TypesBean> types) { this.types = types; }
    public List<BannersBean> getBanners() { return banners; }
    public void setBanners(List<BannersBean> banners) { this.banners = banners; }
    public List<RankBean> getRanks() { return ranks; }
    public void setRanks(List<RankBean> ranks) { this.ranks = ranks; }
    public List<LovesBean> getLoves() { return loves; }
    public void setLoves(List<LovesBean> loves) { this.loves = loves; }
    public List<CouplesBean> getCouples() { return couples; }
    public void setCouples(List<CouplesBean> couples) { this.couples = couples; }

    public static class TypesBean {
        private String id;
        private String name;
        private String icon;
        /**
         * dynamic is a boxed Integer and may be null when unset, so unboxing it straight into an
         * int throws NullPointerException; create_type is a primitive and reads 0 when unset.
         */
        private Integer dynamic;
        private int create_type;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getIcon() { return icon; }
        public void setIcon(String icon) { this.icon = icon; }
        public Integer getDynamic() { return dynamic; }
        public void setDynamic(Integer dynamic) { this.dynamic = dynamic; }
        public int getCreate_type() { return create_type; }
        public void setCreate_type(int create_type) { this.create_type = create_type; }
    }

    /**
     * Carries only uid and avatar, with no nickname, unlike UserBean.
     */
    public static class RankBean {
        private String uid;
        private String avatar;

        public String getUid() { return uid; }
        public void setUid(String uid) { this.uid = uid; }
        public String getAvatar() { return avatar; }
        public void setAvatar(String avatar) { this.avatar = avatar; }
    }

    /**
     * Shared by LovesBean and CouplesBean, so a field added here shows up in both.
     */
    public static class UserBean {
        private String uid;
        private String nick_name;
        private String avatar;

        public String getUid() { return uid; }
        public void setUid(String uid) { this.uid = uid; }
        public String getNick_name() { return nick_name; }
        public void setNick_name(String nick_name) { this.nick_name = nick_name; }
        public String getAvatar() { return avatar; }
        public void setAvatar(String avatar) { this.avatar = avatar; }
    }

    /**
     * Holds only a sender, while CouplesBean holds both a sender and a receiver of the same
     * UserBean type.
     */
    public static class LovesBean {
        private UserBean sender_info;

        public UserBean getSender_info() { return sender_info; }
        public void setSender_info(UserBean sender_info) { this.sender_info = sender_info; }
    }

    public static class CouplesBean {
        /**
         * sender_info and receiver_info may each be null independently of the other.
         */
        private UserBean sender_info;
        private UserBean receiver_info;

        public UserBean getSender_info() { return sender_info; }
        public void setSender_info(UserBean sender_info) { this.sender_info = sender_info; }
        public UserBean getReceiver_info() { return receiver_info; }
        public void setReceiver_info(UserBean receiver_info) { this.receiver_info = receiver_info; }
    }
}
