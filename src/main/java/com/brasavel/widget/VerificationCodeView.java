/*
 * An AppCompatEditText that its constructor sets to numeric input capped at four characters,
 * centred and letter-spaced, with a text watcher that passes the completed code to the listener.
 * The listener field is read on every change, so it can be set at any time after construction.
 */
package com.brasavel.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * Entry for a 4-digit verification code: digits only, and the listener hears the code as soon as
 * the fourth digit is typed.
 */
public class VerificationCodeView extends AppCompatEditText {
    private static final int CODE_LENGTH = 4;

    public interface OnCodeFinishListener {
        void onComplete(String code);
    }

    private OnCodeFinishListener onCodeFinishListener;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter stops the text from going past four characters, so an exact length of
        // four is the only completion case the watcher needs.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        setGravity(Gravity.CENTER);
        setLetterSpacing(1f);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This fires on every change that leaves four characters, so deleting a digit and
                // typing another reports the code again, as does setText with four digits.
                if (s.length() == CODE_LENGTH && onCodeFinishListener != null) {
                    onCodeFinishListener.onComplete(s.toString());
                }
            }
        });
    }

    public void setOnCodeFinishListener(OnCodeFinishListener listener) {
        this.onCodeFinishListener = listener;
    }
}
