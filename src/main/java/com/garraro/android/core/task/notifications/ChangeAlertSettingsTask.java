/*
 * Sends a user's alert preferences to the server as one form-encoded POST whose fields are JSON
 * strings. Callers gather settings in the nested ParamsBuilder, either directly or through the
 * convenience constructor, and the main constructor copies the builder's references and sets a
 * fixed HTTPS path as the request URI. getPostData then asks one private builder per settings
 * group for its JSON. A group whose source is null, or whose two channel maps are both empty,
 * yields null, and its form field is left out, so only the groups that were set are sent. The
 * response is parsed as an ApiResponse wrapping a ResultMap.
 */
package com.garraro.android.core.task.notifications;

import android.content.Context;
import android.net.Uri;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.model.AlertsChannelType;
import com.garraro.android.core.model.AlertsFrequencyType;
import com.garraro.android.core.model.FavoritesAlertSettings;
import com.garraro.android.core.model.HomeReportSettings;
import com.garraro.android.core.model.RecommendationsAlertSettings;
import com.garraro.android.core.model.ResultMap;
import com.garraro.android.core.model.SavedSearchAlertSetting;
import com.garraro.android.core.model.SharedFavoriteAlertSettings;
import com.garraro.android.core.model.SharedFavoriteTypeSettingType;
import com.garraro.android.core.model.ToursAlertSettings;
import com.garraro.android.core.model.UpdateTypeSettingType;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.net.PostData;
import com.garraro.android.core.notifications.ListingUpdateCategory;
import com.garraro.android.core.task.GetApiResponsePayloadTask;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.util.Util;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChangeAlertSettingsTask extends GetApiResponsePayloadTask<ResultMap> {

    /**
     * A Gson TypeToken captures the full generic type ApiResponse<ResultMap>, which a plain class
     * literal cannot express because of type erasure; the superclass receives it for parsing.
     */
    private static final Type expectedResponseType = new TypeToken<ApiResponse<ResultMap>>() {}.getType();

    /**
     * The lists and single settings may be null, which drops their group from the request. The six
     * maps always come from the builder, so they are never null but may be empty.
     */
    private final List<SavedSearchAlertSetting> savedSearchAlertSettings;
    private final FavoritesAlertSettings favoriteAlertSettings;
    private final List<SharedFavoriteAlertSettings> sharedFavoriteAlertSettings;
    private final RecommendationsAlertSettings recommendationsAlertSettings;
    private final ToursAlertSettings toursAlertSettings;
    private final List<HomeReportSettings> homeReportSettings;
    /**
     * These maps are the builder's own instances, not copies, so later setUpdateTypeSetting or
     * setSharedFavoriteTypeSetting calls on the same builder still change what this task posts.
     */
    private final Map<UpdateTypeSettingType, Boolean> emailFavoriteTypeSettings;
    private final Map<UpdateTypeSettingType, Boolean> emailSavedSearchTypeSettings;
    private final Map<SharedFavoriteTypeSettingType, Boolean> emailSharedFavTypeSetting;
    private final Map<UpdateTypeSettingType, Boolean> pushFavoriteTypeSettings;
    private final Map<UpdateTypeSettingType, Boolean> pushSavedSearchTypeSettings;
    private final Map<SharedFavoriteTypeSettingType, Boolean> pushSharedFavTypeSetting;

    /**
     * Convenience constructor that wraps the given settings in a ParamsBuilder.
     */
    public ChangeAlertSettingsTask(Context context, Callback<ResultMap> callback, FavoritesAlertSettings favoriteSettings, List<SavedSearchAlertSetting> savedSearchAlertSettings, RecommendationsAlertSettings recommendationsAlertSettings, ToursAlertSettings toursAlertSettings) {
        // Only these four groups are set. Shared favorites, home reports and every update-type map
        // stay null or empty, so getPostData leaves those fields out.
        this(context, callback, new ParamsBuilder()
                .setFavoriteAlertSettings(favoriteSettings)
                .setSavedSearchAlertSettings(savedSearchAlertSettings)
                .setRecommendationsAlertSettings(recommendationsAlertSettings)
                .setToursAlertSettings(toursAlertSettings)
        );
    }

    /**
     * Builds the task from the settings collected in a ParamsBuilder.
     *
     * @see ChangeAlertSettingsTask.ParamsBuilder
     */
    public ChangeAlertSettingsTask(Context context, Callback<ResultMap> callback, ChangeAlertSettingsTask.ParamsBuilder params) {
        super(context, callback, expectedResponseType);

        savedSearchAlertSettings = params.savedSearchAlertSettings;
        favoriteAlertSettings = params.favoriteAlertSettings;
        sharedFavoriteAlertSettings = params.sharedFavoriteAlertSettings;
        recommendationsAlertSettings = params.recommendationsAlertSettings;
        toursAlertSettings = params.toursAlertSettings;
        homeReportSettings = params.homeReportSettings;
        emailFavoriteTypeSettings = params.emailFavoriteTypeSettings;
        emailSavedSearchTypeSettings = params.emailSavedSearchTypeSettings;
        emailSharedFavTypeSetting = params.emailSharedFavTypeSetting;
        pushFavoriteTypeSettings = params.pushFavoriteTypeSettings;
        pushSavedSearchTypeSettings = params.pushSavedSearchTypeSettings;
        pushSharedFavTypeSetting = params.pushSharedFavTypeSetting;

        // The URI gets only a scheme and a path here; uri is a field inherited from the
        // superclass, not declared in this class.
        uri = new Uri.Builder().scheme("https").path("/stingray/mobile/api-update-notification-settings").build();
    }

    @Override
    public PostData getPostData() {
        final String create = "created_via";

        // Every request carries created_via with the fixed value 5, sent as a string, ahead of any
        // settings field.
        PostData.FormBuilder builder = new PostData.FormBuilder().add(create, Integer.toString(5));

        // Each group below follows the same pattern: its builder returns null when nothing was set
        // for it, and the form field is added only when the result is non-null. An empty list
        // still produces [] and is sent.
        JsonObject favoritesJson = buildFavoritesJson();
        if (favoritesJson != null) {
            builder.add("favorites", favoritesJson.toString());
        }

        // Shared favorite settings go out under the loginGroups field, with each entry keyed by
        // its login group id.
        JsonArray sharedFavoritesArray = buildSharedFavoritesJson();
        if (sharedFavoritesArray != null) {
            builder.add("loginGroups", sharedFavoritesArray.toString());
        }

        JsonObject toursJson = buildToursJSON();
        if (toursJson != null) {
            builder.add("tours", toursJson.toString());
        }

        JsonArray savedSearchJson = buildSavedSearchJSON();
        if (savedSearchJson != null) {
            builder.add("savedSearches", savedSearchJson.toString());
        }

        JsonObject recommendationsJson = buildRecommendationsJSON();
        if (recommendationsJson != null) {
            builder.add("recommendations", recommendationsJson.toString());
        }

        JsonArray homeReportsJson = buildHomeReportJSON();
        if (homeReportsJson != null) {
            builder.add("homeReports", homeReportsJson.toString());
        }

        JsonObject favTypeUpdateJson = buildFavoriteTypeJSON();
        if (favTypeUpdateJson != null) {
            builder.add("favoriteUpdateTypes", favTypeUpdateJson.toString());
        }

        JsonObject savedSearchTypeJson = buildSavedSearchTypeJSON();
        if (savedSearchTypeJson != null) {
            builder.add("savedSearchUpdateTypes", savedSearchTypeJson.toString());
        }

        JsonObject sharedFavoriteTypeJson = buildSharedFavoriteTypeJSON();
        if (sharedFavoriteTypeJson != null) {
            builder.add("sharedFavoriteUpdateTypes", sharedFavoriteTypeJson.toString());
        }

        return builder.build();
    }

    /**
     * return the saved search settings as a JSON array
     * ie: [{"id":230189,"email":1,"mobile":0}]
     */
    private JsonArray buildSavedSearchJSON() {
        // A null list means saved searches are not being changed and the field is dropped; an
        // empty list gives [] and is still posted.
        if (savedSearchAlertSettings == null) {
            return null;
        }

        JsonArray savedSearchJsonArray = new JsonArray();
        for (SavedSearchAlertSetting savedSearchAlertSetting : savedSearchAlertSettings) {
            JsonObject savedSearchAlertSettingJson = new JsonObject();
            // When an entry has an id, only the id identifies it. Without an id, name and query
            // are sent in its place. Each frequency is added only when present, so id 7 with only
            // an email frequency gives {"id":7,"email":<that frequency's id>}.
            if (savedSearchAlertSetting.getId() != null) {
                savedSearchAlertSettingJson.addProperty("id", savedSearchAlertSetting.getId());
            } else {
                savedSearchAlertSettingJson.addProperty("name", savedSearchAlertSetting.getName());
                savedSearchAlertSettingJson.addProperty("query", savedSearchAlertSetting.getSavedSearchQuery());
            }
            // Saved search, favorite and shared favorite frequencies are sent as the frequency's
            // own id. Tours and recommendations are reduced to 0 or 1 instead.
            if (savedSearchAlertSetting.getMobileFreq() != null) {
                savedSearchAlertSettingJson.addProperty("mobile", savedSearchAlertSetting.getMobileFreq().getId());
            }
            if (savedSearchAlertSetting.getEmailFreq() != null) {
                savedSearchAlertSettingJson.addProperty("email", savedSearchAlertSetting.getEmailFreq().getId());
            }

            savedSearchJsonArray.add(savedSearchAlertSettingJson);
        }

        return savedSearchJsonArray;
    }

    /**
     * return the home report settings as a JSON array
     */
    private JsonArray buildHomeReportJSON() {
        if (homeReportSettings == null) {
            return null;
        }

        JsonArray homeReportJsonArray = new JsonArray();
        for (HomeReportSettings homeReportSetting : homeReportSettings) {
            JsonObject homeReportJsonSetting = new JsonObject();
            // Both properties are written for every entry, with no null checks on either value.
            homeReportJsonSetting.addProperty("ePostcardId", homeReportSetting.getEpostcardId());
            homeReportJsonSetting.addProperty("isActive", homeReportSetting.isActive());

            homeReportJsonArray.add(homeReportJsonSetting);
        }

        return homeReportJsonArray;
    }

    private JsonObject buildToursJSON() {

        if (toursAlertSettings == null) {
            return null;
        }

        // A non-null tours setting whose two frequencies are both null still yields {}, and that
        // empty object is sent under tours.
        JsonObject tourJsonSetting = new JsonObject();

        // Tours use the mobile and text channels, while recommendations use mobile and email.
        if (toursAlertSettings.getMobileFreq() != null) {
            tourJsonSetting.addProperty("mobile", convertFrequencyToBinaryInt(toursAlertSettings.getMobileFreq()));
        }

        if (toursAlertSettings.getTextFreq() != null) {
            tourJsonSetting.addProperty("text", convertFrequencyToBinaryInt(toursAlertSettings.getTextFreq()));
        }

        return tourJsonSetting;
    }

    private JsonObject buildRecommendationsJSON() {

        if (recommendationsAlertSettings == null) {
            return null;
        }

        // As with tours, a setting with no frequencies produces {} rather than null, so the
        // recommendations field is still posted.
        JsonObject recommendationsJsonSetting = new JsonObject();

        if (recommendationsAlertSettings.getMobileFreq() != null) {
            recommendationsJsonSetting.addProperty("mobile", convertFrequencyToBinaryInt(recommendationsAlertSettings.getMobileFreq()));
        }

        if (recommendationsAlertSettings.getEmailFreq() != null) {
            recommendationsJsonSetting.addProperty("email", convertFrequencyToBinaryInt(recommendationsAlertSettings.getEmailFreq()));
        }

        return recommendationsJsonSetting;
    }

    /**
     * recommendations and tours are sent as binary values: 0 for NEVER, 1 for anything else
     */
    private int convertFrequencyToBinaryInt(AlertsFrequencyType frequencyType) {
        // The NEVER constant is the receiver of equals, so the comparison does not throw on a null
        // argument. Every caller also checks for null first, so null never reaches here.
        return !AlertsFrequencyType.NEVER.equals(frequencyType) ? 1 : 0;
    }


    /**
     * return the favorites settings as a JSON object
     * ie: {"email":1,"mobile":0}
     */
    private JsonObject buildFavoritesJson() {

        if (favoriteAlertSettings == null) {
            return null;
        }

        // A non-null favorites setting with neither frequency set yields {} and is still sent.
        JsonObject favoritesAlertSettingJson = new JsonObject();

        if (favoriteAlertSettings.getMobileFreq() != null) {
            favoritesAlertSettingJson.addProperty("mobile", favoriteAlertSettings.getMobileFreq().getId());
        }

        if (favoriteAlertSettings.getEmailFreq() != null) {
            favoritesAlertSettingJson.addProperty("email", favoriteAlertSettings.getEmailFreq().getId());
        }

        return favoritesAlertSettingJson;
    }

    private JsonArray buildSharedFavoritesJson() {
        if (sharedFavoriteAlertSettings == null) {
            return null;
        }

        JsonArray sharedFavJsonArray = new JsonArray();

        for (SharedFavoriteAlertSettings sharedFavoriteAlertSetting : sharedFavoriteAlertSettings) {
            JsonObject favoritesAlertSettingJson = new JsonObject();
            // The login group id is written for every entry; the mobile and email frequencies are
            // written only when present.
            favoritesAlertSettingJson.addProperty("id", sharedFavoriteAlertSetting.getLoginGroupId());
            if (sharedFavoriteAlertSetting.getMobileFreq() != null) {
                favoritesAlertSettingJson.addProperty("mobile", sharedFavoriteAlertSetting.getMobileFreq().getId());
            }
            if (sharedFavoriteAlertSetting.getEmailFreq() != null) {
                favoritesAlertSettingJson.addProperty("email", sharedFavoriteAlertSetting.getEmailFreq().getId());
            }
            sharedFavJsonArray.add(favoritesAlertSettingJson);
        }

        return sharedFavJsonArray;
    }


    /**
     * return the favorite type update settings as a JSON object
     */
    private JsonObject buildFavoriteTypeJSON() {
        // This returns null only when both channel maps are empty, and then the field is dropped.
        // Otherwise each non-empty map becomes a nested object under email or mobile. For example,
        // an email map of {NEW_LISTING=true} with an empty push map gives
        // {"email":{"includeNewListings":true}}.
        if (Util.isEmpty(emailFavoriteTypeSettings) && Util.isEmpty(pushFavoriteTypeSettings)) {
            return null;
        }

        final String channelTypeEmail = "email";
        final String channelTypeMobile = "mobile";
        JsonObject jsonOuter = new JsonObject();
        if (Util.isNotEmpty(emailFavoriteTypeSettings)) {
            jsonOuter.add(channelTypeEmail, buildUpdateTypeJSON(emailFavoriteTypeSettings));
        }
        if (Util.isNotEmpty(pushFavoriteTypeSettings)) {
            jsonOuter.add(channelTypeMobile, buildUpdateTypeJSON(pushFavoriteTypeSettings));
        }

        return jsonOuter;
    }

    /**
     * return the email/mobile save search type update settings as a JSON object
     * ie: {"email":{"includeNewListings":true,"includePriceChanges":false},"mobile":{"includeNewListings":false,"includePriceChanges":true}}
     */
    private JsonObject buildSavedSearchTypeJSON() {
        // This has the same shape and null rule as the favorite version, but reads the
        // saved-search maps. Those maps are filled only for ListingUpdateCategory.SAVED_SEARCH.
        if (Util.isEmpty(emailSavedSearchTypeSettings) && Util.isEmpty(pushSavedSearchTypeSettings)) {
            return null;
        }

        final String channelTypeEmail = "email";
        final String channelTypeMobile = "mobile";
        JsonObject jsonOuter = new JsonObject();
        if (Util.isNotEmpty(emailSavedSearchTypeSettings)) {
            jsonOuter.add(channelTypeEmail, buildUpdateTypeJSON(emailSavedSearchTypeSettings));
        }
        if (Util.isNotEmpty(pushSavedSearchTypeSettings)) {
            jsonOuter.add(channelTypeMobile, buildUpdateTypeJSON(pushSavedSearchTypeSettings));
        }

        return jsonOuter;
    }


    /**
     * return the email shared favorite type update settings as a JSON object
     * ie: {"email":{"includeSharedSearchFavorites":true,"includeSharedSearchComments":false},
     * "mobile":{"includeSharedSearchFavorites":true}}
     */
    private JsonObject buildSharedFavoriteTypeJSON() {
        // This uses the same email/mobile outer shape as the two methods above, but translates
        // keys through the shared-favorite table via buildSharedFavoriteTypeJson.
        if (Util.isEmpty(emailSharedFavTypeSetting) && Util.isEmpty(pushSharedFavTypeSetting)) {
            return null;
        }

        final String channelTypeEmail = "email";
        final String channelTypeMobile = "mobile";
        JsonObject jsonOuter = new JsonObject();
        if (Util.isNotEmpty(emailSharedFavTypeSetting)) {
            jsonOuter.add(channelTypeEmail, buildSharedFavoriteTypeJson(emailSharedFavTypeSetting));
        }
        if (Util.isNotEmpty(pushSharedFavTypeSetting)) {
            jsonOuter.add(channelTypeMobile, buildSharedFavoriteTypeJson(pushSharedFavTypeSetting));
        }

        return jsonOuter;
    }

    /**
     * return the email/mobile update type settings as a JSON object
     * ie: {"includeNewListings":true,"includePriceChanges":false}
     */
    private JsonObject buildUpdateTypeJSON(Map<UpdateTypeSettingType, Boolean> updateTypeMap) {

        JsonObject jsonObjectTypeSettings = new JsonObject();

        // Types missing from UPDATE_TYPE_SETTING_TYPE_KEY are skipped without notice. A map that
        // holds only such types therefore yields {}, and the caller still sends that empty object
        // under its channel because the map itself was not empty.
        for (UpdateTypeSettingType type : updateTypeMap.keySet()) {
            if (UPDATE_TYPE_SETTING_TYPE_KEY.containsKey(type)) {
                // Property order follows the HashMap's key iteration, not the order in which the
                // settings were put.
                jsonObjectTypeSettings.addProperty(UPDATE_TYPE_SETTING_TYPE_KEY.get(type), updateTypeMap.get(type));
            }
        }

        return jsonObjectTypeSettings;
    }

    /**
     * return the email/mobile update type settings as a JSON object
     * ie: {"includeSharedSearchFavorites":true,"includeSharedSearchComments":false}
     */
    private JsonObject buildSharedFavoriteTypeJson(Map<SharedFavoriteTypeSettingType, Boolean> updateTypeMap) {

        JsonObject jsonObjectTypeSettings = new JsonObject();

        // Types missing from SHARED_FAV_TYPE_SETTING_TYPE_KEY are skipped the same way, leaving {}
        // if none match.
        for (SharedFavoriteTypeSettingType type : updateTypeMap.keySet()) {
            if (SHARED_FAV_TYPE_SETTING_TYPE_KEY.containsKey(type)) {
                jsonObjectTypeSettings.addProperty(SHARED_FAV_TYPE_SETTING_TYPE_KEY.get(type), updateTypeMap.get(type));
            }
        }

        return jsonObjectTypeSettings;
    }

    /*
     * Mapping for the api parameter values to UpdateTypeSettingType
     * key = UpdateTypeSettingType, value = api property name
     */
    private static final Map<UpdateTypeSettingType, String> UPDATE_TYPE_SETTING_TYPE_KEY;
    static {
        // The map is filled once during class initialization; after that the class only reads it,
        // through containsKey and get.
        UPDATE_TYPE_SETTING_TYPE_KEY = new HashMap<>();
        UPDATE_TYPE_SETTING_TYPE_KEY.put(UpdateTypeSettingType.NEW_LISTING, "includeNewListings");
        UPDATE_TYPE_SETTING_TYPE_KEY.put(UpdateTypeSettingType.PRICE_CHANGE, "includePriceChanges");
        UPDATE_TYPE_SETTING_TYPE_KEY.put(UpdateTypeSettingType.TOUR_INSIGHT, "includeTourInsights");
        UPDATE_TYPE_SETTING_TYPE_KEY.put(UpdateTypeSettingType.STATUS_CHANGE, "includeStatusChanges");
        UPDATE_TYPE_SETTING_TYPE_KEY.put(UpdateTypeSettingType.OPEN_HOUSE, "includeOpenHouses");
        UPDATE_TYPE_SETTING_TYPE_KEY.put(UpdateTypeSettingType.SOLD_LISTING, "includeSoldListings");
    }

    /*
     * Mapping for the api parameter values to SharedFavoriteTypeSettingType
     * key = SharedFavoriteTypeSettingType, value = api property name
     */
    private static final Map<SharedFavoriteTypeSettingType, String> SHARED_FAV_TYPE_SETTING_TYPE_KEY = new HashMap<SharedFavoriteTypeSettingType, String>() {{
        put(SharedFavoriteTypeSettingType.SHARED_SEARCH_FAVORITE, "includeSharedSearchFavorites");
        put(SharedFavoriteTypeSettingType.SHARED_SEARCH_COMMENT, "includeSharedSearchComments");
    }};


    private static final String EMAIL_KEY = "email";
    private static final String TEXT_KEY = "text";
    private static final String MOBILE_KEY = "mobile";

    /**
     * Collects optional settings before the task is built, and each setter returns this for
     * chaining. The list setters copy their argument, so later changes to the caller's list are
     * not seen. Single setting objects are kept by reference. The type maps start empty and are
     * only added to, so a repeated call with the same channel and type overwrites the earlier
     * value.
     */
    public static class ParamsBuilder {
        private List<SavedSearchAlertSetting> savedSearchAlertSettings;
        private FavoritesAlertSettings favoriteAlertSettings;
        private List<SharedFavoriteAlertSettings> sharedFavoriteAlertSettings;
        private RecommendationsAlertSettings recommendationsAlertSettings;
        private ToursAlertSettings toursAlertSettings;
        private List<HomeReportSettings> homeReportSettings;
        /**
         * These six maps are passed to the task by reference, so the task and the builder share
         * them.
         */
        private final Map<UpdateTypeSettingType, Boolean> emailFavoriteTypeSettings = new HashMap<>();
        private final Map<UpdateTypeSettingType, Boolean> emailSavedSearchTypeSettings = new HashMap<>();
        private final Map<SharedFavoriteTypeSettingType, Boolean> emailSharedFavTypeSetting = new HashMap<>();
        private final Map<UpdateTypeSettingType, Boolean> pushFavoriteTypeSettings = new HashMap<>();
        private final Map<UpdateTypeSettingType, Boolean> pushSavedSearchTypeSettings = new HashMap<>();
        private final Map<SharedFavoriteTypeSettingType, Boolean> pushSharedFavTypeSetting = new HashMap<>();

        public ParamsBuilder setSavedSearchAlertSettings(List<SavedSearchAlertSetting> savedSearchAlertSettings) {
            // Passing null clears any list set earlier, which drops the saved-search group from
            // the request.
            if (savedSearchAlertSettings != null) {
                this.savedSearchAlertSettings = new ArrayList<>(savedSearchAlertSettings);
            } else {
                this.savedSearchAlertSettings = null;
            }
            return this;
        }

        public ParamsBuilder setFavoriteAlertSettings(FavoritesAlertSettings favoriteAlertSettings) {
            this.favoriteAlertSettings = favoriteAlertSettings;
            return this;
        }

        public ParamsBuilder setSharedFavoriteAlertSettings(List<SharedFavoriteAlertSettings> sharedFavoriteAlertSettings) {
            if (sharedFavoriteAlertSettings != null) {
                this.sharedFavoriteAlertSettings = new ArrayList<>(sharedFavoriteAlertSettings);
            } else {
                this.sharedFavoriteAlertSettings = null;
            }
            return this;
        }

        public ParamsBuilder setRecommendationsAlertSettings(RecommendationsAlertSettings recommendationsAlertSettings) {
            this.recommendationsAlertSettings = recommendationsAlertSettings;
            return this;
        }

        public ParamsBuilder setToursAlertSettings(ToursAlertSettings toursAlertSettings) {
            this.toursAlertSettings = toursAlertSettings;
            return this;
        }

        public ParamsBuilder setHomeReportSettings(List<HomeReportSettings> homeReportSettings) {
            // As with the other list setters, null clears the group, and a non-null list is copied
            // so the caller can go on changing its own list.
            if (homeReportSettings != null) {
                this.homeReportSettings = new ArrayList<>(homeReportSettings);
            } else {
                this.homeReportSettings = null;
            }
            return this;
        }

        /**
         * Set an alert setting for a type of favorite update.
         *
         * @param channelType must be AlertsChannelType.EMAIL or AlertsChannelType.MOBILE
         * @param category must be ListingUpdateCategory.SAVED_SEARCH, ListingUpdateCategory.FAVORITE, or ListingUpdateCategory.SHARED_SEARCH
         * @param updateType the type of update the setting applies to
         * @param value if true the user will receive alerts for that type of update
         * @return the ParamsBuilder object
         */
        public ChangeAlertSettingsTask.ParamsBuilder setUpdateTypeSetting(AlertsChannelType channelType, ListingUpdateCategory category, UpdateTypeSettingType updateType, boolean value) {
            // SHARED_SEARCH writes into the same maps as FAVORITE, so it is sent under
            // favoriteUpdateTypes. Any other category or channel is ignored without error. For
            // example, (MOBILE, SHARED_SEARCH, PRICE_CHANGE, false) puts PRICE_CHANGE=false into
            // pushFavoriteTypeSettings.
            if (channelType == AlertsChannelType.EMAIL) {
                if (category == ListingUpdateCategory.SAVED_SEARCH) {
                    emailSavedSearchTypeSettings.put(updateType, value);
                } else if (category == ListingUpdateCategory.FAVORITE || category == ListingUpdateCategory.SHARED_SEARCH) {
                    emailFavoriteTypeSettings.put(updateType, value);
                }
            } else if (channelType == AlertsChannelType.MOBILE) {

                if (category == ListingUpdateCategory.SAVED_SEARCH) {
                    pushSavedSearchTypeSettings.put(updateType, value);
                } else if (category == ListingUpdateCategory.FAVORITE || category == ListingUpdateCategory.SHARED_SEARCH) {
                    pushFavoriteTypeSettings.put(updateType, value);
                }
            }
            return this;
        }

        public ChangeAlertSettingsTask.ParamsBuilder setSharedFavoriteTypeSetting(AlertsChannelType channelType, SharedFavoriteTypeSettingType updateType, boolean value) {
            // Channels other than EMAIL and MOBILE are ignored. These two maps feed the
            // sharedFavoriteUpdateTypes field.
            if (channelType == AlertsChannelType.EMAIL) {
                emailSharedFavTypeSetting.put(updateType, value);
            } else if (channelType == AlertsChannelType.MOBILE) {
                pushSharedFavTypeSetting.put(updateType, value);
            }
            return this;
        }
    }
}
