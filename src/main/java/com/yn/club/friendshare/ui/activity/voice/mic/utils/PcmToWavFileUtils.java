/*
 * Wraps raw PCM audio in a WAV container, or passes it to AmrEncoder for AMR output. The WAV
 * methods get a header from MixVoiceConfig's default wave header, sized from the PCM byte count,
 * and require it to be exactly 44 bytes. They then delete any existing destination and write the
 * header followed by the PCM bytes, copied through a 4096-byte buffer. All three public methods
 * report success as a boolean, and the WAV methods log caught I/O failures under the PcmToWav tag.
 */
package com.yn.club.friendshare.ui.activity.voice.mic.utils;

import android.util.Log;

import com.yn.club.friendshare.ui.activity.voice.mic.utils.arm.AmrEncoder;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * PcmToWav
 */

public class PcmToWavFileUtils {
    /**
     * 多个PCM格式文件合并一个WAV格式文件
     *
     * @param srcFileList
     *            PCM格式文件列表
     * @param destFileName
     *            合并后WAV格式文件的路径
     * @return 成功：true 失败：false
     */
    public static boolean mergePCMFilesToWAVFile(List<String> srcFileList,
                                                 String destFileName) {
        // flag turns true only after the last source is copied and the output is closed, so any
        // caught failure falls through to return false.
        boolean flag = false;
        // The extension is appended only when missing: "out" becomes "out.wav" and "out.wav" stays
        // as it is. A null name is left untouched here.
        if (destFileName != null && !destFileName.endsWith(".wav")) {
            destFileName = destFileName + ".wav";
        }

        // 转换后的文件
        File wavFile = null;
        // 所有音频数据的总长度
        int simleRateSum = 0;
        // 需要合并的pcm文件数组
        File[] pcmFiles = new File[srcFileList.size()];
        for (int i = 0, k = srcFileList.size(); i < k; i++) {
            File sourceFile = new File(srcFileList.get(i));
            pcmFiles[i] = sourceFile;
        }


        // The header's data length is the sum of all source sizes, so two files of 1000 and 2000
        // bytes give 3000. File.length() reports 0 for a path that does not exist.
        for (int i = 0, k = pcmFiles.length; i < k; i++) {
            simleRateSum = (int) (simleRateSum + pcmFiles[i].length());
        }


        // 获取默认音频格式参数的wav文件头
        WaveHeader localWaveHeader = MixVoiceConfig.getDefaultWaveHeader(simleRateSum);
        byte[] header;
        try {
            // 默认WaveHead长度为44
            header = localWaveHeader.getHeader();
        } catch (IOException e1) {
            Log.e("PcmToWav", e1.getMessage());
            return false;
        }
        // wave head长度必须为44
        if (header.length != 44) {
            return false;
        }

        // Any previous file at the destination is removed before the new one is opened for
        // writing.
        wavFile = new File(destFileName);
        if (wavFile.exists()) {
            wavFile.delete();
        }
        BufferedOutputStream concatenationFileOutputStream = null;
        try {
            byte[] buffer = new byte[4096];
            concatenationFileOutputStream = new BufferedOutputStream(
                    new FileOutputStream(destFileName));
            // 写入wav文件头部
            concatenationFileOutputStream.write(header, 0, header.length);

            // Sources are appended in list order with nothing between them, so the result plays
            // them back to back. A source that cannot be opened throws FileNotFoundException,
            // which ends the copy and leads to false.
            for (int i = 0, k = pcmFiles.length; i < k; i++) {
                BufferedInputStream pcmFileInputStream = new BufferedInputStream(
                        new FileInputStream(pcmFiles[i]));
                // read returns -1 at end of file. Each chunk is written with its real length, so a
                // short final chunk adds no padding.
                for (int length; (length = pcmFileInputStream.read(buffer)) != -1; ) {
                    concatenationFileOutputStream.write(buffer, 0, length);
                }
                pcmFileInputStream.close();
            }
            // Closing flushes the buffered output, which is why flag is set only after this call
            // succeeds.
            concatenationFileOutputStream.close();
            flag = true;
        } catch (FileNotFoundException e) {
            Log.e("PcmToWav", e.getMessage());
        } catch (IOException e) {
            Log.e("PcmToWav", e.getMessage());
        }
        return flag;
    }

    /**
     * PCM文件转WAV文件
     *
     * @param pcmFilePath
     *            pcm文件路径
     * @param deleteOldPcmFile
     *            是否删除原先的pcm文件
     * @return
     */
    public static boolean makePCMFileToWAVFile(String pcmFilePath,
                                               boolean deleteOldPcmFile) {
        // A null path or a missing file returns false before any output file is touched.
        if (pcmFilePath == null) {
            return false;
        }
        String wavFilePath;
        // "rec.pcm" becomes "rec.wav", while "rec.raw" becomes "rec.raw.wav".
        if (pcmFilePath.endsWith(".pcm")) {
            wavFilePath = pcmFilePath.replace(".pcm", ".wav");
        } else {
            wavFilePath = pcmFilePath + ".wav";
        }
        int simleRateSum = 0;
        File pcmfile = new File(pcmFilePath);
        if (!pcmfile.exists()) {
            return false;
        }
        // The header is sized from this one file's length in bytes.
        simleRateSum = (int) pcmfile.length();
        WaveHeader localWaveHeader = MixVoiceConfig.getDefaultWaveHeader(simleRateSum);
        byte[] header;
        try {
            header = localWaveHeader.getHeader();
        } catch (IOException e1) {
            Log.e("PcmToWav", e1.getMessage());
            return false;
        }
        if (header.length != 44) {
            return false;
        }
        File wavfile = new File(wavFilePath);
        if (wavfile.exists()) {
            wavfile.delete();
        }
        BufferedOutputStream concatenationFileOutputStream = null;
        try {
            byte[] buffer = new byte[4096];
            concatenationFileOutputStream = new BufferedOutputStream(
                    new FileOutputStream(wavFilePath));
            // 写入wav文件头部
            concatenationFileOutputStream.write(header, 0, header.length);

            // 写入wav文件内容
            BufferedInputStream bis = new BufferedInputStream(
                    new FileInputStream(pcmfile));
            for (int length; (length = bis.read(buffer)) != -1; ) {
                concatenationFileOutputStream.write(buffer, 0, length);
            }
            bis.close();
            concatenationFileOutputStream.close();
        } catch (FileNotFoundException e) {
            Log.e("PcmToWav", e.getMessage());
            return false;
        } catch (IOException e) {
            Log.e("PcmToWav", e.getMessage());
            return false;
        }
        // The source PCM is deleted only after the WAV was fully written, because every failure
        // path has already returned false.
        if (deleteOldPcmFile) {
            pcmfile.delete();
        }
        return true;
    }

    /**
     * PCM文件转AMR文件
     *
     * @param pcmFilePath
     *            pcm文件路径
     * @param deleteOldPcmFile
     *            是否删除原先的pcm文件
     * @return
     */
    public static boolean makePCMFileToAmrFile(String pcmFilePath,
                                               boolean deleteOldPcmFile) {
        if (pcmFilePath == null) {
            return false;
        }
        // "voice.pcm" becomes "voice.mar", and any other name gets ".mar" appended.
        String wavFilePath;
        if (pcmFilePath.endsWith(".pcm")) {
            wavFilePath = pcmFilePath.replace(".pcm", ".mar");
        } else {
            wavFilePath = pcmFilePath + ".mar";
        }
        File wavfile = new File(wavFilePath);
        if (wavfile.exists()) {
            wavfile.delete();
        }

        AmrEncoder encoder = new AmrEncoder();
        // The values go to init in the order simpleRate, bitRate, channels.
        encoder.init(44100, 2822400, 2);
        // encode opens the file named here, so the destination has to be set before encode runs.
        encoder.setDestinationFile(wavFilePath);
        // A failed encode keeps the PCM file and returns false.
        if (!encoder.encode(pcmFilePath)) {
            return false;
        }

        File pcmfile = new File(pcmFilePath);
        if (pcmfile != null) {
            if (deleteOldPcmFile) {
                pcmfile.delete();
            }
        }
        return true;
    }

    /**
     * 清除一组文件
     *
     * @param srcFileList
     *            源文件列表
     */
    private static void clearFiles(List<String> srcFileList) {
        // Each listed path that exists is deleted and absent ones are skipped, so an empty list
        // does nothing.
        for (int i = 0; i < srcFileList.size(); i++) {
            File file = new File(srcFileList.get(i));
            if (file.exists()) {
                file.delete();
            }
        }
    }
}
