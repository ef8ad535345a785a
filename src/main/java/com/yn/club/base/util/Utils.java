/*
 * Converts dp and sp to pixels, measures and truncates text in width units where characters from Α
 * to ￥ count double, and launches external intents for a group-join link and for this package's
 * store page.
 */
package com.yn.club.base.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;

public class Utils {
    /**
     * dp转像素
     *
     * @param res
     * @param dpValue
     * @return
     */
    public static float dp2px(Resources res, float dpValue) {
        final float scale = res.getDisplayMetrics().density;
        // The added 0.5 makes a later int cast round to nearest: 10 dp at density 3 gives 30.5.
        return dpValue * scale + 0.5f;
    }

    /**
     * sp转像素
     *
     * @param res
     * @param spValue
     * @return
     */
    public static float sp2px(Resources res, float spValue) {
        final float fontScale = res.getDisplayMetrics().scaledDensity;
        return spValue * fontScale;
    }

    /**
     * 获得字符串真实长度 （中文占2位）
     *
     * @param string
     * @return
     */
    public static int length(String string) {
        if (TextUtils.isEmpty(string)) {
            return 0;
        }
        int i = 0;
        for (int j = 0; j < string.length(); j++) {
            if (string.substring(j, j + 1).matches("[Α-￥]")) {
                i += 2;
            } else {
                i++;
            }
        }
        // Units are halved and rounded up: two double-width characters plus ab give 6 units, so 3;
        // abc gives 3 units, so 2.
        return i % 2 > 0 ? (i / 2) + 1 : (i / 2);
    }

    public static int getIndex(String string, int length) {
        int index = 0;
        // Returns the shortest prefix length whose width reaches length, or 0 if no proper prefix
        // does; for abcdefgh and 2 it is 3.
        for (int i = 1; i < string.length(); i++) {
            if (length(string.substring(0, i)) >= length) {
                index = i;
                break;
            }
        }
        return index;
    }

    public static String getString(String string, int length) {
        int j;
        int i = 0;
        if (string.length() > length) {
            for (j = 0; j < string.length(); j++) {
                if (string.substring(j, j + 1).matches("[Α-￥]")) {
                    i += 2;
                } else {
                    i++;
                }
                // Cuts right after the first character at which half the running units reaches
                // length; abcdefghijkl with 3 stops at six units and gives abcdef.
                double half = i % 2 > 0 ? i / 2 + 0.5 : i / 2;
                if (half >= length) {
                    string = string.substring(0, j + 1);
                    break;
                }
            }
        }
        return string;
    }

    public static String getStringWithPoint(String string, int length) {
        int i = Utils.length(string);
        if (i <= length) {
            return string;
        }
        int j = Utils.getIndex(string, length);
        return string.substring(0, j) + "...";
    }

    /**
     * 发起添加群流程
     *
     * @param activity
     * @return 返回true表示呼起手Q成功，返回false表示呼起失败
     */
    public static boolean joinQQGroup(Context activity) {
        Intent intent = new Intent();
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + "YOUR_QQ_GROUP_KEY"));
        try {
            // Any exception, including no app handling the scheme, is reported as false.
            activity.startActivity(intent);
            return true;
        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
            return false;
        }
    }

    public static void jumbToGoodComment(Context context) {
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Needed because the context may be a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // 未安装应用市场
        }
    }

    /**
     * 设置名字，当名字长度超过8个字（英文16个字）时，用到...代替
     */
    public static String setNameText(String name) {
        String nameStr = "";
        if (TextUtils.isEmpty(name)) {
            nameStr = "";
        } else {
            int nameLength = length(name);
            // Width is measured with length, but truncation uses getString, so the kept prefix is
            // cut where half the units reach 8.
            if (nameLength > 8) {
                nameStr = getString(name, 8) + "...";
            } else {
                nameStr = name;
            }
        }
        return nameStr;
    }
}
