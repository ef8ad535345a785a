/*
 * Holds one page of OrderInfoModel entries, a type from the qualificationcertification package, in
 * data, which is null until set.
 */
package com.yn.paopao.model.order;

import com.yn.paopao.model.qualificationcertification.OrderInfoModel;
import java.util.List;

/**
 * A page of orders.
 */
public class OrderInfoListModel {
    private List<OrderInfoModel> data;

    public List<OrderInfoModel> getData() {
        return data;
    }

    public void setData(List<OrderInfoModel> data) {
        this.data = data;
    }
}
