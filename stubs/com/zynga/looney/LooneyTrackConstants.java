package com.zynga.looney;

import com.zynga.core.util.Log;

/**
 * Stand-in for the game's tracking service: each count goes to the log.
 */
public class LooneyTrackConstants
{
    public static final String TAG = "LooneyTrack";

    public static void ztCount( int counter, int value )
    {
        Log.v( TAG, "ztCount " + counter + " " + value );
    }
}
