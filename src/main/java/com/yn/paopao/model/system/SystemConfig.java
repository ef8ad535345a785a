/*
 * Carries system settings: an id, three availability flags, app and share links and text, a
 * comment count and link, and update details (flag, type, description, version, address). It
 * extends BaseBean without a type argument. It is built either empty or through one constructor
 * that sets every field. Four boolean fields each have two equal readers, such as isIsApprove and
 * getIsApprove, which return the same value.
 */
package com.yn.paopao.model.system;

import com.yn.club.base.model.BaseBean;

/**
 * 系统设置
 */

public class SystemConfig extends BaseBean{
    /**
     * Boxed, so it stays null when the no-argument constructor is used, unlike the primitive
     * fields, which default to false or 0.
     */
    private Long id;
    private boolean isApprove;
    private boolean isWxAvailable;
    private boolean isAliAvailable;
    private String appurl;
    private String shareTitle;
    private String shareUrl;
    private int can_jump;
    private int good_comment_times;
    private String comment_url;
    private String shareDesc;
    private boolean bUpdate;
    //update tip
    private int updateType;
    private String updateDes;
    private String version;
    private String updateUrl;

    /**
     * Arguments are assigned by position, and neighbours such as shareTitle and shareUrl, or
     * can_jump and good_comment_times, share a type. Swapping them still compiles and silently
     * stores each value in the other's field.
     */
    public SystemConfig(Long id, boolean isApprove, boolean isWxAvailable, boolean isAliAvailable, String appurl, String shareTitle, String shareUrl, int can_jump, int good_comment_times, String comment_url, String shareDesc, boolean bUpdate, int updateType, String updateDes, String version, String updateUrl) {
        this.id = id;
        this.isApprove = isApprove;
        this.isWxAvailable = isWxAvailable;
        this.isAliAvailable = isAliAvailable;
        this.appurl = appurl;
        this.shareTitle = shareTitle;
        this.shareUrl = shareUrl;
        this.can_jump = can_jump;
        this.good_comment_times = good_comment_times;
        this.comment_url = comment_url;
        this.shareDesc = shareDesc;
        this.bUpdate = bUpdate;
        this.updateType = updateType;
        this.updateDes = updateDes;
        this.version = version;
        this.updateUrl = updateUrl;
    }

    /**
     * Leaves every object field null, every boolean false and every int 0 until setters run.
     */
    public SystemConfig() {
    }

    public String getUpdateDes() {
        return updateDes;
    }

    public void setUpdateDes(String updateDes) {
        this.updateDes = updateDes;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    public void setUpdateType(int updateType) {
        this.updateType = updateType;
    }

    public int getUpdateType() {
        return updateType;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersion() {
        return version;
    }

    /**
     * isIsApprove and getIsApprove both read isApprove; keep the two in step if either is changed.
     */
    public boolean isIsApprove() {
        return isApprove;
    }

    public void setIsApprove(boolean isApprove) {
        this.isApprove = isApprove;
    }

    public boolean isIsWxAvailable() {
        return isWxAvailable;
    }

    public void setIsWxAvailable(boolean isWxAvailable) {
        this.isWxAvailable = isWxAvailable;
    }

    public boolean isIsAliAvailable() {
        return isAliAvailable;
    }

    public void setIsAliAvailable(boolean isAliAvailable) {
        this.isAliAvailable = isAliAvailable;
    }

    public String getAppurl() {
        return appurl;
    }

    public void setAppurl(String appurl) {
        this.appurl = appurl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public int getCan_jump() {
        return can_jump;
    }

    public void setCan_jump(int can_jump) {
        this.can_jump = can_jump;
    }

    public int getGood_comment_times() {
        return good_comment_times;
    }

    public void setGood_comment_times(int good_comment_times) {
        this.good_comment_times = good_comment_times;
    }

    public String getComment_url() {
        return comment_url;
    }

    public void setComment_url(String comment_url) {
        this.comment_url = comment_url;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    /**
     * isBUpdate and getBUpdate return the same bUpdate field; setBUpdate is its only writer
     * besides the full constructor.
     */
    public boolean isBUpdate() {
        return bUpdate;
    }

    public void setBUpdate(boolean bUpdate) {
        this.bUpdate = bUpdate;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * The getIs and getB readers from here on duplicate the isIs and isB readers above, each
     * returning the same field.
     */
    public boolean getIsApprove() {
        return this.isApprove;
    }

    public boolean getIsWxAvailable() {
        return this.isWxAvailable;
    }

    public boolean getIsAliAvailable() {
        return this.isAliAvailable;
    }

    public boolean getBUpdate() {
        return this.bUpdate;
    }
}
