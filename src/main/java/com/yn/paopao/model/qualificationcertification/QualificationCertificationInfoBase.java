/*
 * Describes what the certification form needs for one item: which inputs are required, the allowed
 * service levels, and default logo and skill texts. Each requirement is kept as an int flag and
 * exposed through a boolean getter that is true only when the flag equals 1. A form built from
 * this bean reads the getIs_* getters to decide which inputs to show.
 */
package com.yn.paopao.model.qualificationcertification;

import com.yn.club.base.model.BaseBean;

import java.util.List;

//获取个人技能认证基础信息   bean
public class QualificationCertificationInfoBase extends BaseBean {

    private Long id;
    private Long qualifications_id;
    private String skill_detail;
    private List<String> skill_ask_detail; // 技能要求内容，这是一个集合：技能要求内容描述信息     "等级：0~20级夺宝圣者\n 每小时的所得钻石数量：4颗\n 收礼限制：视频，Live点歌人点歌 20代币/首（起）\n 礼物：无 \n 娱乐方式：1v1游戏，视频\n 打赏：感谢\n 收费方式：流水"
    /**
     * 1 means the skill requirement text must be filled in; any other value, including 0, counts
     * as not needed.
     */
    private int is_skill_ask; // 是否需要填写技能技能要求信息 0：不需要 1:需要
    /**
     * The choices offered to the user, e.g. ["20","40","50"] in the sample below;
     * QualificationCertificationDetail stores only the one chosen level as a String.
     */
    private List<String> serverce_level;
    private int is_serverce_level; // 是否需要填写服务级别 0：不需要 1:需要
    private int is_game_id; // 是否需要填写游戏ID 0：不需要 1:需要
    /**
     * The defalt_* fields supply default logo and skill texts; the spelling is part of the setter
     * and getter names, so it must stay the same everywhere those names are used.
     */
    private String defalt_logo_path;
    private String defalt_skill_path;
    private String defalt_skill_detail;
    private String defalt_skill_name;
    private String defalt_logo_name;
    private String defalt_logo_detail;
    /**
     * is_audio, is_order_detail and is_skill_title follow the same 0/1 rule as is_skill_ask.
     */
    private int is_audio;
    private int is_order_detail;
    private int is_skill_title;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }


    public void setQualifications_id(Long qualifications_id) {
        this.qualifications_id = qualifications_id;
    }

    public Long getQualifications_id() {
        return qualifications_id;
    }


    public void setSkill_detail(String skill_detail) {
        this.skill_detail = skill_detail;
    }

    public String getSkill_detail() {
        return skill_detail;
    }


    public void setIs_skill_ask(int is_skill_ask) {
        this.is_skill_ask = is_skill_ask;
    }

    /**
     * Compares with 1 exactly, so setIs_skill_ask(2) or setIs_skill_ask(-1) makes this return
     * false.
     */
    public boolean getIs_skill_ask() {
        return is_skill_ask == 1;
    }


    public void setSkill_ask_detail(List<String> skill_ask_detail) {
        this.skill_ask_detail = skill_ask_detail;
    }

    public List<String> getSkill_ask_detail() {
        return skill_ask_detail;
    }


    public void setIs_serverce_level(int is_serverce_level) {
        this.is_serverce_level = is_serverce_level;
    }

    public boolean getIs_serverce_level() {
        return is_serverce_level == 1;
    }

    /**
     * The list is kept by reference; the order of its elements is the order the options appear in.
     */
    public void setServerce_level(List<String> serverce_level) {
        this.serverce_level = serverce_level;
    }

    public List<String> getServerce_level() {
        return serverce_level;
    }

    public void setIs_game_id(int is_game_id) {
        this.is_game_id = is_game_id;
    }

    public boolean getIs_game_id() {
        return is_game_id == 1;
    }


    public void setDefalt_logo_path(String defalt_logo_path) {
        this.defalt_logo_path = defalt_logo_path;
    }

    public String getDefalt_logo_path() {
        return defalt_logo_path;
    }


    public void setDefalt_logo_name(String defalt_logo_name) {
        this.defalt_logo_name = defalt_logo_name;
    }

    public String getDefalt_logo_name() {
        return defalt_logo_name;
    }


    public void setDefalt_logo_detail(String defalt_logo_detail) {
        this.defalt_logo_detail = defalt_logo_detail;
    }

    public String getDefalt_logo_detail() {
        return defalt_logo_detail;
    }


    public void setDefalt_skill_path(String defalt_skill_path) {
        this.defalt_skill_path = defalt_skill_path;
    }

    public String getDefalt_skill_path() {
        return defalt_skill_path;
    }


    public void setDefalt_skill_name(String defalt_skill_name) {
        this.defalt_skill_name = defalt_skill_name;
    }

    public String getDefalt_skill_name() {
        return defalt_skill_name;
    }


    public void setDefalt_skill_detail(String defalt_skill_detail) {
        this.defalt_skill_detail = defalt_skill_detail;
    }

    public String getDefalt_skill_detail() {
        return defalt_skill_detail;
    }


    public void setIs_audio(int is_audio) {
        this.is_audio = is_audio;
    }

    /**
     * True only for 1: with is_audio at 0, or at an unset default of 0, no audio input is
     * required.
     */
    public boolean getIs_audio() {
        return is_audio == 1;
    }


    public void setIs_order_detail(int is_order_detail) {
        this.is_order_detail = is_order_detail;
    }

    public boolean getIs_order_detail() {
        return is_order_detail == 1;
    }


    public void setIs_skill_title(int is_skill_title) {
        this.is_skill_title = is_skill_title;
    }

    public boolean getIs_skill_title() {
        // Same exact-equals-1 test as the other getIs_* getters.
        return is_skill_title == 1;
    }


    /**
     * is_skill_ask : 1
     * skill_ask_detail : ["等级：0~20级夺宝圣者\n 每小时的所得钻石数量：4颗\n 收礼限制：视频，Live点歌人点歌 20代币/首（起）\n 礼物：无 \n 娱乐方式：1v1游戏，视频\n 打赏：感谢\n 收费方式：流水"]
     * is_serverce_level : 1
     * serverce_level : ["20","40","50"]
     * is_game_id : 1
     * defalt_logo_path : x.jpg
     * defalt_skill_path : x.jpg
     * defalt_skill_detail : 技能写的不错呀～～
     * is_audio : 1
     * is_order_detail : 1
     * is_skill_title : 1
     */

}
