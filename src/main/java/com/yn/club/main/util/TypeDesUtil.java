/*
 * Maps a status code to its text label. Codes other than 0, 1 and 2 give null.
 */
package com.yn.club.main.util;

public class TypeDesUtil {

    public static String getStatusDes(int status){
        switch (status){
            case 0:
                return "我有空";
            case 1:
                return "通话中";
            case 2:
                return "勿扰";

        }
        return null;
    }
}
