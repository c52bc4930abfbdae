package ir.valvirex.alarm.utility;

public class General {

    /** Replaces the Latin digits 0-9 with the Persian digits ۰-۹; other characters stay. */
    public static String replaceToPersian(String text) {
        StringBuilder builder = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            if (c >= '0' && c <= '9') {
                builder.append((char) ('\u06F0' + (c - '0')));
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }
}
