/*
 * Drives ZoneUnlockPopup on a real MyEpisodeActivity under Robolectric: each test sets the engine
 * values the popup reads, opens it through showZoneUnlockPopup, and checks which rows show, their
 * texts, the events it posts and whether it closes. The test object subscribes to the event bus,
 * so every ShowZoneUnlockTypeEvent lands in posted. The main looper is idled after each show and
 * each closing click because showing and dismissing a dialog fragment commit asynchronously.
 */
package biz.obralin.toonrunner;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.rabbitsubwaypro.rabbitrushloonytoonesdash21.R;
import com.zenbenia.ui.MyEpisodeActivity;
import com.zynga.looney.LooneyJNI;
import com.zynga.looney.LooneyTrackConstants;
import com.zynga.looney.events.ConnectedSnidChangeEvent;
import com.zynga.looney.events.ShowZoneUnlockTypeEvent;
import com.zynga.looney.map.LooneyEpisodeActivity$HandleIdentitiesChangeType;

import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ZoneUnlockPopupTest {

    private static final int ZONE = 3;

    private ActivityController<MyEpisodeActivity> map;
    /**
     * Events seen by onEvent, in posting order.
     */
    private final List<ShowZoneUnlockTypeEvent> posted = new ArrayList<>();

    @Before
    public void engine() {
        // Baseline player: coppa state on, connected with no incentive, 2 zone tickets, outside
        // the experiment, mastery available, 5 zones; each test changes only what it needs before
        // calling show.
        LooneyJNI.coppaState = true;
        LooneyJNI.facebookConnected = true;
        LooneyJNI.facebookIncentiveAvailable = false;
        LooneyJNI.numZoneTicketsReceived = 2;
        LooneyJNI.userInUnlockEpisodesOnInstallExperiment = false;
        ToonInGameJNI.zoneMasteryAvailable = true;
        ToonInGameJNI.totalZoneCount = 5;
        ToonInGameJNI.starsEarnedTowardsZoneUnlock.put(ZONE, 10);
        ToonInGameJNI.starsRequiredToUnlockNextZone.put(ZONE, 30);
        ToonInGameJNI.activeZoneId = ZONE;
        ToonInGameJNI.lastLevelIdInZone.put(ZONE, 45);
        // Below the zone's last level of 45; rowsFollowCoppaMasteryAndTheExperiment raises it to
        // 45 to bring the other rows back.
        ToonInGameJNI.lastAccessibleLevel = 40;
        // The bucks price the buy button shows; unknownPriceAsksToGoOnline clears it.
        EconomyHelper.prices.put("lt.zones.unlock_with_bucks", 250L);
        // setup runs create, start and resume, so fragments can be shown on the activity.
        map = Robolectric.buildActivity(MyEpisodeActivity.class).setup();
        // Registered here and unregistered in close, so no test leaves a subscriber on the shared
        // bus.
        EventBus.getDefault().register(this);
    }

    @After
    public void close() {
        EventBus.getDefault().unregister(this);
        // Tears the activity down, and its fragments with it.
        map.pause().stop().destroy();
    }

    public void onEvent(ShowZoneUnlockTypeEvent event) {
        posted.add(event);
    }

    private ZoneUnlockPopup show(int zoneId) {
        map.get().showZoneUnlockPopup(zoneId);
        // Runs the pending fragment commit so the popup exists before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        // "zone_unlock" is the tag showZoneUnlockPopup shows under.
        return (ZoneUnlockPopup) map.get().getFragmentManager().findFragmentByTag("zone_unlock");
    }

    private static View view(ZoneUnlockPopup popup, int id) {
        return popup.getView().findViewById(id);
    }

    private static String text(ZoneUnlockPopup popup, int id) {
        return ((TextView) view(popup, id)).getText().toString();
    }

    private static boolean shown(ZoneUnlockPopup popup, int id) {
        return view(popup, id).getVisibility() == View.VISIBLE;
    }

    private void assertPosts(int buttonId, ZoneUnlockPopup$ZoneUnlockType type) {
        ZoneUnlockPopup popup = show(ZONE);
        // Drops any events from opening so only the click's event counts.
        posted.clear();
        view(popup, buttonId).performClick();
        // Lets the dismissal commit run so isAdded turns false.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, posted.size());
        assertEquals(type, posted.get(0).unlockType);
        assertEquals(ZONE, posted.get(0).zoneId);
        assertFalse(popup.isAdded());
    }

    @Test
    public void connectedPlayerSeesStarsTicketsAndPrice() {
        ZoneUnlockPopup popup = show(ZONE);
        assertTrue(shown(popup, R.id.zone_unlock_item1_layout));
        assertTrue(shown(popup, R.id.zone_unlock_item2_layout));
        assertFalse(shown(popup, R.id.zone_unlock_item2b_layout));
        // Stars earned over stars required for the active zone: 10/30.
        assertEquals("10/30", text(popup, R.id.zone_unlock_item1_fraction_text));
        // 2 is numZoneTicketsReceived; the test expects 3 as the number needed.
        assertEquals("2/3", text(popup, R.id.zone_unlock_item2_fraction_text));
        assertEquals("Get tickets from friends", text(popup, R.id.zone_unlock_item2_text));
        // The price of 250 from EconomyHelper.prices, shown as plain digits.
        assertEquals("250", text(popup, R.id.zone_unlock_buy_button));
        assertEquals("Unlock the next episode now", text(popup, R.id.zone_unlock_item3_text));
        // ZoneUnlockPopup dims its backdrop at 0.8 through Popup.onStart.
        assertEquals(0.8f, popup.getDialog().getWindow().getAttributes().dimAmount, 0.001f);
    }

    @Test
    public void unconnectedPlayerIsAskedToConnect() {
        LooneyJNI.facebookConnected = false;
        LooneyJNI.facebookIncentiveAvailable = true;
        ZoneUnlockPopup popup = show(ZONE);
        // Players who are not connected get row 2b, the connect row, in place of row 2.
        assertFalse(shown(popup, R.id.zone_unlock_item2_layout));
        assertTrue(shown(popup, R.id.zone_unlock_item2b_layout));
        assertTrue(shown(popup, R.id.options_item_incentive_icon));
        // With the incentive available, the row shows the incentive icon and the text "Earn 5".
        assertEquals("Earn 5", text(popup, R.id.zone_unlock_incentive_text));
        assertEquals(R.drawable.icon_incentive_small, shadowOf(((ImageView) view(popup, R.id.zone_unlock_item2b_icon)).getDrawable()).getCreatedFromResId());

        // Without the incentive both hide, and the row icon changes from icon_incentive_small to
        // the other drawable.
        LooneyJNI.facebookIncentiveAvailable = false;
        popup = show(ZONE);
        assertFalse(shown(popup, R.id.options_item_incentive_icon));
        assertFalse(shown(popup, R.id.zone_unlock_incentive_text));
        assertEquals(R.drawable.icon_facebook, shadowOf(((ImageView) view(popup, R.id.zone_unlock_item2b_icon)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void rowsFollowCoppaMasteryAndTheExperiment() {
        // Coppa off and mastery off leave only the buy row.
        LooneyJNI.coppaState = false;
        ToonInGameJNI.zoneMasteryAvailable = false;
        ZoneUnlockPopup popup = show(ZONE);
        assertFalse(shown(popup, R.id.zone_unlock_item1_layout));
        assertFalse(shown(popup, R.id.zone_unlock_item2_layout));
        assertFalse(shown(popup, R.id.zone_unlock_item2b_layout));
        assertTrue(shown(popup, R.id.zone_unlock_item3_layout));

        LooneyJNI.coppaState = true;
        ToonInGameJNI.zoneMasteryAvailable = true;
        // In the experiment, row 1 shows the beat-the-levels text and rows 2 and 3 stay hidden
        // while the last accessible level, 40, is below the zone's last level, 45.
        LooneyJNI.userInUnlockEpisodesOnInstallExperiment = true;
        popup = show(ZONE);
        assertTrue(shown(popup, R.id.zone_unlock_item1_layout));
        assertFalse(shown(popup, R.id.zone_unlock_item2_layout));
        assertFalse(shown(popup, R.id.zone_unlock_item3_layout));
        assertEquals("Beat the levels to unlock this zone", text(popup, R.id.zone_unlock_item1_text));

        // Reaching level 45 brings rows 2 and 3 back.
        ToonInGameJNI.lastAccessibleLevel = 45;
        popup = show(ZONE);
        assertTrue(shown(popup, R.id.zone_unlock_item2_layout));
        assertTrue(shown(popup, R.id.zone_unlock_item3_layout));
    }

    @Test
    public void unknownPriceAsksToGoOnline() {
        // With no price known, the buy container hides and row 3 asks the player to go online.
        EconomyHelper.prices.clear();
        ZoneUnlockPopup popup = show(ZONE);
        assertFalse(shown(popup, R.id.zone_unlock_buy_button_container));
        assertEquals("Go online to buy this zone", text(popup, R.id.zone_unlock_item3_text));
    }

    @Test
    public void eachButtonPostsItsWayAndCloses() {
        assertPosts(R.id.zone_unlock_item1_button, ZoneUnlockPopup$ZoneUnlockType.Status);
        // The ticket button and the connect button both post Friends.
        assertPosts(R.id.zone_unlock_item2_button, ZoneUnlockPopup$ZoneUnlockType.Friends);
        assertPosts(R.id.zone_unlock_connect_button, ZoneUnlockPopup$ZoneUnlockType.Friends);
        assertPosts(R.id.zone_unlock_buy_button, ZoneUnlockPopup$ZoneUnlockType.Bucks);
    }

    @Test
    public void pressingXDimsItThenClosesWithoutPosting() {
        ZoneUnlockPopup popup = show(ZONE);
        View x = view(popup, R.id.zone_unlock_close_btn);
        long now = SystemClock.uptimeMillis();
        // MotionEvent.obtain takes downTime, eventTime, action, x, y and metaState; the down dims
        // the X to 0.5, the same dim addPressFeedback applies.
        x.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(0.5f, x.getAlpha(), 0.001f);
        // The up restores full alpha and counts as a click, which closes the popup without
        // posting.
        x.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1.0f, x.getAlpha(), 0.001f);
        assertFalse(popup.isAdded());
        assertTrue(posted.isEmpty());
    }

    @Test
    public void tracksZonesOneToTotalOnly() {
        // 0 and 6 lie outside 1 to totalZoneCount 5, so they log nothing under the tracking tag.
        show(0);
        show(6);
        assertTrue(ShadowLog.getLogsForTag(LooneyTrackConstants.TAG).isEmpty());
        show(1);
        show(5);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(LooneyTrackConstants.TAG);
        assertEquals(2, logs.size());
        // The last number is the zone id plus one: zone 1 logs 2 and zone 5 logs 6.
        assertEquals("ztCount 61 2", logs.get(0).msg);
        assertEquals("ztCount 61 6", logs.get(1).msg);
    }

    @Test
    public void signInChangeRefreshesOrClosesThroughFriends() {
        ZoneUnlockPopup popup = show(ZONE);
        LooneyJNI.numZoneTicketsReceived = 3;
        // NO_CHANGE re-reads the ticket count, now 3, and keeps the popup open without posting.
        EventBus.getDefault().post(new ConnectedSnidChangeEvent(LooneyEpisodeActivity$HandleIdentitiesChangeType.NO_CHANGE.ordinal()));
        // No idling is needed: the bus delivers during post, and the text update needs no fragment
        // commit.
        assertEquals("3/3", text(popup, R.id.zone_unlock_item2_fraction_text));
        assertTrue(popup.isAdded());
        assertTrue(posted.isEmpty());

        // FB_SIGN_IN posts Friends, as the ticket button does, and closes the popup; idling
        // completes the dismissal.
        EventBus.getDefault().post(new ConnectedSnidChangeEvent(LooneyEpisodeActivity$HandleIdentitiesChangeType.FB_SIGN_IN.ordinal()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ZoneUnlockPopup$ZoneUnlockType.Friends, posted.get(0).unlockType);
        assertFalse(popup.isAdded());
    }
}
