/*
 * Holds one listing item's data as plain fields, each read and replaced through a matching getter
 * and setter with no checks, conversion or derived values. Most values are strings, including ids,
 * times, sort keys and counts. Two values are untyped Objects and five are booleans, so callers
 * parse or cast what they need.
 */
package com.yn.club.main.model;

public class AmusementItemBean {


    /**
     * id : 1204
     * creator_id : 29385
     * name : -----ttt
     * notice : null
     * type : 0
     * tag : null
     * password : null
     * icon : 82df69534ade4aa9f541a2f6febc6cb9.jpg
     * bg_img_id : 823
     * txt_chat : false
     * microphone_free : false
     * <p>
     * boss_position
     * receive_position
     * <p>
     * microphone_free
     * boss_position
     * refresh_reward
     * status: true
     * expire
     * ctime: 1524825593
     * etime: 1524825593
     * sort
     * sort_min
     * hot: null
     * manager: null
     * end_time
     * ban_end_time
     * creator_name
     */

    private String id;
    /**
     * Numeric-looking values such as creator_id and bg_img_id are kept as strings, so comparing
     * them uses string equality, and any arithmetic needs parsing by the caller.
     */
    private String creator_id;
    private String name;
    /**
     * notice and manager are typed Object, so an assigned value keeps its own runtime type;
     * callers must check it with instanceof before casting, and null is a valid value.
     */
    private Object notice;
    private String type;
    private String tag;
    /**
     * password is stored and returned exactly as given, with no transformation in this class.
     */
    private String password;
    private String icon;
    private String bg_img_id;
    /**
     * The boolean fields are primitives, so a new bean reports false for each one until a setter
     * runs; their getters use the is prefix.
     */
    private boolean txt_chat;
    private boolean microphone_free;
    private boolean receive_position;
    private boolean boss_position;
    private String refresh_reward;
    /**
     * status is one of these primitives, so an unset status reads as false rather than as missing.
     */
    private boolean status;
    private String expire;
    /**
     * ctime, etime, expire, end_time and ban_end_time are unparsed strings, so comparing them as
     * times needs conversion first. String order differs from numeric order when lengths differ:
     * "9" sorts after "10".
     */
    private String ctime;
    private String etime;
    /**
     * sort and sort_min are strings as well, so sorting by them directly is lexicographic rather
     * than numeric.
     */
    private String sort;
    private String sort_min;
    private String hot;
    private Object manager;
    private String end_time;
    private String ban_end_time;
    private String creator_name;
    /**
     * people_count and hot_count_desc are independent strings, and nothing here keeps them
     * consistent with hot.
     */
    private String people_count;
    /**
     * type_desc and type_color sit beside type with no link enforced between them, so setting type
     * leaves them unchanged.
     */
    private String type_desc;
    private String type_color;
    private String hot_count_desc;

    public String getId() {
        return id;
    }

    public String getHot_count_desc() {
        return hot_count_desc;
    }

    public void setHot_count_desc(String hot_count_desc) {
        this.hot_count_desc = hot_count_desc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreator_id() {
        return creator_id;
    }

    public void setCreator_id(String creator_id) {
        this.creator_id = creator_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getNotice() {
        return notice;
    }

    public void setNotice(Object notice) {
        this.notice = notice;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getBg_img_id() {
        return bg_img_id;
    }

    public void setBg_img_id(String bg_img_id) {
        this.bg_img_id = bg_img_id;
    }

    public boolean isTxt_chat() {
        return txt_chat;
    }

    public void setTxt_chat(boolean txt_chat) {
        this.txt_chat = txt_chat;
    }

    public boolean isMicrophone_free() {
        return microphone_free;
    }

    public void setMicrophone_free(boolean microphone_free) {
        this.microphone_free = microphone_free;
    }

    public boolean isReceive_position() {
        return receive_position;
    }

    public void setReceive_position(boolean receive_position) {
        this.receive_position = receive_position;
    }

    public boolean isBoss_position() {
        return boss_position;
    }

    public void setBoss_position(boolean boss_position) {
        this.boss_position = boss_position;
    }

    public String getRefresh_reward() {
        return refresh_reward;
    }

    public void setRefresh_reward(String refresh_reward) {
        this.refresh_reward = refresh_reward;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getExpire() {
        return expire;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getEtime() {
        return etime;
    }

    public void setEtime(String etime) {
        this.etime = etime;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getSort_min() {
        return sort_min;
    }

    public void setSort_min(String sort_min) {
        this.sort_min = sort_min;
    }

    public String getHot() {
        return hot;
    }

    public void setHot(String hot) {
        this.hot = hot;
    }

    public Object getManager() {
        return manager;
    }

    public void setManager(Object manager) {
        this.manager = manager;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getBan_end_time() {
        return ban_end_time;
    }

    public void setBan_end_time(String ban_end_time) {
        this.ban_end_time = ban_end_time;
    }

    public String getCreator_name() {
        return creator_name;
    }

    public void setCreator_name(String creator_name) {
        this.creator_name = creator_name;
    }

    public String getPeople_count() {
        return people_count;
    }

    public void setPeople_count(String people_count) {
        this.people_count = people_count;
    }

    public String getType_desc() {
        return type_desc;
    }

    public void setType_desc(String type_desc) {
        this.type_desc = type_desc;
    }

    public String getType_color() {
        return type_color;
    }

    public void setType_color(String type_color) {
        this.type_color = type_color;
    }
}
