/*
 * Holds one user's profile, account, room and social data as mutable fields behind getters and
 * setters, and lets Android pass it between components through Parcelable. writeToParcel and the
 * protected Parcel constructor work as a pair: they must handle the same fields in the same order
 * and with the same types, and CREATOR is how the framework reaches that constructor. Of the three
 * constructors, only the no-arg one leaves every field except is_label at its default; the long
 * one copies its arguments and the Parcel one reads the stream. Two setters change their input
 * before storing it, setPersonality_signature and setAllow_eavesdrop; all others store values as
 * given.
 */
package com.yn.paopao.model.userinfo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.yn.club.base.PPApplication;
import com.yn.club.main.model.FirstlogingifBean;
import com.yn.club.soundquality.model.userinfo.UserSoundQualityMessage;
import com.yn.club.soundquality.model.userinfo.VisitorModel;
import com.yn.club.usercenter.model.UserHeadwear;
import com.yn.club.usercenter.model.UserHorse;
import com.yn.paopao.R;
import com.yn.paopao.model.config.ConfigShareAppModel;

import java.util.List;

/**
 * Most accessors read or write the field of the same name. The setters keep the caller's object
 * references rather than copies, so any list or nested model handed in stays shared with the
 * caller.
 */
public class UserInfo implements Parcelable {
    /**
     * first_login_gifts, animation_pic, audio, share, headwear and riding are never written to a
     * Parcel, so a copy rebuilt through CREATOR has all of them null.
     */
    private List<FirstlogingifBean> first_login_gifts;
    private List<String> animation_pic;//首次进入房间动画,
    /**
     * 显示ID
     */
    private String show_id;
    /**
     * 语音签名内容
     */
    private UserSoundQualityMessage audio;
    private ConfigShareAppModel share;
    /**
     * 头饰
     */
    private UserHeadwear headwear;
    /**
     * 坐骑
     */
    private UserHorse riding;
    /**
     * 决定我的页面是否显示支付宝认证选项
     */
    private boolean is_label;
    /**
     * 是否允许听课
     */
    private boolean listen;
    /**
     * 麦上排麦等待时间描述1分钟,2分钟,3分钟
     */
    private String idle_desc;
    /**
     * 麦上排麦等待时间--这是是时间，转化成idle_desc
     */
    private String idle;
    /**
     * 记录个人信息是否完善
     */
    private int is_perfect;
    /**
     * 记录普通人的分享默认分成
     */
    private String price_default_desc;
    /**
     * 记录普通人的分成金额
     */
    private String price_default;
    /**
     * 记录是否是新用户
     */
    private boolean is_new;
    /**
     * 动态数
     */
    private int dynamic_count;
    /**
     * These counters travel through the Parcel as ints at the very end of the layout, in the order
     * follower_new_count, room_track_count, following_count, follower_count. dynamic_count,
     * declared above, is not written at all, so it reads back as 0 after a round trip.
     */
    private int following_count;
    private int follower_count;
    private int room_track_count;
    private int follower_new_count;
    /**
     * 是否设置过密码
     */
    private boolean password_setted;

    /**
     * Returns the stored list itself, not a copy, so edits by the caller change this object. It is
     * null until set, and also after unparcelling.
     */
    public List<FirstlogingifBean> getFirst_login_gifts() {
        return first_login_gifts;
    }

    /**
     * Keeps the given reference; null is stored as null and no copy is taken.
     */
    public void setFirst_login_gifts(List<FirstlogingifBean> first_login_gifts) {
        this.first_login_gifts = first_login_gifts;
    }

    public List<String> getAnimation_pic() {
        return animation_pic;
    }

    public void setAnimation_pic(List<String> animation_pic) {
        this.animation_pic = animation_pic;
    }

    /**
     * password_setted, is_new, activity_hint and allow_eavesdrop are not part of the Parcel
     * layout, so each reads false on an unparcelled copy, whatever the sender held.
     */
    public boolean isPassword_setted() {
        return password_setted;
    }

    public void setPassword_setted(boolean password_setted) {
        this.password_setted = password_setted;
    }

    public boolean getIs_new() {
        return is_new;
    }

    public void setIs_new(boolean is_new) {
        this.is_new = is_new;
    }

    public int getDynamic_count() {
        return dynamic_count;
    }

    public void setDynamic_count(int dynamic_count) {
        this.dynamic_count = dynamic_count;
    }

    public int getFollowing_count() {
        return following_count;
    }

    public void setFollowing_count(int following_count) {
        this.following_count = following_count;
    }

    public int getFollower_count() {
        return follower_count;
    }

    public void setFollower_count(int follower_count) {
        this.follower_count = follower_count;
    }

    /**
     * 是否允许有人提示
     */
    private boolean activity_hint;
    /**
     * 是否允许旁听
     */
    private boolean allow_eavesdrop;

    public boolean isActivity_hint() {
        return activity_hint;
    }

    public void setActivity_hint(boolean activity_hint) {
        this.activity_hint = activity_hint;
    }

    public boolean isAllow_eavesdrop() {
        return allow_eavesdrop;
    }

    /**
     * Unlike the other flag setters, this one takes text and converts it here. The stored value is
     * therefore always a boolean, and isAllow_eavesdrop never sees the raw string.
     */
    public void setAllow_eavesdrop(String allow_eavesdrop) {
        this.allow_eavesdrop = "1".endsWith(allow_eavesdrop);
    }

    public boolean isListen() {
        return listen;
    }

    public void setListen(boolean listen) {
        this.listen = listen;
    }

    public String getIdle() {
        return idle;
    }

    /**
     * Does not touch idle_desc; nothing in this class derives one from the other, so both must be
     * set whenever the wait time changes. They are parcelled separately, idle before listen and
     * idle_desc after it.
     */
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
     * Visitor records are not parcelled, so this list is lost when the object crosses a Parcel.
     */
    public void setVisitor(List<VisitorModel> visitor) {
        this.visitor = visitor;
    }

    public int getIs_perfect() {
        return is_perfect;
    }

    public void setIs_perfect(int is_perfect) {
        this.is_perfect = is_perfect;
    }

    public List<VisitorModel> getVisitor() {
        return visitor;
    }

    public String getPrice_default_desc() {
        return price_default_desc;
    }

    public void setPrice_default_desc(String price_default_desc) {
        this.price_default_desc = price_default_desc;
    }

    /**
     * Both price fields are kept as strings and carried through the Parcel as strings; no number
     * parsing happens here, so callers needing amounts must parse them and handle null.
     */
    public String getPrice_default() {
        return price_default;
    }

    public void setPrice_default(String price_default) {
        this.price_default = price_default;
    }

    /**
     * 访客记录
     */
    private List<VisitorModel> visitor;

    /**
     * is_label starts true in every constructor. The no-arg one leaves it true, while the Parcel
     * and long constructors replace it with the stored or passed value.
     */
    public boolean isIs_label() {
        return is_label;
    }

    public void setIs_label(boolean is_label) {
        this.is_label = is_label;
    }

    public String getShow_id() {
        return show_id;
    }

    public void setShow_id(String show_id) {
        this.show_id = show_id;
    }

    public String getIn_channel_icon() {
        return in_channel_icon;
    }

    public void setIn_channel_icon(String in_channel_icon) {
        this.in_channel_icon = in_channel_icon;
    }

    /**
     * The head count is kept as text, so a caller needing a number must parse it and cope with
     * null or non-numeric values. The three in_channel fields are parcelled in the order icon,
     * count, name.
     */
    public String getIn_channel_people_count() {
        return in_channel_people_count;
    }

    public void setIn_channel_people_count(String in_channel_people_count) {
        this.in_channel_people_count = in_channel_people_count;
    }

    public String getIn_channel_name() {
        return in_channel_name;
    }

    public void setIn_channel_name(String in_channel_name) {
        this.in_channel_name = in_channel_name;
    }

    public ConfigShareAppModel getShare() {
        return share;
    }

    public void setShare(ConfigShareAppModel share) {
        this.share = share;
    }

    public UserSoundQualityMessage getAudio() {
        return audio;
    }

    public void setAudio(UserSoundQualityMessage audio) {
        this.audio = audio;

    }

    public UserHeadwear getHeadwear() {
        return headwear;
    }

    public void setHeadwear(UserHeadwear headwear) {
        this.headwear = headwear;
    }

    public UserHorse getRiding() {
        return riding;
    }

    public void setRiding(UserHorse riding) {
        this.riding = riding;
    }

    /**
     * Returns the same field as getAuth_zfb, so the two can never disagree.
     */
    public boolean isAuth_zfb() {
        return auth_zfb;
    }

    public void setAuth_zfb(boolean auth_zfb) {
        this.auth_zfb = auth_zfb;
    }

    public int getAotu_order_status() {
        return aotu_order_status;
    }

    public void setAotu_order_status(int aotu_order_status) {
        this.aotu_order_status = aotu_order_status;
    }

    public List<PhotoModel> getPhoto() {
        return photo;
    }

    public void setPhoto(List<PhotoModel> photo) {
        this.photo = photo;
    }

    /**
     * The three relation flags are parcelled as single bytes, is_friend and is_attention early in
     * the layout and is_black later, after in_channel_name.
     */
    public boolean isIs_friend() {
        return is_friend;
    }

    public void setIs_friend(boolean is_friend) {
        this.is_friend = is_friend;
    }

    public boolean isIs_attention() {
        return is_attention;
    }

    public void setIs_attention(boolean is_attention) {
        this.is_attention = is_attention;
    }

    public boolean isIs_black() {
        return is_black;
    }

    public void setIs_black(boolean is_black) {
        this.is_black = is_black;
    }

    /**
     * Age is stored as text and is not computed from birthday; constellation is likewise set
     * independently, so changing the birthday updates neither.
     */
    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    /**
     * The online flag is a string such as "1" or "0", so compare it as text, e.g.
     * "1".equals(getIs_online()); a missing value is null, not "0".
     */
    public String getIs_online() {
        return is_online;
    }

    public void setIs_online(String is_online) {
        this.is_online = is_online;
    }

    public String getTx_im_sign() {
        return tx_im_sign;
    }

    public void setTx_im_sign(String tx_im_sign) {
        this.tx_im_sign = tx_im_sign;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public String getShengwang_id() {
        return shengwang_id;
    }

    public void setShengwang_id(String shengwang_id) {
        this.shengwang_id = shengwang_id;
    }

    public String getQq_id() {
        return qq_id;
    }

    public void setQq_id(String qq_id) {
        this.qq_id = qq_id;
    }

    public String getQq_name() {
        return qq_name;
    }

    public void setQq_name(String qq_name) {
        this.qq_name = qq_name;
    }

    public String getWx_id() {
        return wx_id;
    }

    public void setWx_id(String wx_id) {
        this.wx_id = wx_id;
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

    public int getSex_changed() {
        return this.sex_changed;
    }

    public void setSex_changed(int sex_changed) {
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

    /**
     * Null or empty input is replaced by the app's sign_normal string resource, so a value set
     * through here is never empty; e.g. setPersonality_signature("") stores that default text.
     * Both constructors that take values assign the field directly and skip this substitution.
     */
    public void setPersonality_signature(String personality_signature) {
        if (TextUtils.isEmpty(personality_signature)) {
            // Reads the resource through PPApplication.getInstance(), so the application instance
            // must exist whenever this setter runs.
            this.personality_signature = PPApplication.getInstance().getString(R.string.sign_normal);
        } else {
            this.personality_signature = personality_signature;
        }

    }

    public String getJobs() {
        return jobs;
    }

    public void setJobs(String jobs) {
        this.jobs = jobs;
    }

    /**
     * Status codes are strings such as "0", "1" or "2", so compare them as text rather than as
     * numbers.
     */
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

    /**
     * channel and in_channel_id are separate fields, parcelled one after the other; neither setter
     * updates the other.
     */
    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }

    public void setTx_im_exp_time(String tx_im_exp_time) {
        this.tx_im_exp_time = tx_im_exp_time;
    }

    public String getTx_im_exp_time() {
        return tx_im_exp_time;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * Coordinates are kept as strings and never parsed here; lon is parcelled before lat.
     */
    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getLon() {
        return lon;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLat() {
        return lat;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }

    public void setPolice(int police) {
        this.police = police;
    }

    public int getPolice() {
        return police;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setNobility(String nobility) {
        this.nobility = nobility;
    }

    public String getNobility() {
        return nobility;
    }

    public void setCloaking(boolean cloaking) {
        this.cloaking = cloaking;
    }

    public boolean isCloaking() {
        return cloaking;
    }

    public void setCloaking_ranking(boolean cloaking_ranking) {
        this.cloaking_ranking = cloaking_ranking;
    }

    public boolean isCloaking_ranking() {
        return cloaking_ranking;
    }

    /**
     * getCloaking and isCloaking return the same field, as do getCloaking_ranking and
     * isCloaking_ranking, so either spelling reads the current value.
     */
    public boolean getCloaking() {
        return cloaking;
    }

    public boolean getCloaking_ranking() {
        return cloaking_ranking;
    }

    public boolean isAuth_idcard() {
        return auth_idcard;
    }

    public void setAuth_idcard(boolean auth_idcard) {
        this.auth_idcard = auth_idcard;
    }

    /**
     * Same value as isAuth_auth_idcard's twin isAuth_idcard; both read the one field.
     */
    public boolean getAuth_idcard() {
        return auth_idcard;
    }

    public void setExp(int exp) {
        this.exp = exp;
    }

    public int getExp() {
        return exp;
    }

    public String getLv() {
        return lv;
    }

    public void setLv(String lv) {
        this.lv = lv;
    }

    public void setIs_anchor(boolean is_anchor) {
        this.is_anchor = is_anchor;
    }

    public boolean isIs_anchor() {
        return is_anchor;
    }

    /**
     * Same value as isIs_anchor; both read the one field.
     */
    public boolean getIs_anchor() {
        return is_anchor;
    }

    public void setAotu_order_take(String aotu_order_take) {
        this.aotu_order_take = aotu_order_take;
    }

    public String getAotu_order_take() {
        return aotu_order_take;
    }

    public void setHorn_count(int horn_count) {
        this.horn_count = horn_count;
    }

    public int getHorn_count() {
        return this.horn_count;
    }

    public String getIn_channel_id() {
        return in_channel_id;
    }

    public void setIn_channel_id(String in_channel_id) {
        this.in_channel_id = in_channel_id;
    }

    /**
     * Twin of isAuth_zfb; reads the same field.
     */
    public boolean getAuth_zfb() {
        return this.auth_zfb;
    }


    /**
     * Parcelled as an int right after wallet and before constellation; no range check is made, so
     * any int is stored.
     */
    public void setChannel_role(int channel_role) {
        this.channel_role = channel_role;
    }

    public int getChannel_role() {
        return channel_role;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }

    public String getWallet() {
        return wallet;
    }

    public int getFollower_new_count() {
        return follower_new_count;
    }

    public void setFollower_new_count(int follower_new_count) {
        this.follower_new_count = follower_new_count;
    }

    public int getRoom_track_count() {
        return room_track_count;
    }

    public void setRoom_track_count(int room_track_count) {
        this.room_track_count = room_track_count;
    }

    /**
     * id is the first value in the Parcel layout, followed by show_id, lv and exp.
     */
    private String id;
    /**
     * 用户等级
     */
    private String lv;
    /**
     * 经验值
     */
    private int exp;
    /**
     * 贵族等级
     */
    private String nobility;
    /**
     * 手机号
     */
    private String phone_number;
    /**
     * 腾讯IM密钥
     */
    private String tx_im_sign;
    /**
     * tx_im_sign过期时间
     */
    private String tx_im_exp_time;
    /**
     * 声网id
     */
    private String shengwang_id;
    /**
     * qq openid
     */
    private String qq_id;
    /**
     * qq昵称
     */
    private String qq_name;
    /**
     * 微信openid
     */
    private String wx_id;
    /**
     * 微信昵称
     */
    private String wx_name;
    /**
     * 性别
     * 0-女
     * 1-男
     */
    private String sex;
    /**
     * 是否修改过性别
     * 0 - false
     * 1 - true
     */
    private int sex_changed;
    /**
     * 昵称
     */
    private String nick_name;
    /**
     * 生日
     */
    private String birthday;
    /**
     * 个性签名
     */
    private String personality_signature;
    /**
     * 职业
     */
    private String jobs;
    private String avatar;
    private String lon;
    private String lat;
    private String city;
    /**
     * 用户状态
     * 0-正常
     * 1-封禁
     * 2-注销
     */
    private String user_status;
    /**
     * 封禁天数
     * 0：永久
     * 其他，剩余天数
     */
    private String disable_day;
    /**
     * 是否为警察
     * 0-否
     * 1-是
     */
    private int police;
    /**
     * 所处频道id
     */
    private String channel;
    /**
     * 用户当前所在房间id
     *
     */
    private String in_channel_id;
    /**
     * 年龄
     */
    private String age;
    /**
     * 星座
     */
    private String constellation;
    /**
     * 是否在线(1-在线，0-离线)
     */
    private String is_online;
    /**
     * 用户魅力值
     * 单位：魅力币
     */
    private String wallet;
    /**
     * 是否为朋友
     */
    private boolean is_friend;
    /**
     * 是否被关注
     */
    private boolean is_attention;
    /**
     * 是否被拉黑
     */
    private boolean is_black;
    private List<PhotoModel> photo;
    /**
     * 进入的房间的图标
     */
    private String in_channel_icon;

    /**
     * 用户所在房间的房间正在线且在麦的用户人数(单位：个)（不算主播和房管）
     */
    private String in_channel_people_count;
    /**
     * 房间名称
     */
    private String in_channel_name;
    /**
     * 是否开启隐身
     */
    private boolean cloaking;
    /**
     * 是否在榜单中隐身
     */
    private boolean cloaking_ranking;
    /**
     * 是否已经实名认证
     */
    private boolean auth_idcard;
    /**
     * 是否已绑定支付宝
     */
    private boolean auth_zfb;
    /**
     * 是否为主播
     */
    private boolean is_anchor;

    /**
     * 返回上次跟单状态
     * 0则停止跟单
     * 1则开启跟单
     */
    private int aotu_order_status;
    /**
     * 自动接单关键词，多个用英文逗号分隔连接
     * 如果值为空，则不发开代表不开启自动跟单
     */
    private String aotu_order_take;
    /**
     * 未读飞屏消息数
     */
    private int horn_count;
    /**
     * 房间权限和职务
     * 1-房主
     * 2-房间主持人
     * 3-房间梦游人
     */
    private int channel_role;

    /**
     * Every other field starts at the Java default of null, 0 or false; only is_label is raised to
     * true.
     */
    public UserInfo() {
        is_label = true;
    }

    /**
     * Twin of isListen; both return the same field.
     */
    public boolean getListen() {
        return listen;
    }

    /**
     * Reads values in exactly the order writeToParcel writes them: strings with readString, ints
     * with readInt, and each boolean as a byte. A new field must be added at the same position in
     * both methods, or every later read shifts. Fields that writeToParcel skips keep their
     * defaults here.
     */
    protected UserInfo(Parcel in) {
        is_label = true;
        id = in.readString();
        show_id = in.readString();
        lv = in.readString();
        exp = in.readInt();
        nobility = in.readString();
        phone_number = in.readString();
        tx_im_sign = in.readString();
        tx_im_exp_time = in.readString();
        shengwang_id = in.readString();
        qq_id = in.readString();
        qq_name = in.readString();
        wx_id = in.readString();
        wx_name = in.readString();
        sex = in.readString();
        sex_changed = in.readInt();
        nick_name = in.readString();
        birthday = in.readString();
        // Assigned directly, so an empty signature in the Parcel stays empty instead of getting
        // the default text that setPersonality_signature would use.
        personality_signature = in.readString();
        jobs = in.readString();
        avatar = in.readString();
        lon = in.readString();
        lat = in.readString();
        city = in.readString();
        user_status = in.readString();
        disable_day = in.readString();
        police = in.readInt();
        channel = in.readString();
        in_channel_id = in.readString();
        age = in.readString();
        wallet = in.readString();
        channel_role = in.readInt();
        constellation = in.readString();
        is_online = in.readString();
        // Booleans were written as 1 or 0 bytes; comparing with 0 turns them back, e.g. byte 1
        // gives true and any non-zero byte also gives true.
        is_friend = in.readByte() != 0;
        is_attention = in.readByte() != 0;
        // This read replaces the true set at the top of the constructor, so the rebuilt flag
        // equals the one that was written.
        is_label = in.readByte() != 0;
        price_default = in.readString();
        price_default_desc = in.readString();
        idle = in.readString();
        listen = in.readByte() != 0;
        idle_desc = in.readString();
        is_perfect = in.readInt();
        in_channel_icon = in.readString();
        in_channel_people_count = in.readString();
        in_channel_name = in.readString();
        is_black = in.readByte() != 0;
        cloaking = in.readByte() != 0;
        cloaking_ranking = in.readByte() != 0;
        auth_idcard = in.readByte() != 0;
        auth_zfb = in.readByte() != 0;
        is_anchor = in.readByte() != 0;
        aotu_order_status = in.readInt();
        aotu_order_take = in.readString();
        horn_count = in.readInt();
        // The final five reads are ints and match the tail of writeToParcel one for one.
        follower_new_count = in.readInt();
        room_track_count = in.readInt();
        following_count = in.readInt();
        follower_count = in.readInt();
    }

    /**
     * Copies each argument into the field of the same name. Fields with no parameter, such as
     * constellation, is_online, price_default, idle, is_perfect, the relation flags and the list
     * and object fields, keep their Java defaults. personality_signature is stored as passed, with
     * no default substitution.
     */
    public UserInfo(String id, String show_id, String lv, int exp, String nobility, String phone_number, String tx_im_sign, String tx_im_exp_time, String shengwang_id, String qq_id, String qq_name, String wx_id, String wx_name, String sex, int sex_changed, String nick_name, String birthday, String personality_signature, String jobs, String avatar, String lon, String lat, String city, String user_status,
                    String disable_day, int police, String channel, String in_channel_id, String age, String wallet, int channel_role, int dynamic_count, int following_count,
                    int follower_count, int follower_new_count, int room_track_count, boolean is_label, boolean listen, boolean cloaking, boolean cloaking_ranking,
                    boolean auth_idcard, boolean auth_zfb, boolean is_anchor, int aotu_order_status, String aotu_order_take, int horn_count) {
        this.is_label = true;
        this.id = id;
        this.show_id = show_id;
        this.lv = lv;
        this.exp = exp;
        this.nobility = nobility;
        this.phone_number = phone_number;
        this.tx_im_sign = tx_im_sign;
        this.tx_im_exp_time = tx_im_exp_time;
        this.shengwang_id = shengwang_id;
        this.qq_id = qq_id;
        this.qq_name = qq_name;
        this.wx_id = wx_id;
        this.wx_name = wx_name;
        this.sex = sex;
        this.sex_changed = sex_changed;
        this.nick_name = nick_name;
        this.birthday = birthday;
        this.personality_signature = personality_signature;
        this.jobs = jobs;
        this.avatar = avatar;
        this.lon = lon;
        this.lat = lat;
        this.city = city;
        this.user_status = user_status;
        this.disable_day = disable_day;
        this.police = police;
        this.channel = channel;
        this.in_channel_id = in_channel_id;
        this.age = age;
        this.wallet = wallet;
        this.channel_role = channel_role;
        this.dynamic_count = dynamic_count;
        this.following_count = following_count;
        this.follower_count = follower_count;
        this.follower_new_count = follower_new_count;
        this.room_track_count = room_track_count;
        // The passed is_label replaces the true assigned at the start, so the caller decides the
        // final value.
        this.is_label = is_label;
        this.listen = listen;
        this.cloaking = cloaking;
        this.cloaking_ranking = cloaking_ranking;
        this.auth_idcard = auth_idcard;
        this.auth_zfb = auth_zfb;
        this.is_anchor = is_anchor;
        this.aotu_order_status = aotu_order_status;
        this.aotu_order_take = aotu_order_take;
        this.horn_count = horn_count;
    }

    public boolean getIs_label() {
        return is_label;
    }

    /**
     * The framework looks up this public static CREATOR field. It calls createFromParcel to
     * rebuild an instance through the Parcel constructor and newArray to size a typed array.
     */
    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(int size) {
            // The elements start as null; the caller fills them.
            return new UserInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written; writeToParcel emits only strings,
        // ints and bytes.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(show_id);
        dest.writeString(lv);
        dest.writeInt(this.exp);
        dest.writeString(nobility);
        dest.writeString(phone_number);
        dest.writeString(tx_im_sign);
        dest.writeString(tx_im_exp_time);
        dest.writeString(shengwang_id);
        dest.writeString(qq_id);
        dest.writeString(qq_name);
        dest.writeString(wx_id);
        dest.writeString(wx_name);
        dest.writeString(sex);
        dest.writeInt(sex_changed);
        dest.writeString(nick_name);
        dest.writeString(birthday);
        dest.writeString(personality_signature);
        dest.writeString(jobs);
        dest.writeString(avatar);
        dest.writeString(lon);
        dest.writeString(lat);
        dest.writeString(city);
        dest.writeString(user_status);
        dest.writeString(disable_day);
        dest.writeInt(police);
        dest.writeString(channel);
        dest.writeString(in_channel_id);
        dest.writeString(age);
        dest.writeString(wallet);
        dest.writeInt(channel_role);
        dest.writeString(constellation);
        dest.writeString(is_online);
        // Booleans go out as single bytes, 1 for true and 0 for false; e.g. is_friend true writes
        // 1.
        dest.writeByte((byte) (is_friend ? 1 : 0));
        dest.writeByte((byte) (is_attention ? 1 : 0));
        dest.writeByte((byte) (is_label ? 1 : 0));
        dest.writeString(price_default);
        dest.writeString(price_default_desc);
        dest.writeString(idle);
        dest.writeByte((byte) (listen ? 1 : 0));
        dest.writeString(idle_desc);
        dest.writeInt(is_perfect);
        dest.writeString(in_channel_icon);
        dest.writeString(in_channel_people_count);
        dest.writeString(in_channel_name);
        dest.writeByte((byte) (is_black ? 1 : 0));
        dest.writeByte((byte) (cloaking ? 1 : 0));
        dest.writeByte((byte) (cloaking_ranking ? 1 : 0));
        dest.writeByte((byte) (auth_idcard ? 1 : 0));
        dest.writeByte((byte) (auth_zfb ? 1 : 0));
        dest.writeByte((byte) (is_anchor ? 1 : 0));
        dest.writeInt(aotu_order_status);
        dest.writeString(aotu_order_take);
        // horn_count and the four follower and room counts close the layout. dynamic_count is
        // absent, so it does not survive a round trip.
        dest.writeInt(horn_count);
        dest.writeInt(follower_new_count);
        dest.writeInt(room_track_count);
        dest.writeInt(following_count);
        dest.writeInt(follower_count);
    }
}
