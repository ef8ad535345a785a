/*
 * Pairs a boxed Long id with a loadPath string. Both stay null after the no-argument constructor,
 * so code unboxing the id must check for null first.
 */
package com.yn.paopao.model.room;

import com.yn.club.base.model.BaseBean;

/**
 *  保存下载好的svga
 */
public class RoomGiftSvga extends BaseBean {

    private Long id;
    private String loadPath;

    public RoomGiftSvga(Long id, String loadPath) {
        this.id = id;
        this.loadPath = loadPath;
    }

    public RoomGiftSvga() {
    }

    public void setLoadPath(String loadPath) {
        this.loadPath = loadPath;
    }

    public String getLoadPath() {
        return loadPath;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }
}
