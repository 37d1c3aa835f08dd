/*
 * Looks up the game's texts by resource name at run time through the context ToonApplication
 * keeps, so neither method works before the application's onCreate has run.
 */
package biz.obralin.toonrunner.Game;

import android.content.Context;

import biz.obralin.toonrunner.ToonApplication;

/**
 * The game's texts, looked up by key among the app's resources.
 */
public class LooneyLocalization
{
    /** The string resource named key. */
    public static String Translate( String key )
    {
        Context context = ToonApplication.getAppContext();
        // getIdentifier returns 0 for an unknown key, and getString then throws
        // Resources.NotFoundException.
        return context.getString( context.getResources().getIdentifier( key, "string", context.getPackageName() ) );
    }

    /** The plurals resource named key for count, with {param} replaced by count. */
    public static String Translate( String key, String param, int count )
    {
        Context context = ToonApplication.getAppContext();
        int id = context.getResources().getIdentifier( key, "plurals", context.getPackageName() );
        // Example: count 3 and param "n" pick the quantity form for 3 and turn "{n} stars" into "3
        // stars".
        return context.getResources().getQuantityString( id, count ).replace( "{" + param + "}", String.valueOf( count ) );
    }
}
