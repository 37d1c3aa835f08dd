/*
 * Checks MOTDTracker's expiry text, its cooldown storage and its refresh event, driving it through
 * ToonInGameJNI's static fields and Robolectric's clock.
 */
package biz.obralin.toonrunner.Game;

import biz.obralin.toonrunner.ToonInGameJNI;

import com.zynga.looney.events.MOTDRefreshed;

import de.greenrobot.event.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "biz.obralin.toonrunner.Game")
public class MOTDTrackerTest {

    /**
     * JUnit makes a fresh instance for each test, so this starts at 0 in
     * refreshReachesSubscribers.
     */
    private int refreshes;

    /**
     * EventBus finds this handler by its onEvent name and its MOTDRefreshed parameter.
     */
    public void onEvent(MOTDRefreshed event) {
        refreshes++;
    }

    private static String expiresIn(long seconds) {
        ToonInGameJNI.motdExpiresDateDelta = seconds;
        return MOTDTracker.getMotdExpiresDateStr();
    }

    @Test
    public void expiryTextNamesTheLargestUnits() {
        // 93784 s is 1 day, 2 hours, 3 minutes and 4 seconds; the seconds are dropped once a
        // larger unit shows, and zero units are skipped, like the hours in the next line.
        assertEquals("1 day 2 hours 3 minutes", expiresIn(93784));
        assertEquals("2 days 3 minutes", expiresIn(2 * 86400 + 3 * 60 + 5));
        assertEquals("1 hour", expiresIn(3600 + 30));
        assertEquals("45 seconds", expiresIn(45));
        // Zero seconds gives an empty string.
        assertEquals("", expiresIn(0));
    }

    @Test
    public void cooldownIsStoredAsItsEndAndOverAtIt() {
        // Holds only while no cooldown has been stored yet.
        assertFalse(MOTDTracker.isMotdInCooldown());
        ToonInGameJNI.motdCooldownSeconds = 3600;
        long now = MOTDTracker.getCurrentMotdSystemTimeInSeconds();
        MOTDTracker.storeMotdCooldownTime();
        // The stored value is the end time, now plus the cooldown, not the cooldown's length.
        assertEquals(now + 3600, MOTDTracker.getStoredMotdCooldownTime());

        ShadowSystemClock.advanceBy(Duration.ofSeconds(3599));
        assertTrue(MOTDTracker.isMotdInCooldown());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // At exactly now + 3600 the cooldown is over, so the end is exclusive.
        assertFalse(MOTDTracker.isMotdInCooldown());
    }

    @Test
    public void refreshReachesSubscribers() {
        EventBus.getDefault().register(this);
        MOTDTracker.MOTDRefreshed();
        EventBus.getDefault().unregister(this);
        // The bus delivers on the posting thread before post returns, so the count is final before
        // unregister.
        assertEquals(1, refreshes);
    }
}
