/*
 * Holds the shared audio constants (file extensions, 44.1 kHz 16-bit capture settings and a
 * two-channel layout) and two helpers built on them: conversion of a play time to a byte offset,
 * and a default WAV header builder.
 */
package com.yn.club.friendshare.ui.activity.voice.mic.utils;

import android.media.AudioFormat;
import android.media.MediaRecorder;

public class MixVoiceConfig {
    public static final String FORMAT_MAR = ".mar";//混音
    public static final String FORMAT_MUSIC = ".mp3";//音乐
    public static final String FORMAT_PCM = ".pcm";//混音PCM
    public static final String FORMAT_WAV = ".wav";//录音

    public static final int AUDIO_SAMPLE_RATE = 44100;  //录音的采样频率
    public static final int AUDIO_ENCODING = AudioFormat.ENCODING_PCM_16BIT;//音频录制的编码
    public static final int AUDIO_CHANNEL = AudioFormat.CHANNEL_IN_MONO;
    public static final int AUDIO_INPUT = MediaRecorder.AudioSource.MIC;//音频数据来源
    public static final int CHANNELS = 2;// 一个关于音频数据DATA存储组织方式的概念。每个声道数据的采样位数相等

    public static final int DATA_WRITE_LENGTH_100MS = 1764;

    // byte offset for a play position in ms, aligned to a 4-byte frame
    public static long getPositionFromWave (int position) {
        // The long cast prevents overflow for large positions. Example: 3 ms gives 3*1764/10 =
        // 529, remainder 1, rounded up to 532; 250 ms gives 44100, already aligned.
        long result = ((long) position * DATA_WRITE_LENGTH_100MS )/ 10;
        long yu = result % 4;
        if (yu != 0) result += (4 - yu);
        return result;
    }

    public static WaveHeader getDefaultWaveHeader(int datasize){
        WaveHeader header=new WaveHeader();
        // The RIFF size field counts everything after its own 8 bytes: the 36 remaining header
        // bytes plus the data.
        header.fileLength=datasize+36;
        header.FmtHdrLeth=16;
        header.BitsPerSample=16;
        header.Channels=CHANNELS;
        header.FormatTag= 0x0001;
        header.SamplesPerSec=AUDIO_SAMPLE_RATE;
        // With 2 channels of 16 bits, BlockAlign is 4 bytes and AvgBytesPerSec is 4*44100 =
        // 176400.
        header.BlockAlign= (short) (header.Channels * header.BitsPerSample / 8);
        header.AvgBytesPerSec = header.BlockAlign * header.SamplesPerSec;
        header.DataHdrLeth=datasize;
        return header;
    }

}
