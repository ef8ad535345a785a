/*
 * Records microphone audio as 16-bit mono PCM at 44100 Hz, converts each buffer to stereo and
 * appends it to a PCM file on a background writer thread, and turns the file into WAV after a
 * stop. Status moves from NO_READY to READY in createDefaultAudio, to START in startRecord, to
 * PAUSE in pauseRecord, and back to NO_READY through stopRecord and release. The writer loop runs
 * only while status is START, so pause, stop and cancel all end the thread. Resuming starts a new
 * writer that appends to the same file. Volume levels reach the listener through a Handler roughly
 * every 200 ms.
 */
package com.yn.club.friendshare.ui.activity.voice.mic.mic;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.yn.club.friendshare.ui.activity.voice.mic.utils.MixPcmUtils;
import com.yn.club.friendshare.ui.activity.voice.mic.utils.PcmToWavFileUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class AudioRecorderManager {

    private static final String TAG = ">>>>>>ARManager: ";
    /* 44.1kHz 位宽16 单声道 的音频数据*/
    private static final int AUDIO_SAMPLE_RATE = 44100;
    private static final int CHANNELS = 2;
    //音频输入-麦克风
    private static final int AUDIO_INPUT = MediaRecorder.AudioSource.MIC;
    //CHANNEL_IN_MONO和CHANNEL_IN_STEREO, 其中CHANNEL_IN_MONO是可以保证在所有Android手机上都支持的，但是CHANNEL_CONFIGURATION_STEREO不是所有的Android手机都支持的。
    private static final int AUDIO_CHANNEL = AudioFormat.CHANNEL_IN_MONO;//CHANNEL_IN_MONO单声道
    /**
     *      * 音频数据格式: PCM 16位每个样本。保证设备支持。 PCM
     *      * 8位每个样本 不一定能得到设备支持。
     */
    private static final int AUDIO_ENCODING = AudioFormat.ENCODING_PCM_16BIT;
    /**
     * 根据采样率，采样精度，单双声道来得到frame的大小
     */
    private int bufferSizeInBytes = 0;
    //录音对象
    private AudioRecord audioRecord;
    //写文件线程
    private Thread mWriteThread;
    //录音状态
    private Status status = Status.STATUS_NO_READY;
    //从暂停继续录音时追加到原文件
    private boolean mResume;

    /**
     * Must be set before startRecord: the writer opens this path and the WAV conversion reads it.
     */
    private String mVoicePcmFilePath;

    /**
     * While true, buffers are still read but nothing is written, so muted time is left out of the
     * file rather than stored as silence; no levels are reported either.
     */
    private boolean mMute = false;

    public RecordStreamListener getListener() {
        return listener;
    }

    public void setListener(RecordStreamListener listener) {
        this.listener = listener;
    }

    /**
     * May be null, in which case level and finish callbacks are simply skipped.
     */
    private RecordStreamListener listener;

    /**
     * 录音文件
     */
    public void setVoicePath(String path) {
        mVoicePcmFilePath = path;
    }

    public void setMute(boolean mute) {
        mMute = mute;
    }

    public boolean isMute() {
        return mMute;
    }

    /**
     * 创建录音对象
     */
    public void createDefaultAudio() {
        // 获得缓冲区字节大小
        if (status != Status.STATUS_NO_READY) {
            // Only acts from NO_READY, so a repeated call is a no-op; failures below are silent
            // and show up as startRecord returning false.
            return;
        }

        bufferSizeInBytes = AudioRecord.getMinBufferSize(AUDIO_SAMPLE_RATE,
                AUDIO_CHANNEL, AUDIO_ENCODING);
        // getMinBufferSize returns a negative error code when the rate, channel or encoding
        // combination is unsupported.
        if (bufferSizeInBytes <= 0) {
            return;
        }
        audioRecord = new AudioRecord(AUDIO_INPUT, AUDIO_SAMPLE_RATE,
                AUDIO_CHANNEL, AUDIO_ENCODING, bufferSizeInBytes);
        // An uninitialized recorder, for example without microphone permission, is released and
        // status stays NO_READY.
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            audioRecord.release();
            audioRecord = null;
            return;
        }
        status = Status.STATUS_READY;
    }

    /**
     * 录音
     */
    public boolean startRecord() {
        if (this.status == Status.STATUS_NO_READY || audioRecord == null) {
            Log.d(TAG, "录音尚未初始化,请检查是否禁止了录音权限~");
            return false;
        }
        if (this.status == Status.STATUS_START) {
            Log.d(TAG, "正在录音~");
            return false;
        }

        // Reached from READY or PAUSE. After a stop, status is NO_READY again, so
        // createDefaultAudio must run before the next start.
        audioRecord.startRecording();
        // Read before status is overwritten; it tells the new writer thread whether to append to
        // the existing file.
        mResume = this.status == Status.STATUS_PAUSE;
        this.status = Status.STATUS_START;
        // A new writer thread is started on every start or resume; the previous one exits once
        // status has left START.
        mWriteThread = new Thread(new Runnable() {

            @Override
            public void run() {
                writeDataTOFile();
            }
        });
        mWriteThread.start();

        return true;
    }

    /**
     * 暂停录音
     */
    public boolean pauseRecord() {
        if (this.status != Status.STATUS_START) {
            Log.d(TAG, "没有在录音~");
            return false;
        } else {
            // The recorder object is kept so startRecord can resume on it; the writer loop sees
            // PAUSE and closes the file.
            audioRecord.stop();
            this.status = Status.STATUS_PAUSE;
        }
        return true;
    }

    /**
     * 停止录音
     */
    public boolean stopRecord() {
        // Accepted from START or PAUSE, so stopping while paused also converts what was recorded.
        if (this.status == Status.STATUS_NO_READY || this.status == Status.STATUS_READY) {
            Log.d(TAG, "没有在录音~");
            return false;
        } else {
            audioRecord.stop();
            this.status = Status.STATUS_STOP;
            // release leaves status at NO_READY, overwriting the STOP set just above.
            release();

        }
        return true;
    }

    /**
     * 释放资源
     */
    private void release() {
        //将音频格式转换成wav文件
        try {
            // Returns at once; the conversion runs on its own thread after the writer finishes.
            mergePCMFilesToWAVFile();
        } catch (IllegalStateException e) {
            throw new IllegalStateException(e.getMessage());
        }

        // 释放资源
        if (audioRecord != null) {
            audioRecord.release();
            audioRecord = null;
        }

        this.status = Status.STATUS_NO_READY;
    }

    /**
     * 取消录音
     */
    public void cancel() {
        // Unlike stopRecord, no WAV conversion is started, and the PCM file is left as written.
        if (audioRecord != null) {
            audioRecord.release();
            audioRecord = null;
        }
        this.status = Status.STATUS_NO_READY;
    }

    /**
     * 获取录音对象状态
     */
    public Status getStatus() {
        return status;
    }

    /**
     * 合成pcm成wav音频
     */
    private void mergePCMFilesToWAVFile() {
        // Captured now because a later startRecord replaces mWriteThread with a new thread.
        final Thread writer = mWriteThread;
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (writer != null) {
                    try {
                        // Waits until the writer has closed the file, so the conversion sees all
                        // recorded bytes.
                        writer.join();
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag and skips the conversion.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
                PcmToWavFileUtils.makePCMFileToWAVFile(mVoicePcmFilePath, false);
            }
        }).start();
    }

    /**
     * Runs on the thread started by startRecord(). A fresh start recreates the PCM file; resuming
     * after a pause appends to the data recorded earlier.
     */
    private void writeDataTOFile() {
        // new一个byte数组用来存一些字节数据，大小为缓冲区大小
        byte[] audiodata = new byte[bufferSizeInBytes];
        // Local copy so the loop keeps the same recorder even after release or cancel sets the
        // field to null.
        final AudioRecord record = audioRecord;

        FileOutputStream fos = null;
        try {
            File file = new File(mVoicePcmFilePath);
            // A fresh start discards the previous recording; a resume keeps it.
            if (file.exists() && !mResume) {
                file.delete();
            }

            // Taken when resuming after a pause, or if the delete above failed; the stream then
            // appends to the old file.
            if (file.exists()) {
                fos = new FileOutputStream(file, true);// 建立一个可存取字节的文件
            } else {
                fos = new FileOutputStream(file);// 建立一个可存取字节的文件
            }
        } catch (IllegalStateException e) {
            Log.e("AudioRecorderManager", e.getMessage());
            throw new IllegalStateException(e.getMessage());

        } catch (FileNotFoundException e) {
            // The stream stays null, and the loop below then reads and discards audio until status
            // changes.
            Log.e("AudioRecorderManager", e.getMessage());
        }

        // Starting at 0 makes the first written buffer always report a level.
        long tempTime = 0;
        // 录音状态为正在录音时循环读取
        while (record != null && this.status == Status.STATUS_START) {
            // Returns the number of bytes read, or a negative error code.
            int bufferReadResult = record.read(audiodata, 0,
                    bufferSizeInBytes);
            if (AudioRecord.ERROR_INVALID_OPERATION == bufferReadResult) {
                continue;
            }
            // 循环将buffer中的音频数据写入到OutputStream中
            if (fos == null) {
                continue;
            }

            try {
                //前两个字节是第一个channel，后面两个字节是第二个channel
                byte[] audiodata2 = null;
                if (isMute()) {
                    audiodata2 = null;
                } else {
                    audiodata2 = MixPcmUtils.monoToStereo(audiodata);
                }
                if (audiodata2 == null) continue;
                fos.write(audiodata2);
                //write方法将指定的字节写入到指定的输出流。所以没办法进行控制，但可以进行计算分贝了。
                long now = System.currentTimeMillis();
                // A gap of more than 199 ms between reports limits them to about five per second.
                if (now - tempTime > 199) {
                    if (listener == null) continue;
                    // The byte count is doubled to match the stereo data; for example, 3528 bytes
                    // read gives a length of 7056.
                    short dB = MixPcmUtils.calcDecibelLevel(audiodata2, bufferReadResult * 2);
                    Message msg = Message.obtain();
                    msg.obj = dB;
                    // Posting to the handler makes onRecording run on the handler's thread instead
                    // of this writer thread.
                    mHandler.sendMessage(msg);
                    tempTime = now;
                }

            } catch (IOException e) {
                Log.e("AudioRecorderManager", e.getMessage());
            }
        }

        // Runs whenever the loop ends, which includes pause and cancel as well as stop.
        if (null != listener) {
            listener.finishRecord();
        }

        try {
            if (fos != null) {
                fos.close();// 关闭写入流
            }
        } catch (IOException e) {
            Log.e("AudioRecorderManager", e.getMessage());
        }
    }

    public interface RecordStreamListener {
        /**
         * 实时音量返回
         *
         * @param size 音量
         */
        void onRecording(short size, int writeByte, int minSize);

        /**
         * Called on the writer thread, not through the handler.
         */
        void finishRecord();
    }

    /**
     * STATUS_STOP is set only briefly inside stopRecord before release resets it to NO_READY.
     */
    public enum Status {
        //未开始
        STATUS_NO_READY,
        //预备
        STATUS_READY,
        //录音
        STATUS_START,
        //暂停
        STATUS_PAUSE,
        //停止
        STATUS_STOP,
    }


    /**
     * Created with the no-argument constructor, so it is tied to the Looper of the thread that
     * constructs this manager, which must have one.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (listener!=null) {
                short size = (Short) msg.obj;
                // The byte and size arguments are always 0 from this path.
                listener.onRecording(size, 0, 0);
            }
        }
    };


}
