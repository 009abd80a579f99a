// Stand-in for the HarmonyOS API.
package ohos.hiviewdfx;

public class HiLogLabel {
    public final String tag;

    public HiLogLabel(int type, int domain, String tag) {
        this.tag = tag;
    }
}
