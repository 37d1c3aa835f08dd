/*
 * Shows a dialog for unlocking the next zone, offering up to three routes: stars earned in the
 * zone, tickets from connected friends, and paying bucks. newInstance sets the zone. onCreateView
 * inflates the layout, then binds views, wires click listeners and fills in counts, in that order,
 * because the later steps read fields set by the earlier ones. Each route button ends in
 * chooseUnlockType, which posts a ShowZoneUnlockTypeEvent on the default EventBus and dismisses
 * the popup. The popup stays registered on the bus from onCreate to onDestroy, so a sign-in change
 * can refresh its counts or jump to the friends route.
 */
package biz.obralin.toonrunner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import biz.obralin.toonrunner.Game.LooneyLocalization;

import com.rabbitsubwaypro.rabbitrushloonytoonesdash21.R;
import com.zynga.core.util.Log;
import com.zynga.looney.LooneyJNI;
import com.zynga.looney.LooneyTrackConstants;
import com.zynga.looney.events.ConnectedSnidChangeEvent;
import com.zynga.looney.events.ShowZoneUnlockTypeEvent;
import com.zynga.looney.managers.LooneyConfigManager;
import com.zynga.looney.map.LooneyEpisodeActivity$HandleIdentitiesChangeType;

import de.greenrobot.event.EventBus;

public class ZoneUnlockPopup extends Popup
{
    /**
     * Zone the popup describes, used for star counts and events; stays 0 unless newInstance sets
     * it.
     */
    int zoneId = 0;

    private TextView item1FractionText;
    private TextView item2FractionText;
    private TextView item2Text;
    private TextView item3Text;
    private Button connectButton;
    private Button buyButton;

    /**
     * Callers should use this factory, because with the plain constructor zoneId stays 0.
     */
    public static ZoneUnlockPopup newInstance( int zoneId )
    {
        ZoneUnlockPopup f = new ZoneUnlockPopup();
        f.zoneId = zoneId;
        return f;
    }

    private void chooseUnlockType(ZoneUnlockPopup$ZoneUnlockType unlockType)
    {
        ShowZoneUnlockTypeEvent unlockTypeEvent = new ShowZoneUnlockTypeEvent( zoneId, unlockType );
        
        // A Congrats event carries the following zone, e.g. zone 3 is posted as 4; only the
        // event's copy changes, not this.zoneId.
        if( unlockType == ZoneUnlockPopup$ZoneUnlockType.Congrats )
            unlockTypeEvent.zoneId++;
        EventBus.getDefault().post( unlockTypeEvent );
        this.dismiss();
    }

    private void bindViews()
    {
        // Must run before setupClickListeners and updateViews, which both use these fields.
        item1FractionText = rootView.findViewById( R.id.zone_unlock_item1_fraction_text );
        item2FractionText = rootView.findViewById( R.id.zone_unlock_item2_fraction_text );
        connectButton = rootView.findViewById( R.id.zone_unlock_connect_button );
        buyButton = rootView.findViewById( R.id.zone_unlock_buy_button );
        item3Text = rootView.findViewById( R.id.zone_unlock_item3_text );
        item2Text = rootView.findViewById( R.id.zone_unlock_item2_text );

    }

    private void setupClickListeners()
    {
        // X button
        ImageView exitButton = rootView.findViewById( R.id.zone_unlock_close_btn );
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        UIUtils.addPressFeedback(exitButton);

        // Item 1 setup
        View item1Layout = rootView.findViewById(R.id.zone_unlock_item1_layout);
        Button item1Btn = rootView.findViewById( R.id.zone_unlock_item1_button );
        item1Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseUnlockType(ZoneUnlockPopup$ZoneUnlockType.Status);
            }
        });

        // Item 2 setup
        View item2Layout = rootView.findViewById(R.id.zone_unlock_item2_layout);
        Button item2Btn = rootView.findViewById( R.id.zone_unlock_item2_button );
        item2Btn.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseUnlockType(ZoneUnlockPopup$ZoneUnlockType.Friends);
            }
        });

        // Item 2b setup
        View item2bLayout = rootView.findViewById(R.id.zone_unlock_item2b_layout);
        // The connect button leads to the same Friends route as item 2's button.
        connectButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseUnlockType(ZoneUnlockPopup$ZoneUnlockType.Friends);
            }
        });

        // Item 3 setup
        buyButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseUnlockType(ZoneUnlockPopup$ZoneUnlockType.Bucks);
            }
        });

        // Friends rows show only when getCoppaState is true. Being connected then picks item 2,
        // with the ticket count, or item 2b, with a connect prompt, and never both.
        if( LooneyJNI.getCoppaState() )
        {
            if( LooneyJNI.isFacebookConnected() )
            {
                item2Layout.setVisibility(View.VISIBLE);
                item2bLayout.setVisibility(View.GONE);
            }
            else
            {
                item2Layout.setVisibility(View.GONE);
                item2bLayout.setVisibility(View.VISIBLE);

                ImageView icon = rootView.findViewById(R.id.zone_unlock_item2b_icon);
                ImageView incentiveIcon = rootView.findViewById(R.id.options_item_incentive_icon);
                TextView incentiveText = rootView.findViewById(R.id.zone_unlock_incentive_text);

                // With an incentive, the row shows the incentive icon and earn text with the
                // configured amount; otherwise it shows the plain icon and hides both incentive
                // views.
                if (LooneyJNI.isFacebookIncentiveAvailable()) {
                    icon.setImageResource(R.drawable.icon_incentive_small);
                    incentiveIcon.setVisibility(View.VISIBLE);
                    incentiveText.setVisibility(View.VISIBLE);

                    incentiveText.setText(LooneyLocalization.Translate("earn_count", "count", LooneyConfigManager.getInviteIncentivizeAmount()));
                } else {
                    icon.setImageResource(
                            R.drawable.icon_facebook);
                    incentiveIcon.setVisibility(View.GONE);
                    incentiveText.setVisibility(View.GONE);
                }
            }
        }
        else
        {
            item2Layout.setVisibility(View.GONE);
            item2bLayout.setVisibility(View.GONE);
        }

        // Mastery row visibility follows isZoneMasteryAvailable, which updateViews checks again
        // before it fills in the star fraction.
        if (!ToonInGameJNI.isZoneMasteryAvailable()) {
            item1Layout.setVisibility(View.GONE);
        } else {
            item1Layout.setVisibility(View.VISIBLE);
        }
    }

    private void updateViews()
    {
        if (ToonInGameJNI.isZoneMasteryAvailable()) {
            int numStars = ToonInGameJNI.getStarsEarnedTowardsZoneUnlock(zoneId);
            int numStarsNeeded = ToonInGameJNI.getStarsRequiredToUnlockNextZone(zoneId);
            // Shows earned over needed, e.g. 12 stars of 30 reads "12/30".
            item1FractionText.setText( String.format("%d/%d", numStars, numStarsNeeded ));
        }

        // Ticket texts are written only when connected; otherwise item 2's texts keep what the
        // layout set.
        if( LooneyJNI.isFacebookConnected() )
        {
            int numZT = LooneyJNI.getNumZoneTicketsReceived();
            int numZTNeeded = LooneyConfigManager.getZoneTicketsNeededToUnlock();
            item2FractionText.setText( String.format( "%d/%d", numZT, numZTNeeded ) );
            item2Text.setText( LooneyLocalization.Translate( "get_tix_friends" ) );
        }

        connectButton.setText( LooneyLocalization.Translate("ask"));

        long bucksToUnlock = EconomyHelper.getNumBucksToBuyItem( "lt.zones.unlock_with_bucks" );

        // EconomyHelper returns -1 when no price is known; the buy button is hidden and the text
        // asks the player to go online.
        if( bucksToUnlock == -1 )
        {
            FrameLayout btnClip = rootView.findViewById(R.id.zone_unlock_buy_button_container);
            btnClip.setVisibility( View.GONE );
            item3Text.setText( LooneyLocalization.Translate( "go_online_buy_zone" ) );
        }
        else
        {
            // The container is made visible and clickable again because updateViews also runs
            // after sign-in changes, when an earlier call may have hidden it.
            rootView.findViewById(R.id.zone_unlock_buy_button_container).setVisibility( View.VISIBLE );
            buyButton.setText( String.valueOf( bucksToUnlock ) );
            buyButton.setClickable( true );
            item3Text.setText( LooneyLocalization.Translate( "unlock_next_episode" ) );
        }

        int lastAccessibleLevelId = ToonInGameJNI.getLastAccessibleLevel();
        int activeZoneId = ToonInGameJNI.getActiveZoneId();
        int lastZoneLevelId = ToonInGameJNI.getLastLevelIdInZone( activeZoneId );

        // In that experiment, until the last accessible level is the last level of the active
        // zone, rather than of zoneId, the friends and buy rows are hidden and only the
        // beat-levels message stays.
        if( LooneyJNI.isUserInUnlockEpisodesOnInstallExperiment() &&
                lastAccessibleLevelId != lastZoneLevelId)
        {
            rootView.findViewById( R.id.zone_unlock_item2_layout ).setVisibility(View.GONE);
            rootView.findViewById( R.id.zone_unlock_item2b_layout ).setVisibility(View.GONE);
            rootView.findViewById( R.id.zone_unlock_item3_layout ).setVisibility(View.GONE);
            ((TextView)rootView.findViewById( R.id.zone_unlock_item1_text)).setText(
                    LooneyLocalization.Translate( "beat_levels_to_unlock_zone")
            );
        }
    }

    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        super.onCreate(savedInstanceState);

        // Registration pairs with the unregister in onDestroy, so sign-in events reach this popup
        // only while it exists.
        EventBus.getDefault().register( this );
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {
        // rootView is a Popup field that bindViews, setupClickListeners and updateViews all read.
        rootView = inflater.inflate( R.layout.zone_unlock, container );

        if( rootView != null )
        {
            bindViews();
            setupClickListeners();
            updateViews();

            // Tracking fires only for zone ids from 1 to the total zone count, and reports zoneId
            // + 1.
            if( zoneId > 0 && zoneId <= ToonInGameJNI.getTotalZoneCount() )
            {
                LooneyTrackConstants.ztCount( 61,
                        (zoneId + 1) );
            }

            // Popup dims the background behind the dialog with these values, set only when a view
            // was created.
            dimAmount = 0.8f;
            backgroundDimmed = true;
        }

        return rootView;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        EventBus.getDefault().unregister( this );
    }

    public void onEventMainThread(ConnectedSnidChangeEvent connectionEvent)
    {
        Log.v( "fragment_zone_unlock", "Received FacebookConnectionChangeEvent!" );

        // Events can arrive after the popup is detached; returning early avoids touching views.
        if( !this.isAdded() )
            return;

        int eventType = connectionEvent.getSignInChangeType();

        // NO_CHANGE or NOT_FB_SIGN_IN only refresh the counts; any other change type takes the
        // Friends route and dismisses the popup.
        if( eventType == LooneyEpisodeActivity$HandleIdentitiesChangeType.NO_CHANGE.ordinal() ||
                eventType == LooneyEpisodeActivity$HandleIdentitiesChangeType.NOT_FB_SIGN_IN.ordinal() )
        {
            updateViews();
        }
        else
        {
            chooseUnlockType( ZoneUnlockPopup$ZoneUnlockType.Friends );
        }
    }
}
