/*
 * Builds string-to-string parameter maps for Rift tracking events. getParamMap turns alternating
 * key/value arguments into a map, and several builders prepend fixed pairs before calling it. The
 * home builders flatten an IHome's ids, using empty strings for missing values. addSolrRiftParams
 * writes search context in place into maps the caller owns. The push-notification methods read
 * short keys from a payload, or from an intent's extras converted by intentToMap, and either keep
 * the raw keys for pending data or rename them to the RIFT_KEY_ names for the Rift call.
 */
package com.garraro.android.core.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garraro.android.core.model.AccessLevel;
import com.garraro.android.core.model.AnalyticsDetailsPageType;
import com.garraro.android.core.model.CountryCode;
import com.garraro.android.core.model.Region;
import com.garraro.android.core.model.RegionId;
import com.garraro.android.core.model.RegionView;
import com.garraro.android.core.model.UnifiedSearchObjectType;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.model.homes.rentals.RentalsInfo;
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.core.notifications.INotifiable;
import com.garraro.android.domain.model.tours.ExistingTour;
import com.garraro.android.feature.solr.model.AutoCompleteLegacyEntity;
import com.garraro.android.feature.solr.model.AutoCompleteLegacySectionEntity;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RiftUtil {

    /**
     * The *_FROM_SERVER constants are keys read from a push payload; getRiftParamsFromListingAlert
     * keeps them as they are for pending data and swaps them for the RIFT_KEY_ names below for the
     * Rift call.
     */
    public static final String LISTING_ID_TRACKING_KEY_FROM_SERVER = "ld";
    public static final String ALERT_TYPE_TRACKING_KEY_FROM_SERVER = "an";
    public static final String ALERT_MESSAGE_TYPE_TRACKING_KEY_FROM_SERVER = "m"; // Message
    public static final String UPDATE_TYPE_TRACKING_KEY_FROM_SERVER = "ut"; // Update Type
    public static final String UPDATE_CATEGORY_TRACKING_KEY_FROM_SERVER = "uc"; // Update Category
    public static final String RIFT_TRACKING_KEY_FROM_SERVER = "rt";
    public static final String SAVED_SEARCH_ID_TRACKING_KEY_FROM_SERVER = "ssid"; // saved search id
    public static final String PROPERTY_ID_TRACKING_KEY_FROM_SERVER = "pid";
    public static final String EXPERIMENT_VARIANT_KEY_FROM_SERVER = "v";
    /**
     * "rv" is the key both listing-alert parsers read as the experiment variant.
     */
    public static final String EXPERIMENT_VARIANT_RIFT_VALUE_KEY_FROM_SERVER = "rv";
    public static final String LOGIN_GROUP_ID_TRACKING_KEY_FROM_SERVER = "lgid";
    /**
     * Written unconditionally by getRiftParamsFromListingAlert and by
     * getRiftParamsForTourReminder.
     */
    public static final String NOTIFICATION_TYPE_TRACKING_KEY = "nt";
    public static final String NUMBER_OF_HOMES_TRACKING_KEY_FROM_SERVER = "nh";
    public static final String NUMBER_OF_SAVED_SEARCHES_TRACKING_KEY_FROM_SERVER = "nss";
    public static final String LILR_SCORE_TRACKING_KEY_FROM_SERVER = "lilr_score";

    //Rift equivalents of the field names above
    public static final String RIFT_KEY_MESSAGE_TYPE = "message_type";
    public static final String RIFT_KEY_UPDATE_CATEGORY = "update_category";
    public static final String RIFT_KEY_UPDATE_TYPE = "update_type";
    public static final String RIFT_KEY_SAVED_SEARCH_ID = "saved_search_id";
    public static final String RIFT_KEY_LOGIN_GROUP_ID = "login_group_id";
    public static final String RIFT_KEY_LILR_SCORE = "lilr_score";
    public static final String RIFT_KEY_PUSH_VARIANT = "push_variant";
    public static final String RIFT_KEY_LOGIN_ID = "login_id";
    public static final String RIFT_KEY_STACKED_NOTIFICATION = "stacked_notification";
    public static final String RIFT_KEY_NOTIFICATION_STYLE = "notification_style";
    public static final String RIFT_KEY_PAGE_TYPE = "page_type";

    //The way we describe rentals update type in the notification payload
    public static final String RENTALS_SINGLE_UPDATE = "single_update";
    public static final String RENTALS_MULTI_UPDATE = "multi_update";
    /**
     * Same string as UPDATE_TYPE_TRACKING_KEY_FROM_SERVER, so in rentals results the "ut" key
     * holds single_update or multi_update rather than a value copied from the payload.
     */
    public static final String RENTALS_NOTIFICATION_TYPE_TRACKING_KEY = "ut";

    public static final String RIFT_KEY_TOUR_ID = "tour_id";

    public static final String RIFT_FILTER_OLD_VAL = "old_value";
    public static final String RIFT_FILTER_NEW_VAL = "new_value";

    /**
     * Pairs arguments in order: ("a","1","b","2") gives {a=1, b=2}. An odd count throws at the
     * first check; an empty call passes it (0 is even) and throws at the second. A repeated key
     * keeps its last value, and null keys or values are stored as given.
     */
    public static Map<String, String> getParamMap(String... args) {
        if (args.length % 2 != 0) {
            throw new IllegalArgumentException("Must provide an even number of params!");
        }
        if (args.length == 0) {
            throw new IllegalArgumentException("Must provide at least one pair of Strings!");
        }
        int size = args.length / 2;
        Map<String, String> map = new HashMap<>(size);
        for (int i = 0; i < args.length; i += 2) {
            String key = args[i];
            String value = args[i + 1];
            map.put(key, value);
        }
        return map;
    }

    /**
     * Same fields as getHomeParams(IHome), but passes skipProminentPhoto as true, so the map has
     * no prominent_photo key. home and its address must be non-null.
     */
    public static Map<String, String> getMapHomeParams(IHome home) {
        Long propertyId = home.getPropertyId();
        Long listingId = home.getListingId();
        String zip = home.getAddress().getPostalCode();
        CountryCode country = home.getCountryCode();
        Long marketId = home.getBusinessMarketId();
        Long loginGroupId = home.getLoginGroupId();
        String rentalId = getRentalIdSafe(home);
        return getHomeParams(propertyId, listingId, zip, country, marketId, loginGroupId, rentalId, true);
    }

    public static Map<String, String> getHomeParams(IHome home) {
        Long propertyId = home.getPropertyId();
        Long listingId = home.getListingId();
        String zip = home.getAddress().getPostalCode();
        CountryCode country = home.getCountryCode();
        Long marketId = home.getBusinessMarketId();
        Long loginGroupId = home.getLoginGroupId();
        String rentalId = getRentalIdSafe(home);
        return getHomeParams(propertyId, listingId, zip, country, marketId, loginGroupId, rentalId, false);
    }

    /**
     * Adds under_contract_type to the default home params; a null type is stored as a null value.
     */
    public static Map<String, String> getHomeParams(IHome home, String underContractType) {
        Long propertyId = home.getPropertyId();
        Long listingId = home.getListingId();
        String zip = home.getAddress().getPostalCode();
        CountryCode country = home.getCountryCode();
        Long marketId = home.getBusinessMarketId();
        Long loginGroupId = home.getLoginGroupId();
        String rentalId = getRentalIdSafe(home);
        Map<String,String> map = getHomeParams(propertyId, listingId, zip, country, marketId, loginGroupId, rentalId, false);
        map.put("under_contract_type", underContractType);
        return map;
    }

    /**
     * A null home and missing rentals info both give null, which getHomeParams turns into an empty
     * rental_id.
     */
    public static String getRentalIdSafe(IHome home) {
        if(home == null) {
            return null;
        }
        RentalsInfo rentalsInfo = home.getRentalsInfo();
        if(rentalsInfo != null) {
            return rentalsInfo.getRentalsId();
        }
        return null;
    }

    /**
     * Missing ids and a missing zip become "", so these keys are always present; the zip fills
     * both zipcode and postal_code. country has no fallback and must be non-null. prominent_photo
     * is added, as "true", only when skipProminentPhoto is false.
     */
    public static Map<String, String> getHomeParams(Long propertyId, Long listingId, String zip,
                                              CountryCode country, Long marketId,
                                              Long loginGroupId, String rentalId, boolean skipProminentPhoto) {
        Map<String, String> map = new HashMap<>();
        /* For Property ID, listing ID, businessMarketId, and loginGroupId,
         * send an empty string in case the property data is incomplete
         */
        map.put("property_id", (propertyId != null) ? String.valueOf(propertyId) : "");
        map.put("listing_id", (listingId != null) ? String.valueOf(listingId) : "");
        map.put("zipcode", (zip != null) ? zip : "");
        map.put("postal_code", (zip != null) ? zip : "");
        map.put("country", country.getId());
        map.put("business_market_id", (marketId != null) ? String.valueOf(marketId) : "");
        map.put("login_group_id", (loginGroupId != null) ? String.valueOf(loginGroupId) : "");
        map.put("rental_id", (rentalId != null) ? rentalId : "");
        if (!skipProminentPhoto) {
            map.put("prominent_photo", Boolean.toString(true));
        }
        return map;
    }

    /**
     * Default home params plus page_type, taken from the page type chosen for this home and access
     * level.
     */
    public static Map<String, String> getHomeCardParams(IHome home, AccessLevel accessLevel) {
        Map<String, String> map = getHomeParams(home);
        AnalyticsDetailsPageType pageType = AnalyticsDetailsPageType.getPageTypeForHome(home, accessLevel);
        map.put(RIFT_KEY_PAGE_TYPE, pageType.getAnalyticsDescription());
        return map;
    }

    /**
     * Attaches additional search-specific RIFT params to the provided params. If a tracking event is required,
     * the search string, box contents, search market and selected params are added to trackingParams as well.
     */
    public static void addSolrRiftParams(@NonNull Map<String, String> params,
                                         @Nullable Map<String, String> trackingParams,
                                         @Nullable String query,
                                         @Nullable String BOX_CONTENTS,
                                         @NonNull Context context,
                                         @Nullable List<AutoCompleteLegacyEntity> results,
                                         @Nullable UnifiedSearchObjectType lastSearchType,
                                         @Nullable String stringSource,
                                         @Nullable String searchMarket,
                                         @Nullable BrokerageSearchParameters searchParameters,
                                         String... riftParams) {
        // Each optional value is added to params only when it is present; searchMarket must also
        // be non-empty.
        if (query != null) {
            params.put("search_string", query);
        }
        if (BOX_CONTENTS != null) {
            params.put("box_contents", BOX_CONTENTS);
        }
        if (!StringUtil.isNullOrEmpty(searchMarket)) {
            params.put("search_market", searchMarket);
        }
        if (stringSource != null) {
            params.put("string_source", stringSource);
        }
        if (lastSearchType != null) {
            params.put("ac_last_search_type", lastSearchType.getRiftName());
        }
        if (results != null) {
            // Adds one "ac_<type>_ct" count for each autocomplete section that has a Rift name.
            addResultTypeCountRiftParams(params, results, "ac");
        }
        if (searchParameters != null) {
            addRegionCountRiftParams(params, searchParameters);
        }
        // An odd number of riftParams is skipped without error, unlike getParamMap, which throws;
        // pairs added here overwrite any key with the same name set above.
        if (riftParams.length % 2 == 0) {
            for (int i = 0; i < riftParams.length; i += 2) {
                params.put(riftParams[i], riftParams[i + 1]);
            }
        }
        if (trackingParams != null) {
            // Put even when query is null, so trackingParams then holds search_string with a null
            // value.
            trackingParams.put("search_string", query);
            if (BOX_CONTENTS != null) {
                trackingParams.put("box_contents", BOX_CONTENTS);
            }
            if (!StringUtil.isNullOrEmpty(searchMarket)) {
                trackingParams.put("search_market", searchMarket);
            }
            if (riftParams.length % 2 == 0) {
                // only selected key/value pairs are copied into the tracking params
                for (int i = 0; i < riftParams.length; i += 2) {
                    // Only these three keys are mirrored; e.g. riftParams
                    // ("result_type","city","foo","x") puts both pairs into params but only
                    // result_type into trackingParams.
                    if (riftParams[i].equals("result_type") ||
                            riftParams[i].equals("used_google_geocoder") ||
                            riftParams[i].equals("is_ooa")) {
                        trackingParams.put(riftParams[i], riftParams[i + 1]);
                    }
                }
            }
        }
    }

    /**
     * Counts every region, including those with a null id, but only regions with an id add a type
     * name. The set removes duplicates, so two regions of one type and one of another give
     * num_regions "3" and two names joined in HashSet order. No regions gives "0" and "".
     */
    private static void addRegionCountRiftParams(@NonNull Map<String, String> params, BrokerageSearchParameters searchParameters) {
        int numberOfRegions = Util.isEmpty(searchParameters.getRegions()) ? 0 : searchParameters.getRegions().size();
        Set<String> regionTypes = new HashSet<>();
        if (numberOfRegions > 0) {
            for (Region region : searchParameters.getRegions()) {
                if (region.getId() != null) {
                    regionTypes.add(region.getId().getRegionType().getName());
                }
            }
        }

        params.put("num_regions", String.valueOf(numberOfRegions));
        params.put("regionTypes", TextUtils.join(",", regionTypes));
    }

    /**
     * Counts only section entries whose type has a non-empty Rift name; e.g. prefix "ac", name "x"
     * and 4 rows give ac_x_ct=4. If two sections share a name, the later count is kept.
     */
    public static void addResultTypeCountRiftParams(@NonNull Map<String, String> params,
                                                     @NonNull List<AutoCompleteLegacyEntity> results,
                                                     @NonNull String prefix) {
        for (AutoCompleteLegacyEntity result : results) {
            if (result instanceof AutoCompleteLegacySectionEntity) {
                AutoCompleteLegacySectionEntity section = (AutoCompleteLegacySectionEntity) result;
                if (!StringUtil.isNullOrEmpty(section.getType().getRiftName())) {
                    params.put(prefix + "_" + section.getType().getRiftName() + "_ct", String.valueOf(section.getNumRows()));
                }
            }
        }
    }

    /**
     * Prepends market_id, result_type and result_id, each "" when the region, region view or id is
     * missing, then appends the caller's pairs. params must have an even length or getParamMap
     * throws, and a caller key such as result_type overrides the prepended one because it is
     * copied later.
     */
    public static Map<String, String> getAutoCompleteRiftParamsForRegionView(Region region, RegionView regionView, String... params) {
        String marketIdString = "";
        String regionTypeString = "";
        String regionIdString = "";
        if (region != null) {
            Long marketId = region.getMarketId();
            if (marketId != null) {
                marketIdString = marketId.toString();
            }
        }
        if (regionView != null) {
            RegionId regionId = regionView.getRegionId();
            if (regionId != null) {
                regionTypeString = regionId.getRegionType().getName();
                regionIdString = Long.toString(regionId.getId());
            }
        }

        String[] allParams = new String[params.length + 6];
        allParams[0] = "market_id";
        allParams[1] = marketIdString;
        allParams[2] = "result_type";
        allParams[3] = regionTypeString;
        allParams[4] = "result_id";
        allParams[5] = regionIdString;

        // The caller's pairs start at index 6, after the three fixed pairs.
        System.arraycopy(params, 0, allParams, 6, params.length);
        return getParamMap(allParams);
    }

    /**
     * Each tour counts as scheduled or, if not, as pending; e.g. three tours with one scheduled
     * give num_pending_tours 2 and num_scheduled_tours 1. An empty list gives "0" for both.
     */
    public static Map<String, String> getExistingToursParamMap(List<ExistingTour> existingTours) {
        int numPendingTours = 0;
        int numScheduledTours = 0;

        for (ExistingTour tour : existingTours) {
            if (tour.getIsScheduled()){
                ++numScheduledTours;
            } else {
                ++numPendingTours;
            }
        }

        return RiftUtil.getParamMap(
                "num_pending_tours", String.valueOf(numPendingTours),
                "num_scheduled_tours", String.valueOf(numScheduledTours));
    }

    public static final String LISTING_ALERT_NOTIFICATION_TYPE = "listing_alert";
    public static final String TOUR_REMINDER_NOTIFICATION_TYPE = "tour_reminder";

    /**
     * Dispatches on the notification type; the listing-alert path uses the renamed Rift-call keys,
     * not the pending ones. Any other type gets an empty mutable map.
     */
    public static Map<String, String> getRiftParamsForPushNotification(INotifiable notification, Map<String, String> notificationData) {
        switch (notification.getNotificationType()) {
            case LISTING_ALERT: {
                return getRiftParamsForListingAlertPushRiftCall(notificationData);
            }
            case TOUR_REMINDER: {
                return getRiftParamsForTourReminder(notificationData);
            }
            case RENTALS: {
                return getRiftParamsForRentalsUpdate(notificationData);
            }
            case LISTING_UPDATE_DIGEST: {
                return getRiftParamsForListingDigestPushRiftCall(notificationData);
            }
            default:
                return new HashMap<>();
        }
    }

    /**
     * Keeps the raw server keys, for storing with pending notification data.
     */
    public static Map<String, String> getRiftParamsForListingAlertPushPendingData(Map<String, String> pushData) {
        return getRiftParamsFromListingAlert(pushData, true, false);
    }

    /**
     * Extras are turned into strings first; an intent without extras gives a map holding only the
     * notification type.
     */
    public static Map<String, String> getRiftParamsForListingAlertPushRiftCall(Intent gcmIntent) {
        return getRiftParamsForListingAlertPushRiftCall(intentToMap(gcmIntent));
    }

    public static Map<String, String> getRiftParamsForListingAlertPushRiftCall(Map<String, String> pushData) {
        return getRiftParamsFromListingAlert(pushData, false, false);
    }

    /**
     * With no extras the digest parser returns an empty map, because it adds nothing
     * unconditionally.
     */
    public static Map<String, String> getRiftParamsForListingDigestAlertPushRiftCall(Intent gcmIntent) {
        return getRiftParamsForListingDigestPushRiftCall(intentToMap(gcmIntent));
    }

    //Very similar to getRiftParamsFromListingAlert, but the payload it parses has some variations.
    public static Map<String, String> getRiftParamsForListingDigestPushRiftCall(Map<String, String> pushData) {
        Map<String, String> newParams = new HashMap<>();

        String alertType = pushData.get(ALERT_TYPE_TRACKING_KEY_FROM_SERVER);
        String listingId = pushData.get(LISTING_ID_TRACKING_KEY_FROM_SERVER);
        String updateType = pushData.get(UPDATE_TYPE_TRACKING_KEY_FROM_SERVER);
        String updateCategory = pushData.get(UPDATE_CATEGORY_TRACKING_KEY_FROM_SERVER);
        String savedSearchId = pushData.get(SAVED_SEARCH_ID_TRACKING_KEY_FROM_SERVER);
        String propertyId = pushData.get(PROPERTY_ID_TRACKING_KEY_FROM_SERVER);
        String loginGroupId = pushData.get(LOGIN_GROUP_ID_TRACKING_KEY_FROM_SERVER);
        String experimentVariant = pushData.get(EXPERIMENT_VARIANT_RIFT_VALUE_KEY_FROM_SERVER); // "rv"
        String riftTracking = pushData.get(RIFT_TRACKING_KEY_FROM_SERVER);

        String numberOfHomes = pushData.get(NUMBER_OF_HOMES_TRACKING_KEY_FROM_SERVER);
        String numberOfSavedSearches = pushData.get(NUMBER_OF_SAVED_SEARCHES_TRACKING_KEY_FROM_SERVER);
        String lilrScore = pushData.get(LILR_SCORE_TRACKING_KEY_FROM_SERVER);

        if (alertType != null) {
            newParams.put(ALERT_TYPE_TRACKING_KEY_FROM_SERVER, alertType);
        }
        if (listingId != null) {
            newParams.put(LISTING_ID_TRACKING_KEY_FROM_SERVER, listingId);
        }
        if (updateType != null) {
            newParams.put(UPDATE_TYPE_TRACKING_KEY_FROM_SERVER, updateType);
        }
        if (updateCategory != null) {
            newParams.put(UPDATE_CATEGORY_TRACKING_KEY_FROM_SERVER, updateCategory);
        }
        if (savedSearchId != null) {
            newParams.put(SAVED_SEARCH_ID_TRACKING_KEY_FROM_SERVER, savedSearchId);
        }
        if (propertyId != null) {
            newParams.put(PROPERTY_ID_TRACKING_KEY_FROM_SERVER, propertyId);
        }
        if (loginGroupId != null) {
            newParams.put(LOGIN_GROUP_ID_TRACKING_KEY_FROM_SERVER, loginGroupId);
        }
        if (experimentVariant != null) {
            newParams.put(EXPERIMENT_VARIANT_RIFT_VALUE_KEY_FROM_SERVER, experimentVariant);
        }
        if (riftTracking != null) {
            newParams.put(RIFT_TRACKING_KEY_FROM_SERVER, riftTracking);
        }
        if (numberOfHomes != null) {
            newParams.put(NUMBER_OF_HOMES_TRACKING_KEY_FROM_SERVER, numberOfHomes);
        }
        if (numberOfSavedSearches != null) {
            newParams.put(NUMBER_OF_SAVED_SEARCHES_TRACKING_KEY_FROM_SERVER, numberOfSavedSearches);
        }
        if (lilrScore != null) {
            newParams.put(LILR_SCORE_TRACKING_KEY_FROM_SERVER, lilrScore);
        }

        return newParams;
    }


    public static Map<String, String> getRiftParamsForListingAlertStackedPushRiftCall(Intent gcmIntent) {
        return getRiftParamsForListingAlertStackedPushRiftCall(intentToMap(gcmIntent));
    }

    /**
     * In the stacked variant, the stacking id takes the place of the listing, saved search and
     * property ids.
     */
    public static Map<String, String> getRiftParamsForListingAlertStackedPushRiftCall(Map<String, String> pushData) {
        return getRiftParamsFromListingAlert(pushData, false, true);
    }

    public static Map<String, String> getRiftParamsForTourReminder(Map<String, String> pushData) {
        final Map<String, String> gaMap = new HashMap<>(2);
        gaMap.put(NOTIFICATION_TYPE_TRACKING_KEY, TOUR_REMINDER_NOTIFICATION_TYPE);
        // Stores a null tour_id when the payload has no tourId key.
        gaMap.put(RIFT_KEY_TOUR_ID, pushData.get("tourId"));
        return gaMap;
    }

    public static Map<String, String> getRiftParamsForRentalsUpdate(Map<String, String> pushData) {
        final Map<String, String> gaMap = new HashMap<>(1);
        // Decided on key presence alone: a "pid" entry, even one with a null value, gives
        // single_update; anything else gives multi_update.
        if (pushData.containsKey(PROPERTY_ID_TRACKING_KEY_FROM_SERVER))
        {
            gaMap.put(RENTALS_NOTIFICATION_TYPE_TRACKING_KEY, RENTALS_SINGLE_UPDATE);
        }
        else
        {
            gaMap.put(RENTALS_NOTIFICATION_TYPE_TRACKING_KEY, RENTALS_MULTI_UPDATE);
        }
        return gaMap;
    }

    /**
     * String.valueOf turns a null value into the text "null", so (null, 5) gives old_value "null"
     * and new_value "5". params must have an even length or getParamMap throws.
     */
    public static Map<String, String> getFilterValueChangeRiftParams(Object oldVal, Object newVal, String... params) {
        String[] allParams = new String[params.length + 4];
        allParams[0] = RIFT_FILTER_OLD_VAL;
        allParams[1] = String.valueOf(oldVal);
        allParams[2] = RIFT_FILTER_NEW_VAL;
        allParams[3] = String.valueOf(newVal);

        System.arraycopy(params, 0, allParams, 4, params.length);
        return getParamMap(allParams);
    }

    /**
     * forPending chooses raw keys over renamed keys, and forStacked only matters when forPending
     * is false. Both are unboxed, so they must be non-null.
     */
    private static Map<String, String> getRiftParamsFromListingAlert(Map<String, String> pushData, Boolean forPending, Boolean forStacked) {
        Map<String, String> newParams = new HashMap<>();

        String alertType = pushData.get(ALERT_TYPE_TRACKING_KEY_FROM_SERVER);
        String listingId = pushData.get(LISTING_ID_TRACKING_KEY_FROM_SERVER);
        String messageType = pushData.get(ALERT_MESSAGE_TYPE_TRACKING_KEY_FROM_SERVER);
        String updateType = pushData.get(UPDATE_TYPE_TRACKING_KEY_FROM_SERVER);
        String updateCategory = pushData.get(UPDATE_CATEGORY_TRACKING_KEY_FROM_SERVER);
        String savedSearchId = pushData.get(SAVED_SEARCH_ID_TRACKING_KEY_FROM_SERVER);
        String propertyId = pushData.get(PROPERTY_ID_TRACKING_KEY_FROM_SERVER);
        String loginGroupId = pushData.get(LOGIN_GROUP_ID_TRACKING_KEY_FROM_SERVER);
        String stackedNotification = pushData.get(RIFT_KEY_STACKED_NOTIFICATION);
        String notificationStyle = pushData.get(RIFT_KEY_NOTIFICATION_STYLE);

        String experimentVariant = pushData.get(EXPERIMENT_VARIANT_RIFT_VALUE_KEY_FROM_SERVER); // "rv"
        String riftTracking = pushData.get(RIFT_TRACKING_KEY_FROM_SERVER);
        String lilrScore = pushData.get(LILR_SCORE_TRACKING_KEY_FROM_SERVER);

        // This branch copies neither stacked_notification nor notification_style.
        if (forPending) {

            // Pending data keeps the raw keys sent by the server

            if (alertType != null) {
                newParams.put(ALERT_TYPE_TRACKING_KEY_FROM_SERVER, alertType);
            }
            if (listingId != null) {
                newParams.put(LISTING_ID_TRACKING_KEY_FROM_SERVER, listingId);
            }
            if (messageType != null) {
                newParams.put(ALERT_MESSAGE_TYPE_TRACKING_KEY_FROM_SERVER, messageType);
            }
            if (updateType != null) {
                newParams.put(UPDATE_TYPE_TRACKING_KEY_FROM_SERVER, updateType);
            }
            if (updateCategory != null) {
                newParams.put(UPDATE_CATEGORY_TRACKING_KEY_FROM_SERVER, updateCategory);
            }
            if (savedSearchId != null) {
                newParams.put(SAVED_SEARCH_ID_TRACKING_KEY_FROM_SERVER, savedSearchId);
            }
            if (propertyId != null) {
                newParams.put(PROPERTY_ID_TRACKING_KEY_FROM_SERVER, propertyId);
            }

            if (loginGroupId != null) {
                newParams.put(LOGIN_GROUP_ID_TRACKING_KEY_FROM_SERVER, loginGroupId);
            }
            if (experimentVariant != null) {
                newParams.put(EXPERIMENT_VARIANT_RIFT_VALUE_KEY_FROM_SERVER, experimentVariant);
            }
            if (riftTracking != null) {
                newParams.put(RIFT_TRACKING_KEY_FROM_SERVER, riftTracking);
            }
            if (lilrScore != null) {
                newParams.put(LILR_SCORE_TRACKING_KEY_FROM_SERVER, lilrScore);
            }

        } else {
            // Supply specific values needed for Rift tracking
            if (messageType != null) {
                newParams.put(RIFT_KEY_MESSAGE_TYPE, messageType);
            }
            if (updateType != null) {
                newParams.put(RIFT_KEY_UPDATE_TYPE, updateType);
            }
            if (updateCategory != null) {
                newParams.put(RIFT_KEY_UPDATE_CATEGORY, updateCategory);
            }
            if (loginGroupId != null) {
                newParams.put(RIFT_KEY_LOGIN_GROUP_ID, loginGroupId);
            }

            if (notificationStyle != null) {
                newParams.put(RIFT_KEY_NOTIFICATION_STYLE, notificationStyle);
            }

            if (lilrScore != null) {
                newParams.put(RIFT_KEY_LILR_SCORE, lilrScore);
            }

            if (experimentVariant != null) {
                newParams.put(RIFT_KEY_PUSH_VARIANT, experimentVariant);
            }

            if (riftTracking != null) {
                // The "rt" value is sent under login_id.
                newParams.put(RIFT_KEY_LOGIN_ID, riftTracking);
            }

            // Provide parameters for the specific type of alert. If this is a stacked alert, only provide the stacking ID.
            // For a non-stacked (i.e. single) alert, provide all other relevant params associated with the listing homecard.
            if (forStacked) {
                if (stackedNotification != null) {
                    newParams.put(RIFT_KEY_STACKED_NOTIFICATION, stackedNotification);
                }
            } else {
                if (listingId != null) {
                    // listing_id and property_id are written as literal keys, matching the names
                    // used by getHomeParams.
                    newParams.put("listing_id", listingId);
                }
                if (savedSearchId != null) {
                    newParams.put(RIFT_KEY_SAVED_SEARCH_ID, savedSearchId);
                }
                if (propertyId != null) {
                    newParams.put("property_id", propertyId);
                }
            }
        }

        // For both stacked and non-stacked pushes, always add in the notification type
        newParams.put(NOTIFICATION_TYPE_TRACKING_KEY, LISTING_ALERT_NOTIFICATION_TYPE);

        // Because the notification type is put unconditionally, the result always holds at least
        // that one key.
        return newParams;
    }

    /**
     * Each non-null extra becomes its toString() text and null extras are dropped; with no extras
     * the result is an immutable empty map, which the callers here only read from.
     */
    private static Map<String, String> intentToMap(Intent intent) {
        if (intent.getExtras() == null) {
            return Collections.emptyMap();
        } else {
            Map<String, String> map = new HashMap<>();
            for (String key : intent.getExtras().keySet()) {
                Object o = intent.getExtras().get(key);
                if (o != null) {
                    map.put(key, o.toString());
                }
            }
            return map;
        }
    }
}
