/*
 * Rebuilds a text by copying the plain text between stored FormatRange spans and putting each
 * range's formatted sequence in place of the span it covers. The ranges come from the inherited
 * RangeManager store.
 */
package com.yn.club.friendshare.widget.mentions.edit.util;

import com.yn.club.friendshare.widget.mentions.model.FormatRange;
import com.yn.club.friendshare.widget.mentions.model.Range;

import java.util.ArrayList;
import java.util.Collections;

public class FormatRangeManager extends RangeManager {

    public FormatRangeManager() {
    }

    public CharSequence getFormatCharSequence(String plainText) {
        if (isEmpty())
            return plainText;

        int fromOfInput = 0;
        ArrayList<Range> list = get();
        // Sorts the stored ranges before the cursor walk below. If a range started before
        // fromOfInput, the substring call would throw.
        Collections.sort(list);
        StringBuilder result = new StringBuilder("");
        for (Range range : list) {
            if (range instanceof FormatRange) {
                CharSequence string = ((FormatRange) range).getConvert().formatCharSequence();
                result.append(plainText.substring(fromOfInput, range.getFrom())).append(string);
                // Example: for "hi @bob!" with one range from 3 to 7, the result is "hi ", then
                // the formatted sequence, then "!".
                fromOfInput = range.getTo();
            }
        }
        result.append(plainText.substring(fromOfInput));
        return result.toString();
    }

}
