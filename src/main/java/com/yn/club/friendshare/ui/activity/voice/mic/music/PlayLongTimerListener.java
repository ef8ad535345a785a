/*
 * Declares a single callback that receives a time value in milliseconds.
 */
package com.yn.club.friendshare.ui.activity.voice.mic.music;

public interface PlayLongTimerListener {

  void onPlayTimerLongTimeMs( long timeMs );

}
