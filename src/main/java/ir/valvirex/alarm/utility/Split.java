package ir.valvirex.alarm.utility;

import android.text.TextUtils;

/**
 * Breaks the unit's reply into its words, so replies sent over several lines or with extra
 * spaces can be searched as one line of text.
 */
public class Split {
    private String[] words = new String[0];

    /** The reply's words, split at any run of white space; also kept for splitToString. */
    public String[] splitToArray(String text) {
        words = text.trim().split("\\s+");
        return words;
    }

    /** The reply's words joined by single spaces, for example "GSM Dialer Admin Ver:2.1". */
    public String splitToString(String text) {
        return TextUtils.join(" ", splitToArray(text));
    }
}
