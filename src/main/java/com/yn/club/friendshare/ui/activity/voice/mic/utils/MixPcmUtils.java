/*
 * Converts and mixes 16-bit little-endian PCM byte buffers: it duplicates mono samples into stereo
 * frames, mixes two equal-length tracks sample by sample, reads two samples for a coarse level
 * value and assembles integers from bytes. mixPcm passes two buffers to WeightAudioMixer, whose
 * weights are static and shared by every caller; AverageAudioMixer gives an unweighted mean
 * instead. Both mixers write their result into the first input array and return that array.
 */
package com.yn.club.friendshare.ui.activity.voice.mic.utils;

import android.util.Log;

import java.lang.reflect.Array;

public class MixPcmUtils {


    /**
     * Copies each 2-byte sample twice into a 4-byte frame, so [a,b,c,d] becomes [a,b,a,b,c,d,c,d].
     * Even indexes copy the pair starting at i and odd indexes the pair ending at i. The input
     * length must be even.
     */
    public static byte[] byteMerger(byte[] bt) {
        byte[] bt3 = new byte[bt.length * 2];
        for (int i = 0; i < bt.length; i++) {
            if (i % 2 == 0) {
                bt3[2 * i] = bt[i];
                bt3[2 * i + 1] = bt[i + 1];
            } else {
                bt3[2 * i] = bt[i - 1];
                bt3[2 * i + 1] = bt[i];
            }
        }
        return bt3;
    }

    static public byte[] monoToStereo(boolean empty, byte[] mono) {
        // When empty is true the input values are ignored and an all-zero buffer of twice the
        // length is returned, which is stereo silence of the same duration.
        if (empty) {
            int len = mono.length;
            byte[] stereo = new byte[len * 2];
            for (int i = 0, j = 0; i < len; i += 2, j += 4) {
                stereo[j] = 0;
                stereo[j + 1] = 0;
                stereo[j + 2] = 0;
                stereo[j + 3] = 0;
            }
            return stereo;
        }
        return monoToStereo(mono);
    }

    static public byte[] monoToStereo(byte[] mono) {
        int len = mono.length;
        byte[] byte1 = new byte[len * 2];
        // Each step takes one 2-byte mono sample and writes it to both the left and right halves
        // of a 4-byte frame; the input length is expected to be even.
        for (int i = 0, j = 0; i < len; i += 2, j += 4) {
            byte1[j] = mono[i];
            byte1[j + 1] = mono[i + 1];
            byte1[j + 2] = mono[i];
            byte1[j + 3] = mono[i + 1];

        }
        return byte1;
    }

    static public byte[] mixPcm(byte[] bytes1, byte[] bytes2) {
        byte[][] bMulRoadAudioes = null;
        int length = 0;
        // The length comes from bytes1 when present, otherwise from bytes2; if both are null, null
        // is returned.
        if (bytes1 != null) {
            length = bytes1.length;
        } else {
            if (bytes2 == null) {
                return null;
            }
            length = bytes2.length;
        }
        // Both rows start zero-filled at that length, so a missing track mixes as silence. A
        // non-null row is replaced by the caller's own array, so a length mismatch makes the mixer
        // return null.
        bMulRoadAudioes = (byte[][]) Array.newInstance(byte.class, 2, length);
        if (bytes1 != null) {
            bMulRoadAudioes[0] = bytes1;
        }
        if (bytes2 != null) {
            bMulRoadAudioes[1] = bytes2;
        }
        byte[] realMixAudio = null;
        // When bytes1 is given, the mixed samples overwrite bytes1 in place and that array is
        // returned. With only bytes2, a fresh zero row receives the result.
        realMixAudio = WeightAudioMixer.mixRawAudioBytes(bMulRoadAudioes);
        return realMixAudio;
    }

    /**
     * Keeps the first 2-byte sample of every 4-byte frame. The inner j++ and the loop's j++
     * advance j by two per frame, so [a,b,c,d,e,f,g,h] gives [a,b,e,f].
     */
    private byte[] StereoToMono(byte[] stereo) {
        byte[] mono = new byte[stereo.length / 2];
        for (int i = 0, j = 0; i < stereo.length; i += 4, j++) {
            mono[j++] = stereo[i];
            mono[j] = stereo[i + 1];
        }
        return mono;
    }

    public static short calcDecibelLevel(byte[] buffer, int bufferReadResult) {
        long v = 0;
        // Only two samples are read, at byte offsets total and total + 4. Example: a 1764-byte
        // buffer gives total = 1764/8*2 = 440.
        int total = buffer.length / 8 * 2;
        for (int i = 0; i < 8; i += 4) {
            // Builds a signed little-endian sample. The compound shift narrows back to short, so
            // the top bit of the high byte sets the sign.
            short sh = (short) (buffer[total + i + 1] & 0xFF);
            sh <<= 8;
            sh |= buffer[total + i] & 0xFF;
            // Adding the magnitude into a long keeps -32768 from wrapping.
            if (sh < 0) {
                v -= sh;
            } else {
                v += sh;
            }

        }
        // Example: samples 5000 and -3000 give v = 8000 and value = 4000, which becomes 400 and
        // then 40 after two divisions, so 40 is returned. A value still above 300 after four
        // divisions becomes 290.
        double value = v * 1.0 / 2;
        if (value > 300.0) {
            value = value / 10.0;
        }
        if (value > 300.0) {
            value = value / 10;
        }
        if (value > 300.0) {
            value = value / 10;
        }
        if (value > 300.0) {
            value = value / 10;
        }
        if (value > 300.0) {
            value = 290.0;
        }
        return (short) value;
    }


    /**
     * Little-endian 16-bit, with b1 as the low byte. The cast to short restores the sign: (0xFF,
     * 0xFF) gives -1 and (0x00, 0x01) gives 256.
     */
    public static int bytesToInt(byte b1, byte b2) {
        int iOutcome = 0;
        int mask = 0xff;
        iOutcome |= b1 & mask;
        iOutcome |= (b2 & mask) << 8;
        return (short) iOutcome;
    }

    /**
     * Little-endian 32-bit with b1 lowest; the top bit of b4 becomes the sign bit directly.
     */
    public static int bytesToInt(byte b1, byte b2, byte b3, byte b4) {
        int iOutcome = 0;
        int mask = 0xff;
        iOutcome |= b1 & mask;
        iOutcome |= (b2 & mask) << 8;
        iOutcome |= (b3 & mask) << 16;
        iOutcome |= (b4 & mask) << 24;
        return iOutcome;
    }

    public static class WeightAudioMixer {
        /**
         * Weight 0 applies to the first track and weight 1 to the second; both start at 0.5.
         */
        private static float DEFAULT_weights = 0.5f;
        private static float[] MIX_weights = {(1.0f - DEFAULT_weights), DEFAULT_weights};

        public static void setWeight(float bgmWeight) {
            // Stores half the argument as the second track's weight, so 0.6 gives 0.3. The first
            // weight is left alone. The weights are static, so the change affects every later mix.
            float voiceWeight = bgmWeight /= 2;
            MIX_weights[1] = voiceWeight;
        }

        public static byte[] mixRawAudioBytes(byte[][] bMulRoadAudioes) {
            if (bMulRoadAudioes == null || bMulRoadAudioes.length == 0)
                return null;
            // Only exactly two tracks match the two weights; any other count returns null.
            if (MIX_weights == null || MIX_weights.length != bMulRoadAudioes.length)
                return null;
            byte[] realMixAudio = bMulRoadAudioes[0];
            if (bMulRoadAudioes.length == 1)
                return realMixAudio;
            for (int rw = 0; rw < bMulRoadAudioes.length; ++rw) {
                // Every track must have the first track's byte length; otherwise an error is
                // logged and null is returned.
                if (bMulRoadAudioes[rw].length != realMixAudio.length) {
                    Log.e("app", "column of the road of audio + " + rw + " is diffrent.");
                    return null;
                }
            }
            short[][] sMulRoadAudioes = new short[bMulRoadAudioes.length][bMulRoadAudioes[0].length / 2];
            for (int rw = 0; rw < sMulRoadAudioes.length; ++rw) {
                for (int column = 0; column < sMulRoadAudioes[rw].length; ++column) {
                    sMulRoadAudioes[rw][column] = (short) (bMulRoadAudioes[rw][column * 2] & 0xFF |
                            (bMulRoadAudioes[rw][column * 2 + 1] & 0xFF) << 8);
                }
            }
            short[] sMixAudio = new short[sMulRoadAudioes[0].length];
            int mixVal;
            int sr;
            for (int sc = 0; sc < sMulRoadAudioes[0].length; ++sc) {
                mixVal = 0;
                sr = 0;
                for (; sr < sMulRoadAudioes.length; ++sr) {
                    // The int += float assignment truncates toward zero at each step: samples 1001
                    // and 3001 at 0.5 give 500, then 2000.
                    mixVal += sMulRoadAudioes[sr][sc] * MIX_weights[sr];
                }
                // The cast to short wraps rather than clamps if the weighted sum leaves the 16-bit
                // range, which weights summing above 1 can cause.
                sMixAudio[sc] = (short) (mixVal);
            }
            for (sr = 0; sr < sMixAudio.length; ++sr) {
                // The result is written back little-endian into the first track's array.
                realMixAudio[sr * 2] = (byte) (sMixAudio[sr] & 0x00FF);
                realMixAudio[sr * 2 + 1] = (byte) ((sMixAudio[sr] & 0xFF00) >> 8);
            }
            return realMixAudio;
        }
    }

    public static class AverageAudioMixer {
        public static byte[] mixRawAudioBytes(byte[][] bMulRoadAudioes) {
            if (bMulRoadAudioes == null || bMulRoadAudioes.length == 0)
                return null;
            // This mixer has no weight table, so it accepts any number of equal-length tracks.
            byte[] realMixAudio = bMulRoadAudioes[0];
            if (bMulRoadAudioes.length == 1)
                return realMixAudio;
            for (int rw = 0; rw < bMulRoadAudioes.length; ++rw) {
                if (bMulRoadAudioes[rw].length != realMixAudio.length) {
                    Log.e("app", "column of the road of audio + " + rw + " is diffrent.");
                    return null;
                }
            }
            short[][] sMulRoadAudioes = new short[bMulRoadAudioes.length][bMulRoadAudioes[0].length / 2];
            for (int rw = 0; rw < sMulRoadAudioes.length; ++rw) {
                for (int column = 0; column < sMulRoadAudioes[rw].length; ++column) {
                    sMulRoadAudioes[rw][column] = (short) (bMulRoadAudioes[rw][column * 2] & 0xFF |
                            (bMulRoadAudioes[rw][column * 2 + 1] & 0xFF) << 8);
                }
            }
            short[] sMixAudio = new short[sMulRoadAudioes[0].length];
            int mixVal;
            int sr;
            for (int sc = 0; sc < sMulRoadAudioes[0].length; ++sc) {
                mixVal = 0;
                sr = 0;
                for (; sr < sMulRoadAudioes.length; ++sr) {
                    mixVal += sMulRoadAudioes[sr][sc];
                }
                // Integer division truncates toward zero, so 3 and -6 give -3/2 = -1. The mean of
                // shorts always fits back into a short.
                sMixAudio[sc] = (short) (mixVal / sMulRoadAudioes.length);
            }
            for (sr = 0; sr < sMixAudio.length; ++sr) {
                realMixAudio[sr * 2] = (byte) (sMixAudio[sr] & 0x00FF);
                realMixAudio[sr * 2 + 1] = (byte) ((sMixAudio[sr] & 0xFF00) >> 8);
            }
            return realMixAudio;
        }
    }

}
