/*
 * Holds one page of BillModel lines in data, which is null until set.
 */
package com.yn.paopao.model.buy;

import java.util.List;

/**
 * A page of bill lines.
 */
public class BillModelWrapper {
    private List<BillModel> data;

    public List<BillModel> getData() {
        return data;
    }

    public void setData(List<BillModel> data) {
        this.data = data;
    }
}
