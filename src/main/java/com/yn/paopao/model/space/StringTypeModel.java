/*
 * Holds one filter choice as a code, a display name and a default flag. The flag is a primitive
 * boolean, so it reads false when absent.
 */
package com.yn.paopao.model.space;

/**
 * A choice of a filter; is_default marks the chosen ones.
 */
public class StringTypeModel {
    private String code;
    private String name;
    private boolean is_default;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isIs_default() {
        return is_default;
    }

    public void setIs_default(boolean is_default) {
        this.is_default = is_default;
    }
}
