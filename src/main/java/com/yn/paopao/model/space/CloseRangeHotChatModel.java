/*
 * Pairs one CountBean with a list of CloseRangeHotChatInfoModel entries. Both fields start null,
 * change only through the setters, and keep the references they are given.
 */
package com.yn.paopao.model.space;

import com.yn.paopao.model.CountBean;

import java.util.List;

public class CloseRangeHotChatModel {
    private CountBean countBean;
    private List<CloseRangeHotChatInfoModel> data;

    public CountBean getCountBean() {
        return countBean;
    }

    public void setCountBean(CountBean countBean) {
        this.countBean = countBean;
    }

    public List<CloseRangeHotChatInfoModel> getData() {
        return data;
    }

    public void setData(List<CloseRangeHotChatInfoModel> data) {
        this.data = data;
    }
}
