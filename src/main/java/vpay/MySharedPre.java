/*
 * Stores one boolean per product id in a private preferences file named purchases.
 */
package vpay;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps a flag per purchased product id.
 */
public class MySharedPre {

    private static final String PREF_NAME = "purchases";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getPurchaseItemValueFromPref(Context context, String productId) {
        // An id that was never stored reads as false.
        return prefs(context).getBoolean(productId, false);
    }

    public static void setPurchaseItemValueToPref(Context context, String productId, boolean value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // already sees the value.
        prefs(context).edit().putBoolean(productId, value).apply();
    }
}
