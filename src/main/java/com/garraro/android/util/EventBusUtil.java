/*
 * Posts and removes events on the default greenrobot EventBus instance, so callers share one bus
 * without holding a reference to it.
 */
package com.garraro.android.util;

import com.garraro.android.model.events.RedfinEvent;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtil {
    public static void postEvent(RedfinEvent event) {
        EventBus.getDefault().post(event);
    }

    public static void postStickyEvent(RedfinEvent event) {
        EventBus.getDefault().postSticky(event);
    }

    public static boolean removeStickyEvent(RedfinEvent event) {
        return EventBus.getDefault().removeStickyEvent(event);
    }
}
