/*
 * List view contract with one added callback that receives a StatusModel.
 */
package com.yn.paopao.fragment.view;

import com.yn.paopao.base.IViewRecyclerViewOnly;
import com.yn.paopao.model.qualificationcertification.StatusModel;

public interface IViewOrderList extends IViewRecyclerViewOnly {


    //开启接单
    void changeStatus(StatusModel model);
}
