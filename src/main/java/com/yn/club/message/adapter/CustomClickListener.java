/*
 * Callback taking an item's position, its CpData and an int type.
 */
package com.yn.club.message.adapter;

import com.yn.club.lovefans.bean.CpData;

public interface CustomClickListener {

    void setClickListtener(int position, CpData obj, int type);

}
