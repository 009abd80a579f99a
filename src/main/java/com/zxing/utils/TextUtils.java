/*
 * Returns true for null or zero-length strings; a whitespace-only string counts as non-empty.
 */
package com.zxing.utils;

public class TextUtils {
    public static boolean isEmpty(String str) {
        return str == null || str.equals("");
    }
}
