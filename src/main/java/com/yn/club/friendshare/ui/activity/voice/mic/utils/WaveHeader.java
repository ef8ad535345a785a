/*
 * Holds the fields of a WAV header and writes them in file order into a byte array with getHeader.
 * Tags go out one byte per char, and shorts and ints go out little-endian through writeShort and
 * writeInt. Callers fill the numeric fields before calling getHeader, since nothing is computed
 * here.
 */
package com.yn.club.friendshare.ui.activity.voice.mic.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * The 44-byte header of a PCM WAV file (RIFF, little-endian). fileLength is the RIFF size (data
 * size + 36) and DataHdrLeth the size of the sample data.
 */
public class WaveHeader {
    public final char[] fileID = {'R', 'I', 'F', 'F'};
    public int fileLength;
    public final char[] wavTag = {'W', 'A', 'V', 'E'};
    public final char[] FmtHdrID = {'f', 'm', 't', ' '};
    public int FmtHdrLeth;
    public short FormatTag;
    public short Channels;
    public int SamplesPerSec;
    public int AvgBytesPerSec;
    public short BlockAlign;
    public short BitsPerSample;
    public final char[] DataHdrID = {'d', 'a', 't', 'a'};
    public int DataHdrLeth;

    public byte[] getHeader() throws IOException {
        // 44 is only the starting capacity; the stream grows if more is written.
        ByteArrayOutputStream bos = new ByteArrayOutputStream(44);
        writeChars(bos, fileID);
        writeInt(bos, fileLength);
        writeChars(bos, wavTag);
        writeChars(bos, FmtHdrID);
        writeInt(bos, FmtHdrLeth);
        writeShort(bos, FormatTag);
        writeShort(bos, Channels);
        writeInt(bos, SamplesPerSec);
        writeInt(bos, AvgBytesPerSec);
        writeShort(bos, BlockAlign);
        writeShort(bos, BitsPerSample);
        writeChars(bos, DataHdrID);
        writeInt(bos, DataHdrLeth);
        bos.flush();
        byte[] header = bos.toByteArray();
        bos.close();
        return header;
    }

    private static void writeShort(ByteArrayOutputStream bos, int s) {
        // Low byte first: 0x1234 is written as 34 12.
        bos.write(s & 0xFF);
        bos.write((s >> 8) & 0xFF);
    }

    private static void writeInt(ByteArrayOutputStream bos, int n) {
        writeShort(bos, n);
        // The low half goes first, then the high half from n >> 16: 0x00010002 is written as 02 00
        // 01 00.
        writeShort(bos, n >> 16);
    }

    private static void writeChars(ByteArrayOutputStream bos, char[] id) {
        for (char c : id) {
            // write(int) keeps only the low 8 bits, so each ASCII tag char becomes exactly one
            // byte.
            bos.write(c);
        }
    }
}
