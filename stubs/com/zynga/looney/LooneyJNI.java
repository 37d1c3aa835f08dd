package com.zynga.looney;

/**
 * Stand-in for the native engine's account and social bridge; the engine is not part of this
 * project. Each call returns a public field that whoever drives the engine sets.
 */
public class LooneyJNI
{
    public static boolean coppaState;
    public static boolean facebookConnected;
    public static boolean facebookIncentiveAvailable;
    public static int numZoneTicketsReceived;
    public static boolean userInUnlockEpisodesOnInstallExperiment;

    public static boolean getCoppaState() { return coppaState; }

    public static boolean isFacebookConnected() { return facebookConnected; }

    public static boolean isFacebookIncentiveAvailable() { return facebookIncentiveAvailable; }

    public static int getNumZoneTicketsReceived() { return numZoneTicketsReceived; }

    public static boolean isUserInUnlockEpisodesOnInstallExperiment() { return userInUnlockEpisodesOnInstallExperiment; }
}
