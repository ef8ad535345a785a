/*
 * Holds one blank check that trims before comparing, so " NULL " trims to "NULL" and also counts
 * as empty.
 */
package com.pelvelio.www.utillibrary;

public class StringUtil {
    /**
     * True for null, "" and text of blanks only; the literal "null" a server may send counts as
     * empty too.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0 || "null".equalsIgnoreCase(str.trim());
    }
}
