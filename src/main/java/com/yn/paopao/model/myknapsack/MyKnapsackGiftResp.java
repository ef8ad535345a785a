/*
 * Binds BaseBean's type argument to MyKnapsackGiftResult and declares no members of its own.
 */
package com.yn.paopao.model.myknapsack;

import com.yn.club.base.model.BaseBean;

public class MyKnapsackGiftResp extends BaseBean<MyKnapsackGiftResult> {
}
