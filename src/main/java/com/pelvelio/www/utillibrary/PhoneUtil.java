/*
 * Audio routing helpers over the application's AudioManager, plus two id helpers: a random hex id
 * and an MD5 hash of the Android ID.
 */
package com.pelvelio.www.utillibrary;

import android.content.Context;
import android.media.AudioManager;
import android.provider.Settings;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

public class PhoneUtil {
    private static AudioManager audio(Context context) {
        return (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Whether the sound goes to the loudspeaker.
     */
    public static boolean isHandsFree(Context context) {
        return audio(context).isSpeakerphoneOn();
    }

    public static void handsFreeSetting(Context context, boolean on) {
        audio(context).setSpeakerphoneOn(on);
    }

    /**
     * One of AudioManager's MODE_ values (0 normal, 3 in communication).
     */
    public static void setAudioMode(Context context, int mode) {
        audio(context).setMode(mode);
    }

    /**
     * A fresh id for this install; the caller keeps it.
     */
    public static String getUdid(Context context) {
        // The context is ignored; each call gives a new 32-hex-digit value, a random UUID with its
        // hyphens removed.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * The md5 (32 hex digits) of the device id the system gives this app.
     */
    public static String getPhoneIMEIMd5(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id == null) {
            // With no Android ID, the hash is taken of a random id, so each call then returns a
            // different value.
            id = getUdid(context);
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(id.getBytes());
            // BigInteger drops leading zeros and %032x pads them back, so a digest whose first
            // byte is 0x0a still yields 32 digits starting with "0a".
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // If MD5 is unavailable, the id is returned unhashed.
            return id;
        }
    }
}
