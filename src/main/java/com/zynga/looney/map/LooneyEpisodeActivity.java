/*
 * Activity base that opens the zone unlock popup for a given zone.
 */
package com.zynga.looney.map;

import android.app.Activity;

import biz.obralin.toonrunner.ZoneUnlockPopup;

/**
 * Base of the episode map screen, which the native engine draws.
 */
public class LooneyEpisodeActivity extends Activity
{
    public void showZoneUnlockPopup( int zoneId )
    {
        // show commits asynchronously, so the fragment tagged "zone_unlock" exists only after the
        // main looper has run.
        ZoneUnlockPopup.newInstance( zoneId ).show( getFragmentManager(), "zone_unlock" );
    }
}
