/*
 * Contract read once by MentionEditText.insert: the whole text is coloured, and formatData is
 * stored with its range.
 */
package com.yn.club.friendshare.widget.mentions.edit.listener;

import com.yn.club.friendshare.widget.mentions.model.FormatRange;

/**
 * Something that can be inserted into a MentionEditText: the text shown, its colour and the form
 * it is sent in.
 */
public interface InsertData {
    CharSequence charSequence();

    FormatRange.FormatData formatData();

    int color();
}
