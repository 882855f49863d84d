/*
 * Picks the concrete notification class for an INotifiable from an integer type tag stored in the
 * JSON object itself, then lets the Gson context read the whole object as that class. Input that
 * is not an object yields null, and so does a tag whose constant has no case below. Only
 * deserialization is handled here.
 */
package com.garraro.android.core.net.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.garraro.android.core.notifications.BigPictureListingAlertNotification;
import com.garraro.android.core.notifications.INotifiable;
import com.garraro.android.core.notifications.SingleListingAlertNotification;
import com.garraro.android.core.notifications.SingleNotification;
import com.garraro.android.core.notifications.TourReminderNotification;
import com.garraro.android.core.util.EnumHelper;

import java.lang.reflect.Type;

public class INotifiableTypeAdapter implements JsonDeserializer<INotifiable> {
    /**
     * This is the field that holds the integer type tag, and its value is resolved to a
     * NotifiableSerializationType constant through EnumHelper.getEnum.
     */
    public static final String NOTIFIABLE_SERIALIZATION_TYPE_KEY = "notifiableSerializationType";

    @Override
    public INotifiable deserialize(JsonElement json, Type typeOfT,
            JsonDeserializationContext context) throws JsonParseException {
        INotifiable notifiable = null;
        if (!json.isJsonNull() && json.isJsonObject()) {
            JsonObject notifiableObject = json.getAsJsonObject();
            INotifiable.NotifiableSerializationType notifiableType = EnumHelper.getEnum(INotifiable.NotifiableSerializationType.class, notifiableObject.get(NOTIFIABLE_SERIALIZATION_TYPE_KEY).getAsInt());

            switch (notifiableType) {
                // Although it is written first, default applies only to constants with no matching
                // case, because the order of cases in a Java switch does not affect matching.
                default:
                    // other types leave the result null
                    break;
                case SINGLE_LISTING_ALERT_NOTIFICATION:
                    // Asking for the concrete class hands reading to that class's own mapping, and
                    // the tag field is passed along with the rest of the object.
                    notifiable = context.deserialize(notifiableObject, SingleListingAlertNotification.class);
                    break;
                case BIG_PICTURE_LISTING_ALERT_NOTIFICATION:
                    notifiable = context.deserialize(notifiableObject, BigPictureListingAlertNotification.class);
                    break;
                case SINGLE_NOTIFICATION:
                    notifiable = context.deserialize(notifiableObject, SingleNotification.class);
                    break;
                case TOUR_REMINDER_NOTIFCATION:
                    notifiable = context.deserialize(notifiableObject, TourReminderNotification.class);
                    break;
            }

        }
        return notifiable;
    }

}
