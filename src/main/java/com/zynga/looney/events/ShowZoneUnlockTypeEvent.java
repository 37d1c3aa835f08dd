/*
 * Event with public, mutable fields naming the zone and the chosen way; receivers read zoneId and
 * unlockType directly.
 */
package com.zynga.looney.events;

import biz.obralin.toonrunner.ZoneUnlockPopup$ZoneUnlockType;

/**
 * Posted when the player picks a way to unlock a zone.
 */
public class ShowZoneUnlockTypeEvent
{
    public int zoneId;
    public ZoneUnlockPopup$ZoneUnlockType unlockType;

    public ShowZoneUnlockTypeEvent( int zoneId, ZoneUnlockPopup$ZoneUnlockType unlockType )
    {
        this.zoneId = zoneId;
        this.unlockType = unlockType;
    }
}
