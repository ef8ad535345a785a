/*
 * Plays a looping call ringtone through MediaPlayer, from a copy of an asset in the cache
 * directory. The first getInstance call starts a thread that copies the asset and then sets
 * isPreparing; until that finishes, playVoice does nothing. Preparation runs on a background
 * executor. A token checked under the class lock lets stopPlay cancel a player that is still being
 * prepared.
 */
package com.yn.paopao.manager;

import android.media.MediaPlayer;

import com.pelvelio.www.utillibrary.FileUtil;
import com.pelvelio.www.utillibrary.StringUtil;
import com.yn.club.base.PPApplication;
import com.yn.club.groupchatroom.manager.room.RoomDetailManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AudioPhoneMusicManager {
    private static volatile AudioPhoneMusicManager instance;
    /**
     * The player currently playing. Only the playback task assigns it, after start, and stopPlay
     * clears it.
     */
    private MediaPlayer mMediaPlayer;
    // Set while a player is being prepared; cleared by stopPlay so that player is not started.
    private Object mStartToken;

    /**
     * Only the copy thread sets this true, after the whole asset is written; nothing in this class
     * sets it back to false.
     */
    private static boolean isPreparing;//是否准备就绪, 加载完毕才可播放

    /**
     * The same relative path names both the asset and the cached copy under the cache directory.
     */
    private static String VoiceAudioPhoneCallFileName="music/voice_audio_phone_call.mp3";

    public static AudioPhoneMusicManager getInstance() {
        if (null == instance) {
            synchronized (AudioPhoneMusicManager.class) {
                if (null == instance) {
                    instance = new AudioPhoneMusicManager();

                    // 将来电铃声从assets复制到缓存目录
                    new Thread(() -> {
                        File parent = null;
                        File audioPhoneCallFile = null;
                        try {
                            parent = PPApplication.getInstance().getCacheDir();
                            if (!parent.exists()) parent.mkdirs();
                            audioPhoneCallFile = new File(parent, VoiceAudioPhoneCallFileName);
                            // A missing file is created first, and the copy is abandoned if that
                            // fails. An existing copy is overwritten, because FileOutputStream
                            // truncates it.
                            if (!audioPhoneCallFile.exists()) {
                                audioPhoneCallFile = FileUtil.createNewFile(audioPhoneCallFile);
                                if (!audioPhoneCallFile.exists()) return;
                            }

                            InputStream audioPhoneCallInputStream = PPApplication.getInstance().getAssets().open(VoiceAudioPhoneCallFileName);
                            FileOutputStream audioPhoneCallFileOutputStream = new FileOutputStream(audioPhoneCallFile);

                            byte[] buffer = new byte[1024];

                            int len;
                            // Copies in chunks of up to 1024 bytes until read returns -1 at the
                            // end of the stream.
                            while ((len = audioPhoneCallInputStream.read(buffer)) != -1) {
                                audioPhoneCallFileOutputStream.write(buffer, 0, len);
                            }
                            audioPhoneCallFileOutputStream.flush();

                            audioPhoneCallInputStream.close();
                            audioPhoneCallFileOutputStream.close();
                            // Reached only after both streams close without an IOException, so a
                            // failed copy leaves playback disabled.
                            isPreparing = true;

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }).start();
                }
            }
        }

        return instance;
    }


    public void playVoice(){
        if(isPreparing){
            File call = new File(PPApplication.getInstance().getCacheDir(), VoiceAudioPhoneCallFileName);
            if(RoomDetailManager.getInstance().getCurrentRoom()==null) {
                playVoiceByLocalMediaPlayer(call.getAbsolutePath());
            }
        }
    }




    private void playVoiceByLocalMediaPlayer(String path) {
        if (StringUtil.isEmpty(path)) return;
        // Each request gets its own token. The task below starts its player only if this token is
        // still the pending one after prepare.
        Object token = new Object();
        synchronized (AudioPhoneMusicManager.class) {
            // Skips starting another player while one is already playing or being prepared.
            if (mStartToken != null || (mMediaPlayer != null && mMediaPlayer.isPlaying())) return;
            mStartToken = token;
        }
        // prepare blocks, so it runs on a new single-thread executor rather than on the caller's
        // thread.
        ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();
        singleThreadExecutor.submit(() -> {
            MediaPlayer player = new MediaPlayer();
            try {
                player.setDataSource(path);
                player.setVolume(1.0f, 1.0f);
                // Looping keeps the ringtone repeating until stopPlay stops it.
                player.setLooping(true);
                player.prepare();
                synchronized (AudioPhoneMusicManager.class) {
                    // If stopPlay ran during prepare, the token no longer matches, and the player
                    // is released without being started. Otherwise mMediaPlayer takes ownership,
                    // and the local is nulled so the finally block leaves it alone.
                    if (mStartToken == token) {
                        player.start();
                        mMediaPlayer = player;
                        player = null;
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                synchronized (AudioPhoneMusicManager.class) {
                    // Clears only this task's own token, so a token set by a later request after
                    // stopPlay is left intact.
                    if (mStartToken == token) mStartToken = null;
                }
                if (player != null) player.release();
            }
        });
    }


    /**
     * 停止播放
     */
    public void stopPlay() {
        // Locks on the class; the playback task takes this lock when it assigns mMediaPlayer.
        synchronized (AudioPhoneMusicManager.class){
            mStartToken = null;
            // Stop, reset and release free the player; nulling the field then lets the next play
            // request pass the guard.
            if (mMediaPlayer != null) {
                mMediaPlayer.stop();
                mMediaPlayer.reset();
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
        }

    }
}
