/*
 * Writes a debug log message in 2000-character pieces.
 */
package com.brasavel.utils;

import android.util.Log;

public class LogUtil {
	public static void d(String tag, String content) {
		  int unit = LOG_MAXLENGTH;
		  int i = 0; 
		  int length = content.length();
          // E.g. 4500 chars: tag0 gets 0–2000, tag1 2000–4000, and the plain tag the last 500;
          // pieces past 100 are dropped.
          for(i = 0;i < 100;i++){
              int leftlen = length;
              if(leftlen > unit){
            	  Log.d(tag+i, content.substring(unit*i,unit*(i+1)));
            	  length = length - unit;
              }else{
            	  Log.d(tag, content.substring(unit*i,leftlen+unit*i));
            	  break;
              }
           }
	}
	private static int LOG_MAXLENGTH = 2000;
}
