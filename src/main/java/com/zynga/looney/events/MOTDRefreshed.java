package com.zynga.looney.events;

/**
 * Posted on the event bus when the message of the day has been refreshed.
 */
public class MOTDRefreshed
{
}
