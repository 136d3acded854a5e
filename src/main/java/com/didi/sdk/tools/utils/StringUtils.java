package com.didi.sdk.tools.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /**
     * True when text holds part; false for a null text.
     */
    public static boolean contains(CharSequence text, CharSequence part) {
        return text != null && text.toString().contains(part);
    }

    /**
     * Colours each part of text written between { and } with color and drops the braces, so
     * "pay {12} yuan" shows "pay 12 yuan" with 12 coloured. An unclosed { is kept as it is.
     */
    public static CharSequence highlightText(String text, int color) {
        SpannableStringBuilder out = new SpannableStringBuilder();
        int i = 0;
        while (i < text.length()) {
            int open = text.indexOf('{', i);
            int close = open < 0 ? -1 : text.indexOf('}', open);
            if (close < 0) {
                out.append(text, i, text.length());
                break;
            }
            out.append(text, i, open);
            int start = out.length();
            out.append(text, open + 1, close);
            out.setSpan(new ForegroundColorSpan(color), start, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            i = close + 1;
        }
        return out;
    }
}
