/*
 * Edits a single text value passed in the KEY_WORD extra. On the save action, it returns the new
 * value to the calling activity under the same key and closes.
 */
package com.yn.paopao.activity.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvelio.www.utillibrary.KeyboardUtil;
import com.pelvelio.www.utillibrary.StringUtil;
import com.yn.club.base.config.Constant;
import com.yn.paopao.R;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BaseView;

public class ViewGameId extends BaseView implements IViewGameId {
    @BindView(R.id.et_input)
    EditText et_input;

    public ViewGameId(View view) {
        super(view);
    }

    @Override
    protected void initComponent() {
        ButterKnife.bind(this, getContainer());
    }

    @Override
    protected void initData() {
        // An extra that StringUtil.isEmpty reports as empty leaves the input blank.
        String game_id = ((Activity) getContext()).getIntent().getStringExtra(Constant.KEY_WORD);
        et_input.setText(StringUtil.isEmpty(game_id) ? "" : game_id);
        ((BaseActivity1) getContext()).setSave("保存", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is closed first, and the text is read only after
                // Constant.TIME_DELAY, so edits made in that window are included.
                KeyboardUtil.closeKeybord(et_input);
                getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        String game_id_new = et_input.getText().toString();
                        // Empty input returns without setting a result, so the screen stays open.
                        if (StringUtil.isEmpty(game_id_new)) {
                            return;
                        }
                        // The result code -1 is Activity.RESULT_OK, and finish returns the intent
                        // to the caller.
                        Intent intent = new Intent();
                        intent.putExtras(intent.putExtra(Constant.KEY_WORD, game_id_new));
                        ((Activity) getContext()).setResult(-1, intent);
                        ((Activity) getContext()).finish();
                    }
                }, Constant.TIME_DELAY);
            }
        });
    }
    @Override
    public void onLoadSuccess(Object o) {

    }
}
