package com.yn.club.friendshare.ui.activity.voice.mic.utils.arm;

/**
 * Base of the encoders that turn a raw PCM file into destinationFile.
 */
public abstract class AudioEncoder {
    protected int SAMPLE_RATE;
    protected int BIT_RATE;
    protected int CHANNEL_COUNT;
    protected String destinationFile;

    /** Sets the sample rate (Hz), bit rate (bit/s) and channel count of the input. */
    public void init(int simpleRate, int bitRate, int channels) {
        SAMPLE_RATE = simpleRate;
        BIT_RATE = bitRate;
        CHANNEL_COUNT = channels;
    }

    /** Encodes the PCM file sourceFile into destinationFile; false when encoding failed. */
    public abstract boolean encode(String sourceFile);
}
