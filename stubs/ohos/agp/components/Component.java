// Stand-in for the HarmonyOS API.
package ohos.agp.components;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import ohos.agp.render.Canvas;
import ohos.app.Context;

/**
 * Sized and drawn by the host: invalidate() runs the draw tasks on a fresh image, the screen.
 */
public class Component {
    public interface DrawTask {
        void onDraw(Component component, Canvas canvas);
    }

    private final Context context;
    private final List<DrawTask> drawTasks = new ArrayList<>();
    private int width;
    private int height;
    private BufferedImage screen;

    /**
     * Keeps only the context and ignores attrSet, whereas HarmonyOS applies the layout attributes
     * it holds.
     */
    public Component(Context context, AttrSet attrSet) {
        this.context = context;
    }

    /**
     * The style name is ignored too, as is the resource id in the next constructor.
     */
    public Component(Context context, AttrSet attrSet, String styleName) {
        this(context, attrSet);
    }

    public Component(Context context, AttrSet attrSet, int resId) {
        this(context, attrSet);
    }

    public Context getContext() {
        return context;
    }

    public void setComponentSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void addDrawTask(DrawTask task) {
        drawTasks.add(task);
    }

    /**
     * Draws at once on the calling thread into a new image, whereas HarmonyOS only requests a
     * later redraw; with either side 0 nothing is drawn and the previous screen stays.
     */
    public void invalidate() {
        if (width <= 0 || height <= 0) {
            return;
        }
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        for (DrawTask task : drawTasks) {
            task.onDraw(this, new Canvas(graphics));
        }
        graphics.dispose();
        screen = image;
    }

    /**
     * getScreen has no counterpart in HarmonyOS; it returns the last drawn image, which is null
     * before the first draw.
     */
    public BufferedImage getScreen() {
        return screen;
    }
}
