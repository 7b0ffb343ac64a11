/*
 * Draws a list of stickers in order, each placed by its own matrix, and a white border around the
 * current one while unlocked. A down picks the topmost sticker under the finger; later moves
 * change that sticker's matrix in place, one pointer translating by the change since the last
 * event and two scaling about their midpoint by the ratio of spacings. lastX, lastY and
 * lastDistance carry from one event to the next.
 */
package birthday.master.prewedding.photo.suit.couplestickerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import app.listeners.sticker.StickerDrawable;

/**
 * Shows the stickers it is given over the picture. Until it is locked, one finger drags the
 * sticker under it and two fingers scale it; touches that miss every sticker pass through.
 */
public class StickerView extends View {

    public final ArrayList<StickerDrawable> stickers = new ArrayList<>();
    public StickerDrawable current;
    public boolean locked;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX, lastY, lastDistance;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(3);
        borderPaint.setColor(Color.WHITE);
    }

    /** Adds the sticker centred, scaled down to fit half the view, and selects it. */
    public void addSticker(StickerDrawable sticker) {
        // Before layout the view reports 0, so the screen size is used instead.
        float width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        float height = getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels;
        // Fits half the view and never enlarges: an 800x600 sticker in a 1000x1000 view gets
        // min(0.625, 0.83) = 0.625.
        float scale = Math.min(1f, Math.min(width / 2 / sticker.getWidth(), height / 2 / sticker.getHeight()));
        sticker.matrix.setScale(scale, scale);
        // Centres the scaled size: (1000 - 500) / 2 = 250 across and (1000 - 375) / 2 = 312.5
        // down.
        sticker.matrix.postTranslate((width - sticker.getWidth() * scale) / 2, (height - sticker.getHeight() * scale) / 2);
        stickers.add(sticker);
        current = sticker;
        locked = false;
        invalidate();
    }

    /** A locked view ignores touches and draws no selection border. */
    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (StickerDrawable sticker : stickers) {
            sticker.draw(canvas);
        }
        // Drawn after every sticker so the border stays on top.
        if (!locked && current != null) {
            RectF bounds = new RectF(0, 0, current.getWidth(), current.getHeight());
            current.matrix.mapRect(bounds);
            canvas.drawRect(bounds, borderPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                current = null;
                // Searches from the end because later stickers are drawn over earlier ones; the
                // loop stops at the first hit.
                for (int i = stickers.size() - 1; i >= 0 && current == null; i--) {
                    if (stickers.get(i).contains(event.getX(), event.getY())) {
                        current = stickers.get(i);
                    }
                }
                // Redraws even on a miss, so the old selection's border goes away.
                invalidate();
                if (current == null) {
                    // Returning false on a down lets the touch pass to views below, and this view
                    // gets no more events of that gesture.
                    return false;
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Sets the spacing baseline so the first two-finger move does not scale by a jump.
                lastDistance = distance(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (current == null) {
                    return false;
                }
                if (event.getPointerCount() >= 2) {
                    float distance = distance(event);
                    if (lastDistance > 0 && distance > 0) {
                        float scale = distance / lastDistance;
                        current.matrix.postScale(scale, scale, (event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    }
                    // Scale is applied per move against the previous spacing: 100 px then 120 px
                    // scales by 1.2, then 120 to 126 by 1.05.
                    lastDistance = distance;
                } else {
                    current.matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                }
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                // Takes the position of a finger still down as the drag baseline, so the sticker
                // does not jump when one finger lifts.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                return true;
            default:
                return true;
        }
    }

    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
