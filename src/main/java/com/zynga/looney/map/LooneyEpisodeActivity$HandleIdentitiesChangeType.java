/*
 * Order is part of the protocol: ordinals 0, 1 and 2 travel as ints, so reordering the constants
 * changes what receivers decode.
 */
package com.zynga.looney.map;

/**
 * How the player's sign-in changed; sent by ordinal in ConnectedSnidChangeEvent.
 */
public enum LooneyEpisodeActivity$HandleIdentitiesChangeType
{
    NO_CHANGE,
    NOT_FB_SIGN_IN,
    FB_SIGN_IN
}
