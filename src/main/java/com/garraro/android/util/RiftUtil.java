/*
 * Builds flat String-to-String parameter maps for analytics events. It covers home identifiers,
 * autocomplete and filter changes, tour counts, search state and push-notification payloads. Most
 * builders end in getParamMap, which turns an alternating key/value array into a map. The push
 * builders read the short keys that arrive in a payload and copy them into a fresh map, either
 * unchanged or renamed to the longer RIFT_KEY_* names. addSolrRiftParams and its helpers write
 * into maps the caller passes in, rather than returning new ones.
 */
package com.garraro.android.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.garraro.android.domain.model.tours.ExistingTour;
import com.garraro.android.feature.solr.model.AutoCompleteEntity;
import com.garraro.android.feature.solr.model.AutoCompleteSectionEntity;
import com.garraro.android.model.AccessLevel;
import com.garraro.android.model.AnalyticsDetailsPageType;
import com.garraro.android.model.CountryCode;
import com.garraro.android.model.Region;
import com.garraro.android.model.RegionId;
import com.garraro.android.model.RegionView;
import com.garraro.android.model.UnifiedSearchObjectType;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.model.homes.rentals.RentalsInfo;
import com.garraro.android.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.notifications.INotifiable;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RiftUtil {
    /**
     * Short keys as they appear in an incoming push payload map; the push builders below read each
     * value with these exact strings.
     */
    public static final String PROPERTY_ID_TRACKING_KEY_FROM_SERVER = "pid";
    public static final String LISTING_ID_TRACKING_KEY_FROM_SERVER = "ld";
    public static final String ALERT_TYPE_TRACKING_KEY_FROM_SERVER = "an";
    public static final String ALERT_MESSAGE_TYPE_TRACKING_KEY_FROM_SERVER = "m";
    public static final String SAVED_SEARCH_ID_TRACKING_KEY_FROM_SERVER = "ssid";
    public static final String UPDATE_TYPE_TRACKING_KEY_FROM_SERVER = "ut";
    public static final String UPDATE_CATEGORY_TRACKING_KEY_FROM_SERVER = "uc";
    public static final String LOGIN_GROUP_ID_TRACKING_KEY_FROM_SERVER = "lgid";
    public static final String EXPERIMENT_VARIANT_KEY_FROM_SERVER = "v";
    public static final String EXPERIMENT_VARIANT_RIFT_VALUE_KEY_FROM_SERVER = "rv";
    public static final String RIFT_TRACKING_KEY_FROM_SERVER = "rt";
    public static final String NUMBER_OF_HOMES_TRACKING_KEY_FROM_SERVER = "nh";
    public static final String NUMBER_OF_SAVED_SEARCHES_TRACKING_KEY_FROM_SERVER = "nss";

    /**
     * Longer output keys that getRiftParamsFromListingAlert writes in place of the short payload
     * keys when it is not asked to keep them unchanged.
     */
    public static final String RIFT_KEY_MESSAGE_TYPE = "message_type";
    public static final String RIFT_KEY_UPDATE_TYPE = "update_type";
    public static final String RIFT_KEY_UPDATE_CATEGORY = "update_category";
    public static final String RIFT_KEY_LOGIN_GROUP_ID = "login_group_id";
    public static final String RIFT_KEY_LOGIN_ID = "login_id";
    public static final String RIFT_KEY_NOTIFICATION_STYLE = "notification_style";
    public static final String RIFT_KEY_STACKED_NOTIFICATION = "stacked_notification";
    public static final String RIFT_KEY_PUSH_VARIANT = "push_variant";
    public static final String RIFT_KEY_TOUR_ID = "tour_id";
    public static final String RIFT_KEY_SAVED_SEARCH_ID = "saved_search_id";
    public static final String RIFT_KEY_PAGE_TYPE = "page_type";

    public static final String RIFT_FILTER_OLD_VAL = "old_value";
    public static final String RIFT_FILTER_NEW_VAL = "new_value";

    public static final String LISTING_ALERT_NOTIFICATION_TYPE = "listing_alert";
    public static final String TOUR_REMINDER_NOTIFICATION_TYPE = "tour_reminder";

    // Json map keys
    public static final String NOTIFICATION_TYPE_TRACKING_KEY = "nt";

    // Constants for rentals
    public static final String RENTALS_NOTIFICATION_TYPE_TRACKING_KEY = "ut";
    /**
     * These values are written under RENTALS_NOTIFICATION_TYPE_TRACKING_KEY. That key is the same
     * string "ut" as UPDATE_TYPE_TRACKING_KEY_FROM_SERVER, so a map mixing both sources would
     * share one entry.
     */
    public static final String RENTALS_SINGLE_UPDATE = "single_update";
    public static final String RENTALS_MULTI_UPDATE = "multi_update";

    /**
     * Delegates with the last flag false, so the result also carries "prominent_photo" = "true".
     * The home, its address and its country code must be non-null, or a NullPointerException is
     * thrown.
     */
    public static Map<String, String> getHomeParams(IHome home) {
        return getHomeParams(Long.valueOf(home.getPropertyId()), home.getListingId(),
                home.getAddress().getPostalCode(), home.getCountryCode(), home.getBusinessMarketId(),
                home.getLoginGroupId(), getRentalIdSafe(home), false);
    }

    /**
     * Same base map as getHomeParams(IHome), plus "under_contract_type". A null underContractType
     * is stored as a null value, because HashMap accepts nulls.
     */
    public static Map<String, String> getHomeParams(IHome home, String underContractType) {
        Map<String, String> homeParams = getHomeParams(Long.valueOf(home.getPropertyId()), home.getListingId(),
                home.getAddress().getPostalCode(), home.getCountryCode(), home.getBusinessMarketId(),
                home.getLoginGroupId(), getRentalIdSafe(home), false);
        homeParams.put("under_contract_type", underContractType);
        return homeParams;
    }

    /**
     * Passes true as the last flag, which only leaves out the "prominent_photo" entry. Every other
     * key matches getHomeParams(IHome).
     */
    public static Map<String, String> getMapHomeParams(IHome home) {
        return getHomeParams(Long.valueOf(home.getPropertyId()), home.getListingId(),
                home.getAddress().getPostalCode(), home.getCountryCode(), home.getBusinessMarketId(),
                home.getLoginGroupId(), getRentalIdSafe(home), true);
    }

    /**
     * Adds "page_type" on top of getHomeParams(IHome); the value is the analyticsDescription of
     * the page type chosen for this home and access level.
     */
    public static Map<String, String> getHomeCardParams(IHome home, AccessLevel accessLevel) {
        Map<String, String> params = getHomeParams(home);
        AnalyticsDetailsPageType pageType = AnalyticsDetailsPageType.getPageTypeForHome(home, accessLevel);
        params.put(RIFT_KEY_PAGE_TYPE, pageType.analyticsDescription);
        return params;
    }

    /**
     * Returns null when the home is null or has no rentals info, so callers can pass the result
     * straight to getHomeParams.
     */
    public static String getRentalIdSafe(IHome home) {
        if (home == null) {
            return null;
        } else {
            RentalsInfo rentalsInfo = home.getRentalsInfo();
            return rentalsInfo != null ? rentalsInfo.getRentalsId() : null;
        }
    }

    /**
     * Every id key is always present, with "" standing in for a null input, so the result has a
     * fixed key set apart from "prominent_photo". For example, propertyId 12 and listingId null
     * give property_id "12" and listing_id "". countryCode is dereferenced unconditionally and
     * must not be null.
     */
    public static Map<String, String> getHomeParams(Long propertyId, Long listingId, String postalCode,
            CountryCode countryCode, Long businessMarketId, Long loginGroupId, String rentalsId, boolean roundLatLong) {
        Map<String, String> map = new HashMap<>();
        map.put("property_id", propertyId != null ? String.valueOf(propertyId) : "");
        map.put("listing_id", listingId != null ? String.valueOf(listingId) : "");
        // "zipcode" and "postal_code" always carry the same value.
        map.put("zipcode", postalCode != null ? postalCode : "");
        map.put("postal_code", postalCode != null ? postalCode : "");

        map.put("country", countryCode.getId());
        if (businessMarketId != null) {
            map.put("business_market_id", String.valueOf(businessMarketId));
        } else {
            map.put("business_market_id", "");
        }
        if (loginGroupId != null) {
            map.put("login_group_id", String.valueOf(loginGroupId));
        } else {
            map.put("login_group_id", "");
        }

        if (rentalsId != null) {
            map.put("rental_id", rentalsId);
        } else {
            map.put("rental_id", "");
        }

        if (!roundLatLong) {
            map.put("prominent_photo", Boolean.toString(true));
        }

        return map;
    }

    /**
     * Arguments alternate key, value, key, value. An odd count or zero arguments throws
     * IllegalArgumentException. A repeated key keeps its last value; for example ("a","1","a","2")
     * yields {a=2}.
     */
    public static Map<String, String> getParamMap(String... keysAndValues) {
        if (keysAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("Must provide an even number of params!");
        } else if (keysAndValues.length == 0) {
            throw new IllegalArgumentException("Must provide at least one pair of Strings!");
        }

        Map<String, String> paramMap = new HashMap<>(keysAndValues.length / 2);
        for (int i = 0; i < keysAndValues.length; i++) {
            String key = keysAndValues[i];
            // The pre-increment moves i onto the value, and the loop's own i++ then moves it to
            // the next key, so each pass consumes one pair.
            String val = keysAndValues[++i];
            paramMap.put(key, val);
        }

        return paramMap;
    }

    /**
     * Produces market_id, result_type and result_id, each defaulting to "" when the region or its
     * id is missing, plus any extra pairs. extraParams must have an even length or getParamMap
     * throws. Extras are copied after the fixed six entries, so an extra pair such as
     * ("result_type","x") replaces the computed value.
     */
    public static Map<String, String> getAutoCompleteRiftParamsForRegionView(Region autofillParams,
            RegionView regionView, String... extraParams) {
        String resultTypeString = "";
        String resultIdString = "";
        String marketId = "";
        if (autofillParams != null) {
            Long marketIdLong = autofillParams.getMarketId();
            if (marketIdLong != null) {
                marketId = marketIdLong.toString();
            }
        }

        if (regionView != null && regionView.getRegionId() != null) {
            RegionId regionId = regionView.getRegionId();
            resultTypeString = regionId.getRegionType().getName();
            resultIdString = Long.toString(regionId.getId());
        }

        String[] allParams = new String[6 + extraParams.length];
        allParams[0] = "market_id";
        allParams[1] = marketId;
        allParams[2] = "result_type";
        allParams[3] = resultTypeString;
        allParams[4] = "result_id";
        allParams[5] = resultIdString;
        System.arraycopy(extraParams, 0, allParams, 6, extraParams.length);

        return getParamMap(allParams);
    }

    /**
     * Each tour counts as either scheduled or pending, so the two numbers sum to the list size. An
     * empty list gives "0" and "0"; a null list throws.
     */
    public static Map<String, String> getExistingToursParamMap(List<ExistingTour> existingTours) {
        int numPending = 0;
        int numScheduled = 0;
        for (ExistingTour tour : existingTours) {
            if (tour.getIsScheduled()) {
                numScheduled++;
            } else {
                numPending++;
            }
        }
        return getParamMap("num_pending_tours", String.valueOf(numPending), "num_scheduled_tours",
                String.valueOf(numScheduled));
    }

    /**
     * Only String extras keep their value. Intent.getStringExtra returns null for extras of any
     * other type, so those keys map to null. An intent with no extras yields an immutable empty
     * map.
     */
    private static Map<String, String> intentToMap(Intent intent) {
        if (intent.getExtras() == null) {
            return Collections.emptyMap();
        }

        Map<String, String> intentMap = new HashMap<>();
        Set<String> keySet = intent.getExtras().keySet();
        for (String key : keySet) {
            String intentStringExtra = intent.getStringExtra(key);
            intentMap.put(key, intentStringExtra);
        }
        return intentMap;
    }

    /**
     * Picks the payload translator by notification type. Listing alerts use the renamed-key form,
     * not the unchanged short-key form. Any type not listed gets a new empty mutable map.
     */
    public static Map<String, String> getRiftParamsForPushNotification(INotifiable notifiable,
            Map<String, String> map) {
        switch (notifiable.getNotificationType()) {
            case LISTING_ALERT:
                return getRiftParamsForListingAlertPushRiftCall(map);
            case TOUR_REMINDER:
                return getRiftParamsForTourReminder(map);
            case RENTALS:
                return getRiftParamsForRentalsUpdate(map);
            case LISTING_UPDATE_DIGEST:
                return getRiftParamsForListingDigestPushRiftCall(map);
            default:
                return new HashMap<>();
        }

    }

    /**
     * Keeps the payload's short keys unchanged (excludeGaKeys true). The Intent and map variants
     * that follow rename them instead.
     */
    public static Map<String, String> getRiftParamsForListingAlertPushPendingData(Map<String, String> map) {
        return getRiftParamsFromListingAlert(map, true, false);
    }

    public static Map<String, String> getRiftParamsForListingAlertPushRiftCall(Intent intent) {
        return getRiftParamsForListingAlertPushRiftCall(intentToMap(intent));
    }

    public static Map<String, String> getRiftParamsForListingAlertPushRiftCall(Map<String, String> map) {
        return getRiftParamsFromListingAlert(map, false, false);
    }

    public static Map<String, String> getRiftParamsForListingDigestAlertPushRiftCall(Intent intent) {
        return getRiftParamsForListingDigestPushRiftCall(intentToMap(intent));
    }

    /**
     * Copies each listed short key unchanged when its value is non-null. Unlike the listing-alert
     * path, it copies "nh" and "nss" but not the message type "m", and it adds no "nt" entry.
     */
    public static Map<String, String> getRiftParamsForListingDigestPushRiftCall(Map<String, String> map) {
        Map<String, String> riftMap = new HashMap<>();
        String notificationType = map.get(ALERT_TYPE_TRACKING_KEY_FROM_SERVER);
        String listingId = map.get(LISTING_ID_TRACKING_KEY_FROM_SERVER);
        String updateType = map.get(UPDATE_TYPE_TRACKING_KEY_FROM_SERVER);
        String updateCategory = map.get(UPDATE_CATEGORY_TRACKING_KEY_FROM_SERVER);
        String savedSearchId = map.get(SAVED_SEARCH_ID_TRACKING_KEY_FROM_SERVER);
        String propertyId = map.get(PROPERTY_ID_TRACKING_KEY_FROM_SERVER);
        String loginGroupId = map.get(LOGIN_GROUP_ID_TRACKING_KEY_FROM_SERVER);
        String experimentVariantRiftValue = map.get(EXPERIMENT_VARIANT_RIFT_VALUE_KEY_FROM_SERVER);
        String riftKey = map.get(RIFT_TRACKING_KEY_FROM_SERVER);
        String numberOfHomes = map.get(NUMBER_OF_HOMES_TRACKING_KEY_FROM_SERVER);
        String numberOfSavedSearches = map.get(NUMBER_OF_SAVED_SEARCHES_TRACKING_KEY_FROM_SERVER);
        if (notificationType != null) {
            riftMap.put(ALERT_TYPE_TRACKING_KEY_FROM_SERVER, notificationType);
        }
        if (listingId != null) {
            riftMap.put(LISTING_ID_TRACKING_KEY_FROM_SERVER, listingId);
        }
        if (updateType != null) {
            riftMap.put(UPDATE_TYPE_TRACKING_KEY_FROM_SERVER, updateType);
        }
        if (updateCategory != null) {
            riftMap.put(UPDATE_CATEGORY_TRACKING_KEY_FROM_SERVER, updateCategory);
        }
        if (savedSearchId != null) {
            riftMap.put(SAVED_SEARCH_ID_TRACKING_KEY_FROM_SERVER, savedSearchId);
        }
        if (propertyId != null) {
            riftMap.put(PROPERTY_ID_TRACKING_KEY_FROM_SERVER, propertyId);
        }
        if (loginGroupId != null) {
            riftMap.put(LOGIN_GROUP_ID_TRACKING_KEY_FROM_SERVER, loginGroupId);
        }
        if (experimentVariantRiftValue != null) {
            riftMap.put(EXPERIMENT_VARIANT_RIFT_VALUE_KEY_FROM_SERVER, experimentVariantRiftValue);
        }
        if (riftKey != null) {
            riftMap.put(RIFT_TRACKING_KEY_FROM_SERVER, riftKey);
        }
        if (numberOfHomes != null) {
            riftMap.put(NUMBER_OF_HOMES_TRACKING_KEY_FROM_SERVER, numberOfHomes);
        }
        if (numberOfSavedSearches != null) {
            riftMap.put(NUMBER_OF_SAVED_SEARCHES_TRACKING_KEY_FROM_SERVER, numberOfSavedSearches);
        }
        return riftMap;
    }

    /**
     * Stacked form: the renamed keys plus stacked_notification, in place of the listing,
     * saved-search and property ids.
     */
    public static Map<String, String> getRiftParamsForListingAlertStackedPushRiftCall(Intent intent) {
        return getRiftParamsForListingAlertStackedPushRiftCall(intentToMap(intent));
    }

    public static Map<String, String> getRiftParamsForListingAlertStackedPushRiftCall(Map<String, String> map) {
        return getRiftParamsFromListingAlert(map, false, true);
    }

    /**
     * Reads the tour id from the payload key "tourId", not from any of the short keys. If that key
     * is absent, tour_id is stored with a null value.
     */
    public static Map<String, String> getRiftParamsForTourReminder(Map<String, String> map) {
        Map<String, String> riftMap = new HashMap<>(2);
        riftMap.put(NOTIFICATION_TYPE_TRACKING_KEY, TOUR_REMINDER_NOTIFICATION_TYPE);
        riftMap.put(RIFT_KEY_TOUR_ID, map.get("tourId"));
        return riftMap;
    }

    /**
     * The presence of the "pid" key alone decides the case, so a "pid" mapped to null still counts
     * as a single update. Without it the map records multi_update.
     */
    public static Map<String, String> getRiftParamsForRentalsUpdate(Map<String, String> dataAsMap) {
        Map<String, String> riftMap = new HashMap<>(1);
        if (dataAsMap.containsKey("pid")) {
            riftMap.put(RENTALS_NOTIFICATION_TYPE_TRACKING_KEY, RENTALS_SINGLE_UPDATE);
        } else {
            riftMap.put(RENTALS_NOTIFICATION_TYPE_TRACKING_KEY, RENTALS_MULTI_UPDATE);
        }
        return riftMap;
    }

    /**
     * Values go through String.valueOf, so a null becomes the text "null". For example, old 3 and
     * new 5 give old_value "3" and new_value "5". Extras must pair up or getParamMap throws.
     */
    public static Map<String, String> getFilterValueChangeRiftParams(Object oldValue, Object newValue,
            String... extraParams) {
        String[] allParams = new String[4 + extraParams.length];
        allParams[0] = RIFT_FILTER_OLD_VAL;
        allParams[1] = String.valueOf(oldValue);
        allParams[2] = RIFT_FILTER_NEW_VAL;
        allParams[3] = String.valueOf(newValue);
        System.arraycopy(extraParams, 0, allParams, 4, extraParams.length);
        return getParamMap(allParams);
    }

    /**
     * With excludeGaKeys true, non-null short keys are copied under their own names, and style and
     * stacked keys are dropped. Otherwise they are renamed: m→message_type, ut→update_type,
     * uc→update_category, lgid→login_group_id, rv→push_variant, rt→login_id. notification_style is
     * also passed through. The Boolean flags are unboxed, so null arguments would throw.
     */
    private static Map<String, String> getRiftParamsFromListingAlert(Map<String, String> payloadMap,
            Boolean excludeGaKeys, Boolean includeStackedNotificationKey) {
        Map<String, String> riftMap = new HashMap<>();

        String notificationType = payloadMap.get(ALERT_TYPE_TRACKING_KEY_FROM_SERVER);
        String listingId = payloadMap.get(LISTING_ID_TRACKING_KEY_FROM_SERVER);
        String messageType = payloadMap.get(ALERT_MESSAGE_TYPE_TRACKING_KEY_FROM_SERVER);
        String updateType = payloadMap.get(UPDATE_TYPE_TRACKING_KEY_FROM_SERVER);
        String updateCategory = payloadMap.get(UPDATE_CATEGORY_TRACKING_KEY_FROM_SERVER);
        String savedSearchId = payloadMap.get(SAVED_SEARCH_ID_TRACKING_KEY_FROM_SERVER);
        String propertyId = payloadMap.get(PROPERTY_ID_TRACKING_KEY_FROM_SERVER);
        String loginGroupId = payloadMap.get(LOGIN_GROUP_ID_TRACKING_KEY_FROM_SERVER);
        String stackedNotification = payloadMap.get(RIFT_KEY_STACKED_NOTIFICATION);
        String notificationStyle = payloadMap.get(RIFT_KEY_NOTIFICATION_STYLE);
        String experimentVariantRiftValue = payloadMap.get(EXPERIMENT_VARIANT_RIFT_VALUE_KEY_FROM_SERVER);
        String riftKey = payloadMap.get(RIFT_TRACKING_KEY_FROM_SERVER);

        if (excludeGaKeys) {
            if (notificationType != null) {
                riftMap.put(ALERT_TYPE_TRACKING_KEY_FROM_SERVER, notificationType);
            }
            if (listingId != null) {
                riftMap.put(LISTING_ID_TRACKING_KEY_FROM_SERVER, listingId);
            }
            if (messageType != null) {
                riftMap.put(ALERT_MESSAGE_TYPE_TRACKING_KEY_FROM_SERVER, messageType);
            }
            if (updateType != null) {
                riftMap.put(UPDATE_TYPE_TRACKING_KEY_FROM_SERVER, updateType);
            }
            if (updateCategory != null) {
                riftMap.put(UPDATE_CATEGORY_TRACKING_KEY_FROM_SERVER, updateCategory);
            }
            if (savedSearchId != null) {
                riftMap.put(SAVED_SEARCH_ID_TRACKING_KEY_FROM_SERVER, savedSearchId);
            }
            if (propertyId != null) {
                riftMap.put(PROPERTY_ID_TRACKING_KEY_FROM_SERVER, propertyId);
            }
            if (loginGroupId != null) {
                riftMap.put(LOGIN_GROUP_ID_TRACKING_KEY_FROM_SERVER, loginGroupId);
            }
            if (experimentVariantRiftValue != null) {
                riftMap.put(EXPERIMENT_VARIANT_RIFT_VALUE_KEY_FROM_SERVER, experimentVariantRiftValue);
            }
            if (riftKey != null) {
                riftMap.put(RIFT_TRACKING_KEY_FROM_SERVER, riftKey);
            }
        } else {
            if (messageType != null) {
                riftMap.put(RIFT_KEY_MESSAGE_TYPE, messageType);
            }
            if (updateType != null) {
                riftMap.put(RIFT_KEY_UPDATE_TYPE, updateType);
            }
            if (updateCategory != null) {
                riftMap.put(RIFT_KEY_UPDATE_CATEGORY, updateCategory);
            }
            if (loginGroupId != null) {
                riftMap.put(RIFT_KEY_LOGIN_GROUP_ID, loginGroupId);
            }
            if (notificationStyle != null) {
                riftMap.put(RIFT_KEY_NOTIFICATION_STYLE, notificationStyle);
            }
            if (experimentVariantRiftValue != null) {
                riftMap.put(RIFT_KEY_PUSH_VARIANT, experimentVariantRiftValue);
            }
            if (riftKey != null) {
                riftMap.put(RIFT_KEY_LOGIN_ID, riftKey);
            }
            // The stacked form carries stacked_notification only. The single form carries the
            // per-listing identifiers under listing_id, saved_search_id and property_id.
            if (includeStackedNotificationKey) {
                if (stackedNotification != null) {
                    riftMap.put(RIFT_KEY_STACKED_NOTIFICATION, stackedNotification);
                }
            } else {
                if (listingId != null) {
                    riftMap.put("listing_id", listingId);
                }
                if (savedSearchId != null) {
                    riftMap.put(RIFT_KEY_SAVED_SEARCH_ID, savedSearchId);
                }
                if (propertyId != null) {
                    riftMap.put("property_id", propertyId);
                }
            }
        }

        // Ensure that we also save the NotificationType key
        riftMap.put(NOTIFICATION_TYPE_TRACKING_KEY, LISTING_ALERT_NOTIFICATION_TYPE);

        return riftMap;
    }

    /**
     * Mutates both maps in place; breadcrumbParams may be null and is then skipped. Extra pairs
     * are applied only when their count is even; an odd count is silently ignored, not rejected.
     * Unlike riftParams, breadcrumbParams gets "search_string" even when query is null.
     */
    public static void addSolrRiftParams(Map<String, String> riftParams, Map<String, String> breadcrumbParams,
            String query, String previousQuery, Context context, List<AutoCompleteEntity> entities,
            UnifiedSearchObjectType lastSearchType, String selectedEntityToHelp, String autoFillSearchMarket,
            BrokerageSearchParameters bParams, String... extraParams) {
        if (query != null) {
            riftParams.put("search_string", query);
        }
        if (previousQuery != null) {
            riftParams.put("box_contents", previousQuery);
        }
        if (!StringUtil.isNullOrEmpty(autoFillSearchMarket)) {
            riftParams.put("search_market", autoFillSearchMarket);
        }
        if (selectedEntityToHelp != null) {
            riftParams.put("string_source", selectedEntityToHelp);
        }
        if (lastSearchType != null) {
            riftParams.put("ac_last_search_type", lastSearchType.getRiftName());
        }
        // Adds an "ac_<type>_ct" entry per autocomplete section; see addResultTypeCountRiftParams.
        if (entities != null) {
            addResultTypeCountRiftParams(riftParams, entities,
                    "ac");
        }
        if (bParams != null) {
            addRegionCountRiftParams(riftParams, bParams);
        }
        if (extraParams.length % 2 == 0) {
            for (int i = 0; i < extraParams.length; i++) {
                // extraParams[i++] reads the key and advances i, so extraParams[i] is its value;
                // with the loop's i++, each pass consumes one pair.
                riftParams.put(extraParams[i++], extraParams[i]);
            }
        }
        if (breadcrumbParams != null) {
            breadcrumbParams.put("search_string", query);
            if (previousQuery != null) {
                breadcrumbParams.put("box_contents", previousQuery);
            }
            if (!StringUtil.isNullOrEmpty(autoFillSearchMarket)) {
                breadcrumbParams
                        .put("search_market", autoFillSearchMarket);
            }
            // Only pairs keyed result_type, used_google_geocoder or is_ooa reach the breadcrumb
            // map. For example, ("result_type","city","foo","x") adds result_type=city and skips
            // foo.
            if (extraParams.length % 2 == 0) {
                for (int i = 0; i < extraParams.length; i++) {
                    String param = extraParams[i];
                    if (!param.equals("result_type")
                            && !param.equals("used_google_geocoder")
                            && !param.equals("is_ooa")) {
                        // Steps over the value of a key that is not copied, so the next pass lands
                        // on the following key.
                        i++;
                        continue;
                    }
                    breadcrumbParams.put(extraParams[i++], extraParams[i]);
                }
            }
        }
    }

    /**
     * Writes num_regions as the region count and regionTypes as the comma-joined distinct type
     * names. Regions with a null id are counted but add no type. Because a HashSet collects the
     * names, their order in the joined string is unspecified. For example, two city regions give
     * "2" and "city".
     */
    private static void addRegionCountRiftParams(Map<String, String> riftParams,
            BrokerageSearchParameters bParams) {
        int numRegions = 0;
        Set<String> currentRegionTypes = new HashSet<>();

        if (!Util.isEmpty(bParams.getRegions())) {
            numRegions = bParams.getRegions().size();
        }

        if (numRegions > 0) {
            for (Region region : bParams.getRegions()) {
                if (region.getId() != null) {
                    currentRegionTypes.add(region.getId().getRegionType().getName());
                }
            }
        }

        riftParams.put("num_regions", String.valueOf(numRegions));
        riftParams.put("regionTypes", TextUtils.join(",", currentRegionTypes));
    }

    /**
     * Only section entities with a non-empty rift name contribute, each as <prefix>_<riftName>_ct
     * set to its row count. For example, prefix "ac", name "city" and 4 rows give ac_city_ct =
     * "4". A second section of the same type overwrites the first.
     */
    public static void addResultTypeCountRiftParams(Map<String, String> riftParams,
            List<AutoCompleteEntity> entities, String prefix) {
        for (AutoCompleteEntity autoCompleteEntity : entities) {
            if (autoCompleteEntity instanceof AutoCompleteSectionEntity) {
                AutoCompleteSectionEntity sectionEntity = (AutoCompleteSectionEntity) autoCompleteEntity;
                if (!StringUtil.isNullOrEmpty(sectionEntity.getType().getRiftName())) {
                    riftParams.put(prefix + "_" + sectionEntity.getType().getRiftName() + "_ct",
                            String.valueOf(sectionEntity.getNumRows()));
                }
            }
        }
    }
}
