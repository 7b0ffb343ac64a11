/*
 * Turns touch events on an image into a matrix transform. One finger translates from the down
 * position; a second finger switches to scaling around startPoint and rotating around the view
 * centre. Each move rebuilds the matrix from savedMatrix plus the change since the gesture began,
 * writes it to the view, then passes the event to a GestureDetector.
 */
package app.listeners;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import birthday.master.prewedding.photo.suit.EditMainActivity;

/**
 * Drags, pinch-zooms and rotates the touched image. The gesture state lives on the activity and is
 * shared with WomanImageTouchListener.
 */
public class ManImageTouchListener implements View.OnTouchListener {
    public final EditMainActivity activity;

    public ManImageTouchListener(EditMainActivity main) {
        activity = main;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // setImageMatrix below only has a visible effect under the MATRIX scale type.
        activity.ImgMan.setScaleType(ImageView.ScaleType.MATRIX);
        GestureDetector gestureDetector = new GestureDetector(activity, activity.new GestureListener());

        ImageView view = (ImageView) v;
        // pointerLimit: 5 = idle, 6 = drag, 7 = zoom and rotate
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Each gesture starts from this image's own matrix (the activity's is shared with
                // the other image), so moves apply to the starting pose and do not accumulate.
                activity.matrix.set(view.getImageMatrix());
                activity.savedMatrix.set(activity.matrix);
                activity.midPoint.set(event.getX(), event.getY());
                // Clearing matrixValues means no rotation data survives from an earlier two-finger
                // gesture.
                activity.pointerLimit = 6;
                activity.matrixValues = null;
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
                // Lifting any finger ends the gesture. Later moves are ignored until the next
                // ACTION_DOWN, because 5 matches neither MOVE branch.
                activity.pointerLimit = 5;
                activity.matrixValues = null;
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                // Stores the current finger spacing as the zoom baseline that the MOVE scale ratio
                // divides by.
                EditMainActivity.setZoom(activity, EditMainActivity.spacingOf(activity, event));
                activity.savedMatrix.set(activity.matrix);
                // startPoint, filled here, is the pivot for postScale during MOVE.
                EditMainActivity.setMidPointOf(activity, activity.startPoint, event);
                activity.pointerLimit = 7;
                // Holds both pointers' start coordinates. MOVE only checks that the array is
                // non-null, which turns rotation on.
                activity.matrixValues = new float[4];
                activity.matrixValues[0] = event.getX(0);
                activity.matrixValues[1] = event.getX(1);
                activity.matrixValues[2] = event.getY(0);
                activity.matrixValues[3] = event.getY(1);
                // startAngle is the baseline; MOVE rotates by the current angle minus it.
                activity.startAngle = EditMainActivity.rotationAngleOf(activity, event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (activity.pointerLimit == 6) {
                    // Drag: reset to the pose saved at DOWN and translate by the total finger
                    // offset. For example, down at (100,100) and now at (130,90) gives a (30,-10)
                    // shift.
                    activity.matrix.set(activity.savedMatrix);
                    activity.matrix.postTranslate(event.getX() - activity.midPoint.x, event.getY() - activity.midPoint.y);
                } else if (activity.pointerLimit == 7 && event.getPointerCount() == 2) {
                    float newDistance = EditMainActivity.spacingOf(activity, event);
                    activity.matrix.set(activity.savedMatrix);
                    // A spacing of 10 px or less skips scaling, so a near-zero distance cannot
                    // collapse the image.
                    if (newDistance > 10f) {
                        // Ratio against the starting spacing, for example 200 / 100 = 2× around
                        // startPoint.
                        float scale = newDistance / EditMainActivity.getZoom(activity);
                        activity.matrix.postScale(scale, scale, activity.startPoint.x, activity.startPoint.y);
                    }

                    if (activity.matrixValues != null) {
                        float newRotation = EditMainActivity.rotationAngleOf(activity, event);
                        EditMainActivity.setLastDistance(activity, newRotation);
                        // postRotate takes degrees, so a start of 30 and a current angle of 75
                        // turn the image by 45.
                        float rotation = EditMainActivity.getLastDistance(activity) - activity.startAngle;
                        // Rotation pivots on the view centre, not on startPoint, so scale and
                        // rotation use different pivots.
                        activity.matrix.postRotate(rotation, view.getMeasuredWidth() / 2, view.getMeasuredHeight() / 2);
                    }
                }
                break;
        }
        view.setImageMatrix(activity.matrix);
        // Whether the later events of a gesture reach this listener depends on the detector
        // returning true for ACTION_DOWN.
        return gestureDetector.onTouchEvent(event);
    }
}
