/*
 * Lists the unlock ways a zone popup can post, carried in ShowZoneUnlockTypeEvent.
 */
package biz.obralin.toonrunner;

/**
 * The ways to unlock a zone that ZoneUnlockPopup offers.
 */
public enum ZoneUnlockPopup$ZoneUnlockType
{
    Status,
    Friends,
    Bucks,
    Congrats
}
