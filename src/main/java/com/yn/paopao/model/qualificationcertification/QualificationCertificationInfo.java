/*
 * Flat bean that carries one user's skill-certification record: the service text, the price, the
 * media paths, the review state and the reviewer details. Unlike QualificationCertificationDetail,
 * it uses primitives for ids, price and the status codes, so these read as 0 rather than null when
 * absent. Many numeric-looking values (basic_time, ctime, etime, auth_people_id, service_times)
 * are Strings. The setters return void and do not chain.
 */
package com.yn.paopao.model.qualificationcertification;

import com.yn.club.base.model.BaseBean;

import java.util.List;

//获取个人技能认证基础信息
public class QualificationCertificationInfo extends BaseBean {


    /**
     * id :
     * uid :
     * qualifications_id :
     * skill_detail : 1223213
     * price : 3.00
     * basic_time : 1
     * serverce_level : 20
     * game_id :
     * head_path
     * skill_path :
     * audio_path :
     * audio_time :
     * order_detail :
     * skill_title :
     * auth_status : 1
     * qualifications_status : 1
     * return_info :
     * service_times : 0
     * ctime :
     * etime : 0
     * auth_people_id : 0
     * auth_people_name :
     * remark :
     * nick_name :
     * name : 游戏
     */
    private long id;
    private long uid;
    private long qualifications_id;
    private String skill_detail;
    /**
     * A primitive float, so an absent price reads as 0.0 rather than null.
     */
    private float price;
    /**
     * A String here but an Integer in QualificationCertificationDetail; convert it when copying
     * between the two.
     */
    private String basic_time;
    private String serverce_level;
    private String game_id;
    private String head_path;
    private String skill_path;
    private String audio_path;
    private String audio_time;
    private String order_detail;
    private String skill_title;
    /**
     * A primitive int, so an absent value reads as 0, which under the coding on
     * QualificationCertificationDetail (0 refused, 1 submitted, 2 certified) is the same as
     * refused.
     */
    private int auth_status;
    /**
     * Coded as on QualificationCertificationGroup: 0 failed, 1 not certified, 2 pending, 3 timed
     * out. An unset value also reads 0.
     */
    private int qualifications_status;
    private String return_info;
    private String service_times;
    /**
     * ctime and etime are Strings here, although the sample shows etime as 0; parse them before
     * doing arithmetic or comparing them as times.
     */
    private String ctime;
    private String etime;
    /**
     * A String here but a Long in QualificationCertificationDetail.
     */
    private String auth_people_id;
    private String auth_people_name;
    private String remark;
    private String nick_name;
    private String name;
    /**
     * Not in the sample key list above and separate from the String service_times; an absent value
     * reads 0.
     */
    private int times;
    /**
     * The list is stored by reference, and each element is a multi-line block of requirement text.
     */
    private List<String> skill_ask_detail; // 技能要求内容，这是一个集合：技能要求内容描述信息     "等级：0~20级夺宝圣者\n 每小时的所得钻石数量：4颗\n 收礼限制：视频，Live点歌人点歌 20代币/首（起）\n 礼物：无 \n 娱乐方式：1v1游戏，视频\n 打赏：感谢\n 收费方式：流水"

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getUid() {
        return uid;
    }

    public void setQualifications_id(long qualifications_id) {
        this.qualifications_id = qualifications_id;
    }

    public long getQualifications_id() {
        return qualifications_id;
    }

    public void setSkill_detail(String skill_detail) {
        this.skill_detail = skill_detail;
    }

    public String getSkill_detail() {
        return skill_detail;
    }

    public void setBasic_time(String basic_time) {
        this.basic_time = basic_time;
    }

    public String getBasic_time() {
        return basic_time;
    }

    public void setServerce_level(String serverce_level) {
        this.serverce_level = serverce_level;
    }

    public String getServerce_level() {
        return serverce_level;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public String getGame_id() {
        return game_id;
    }

    public void setHead_path(String head_path) {
        this.head_path = head_path;
    }

    public String getHead_path() {
        return head_path;
    }

    public void setSkill_path(String skill_path) {
        this.skill_path = skill_path;
    }

    public String getSkill_path() {
        return skill_path;
    }

    public void setAudio_path(String audio_path) {
        this.audio_path = audio_path;
    }

    public String getAudio_path() {
        return audio_path;
    }

    public void setAudio_time(String audio_time) {
        this.audio_time = audio_time;
    }

    public String getAudio_time() {
        return audio_time;
    }

    public void setOrder_detail(String order_detail) {
        this.order_detail = order_detail;
    }

    public String getOrder_detail() {
        return order_detail;
    }

    public void setSkill_title(String skill_title) {
        this.skill_title = skill_title;
    }

    public String getSkill_title() {
        return skill_title;
    }

    public void setAuth_status(int auth_status) {
        this.auth_status = auth_status;
    }

    public int getAuth_status() {
        return auth_status;
    }

    public void setQualifications_status(int qualifications_status) {
        this.qualifications_status = qualifications_status;
    }

    public int getQualifications_status() {
        return qualifications_status;
    }

    public void setReturn_info(String return_info) {
        this.return_info = return_info;
    }

    public String getReturn_info() {
        return return_info;
    }

    public void setService_times(String service_times) {
        this.service_times = service_times;
    }

    public String getService_times() {
        return service_times;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getCtime() {
        return ctime;
    }

    public void setEtime(String etime) {
        this.etime = etime;
    }

    public String getEtime() {
        return etime;
    }

    public void setAuth_people_id(String auth_people_id) {
        this.auth_people_id = auth_people_id;
    }

    public String getAuth_people_id() {
        return auth_people_id;
    }

    public void setAuth_people_name(String auth_people_name) {
        this.auth_people_name = auth_people_name;
    }

    public String getAuth_people_name() {
        return auth_people_name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public int getTimes() {
        return times;
    }

    /**
     * The given list is kept as is, so changes the caller makes later are visible through this
     * bean.
     */
    public void setSkill_ask_detail(List<String> skill_ask_detail) {
        this.skill_ask_detail = skill_ask_detail;
    }

    public List<String> getSkill_ask_detail() {
        return skill_ask_detail;
    }
}
