/*
 * Thin HiLog wrappers. Each call builds a label with type and domain 0 and the given tag, and the
 * one-argument overloads use the tag "LogMessage".
 */
package com.zxing.utils;

import ohos.hiviewdfx.HiLog;
import ohos.hiviewdfx.HiLogLabel;

public class Log {
    public static void debug(String tag, String msg) {
        HiLog.debug(new HiLogLabel(0, 0, tag), msg);
    }
    public static void error(String tag, String msg) {
        HiLog.error(new HiLogLabel(0, 0, tag), msg);
    }
    public static void debug(String msg) {
        debug("LogMessage",msg);
    }
    public static void error(String msg) {
        error("LogMessage",msg);
    }
}
