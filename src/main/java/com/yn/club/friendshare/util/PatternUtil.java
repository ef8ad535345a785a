/*
 * Collects the @mentions and #topics# in a post text into a map under "notify" and "topic". Each
 * value joins names with a trailing "|", so "hi @tom #fun#" gives "tom|" and "fun|", and text with
 * neither gives two empty strings.
 */
package com.yn.club.friendshare.util;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PatternUtil {

	//匹配 @提醒 以及 #话题#
	public static Map<String, String> parseContect(String str) {

		//提醒用户
		Pattern notify = Pattern.compile("@[\\u4e00-\\u9fa5\\w\\-]+"); // 前面加@
		Matcher notifyMatcher = notify.matcher(str);
		Map<String, String> map = new HashMap<>();
		String notifyStr = "";
		while (notifyMatcher.find()) {
			notifyStr += notifyMatcher.group().substring(1)+"|";
		}
		map.put("notify",notifyStr);

		//话题

		Pattern topic= Pattern.compile("#([^\\#|.]+)#"); // 前后加#
		Matcher topicMatcher = topic.matcher(str);

		String topicStr = "";
		while (topicMatcher.find()) {
			topicStr += topicMatcher.group().substring(1,topicMatcher.group().length()-1) + "|";
		}
		map.put("topic",topicStr);

		return map;
	}
}
