/*
 * Describes one room type with a long id, a name, a nullable Integer dynamic value and an int
 * create_type. Values are set through the four-argument constructor or the setters.
 */
package com.yn.paopao.model.room;

import com.yn.club.base.model.BaseBean;

public class RoomType extends BaseBean {

    public RoomType() {
    }

    public RoomType(long id, String name, Integer dynamic, int create_type) {
        this.id = id;
        this.name = name;
        this.dynamic = dynamic;
        this.create_type = create_type;
    }

    private long id;
    private String name;
    /**
     * Boxed, unlike the other numeric fields, so it can be null; unboxing getDynamic without a
     * check would throw.
     */
    private Integer dynamic;
    private int create_type;

    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setDynamic(Integer dynamic) {
        this.dynamic = dynamic;
    }

    public Integer getDynamic() {
        return dynamic;
    }

    public int getCreate_type() {
        return create_type;
    }

    public void setCreate_type(int create_type) {
        this.create_type = create_type;
    }
}
