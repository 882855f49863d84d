/*
 * Turns a JSON array of banner descriptors into a single BannerInfo, reading only its first
 * element. Missing or empty input yields a placeholder whose display and rift types are NONE,
 * while an object lacking displayType, or one whose type has no case, yields null. The display
 * type picks the class that the "data" field is handed to the Gson context as, so callers receive
 * a BannerInfo typed to that payload.
 */
package com.garraro.android.core.net.json;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.garraro.android.core.model.homes.BannerInfo;
import com.garraro.android.core.model.homes.DetailsPageBanner;
import com.garraro.android.core.model.homes.bannerInfo.BannerInfoType;
import com.garraro.android.core.model.homes.bannerInfo.ComingSoonBannerInfo;
import com.garraro.android.core.model.homes.bannerInfo.OfferDeadlineInfo;

import java.lang.reflect.Type;

public class BannerInfoDeserializer implements JsonDeserializer<BannerInfo> {

    @Override
    public BannerInfo deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Anything other than an array, including JSON null, falls back to the NONE placeholder
        // instead of failing.
        if (json.isJsonNull() || !json.isJsonArray()) {
            return getEmptyBannerInfo();
        }
        JsonArray bannerInfoArray = json.getAsJsonArray();
        // [] and [null] also give the placeholder, and any elements after the first are never
        // looked at.
        if (bannerInfoArray.size() < 1 || bannerInfoArray.get(0).isJsonNull()) {
            return getEmptyBannerInfo();
        }

        JsonElement bannerInfoElement = bannerInfoArray.get(0);
        if (!bannerInfoElement.isJsonObject()) {
            // A first element that is present but not an object, such as [5], is treated as
            // malformed and aborts parsing.
            throw new JsonParseException("Serialized banner info should be an object..." + json);
        }
        JsonObject bannerInfoObject = bannerInfoElement.getAsJsonObject();
        if (!bannerInfoObject.has("displayType")) {
            return null;
        }

        DetailsPageBanner displayType = DetailsPageBanner.getEnum(bannerInfoObject.get("displayType").getAsInt());
        // riftType is optional; when it is absent the field is set to NONE rather than left unset.
        DetailsPageBanner riftType = bannerInfoObject.has("riftType")
                ? DetailsPageBanner.getEnum(bannerInfoObject.get("riftType").getAsInt())
                : DetailsPageBanner.NONE;
        // This is null when "data" is absent, and it is passed to context.deserialize as it is.
        JsonElement dataElement = bannerInfoObject.get("data");

        switch (displayType) {
            case COMING_SOON:
                BannerInfo<ComingSoonBannerInfo> comingSoonBannerInfo = new BannerInfo<>();
                comingSoonBannerInfo.setDisplayType(displayType);
                comingSoonBannerInfo.setRiftType(riftType);
                comingSoonBannerInfo.setData((ComingSoonBannerInfo) context.deserialize(dataElement, ComingSoonBannerInfo.class));
                return comingSoonBannerInfo;
            case OFFER_DEADLINE:
                BannerInfo<OfferDeadlineInfo> offerDeadlineBannerInfo = new BannerInfo<>();
                offerDeadlineBannerInfo.setDisplayType(displayType);
                offerDeadlineBannerInfo.setRiftType(riftType);
                offerDeadlineBannerInfo.setData((OfferDeadlineInfo) context.deserialize(dataElement, OfferDeadlineInfo.class));
                return offerDeadlineBannerInfo;
        }
        // Banner types without a case here are ignored.
        return null;
    }

    /**
     * A new instance is built on each call, so a caller that changes the returned placeholder does
     * not affect later results.
     */
    private BannerInfo<BannerInfoType> getEmptyBannerInfo() {
        BannerInfo<BannerInfoType> bannerInfo = new BannerInfo<>();
        bannerInfo.setDisplayType(DetailsPageBanner.NONE);
        bannerInfo.setRiftType(DetailsPageBanner.NONE);
        return bannerInfo;
    }

}
