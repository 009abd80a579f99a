// Stand-in for the HarmonyOS API.
package ohos.agp.utils;

public class Color {
    private final int value;

    public Color(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
