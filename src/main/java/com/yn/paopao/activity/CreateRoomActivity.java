/*
 * Room creation screen built from ViewCreateRoom and PresenterCreateRoom. Each editing step
 * returns through onActivityResult into the static onRoomEditResult. That method sorts the reply
 * by request code into the matching IViewCreateRoom setter and is callable from anywhere in this
 * package.
 */
package com.yn.paopao.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.yn.club.base.config.Constant;
import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.PresenterCreateRoom;
import com.yn.paopao.activity.view.IViewCreateRoom;
import com.yn.paopao.activity.view.ViewCreateRoom;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;
import java.io.File;
import java.util.ArrayList;

/**
 * Room creation; a blind date room is asked for with Constant.KEY_BOOL.
 */
public class CreateRoomActivity extends BaseActivity1 {
    @Override
    protected BaseView installView(FrameLayout rootBb) {
        return new ViewCreateRoom(rootBb);
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        return new PresenterCreateRoom(baseView);
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.title_create_room);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_create_room;
    }

    /**
     * Static entry that puts the blind date flag into the intent, so callers never handle the
     * extra key themselves.
     */
    public static void launch(Context context, boolean blindDate) {
        Intent intent = new Intent(context, CreateRoomActivity.class);
        intent.putExtra(Constant.KEY_BOOL, blindDate);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        CreateRoomActivity.onRoomEditResult((IViewCreateRoom) getBaseView(), requestCode, resultCode, data);
    }

    /**
     * Hands the picked image (ViewCreateRoom.REQUEST_IMG) and the edited name, notice and lock
     * (under Constant.KEY_WORD) to the room view.
     */
    @SuppressWarnings("unchecked")
    static void onRoomEditResult(IViewCreateRoom view, int requestCode, int resultCode, Intent data) {
        // A cancelled picker or editor may return no data; nothing changes then.
        if (data == null || view == null) {
            return;
        }
        if (requestCode == ViewCreateRoom.REQUEST_IMG) {
            // The image picker reports success with its own result code, not RESULT_OK, so the
            // image branch tests for that before the generic check below.
            if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null && !images.isEmpty()) {
                    // Only the first picked image is used; an empty or missing list leaves the
                    // room image as it was.
                    view.setUploadRoomFileEnd(new File(images.get(0).path));
                }
            }
            // Returns here so an image reply never reaches the text switch.
            return;
        }
        if (resultCode != RESULT_OK) {
            return;
        }
        // Name, notice and lock editors all return their text under the same key. Only the request
        // code tells which field it belongs to, and unknown codes are ignored.
        String text = data.getStringExtra(Constant.KEY_WORD);
        switch (requestCode) {
            case ViewCreateRoom.REQUEST_NAME:
                view.setName(text);
                break;
            case ViewCreateRoom.REQUEST_NOTICE:
                view.setNotice(text);
                break;
            case ViewCreateRoom.REQUEST_LOCK:
                view.setLock(text);
                break;
            default:
                break;
        }
    }
}
