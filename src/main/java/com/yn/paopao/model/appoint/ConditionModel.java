/*
 * Carries a titled group of StringTypeModel items, an is_checkbox flag and a key_words string, all
 * plain fields with snake_case accessors that mirror the field names.
 */
package com.yn.paopao.model.appoint;

import com.yn.paopao.model.space.StringTypeModel;

import java.util.List;

public class ConditionModel {
    private List<StringTypeModel> items;
    private String title;
    private boolean is_checkbox;
    private String key_words;

    public List<StringTypeModel> getItems() {
        return items;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getItems.
     */
    public void setItems(List<StringTypeModel> items) {
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isIs_checkbox() {
        return is_checkbox;
    }

    public void setIs_checkbox(boolean is_checkbox) {
        this.is_checkbox = is_checkbox;
    }

    public String getKey_words() {
        return key_words;
    }

    public void setKey_words(String key_words) {
        this.key_words = key_words;
    }
}
