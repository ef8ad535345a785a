/*
 * Room notice editor: it keeps the name editor's behaviour unchanged, with the same prefill from
 * the intent and the same trimmed result on save.
 */
package com.yn.paopao.activity.view;

import android.view.View;

/**
 * Edits the room notice that came under Constant.KEY_WORD; save returns it under the same key.
 */
public class ViewCreateRoomNotice extends ViewCreateRoomName implements IViewCreateRoomNotice {

    public ViewCreateRoomNotice(View container) {
        super(container);
    }
}
