/*
 * Serializable holder for a notification's title and message, read from a push payload's string
 * map; a key absent from the map leaves its field null.
 */
package com.garraro.android.notifications.model;

import java.io.Serializable;
import java.util.Map;

public class BasicNotificationData implements Serializable {

    public static final String TITLE_KEY = "title";
    public static final String MESSAGE_KEY = "message";

    private String title;
    private String message;

    /**
     * No-argument constructor for subclasses; it leaves title and message null.
     */
    protected BasicNotificationData() {
    }

    public BasicNotificationData(Map<String, String> extras) {
        this.title = extras.get(TITLE_KEY);
        this.message = extras.get(MESSAGE_KEY);
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
