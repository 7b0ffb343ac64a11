/*
 * Moves, zooms and rotates the second photo by touch, keeping all gesture state in fields of the
 * edit activity: matrix, savedMatrix, midPoint, startPoint, pointerLimit, matrixValues and
 * startAngle. A down starts a drag from the view's own matrix, a second finger switches to zoom
 * and rotate, and each move rebuilds matrix from savedMatrix. Whatever the event, the view then
 * gets matrix, and the return value comes from a GestureDetector built for this event around the
 * activity's GestureListener.
 */
package app.listeners;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import birthday.master.prewedding.photo.suit.EditMainActivity;

/**
 * Same gesture handling as ManImageTouchListener, but it sets the second image's scale type.
 * It uses the same shared matrix and state.
 */
public class WomanImageTouchListener implements View.OnTouchListener {

    public final EditMainActivity activity;

    public WomanImageTouchListener(EditMainActivity editMainActivity) {
        activity = editMainActivity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // setImageMatrix only takes effect on an ImageView whose scale type is MATRIX.
        activity.ImgWoMen.setScaleType(ImageView.ScaleType.MATRIX);
        GestureDetector gestureDetector = new GestureDetector(activity, activity.new GestureListener());
        ImageView view = (ImageView) v;
        // pointerLimit: 5 = idle, 6 = drag, 7 = zoom and rotate
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // The gesture starts from this image's own matrix, not the other image's pose
                // left in the shared one; translations do not accumulate.
                activity.matrix.set(view.getImageMatrix());
                activity.savedMatrix.set(activity.matrix);
                activity.midPoint.set(event.getX(), event.getY());
                activity.pointerLimit = 6;
                activity.matrixValues = null;
                break;

            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
                // Lifting any finger returns to idle, so moves by a finger still down change
                // nothing until the next down.
                activity.pointerLimit = 5;
                activity.matrixValues = null;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // The finger spacing stored here is the zoom baseline: fingers 100 px apart that
                // move to 150 px give scale 1.5.
                EditMainActivity.setZoom(activity, EditMainActivity.spacingOf(activity, event));
                activity.savedMatrix.set(activity.matrix);
                EditMainActivity.setMidPointOf(activity, activity.startPoint, event);
                activity.pointerLimit = 7;
                // A non-null array is what lets ACTION_MOVE apply rotation; down and up clear it.
                activity.matrixValues = new float[4];
                activity.matrixValues[0] = event.getX(0);
                activity.matrixValues[1] = event.getX(1);
                activity.matrixValues[2] = event.getY(0);
                activity.matrixValues[3] = event.getY(1);
                activity.startAngle = EditMainActivity.rotationAngleOf(activity, event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (activity.pointerLimit == 6) {
                    // Starting again from savedMatrix on each move makes the offset measured from
                    // the down point, not added to the last move.
                    activity.matrix.set(activity.savedMatrix);
                    activity.matrix.postTranslate(event.getX() - activity.midPoint.x, event.getY() - activity.midPoint.y);
                } else if (activity.pointerLimit == 7 && event.getPointerCount() == 2) {
                    float newDistance = EditMainActivity.spacingOf(activity, event);
                    activity.matrix.set(activity.savedMatrix);
                    // Below 10 px spacing no scale is applied, though rotation still is.
                    if (newDistance > 10f) {
                        float scale = (newDistance / EditMainActivity.getZoom(activity));
                        activity.matrix.postScale(scale, scale, activity.startPoint.x, activity.startPoint.y);
                    }
                    if (activity.matrixValues != null) {
                        float newRotation = EditMainActivity.rotationAngleOf(activity, event);
                        // The angle is stored through setLastDistance and read back; with a start
                        // angle of 30 and 45 now, the photo turns 15 degrees about the view's
                        // centre.
                        EditMainActivity.setLastDistance(activity, newRotation);
                        float rotation = EditMainActivity.getLastDistance(activity) - activity.startAngle;
                        activity.matrix.postRotate(rotation, view.getMeasuredWidth() / 2, view.getMeasuredHeight() / 2);
                    }
                }
                break;
        }

        view.setImageMatrix(activity.matrix);
        return gestureDetector.onTouchEvent(event);
    }
}
