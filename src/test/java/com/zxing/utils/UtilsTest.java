/*
 * Checks the com.zxing.utils helpers against resources served at density 3. Pixel maps decode at
 * the image's own size, colours fall back to 0, and vp converts at three pixels each. Logs go to
 * standard error as LEVEL tag: message, which stderrOf captures; ViewfinderViewTest also uses
 * stderrOf.
 */
package com.zxing.utils;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.PrintStream;

import org.junit.Test;

import com.zxing.ResourceTable;

import ohos.app.Context;
import ohos.global.resource.Resource;
import ohos.global.resource.ResourceManager;
import ohos.media.image.PixelMap;

public class UtilsTest {
    private final Context context = new Context(new ResourceManager(ResourceTable.class, 3.0f));

    /**
     * Swaps System.err for an auto-flushing buffer and restores the old stream in finally, so a
     * failing assertion inside action cannot leave the capture in place.
     */
    public static String stderrOf(Runnable action) {
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setErr(new PrintStream(out, true));
        try {
            action.run();
        } finally {
            System.setErr(err);
        }
        return out.toString();
    }

    @Test
    public void getPixelmapDecodesAtTheImageOwnSize() throws Exception {
        PixelMap map = Utils.getPixelmap(context, ResourceTable.Media_scan_light);
        assertEquals(100, map.getImageInfo().size.width);
        assertEquals(10, map.getImageInfo().size.height);
        // A context with no resource manager gives null rather than throwing.
        assertNull(Utils.getPixelmap(new Context(null), ResourceTable.Media_scan_light));
        // Every id here yields bytes that are not an image, which the test expects to surface as
        // FileNotFoundException.
        Context text = new Context(new ResourceManager(ResourceTable.class, 3.0f) {
            @Override
            public Resource getResource(int id) {
                return new Resource(new ByteArrayInputStream("no image".getBytes()));
            }
        });
        assertThrows(FileNotFoundException.class, () -> Utils.getPixelmap(text, ResourceTable.Media_scan_light));
    }

    @Test
    public void getColorGivesTheColourOrZero() {
        assertEquals(0xFF00FF00, Utils.getColor(context, ResourceTable.Color_inner_corner_color));
        assertEquals(0, Utils.getColor(null, ResourceTable.Color_inner_corner_color));
        assertEquals(0, Utils.getColor(new Context(null), ResourceTable.Color_inner_corner_color));
        // A media id is not a colour, so the element throws WrongTypeException, and getColor logs
        // an error and returns 0.
        String log = stderrOf(() -> assertEquals(0, Utils.getColor(context, ResourceTable.Media_scan_light)));
        assertTrue(log.startsWith("ERROR LogMessage: "));
    }

    @Test
    public void displayUtilConvertsAtTheDeviceDensity() {
        assertEquals(30, DisplayUtil.vp2px(context, 10));
        // 31 px at density 3 is 10.33 vp, which comes back as 10.
        assertEquals(10, DisplayUtil.px2vp(context, 31));
    }

    @Test
    public void isEmptyOnlyForNullAndZeroLength() {
        assertTrue(TextUtils.isEmpty(null));
        assertTrue(TextUtils.isEmpty(""));
        assertFalse(TextUtils.isEmpty(" "));
    }

    @Test
    public void logsWithTagOrUnderLogMessage() {
        String log = stderrOf(() -> {
            Log.debug("Scan", "a");
            Log.debug("b");
            Log.error("Scan", "c");
            Log.error("d");
        });
        // %n gives the platform line separator that println writes after each entry.
        assertEquals(String.format("DEBUG Scan: a%nDEBUG LogMessage: b%nERROR Scan: c%nERROR LogMessage: d%n"), log);
    }
}
