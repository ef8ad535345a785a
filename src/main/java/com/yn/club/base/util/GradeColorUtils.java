/*
 * Resolves level badge and medal icons to mipmap resource ids at runtime by building a name from
 * the level. For example, level "3" gives icon_grade_3. getIdentifier returns 0 for an unknown
 * name. packageName is read at class load, so PPApplication needs its instance first.
 */
package com.yn.club.base.util;

import com.yn.club.base.PPApplication;

public class GradeColorUtils {
    public static final String packageName = PPApplication.getInstance().getPackageName();

    public static int  lvId(String level){
        return PPApplication.getInstance().getResources().getIdentifier( String.format("icon_grade_%s",level) , "mipmap" , packageName);
    }


    /**
     * 徽章
     * @param level
     * @return
     */
    public static int medalId(Long level){
        return PPApplication.getInstance().getResources().getIdentifier( String.format("ic_tag_medal_small%s",level) , "mipmap" , packageName);
    }

}
