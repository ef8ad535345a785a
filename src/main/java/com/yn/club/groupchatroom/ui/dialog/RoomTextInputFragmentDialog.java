/*
 * Bottom input sheet for sending room text in one of three modes chosen by type. Text from the
 * EditText reaches the presenter through sendMsg, either from the keyboard's send action or from
 * the send button. The presenter closes the sheet by calling closeInputView. The send button reads
 * "cancel" while the field is empty and "send" otherwise, and tapping it when empty just
 * dismisses.
 */
package com.yn.club.groupchatroom.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvelio.www.utillibrary.StringUtil;
import com.yn.club.R;
import com.yn.club.base.ui.dialog.base.BasicFragmentDialog;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.groupchatroom.contract.RoomTextInputContract;
import com.yn.club.groupchatroom.contract.presenter.RoomInputPresentImpl;

/**
 * 房间内输入发送信息弹窗
 */
public class RoomTextInputFragmentDialog extends BasicFragmentDialog<RoomTextInputContract.IRoomExpressionPresent>
        implements RoomTextInputContract.IRoomTextInputView ,TextWatcher,TextView.OnEditorActionListener{
    @BindView(R.id.et_what_you_think)
    EditText mEtText;
    @BindView(R.id.tv_send_input_what_you_think)
    TextView mTvSend;
    /**
     * Values for type that sendMsg dispatches on; the field starts at 0, which matches none of
     * them.
     */
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_BARRAGE = 2;
    public static final int TYPE_HORN = 3;
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected RoomTextInputContract.IRoomExpressionPresent installPresent() {
        // The presenter gets this view so it can call closeInputView after sending.
        return new RoomInputPresentImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.grouproom_compent_room_input_layout;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.Theme_Design_Light_BottomSheetDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        initParm();
    }

    private void initParm() {
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;//宽度
        params.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(params);
        // The keyboard is always shown and the window resizes, keeping the bottom input above it.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getDialog().setCancelable(true);
    }


    @Override
    protected void initView() {
        mEtText.addTextChangedListener(this);
        mEtText.setOnEditorActionListener(this);
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        switch (actionId){
            case EditorInfo.IME_ACTION_SEND:
                String str = mEtText.getText().toString();
                if (!StringUtil.isEmpty(str)) {
                    sendMsg(str);
                    return true;
                }else {
                    ToastUtils.showShort(getContext(),"消息不能为空");
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The label follows emptiness, matching onClickSend, which dismisses on empty text and
        // sends otherwise.
        String content = editable.toString();
        if (StringUtil.isEmpty(content)) {
            mTvSend.setText(getContext().getString(R.string.cancel));
        }else {
            mTvSend.setText(getContext().getString(R.string.send));
        }
        // The toast fires on every edit while the length is 100 or more; this method does not cut
        // the text.
        if(content.length() >= 100){
            ToastUtils.showShort(getContext(),"字数已达上限");
        }
    }

    @OnClick(R.id.tv_send_input_what_you_think)
    public void onClickSend(){
        // Sending does not dismiss here; the sheet stays open until the presenter calls
        // closeInputView.
        String str = mEtText.getText().toString();
        if (!TextUtils.isEmpty(str)) {
            sendMsg(str);
        }else {
            dismissAllowingStateLoss();
        }
    }

    private void sendMsg(String str) {
        // A type matching none of the three cases sends nothing and gives no feedback.
        switch (type){
            case TYPE_TEXT:
                mPresent.sendNormalTextMsg(str);
                break;
            case TYPE_BARRAGE:
                mPresent.sendBarrageMsg(str);
                break;
            case TYPE_HORN:
                mPresent.sendHornMsg(str);
                break;
            default:
                break;
        }
    }


    @Override
    public void closeInputView() {
        dismissAllowingStateLoss();
    }

    public static RoomTextInputFragmentDialog createAndShow(FragmentManager manager,int type) {
        RoomTextInputFragmentDialog dialog = new RoomTextInputFragmentDialog();
        // The type is set before show so it is in place before any send can happen.
        dialog.setType(type);
        dialog.show(manager, null);
        return dialog;
    }
}
