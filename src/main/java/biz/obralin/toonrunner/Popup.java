/*
 * Dialog base whose onStart applies the dim setting to the dialog window each time the popup
 * starts; subclasses set backgroundDimmed and dimAmount before onStart runs.
 */
package biz.obralin.toonrunner;

import android.app.DialogFragment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Base of the game's popups: a dialog showing rootView, optionally dimming what lies behind it.
 */
public class Popup extends DialogFragment
{
    protected View rootView;
    /**
     * Read only when backgroundDimmed is true; 0 leaves the backdrop clear and 1 makes it fully
     * dark.
     */
    protected float dimAmount = 0.5f;
    protected boolean backgroundDimmed = false;

    @Override
    public void onStart()
    {
        super.onStart();

        Window window = getDialog().getWindow();
        if( backgroundDimmed )
        {
            window.addFlags( WindowManager.LayoutParams.FLAG_DIM_BEHIND );
            window.setDimAmount( dimAmount );
        }
        else
        {
            // Clearing the flag matters because a dialog window may dim behind by default.
            window.clearFlags( WindowManager.LayoutParams.FLAG_DIM_BEHIND );
        }
    }
}
