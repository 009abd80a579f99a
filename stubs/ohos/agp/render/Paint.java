// Stand-in for the HarmonyOS API.
package ohos.agp.render;

import ohos.agp.utils.Color;

public class Paint {
    public enum Style {
        FILL_STYLE
    }

    int argb = 0xFF000000;

    public void setColor(Color color) {
        argb = color.getValue();
    }

    public void setAlpha(float alpha) {
        argb = (argb & 0xFFFFFF) | (Math.round(alpha * 255) << 24);
    }

    // Only filling is drawn.
    public void setStyle(Style style) {
    }
}
