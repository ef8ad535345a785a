/*
 * Holds a member's medal and privilege settings: boolean feature flags, a name, colours, an update
 * time, a level and a set of int status codes. Four codes also have boolean views.
 * setStart_notification, setBarrage, setGuard_ban_mic and setGift write 1 for true and 0 for
 * false, and the matching is and get methods report true only when the code equals exactly 1. Most
 * setters return this so that calls can be chained, but the raw int setters and setMedal_update
 * return nothing. The medal id has no field of its own and is stored in nobility_lv.
 */
package com.yn.paopao.model.room;

public class Medal {
    /**
     * 是否免审
     */
    private boolean speed_up;
    /**
     * 推荐演员
     */
    private boolean recommend_actor;
    /**
     * 是否专属客服
     */
    private boolean exclusive_kefu;
    /**
     * 是否vip 会员特殊问候语
     */
    private boolean special_greet;
    /**
     * 是否vip会员专属表情
     */
    private boolean exclusive_emoticon;
    /**
     * 是否vip会员广播喇叭
     */
    private boolean horn;
    /**
     * 是否vip会员访客隐身
     */
    private boolean joinroom_cloaking;
    /**
     * 是否vip会员排行隐身
     */
    private boolean ranking_cloaking;
    private String name;
    /**
     * 名字颜色
     */
    private String name_color;

    /**
     * Stored exactly as passed to setMedal_update or the constructor, with no conversion.
     */
    private long medal_update;
    /**
     * Also serves as the medal id: setMedal_id and getMedal_id read and write this same field.
     */
    private long nobility_lv;
    /**
     * 0表示关闭开服通知，1表示开启开服通知
     */
    private int in_channel_notice;
    /**
     * 0表示关闭进场动效，1表示开启进场动效
     */
    private int in_channel_animation;
    /**
     * 0表示未品味拥有勋章，1表示拥有勋章
     */
    private int nobility_medal;
    /**
     * 0表示身份礼物未发放，1表示身份礼物已发放
     */
    private int nobility_gift;
    /**
     * 0表示贵族气泡未预览，1表示贵族气泡开启预览状态，2表示领取贵族气泡
     */
    private int nobility_bubble;
    /**
     * 0表示关闭贵族弹幕，1表示开启贵族弹幕
     */
    private int nobility_barrage;
    /**
     * 0表示非专属客服，1表示专属客服
     */
    private int special_service;
    /**
     * 1表示开启防禁麦
     */
    private int no_forbbid;
    /**
     * 背景色
     */
    private String bg_color;

    /**
     * Writes nobility_lv, so it overwrites a value set through setNobility_lv, and the reverse is
     * also true.
     */
    public Medal setMedal_id(long medal_id) {
        this.nobility_lv = medal_id;
        return this;
    }

    /**
     * Delegates to getNobility_lv, so it returns whatever either setter wrote last.
     */
    public long getMedal_id() {
        return getNobility_lv();
    }

    public Medal setName(String name) {
        this.name = name;
        return this;
    }

    public String getName() {
        return name;
    }

    public Medal setSpecial_greet(boolean special_greet) {
        this.special_greet = special_greet;
        return this;
    }

    public boolean isSpecial_greet() {
        return special_greet;
    }

    public Medal setName_color(String name_color) {
        this.name_color = name_color;
        return this;
    }

    public String getName_color() {
        return name_color;
    }

    public Medal setExclusive_emoticon(boolean exclusive_emoticon) {
        this.exclusive_emoticon = exclusive_emoticon;
        return this;
    }

    public boolean isExclusive_emoticon() {
        return exclusive_emoticon;
    }

    /**
     * Maps true to 1 and false to 0 in in_channel_notice; for example, setStart_notification(true)
     * followed by getIn_channel_notice() gives 1.
     */
    public Medal setStart_notification(boolean start_notification) {
        this.in_channel_notice = start_notification ? 1 : 0;
        return this;
    }

    /**
     * True only when the code is 1; any other stored value, such as 2 set through
     * setIn_channel_notice, reads as false.
     */
    public boolean isStart_notification() {
        return getIn_channel_notice() == 1;
    }

    public Medal setSpeed_up(boolean speed_up) {
        this.speed_up = speed_up;
        return this;
    }

    public boolean isSpeed_up() {
        return speed_up;
    }

    /**
     * Writes nobility_barrage with the same mapping, 1 for true and 0 for false.
     */
    public Medal setBarrage(boolean barrage) {
        this.nobility_barrage = barrage ? 1 : 0;
        return this;
    }

    /**
     * Compares with exactly 1, so a raw code other than 1 reads as off.
     */
    public boolean isBarrage() {
        return getNobility_barrage() == 1;
    }

    public Medal setExclusive_kefu(boolean exclusive_kefu) {
        this.exclusive_kefu = exclusive_kefu;
        return this;
    }

    public boolean isExclusive_kefu() {
        return exclusive_kefu;
    }

    public Medal setHorn(boolean horn) {
        this.horn = horn;
        return this;
    }

    public boolean isHorn() {
        return horn;
    }

    public Medal setJoinroom_cloaking(boolean joinroom_cloaking) {
        this.joinroom_cloaking = joinroom_cloaking;
        return this;
    }

    public Medal setRanking_cloaking(boolean ranking_cloaking) {
        this.ranking_cloaking = ranking_cloaking;
        return this;
    }

    /**
     * Writes no_forbbid: true becomes 1 and false becomes 0.
     */
    public Medal setGuard_ban_mic(boolean guard_ban_mic) {
        this.no_forbbid = guard_ban_mic ? 1 : 0;
        return this;
    }

    /**
     * True only when no_forbbid equals 1.
     */
    public boolean isGuard_ban_mic() {
        return getNo_forbbid() == 1;
    }

    public Medal setRecommend_actor(boolean recommend_actor) {
        this.recommend_actor = recommend_actor;
        return this;
    }

    public boolean isRecommend_actor() {
        return recommend_actor;
    }

    /**
     * Writes nobility_gift: true becomes 1 and false becomes 0.
     */
    public Medal setGift(boolean gift) {
        this.nobility_gift = gift ? 1 : 0;
        return this;
    }

    /**
     * True only when nobility_gift equals 1.
     */
    public boolean isGift() {
        return getNobility_gift() == 1;
    }

    /**
     * From here to getGift, each get method returns the same value as its is counterpart, so
     * either form can be used.
     */
    public boolean getSpecial_greet() {
        return special_greet;
    }

    public boolean getExclusive_emoticon() {
        return exclusive_emoticon;
    }

    /**
     * Runs the same test as isStart_notification, true only for code 1.
     */
    public boolean getStart_notification() {
        return getIn_channel_notice() == 1;
    }

    public boolean getSpeed_up() {
        return speed_up;
    }

    public boolean getBarrage() {
        return getNobility_barrage() == 1;
    }

    public boolean getExclusive_kefu() {
        return exclusive_kefu;
    }

    public boolean getHorn() {
        return horn;
    }

    /**
     * The only getter for joinroom_cloaking; there is no is form.
     */
    public boolean getJoinroom_cloaking() {
        return joinroom_cloaking;
    }

    /**
     * The only getter for ranking_cloaking; there is no is form.
     */
    public boolean getRanking_cloaking() {
        return ranking_cloaking;
    }

    public boolean getGuard_ban_mic() {
        return getNo_forbbid() == 1;
    }

    public boolean getRecommend_actor() {
        return recommend_actor;
    }

    public boolean getGift() {
        return getNobility_gift() == 1;
    }

    /**
     * 设置 勋章更新时间
     */
    public void setMedal_update(long time) {
        this.medal_update = time;
    }

    /**
     * 获取 勋章更新时间
     */
    public long getMedal_update() {
        return medal_update;
    }


    /**
     * 设置 背景色
     */
    public Medal setBg_color(String bg_color) {
        this.bg_color = bg_color;
        return this;
    }

    /**
     * 获取 背景色
     */
    public String getBg_color() {
        return bg_color;
    }

    /**
     * Copies every argument into its field unchanged and does not check that the codes are 0 or 1.
     * The arguments begin with name, name colour and background colour, an order that differs from
     * the field declarations, and the medal id comes from nobility_lv.
     */
    public Medal(String mName, String mName_color, String bg_color, boolean speed_up, boolean recommend_actor, boolean exclusive_kefu, boolean special_greet, boolean exclusive_emoticon, boolean horn, boolean joinroom_cloaking, boolean ranking_cloaking, long medal_update, long nobility_lv, int in_channel_notice, int in_channel_animation, int nobility_medal, int nobility_gift, int nobility_bubble, int nobility_barrage, int special_service, int no_forbbid) {
        this.name = mName;
        this.name_color = mName_color;
        this.bg_color = bg_color;
        this.speed_up = speed_up;
        this.recommend_actor = recommend_actor;
        this.exclusive_kefu = exclusive_kefu;
        this.special_greet = special_greet;
        this.exclusive_emoticon = exclusive_emoticon;
        this.horn = horn;
        this.joinroom_cloaking = joinroom_cloaking;
        this.ranking_cloaking = ranking_cloaking;
        this.medal_update = medal_update;
        this.nobility_lv = nobility_lv;
        this.in_channel_notice = in_channel_notice;
        this.in_channel_animation = in_channel_animation;
        this.nobility_medal = nobility_medal;
        this.nobility_gift = nobility_gift;
        this.nobility_bubble = nobility_bubble;
        this.nobility_barrage = nobility_barrage;
        this.special_service = special_service;
        this.no_forbbid = no_forbbid;
    }

    /**
     * Leaves booleans false, numbers 0 and strings null, so every boolean view, including those
     * derived from codes, reads false.
     */
    public Medal() {
    }

    public long getNobility_lv() {
        return nobility_lv;
    }

    public void setNobility_lv(long nobility_lv) {
        this.nobility_lv = nobility_lv;
    }

    public int getIn_channel_notice() {
        return in_channel_notice;
    }

    /**
     * Raw write. Values other than 0 and 1 are kept as given, but the boolean views treat them as
     * false.
     */
    public void setIn_channel_notice(int in_channel_notice) {
        this.in_channel_notice = in_channel_notice;
    }

    public int getIn_channel_animation() {
        return in_channel_animation;
    }

    /**
     * Raw code with no boolean view and no chaining.
     */
    public void setIn_channel_animation(int in_channel_animation) {
        this.in_channel_animation = in_channel_animation;
    }

    public int getNobility_medal() {
        return nobility_medal;
    }

    /**
     * Raw code with no boolean view; nothing else in the class reads it.
     */
    public void setNobility_medal(int nobility_medal) {
        this.nobility_medal = nobility_medal;
    }

    public int getNobility_gift() {
        return nobility_gift;
    }

    public void setNobility_gift(int nobility_gift) {
        this.nobility_gift = nobility_gift;
    }

    public int getNobility_bubble() {
        return nobility_bubble;
    }

    /**
     * Takes the raw code and has no boolean view, since this code has three states.
     */
    public void setNobility_bubble(int nobility_bubble) {
        this.nobility_bubble = nobility_bubble;
    }

    public int getNobility_barrage() {
        return nobility_barrage;
    }

    public void setNobility_barrage(int nobility_barrage) {
        this.nobility_barrage = nobility_barrage;
    }

    public int getSpecial_service() {
        return special_service;
    }

    /**
     * Independent of the boolean exclusive_kefu; setting one does not change the other.
     */
    public void setSpecial_service(int special_service) {
        this.special_service = special_service;
    }

    public int getNo_forbbid() {
        return no_forbbid;
    }

    /**
     * Raw write. setGuard_ban_mic writes only 0 or 1, but this setter accepts any int.
     */
    public void setNo_forbbid(int no_forbbid) {
        this.no_forbbid = no_forbbid;
    }
}
