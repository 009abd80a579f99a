package com.zxing;

/**
 * Resource ids. HarmonyOS's build generates this table from src/main/resources; with no such
 * build here it is written by hand, and holds only the ids the code uses.
 */
public final class ResourceTable {
    public static final int Color_inner_corner_color = 0x1000001;
    public static final int Color_viewfinder_mask = 0x1000002;
    public static final int Media_scan_light = 0x1000003;
}
