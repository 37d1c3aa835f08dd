/*
 * Extends the episode map screen to serve as the engine's SDK host and as the continue dialog's
 * listener. The activity registers with SDK while resumed and clears it on pause, so engine
 * callbacks reach only a foreground instance. Most callbacks are empty. The active ones ask before
 * quitting, open the app's store page, and show a ContinueDialog when a video is requested and
 * none of three stored purchase flags is set. The dialog's two buy buttons start payments through
 * the BaseInappPurchase created in onCreate.
 */
package com.zenbenia.ui;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.looney.engine.AbsSDK;
import com.looney.engine.SDK;
import com.torrolin.ContinueDialog;
import com.zynga.looney.map.LooneyEpisodeActivity;

import vpay.BaseInappPurchase;
import vpay.MySharedPre;

public class MyEpisodeActivity extends LooneyEpisodeActivity implements AbsSDK, ContinueDialog.Listener {

    private boolean DEBUG = true;
    private String TAG = "f";
    private String TAG2 = "DEBUG_MyEpisode";

    /**
     * Created in onCreate and released in onDestroy; buyM and buyY start payments through it.
     */
    BaseInappPurchase pur;

    ContinueDialog dialogContinue;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Exceptions from the superclass result handling are caught and printed instead of ending
        // the activity.
        try {
            super.onActivityResult(requestCode, resultCode, intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            pur = new BaseInappPurchase(MyEpisodeActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with SDK.init(null) in onPause, so the engine holds this activity only while it is
        // in the foreground.
        SDK.init(MyEpisodeActivity.this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        SDK.init(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        pur.onDestroy();
    }

    @Override
    public void onExit() {
        // Engine callbacks may arrive off the main thread, so the dialog is built inside
        // runOnUiThread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    new AlertDialog.Builder(MyEpisodeActivity.this)
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setTitle("Quit Game?")
                            .setMessage("Are you sure you want to quit this game?")
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // finish closes the activity, then System.exit(0) ends the
                                    // whole process.
                                    finish();
                                    System.exit(0);
                                }
                            })
                            .setNegativeButton("No", null)
                            .show();
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public void onRate() {
    }

    @Override
    public void onShare() {
    }

    @Override
    public void onGameOver() {
    }

    @Override
    public void onGamePause() {
        if (DEBUG)
            Log.d(TAG, TAG2 + "__onGamePause...+");
    }

    @Override
    public void onGameResume() {
    }

    @Override
    public void onGameNextLevel() {

    }

    @Override
    public void onShowInteristitial() {
        if (DEBUG)
            Log.d(TAG, TAG2 + "__onShowInteristitial...+");
    }

    @Override
    public void onShowBanner(int pos) {
    }

    @Override
    public void onShowBanner() {
    }

    @Override
    public void onHideBanner() {
    }

    @Override
    public void onShowMore() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Tries the market scheme first; if no app handles it, ActivityNotFoundException
                // falls back to the web store page.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY keeps the store out of this task's back stack, and NEW_DOCUMENT with
                // MULTIPLE_TASK opens it in a separate task.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });
    }

    @Override
    public void onShowAd(String name) {
    }

    @Override
    public void onGameMenuHome() {
    }

    @Override
    public void onBuy(String name) {
    }

    @Override
    public void onBuy(int minute) {
    }

    @Override
    public void onShowVideo(int idLevel) {
        if (DEBUG)
            Log.d(TAG, TAG2 + "__onShowVideo...+ lv= " + idLevel);

        // The continue dialog appears only when none of the three purchase flags is stored as
        // true.
        if (!MySharedPre.getPurchaseItemValueFromPref(MyEpisodeActivity.this, "iap.loonye.1")
                && !MySharedPre.getPurchaseItemValueFromPref(MyEpisodeActivity.this, "iap.loonye.2")
                && !MySharedPre.getPurchaseItemValueFromPref(MyEpisodeActivity.this, "iap.loonye.3")) {


            showDialog();
        }
    }

    private void showDialog() {
        dialogContinue = new ContinueDialog(MyEpisodeActivity.this);
        // Touching outside does not close the dialog; it ends through its own controls, which call
        // close, buyM or buyY here.
        dialogContinue.setCanceledOnTouchOutside(false);
        dialogContinue.setListener(MyEpisodeActivity.this);

        // A transparent window background lets the dialog layout's own shape show, and the
        // platform dialog animation plays on open and close.
        dialogContinue.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogContinue.getWindow().getAttributes().windowAnimations = android.R.style.Animation_Dialog;

        dialogContinue.show();
    }

    @Override
    public void onShowVideo(String idLevel) {
    }

    @Override
    public void onShowVideo() {
        if (DEBUG) {
            Log.d(TAG, TAG2 + "__onShowMore...+");
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void close() {
    }

    @Override
    public void buyM() {
        // buyM passes index 0 to paymentInapp, and buyY passes index 1.
        pur.paymentInapp(0);
    }

    @Override
    public void buyY() {
        pur.paymentInapp(1);
    }
}
