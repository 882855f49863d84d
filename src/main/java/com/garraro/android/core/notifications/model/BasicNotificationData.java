/*
 * Holds a notification's title and message, read from the TITLE_KEY and MESSAGE_KEY entries of a
 * string map; it is Serializable and is the base of the listing-update and tour-reminder data
 * classes.
 */
package com.garraro.android.core.notifications.model;

import java.io.Serializable;
import java.util.Map;

public class BasicNotificationData implements Serializable {
    public static final String TITLE_KEY = "title";
    public static final String MESSAGE_KEY = "message";

    private String title;
    private String message;

    protected BasicNotificationData(){

    }

    /**
     * A key absent from the map leaves its field null.
     */
    public BasicNotificationData(Map<String, String> data) {
        this.title = data.get(TITLE_KEY);
        this.message = data.get(MESSAGE_KEY);
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
