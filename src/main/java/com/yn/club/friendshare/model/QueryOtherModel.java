/*
 * Holds one user profile as a plain data object whose snake_case field names are kept as they
 * stand. Each field has a getter and setter that read or write it directly with no checks, and two
 * nested holders carry share data and one visitor entry each. Most values, including
 * numeric-looking ones, are strings that callers must parse. The primitive booleans and the double
 * price_default read as false and 0.0 when never set, while every other field stays null. Nothing
 * is computed or validated here, and no call order is required.
 */
package com.yn.club.friendshare.model;

import java.util.List;

/**
 * Boolean fields named with an is_ prefix get doubled accessor names, such as isIs_anchor and
 * isIs_black. Renaming one of those fields means renaming its getter and setter by hand so the
 * pair stays matched.
 */
public class QueryOtherModel {

    /**
     * The identifier is a String, so compare it with equals rather than ==, and expect null until
     * setId runs.
     */
    private String id;
    private String paopao_id;
    private String phone_number;
    /**
     * Raw text; no time parsing or expiry check happens anywhere in this class.
     */
    private String tx_im_exp_time;
    private String shengwang_id;
    private String qq_name;
    private String wx_name;
    private String sex;
    private String sex_changed;
    private String nick_name;
    private String birthday;
    private String personality_signature;
    private String jobs;
    private String avatar;
    /**
     * Coordinates are kept as text and are null when unset; parse both lon and lat before any
     * distance math.
     */
    private String lon;
    private String lat;
    private String city;
    private String constellation;
    /**
     * Unlike is_anchor, this flag is a String, so it is compared as text, not tested as a boolean,
     * and it can also be null.
     */
    private String is_online;
    private String user_status;
    private String disable_day;
    private String police;
    /**
     * Primitive, so an unset value reads as false and cannot be told apart from an explicit false;
     * the same holds for every other boolean field here.
     */
    private boolean is_anchor;
    private String aotu_order_status;
    private String aotu_order_take;
    /**
     * Stored as text; any numeric use needs a null check and parsing, since a non-numeric value
     * makes Integer.parseInt throw NumberFormatException.
     */
    private String exp;
    private String lv;
    private String lucky_draw_times;
    private boolean auth_idcard;
    private boolean auth_zfb;
    private boolean cloaking;
    private String medal;
    /**
     * 隐身排行可见
     */
    private boolean cloaking_ranking;
    /**
     * 邀请状态  Y:启用 N:禁用
     */
    private String invite_status;
    /**
     * 邀请开放时间
     */
    private String invite_open_time;
    /**
     * 完成小喇叭数量
     */
    private String horn_count;
    /**
     * 排名
     */
    private String sort;
    /**
     * 是否为音频主播  Y:是  N:否
     */
    private String is_audio;
    /**
     * 音频主播的听众数量
     */
    private String audio_listen;
    /**
     * Kept as raw text with no date conversion; ordering by this field compares strings, not
     * times.
     */
    private String ctime;
    /**
     * Another String flag, like is_online and is_perfect, so callers compare its text rather than
     * reading a boolean.
     */
    private String is_confirm;
    /**
     * Declared as Object, so its runtime type depends on whatever was assigned; callers must test
     * with instanceof before casting, or a ClassCastException follows.
     */
    private Object headwear;
    /**
     * Untyped like headwear; the same instanceof check is needed before use.
     */
    private Object riding;
    private String listen;
    /**
     * Set independently of birthday and never derived from it here, so the two values can
     * disagree.
     */
    private String age;
    private String channel;
    private String channel_status;
    private String in_channel_id;
    private String in_channel_name;
    /**
     * A count kept as text; parse before comparing, because string order puts "10" before "9".
     */
    private String in_channel_people_count;
    private String in_channel_icon;
    /**
     * 是否是黑名单只有自己可以看到
     */
    private boolean is_black;
    /**
     * 是否关注只有自己可以看到
     */
    private boolean is_attention;
    /**
     * 是否好友
     */
    private boolean is_friend;
    /**
     * 身份标识  (0普通用户1系统管理员 2运营管理员 3语音管理员)
     */
    private String channel_role;
    /**
     * Null until setShare is called, so readers must null-check it before reaching title, content,
     * thumb or url.
     */
    private ShareBean share;
    /**
     * String flag, not boolean, like is_online and is_confirm.
     */
    private String is_perfect;
    private String vip;
    private String idle;
    private String idle_desc;
    /**
     * Primitive double, so it reads 0.0 when never set, which looks the same as an explicit zero
     * price.
     */
    private double price_default;
    private String price_default_desc;
    /**
     * With a wildcard element type, elements can be read only as Object, and nothing but null can
     * be added through this reference.
     */
    private List<?> photo;
    /**
     * May be null rather than empty when never set, so check before iterating.
     */
    private List<VisitorBean> visitor;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPaopao_id() {
        return paopao_id;
    }

    public void setPaopao_id(String paopao_id) {
        this.paopao_id = paopao_id;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public String getTx_im_exp_time() {
        return tx_im_exp_time;
    }

    public void setTx_im_exp_time(String tx_im_exp_time) {
        this.tx_im_exp_time = tx_im_exp_time;
    }

    public String getShengwang_id() {
        return shengwang_id;
    }

    public void setShengwang_id(String shengwang_id) {
        this.shengwang_id = shengwang_id;
    }

    public String getQq_name() {
        return qq_name;
    }

    public void setQq_name(String qq_name) {
        this.qq_name = qq_name;
    }

    public String getWx_name() {
        return wx_name;
    }

    public void setWx_name(String wx_name) {
        this.wx_name = wx_name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSex_changed() {
        return sex_changed;
    }

    public void setSex_changed(String sex_changed) {
        this.sex_changed = sex_changed;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getPersonality_signature() {
        return personality_signature;
    }

    public void setPersonality_signature(String personality_signature) {
        this.personality_signature = personality_signature;
    }

    public String getJobs() {
        return jobs;
    }

    public void setJobs(String jobs) {
        this.jobs = jobs;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    /**
     * Returns the text value as stored; an unset value gives null, not "N" or false.
     */
    public String getIs_online() {
        return is_online;
    }

    public void setIs_online(String is_online) {
        this.is_online = is_online;
    }

    public String getUser_status() {
        return user_status;
    }

    public void setUser_status(String user_status) {
        this.user_status = user_status;
    }

    public String getDisable_day() {
        return disable_day;
    }

    public void setDisable_day(String disable_day) {
        this.disable_day = disable_day;
    }

    public String getPolice() {
        return police;
    }

    public void setPolice(String police) {
        this.police = police;
    }

    /**
     * Returns false both when the value was set to false and when it was never set.
     */
    public boolean isIs_anchor() {
        return is_anchor;
    }

    public void setIs_anchor(boolean is_anchor) {
        this.is_anchor = is_anchor;
    }

    public String getAotu_order_status() {
        return aotu_order_status;
    }

    public void setAotu_order_status(String aotu_order_status) {
        this.aotu_order_status = aotu_order_status;
    }

    public String getAotu_order_take() {
        return aotu_order_take;
    }

    public void setAotu_order_take(String aotu_order_take) {
        this.aotu_order_take = aotu_order_take;
    }

    public String getExp() {
        return exp;
    }

    public void setExp(String exp) {
        this.exp = exp;
    }

    public String getLv() {
        return lv;
    }

    public void setLv(String lv) {
        this.lv = lv;
    }

    public String getLucky_draw_times() {
        return lucky_draw_times;
    }

    public void setLucky_draw_times(String lucky_draw_times) {
        this.lucky_draw_times = lucky_draw_times;
    }

    public boolean isAuth_idcard() {
        return auth_idcard;
    }

    public void setAuth_idcard(boolean auth_idcard) {
        this.auth_idcard = auth_idcard;
    }

    public boolean isAuth_zfb() {
        return auth_zfb;
    }

    public void setAuth_zfb(boolean auth_zfb) {
        this.auth_zfb = auth_zfb;
    }

    public boolean isCloaking() {
        return cloaking;
    }

    public void setCloaking(boolean cloaking) {
        this.cloaking = cloaking;
    }

    public String getMedal() {
        return medal;
    }

    public void setMedal(String medal) {
        this.medal = medal;
    }

    public boolean isCloaking_ranking() {
        return cloaking_ranking;
    }

    public void setCloaking_ranking(boolean cloaking_ranking) {
        this.cloaking_ranking = cloaking_ranking;
    }

    public String getInvite_status() {
        return invite_status;
    }

    public void setInvite_status(String invite_status) {
        this.invite_status = invite_status;
    }

    public String getInvite_open_time() {
        return invite_open_time;
    }

    public void setInvite_open_time(String invite_open_time) {
        this.invite_open_time = invite_open_time;
    }

    public String getHorn_count() {
        return horn_count;
    }

    public void setHorn_count(String horn_count) {
        this.horn_count = horn_count;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getIs_audio() {
        return is_audio;
    }

    public void setIs_audio(String is_audio) {
        this.is_audio = is_audio;
    }

    public String getAudio_listen() {
        return audio_listen;
    }

    public void setAudio_listen(String audio_listen) {
        this.audio_listen = audio_listen;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getIs_confirm() {
        return is_confirm;
    }

    public void setIs_confirm(String is_confirm) {
        this.is_confirm = is_confirm;
    }

    public Object getHeadwear() {
        return headwear;
    }

    public void setHeadwear(Object headwear) {
        this.headwear = headwear;
    }

    public Object getRiding() {
        return riding;
    }

    public void setRiding(Object riding) {
        this.riding = riding;
    }

    public String getListen() {
        return listen;
    }

    public void setListen(String listen) {
        this.listen = listen;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannel_status() {
        return channel_status;
    }

    public void setChannel_status(String channel_status) {
        this.channel_status = channel_status;
    }

    public String getIn_channel_id() {
        return in_channel_id;
    }

    public void setIn_channel_id(String in_channel_id) {
        this.in_channel_id = in_channel_id;
    }

    public String getIn_channel_name() {
        return in_channel_name;
    }

    public void setIn_channel_name(String in_channel_name) {
        this.in_channel_name = in_channel_name;
    }

    public String getIn_channel_people_count() {
        return in_channel_people_count;
    }

    public void setIn_channel_people_count(String in_channel_people_count) {
        this.in_channel_people_count = in_channel_people_count;
    }

    public String getIn_channel_icon() {
        return in_channel_icon;
    }

    public void setIn_channel_icon(String in_channel_icon) {
        this.in_channel_icon = in_channel_icon;
    }

    public boolean isIs_black() {
        return is_black;
    }

    public void setIs_black(boolean is_black) {
        this.is_black = is_black;
    }

    public boolean isIs_attention() {
        return is_attention;
    }

    public void setIs_attention(boolean is_attention) {
        this.is_attention = is_attention;
    }

    public boolean isIs_friend() {
        return is_friend;
    }

    public void setIs_friend(boolean is_friend) {
        this.is_friend = is_friend;
    }

    /**
     * Returns the role code as text, so callers compare it against "0" through "3" with equals,
     * not as an int.
     */
    public String getChannel_role() {
        return channel_role;
    }

    public void setChannel_role(String channel_role) {
        this.channel_role = channel_role;
    }

    public ShareBean getShare() {
        return share;
    }

    public void setShare(ShareBean share) {
        this.share = share;
    }

    public String getIs_perfect() {
        return is_perfect;
    }

    public void setIs_perfect(String is_perfect) {
        this.is_perfect = is_perfect;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public String getIdle() {
        return idle;
    }

    public void setIdle(String idle) {
        this.idle = idle;
    }

    public String getIdle_desc() {
        return idle_desc;
    }

    public void setIdle_desc(String idle_desc) {
        this.idle_desc = idle_desc;
    }

    /**
     * Returns 0.0 when nothing was set, so callers cannot use it alone to tell a free item from a
     * missing price.
     */
    public double getPrice_default() {
        return price_default;
    }

    public void setPrice_default(double price_default) {
        this.price_default = price_default;
    }

    public String getPrice_default_desc() {
        return price_default_desc;
    }

    public void setPrice_default_desc(String price_default_desc) {
        this.price_default_desc = price_default_desc;
    }

    /**
     * Returns the stored list itself, so changes made through the result also change this model.
     */
    public List<?> getPhoto() {
        return photo;
    }

    /**
     * Stores the caller's list reference as is, so later edits to that list show up through
     * getPhoto.
     */
    public void setPhoto(List<?> photo) {
        this.photo = photo;
    }

    /**
     * Returns the internal list reference; adding or removing entries through it changes this
     * model's state.
     */
    public List<VisitorBean> getVisitor() {
        return visitor;
    }

    /**
     * Keeps the passed list itself, not a copy, so the caller and this model share one list.
     */
    public void setVisitor(List<VisitorBean> visitor) {
        this.visitor = visitor;
    }

    /**
     * Static nested class, so it can be built as new QueryOtherModel.ShareBean() without an outer
     * instance. It carries four strings with no validation.
     */
    public static class ShareBean {
        private String title;
        private String content;
        private String thumb;
        private String url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Static nested summary of one visitor holding only id, avatar and sex. It keeps no reference
     * to the enclosing profile and needs no outer instance to create.
     */
    public static class VisitorBean {
        private String id;
        private String avatar;
        private String sex;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }
    }
}
