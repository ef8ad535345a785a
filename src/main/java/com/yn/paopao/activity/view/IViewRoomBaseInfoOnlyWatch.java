/*
 * Package-private marker contract with only the IViewBase members.
 */
package com.yn.paopao.activity.view;

import com.yn.paopao.base.IViewBase;

interface IViewRoomBaseInfoOnlyWatch extends IViewBase {

}
