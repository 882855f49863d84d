/*
 * Static wrappers that post events of type RedfinEvent to the process-wide default EventBus, so
 * every poster and subscriber shares one bus.
 */
package com.garraro.android.core.util;

import com.garraro.android.core.model.events.RedfinEvent;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtil {

    public static void postEvent(RedfinEvent event) {
        EventBus.getDefault().post(event);
    }

    public static void postStickyEvent(RedfinEvent event) {
        EventBus.getDefault().postSticky(event);
    }

    /**
     * Returns true only when the bus held this sticky event and removed it.
     */
    public static boolean removeStickyEvent(RedfinEvent event) {
        return EventBus.getDefault().removeStickyEvent(event);
    }
}
