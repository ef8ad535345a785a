package com.yn.club.rq.userlabel;

import com.yn.club.base.model.BaseBean;
import com.yn.club.rq.userlabel.bean.MyLabelInfoRespone;

/**
 * Response of a user's labels.
 */
public class MyLabelInfoResponeInBase extends BaseBean<MyLabelInfoRespone> {
}
