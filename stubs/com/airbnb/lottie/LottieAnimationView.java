// Stand-in for Lottie's animation view: a plain view that plays nothing.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LottieAnimationView extends View {
    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets looping; nothing plays here. */
    public void loop(boolean loop) {
    }

    /** Starts playing; nothing plays here. */
    public void playAnimation() {
    }
}
