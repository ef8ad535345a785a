package com.yn.club.base.compent.liveStream.engine.music.control;

import com.yn.club.base.compent.liveStream.engine.music.listener.PlayStateListener;
import com.yn.paopao.model.music.Song;

/**
 * Playback contract shared by every music engine. State values are not contiguous: finish 0, stop
 * 1, play 2, pause 4, so no code may treat them as a range or an array index. Volume is always an
 * int from MIN_VOLUME 0 to MAX_VOLUME 100.
 */
public interface MusicPlayer {
	/**
	 * 音乐播放状态：结束
	 */
	public static final int STATE_FINISH = 0;
	/**
	 * 音乐播放状态：停止
	 */
	public static final int STATE_STOP = 1;
	/**
	 * 音乐播放状态：播放
	 */
	public static final int STATE_PALY = 2;
	/**
	 * 音量最小值
	 */
	public final static int MIN_VOLUME = 0;
	/**
	 * 音乐播放状态：暂停
	 */
	public final static int STATE_PAUSE = 4;
	/**
	 * 音量最大值
	 */
	public final static int MAX_VOLUME = 100;
	
	
	/**
	 * 播放
	 * 
	 * @param song
	 *            ，歌曲实体，可 以使本地文件或者远程文件
	 * @return
	 */
	boolean play(Song song);

	/**
	 * 恢复播放
	 * 
	 * @return
	 */
	boolean resume();

	/**
	 * 暂停播放
	 * 
	 * @return
	 */
	boolean pause();

	/**
	 * 停止播放,播放器需要做状态重置 停止后再播放，需要由开始处开始播放
	 * 
	 * @return
	 */
	boolean stop();

	/**
	 * 获取状态
	 */
	int getCurrentState();

	/**
	 * @return 当前播放的音乐信息
	 */
	Song getCurrentMusic();

	/**
	 * 设置进度
	 * 
	 * @param position
	 */
	boolean setCurrentPosition(int position);

	/**
	 * @return 播放进度
	 */
	int getCurrentPosition();

	/**
	 * @return 音量值，范围0~100
	 */
	int getCurrentVolume();
	
	/**
	 * @return 歌曲时长
	 */
	int getDuration();
	

	/**
	 * @param volume
	 *            ,音量值：0~100
	 * @return
	 */
	boolean adjustMusicVolume(int volume);

	/**
	 * 销毁对象
	 */
	void destory();

	/**
	 * 添加播放状态监听
	 * 
	 * @param playStateListener
	 */
	void addPlayStateListener(PlayStateListener playStateListener);

	/**
	 * 移除播放状态监听
	 * 
	 * @param playStateListener
	 */
	void removePlayStateListener(PlayStateListener playStateListener);

}
