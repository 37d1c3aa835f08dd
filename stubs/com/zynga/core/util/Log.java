package com.zynga.core.util;

/**
 * Stand-in for the maker's log helper: hands on to android.util.Log.
 */
public class Log
{
    public static void v( String tag, String message )
    {
        android.util.Log.v( tag, message );
    }
}
