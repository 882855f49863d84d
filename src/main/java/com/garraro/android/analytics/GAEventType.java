package com.garraro.android.analytics;

/** 
 * GAEventType contains the event types that we track with Google Analytics
 */
public class GAEventType {
    /**
     * Event type strings, passed as the action part of trackEvent.
     */
    public static final String INCOMING_URL = "Incoming_url";
    public static final String DISPLAY = "Display";
    public static final String CLICK = "Click";
    public static final String CHANGE = "Change";
}
