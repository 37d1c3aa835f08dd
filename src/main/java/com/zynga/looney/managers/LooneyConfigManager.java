/*
 * Reads two integers from the app's resources on every call through ToonApplication's stored
 * context, so neither works before the application's onCreate. Nothing is cached, so a changed
 * resource takes effect on the next call.
 */
package com.zynga.looney.managers;

import biz.obralin.toonrunner.ToonApplication;

import com.rabbitsubwaypro.rabbitrushloonytoonesdash21.R;

/**
 * The game's configured values, kept as integer resources.
 */
public class LooneyConfigManager
{
    public static int getInviteIncentivizeAmount()
    {
        return ToonApplication.getAppContext().getResources().getInteger( R.integer.invite_incentivize_amount );
    }

    public static int getZoneTicketsNeededToUnlock()
    {
        return ToonApplication.getAppContext().getResources().getInteger( R.integer.zone_tickets_needed_to_unlock );
    }
}
