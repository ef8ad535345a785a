/*
 * Parses the semicolon-separated Alipay result text into three strings for the getters. The
 * constructor does all the parsing, and no setter exists, so the fields never change after it.
 */
package com.yn.paopao.model.pay;

/**
 * The answer of an Alipay payment, read from its text form
 * "resultStatus={9000};memo={...};result={...}" (9000: paid).
 */
public class AlipayResult {
    private String resultStatus;
    private String result;
    private String memo;

    /**
     * A null input leaves all three fields null. A part whose key matches but lacks the "={...}"
     * wrapping gives an empty string instead.
     */
    public AlipayResult(String rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String part : rawResult.split(";")) {
            if (part.startsWith("resultStatus")) {
                resultStatus = value(part, "resultStatus");
            } else if (part.startsWith("result")) {
                result = value(part, "result");
            } else if (part.startsWith("memo")) {
                memo = value(part, "memo");
            }
        }
    }

    private static String value(String part, String key) {
        String prefix = key + "={";
        return part.startsWith(prefix) && part.endsWith("}")
                ? part.substring(prefix.length(), part.length() - 1) : "";
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
