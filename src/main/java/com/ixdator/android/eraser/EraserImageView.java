/*
 * Shows a bitmap scaled to fit the view inside a margin, then zoomed and panned by a scale factor
 * and pixel offsets measured from the view center. Optional layers share the same on-screen
 * rectangle: an "original" bitmap beneath at partial alpha and a marker bitmap above. An integer
 * mode decides whether a cursor ring and the marker are drawn and what color the ring uses.
 * handleZoomTouch turns one-finger drags into panning and two-finger pinches into zoom, and on
 * release animates back into bounds. The screenX/YToImage methods map cursor positions back to
 * bitmap pixels. The fit needs both a bitmap and a measured size, and both extra layers must be
 * set after the main bitmap because their sizes are checked against it.
 */
package com.ixdator.android.eraser;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import eraser.listeners.ScaleAnimatorListener;

public class EraserImageView extends View {

    /**
     * Valid modes run from 0 to 8; see setMode for which modes show the cursor and the marker.
     */
    public int mode;
    public Paint bitmapPaint;
    /**
     * Its color is set per mode in setMode, and onDraw changes its style and stroke width on every
     * frame.
     */
    public Paint overlayPaint = null;
    public Paint markerPaint;
    /**
     * Screen position of the touch point in pixels. The ring is drawn cursorOffsetDip *
     * scaledDensity pixels above it, so the finger does not hide it.
     */
    public double cursorX;
    public double cursorY;
    public boolean showCursor;
    public Bitmap markerBitmap;
    public Boolean showMarker = false;
    public Bitmap originalBitmap = null;
    public Boolean showOriginal = false;
    public Paint originalPaint = null;

    public boolean filterEnabled = true;

    /**
     * Read only by the defaultMarginDip initializer, so a new value here affects only views built
     * afterwards.
     */
    public static double defaultMargin = 20.0;

    /**
     * Refits the image at once but does not call invalidate, so the change shows on the next
     * redraw.
     */
    public void setDefaultMarginDip(double defaultMarginDip) {
        this.defaultMarginDip = defaultMarginDip;
        updateImageLayout();
    }

    /**
     * Margin in dip kept clear on each of the four sides when fitting the bitmap.
     */
    public double defaultMarginDip = defaultMargin;

    public double cursorOffsetDip = 0;

    public double getCursorRadiusDip() {
        return cursorRadiusDip;
    }

    /**
     * Changes the ring size used in every mode except 1, and the bitmap-space radius from
     * getCursorRadiusOnImage; it does not redraw.
     */
    public void setCursorRadiusDip(double cursorRadiusDip) {
        this.cursorRadiusDip = cursorRadiusDip;
    }

    public double cursorRadiusDip = 30;
    /**
     * Pixels per dip, taken from the font-scaled density, so every dip size in this view also
     * follows the user's font-size setting.
     */
    public double scaledDensity = 0;


    public double getCursorOffsetDip() {
        return cursorOffsetDip;
    }

    public void setCursorOffsetDip(double cursorOffsetDip) {

        // Moves the touch point by the change in offset so the ring, drawn at cursorY minus the
        // offset, stays where it was. Example: density 2, offset from 0 to 20 dip gives cursorY +
        // 40, and the ring center stays at cursorY + 40 - 40.
        cursorY += (cursorOffsetDip - this.cursorOffsetDip) * scaledDensity;
        this.cursorOffsetDip = cursorOffsetDip;
    }

    public EraserImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setBackgroundColor(Color.TRANSPARENT);
        setFocusable(true);
        // A hardware layer keeps this view's drawing in its own off-screen buffer.
        this.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        scaledDensity = this.getResources().getDisplayMetrics().scaledDensity;


        // Created once and reused by every onDraw to avoid allocating a new Rect on each frame.
        visibleRect = new Rect();

        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        // filterEnabled is read here only at construction; the marker and original paints read it
        // each time they are created.
        bitmapPaint.setFilterBitmap(filterEnabled);

        cursorPaint = new Paint();
        cursorPaint.setAntiAlias(true);
        // Translucent white paint used for the outer ring and the touch-point dot.
        cursorPaint.setColor(Color.argb(150, 255, 255, 255));

        overlayPaint = new Paint();
        overlayPaint.setAntiAlias(true);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Neither branch calls invalidate; the caller must request a redraw.
     */
    public void setBitmap(Bitmap bitmap) {

        // A same-size swap keeps the fitted size, so the current zoom and pan carry over. Any
        // other size, or null, triggers a new fit.
        if (this.bitmap != null && bitmap != null && this.bitmap.getWidth() == bitmap.getWidth() && this.bitmap.getHeight() == bitmap.getHeight()) {
            this.bitmap = bitmap;
        } else {
            this.bitmap = bitmap;
            updateImageLayout();
        }
    }

    public void setMarkerBitmap(Bitmap markerBitmap) {

        // The marker must match the current bitmap's size exactly, so call this after setBitmap. A
        // null or mismatched marker clears both the bitmap and its paint.
        if (this.bitmap == null || markerBitmap == null || this.bitmap.getWidth() != markerBitmap.getWidth() || this.bitmap.getHeight() != markerBitmap.getHeight()) {

            this.markerBitmap = null;
            markerPaint = null;

        } else {
            this.markerBitmap = markerBitmap;
            markerPaint = new Paint();
            markerPaint.setAntiAlias(true);
            markerPaint.setFilterBitmap(filterEnabled);
            // Half-opaque, so the marker tints the image without hiding it.
            markerPaint.setAlpha(127);
        }
    }

    public void setOriginalBitmap(Bitmap originalBitmap) {

        // Same size check as setMarkerBitmap. A mismatch also turns showOriginal off, so onDraw
        // never draws a stale underlay.
        if (this.bitmap == null || originalBitmap == null || this.bitmap.getWidth() != originalBitmap.getWidth() || this.bitmap.getHeight() != originalBitmap.getHeight()) {

            this.originalBitmap = null;
            this.showOriginal = false;

            originalPaint = null;

        } else {
            this.originalBitmap = originalBitmap;

            originalPaint = new Paint();
            originalPaint.setAntiAlias(true);
            originalPaint.setFilterBitmap(filterEnabled);
            // Lower alpha than the marker, so the original shows faintly beneath the edited
            // bitmap.
            originalPaint.setAlpha(100);
        }
    }

    /**
     * The cursor ends up visible only in modes 1, 2, 3, 5, 6 and 7, and the marker only in modes 5
     * to 8. Modes 4 and 8 and any unknown value fall into the default case, which hides the
     * cursor.
     */
    public void setMode(int mode) {
        this.mode = mode;

        this.showCursor = (this.mode != 0) && (this.mode != 4) && (this.mode != 8);

        this.showMarker = (this.mode == 5) || (this.mode == 6) || (this.mode == 7) || (this.mode == 8);

        // Modes 1 and 6 share red. The other modes leave overlayPaint with whatever color it had
        // before.
        switch (mode) {
            case 1:
                overlayPaint.setColor(Color.argb(150, 255, 0, 0));
                break;
            case 2:
                overlayPaint.setColor(Color.argb(150, 255, 0, 255));
                break;
            case 3:
                overlayPaint.setColor(Color.argb(150, 0, 255, 255));
                break;
            case 5:
                overlayPaint.setColor(Color.argb(150, 0, 0, 255));
                break;
            case 6:
                overlayPaint.setColor(Color.argb(150, 255, 0, 0));
                break;
            case 7:
                overlayPaint.setColor(Color.argb(150, 0, 0, 0));
                break;
            default:
                this.showCursor = false;
                break;
        }
    }

    public final void setRepairMode(Boolean showOriginal) {

        // Without a loaded original the underlay stays off, whatever value is passed in.
        if (this.originalBitmap == null) {
            this.showOriginal = false;
            return;
        }
        this.showOriginal = showOriginal;
    }

    // Fits the bitmap inside the view minus the default margin, keeping its aspect ratio.
    public final void updateImageLayout() {

        // If the bitmap or the view size is missing, the old fit values stay in place; before any
        // fit they are 0.
        if (this.bitmap != null && this.viewWidth > 0.0 && this.viewHeight > 0.0) {
            this.imageWidth = this.bitmap.getWidth();
            this.imageHeight = this.bitmap.getHeight();
            this.innerWidth = this.viewWidth - defaultMarginDip * scaledDensity * 2.0;
            this.innerHeight = this.viewHeight - defaultMarginDip * scaledDensity * 2.0;

            // Compares aspect ratios in doubles. Example: view 1080x1920, margin 20 dip at density
            // 3 gives inner 960x1800. A 2000x1000 image has ratio 2 > 0.53, so it is width-bound:
            // fitWidth 960, fitHeight 480.
            if ((this.imageWidth / this.imageHeight) > (this.innerWidth / this.innerHeight)) {
                this.fitWidth = this.innerWidth;
                this.fitHeight = this.innerWidth * this.imageHeight / this.imageWidth;
            } else {
                this.fitWidth = this.innerHeight * this.imageWidth / this.imageHeight;
                this.fitHeight = this.innerHeight;
            }
        }
    }

    public Rect visibleRect;

    @Override
    public void onDraw(Canvas canvas) {


        if (this.bitmap != null) {

            // Centers a box of fit size times scale on the view center shifted by the offsets.
            // Example: view width 1080, offsetX 0, fitWidth 960, scale 1 gives left 60, right
            // 1020. The int casts truncate the fractional pixels.
            visibleRect.set((int)(this.viewWidth / 2.0 + this.offsetX - this.fitWidth * this.scale / 2.0),
                    (int)(this.viewHeight / 2.0 + this.offsetY - this.fitHeight * this.scale / 2.0),
                    (int)(this.viewWidth / 2.0 + this.offsetX + this.fitWidth * this.scale / 2.0),
                    (int)(this.viewHeight / 2.0 + this.offsetY + this.fitHeight * this.scale / 2.0));

            // Drawn first so it shows through wherever the edited bitmap is transparent.
            if (this.showOriginal && this.originalBitmap != null){
                canvas.drawBitmap(this.originalBitmap, null, visibleRect, this.originalPaint);
            }

            canvas.drawBitmap(this.bitmap, null, visibleRect, this.bitmapPaint);

            // Drawn over the image, so marked areas appear on top.
            if (this.showMarker && this.markerBitmap != null) {
                canvas.drawBitmap(this.markerBitmap, null, visibleRect, markerPaint);
            }

            if (this.showCursor) {
                // Mode 1 draws a thick fixed 35 dip ring with a crosshair. Every other visible
                // mode draws a thin ring of cursorRadiusDip.
                if (this.mode == 1) {
                    overlayPaint.setStyle(Paint.Style.STROKE);
                    overlayPaint.setStrokeWidth((float) (6.0 * scaledDensity));
                    float centerX = (float) this.cursorX;
                    float centerY = (float) (this.cursorY - this.cursorOffsetDip * scaledDensity);
                    float radius = (float) (35 * scaledDensity);
                    canvas.drawCircle(centerX, centerY, radius, overlayPaint);
                    // FILL is needed for the crosshair bars. Each is one dip thick and stops 3 dip
                    // inside the ring on both ends.
                    overlayPaint.setStyle(Paint.Style.FILL);
                    // Crosshair inside the circle
                    canvas.drawRect((float) ((centerX - radius) + 3.0 * scaledDensity),
                            (float) (centerY - scaledDensity / 2.0),
                            (float) ((centerX + radius) - 3.0 * scaledDensity),
                            (float) (centerY + scaledDensity / 2.0), overlayPaint);
                    canvas.drawRect((float) (centerX - scaledDensity / 2.0),
                            (float) ((centerY - radius) + 3.0 * scaledDensity),
                            (float) (centerX + scaledDensity / 2.0),
                            (float) ((centerY + radius) - 3.0 * scaledDensity), overlayPaint);
                } else {
                    // A white ring one dip larger surrounds the colored ring, so the cursor stays
                    // visible on both dark and light pixels.
                    cursorPaint.setStyle(Paint.Style.STROKE);
                    cursorPaint.setStrokeWidth((float) (1.0 * scaledDensity));
                    canvas.drawCircle((float) this.cursorX,
                            (float) (this.cursorY - this.cursorOffsetDip * scaledDensity),
                            (float) ((cursorRadiusDip + 1.0) * scaledDensity), cursorPaint);
                    overlayPaint.setStyle(Paint.Style.STROKE);
                    overlayPaint.setStrokeWidth((float) (1.0 * scaledDensity));
                    canvas.drawCircle((float) this.cursorX,
                            (float) (this.cursorY - cursorOffsetDip * scaledDensity),
                            (float) (cursorRadiusDip * scaledDensity), overlayPaint);
                }

                // With a positive offset, a small dot marks the real finger point below the ring:
                // a white 6 dip circle under a filled 5 dip circle in the mode color.
                if (cursorOffsetDip > 0) {
                    cursorPaint.setStyle(Paint.Style.STROKE);
                    cursorPaint.setStrokeWidth((float) (1.0 * scaledDensity));
                    canvas.drawCircle((float) this.cursorX, (float) this.cursorY, (float) (6.0 * scaledDensity), cursorPaint);
                    overlayPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    overlayPaint.setStrokeWidth((float) (1.0 * scaledDensity));
                    canvas.drawCircle((float) this.cursorX, (float) this.cursorY, (float) (5.0 * scaledDensity), overlayPaint);
                }
            }
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable parcelable) {
        // Only scale and offsets are restored. The fit size is rebuilt by onSizeChanged, and the
        // nested superclass state is unwrapped before it is passed up.
        if (parcelable instanceof Bundle) {
            Bundle bundle = (Bundle)parcelable;
            this.setScale(bundle.getDouble(KEY_OF_SAVED_SCALE));
            this.setOffsetX(bundle.getDouble(KEY_OF_SAVED_OFFSET_X));
            this.setOffsetY(bundle.getDouble(KEY_OF_SAVED_OFFSET_Y));
            parcelable = bundle.getParcelable(KEY_OF_SAVED_INSTANCE_STATE);
        }
        super.onRestoreInstanceState(parcelable);
    }

    @Override
    public Parcelable onSaveInstanceState()
    {
        Bundle state = new Bundle();
        state.putDouble(KEY_OF_SAVED_SCALE, this.getScale());
        state.putDouble(KEY_OF_SAVED_OFFSET_X, this.getOffsetX());
        state.putDouble(KEY_OF_SAVED_OFFSET_Y, this.getOffsetY());
        // The superclass state is nested inside the Bundle, so onRestoreInstanceState can hand it
        // back unchanged.
        state.putParcelable(KEY_OF_SAVED_INSTANCE_STATE, super.onSaveInstanceState());
        return state;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        this.viewWidth = w;
        this.viewHeight = h;

        // Resets the cursor so the ring, drawn cursorOffsetDip above the touch point, starts at
        // the view center.
        this.cursorX = this.viewWidth / 2;
        this.cursorY = this.viewHeight / 2 + this.cursorOffsetDip * scaledDensity;
        updateImageLayout();
        invalidate();
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public double getScale() {
        return this.scale;
    }

    /**
     * None of these setters call invalidate; callers redraw when they need to.
     */
    public void setScale(double scale) {
        this.scale = scale;
    }

    public double getOffsetX() {
        return this.offsetX;
    }

    public void setOffsetX(double offsetX) {
        this.offsetX = offsetX;
    }

    public double getOffsetY() {
        return this.offsetY;
    }

    public void setOffsetY(double offsetY) {
        this.offsetY = offsetY;
    }

    public Bitmap bitmap;

    public Paint cursorPaint;
    /**
     * Kept as doubles so the ratios in updateImageLayout and the coordinate mapping do not use
     * integer division.
     */
    public double imageWidth;
    public double imageHeight;
    public double innerWidth;
    public double innerHeight;

    /**
     * A scale of 1 shows the bitmap at its fitted size. The offsets are screen pixels from the
     * view center to the image center.
     */
    public double scale = 1;
    public double offsetX = 0;
    public double offsetY = 0;
    public double viewWidth = 0;
    public double viewHeight = 0;
    public double fitWidth;
    public double fitHeight;
    private static final String KEY_OF_SAVED_SCALE = "KEY_OF_SAVED_SCALE";
    private static final String KEY_OF_SAVED_INSTANCE_STATE = "KEY_OF_SAVED_INSTANCE_STATE";
    private static final String KEY_OF_SAVED_OFFSET_X = "KEY_OF_SAVED_OFFSET_X";
    private static final String KEY_OF_SAVED_OFFSET_Y = "KEY_OF_SAVED_OFFSET_Y";

    /**
     * Touch state carried from one event to the next. A lastPinchDistance of 0 means no pinch
     * baseline has been recorded yet.
     */
    public double lastTouchX;
    public double lastTouchY;
    public float lastPinchMidX;
    public float lastPinchMidY;
    public double lastPinchDistance;
    public int lastPointerCount;

    public final double screenXToImageX(double x) {
        // Inverse of the left edge and width used in onDraw. Example: left 60, displayed width
        // 960, imageWidth 2000; x = 540 maps to 2000 * 480 / 960 = 1000. The result is not
        // clamped, so points off the image fall outside 0..imageWidth.
        return this.bitmap == null ? 0.0 : this.imageWidth * (x - (this.viewWidth / 2.0 + this.offsetX - this.scale * this.fitWidth / 2.0)) / (this.scale * this.fitWidth);
    }

    public final double screenYToImageY(double y) {
        return this.bitmap == null ? 0.0 : this.imageHeight * (y - (this.viewHeight / 2.0 + this.offsetY - this.scale * this.fitHeight / 2.0)) / (this.scale * this.fitHeight);
    }

    /**
     * Sets the raw touch point. The ring is still drawn cursorOffsetDip above it.
     */
    public final void setXY_Cordinate(double cordX, double coordY){

        this.cursorX = cordX;
        this.cursorY = coordY;


    }

    public double getCursorPointXOnImage() {
        return screenXToImageX(this.cursorX);
    }
    public double getCursourPointYOnImage() {
        // Uses the ring center rather than the finger, so the result is the bitmap pixel under the
        // ring.
        return screenYToImageY(this.cursorY - this.cursorOffsetDip * scaledDensity);
    }



    public double getCursorRadiusOnImage () {
        // Bitmap pixels per screen pixel. Example: imageWidth 2000, fitWidth 960, scale 1 gives
        // about 2.08, so a 30 dip ring at density 3 (90 px) covers about 187.5 bitmap pixels.
        double ratio = this.imageWidth / (this.scale * this.fitWidth);
        return this.cursorRadiusDip * scaledDensity * ratio;
    }

    public Rect getVisibleRectOnImage() {
        if (this.bitmap == null) {
            return null;
        }

        // Each of the four checks returns null when the view lies wholly past one edge of the
        // bitmap, so no part of it is shown.
        if (screenXToImageX(0.0) >= this.bitmap.getWidth()) {
            return null;
        }

        if (screenXToImageX(this.getWidth()) <= 0.0) {
            return null;
        }

        if (screenYToImageY(0.0) >= this.bitmap.getHeight()) {
            return null;
        }

        if (screenYToImageY(this.getHeight()) <= 0.0) {
            return null;
        }

        // Floor and ceil take in partly visible pixels, and the clamps keep the rectangle inside
        // the bitmap.
        return new Rect(
                (int)Math.max(0.0, Math.floor(screenXToImageX(0.0))),
                (int)Math.max(0.0, Math.floor(screenYToImageY(0.0))),
                (int)Math.min(this.bitmap.getWidth(), Math.ceil(screenXToImageX(this.getWidth()))),
                (int)Math.min(this.bitmap.getHeight(), Math.ceil(screenYToImageY(this.getHeight())))
        );
    }

    /**
     * Returns true for down and move events and false for everything else. Because getAction is
     * compared directly, secondary-pointer down and up events return false without changing any
     * state; a change in finger count is picked up by the next move.
     */
    public final boolean handleZoomTouch(MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            int pointerCount = event.getPointerCount();
            if (pointerCount == 1) {
                this.lastPinchDistance = 0.0;
                this.lastTouchX = event.getX(0);
                this.lastTouchY = event.getY(0);
            } else {
                this.lastPinchMidX = (event.getX(0) + event.getX(1)) / 2.0F;
                this.lastPinchMidY = (event.getY(0) + event.getY(1)) / 2.0F;
                // Records the pinch midpoint and finger spread as the baseline for the first zoom
                // step.
                this.lastPinchDistance = Math.sqrt(Math.pow(event.getX(0) - event.getX(1), 2.0) + Math.pow(event.getY(0) - event.getY(1), 2.0));
            }

            this.lastPointerCount = pointerCount;

            Log.d("zxc", "ACTION_DOWN");

            return true;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            int pointerCount = event.getPointerCount();
            double touchX;


            Log.d("zxc", "ACTION_Move");
            if (pointerCount == 1) {
                this.lastPinchDistance = 0.0;
                touchX = event.getX(0);
                double touchY = event.getY(0);
                // Pans only if the previous event also had one finger, so lifting a finger out of
                // a pinch does not make the image jump.
                if (this.lastPointerCount == 1) {
                    this.setOffsetX(this.getOffsetX() + touchX - this.lastTouchX);
                    this.setOffsetY(this.getOffsetY() + touchY - this.lastTouchY);
                    this.invalidate();
                }

                this.lastTouchX = touchX;
                this.lastTouchY = touchY;
            } else {
                float midX = (event.getX(0) + event.getX(1)) / 2.0F;
                float midY = (event.getY(0) + event.getY(1)) / 2.0F;
                double distance = Math.sqrt(Math.pow(event.getX(0) - event.getX(1), 2.0) + Math.pow(event.getY(0) - event.getY(1), 2.0));

                // The first two-finger move after a pan or down event only records a baseline,
                // because lastPinchDistance is 0.
                if (this.lastPinchDistance > 0.0 && distance > 0.0) {
                    double scaleStep = distance / this.lastPinchDistance;
                    // Zoom is capped at 10x
                    if (this.scale * scaleStep > 10.0) {
                        // Example: at scale 8 a step of 1.5 would give 12, so the step becomes
                        // 1.25 and the scale lands on exactly 10.
                        scaleStep = 10.0 / this.scale;
                    }

                    // touchX is reused here as the y correction. A point at distance d from the
                    // image center moves to d * step when scaled, so shifting the offset by -d *
                    // (step - 1) keeps the point under the old midpoint fixed. Example: d = 100
                    // px, step 1.2 gives a shift of -20 px.
                    touchX = (this.lastPinchMidY - this.getHeight() / 2.0 - this.getOffsetY()) * (scaleStep - 1.0);
                    // Adds how far the midpoint moved, so a pinch can zoom and pan together.
                    this.setOffsetX(this.getOffsetX() + (midX - this.lastPinchMidX) - (this.lastPinchMidX - this.getWidth() / 2.0 - this.getOffsetX()) * (scaleStep - 1.0));
                    this.setOffsetY(this.getOffsetY() + (midY - this.lastPinchMidY) - touchX);
                    // The float cast drops some precision from the stored double scale.
                    this.setScale((float) (scaleStep * this.getScale()));
                    this.invalidate();
                }

                this.lastPinchMidX = midX;
                this.lastPinchMidY = midY;
                this.lastPinchDistance = distance;
            }

            this.lastPointerCount = pointerCount;
            return true;
        } else {

            Log.d("zxc", "ACTION_Up");

            if (event.getAction() != MotionEvent.ACTION_UP && event.getAction() != MotionEvent.ACTION_CANCEL) {
                return false;
            } else {

                int pointerCount = event.getPointerCount();
                this.lastPinchDistance = 0.0;
                this.lastPointerCount = 0;
                if (this.bitmap != null) {
                    // Animate back to a minimum scale and keep the image covering the view center
                    double goalScale = this.scale < 0.4 ? 0.4 : this.scale;
                    double goalOffsetX = this.offsetX;
                    double goalOffsetY = this.offsetY;
                    // If the image's left edge lies right of the view center, the goal offset puts
                    // that edge on the center. Example: fitWidth 960, goal 1 gives offsetX 480.
                    // The next branch mirrors this for the right edge.
                    if (this.viewWidth / 2.0 + this.offsetX - this.fitWidth * goalScale / 2.0 > this.viewWidth / 2.0) {
                        goalOffsetX = this.fitWidth * goalScale / 2.0;
                    } else if (this.viewWidth / 2.0 + this.offsetX + this.fitWidth * goalScale / 2.0 < this.viewWidth / 2.0) {
                        goalOffsetX = -this.fitWidth * goalScale / 2.0;
                    }

                    // Same rule for the vertical axis, using the top and bottom edges.
                    if (this.viewHeight / 2.0 + this.offsetY - this.fitHeight * goalScale / 2.0 > this.viewHeight / 2.0) {
                        goalOffsetY = this.fitHeight * goalScale / 2.0;
                    } else if (this.viewHeight / 2.0 + this.offsetY + this.fitHeight * goalScale / 2.0 < this.viewHeight / 2.0) {
                        goalOffsetY = -this.fitHeight * goalScale / 2.0;
                    }

                    // Animates only when a value would change, over 50 ms. Each frame's values go
                    // to the ScaleAnimatorListener built with this view.
                    if (goalScale != this.scale || goalOffsetX != this.offsetX || goalOffsetY != this.offsetY) {
                        PropertyValuesHolder pVHScale = PropertyValuesHolder.ofFloat("scale", (float) this.scale, (float) goalScale);
                        PropertyValuesHolder pVHOffsetX = PropertyValuesHolder.ofFloat("offsetX", (float) this.offsetX, (float) goalOffsetX);
                        PropertyValuesHolder pVHOffsetY = PropertyValuesHolder.ofFloat("offsetY", (float) this.offsetY, (float) goalOffsetY);

                        ValueAnimator valueAnimator = ValueAnimator.ofPropertyValuesHolder(pVHScale, pVHOffsetX, pVHOffsetY);
                        valueAnimator.setDuration(50L);
                        valueAnimator.addUpdateListener(new ScaleAnimatorListener(this));
                        valueAnimator.start();
                    }
                }
                // Always returns false on up and cancel, whether or not an animation started.
                return false;
            }
        }
    }
}
