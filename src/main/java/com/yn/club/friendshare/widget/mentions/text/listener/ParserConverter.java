/*
 * Converts a character sequence into a Spanned text that carries markup spans.
 */
package com.yn.club.friendshare.widget.mentions.text.listener;

import android.text.Spanned;

public interface ParserConverter {
    Spanned convert(CharSequence charSequence);
}
