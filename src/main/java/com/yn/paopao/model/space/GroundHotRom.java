/*
 * Describes one popular room on the square with its id, name, image, creator's name, heat and type
 * description, all kept as strings.
 */
package com.yn.paopao.model.space;

/**
 * A popular room on the square.
 */
public class GroundHotRom {
    private String id;
    private String name;
    /**
     * An image reference only. Its format is not checked in this class.
     */
    private String head_img;
    private String creator_name;
    /**
     * Heat is a string, so it is not parsed or compared numerically in this class.
     */
    private String hot;
    private String type_desc;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getCreator_name() {
        return creator_name;
    }

    public void setCreator_name(String creator_name) {
        this.creator_name = creator_name;
    }

    public String getHot() {
        return hot;
    }

    public void setHot(String hot) {
        this.hot = hot;
    }

    public String getType_desc() {
        return type_desc;
    }

    public void setType_desc(String type_desc) {
        this.type_desc = type_desc;
    }
}
