package com.yn.club.base.compent.liveStream.engine.music.control;

import com.yn.paopao.model.music.Song;

import java.util.List;

/**
 * 音乐操作接口
 */
public interface MusicPlayControl extends MusicPlayer {
	/**
	 * @return 当前播放的音乐索引
	 */
	public int getCurrentMusicPosition();

	/**
	 * 播放下一首
	 * 
	 * @return
	 */
	public boolean next();
	
	/**
	 * 播放
	 * 
	 * @param position,歌曲索引值
	 * @return
	 */
	public boolean play(int position);

	/**
	 * 更新播放列表
	 * 
	 * @param songs
	 */
	public void updateSongSheet(List<Song> songs);

	/**
	 * 获取歌曲列表
	 * 
	 */
	public List<Song> getSongSheet();
	
}
