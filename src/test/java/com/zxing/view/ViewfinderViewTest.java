/*
 * Draws ViewfinderView off screen at 1080×1920 and checks single pixels: the mask outside the
 * framing rect, the corner bars, and the scan image stepping down and wrapping. Further tests run
 * the view's own redraw handler, apply a FinderSetting, compare constructors pixel for pixel, and
 * use a rect set by the app.
 */
package com.zxing.view;

import static com.zxing.utils.UtilsTest.stderrOf;
import static org.junit.Assert.*;

import java.awt.image.BufferedImage;

import org.junit.Test;

import com.zxing.ResourceTable;

import ohos.agp.components.AttrSet;
import ohos.agp.utils.Rect;
import ohos.app.Context;
import ohos.eventhandler.EventHandler;
import ohos.eventhandler.EventRunner;
import ohos.eventhandler.InnerEvent;
import ohos.global.resource.ResourceManager;

public class ViewfinderViewTest {
    // viewfinder_mask (#000000) at 60%, inner_corner_color, and scan_light.png's colour.
    private static final int MASK = 0x99000000;
    private static final int CORNER = 0xFF00FF00;
    private static final int SCAN = 0xFF3399FF;

    private final Context context = new Context(new ResourceManager(ResourceTable.class, 3.0f));

    /**
     * Size must come before invalidate, because the component draws nothing while either side is
     * 0.
     */
    private static ViewfinderView shown(ViewfinderView view) {
        view.setComponentSize(1080, 1920);
        view.invalidate();
        return view;
    }

    /**
     * Reads the whole screen row by row into one array, so two views can be compared pixel for
     * pixel.
     */
    private static int[] pixels(ViewfinderView view) {
        BufferedImage screen = view.getScreen();
        return screen.getRGB(0, 0, screen.getWidth(), screen.getHeight(), null, 0, screen.getWidth());
    }

    private static void assertRect(Rect rect, int left, int top, int right, int bottom) {
        assertArrayEquals(new int[] {left, top, right, bottom}, new int[] {rect.left, rect.top, rect.right, rect.bottom});
    }

    @Test
    public void drawsTheDefaultOverlay() {
        ViewfinderView view = shown(new ViewfinderView(context));
        BufferedImage screen = view.getScreen();
        // This is a 720-pixel square centred in the view: (1080−720)/2 = 180 and (1920−720)/2 =
        // 600.
        assertRect(view.getFramingRect(), 180, 600, 900, 1320);
        assertEquals(MASK, screen.getRGB(179, 1000));
        // The corner bar covers x 180 to 194, so it is 15 pixels wide.
        assertEquals(CORNER, screen.getRGB(194, 664));
        assertEquals(0, screen.getRGB(195, 664));
        // The first draw moves the scan line from the top by 3; it wraps once its top reaches 1290.
        assertEquals(0, screen.getRGB(540, 602));
        assertEquals(SCAN, screen.getRGB(540, 603));
        assertEquals(SCAN, screen.getRGB(540, 632));
        assertEquals(0, screen.getRGB(540, 633));
        // Counting the first draw, 230 draws put the line's top at 600 + 3 × 230 = 1290, where its
        // 30 rows end at the frame bottom, 1320.
        for (int i = 1; i < 230; i++) {
            view.invalidate();
        }
        assertEquals(SCAN, view.getScreen().getRGB(540, 1290));
        assertEquals(0, view.getScreen().getRGB(540, 1289));
        // The 231st draw wraps the line back to the frame top.
        view.invalidate();
        assertEquals(SCAN, view.getScreen().getRGB(540, 600));
        assertEquals(0, view.getScreen().getRGB(540, 1290));
    }

    @Test
    public void ownEventHandlerRedrawsWhileTheRunnerRuns() {
        ViewfinderView view = shown(new ViewfinderView(context));
        EventRunner runner = EventRunner.current();
        new EventHandler(runner) {
            @Override
            public void processEvent(InnerEvent event) {
                runner.stop();
            }
        }.sendEvent(0, 100);
        runner.run();
        // The line now misses row 603 but covers 633, so at least one redraw ran in the 100 ms
        // before the stop event.
        assertEquals(0, view.getScreen().getRGB(540, 603));
        assertEquals(SCAN, view.getScreen().getRGB(540, 633));
    }

    @Test
    public void settingsReplaceTheDefaults() {
        FinderSetting setting = new FinderSetting();
        setting.setCornerColor(0xFF0000FF);
        setting.setMarginTop(100);
        setting.setScanSpeed(5);
        setting.setScanBitmap(1);
        setting.setCornerHeight(40);
        setting.setCornerWidth(10);
        setting.setFrameSize(300);
        // A one-element array lets the lambda hand back the view, since a lambda cannot assign a
        // local.
        ViewfinderView[] view = new ViewfinderView[1];
        String log = stderrOf(() -> view[0] = shown(new ViewfinderView(context, setting)));
        BufferedImage screen = view[0].getScreen();
        // (1080−300)/2 = 390; the top is the margin, 100, and the bottom is 100 + 300.
        assertRect(view[0].getFramingRect(), 390, 100, 690, 400);
        assertEquals(MASK, screen.getRGB(389, 200));
        // The 10×40 corner spans x 390–399 and y 100–139; the next column and the next row are
        // clear.
        assertEquals(0xFF0000FF, screen.getRGB(399, 139));
        assertEquals(0, screen.getRGB(400, 139));
        assertEquals(0, screen.getRGB(399, 140));
        // Scan bitmap 1 fails to load: the default image stays, moving 5 px.
        assertTrue(log.startsWith("ERROR LogMessage: "));
        assertEquals(0, screen.getRGB(540, 104));
        assertEquals(SCAN, screen.getRGB(540, 105));
    }

    @Test
    public void emptySettingAndLayoutConstructorsDrawTheDefaults() {
        int[] expected = pixels(shown(new ViewfinderView(context)));
        assertArrayEquals(expected, pixels(shown(new ViewfinderView(context, new FinderSetting()))));
        // The cast selects the AttrSet constructor, because a bare null would be ambiguous with
        // the FinderSetting one.
        assertArrayEquals(expected, pixels(shown(new ViewfinderView(context, (AttrSet) null))));
        assertArrayEquals(expected, pixels(shown(new ViewfinderView(context, null, "style"))));
    }

    @Test
    public void framingRectSetByTheAppIsUsedAsIs() {
        ViewfinderView view = shown(new ViewfinderView(context));
        Rect rect = new Rect(100, 200, 500, 700);
        view.setFramingRect(rect);
        // The screen is read straight after this call, so drawViewfinder must redraw using the new
        // rect.
        view.drawViewfinder();
        assertSame(rect, view.getFramingRect());
        assertEquals(CORNER, view.getScreen().getRGB(100, 200));
        assertEquals(MASK, view.getScreen().getRGB(99, 300));
        // Mask to the left of and below the rect and clear inside it show that 100,200,500,700
        // replaces the centred default.
        assertEquals(MASK, view.getScreen().getRGB(300, 700));
        assertEquals(0, view.getScreen().getRGB(300, 400));
    }
}
