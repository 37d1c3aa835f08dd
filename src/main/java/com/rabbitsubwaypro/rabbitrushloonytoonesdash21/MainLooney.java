/*
 * Forwarding screen: on creation it starts MyEpisodeActivity and finishes itself at once, so Back
 * from the map does not return to it.
 */
package com.rabbitsubwaypro.rabbitrushloonytoonesdash21;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zenbenia.ui.MyEpisodeActivity;

/**
 * Entry to the game after the paywall: opens the episode map.
 */
public class MainLooney extends Activity
{
    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        startActivity( new Intent( this, MyEpisodeActivity.class ) );
        finish();
    }
}
