/*
 * Edits the account details shown in three inputs: the account text, a name and an ID number, all
 * pre-filled from the starting intent. A shared text watcher and taps on the inputs keep the
 * confirm button enabled only while all three trimmed values are non-empty. Confirming validates
 * the inputs in turn and shows a statement dialog. Only that dialog's confirm button asks the
 * PresenterEditAliCount presenter to bind the trimmed values, and bindFailed reports a rejection
 * in a one-button dialog.
 */
package com.yn.paopao.activity.view;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.club.base.config.Constant;
import com.yn.club.base.util.MatchingUtils;
import com.yn.club.base.util.ToastUtils;
import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.PresenterEditAliCount;
import com.yn.paopao.base.BaseActivity;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.widget.dialog.OneButtonDialog;
import com.yn.paopao.widget.dialog.TwoButtonDialog;

public class ViewEditAliCount extends BaseView implements IViewEditAliCount {

    @BindView(R.id.et_ali_count)
    EditText etAliCount;
    @BindView(R.id.tv_confirm)
    TintTextView tvConfirm;
    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.tv_number)
    EditText tvNumber;

    public ViewEditAliCount(View view) {
        super(view);
    }

    @Override
    protected void initComponent() {
        ButterKnife.bind(this, getContainer());
    }


    @Override
    protected void initData() {
        // getContext must be a BaseActivity; KEY_WORD fills the name, KEY_WORD_ANOTHER fills the
        // number and KEY_OBJECT, when present, fills the account.
        Intent intent = ((BaseActivity) getContext()).getIntent();
        tvName.setText(intent.getStringExtra(Constant.KEY_WORD));
        tvNumber.setText(intent.getStringExtra(Constant.KEY_WORD_ANOTHER));
        if (intent.getStringExtra(Constant.KEY_OBJECT) != null) {
            etAliCount.setText(intent.getStringExtra(Constant.KEY_OBJECT));
            //让光标显示最后
            etAliCount.setSelection(etAliCount.getText().toString().length());
        }


        // The watcher is attached after the pre-fill, so setting the initial text does not run
        // checkSubmitEnable; the first check comes with an edit or a tap on one of the inputs.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkSubmitEnable();
            }
        };
        etAliCount.addTextChangedListener(textWatcher);
        tvNumber.addTextChangedListener(textWatcher);
        tvName.addTextChangedListener(textWatcher);
    }


    /**
     * Enables confirm only if all three trimmed texts are non-empty; for example, account "abc",
     * name " " and number "1" give an empty trimmed name, so confirm is disabled.
     */
    private void checkSubmitEnable() {
        String ali = etAliCount.getText().toString().trim();
        String name = tvName.getText().toString().trim();
        String number = tvNumber.getText().toString().trim();
        if (TextUtils.isEmpty(ali) || TextUtils.isEmpty(name)
                || TextUtils.isEmpty(number)
                ) {
            tvConfirm.setEnabled(false);
        } else {
            tvConfirm.setEnabled(true);
        }

    }

    @Override
    public void onLoadSuccess(Object o) {

    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        final String ali = etAliCount.getText().toString().trim();
        final String name = tvName.getText().toString().trim();
        final String number = tvNumber.getText().toString().trim();
        // The checks run in order, and the first failure shows its toast and returns without a
        // dialog; these first two test the untrimmed text.
        if (TextUtils.isEmpty(etAliCount.getText().toString())) {
            ToastUtils.showLong(getContext(), getContext().getString(R.string.please_input_your_ali_count));
            return;
        }
        if (TextUtils.isEmpty(tvName.getText().toString())) {
            ToastUtils.showLong(getContext(), getContext().getString(R.string.please_input_your_name));
            return;
        }
        // The ID number is checked for presence and with MatchingUtils.isIDCard only while its
        // input is enabled; a disabled input skips both checks, and its trimmed text is still
        // passed on.
        if (tvNumber.isEnabled()) {
            if (TextUtils.isEmpty(tvNumber.getText().toString())) {
                ToastUtils.showLong(getContext(), getContext().getString(R.string.please_input_your_id_card));
                return;
            }
            if (!MatchingUtils.isIDCard(tvNumber.getText().toString())) {
                ToastUtils.showLong(getContext(), getContext().getString(R.string.check_id_account));
                return;
            }
        }

        // Nothing is sent until the user confirms the statement dialog; getPresenter must be a
        // PresenterEditAliCount, and cancel only closes the dialog.
        final TwoButtonDialog dialog = new TwoButtonDialog(getContext());
        dialog.setTvTitle(getContext().getString(R.string.statement));
        dialog.setTvDesc(getContext().getString(R.string.statement_desc));
        dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PresenterEditAliCount) getPresenter()).bindAliAccount(ali, name, number);
                dialog.dismiss();
            }
        });
        dialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }


    /**
     * A tap on any input reruns the enable check, in addition to the watcher.
     */
    @OnClick(R.id.et_ali_count)
    public void onAliClicked() {
        checkSubmitEnable();
    }

    @OnClick(R.id.tv_name)
    public void onNameClicked() {
        checkSubmitEnable();
    }

    @OnClick(R.id.tv_number)
    public void onNumberClicked() {
        checkSubmitEnable();
    }

    /**
     * Shows desc under a fixed title in a dialog whose single button just closes it.
     */
    @Override
    public void bindFailed(String desc) {
        final OneButtonDialog dialog = new OneButtonDialog(getContext());
        dialog.setTvTitle(getContext().getString(R.string.check_failed));
        dialog.setTvDesc(desc);
        dialog.setTvEnsure(getContext().getString(R.string.confirm));
        dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
