/*
 * Holds a url and an int jump_type on a raw BaseBean subclass.
 */
package com.yn.paopao.model.banner;

import com.yn.club.base.model.BaseBean;

public class BaseBanner extends BaseBean {
    private String url;
    private int jump_type;

    public String getUrl() {
        return url;
    }

    /**
     * Returns this for chaining, unlike setJump_type, which returns void.
     */
    public BaseBanner setUrl(String url) {
        this.url = url;
        return this;
    }

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }
}
