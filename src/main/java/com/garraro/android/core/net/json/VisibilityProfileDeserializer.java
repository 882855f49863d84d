/*
 * Converts a VisibilityProfile to and from JSON for Gson, which calls deserialize and serialize
 * once this class is registered as a type adapter. On input, deserialize picks one of two readers
 * by the element's shape. One reader takes a JSON object with an integer under each named key. The
 * other takes a string holding one digit per slot in a fixed order. On output, serialize produces
 * only the string form, writing 33 AccessLevel ids in the order the string reader expects, so a
 * serialized profile can be read back; both readers wrap any failure in a JsonParseException.
 */
package com.garraro.android.core.net.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.garraro.android.core.model.AccessLevel;
import com.garraro.android.core.model.VisibilityProfile;

import java.lang.reflect.Type;

/**
 * Deserializes a {@link VisibilityProfile} either from a JSON object or from a compressed string
 * where each character holds the {@link AccessLevel} id of one visibility item,
 * and serializes it back to that compressed string.
 */
public class VisibilityProfileDeserializer implements JsonDeserializer<VisibilityProfile>, JsonSerializer<VisibilityProfile> {

    /**
     * The choice rests on shape alone: any element that is not a JSON object goes to the string
     * reader, and any error there surfaces as a JsonParseException.
     */
    @Override
    public VisibilityProfile deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // If the graph stores the serialized object
        if (json.isJsonObject()) {
            return deserializeObjectGraphType(json);
        }

        // Else, if the graph was serialized from JsonSerializer
        return deserializeJsonSerializerType(json);
    }

    /**
     * Reads each visibility as an integer under a fixed key and maps it through
     * AccessLevel.getEnum. Thirty-one keys are required. If one is absent, get returns null and
     * the getAsInt call on it throws; the catch turns that into a JsonParseException, so a partial
     * object yields no profile at all. Only the tour insights and unit number keys are optional.
     */
    private VisibilityProfile deserializeObjectGraphType(JsonElement json) {
        try {
            JsonObject jsonObject = json.getAsJsonObject();
            VisibilityProfile visibilityProfile = new VisibilityProfile();

            visibilityProfile.setListingBrokerVisibility(AccessLevel.getEnum(jsonObject.get("listingBrokerVisibility").getAsInt()));
            visibilityProfile.setSellingAgentVisibility(AccessLevel.getEnum(jsonObject.get("sellingAgentVisibility").getAsInt()));
            visibilityProfile.setSellingBrokerVisibility(AccessLevel.getEnum(jsonObject.get("sellingBrokerVisibility").getAsInt()));
            visibilityProfile.setPublicCommentsVisibility(AccessLevel.getEnum(jsonObject.get("publicCommentsVisibility").getAsInt()));
            visibilityProfile.setPublicCommentsPartialVisibility(AccessLevel.getEnum(jsonObject.get("publicCommentsPartialVisibility").getAsInt()));
            visibilityProfile.setListPricePerSqFtVisibility(AccessLevel.getEnum(jsonObject.get("listPricePerSqFtVisibility").getAsInt()));
            visibilityProfile.setLotSqFtVisibility(AccessLevel.getEnum(jsonObject.get("lotSqFtVisibility").getAsInt()));
            visibilityProfile.setHoaDuesVisibility(AccessLevel.getEnum(jsonObject.get("hoaDuesVisibility").getAsInt()));
            visibilityProfile.setSqFtVisibility(AccessLevel.getEnum(jsonObject.get("sqFtVisibility").getAsInt()));
            // The key here is hotHomeVisibility, without the plural used in the setter name, and
            // input must use this exact spelling.
            visibilityProfile.setHotHomesVisibility(AccessLevel.getEnum(jsonObject.get("hotHomeVisibility").getAsInt()));
            visibilityProfile.setOpenHouseVisibility(AccessLevel.getEnum(jsonObject.get("openHouseVisibility").getAsInt()));
            visibilityProfile.setAmenitiesVisibility(AccessLevel.getEnum(jsonObject.get("amenitiesVisibility").getAsInt()));
            visibilityProfile.setLocationVisibility(AccessLevel.getEnum(jsonObject.get("locationVisibility").getAsInt()));
            visibilityProfile.setDaysOnRedfinVisibility(AccessLevel.getEnum(jsonObject.get("daysOnRedfinVisibility").getAsInt()));
            visibilityProfile.setCumulativeDaysOnRedfinVisibility(AccessLevel.getEnum(jsonObject.get("cumulativeDaysOnRedfinVisibility").getAsInt()));
            visibilityProfile.setValueEstimatesVisibility(AccessLevel.getEnum(jsonObject.get("valueEstimatesVisibility").getAsInt()));
            visibilityProfile.setShortSaleVisibility(AccessLevel.getEnum(jsonObject.get("shortSaleVisibility").getAsInt()));
            // Key lookup is case-sensitive, so input must use this key exactly as written,
            // starting with a lowercase r.
            visibilityProfile.setREOStatusVisibility(AccessLevel.getEnum(jsonObject.get("rEOStatusVisibility").getAsInt()));
            visibilityProfile.setPrimaryPhotoVisibility(AccessLevel.getEnum(jsonObject.get("primaryPhotoVisibility").getAsInt()));
            visibilityProfile.setAllPhotosVisibility(AccessLevel.getEnum(jsonObject.get("allPhotosVisibility").getAsInt()));
            visibilityProfile.setRemarksVisibility(AccessLevel.getEnum(jsonObject.get("remarksVisibility").getAsInt()));
            visibilityProfile.setYearBuiltVisibility(AccessLevel.getEnum(jsonObject.get("yearBuiltVisibility").getAsInt()));
            visibilityProfile.setPropertyHistoryVisibility(AccessLevel.getEnum(jsonObject.get("propertyHistoryVisibility").getAsInt()));
            // The value stored under commingleInSimilarsAndListsVisibility sets the commingle
            // property history field, so the key and the setter name do not match.
            visibilityProfile.setComminglePropertyHistoryVisibility(AccessLevel.getEnum(jsonObject.get("commingleInSimilarsAndListsVisibility").getAsInt()));
            visibilityProfile.setStatusVisibility(AccessLevel.getEnum(jsonObject.get("statusVisibility").getAsInt()));
            visibilityProfile.setDownloadability(AccessLevel.getEnum(jsonObject.get("downloadability").getAsInt()));
            visibilityProfile.setMapLocationVisibility(AccessLevel.getEnum(jsonObject.get("mapLocationVisibility").getAsInt()));
            visibilityProfile.setStreetNumberVisibility(AccessLevel.getEnum(jsonObject.get("streetNumberVisibility").getAsInt()));
            visibilityProfile.setStreetLineVisibility(AccessLevel.getEnum(jsonObject.get("streetLineVisibility").getAsInt()));
            visibilityProfile.setListPriceVisibility(AccessLevel.getEnum(jsonObject.get("listPriceVisibility").getAsInt()));
            visibilityProfile.setListingAgentVisibility(AccessLevel.getEnum(jsonObject.get("listingAgentVisibility").getAsInt()));

            {
                // Unlike the required keys above, a missing tourInsightsVisibility gives PUBLIC
                // instead of failing. For example, an object with all 31 required keys and no tour
                // insights key yields a profile whose tour insights level is PUBLIC.
                AccessLevel def = AccessLevel.PUBLIC;
                JsonElement tourInsightsElement = jsonObject.get("tourInsightsVisibility");
                AccessLevel value = tourInsightsElement != null ? AccessLevel.getEnum(tourInsightsElement.getAsInt()) : def;
                visibilityProfile.setTourInsightsVisibility(value);
            }

            {
                // Unit number gets the same PUBLIC default; the two blocks are independent, so
                // either optional key may appear without the other.
                AccessLevel def = AccessLevel.PUBLIC;
                JsonElement unitNumberElement = jsonObject.get("unitNumberVisibility");
                AccessLevel value = unitNumberElement != null ? AccessLevel.getEnum(unitNumberElement.getAsInt()) : def;
                visibilityProfile.setUnitNumberVisibility(value);
            }

            return visibilityProfile;
        } catch (Exception e) {
            // Catching Exception also covers a getAsInt failure on a non-numeric value and
            // anything getEnum throws. Callers therefore see a single exception type, with the
            // original kept as the cause.
            throw new JsonParseException(e);
        }
    }

    /**
     * Decodes the compact string written by getCompressedVisibilityProfile. Each slot is exactly
     * one character parsed as a base-10 digit, so the string lines up with the serializer's output
     * only while every id written there is a single digit. Characters 0 to 30 are required. A
     * string shorter than 31 makes charAt throw, which the catch converts to JsonParseException.
     * Characters past index 32 are ignored.
     */
    private VisibilityProfile deserializeJsonSerializerType(JsonElement json) {
        try {
            String visabilityProfile = json.getAsString();
            // Index 31 holds tour insights. For example, a 31-character string has a length below
            // 32, so both this slot and unit number fall back to PUBLIC. A 32-character string
            // supplies tour insights from its last character and still defaults unit number.
            AccessLevel tourInsightsVisability = visabilityProfile.length() >= 32
                    ? AccessLevel.getEnum(Integer.valueOf(String.valueOf(visabilityProfile.charAt(31))))
                    : AccessLevel.PUBLIC;

            // Index 32 holds unit number and is read only when the string has at least 33
            // characters, so the serializer's full output of 33 one-digit ids fills both optional
            // slots.
            AccessLevel unitNumberVisability = visabilityProfile.length() >= 33
                    ? AccessLevel.getEnum(Integer.valueOf(String.valueOf(visabilityProfile.charAt(32))))
                    : AccessLevel.PUBLIC;

            // The first constructor argument is null, and the next 31 come from characters 0 to 30
            // in position order. Which field each position lands in is fixed by the constructor's
            // parameter order, which must stay aligned with the append order in
            // getCompressedVisibilityProfile. For example, the character '2' becomes "2",
            // Integer.valueOf gives 2, and getEnum(2) supplies that slot's level; a non-digit such
            // as 'x' makes Integer.valueOf throw NumberFormatException.
            return new VisibilityProfile(null,
                AccessLevel.getEnum(Integer.valueOf(String.valueOf(visabilityProfile.charAt(0)))),
                AccessLevel.getEnum(Integer.valueOf(String.valueOf(visabilityProfile.charAt(1)))),
                AccessLevel.getEnum(Integer.valueOf(String.valueOf(visabilityProfile.charAt(2)))),
                AccessLevel.getEnum(Integer.valueOf(String.valueOf(visabilityProfile.charAt(3)))),
                AccessLevel.getEnum(Integer.valueOf(String.valueOf(visabilityProfile.charAt(4)))),
                AccessLevel.getEnum(Integer.valueOf(String.valueOf(visabilityProfile.charAt(5)))),
                AccessLevel.getEnum(Integer.valueOf(String.valueOf(visabilityProfile.charAt(6)))),
                AccessLevel.getEnum(Integer.valueOf(String.valueOf(visabilityProfile.charAt(7)))),
                AccessLevel.getEnum(Integer.valueOf(String.valueOf(visabilityProfile.charAt(8)))),
                AccessLevel.getEnum(Integer.valueOf(String.valueOf(visabilityProfile.charAt(9)))),
                AccessLevel.getEnum(Integer.valueOf(String.valueOf(visabilityProfile.charAt(10)))),
                AccessLevel.getEnum(Integer.valueOf(String.valueOf(visabilityProfile.charAt(11)))),
                AccessLevel.getEnum(Integer.valueOf(String.valueOf(visabilityProfile.charAt(12)))),
                AccessLevel.getEnum(Integer.valueOf(String.valueOf(visabilityProfile.charAt(13)))),
                AccessLevel.getEnum(Integer.valueOf(String.valueOf(visabilityProfile.charAt(14)))),
                AccessLevel.getEnum(Integer.valueOf(String.valueOf(visabilityProfile.charAt(15)))),
                AccessLevel.getEnum(Integer.valueOf(String.valueOf(visabilityProfile.charAt(16)))),
                AccessLevel.getEnum(Integer.valueOf(String.valueOf(visabilityProfile.charAt(17)))),
                AccessLevel.getEnum(Integer.valueOf(String.valueOf(visabilityProfile.charAt(18)))),
                AccessLevel.getEnum(Integer.valueOf(String.valueOf(visabilityProfile.charAt(19)))),
                AccessLevel.getEnum(Integer.valueOf(String.valueOf(visabilityProfile.charAt(20)))),
                AccessLevel.getEnum(Integer.valueOf(String.valueOf(visabilityProfile.charAt(21)))),
                AccessLevel.getEnum(Integer.valueOf(String.valueOf(visabilityProfile.charAt(22)))),
                AccessLevel.getEnum(Integer.valueOf(String.valueOf(visabilityProfile.charAt(23)))),
                AccessLevel.getEnum(Integer.valueOf(String.valueOf(visabilityProfile.charAt(24)))),
                AccessLevel.getEnum(Integer.valueOf(String.valueOf(visabilityProfile.charAt(25)))),
                AccessLevel.getEnum(Integer.valueOf(String.valueOf(visabilityProfile.charAt(26)))),
                AccessLevel.getEnum(Integer.valueOf(String.valueOf(visabilityProfile.charAt(27)))),
                AccessLevel.getEnum(Integer.valueOf(String.valueOf(visabilityProfile.charAt(28)))),
                AccessLevel.getEnum(Integer.valueOf(String.valueOf(visabilityProfile.charAt(29)))),
                AccessLevel.getEnum(Integer.valueOf(String.valueOf(visabilityProfile.charAt(30)))),
                tourInsightsVisability,
                unitNumberVisability
            );
        } catch (Exception e) {
            // Wraps index, number-format and getAsString failures alike, keeping the original as
            // the cause.
            throw new JsonParseException(e);
        }
    }

    /**
     * Writes only the compact string form, never the object form, so output from here is always
     * read back through deserializeJsonSerializerType.
     */
    @Override
    public JsonElement serialize(VisibilityProfile src, final Type typeOfSrc, JsonSerializationContext context) {
        // A null profile becomes JsonNull rather than a string, so this serializer never emits an
        // empty compact string.
        if (src != null) {
            return new JsonPrimitive(getCompressedVisibilityProfile(src));
        }
        return JsonNull.INSTANCE;
    }

    /**
     * Builds the compact form by appending each field's AccessLevel id in a fixed order. Position
     * in the string is the only thing that identifies a field. Reordering, inserting or removing
     * an append would shift every later field and break both previously stored strings and the
     * fixed indices in deserializeJsonSerializerType.
     */
    private String getCompressedVisibilityProfile(VisibilityProfile visibilityProfile) {
        // The capacity is only an initial size. The result's length is the total number of
        // characters in the 33 appended ids.
        StringBuilder s = new StringBuilder(33);
        // Location takes position 0, and positions run in append order up to 28, which is sqFt,
        // just before the filler below.
        s.append(visibilityProfile.getLocationVisibility().getId());
        s.append(visibilityProfile.getDaysOnRedfinVisibility().getId());
        s.append(visibilityProfile.getCumulativeDaysOnRedfinVisibility().getId());
        s.append(visibilityProfile.getOpenHouseVisibility().getId());
        s.append(visibilityProfile.getValueEstimatesVisibility().getId());
        s.append(visibilityProfile.getShortSaleVisibility().getId());
        s.append(visibilityProfile.getREOStatusVisibility().getId());
        s.append(visibilityProfile.getPrimaryPhotoVisibility().getId());
        s.append(visibilityProfile.getAllPhotosVisibility().getId());
        s.append(visibilityProfile.getRemarksVisibility().getId());
        s.append(visibilityProfile.getAmenitiesVisibility().getId());
        s.append(visibilityProfile.getYearBuiltVisibility().getId());
        s.append(visibilityProfile.getPropertyHistoryVisibility().getId());
        s.append(visibilityProfile.getStatusVisibility().getId());
        s.append(visibilityProfile.getDownloadability().getId());
        s.append(visibilityProfile.getMapLocationVisibility().getId());
        s.append(visibilityProfile.getStreetNumberVisibility().getId());
        s.append(visibilityProfile.getStreetLineVisibility().getId());
        s.append(visibilityProfile.getListPriceVisibility().getId());
        s.append(visibilityProfile.getListingAgentVisibility().getId());
        s.append(visibilityProfile.getListingBrokerVisibility().getId());
        s.append(visibilityProfile.getSellingAgentVisibility().getId());
        s.append(visibilityProfile.getSellingBrokerVisibility().getId());
        s.append(visibilityProfile.getPublicCommentsVisibility().getId());
        s.append(visibilityProfile.getPublicCommentsPartialVisibility().getId());
        s.append(visibilityProfile.getListPricePerSqFtVisibility().getId());
        s.append(visibilityProfile.getLotSqFtVisibility().getId());
        s.append(visibilityProfile.getHoaDuesVisibility().getId());
        s.append(visibilityProfile.getSqFtVisibility().getId());
        // Fills the unused constructor slot between sqFt and hot homes; its value is ignored.
        s.append(AccessLevel.PUBLIC.getId());
        // Hot homes takes position 30, the last of the 31 characters the string reader requires.
        s.append(visibilityProfile.getHotHomesVisibility().getId());
        // Tour insights and unit number take positions 31 and 32, the two that the string reader
        // treats as optional and defaults to PUBLIC when the string ends early.
        s.append(visibilityProfile.getTourInsightsVisibility().getId());
        s.append(visibilityProfile.getUnitNumberVisibility().getId());
        return s.toString();
    }
}
