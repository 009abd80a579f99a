// Stand-in for the HarmonyOS API.
package ohos.hiviewdfx;

public class HiLog {
    /**
     * Prints to System.err as LEVEL tag: message, whereas HiLog writes to the system log and
     * treats the message as a format string with arguments.
     */
    public static void debug(HiLogLabel label, String message) {
        System.err.println("DEBUG " + label.tag + ": " + message);
    }

    public static void error(HiLogLabel label, String message) {
        System.err.println("ERROR " + label.tag + ": " + message);
    }
}
