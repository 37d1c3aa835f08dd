/*
 * Immutable event carrying one int set at construction.
 */
package com.zynga.looney.events;

/**
 * Posted when the player's sign-in changes; the change is an ordinal of
 * LooneyEpisodeActivity$HandleIdentitiesChangeType.
 */
public class ConnectedSnidChangeEvent
{
    /**
     * Decode with LooneyEpisodeActivity$HandleIdentitiesChangeType.values()[signInChangeType]; 0
     * is NO_CHANGE and 2 is FB_SIGN_IN.
     */
    private final int signInChangeType;

    public ConnectedSnidChangeEvent( int signInChangeType )
    {
        this.signInChangeType = signInChangeType;
    }

    public int getSignInChangeType()
    {
        return signInChangeType;
    }
}
