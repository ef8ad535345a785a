/*
 * Recycler-list presenter contract that requests evaluations for a qualification id and a user id
 * with an int sort argument.
 */
package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IPresenterRecyclerViewOnly;

public interface IPresenterSkillService extends IPresenterRecyclerViewOnly{
  
    void getEvaluateByQualifications(String qualificationsId, String uid, int sort);
}
