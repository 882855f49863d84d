/*
 * Picks the concrete notification class for a serialized INotifiable by reading an integer type
 * code from the object. It then lets Gson's context fill that class from the same object.
 * Non-object input yields null, and so do type codes outside the four handled cases.
 */
package com.garraro.android.net.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.garraro.android.notifications.BigPictureListingAlertNotification;
import com.garraro.android.notifications.INotifiable;
import com.garraro.android.notifications.SingleListingAlertNotification;
import com.garraro.android.notifications.SingleNotification;
import com.garraro.android.notifications.TourReminderNotification;
import com.garraro.android.util.EnumHelper;

import java.lang.reflect.Type;

public class INotifiableTypeAdapter implements JsonDeserializer<INotifiable> {
    /**
     * Key under which each serialized notification must carry its integer type code.
     */
    public static final String NOTIFIABLE_SERIALIZATION_TYPE_KEY = "notifiableSerializationType";

    @Override
    public INotifiable deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json.isJsonNull() || !json.isJsonObject()) { // shouldn't happen
            return null;
        }

        JsonObject jsonObject = json.getAsJsonObject();
        // The key is required: if it is absent, get returns null and getAsInt throws a
        // NullPointerException.
        INotifiable.NotifiableSerializationType notifiableType = EnumHelper.getEnum(INotifiable.NotifiableSerializationType.class, jsonObject.get(NOTIFIABLE_SERIALIZATION_TYPE_KEY).getAsInt());

        switch(notifiableType){
            case SINGLE_LISTING_ALERT_NOTIFICATION:
                // The context is given the concrete class so Gson knows which subclass's fields to
                // read. The type-code key stays in the object and is handed over with the rest.
                return context.<INotifiable>deserialize(jsonObject, SingleListingAlertNotification.class);
            case BIG_PICTURE_LISTING_ALERT_NOTIFICATION:
                return context.<INotifiable>deserialize(jsonObject, BigPictureListingAlertNotification.class);
            case SINGLE_NOTIFICATION:
                return context.<INotifiable>deserialize(jsonObject, SingleNotification.class);
            case TOUR_REMINDER_NOTIFCATION:
                return context.<INotifiable>deserialize(jsonObject, TourReminderNotification.class);
        }

        // Reached when the code maps to a type the switch does not list.
        return null;
    }
}
