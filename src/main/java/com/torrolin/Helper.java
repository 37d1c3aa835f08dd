/*
 * Turns an activity's window full screen by setting system UI flags on its decor view.
 */
package com.torrolin;

import android.app.Activity;
import android.view.View;

public class Helper {

    /**
     * Hides the status and navigation bars; a swipe from an edge shows them for a moment.
     */
    public static void FullScreencall(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // IMMERSIVE_STICKY hides the bars again after a swipe shows them, without clearing these
        // flags.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
