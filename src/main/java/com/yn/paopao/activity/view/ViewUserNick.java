/*
 * Runs the nickname editing screen. initData fills the field with the logged-in user's nickname,
 * registers the host activity's save action and adds two input guards. Save sends the trimmed text
 * to the presenter, or shows a prompt when it is blank. One guard cuts the text back when
 * Utils.length reports more than 20, and the other rejects any inserted chunk that contains one of
 * a set of symbols.
 */
package com.yn.paopao.activity.view;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yn.club.base.manager.UserManager;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.base.util.Utils;
import com.yn.paopao.R;
import com.yn.paopao.activity.UserNickActivity;
import com.yn.paopao.activity.presenter.IPresenterUserNick;
import com.yn.paopao.base.BaseView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ViewUserNick extends BaseView implements IViewUserNick {
    @BindView(R.id.et_nickname)
    EditText nickname;

    public ViewUserNick(View container) {
        super(container);
    }

    @Override
    protected void initComponent() {
        ButterKnife.bind(this, getContainer());
    }

    @Override
    public void initData() {
        // The field is prefilled only when logged in with a non-empty nickname, and the cursor is
        // then placed at the end.
        if (UserManager.getInstance().isLogin() && !TextUtils.isEmpty(UserManager.getInstance().getUser().getNick_name())) {
            nickname.setText(UserManager.getInstance().getUser().getNick_name());
            nickname.setSelection(UserManager.getInstance().getUser().getNick_name().length());
        }
        ((UserNickActivity) getContext()).setSave(getContext().getString(R.string.save), null, v -> {
            // Whitespace-only input counts as empty, and the value sent is the trimmed text.
            if (nickname.getText().toString().trim().length() > 0) {
                ((IPresenterUserNick) getPresenter()).setNickName(nickname.getText().toString().trim());
            } else {
                ToastUtils.makeLongText(getContext().getString(R.string.please_input_your_nickname), getContext());
            }
        });
        nickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                int lengthCount = Utils.length(temp);
                if (lengthCount > 20) {
                    // The watcher detaches itself before setText, since setText would otherwise
                    // run afterTextChanged again inside this call, and reattaches afterwards. The
                    // cut point comes from Utils.getIndex for the limit of 20, and the cursor
                    // moves to the new end.
                    nickname.removeTextChangedListener(this);
                    nickname.setText(temp.substring(0, Utils.getIndex(temp, 20)));
                    nickname.setSelection(nickname.getText().toString().length());
                    nickname.addTextChangedListener(this);
                    ToastUtils.showLong(getContext(), getContext().getString(R.string.nickname_max_length));
                }
            }
        });
        setEditTextInhibitInputSpeChat(nickname);
    }

    /**
     * etName:不允许输入特殊字符
     */
    public static void setEditTextInhibitInputSpeChat(EditText etName) {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Returning "" drops the whole inserted chunk and null accepts it unchanged, so
                // pasting ab#c inserts nothing rather than abc. The rejected characters are
                // backtick, ~, !, @, #, $, [ and ].
                String speChat = "[`~!@#$\\[\\]]";
                Pattern pattern = Pattern.compile(speChat);
                Matcher matcher = pattern.matcher(source.toString());
                if (matcher.find()) {
                    return "";
                } else {
                    return null;
                }
            }
        };
        // setFilters replaces any filters already on the view, including a length limit set in the
        // layout.
        etName.setFilters(new InputFilter[]{filter});
    }

    @Override
    public void onLoadSuccess(Object object) {

    }
}
