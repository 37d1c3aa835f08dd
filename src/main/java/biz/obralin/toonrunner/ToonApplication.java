/*
 * Keeps the application context in a static field when the app starts, so static helpers can reach
 * resources without an activity.
 */
package biz.obralin.toonrunner;

import android.app.Application;
import android.content.Context;

/**
 * The game's application; hands its context to code that runs outside any screen.
 */
public class ToonApplication extends Application
{
    /**
     * Null until onCreate has run.
     */
    private static Context appContext;

    @Override
    public void onCreate()
    {
        super.onCreate();
        appContext = getApplicationContext();
    }

    public static Context getAppContext()
    {
        return appContext;
    }
}
