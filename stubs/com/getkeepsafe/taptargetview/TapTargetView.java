// Stand-in for TapTargetView: a hint overlay on the activity's decor view that circles the target
// and shows the title and text. A tap dismisses it and calls the listener's onTargetClick; Back
// dismisses it and calls onTargetCancel, unless the target was made not cancelable.
package com.getkeepsafe.taptargetview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

public class TapTargetView extends View {
    private final TapTarget target;
    private final Listener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    private TapTargetView(Context context, TapTarget target, Listener listener) {
        super(context);
        this.target = target;
        this.listener = listener;
        float sp = getResources().getDisplayMetrics().scaledDensity;
        titlePaint.setTextSize(target.titleSize * sp);
        titlePaint.setColor(color(target.titleColor, Color.WHITE));
        titlePaint.setTypeface(target.typeface);
        titlePaint.setFakeBoldText(true);
        textPaint.setTextSize(target.descriptionSize * sp);
        textPaint.setColor(color(target.descriptionColor, Color.WHITE));
        textPaint.setTypeface(target.typeface);
        setFocusableInTouchMode(true);
        // Any tap counts as a target click, and the view removes itself first; the library tells a
        // tap on the target from one outside it, and its Listener's defaults do the dismissing.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                TapTargetView.this.listener.onTargetClick(TapTargetView.this);
            }
        });
    }

    /** Shows the hint for the target over the activity's window. */
    public static TapTargetView showFor(Activity activity, TapTarget target, Listener listener) {
        TapTargetView view = new TapTargetView(activity, target, listener);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(view,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.requestFocus();
        return view;
    }

    private int color(int res, int fallback) {
        return res == 0 ? fallback : getContext().getColor(res);
    }

    private void dismiss() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && target.cancelable) {
            dismiss();
            listener.onTargetCancel(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float radius = target.targetRadius * density;
        // Centre of the target in this overlay's coordinates (the middle while it has no layout).
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        if (target.target.getWidth() > 0) {
            int[] own = new int[2], at = new int[2];
            getLocationInWindow(own);
            target.target.getLocationInWindow(at);
            cx = at[0] - own[0] + target.target.getWidth() / 2f;
            cy = at[1] - own[1] + target.target.getHeight() / 2f;
        }
        int margin = (int) (24 * density);
        int width = Math.max(1, getWidth() - 2 * margin);
        StaticLayout title = StaticLayout.Builder.obtain(target.title, 0, target.title.length(), titlePaint, width).build();
        StaticLayout text = StaticLayout.Builder.obtain(target.description, 0, target.description.length(), textPaint, width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL).build();
        float blockHeight = title.getHeight() + margin / 2f + text.getHeight();
        // The text goes below a target in the upper half of the screen, above one in the lower half.
        float top = cy < getHeight() / 2f ? cy + radius + margin : cy - radius - margin - blockHeight;

        // The target shows through a hole ringed in the target colour.
        Path hole = new Path();
        hole.addCircle(cx, cy, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipOutPath(hole);
        paint.setColor(color(target.dimColor, Color.DKGRAY));
        paint.setAlpha(0x99);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint.setColor(color(target.outerColor, Color.BLUE));
        paint.setAlpha((int) (target.outerAlpha * 255));
        float far = Math.max(Math.abs(top - cy), Math.abs(top + blockHeight - cy));
        float reach = Math.max(Math.abs(margin - cx), Math.abs(margin + width - cx));
        canvas.drawCircle(cx, cy, (float) Math.hypot(far, reach) + margin, paint);
        canvas.restore();
        paint.setColor(color(target.targetColor, Color.WHITE));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * density);
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setStyle(Paint.Style.FILL);

        canvas.save();
        canvas.translate(margin, top);
        title.draw(canvas);
        canvas.translate(0, title.getHeight() + margin / 2f);
        text.draw(canvas);
        canvas.restore();
    }

    /** onTargetClick when the target is chosen, onTargetCancel when the hint is left without it. */
    public static class Listener {
        /**
         * Empty here; in the library these defaults dismiss the view, which this stub has already
         * done.
         */
        public void onTargetCancel(TapTargetView view) {
        }

        public void onTargetClick(TapTargetView view) {
        }
    }
}
