/*
 * A BottomSheetDialog that, each time it starts, finds its sheet view and sets that view's
 * behaviour to expanded with the collapsed state skipped.
 */
package com.pelvelio.www.utillibrary;

import android.content.Context;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;

/**
 * A bottom sheet that opens fully expanded and closes in one step, without the half-open state.
 */
public class FullBottomSheetDialog extends BottomSheetDialog {
    public FullBottomSheetDialog(Context context) {
        super(context);
    }

    @Override
    protected void onStart() {
        // super.onStart runs first so the sheet view is in place to be found; if it is missing,
        // the default behaviour stays.
        super.onStart();
        View sheet = getDelegate().findViewById(android.support.design.R.id.design_bottom_sheet);
        if (sheet != null) {
            BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(sheet);
            behavior.setSkipCollapsed(true);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
