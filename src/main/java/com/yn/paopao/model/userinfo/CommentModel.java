/*
 * Mutable holder for one comment record: several strings, a boxed star value, a boxed Long time
 * value, a price kept as text and a list of strings. Each setter stores exactly what it is given,
 * and each getter hands back the stored reference, so callers share state with the model.
 */
package com.yn.paopao.model.userinfo;

import java.util.List;

public class CommentModel {

    private String qualifications_name;
    private String evaluate_detail;
    private String user_name;
    /**
     * Boxed Integer, so it can be null; unboxing it into an int at that point throws
     * NullPointerException.
     */
    private Integer star;
    /**
     * Boxed Long that stays null until set, so the same null check applies before unboxing.
     */
    private Long setvice_time;
    /**
     * Kept as a String, so this class does no numeric parsing or rounding of the price.
     */
    private String order_total_price;
    private String avatar;
    /**
     * The setter keeps the caller's list instance, so later changes to that list show up here too.
     */
    private List<String> lable;

    public String getQualifications_name() {
        return qualifications_name;
    }

    public void setQualifications_name(String qualifications_name) {
        this.qualifications_name = qualifications_name;
    }

    public String getEvaluate_detail() {
        return evaluate_detail;
    }

    public void setEvaluate_detail(String evaluate_detail) {
        this.evaluate_detail = evaluate_detail;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public Integer getStar() {
        return star;
    }

    public void setStar(Integer star) {
        this.star = star;
    }

    public Long getSetvice_time() {
        return setvice_time;
    }

    public void setSetvice_time(Long setvice_time) {
        this.setvice_time = setvice_time;
    }

    public String getOrder_total_price() {
        return order_total_price;
    }

    public void setOrder_total_price(String order_total_price) {
        this.order_total_price = order_total_price;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public List<String> getLable() {
        return lable;
    }

    public void setLable(List<String> lable) {
        this.lable = lable;
    }
}
