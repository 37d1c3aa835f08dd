/*
 * Tracks timing for the message of the day. It posts an event on the default EventBus when the
 * message is refreshed, turns the native time left until expiry into localized text, and keeps a
 * cooldown deadline in private shared preferences. storeMotdCooldownTime writes the current time
 * plus the native cooldown length, in epoch seconds. isMotdInCooldown compares the current second
 * against that stored deadline, so both must use the same clock,
 * getCurrentMotdSystemTimeInSeconds.
 */
package biz.obralin.toonrunner.Game;

import android.content.Context;
import android.content.SharedPreferences;

import biz.obralin.toonrunner.ToonApplication;
import biz.obralin.toonrunner.ToonInGameJNI;

import com.rabbitsubwaypro.rabbitrushloonytoonesdash21.R;
import com.zynga.looney.events.MOTDRefreshed;

import de.greenrobot.event.EventBus;

public class MOTDTracker
{
    public static void MOTDRefreshed()
    {
        // Subscribers on the default bus hear about the refresh without any direct reference to
        // this class.
        EventBus.getDefault().post(new MOTDRefreshed());
    }

    public static long getCurrentMotdSystemTimeInSeconds()
    {
        // Integer division drops the milliseconds, giving whole epoch seconds, the unit used for
        // the stored cooldown deadline.
        return System.currentTimeMillis() / 1000;
    }

    public static String getMotdExpiresDateStr()
    {
        long deltaSeconds = ToonInGameJNI.getMotdExpiresDateDelta();
        // A zero or negative delta means nothing is left to count down, so empty text is returned
        // without formatting.
        if ( deltaSeconds <= 0 )
            return "";

        // Each unit takes the remainder left by the larger unit, e.g. 90061 seconds gives 1 day, 1
        // hour, 1 minute and 1 second.
        long days = deltaSeconds / (60 * 60 * 24);
        long hours = (deltaSeconds % (60 * 60 * 24)) / (60 * 60);
        long minutes = ((deltaSeconds % (60 * 60 * 24)) % (60 * 60)) / 60;
        long seconds = (((deltaSeconds % (60 * 60 * 24)) % (60 * 60)) % 60);

        String daysStr = LooneyLocalization.Translate("num_days", "count", (int)days);
        String hoursStr = LooneyLocalization.Translate("num_hours","count",(int)hours);
        String minutesStr = LooneyLocalization.Translate("num_minutes","count",(int)minutes);
        String secondsStr = LooneyLocalization.Translate("num_seconds","count",(int)seconds);
        String timeText = daysStr;

        // At most the three largest nonzero units are joined, and seconds appear only when under a
        // minute is left, so 90061 seconds reads as days, hours and minutes only.
        if (days > 0)
        {
            if (hours > 0)
            {
                if (minutes > 0)
                    timeText = timeText + " " + hoursStr + " " + minutesStr;
                else
                    timeText = timeText + " " + hoursStr;
            }
            else if (minutes > 0)
                timeText = timeText + " " + minutesStr;
        }
        else if (hours > 0)
        {
            timeText = hoursStr;
            if (minutes > 0)
                timeText = timeText + " " + minutesStr;
        }
        else if (minutes > 0)
        {
            timeText = minutesStr;
        }
        else if (seconds > 0)
        {
            timeText = secondsStr;
        }
        else
        {
            timeText = "";
        }

        return timeText;
    }

    public static long getStoredMotdCooldownTime()
    {
        long retVal;
        Context context;
        SharedPreferences sharedPref;

        context = ToonApplication.getAppContext();
        sharedPref = context.getSharedPreferences(
                context.getString( R.string.preference_file_key),
                Context.MODE_PRIVATE );

        // Defaults to 0 when no deadline was ever stored, so isMotdInCooldown returns false until
        // the first store.
        retVal = sharedPref.getLong( context.getString( R.string.motd_cooldown_time_key), 0 );
        return retVal;
    }

    public static boolean isMotdInCooldown()
    {
        long cooldownTimestamp = MOTDTracker.getStoredMotdCooldownTime();

        // Strictly less than, so the cooldown counts as over from the deadline second itself.
        return MOTDTracker.getCurrentMotdSystemTimeInSeconds() < cooldownTimestamp;
    }

    public static void storeMotdCooldownTime()
    {
        // Deadline is now plus the native cooldown, e.g. now 1000 and cooldown 3600 stores 4600.
        long storedTime = MOTDTracker.getCurrentMotdSystemTimeInSeconds() + ToonInGameJNI.getMotdCooldownSeconds();

        Context context;
        SharedPreferences sharedPref;
        SharedPreferences.Editor editor;

        context = ToonApplication.getAppContext();
        sharedPref = context.getSharedPreferences(
                context.getString(R.string.preference_file_key),
                Context.MODE_PRIVATE);

        editor = sharedPref.edit();
        editor.putLong(context.getString(R.string.motd_cooldown_time_key), storedTime);
        // commit writes synchronously on the calling thread before returning.
        editor.commit();
    }
}
