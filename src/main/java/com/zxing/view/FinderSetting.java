/*
 * Carries seven plain, unchecked int settings from the app to ViewfinderView. In
 * ViewfinderViewTest, a frame size of 300 and a top margin of 100 on a 1080-wide view give the
 * framing rect 390,100,690,400, a square centred across the view.
 */
package com.zxing.view;

/**
 * Settings for ViewfinderView(Context, FinderSetting). Each value is 0 until set, and 0 keeps the
 * view's default.
 */
public class FinderSetting {
    private int cornerColor;
    private int marginTop;
    /**
     * This is the number of pixels the scan line moves per draw: a speed of 5 with a top margin of
     * 100 puts the line's top at 105 after the first draw.
     */
    private int scanSpeed;
    private int scanBitmap;
    private int cornerHeight;
    private int cornerWidth;
    private int frameSize;

    public int getCornerColor() {
        return cornerColor;
    }

    public void setCornerColor(int cornerColor) {
        this.cornerColor = cornerColor;
    }

    public int getMarginTop() {
        return marginTop;
    }

    public void setMarginTop(int marginTop) {
        this.marginTop = marginTop;
    }

    public int getScanSpeed() {
        return scanSpeed;
    }

    public void setScanSpeed(int scanSpeed) {
        this.scanSpeed = scanSpeed;
    }

    /**
     * A media resource id.
     */
    public int getScanBitmap() {
        return scanBitmap;
    }

    /**
     * An id that fails to load leaves the default image in place and logs an error.
     */
    public void setScanBitmap(int scanBitmap) {
        this.scanBitmap = scanBitmap;
    }

    public int getCornerHeight() {
        return cornerHeight;
    }

    public void setCornerHeight(int cornerHeight) {
        this.cornerHeight = cornerHeight;
    }

    public int getCornerWidth() {
        return cornerWidth;
    }

    public void setCornerWidth(int cornerWidth) {
        this.cornerWidth = cornerWidth;
    }

    public int getFrameSize() {
        return frameSize;
    }

    public void setFrameSize(int frameSize) {
        this.frameSize = frameSize;
    }
}
