/*
 * Holds one skill-certification service setting: the pricing, the media paths, the request text
 * and the review outcome with reviewer data. Every field is a boxed type, so null means the value
 * was never set. The setters other than setId return this, so a request can be built in one
 * chained expression. The snake_case field names match the keys in the sample listed on
 * QualificationCertificationInfo.
 */
package com.yn.paopao.model.qualificationcertification;

import com.yn.club.base.model.BaseBean;

import java.util.List;

//技能认证-服务设置详情 model
public class QualificationCertificationDetail extends BaseBean {

    private Long    id;// 主键ID ,
    private Long    uid;// uid ,
    private Long    qualifications_id;// 资质认证项目id
    private String  skill_detail;// 技能介绍 ,
    /**
     * Kept as a boxed Float so that a missing price stays null; QualificationCertificationInfo
     * stores the price as a primitive float, which reads 0 when unset.
     */
    private Float   price;// 价格 ,
    /**
     * Flag stored as an Integer rather than a boolean, so callers compare it with 0 or 1 and must
     * handle null.
     */
    private Integer price_less;// 0:不支持少于1小时的订单；1:支持少于1小时的订单 ,
    private Integer basic_time;// 基本时长
    private String  serverce_level;// 服务级别 ,
    private String  game_id;// 游戏id ,
    private String  head_path;// 头像地址
    private String  skill_path;// 技能图片地址
    private String  audio_path;// 音频地址
    private String  order_detail;// 叫单内容
    /**
     * Null means no status was set, which is different from 0 (refused).
     */
    private Integer auth_status;// 资质认证状态;状态int型，0:拒绝；1:已提交；2:已认证 ,
    private String  return_info;// 拒绝理由 ,
    /**
     * Both times are Long values here, while QualificationCertificationInfo carries ctime and
     * etime as Strings, so they must be parsed when moving values between the two beans.
     */
    private Long    ctime;// 提交时间时间戳 ,
    private Long    etime;// 审核时间时间戳 ,
    private Long    auth_people_id;// 审核人id
    private String  auth_people_name;// 审核人姓名
    private String  remark;// 审核备注
    private String     skill_title;// 标题
    /**
     * The list is stored by reference, and each element is one block of requirement text with
     * embedded newlines.
     */
    private List<String> skill_ask_detail; // 技能要求内容，这是一个集合：技能要求内容描述信息     "等级：0~20级夺宝圣者\n 每小时的所得钻石数量：4颗\n 收礼限制：视频，Live点歌人点歌 20代币/首（起）\n 礼物：无 \n 娱乐方式：1v1游戏，视频\n 打赏：感谢\n 收费方式：流水"

    /**
     * Returns void, unlike the other setters, so it cannot sit in the middle of a chain; call it
     * as a separate statement.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    /**
     * Returns this to allow chaining, e.g. new
     * QualificationCertificationDetail().setUid(1L).setPrice(3f) sets both fields and yields the
     * same instance.
     */
    public QualificationCertificationDetail setUid(Long uid) {
        this.uid = uid;
        return this;
    }

    public Long getUid() {
        return uid;
    }

    public QualificationCertificationDetail setQualifications_id(Long qualifications_id) {
        this.qualifications_id = qualifications_id;
        return this;
    }

    public Long getQualifications_id() {
        return qualifications_id;
    }

    public QualificationCertificationDetail setSkill_detail(String skill_detail) {
        this.skill_detail = skill_detail;
        return this;
    }

    public String getSkill_detail() {
        return skill_detail;
    }

    public QualificationCertificationDetail setPrice(Float price) {
        this.price = price;
        return this;
    }

    public Float getPrice() {
        return price;
    }

    public QualificationCertificationDetail setPrice_less(Integer price_less) {
        this.price_less = price_less;
        return this;
    }

    public Integer getPrice_less() {
        return price_less;
    }

    public QualificationCertificationDetail setBasic_time(Integer basic_time) {
        this.basic_time = basic_time;
        return this;
    }

    public Integer getBasic_time() {
        return basic_time;
    }

    public QualificationCertificationDetail setServerce_level(String serverce_level) {
        this.serverce_level = serverce_level;
        return this;
    }

    public String getServerce_level() {
        return serverce_level;
    }

    public QualificationCertificationDetail setGame_id(String game_id) {
        this.game_id = game_id;
        return this;
    }

    public String getGame_id() {
        return game_id;
    }

    public QualificationCertificationDetail setHead_path(String head_path) {
        this.head_path = head_path;
        return this;
    }

    public String getHead_path() {
        return head_path;
    }

    public QualificationCertificationDetail setSkill_path(String skill_path) {
        this.skill_path = skill_path;
        return this;
    }

    public String getSkill_path() {
        return skill_path;
    }

    public QualificationCertificationDetail setAudio_path(String audio_path) {
        this.audio_path = audio_path;
        return this;
    }

    public String getAudio_path() {
        return audio_path;
    }

    public QualificationCertificationDetail setOrder_detail(String order_detail) {
        this.order_detail = order_detail;
        return this;
    }

    public String getOrder_detail() {
        return order_detail;
    }

    public QualificationCertificationDetail setSkill_title(String skill_title) {
        this.skill_title = skill_title;
        return this;
    }

    public String getSkill_title() {
        return skill_title;
    }

    public QualificationCertificationDetail setAuth_status(Integer auth_status) {
        this.auth_status = auth_status;
        return this;
    }

    public Integer getAuth_status() {
        return auth_status;
    }

    public QualificationCertificationDetail setReturn_info(String return_info) {
        this.return_info = return_info;
        return this;
    }

    public String getReturn_info() {
        return return_info;
    }

    public QualificationCertificationDetail setCtime(Long ctime) {
        this.ctime = ctime;
        return this;
    }

    public Long getCtime() {
        return ctime;
    }

    public QualificationCertificationDetail setEtime(Long etime) {
        this.etime = etime;
        return this;
    }

    public Long getEtime() {
        return etime;
    }

    public QualificationCertificationDetail setAuth_people_id(Long auth_people_id) {
        this.auth_people_id = auth_people_id;
        return this;
    }

    public Long getAuth_people_id() {
        return auth_people_id;
    }

    public QualificationCertificationDetail setAuth_people_name(String auth_people_name) {
        this.auth_people_name = auth_people_name;
        return this;
    }

    public String getAuth_people_name() {
        return auth_people_name;
    }

    public QualificationCertificationDetail setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * The caller's list is kept as is, so changes the caller makes to it later show through
     * getSkill_ask_detail.
     */
    public QualificationCertificationDetail setSkill_ask_detail(List<String> skill_ask_detail) {
        this.skill_ask_detail = skill_ask_detail;
        return this;
    }

    public List<String> getSkill_ask_detail() {
        return skill_ask_detail;
    }

}
