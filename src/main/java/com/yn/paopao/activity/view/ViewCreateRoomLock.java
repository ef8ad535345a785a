/*
 * Room password editor: the name editor with its input limited to digits, using the same intent
 * prefill and the same trimmed result on save.
 */
package com.yn.paopao.activity.view;

import android.text.InputType;
import android.view.View;

/**
 * Edits the room password (digits) that came under Constant.KEY_WORD; an empty one unlocks the
 * room. Save returns it under the same key.
 */
public class ViewCreateRoomLock extends ViewCreateRoomName implements IViewCreateRoomLock {

    public ViewCreateRoomLock(View container) {
        super(container);
    }

    @Override
    protected void initData() {
        // The input type is set before super.initData fills in the old password, so the field is
        // already numeric when that text goes in.
        et_input.setInputType(InputType.TYPE_CLASS_NUMBER);
        super.initData();
    }
}
