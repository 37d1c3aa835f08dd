package biz.obralin.toonrunner;

import android.app.Activity;

/**
 * Base of the in-game screen, which the native engine draws.
 */
public class ToonInGameActivity extends Activity
{
}
