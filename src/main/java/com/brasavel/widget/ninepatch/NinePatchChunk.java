/*
 * Turns a bitmap into a NinePatchDrawable through create9PatchDrawable, which either reuses the
 * chunk the bitmap already carries or builds one. For a raw image, divs scans the border lines for
 * black runs; these become stretch regions and padding, chunk packs them into bytes, and the
 * drawable is made from the image with its 1px border cut off. All methods are static and share no
 * state.
 */
package com.brasavel.widget.ninepatch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds a NinePatchDrawable from a bitmap: one that carries a compiled nine-patch chunk is used
 * as it is; a raw .9.png (as downloaded) has its 1px border read: black pixels on the top and
 * left edges mark the stretchable parts, those on the bottom and right edges the content padding.
 */
public class NinePatchChunk {
    /**
     * This value is written into every region slot of a built chunk.
     */
    private static final int NO_COLOR = 0x00000001;

    /**
     * Null when the bitmap is neither compiled nor a raw nine-patch.
     */
    public static NinePatchDrawable create9PatchDrawable(Context context, Bitmap bitmap, String srcName) {
        if (bitmap == null) {
            return null;
        }
        byte[] compiled = bitmap.getNinePatchChunk();
        // This path has no padding to read, so the drawable gets an empty Rect.
        if (compiled != null && NinePatch.isNinePatchChunk(compiled)) {
            return new NinePatchDrawable(context.getResources(), bitmap, compiled, new Rect(), srcName);
        }
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        // Below 3px on a side, there is no pixel inside the border to draw.
        if (w < 3 || h < 3) {
            return null;
        }
        List<Integer> xDivs = divs(bitmap, true, 0);
        List<Integer> yDivs = divs(bitmap, false, 0);
        // Without a black run on both the top line and the left line, the image is not taken as a
        // raw nine-patch, and null is returned.
        if (xDivs.isEmpty() || yDivs.isEmpty()) {
            return null;
        }
        Rect padding = new Rect();
        List<Integer> xPad = divs(bitmap, true, h - 1);
        List<Integer> yPad = divs(bitmap, false, w - 1);
        if (!xPad.isEmpty()) {
            padding.left = xPad.get(0);
            // Example: a width of 10 gives 8 content columns, and a bottom run of [1, 7] yields
            // left 1 and right 8 - 7 = 1.
            padding.right = w - 2 - xPad.get(xPad.size() - 1);
        }
        if (!yPad.isEmpty()) {
            padding.top = yPad.get(0);
            padding.bottom = h - 2 - yPad.get(yPad.size() - 1);
        }
        Bitmap content = Bitmap.createBitmap(bitmap, 1, 1, w - 2, h - 2);
        byte[] chunk = chunk(xDivs, yDivs, padding);
        return new NinePatchDrawable(context.getResources(), content, chunk, padding, srcName);
    }

    /**
     * Starts and ends (in content coordinates) of the black runs along one border line.
     */
    private static List<Integer> divs(Bitmap bitmap, boolean horizontal, int line) {
        List<Integer> divs = new ArrayList<>();
        // The loop runs from 1 to width - 2, skipping the corner pixels, and i - 1 turns a bitmap
        // index into a content coordinate.
        int length = (horizontal ? bitmap.getWidth() : bitmap.getHeight()) - 1;
        boolean inRun = false;
        for (int i = 1; i < length; i++) {
            int pixel = horizontal ? bitmap.getPixel(i, line) : bitmap.getPixel(line, i);
            boolean black = Color.alpha(pixel) == 255 && (pixel & 0xFFFFFF) == 0;
            if (black != inRun) {
                // Example: with width 10 and black at pixels 3 to 5, i = 3 adds 2 and i = 6 adds
                // 5, giving [2, 5] with an inclusive start and exclusive end.
                divs.add(i - 1);
                inRun = black;
            }
        }
        if (inRun) {
            // A run that reaches the last content pixel is closed at the content length.
            divs.add(length - 1);
        }
        return divs;
    }

    private static byte[] chunk(List<Integer> xDivs, List<Integer> yDivs, Rect padding) {
        int colors = (xDivs.size() + 1) * (yDivs.size() + 1);
        // The header is 4 bytes plus 2 ints, 4 padding ints and 1 int, which makes 32 bytes.
        // Example: 2 x-divs and 2 y-divs give 9 colors, so the buffer is 32 + 4 * 13 = 84 bytes.
        ByteBuffer buffer = ByteBuffer.allocate(32 + 4 * (xDivs.size() + yDivs.size() + colors))
                .order(ByteOrder.nativeOrder());
        buffer.put((byte) 1).put((byte) xDivs.size()).put((byte) yDivs.size()).put((byte) colors);
        buffer.putInt(0).putInt(0);
        buffer.putInt(padding.left).putInt(padding.right).putInt(padding.top).putInt(padding.bottom);
        buffer.putInt(0);
        for (int x : xDivs) {
            buffer.putInt(x);
        }
        for (int y : yDivs) {
            buffer.putInt(y);
        }
        for (int i = 0; i < colors; i++) {
            buffer.putInt(NO_COLOR);
        }
        return buffer.array();
    }
}
