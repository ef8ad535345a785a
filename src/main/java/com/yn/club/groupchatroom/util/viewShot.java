/*
 * Captures a view into a bitmap from the view's message queue, stores the bitmap in the system
 * image collection through MediaStore, and passes both the bitmap and the returned content URI to
 * a listener.
 */
package com.yn.club.groupchatroom.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.MediaStore;
import android.view.View;

/**
 * Saves a picture of a view into the photo gallery.
 */
public class viewShot {

    public interface ViewShotListener {
        /**
         * Called on the main thread once the picture is saved; uri is the gallery entry.
         */
        void onViewShot(Bitmap bitmap, String uri);
    }

    /**
     * Draws the view after its next layout pass (so views just hidden are left out), saves the
     * picture to the gallery, then calls the listener; nothing is called when the view has no
     * size or the save fails.
     */
    public static void viewShotVo(final View view, final ViewShotListener listener, final Activity activity) {
        // A null view or activity returns at once, without posting anything.
        if (view == null || activity == null) {
            return;
        }
        // Running inside post keeps the drawing, the save and the callback on the view's UI
        // thread.
        view.post(new Runnable() {
            @Override
            public void run() {
                // The size is only known once layout has run, so it is checked inside the
                // runnable; a zero width or height would make createBitmap throw.
                if (view.getWidth() <= 0 || view.getHeight() <= 0) {
                    return;
                }
                Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                view.draw(new Canvas(bitmap));
                // The current time in milliseconds goes into the title so each save gets a
                // distinct name; the bitmap handed to the listener is the same one that was saved.
                String uri = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap,
                        "shot_" + System.currentTimeMillis(), null);
                if (uri != null && listener != null) {
                    listener.onViewShot(bitmap, uri);
                }
            }
        });
    }
}
