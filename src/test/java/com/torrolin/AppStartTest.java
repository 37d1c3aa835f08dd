/*
 * Finds the launcher activity from the app's manifest, starts it under Robolectric with the launch
 * intent, and asserts that it is PayMentUI showing "Unlimited Access".
 */
package com.torrolin;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Starts the app the way a phone's launcher does and prints what the first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensThePaywall() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Null when the manifest declares no launcher activity, which fails the test on the next
        // line.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Class.forName and asSubclass fail at once if the launcher entry is not an Activity
        // class.
        Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create through resume, so the layout is built before the texts are read.
        Activity shown = Robolectric.buildActivity(screen, launch).setup().get();

        List<String> texts = new ArrayList<>();
        collectTexts(shown.getWindow().getDecorView(), texts);
        System.out.println("The launcher opened " + screen.getSimpleName() + ", showing: " + texts);

        assertEquals(PayMentUI.class, screen);
        assertTrue(texts.contains("Unlimited Access"));
    }

    private static void collectTexts(View view, List<String> texts) {
        // Visibility is checked per view only, and buttons count too since Button extends
        // TextView; newlines become spaces, so a two-line label still matches a one-line expected
        // text.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE)
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
    }
}
