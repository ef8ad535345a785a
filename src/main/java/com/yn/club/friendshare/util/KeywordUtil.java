/*
 * Highlights every literal occurrence of a keyword inside a text with a foreground color span. The
 * keyword's regex metacharacters are escaped first, so it is matched as plain text.
 */
package com.yn.club.friendshare.util;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class KeywordUtil {
    public static SpannableString matcherSearchTitle(int color, String text, String keyword) {
        SpannableString s = new SpannableString(text);
        String regex = escapeExprSpecialWord(keyword);
        String text_regex = escapeExprSpecialWord(text);
        // The escaped keyword is checked against the escaped text before any matching is done, so
        // a keyword that does not occur returns the text with no spans.
        if (text_regex.contains(regex) && !TextUtils.isEmpty(regex)) {// 表达式转义，正则要放到表达式里面
            try {
                // 利用java正则表达式
                Matcher m = Pattern.compile(regex).matcher(s);
                while (m.find()) {
                    int start = m.start(); // 获取开始位置
                    int end = m.end(); // 获取结束位置
                    ForegroundColorSpan span = new ForegroundColorSpan(color);
                    s.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // SPAN_EXCLUSIVE_EXCLUSIVE
                }
                // Every return path gives back the same SpannableString, so a regex failure leaves
                // it with only the spans added so far.
                return s;
            }catch (Exception e){
                return s;
            }
        }
        return s;
    }
    public static String escapeExprSpecialWord(String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            // Backslash is escaped first; if it came later, it would double the backslashes added
            // for the other symbols. For example "a.b" becomes "a\.b".
            String[] fbsArr = { "\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|" };
            for (String key : fbsArr) {
                if (keyword.contains(key)) {
                    keyword = keyword.replace(key, "\\" + key);
                }
            }
        }
        return keyword;
    }
}
