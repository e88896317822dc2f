package com.valrorel.recognition.util;

import android.util.Base64;

public class Base64Util {
    /** Plain Base64 with no line breaks, as form values carry it. */
    public static String encode(byte[] data) {
        // NO_WRAP keeps the output on one line. The default flag adds a newline every 76
        // characters. Empty input gives an empty string.
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
