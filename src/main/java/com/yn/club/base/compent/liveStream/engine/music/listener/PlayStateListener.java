package com.yn.club.base.compent.liveStream.engine.music.listener;

/**
 *播放歌曲以及播放进度监听
 */
public interface PlayStateListener {
	/**
	 * 屏蔽音乐状态，由播放引擎返回并处理
	 * @param state
	 */
	void onStateChange(int state);
	
	/**
	 * 屏蔽音乐播放进度，由播放引擎返回并处理
	 * @param progress
	 */
	void onProgressChange(long progress);
	
	/**
	 * 播放过程中发 生错误
	 * @param errorCode
	 * @param message
	 */
	void onError(int errorCode, String message);
}
