/*
 * Marker contract that adds nothing to IViewRecyclerViewOnly.
 */
package com.yn.paopao.activity.view;

import com.yn.paopao.base.IViewRecyclerViewOnly;

public interface IViewRoomAudioForBusinessMen extends IViewRecyclerViewOnly {

}
