/*
 * Draws a barcode-scan overlay: a dimmed mask around a square framing rectangle, L-shaped corner
 * brackets, and a scan-line bitmap sliding down the frame. Each onDraw posts a delayed event to an
 * EventHandler on the creating thread's runner. That event only calls invalidate, so drawing
 * repeats as an animation loop. The framing rectangle is computed on the first draw from the view
 * size unless setFramingRect supplied one earlier.
 */
package com.zxing.view;

import com.zxing.ResourceTable;
import com.zxing.utils.Log;
import com.zxing.utils.Utils;

import ohos.agp.components.AttrSet;
import ohos.agp.components.Component;
import ohos.agp.render.Canvas;
import ohos.agp.render.Paint;
import ohos.agp.render.PixelMapHolder;
import ohos.agp.utils.Color;
import ohos.agp.utils.Rect;
import ohos.agp.utils.RectFloat;
import ohos.app.Context;
import ohos.eventhandler.EventHandler;
import ohos.eventhandler.EventRunner;
import ohos.eventhandler.InnerEvent;
import ohos.media.image.PixelMap;

public final class ViewfinderView extends Component implements Component.DrawTask {
    /**
     * Pixels the scan line moves down per frame.
     */
    private int scanVelocity = 3;
    /**
     * Milliseconds between a draw and the next invalidate.
     */
    private static final long ANIMATION_DELAY = 10L;

    private Paint paint;
    private int maskColor;
    private int cornerColor;

    /**
     * Current top y of the scan line. 0 means it is not yet placed, so the next draw starts it at
     * the frame top.
     */
    private int scanLineTop;
    private PixelMap scanLight = null;

    private Rect framingRect;

    /**
     * -1 means no explicit top margin, so the frame is centered vertically.
     */
    private int frameMarginTop = -1;
    private int corWidth;
    private int corLength;

    /**
     * Side of the square frame; 0 means it is derived from the view size on the first draw.
     */
    private int frameSize;

    private FinderSetting setting;

    private EventHandler eventHandler;

    public ViewfinderView(Context context) {
        // Delegates with null attributes and style 0.
        this(context, null, 0);
    }

    public ViewfinderView(Context context, FinderSetting setting) {
        super(context,null);
        this.setting = setting;
        // init must run first because it assigns the default colors, corner sizes and scan bitmap.
        // The checks below replace those defaults only for positive or nonzero settings.
        init();
        // The corner color setting colors the four corner brackets.
        if (setting.getCornerColor() != 0) {
            cornerColor = setting.getCornerColor();
        }
        if (setting.getMarginTop() > 0) {
            frameMarginTop = setting.getMarginTop();
        }
        if (setting.getScanSpeed() > 0) {
            scanVelocity = setting.getScanSpeed();
        }
        // A nonzero bitmap id replaces the default. If loading fails, the error is logged and the
        // bitmap loaded by init stays.
        if (setting.getScanBitmap() != 0) {
            try {
                scanLight=Utils.getPixelmap(getContext(),setting.getScanBitmap());
            } catch (Exception e) {
                Log.error(e.getMessage());
            }
        }
        if (setting.getCornerHeight() > 0) {
            corLength = setting.getCornerHeight();
        }
        if (setting.getCornerWidth() > 0) {
            corWidth = setting.getCornerWidth();
        }
        if (setting.getFrameSize() > 0) {
            frameSize = setting.getFrameSize();

        }
    }

    public ViewfinderView(Context context, AttrSet attrs) {
        this(context, attrs, 0);
    }

    public ViewfinderView(Context context, AttrSet attrs, String styleName) {
        super(context, attrs,styleName);
        init();
    }

    public ViewfinderView(Context context, AttrSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        // Either color becomes 0 if its resource lookup fails.
        maskColor = Utils.getColor(getContext(), ResourceTable.Color_viewfinder_mask);
        cornerColor = Utils.getColor(getContext(), ResourceTable.Color_inner_corner_color);
        paint = new Paint();
        addDrawTask(this);
        try {
            // A failed load is only logged; scanLight stays null, and drawScanLight then skips the
            // line.
            scanLight = Utils.getPixelmap(getContext(), ResourceTable.Media_scan_light);
        } catch (Exception e) {
            Log.error(e.getMessage());
        }
        corWidth = 15;
        corLength = 65;

        // Each event just invalidates the view, which schedules the next onDraw on this runner.
        eventHandler = new EventHandler(EventRunner.current()) {
            @Override
            public void processEvent(InnerEvent event) {
                // 刷新视图
                ViewfinderView.this.invalidate();
            }
        };
    }

    @Override
    public void onDraw(Component component, Canvas canvas) {
        // Computed here, not in a constructor, so it uses the view's current size; later draws
        // reuse it.
        if (framingRect == null) {
            framingRect = getFirstFramingRect();
        }
        // 扫码区以外区域设置半透明背景
        drawDarkened(canvas, framingRect);

        drawFrameBounds(canvas, framingRect);

        drawScanLight(canvas, framingRect);

        // 延迟刷新
        eventHandler.sendEvent(0, ANIMATION_DELAY);
    }

    private void drawDarkened(Canvas canvas, Rect framingRect) {
        // Mask color at 60% opacity.
        paint.setColor(new Color(maskColor));
        paint.setAlpha(0.6f);
        int width = getWidth();
        int height = getHeight();

        // Four bands tile everything outside the frame without overlap: full-width bands above and
        // below it, and left and right strips spanning only the frame's height.
        canvas.drawRect(new RectFloat(0f, 0f, width, framingRect.top), paint);
        canvas.drawRect(new RectFloat(0f, framingRect.top, framingRect.left, framingRect.bottom), paint);
        canvas.drawRect(new RectFloat(framingRect.right, framingRect.top, width, framingRect.bottom), paint);
        canvas.drawRect(new RectFloat(0f, framingRect.bottom, width, height), paint);
    }

    private void drawFrameBounds(Canvas canvas, Rect framingRect) {
        // Full opacity is reset because the paint still carries 0.6 alpha from drawDarkened.
        paint.setColor(new Color(cornerColor));
        paint.setAlpha(1.0f);
        // Each corner is two filled bars sharing the corner point: a vertical bar corWidth wide
        // and corLength tall, and a horizontal bar corLength wide and corWidth tall. With left
        // 180, top 600 and the defaults 15 and 65, the top-left bars are (180,600)-(195,665) and
        // (180,600)-(245,615).
        paint.setStyle(Paint.Style.FILL_STYLE);
        // 左上角
        canvas.drawRect(new RectFloat(framingRect.left, framingRect.top, framingRect.left + corWidth, framingRect.top + corLength), paint);
        canvas.drawRect(new RectFloat(framingRect.left, framingRect.top, framingRect.left + corLength, framingRect.top + corWidth), paint);
        // 右上角
        canvas.drawRect(new RectFloat(framingRect.right - corWidth, framingRect.top, framingRect.right, framingRect.top + corLength), paint);
        canvas.drawRect(new RectFloat(framingRect.right - corLength, framingRect.top, framingRect.right, framingRect.top + corWidth), paint);
        // 左下角
        canvas.drawRect(new RectFloat(framingRect.left, framingRect.bottom - corLength, framingRect.left + corWidth, framingRect.bottom), paint);
        canvas.drawRect(new RectFloat(framingRect.left, framingRect.bottom - corWidth, framingRect.left + corLength, framingRect.bottom), paint);
        // 右下角
        canvas.drawRect(new RectFloat(framingRect.right - corWidth, framingRect.bottom - corLength, framingRect.right, framingRect.bottom), paint);
        canvas.drawRect(new RectFloat(framingRect.right - corLength, framingRect.bottom - corWidth, framingRect.right, framingRect.bottom), paint);

    }

    private void drawScanLight(Canvas canvas, Rect framingRect) {
        // Without a bitmap no line is drawn, but the redraw loop still runs.
        if (scanLight == null) {
            return;
        }
        // 初始化扫描线的位置，到底部后回到顶部
        if (scanLineTop == 0) {
            scanLineTop = framingRect.top;
        }
        // The band is 30 px tall, so it wraps once its top reaches 30 px above the frame bottom
        // and never spills out. With top 600, bottom 1320 and speed 3, it goes 603, 606, up to
        // 1290, then back to 600.
        if (scanLineTop >= framingRect.bottom - 30) {
            scanLineTop = framingRect.top;
        } else {
            scanLineTop += scanVelocity;
        }
        RectFloat scanRect = new RectFloat(framingRect.left, scanLineTop, framingRect.right, scanLineTop + 30);
        // The whole bitmap is stretched into a band the frame's width and 30 px high.
        canvas.drawPixelMapHolderRect(new PixelMapHolder(scanLight), new RectFloat(0, 0, scanLight.getImageInfo().size.width, scanLight.getImageInfo().size.height), scanRect, paint);
    }


    /**
     * Requests one redraw; the loop started in onDraw already repaints continually.
     */
    public void drawViewfinder() {
        invalidate();
    }

    /**
     * Setting this before the first draw skips the automatic sizing; a later call takes effect on
     * the next frame.
     */
    public void setFramingRect(Rect framingRect) {
        this.framingRect = framingRect;
    }

    public Rect getFramingRect() {
        return framingRect;
    }

    /**
     * Centers a square frame horizontally. For example, a 1080×1920 view gives frameSize 720, left
     * 180 and top 600, so the rect is (180,600)-(900,1320). On an exception it logs and returns
     * null.
     */
    private Rect getFirstFramingRect() {
        try {
            if (frameSize == 0) {
                // Integer arithmetic gives 1080*2/3 = 720. The value is kept in the field, so
                // later size changes do not resize the frame.
                frameSize = Math.min(getWidth(), getHeight()) * 2 / 3;
            }
            int width = getWidth();
            int left = (width - frameSize) / 2;

            int top;
            // An explicit margin replaces vertical centering, but the left edge stays centered.
            if (frameMarginTop != -1) {
                top = frameMarginTop;
            } else {
                top = (getHeight() - frameSize) / 2;
            }
            framingRect = new Rect(left, top, left + frameSize, top + frameSize);
            return framingRect;
        } catch (Exception e) {
            Log.error(e.getMessage());
        }
        return null;
    }

}
