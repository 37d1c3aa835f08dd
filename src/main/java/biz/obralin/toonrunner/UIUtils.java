/*
 * Touch helper that dims a view while it is pressed.
 */
package biz.obralin.toonrunner;

import android.view.MotionEvent;
import android.view.View;

public class UIUtils
{
    /**
     * Press feedback: the view dims while pressed. The touch is not consumed, so its click still
     * fires.
     */
    public static void addPressFeedback( View view )
    {
        view.setOnTouchListener( new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // getActionMasked drops the pointer index, so only the first finger's down and the
                // final up or cancel change alpha; ACTION_MOVE leaves it at 0.5.
                switch( event.getActionMasked() )
                {
                    case MotionEvent.ACTION_DOWN:
                        v.setAlpha( 0.5f );
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // Sets 1.0, not whatever alpha the view had before the press.
                        v.setAlpha( 1.0f );
                        break;
                }
                // Returning false leaves the event to the view's own handling, which is what turns
                // the up into a click.
                return false;
            }
        });
    }
}
