/*
 * EditText that tracks each inserted mention as an offset range in a FormatRangeManager. A
 * TextWatcher passes every user edit to the manager before the text changes, so the ranges shift
 * or drop in step with the text. Programmatic insert and clear set mInserting, which stops the
 * watcher from applying their changes a second time.
 */
package com.yn.club.friendshare.widget.mentions.edit;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import com.yn.club.friendshare.widget.mentions.edit.listener.InsertData;
import com.yn.club.friendshare.widget.mentions.edit.util.FormatRangeManager;
import com.yn.club.friendshare.widget.mentions.model.FormatRange;

/**
 * An EditText holding coloured @mentions and #topics#; getFormatCharSequence gives the text with
 * each of them in the markup the server expects. Editing inside one drops its markup.
 */
public class MentionEditText extends AppCompatEditText {
    private final FormatRangeManager mRangeManager = new FormatRangeManager();
    /**
     * True only while this class edits the text itself, so beforeTextChanged skips the manager.
     */
    private boolean mInserting;

    public MentionEditText(Context context) {
        this(context, null);
    }

    public MentionEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public MentionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (!mInserting) {
                    // Runs before the edit, while start, count and after still describe offsets in
                    // the old text, which is what the manager's shift expects.
                    mRangeManager.onTextChanged(start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /** Inserts the data at the cursor, coloured, and remembers its range. */
    public void insert(InsertData data) {
        if (data == null) {
            return;
        }
        CharSequence text = data.charSequence();
        SpannableString span = new SpannableString(text);
        span.setSpan(new ForegroundColorSpan(data.color()), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        Editable editable = getText();
        // getSelectionStart gives -1 when there is no cursor, so the insertion then goes to offset
        // 0.
        int start = Math.max(getSelectionStart(), 0);
        // Existing ranges are shifted first: inserting 4 characters at 3 moves a range [3, 5) to
        // [7, 9), and a range that strictly contains 3 is dropped.
        mRangeManager.onTextChanged(start, 0, text.length());
        mInserting = true;
        editable.insert(start, span);
        mInserting = false;
        // The new range is added after the insertion, so the shift above never moves it; inserting
        // "@Tom" at 3 gives [3, 7) and puts the cursor at 7.
        mRangeManager.add(new FormatRange(start, start + text.length(), data.formatData()));
        setSelection(start + text.length());
    }

    /** The text with every mention and topic in its sent form. */
    public CharSequence getFormatCharSequence() {
        return mRangeManager.getFormatCharSequence(getText().toString());
    }

    /** Empties the text and forgets the ranges. */
    public void clear() {
        mRangeManager.clear();
        mInserting = true;
        // The manager is already empty, so the watcher's call is skipped.
        setText("");
        mInserting = false;
    }
}
