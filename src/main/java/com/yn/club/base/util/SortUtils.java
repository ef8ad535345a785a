/*
 * Builds query-style strings in a fixed order. The map version sorts entries by key and joins them
 * as key=value pairs, and the list version sorts the strings and joins the distinct ones. Both
 * separate items with & and leave no trailing &, and any exception yields an empty string.
 */
package com.yn.club.base.util;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class SortUtils {
    public static String formatUrlParam(Map<String, String> params, String urlCode, boolean keyToLower) {
        try {
            List<Map.Entry<String, String>> infoIds = new ArrayList<Map.Entry<String, String>>(params.entrySet());
            // String.compareTo orders by UTF-16 code, so uppercase keys sort before lowercase; a
            // null key throws and the method returns "".
            Collections.sort(infoIds, new Comparator<Map.Entry<String, String>>() {
                @Override
                public int compare(Map.Entry<String, String> o1, Map.Entry<String, String> o2) {
                    return (o1.getKey()).compareTo(o2.getKey());
                }
            });

            StringBuffer sb = new StringBuffer();
            for (Map.Entry<String, String> map : infoIds) {
                if (!TextUtils.isEmpty(map.getKey())) {
                    String key = map.getKey();
                    // Everything from ComUtils.KEY_MAP onward is cut from the key, so differently
                    // suffixed map keys print under the same name.
                    if (key.contains(ComUtils.KEY_MAP)) {
                        key = key.substring(0, key.indexOf(ComUtils.KEY_MAP));
                    }

                    String value = map.getValue();
                    if (keyToLower) {
                        sb.append(key + "=" + value);
                    } else {
                        sb.append(key + "=" + value);
                    }
                    sb.append("&");  // 这里需要拼接 &
                }
            }

            String s = sb.toString();
            if (!s.isEmpty()) {
                // 去掉末尾的 &
                s = s.substring(0, s.length() - 1);
            }
            return s.trim();
        } catch (Exception e) {
            return "";
        }
    }

    public static String formatUrlParam(List<String> params, String urlCode, boolean keyToLower) {
        try {
            // Sorts the caller's list in place, so its order changes afterwards, and an
            // unmodifiable list makes the method return "".
            Collections.sort(params, new Comparator<String>() {
                @Override
                public int compare(String s1, String s2) {
                    return (s1).compareTo(s2);
                }
            });

            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < params.size(); i++) {
                if (i == 0) {
                    sb.append(params.get(i) + "&");
                } else {
                    // After sorting, equal strings sit next to each other, so skipping a repeat of
                    // the previous one drops all duplicates: ["b","a","b"] gives "a&b".
                    if (!params.get(i).equals(params.get(i - 1))) {
                        sb.append(params.get(i) + "&");
                    }
                }
            }

            String s = sb.toString();
            if (!s.isEmpty()) {
                // 去掉末尾的 &
                s = s.substring(0, s.length() - 1);
            }
            return s;
        } catch (Exception e) {
            return "";
        }
    }
}
