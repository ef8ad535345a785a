/*
 * Text editor shared by the room name, notice and password screens. It prefills from the launching
 * intent, and the title bar save button returns the trimmed text as an OK result and closes the
 * activity.
 */
package com.yn.paopao.activity.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.yn.club.base.config.Constant;
import com.yn.paopao.R;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BaseView;

/**
 * Edits the room name that came under Constant.KEY_WORD; save returns it under the same key.
 */
public class ViewCreateRoomName extends BaseView implements IViewCreateRoomName {

    /**
     * et_input is protected so subclasses can change the field before initData runs; it is null
     * until initComponent.
     */
    protected EditText et_input;

    public ViewCreateRoomName(View container) {
        super(container);
    }

    @Override
    protected void initComponent() {
        et_input = (EditText) findViewById(R.id.et_input);
    }

    @Override
    protected void initData() {
        // The context must be a BaseActivity1, because setSave is called on it below.
        final Activity activity = (Activity) getContext();
        String text = activity.getIntent().getStringExtra(Constant.KEY_WORD);
        // With no incoming text, the field keeps what the layout gives it. With text, the cursor
        // moves to the end.
        if (text != null) {
            et_input.setText(text);
            et_input.setSelection(et_input.getText().length());
        }
        ((BaseActivity1) activity).setSave(activity.getString(R.string.save), null, v -> {
            // The text is trimmed on save, so " 1234 " returns "1234". Closing always reports
            // RESULT_OK, even when the text is unchanged.
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra(Constant.KEY_WORD, et_input.getText().toString().trim()));
            activity.finish();
        });
    }
}
