/*
 * Turns a JSON array holding a banner description into a BannerInfo whose payload type is chosen
 * by the displayType code. Only the first array element is read; any later elements are ignored.
 * Input that is not an array, an empty array, or a null first element gives an empty BannerInfo
 * with both types NONE. A first element lacking displayType, or whose display type resolves to
 * NONE or to an unhandled value, gives null instead, so callers must handle both outcomes.
 */
package com.garraro.android.net.json;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.garraro.android.model.homes.BannerInfo;
import com.garraro.android.model.homes.DetailsPageBanner;
import com.garraro.android.model.homes.bannerInfo.BannerInfoType;
import com.garraro.android.model.homes.bannerInfo.ComingSoonBannerInfo;
import com.garraro.android.model.homes.bannerInfo.OfferDeadlineInfo;

import java.lang.reflect.Type;

public class BannerInfoDeserializer implements JsonDeserializer<BannerInfo> {

    @Override
    public BannerInfo deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        if (json.isJsonNull() || !json.isJsonArray()) {
            return getEmptyBannerInfo();
        }

        JsonArray array = json.getAsJsonArray();
        if (array.size() < 1 || array.get(0).isJsonNull()) {
            return getEmptyBannerInfo();
        }
        JsonElement bannerElement = array.get(0);

        // A first element that is present but not an object is treated as malformed and aborts
        // parsing, unlike the empty and null cases above.
        if (!bannerElement.isJsonObject()) {
            throw new JsonParseException("Serialized banner info should be an object..." + json);
        }

        JsonObject infoObject = bannerElement.getAsJsonObject();

        if (!infoObject.has("displayType")) {
            return null;
        }

        DetailsPageBanner displayType = DetailsPageBanner.getEnum(infoObject.get("displayType").getAsInt());
        // riftType is optional and defaults to NONE; it is copied onto the result for either
        // payload type.
        DetailsPageBanner riftType = infoObject.has("riftType")
                ? DetailsPageBanner.getEnum(infoObject.get("riftType").getAsInt())
                : DetailsPageBanner.NONE;
        // data may be absent; it is handed to the context without any check.
        JsonElement data = infoObject.get("data");

        switch (displayType) {
            case NONE:
                return null; // return nothing
            case COMING_SOON:
                BannerInfo<ComingSoonBannerInfo> comingSoonBannerInfo = new BannerInfo<>();
                comingSoonBannerInfo.setDisplayType(displayType);
                comingSoonBannerInfo.setRiftType(riftType);
                // The context parses data with whatever adapter Gson holds for the payload class,
                // so the payload's fields must match that class.
                comingSoonBannerInfo.setData(context.<ComingSoonBannerInfo>deserialize(data, ComingSoonBannerInfo.class));
                return comingSoonBannerInfo;
            case OFFER_DEADLINE:
                BannerInfo<OfferDeadlineInfo> offerDeadlineBannerInfo = new BannerInfo<>();
                offerDeadlineBannerInfo.setDisplayType(displayType);
                offerDeadlineBannerInfo.setRiftType(riftType);
                offerDeadlineBannerInfo.setData(context.<OfferDeadlineInfo>deserialize(data, OfferDeadlineInfo.class));
                return offerDeadlineBannerInfo;
            default:
                return null;
        }
    }

    /**
     * Builds a new instance on each call, with no payload set and both banner types NONE.
     */
    private BannerInfo<BannerInfoType> getEmptyBannerInfo() {
        BannerInfo<BannerInfoType> emptyBannerInfo = new BannerInfo<>();
        emptyBannerInfo.setDisplayType(DetailsPageBanner.NONE);
        emptyBannerInfo.setRiftType(DetailsPageBanner.NONE);
        return emptyBannerInfo;
    }
}
