/*
 * Pairs the total comment count with a list of comments. The count is stored separately, so it
 * need not equal the list's size.
 */
package com.yn.paopao.model.userinfo;

import java.util.List;

/**
 * The comments on a user, and how many there are.
 */
public class CommentItemModel {
    private int count;
    private List<CommentModel> data;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<CommentModel> getData() {
        return data;
    }

    public void setData(List<CommentModel> data) {
        this.data = data;
    }
}
