/*
 * Declares playback control: state queries plus play, pause, start and close.
 */
package com.yn.club.friendshare.ui.activity.voice.mic.music;

public interface MusicPlayControl {

  boolean isPlaying( );

  boolean isPaused( );

  void play( String url );

  void close( );

  void pause( );

  void start( );

}
