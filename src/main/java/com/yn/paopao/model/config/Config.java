/*
 * Holds one set of app settings as plain fields, each reached through its own getter and setter
 * that store and return values as given, with no checking or conversion. A field that no setter
 * has touched stays null, false or 0. Settings are strings, string lists, booleans, ints, and
 * nested ConfigH5Model, ConfigShareAppModel, ConfigRidingModel and ConfigNobilityModel objects.
 * setRecommend_audio_interval is the one setter with a side effect: it also writes the value into
 * SPManager storage, so that value outlives this object, while every other setter only changes its
 * own field.
 */
package com.yn.paopao.model.config;

import com.yn.club.base.manager.SPManager;

import java.util.List;

public class Config {
    private String nobility;
    private String medal;
    private String upgrade;
    private String verify;
    private String medal_update;
    private String chat_bubble_left;
    private String chat_bubble_left_an;
    private String chat_bubble_right;
    private String chat_bubble_right_an;
    private String chat_civilized_notice;
    /**
     * List form of the civilized chat notice, held apart from the single chat_civilized_notice
     * string; setting one never changes the other. The getter returns the same list object it was
     * given, so changes made through it show up here.
     */
    private List<String> chat_civilized_notices;
    /**
     * Each of the ten h5_ fields holds a ConfigH5Model for one page and starts null until its
     * setter runs, so a caller must check for null before using one.
     */
    private ConfigH5Model h5_help;
    private ConfigH5Model h5_withdraw_explain;
    private ConfigH5Model h5_feedback;
    private ConfigH5Model h5_user_agreement;
    private ConfigH5Model h5_user_clause;
    private ConfigH5Model h5_privacy_agreement;
    private ConfigH5Model h5_voice_actor_course;
    private ConfigH5Model h5_appeal;
    private ConfigH5Model h5_invite_appeal;
    private ConfigH5Model h5_activity_entrance;
    private ConfigShareAppModel share_app;
    /**
     * Starts false until setMusic_channel runs, and is read through isMusic_channel rather than a
     * get method.
     */
    private boolean music_channel;
    /**
     * An int that reads 0 until setWelcome_delay assigns it; no range is enforced.
     */
    private int welcome_delay;
    /**
     * The explicit 0 is the same value an unset int field would have, so a config that never sets
     * this reads 0 either way.
     */
    private int home_refresh_interval = 0;          //首页语音房列表的刷新间隔。
    private int silent_refresh_interval = 0;        //首页语音房列表的静默刷新的间隔
    /**
     * Picture and svga strings come in pairs for headwear and for riding, and each of the four has
     * its own setter, so setting one leaves its partner unchanged.
     */
    private String headwear_svga; //头饰
    private String headwear_pic;
    private String riding_svga;//座驾
    private String riding_pic;
    /**
     * getRidings returns this same list object, and it stays null until setRidings runs.
     */
    private List<ConfigRidingModel> ridings;
    /**
     * This is the only int whose setter also persists it through SPManager; the getter still reads
     * only this field and never the stored copy.
     */
    private int recommend_audio_interval;           //首页推荐房间刷新的时间间隔

    /**
     * The only constructor takes no arguments, so every setting starts at its default and is
     * filled in one setter at a time.
     */
    public Config() {
    }


    public ConfigH5Model getH5_activity_entrance() {
        return h5_activity_entrance;
    }

    public void setH5_activity_entrance(ConfigH5Model h5_activity_entrance) {
        this.h5_activity_entrance = h5_activity_entrance;
    }

    public String getChat_civilized_notice() {
        return chat_civilized_notice;
    }

    public void setChat_civilized_notice(String chat_civilized_notice) {
        this.chat_civilized_notice = chat_civilized_notice;
    }

    public List<String> getChat_civilized_notices() {
        return chat_civilized_notices;
    }

    public void setChat_civilized_notices(List<String> chat_civilized_notices) {
        this.chat_civilized_notices = chat_civilized_notices;
    }

    public int getRecommend_audio_interval() {
        return recommend_audio_interval;
    }

    public void setRecommend_audio_interval(int recommend_audio_interval) {
        // The field is assigned first, so the persisted copy written next always matches what the
        // getter returns.
        this.recommend_audio_interval = recommend_audio_interval;
        // Writes the same value to SPManager under the key last_used_time_service. A later Config
        // that never calls this setter still reads 0 from its own field, even though the stored
        // value remains.
        SPManager.getInstance().setInteger("last_used_time_service", this.recommend_audio_interval);
    }

    public ConfigH5Model getH5_voice_actor_course() {
        return h5_voice_actor_course;
    }

    public void setH5_voice_actor_course(ConfigH5Model h5_voice_actor_course) {
        this.h5_voice_actor_course = h5_voice_actor_course;
    }

    public ConfigH5Model getH5_invite_appeal() {
        return h5_invite_appeal;
    }

    public void setH5_invite_appeal(ConfigH5Model h5_invite_appeal) {
        this.h5_invite_appeal = h5_invite_appeal;
    }

    public ConfigShareAppModel getShare_app() {
        return share_app;
    }

    public void setShare_app(ConfigShareAppModel share_app) {
        this.share_app = share_app;
    }

    public ConfigH5Model getH5_appeal() {
        return h5_appeal;
    }

    public void setH5_appeal(ConfigH5Model h5_appeal) {
        this.h5_appeal = h5_appeal;
    }

    public ConfigH5Model getH5_user_agreement() {
        return h5_user_agreement;
    }

    public void setH5_user_agreement(ConfigH5Model h5_user_agreement) {
        this.h5_user_agreement = h5_user_agreement;
    }

    public ConfigH5Model getH5_user_clause() {
        return h5_user_clause;
    }

    public void setH5_user_clause(ConfigH5Model h5_user_clause) {
        this.h5_user_clause = h5_user_clause;
    }

    public ConfigH5Model getH5_privacy_agreement() {
        return h5_privacy_agreement;
    }

    public void setH5_privacy_agreement(ConfigH5Model h5_privacy_agreement) {
        this.h5_privacy_agreement = h5_privacy_agreement;
    }

    public ConfigH5Model getH5_help() {
        return h5_help;
    }

    public void setH5_help(ConfigH5Model h5_help) {
        this.h5_help = h5_help;
    }

    public ConfigH5Model getH5_feedback() {
        return h5_feedback;
    }

    public void setH5_feedback(ConfigH5Model h5_feedback) {
        this.h5_feedback = h5_feedback;
    }

    public ConfigH5Model getH5_withdraw_explain() {
        return h5_withdraw_explain;
    }

    public void setH5_withdraw_explain(ConfigH5Model h5_withdraw_explain) {
        this.h5_withdraw_explain = h5_withdraw_explain;
    }

    public String getMedal() {
        return medal;
    }

    public void setMedal(String medal) {
        this.medal = medal;
    }

    public String getNobility() {
        return nobility;
    }

    public void setNobility(String nobility) {
        this.nobility = nobility;
    }

    public String getMedal_update() {
        return medal_update;
    }

    public void setMedal_update(String medal_update) {
        this.medal_update = medal_update;
    }

    public String getUpgrade() {
        return upgrade;
    }

    public void setUpgrade(String upgrade) {
        this.upgrade = upgrade;
    }

    public String getVerify() {
        return verify;
    }

    public void setVerify(String verify) {
        this.verify = verify;
    }

    public void setMusic_channel(boolean music_channel) {
        this.music_channel = music_channel;
    }

    public boolean isMusic_channel() {
        return music_channel;
    }

    public void setWelcome_delay(int welcome_delay) {
        this.welcome_delay = welcome_delay;
    }

    public int getWelcome_delay() {
        return welcome_delay;
    }

    public String getHeadwear_pic() {
        return headwear_pic;
    }

    public void setHeadwear_pic(String headwear_pic) {
        this.headwear_pic = headwear_pic;
    }

    public String getHeadwear_svga() {
        return headwear_svga;
    }

    public void setHeadwear_svga(String headwear_svga) {
        this.headwear_svga = headwear_svga;
    }

    public String getRiding_pic() {
        return riding_pic;
    }

    public void setRiding_pic(String riding_pic) {
        this.riding_pic = riding_pic;
    }

    public String getRiding_svga() {
        return riding_svga;
    }

    public void setRiding_svga(String riding_svga) {
        this.riding_svga = riding_svga;
    }

    public List<ConfigRidingModel> getRidings() {
        return ridings;
    }

    public void setRidings(List<ConfigRidingModel> ridings) {
        this.ridings = ridings;
    }

    public int getHome_refresh_interval() {
        return home_refresh_interval;
    }

    public void setHome_refresh_interval(int home_refresh_interval) {
        this.home_refresh_interval = home_refresh_interval;
    }

    public int getSilent_refresh_interval() {
        return silent_refresh_interval;
    }

    public void setSilent_refresh_interval(int silent_refresh_interval) {
        this.silent_refresh_interval = silent_refresh_interval;
    }

    public String getChat_bubble_left() {
        return chat_bubble_left;
    }

    public void setChat_bubble_left(String chat_bubble_left) {
        this.chat_bubble_left = chat_bubble_left;
    }

    public String getChat_bubble_right() {
        return chat_bubble_right;
    }

    public void setChat_bubble_right(String chat_bubble_right) {
        this.chat_bubble_right = chat_bubble_right;
    }

    /**
     * Declared here among the methods instead of with the other fields, but it behaves like them:
     * it is null until setNobility_help_agreement runs.
     */
    private ConfigNobilityModel nobility_help_agreement;

    public ConfigNobilityModel getNobility_help_agreement() {
        return nobility_help_agreement;
    }

    public void setNobility_help_agreement(ConfigNobilityModel nobility_help_agreement) {
        this.nobility_help_agreement = nobility_help_agreement;
    }

    /**
     * The _an bubble strings are separate fields from chat_bubble_left and chat_bubble_right, and
     * setting either form leaves the other untouched.
     */
    public String getChat_bubble_left_an() {
        return chat_bubble_left_an;
    }

    public void setChat_bubble_left_an(String chat_bubble_left_an) {
        this.chat_bubble_left_an = chat_bubble_left_an;
    }

    public String getChat_bubble_right_an() {
        return chat_bubble_right_an;
    }

    public void setChat_bubble_right_an(String chat_bubble_right_an) {
        this.chat_bubble_right_an = chat_bubble_right_an;
    }
}
