package biz.obralin.toonrunner;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the native engine's in-game bridge; the engine is not part of this project. Each
 * call returns a public field (per-zone values in maps keyed by zone id) that whoever drives the
 * engine sets.
 */
public class ToonInGameJNI
{
    public static long motdExpiresDateDelta;
    public static long motdCooldownSeconds;
    public static boolean zoneMasteryAvailable;
    public static int lastAccessibleLevel;
    public static int activeZoneId;
    public static int totalZoneCount;
    public static final Map<Integer, Integer> starsEarnedTowardsZoneUnlock = new HashMap<>();
    public static final Map<Integer, Integer> starsRequiredToUnlockNextZone = new HashMap<>();
    public static final Map<Integer, Integer> lastLevelIdInZone = new HashMap<>();

    public static long getMotdExpiresDateDelta() { return motdExpiresDateDelta; }

    public static long getMotdCooldownSeconds() { return motdCooldownSeconds; }

    public static boolean isZoneMasteryAvailable() { return zoneMasteryAvailable; }

    public static int getLastAccessibleLevel() { return lastAccessibleLevel; }

    public static int getActiveZoneId() { return activeZoneId; }

    public static int getTotalZoneCount() { return totalZoneCount; }

    public static int getStarsEarnedTowardsZoneUnlock( int zoneId ) { return starsEarnedTowardsZoneUnlock.getOrDefault( zoneId, 0 ); }

    public static int getStarsRequiredToUnlockNextZone( int zoneId ) { return starsRequiredToUnlockNextZone.getOrDefault( zoneId, 0 ); }

    public static int getLastLevelIdInZone( int zoneId ) { return lastLevelIdInZone.getOrDefault( zoneId, 0 ); }
}
