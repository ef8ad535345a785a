// Stand-in for PictureSelector (LuckSiege, support-library era; not served by any registry here): only what the app calls.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/** Opens a picker (create, openGallery, forResult) and reads the media its result carries (what the system picker hands back, or a test's own putIntentResult). */
public final class PictureSelector {
    private static final String EXTRA_RESULT_SELECTION = "extra_result_media";

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** A picker of the given kind (PictureMimeType), started with forResult. */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType);
    }

    /** A result Intent carrying the picked media. */
    public static Intent putIntentResult(List<LocalMedia> data) {
        return new Intent().putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, new ArrayList<>(data));
    }

    /** The picked media in a result Intent: a test's own list, else the system picker's Uris (getClipData, getData), each by its path; empty when there are none. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = data != null ? data.<LocalMedia>getParcelableArrayListExtra(EXTRA_RESULT_SELECTION) : null;
        if (result != null) {
            return result;
        }
        // The library reads only its own list extra; this stub falls back to the system picker's
        // Uris, giving each a duration of 0.
        result = new ArrayList<>();
        ClipData clip = data != null ? data.getClipData() : null;
        for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
            result.add(new LocalMedia(clip.getItemAt(i).getUri().getPath(), 0));
        }
        if (clip == null && data != null && data.getData() != null) {
            result.add(new LocalMedia(data.getData().getPath(), 0));
        }
        return result;
    }
}
