/*
 * Sends one POST that updates a user's notification settings. ParamsBuilder collects the setting
 * groups and the per-channel on/off maps for each update type. The constructor copies them into
 * the task and fixes the endpoint path. getPostData then turns each group into a JSON string under
 * its own form field. A group that was never set (null list or object, or empty type maps) is left
 * out of the form, so the request carries only what the caller chose to change.
 */
package com.garraro.android.task.notifications;

import android.content.Context;
import android.net.Uri;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.garraro.android.model.AlertsChannelType;
import com.garraro.android.model.AlertsFrequencyType;
import com.garraro.android.model.FavoritesAlertSettings;
import com.garraro.android.model.HomeReportSettings;
import com.garraro.android.model.RecommendationsAlertSettings;
import com.garraro.android.model.ResultMap;
import com.garraro.android.model.SavedSearchAlertSetting;
import com.garraro.android.model.SharedFavoriteAlertSettings;
import com.garraro.android.model.SharedFavoriteTypeSettingType;
import com.garraro.android.model.ToursAlertSettings;
import com.garraro.android.model.UpdateTypeSettingType;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.net.PostData;
import com.garraro.android.notifications.ListingUpdateCategory;
import com.garraro.android.task.GetApiResponsePayloadTask;
import com.garraro.android.task.core.Callback;
import com.garraro.android.util.Util;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChangeAlertSettingsTask extends GetApiResponsePayloadTask<ResultMap> {

    /**
     * Maps each update type to the JSON key used for it. Types missing from this table are
     * silently dropped when the type maps are serialized.
     */
    private static final Map<UpdateTypeSettingType, String> UPDATE_TYPE_SETTING_TYPE_KEY;

    static {
        UPDATE_TYPE_SETTING_TYPE_KEY = new HashMap<>();
        UPDATE_TYPE_SETTING_TYPE_KEY.put(UpdateTypeSettingType.NEW_LISTING, "includeNewListings");
        UPDATE_TYPE_SETTING_TYPE_KEY.put(UpdateTypeSettingType.PRICE_CHANGE, "includePriceChanges");
        UPDATE_TYPE_SETTING_TYPE_KEY.put(UpdateTypeSettingType.TOUR_INSIGHT, "includeTourInsights");
        UPDATE_TYPE_SETTING_TYPE_KEY.put(UpdateTypeSettingType.STATUS_CHANGE, "includeStatusChanges");
        UPDATE_TYPE_SETTING_TYPE_KEY.put(UpdateTypeSettingType.OPEN_HOUSE, "includeOpenHouses");
        UPDATE_TYPE_SETTING_TYPE_KEY.put(UpdateTypeSettingType.SOLD_LISTING, "includeSoldListings");
    }

    /**
     * Same role as the table above, but for shared-favorite types. Only the two types entered here
     * are ever sent.
     */
    private static final Map<SharedFavoriteTypeSettingType, String> SHARED_FAV_TYPE_SETTING_TYPE_KEY = new HashMap<SharedFavoriteTypeSettingType, String>() {{
        put(SharedFavoriteTypeSettingType.SHARED_SEARCH_FAVORITE, "includeSharedSearchFavorites");
        put(SharedFavoriteTypeSettingType.SHARED_SEARCH_COMMENT, "includeSharedSearchComments");
    }};

    /**
     * Each field may be null, meaning that group is not part of the request.
     */
    private final List<SavedSearchAlertSetting> savedSearchAlertSettings;
    private final FavoritesAlertSettings favoriteAlertSettings;
    private final List<SharedFavoriteAlertSettings> sharedFavoriteAlertSettings;
    private final RecommendationsAlertSettings recommendationsAlertSettings;
    private final ToursAlertSettings toursAlertSettings;
    private final List<HomeReportSettings> homeReportSettings;
    /**
     * Each of the six type maps holds the types the caller set, each mapped to its on/off value.
     * The maps stay empty unless the builder was given entries for them.
     */
    private final Map<UpdateTypeSettingType, Boolean> emailFavoriteTypeSettings;
    private final Map<UpdateTypeSettingType, Boolean> emailSavedSearchTypeSettings;
    private final Map<SharedFavoriteTypeSettingType, Boolean> emailSharedFavTypeSetting;
    private final Map<UpdateTypeSettingType, Boolean> pushFavoriteTypeSettings;
    private final Map<UpdateTypeSettingType, Boolean> pushSavedSearchTypeSettings;
    private final Map<SharedFavoriteTypeSettingType, Boolean> pushSharedFavTypeSetting;

    private static final String EMAIL_KEY = "email";
    private static final String MOBILE_KEY = "mobile";
    private static final String TEXT_KEY = "text";

    /**
     * Tells the base task to parse the reply as an ApiResponse wrapping a ResultMap.
     */
    private static final Type expectedResponseType = new TypeToken<ApiResponse<ResultMap>>(){}.getType();

    public ChangeAlertSettingsTask(Context context, Callback<ResultMap> listener, FavoritesAlertSettings favoriteAlertSettings,
                                   List<SavedSearchAlertSetting> savedSearchAlertSettings, RecommendationsAlertSettings recommendationsAlertSettings,
                                   ToursAlertSettings toursAlertSettings) {

        // This shortcut sets only the four groups passed in. Its type maps stay empty, so none of
        // the three update-type fields are sent.
        this(context, listener, new ParamsBuilder()
                .setFavoriteAlertSettings(favoriteAlertSettings)
                .setSavedSearchAlertSettings(savedSearchAlertSettings)
                .setRecommendationsAlertSettings(recommendationsAlertSettings)
                .setToursAlertSettings(toursAlertSettings));
    }

    public ChangeAlertSettingsTask(Context context, Callback<ResultMap> listener, ParamsBuilder paramsBuilder) {
        super(context, listener, expectedResponseType);

        // The type maps are taken from the builder by reference, not copied. Further set calls on
        // the same builder after this constructor runs change what this task sends.
        this.savedSearchAlertSettings = paramsBuilder.savedSearchAlertSettings;
        this.favoriteAlertSettings = paramsBuilder.favoriteAlertSettings;
        this.sharedFavoriteAlertSettings = paramsBuilder.sharedFavoriteAlertSettings;
        this.recommendationsAlertSettings = paramsBuilder.recommendationsAlertSettings;
        this.toursAlertSettings = paramsBuilder.toursAlertSettings;
        this.homeReportSettings = paramsBuilder.homeReportSettings;
        this.emailFavoriteTypeSettings = paramsBuilder.emailFavoriteTypeSettings;
        this.emailSavedSearchTypeSettings = paramsBuilder.emailSavedSearchTypeSettings;
        this.emailSharedFavTypeSetting = paramsBuilder.emailSharedFavTypeSetting;
        this.pushFavoriteTypeSettings = paramsBuilder.pushFavoriteTypeSettings;
        this.pushSavedSearchTypeSettings = paramsBuilder.pushSavedSearchTypeSettings;
        this.pushSharedFavTypeSetting = paramsBuilder.pushSharedFavTypeSetting;

        // Create the uri
        Uri.Builder builder = new Uri.Builder();
        // Only the scheme and path are set on the URI here.
        builder.scheme("https");
        builder.path("/stingray/mobile/api-update-notification-settings");
        this.uri = builder.build();
    }

    /**
     * Collects optional settings before the task is built. Each setter returns the builder so
     * calls can be chained, and a later call replaces an earlier value.
     */
    public static class ParamsBuilder {
        private List<SavedSearchAlertSetting> savedSearchAlertSettings;
        private FavoritesAlertSettings favoriteAlertSettings;
        private List<SharedFavoriteAlertSettings> sharedFavoriteAlertSettings;
        private RecommendationsAlertSettings recommendationsAlertSettings;
        private ToursAlertSettings toursAlertSettings;
        private List<HomeReportSettings> homeReportSettings;
        private final Map<UpdateTypeSettingType, Boolean> emailFavoriteTypeSettings = new HashMap<>();
        private final Map<UpdateTypeSettingType, Boolean> emailSavedSearchTypeSettings = new HashMap<>();
        private final Map<SharedFavoriteTypeSettingType, Boolean> emailSharedFavTypeSetting = new HashMap<>();
        private final Map<UpdateTypeSettingType, Boolean> pushFavoriteTypeSettings = new HashMap<>();
        private final Map<UpdateTypeSettingType, Boolean> pushSavedSearchTypeSettings = new HashMap<>();
        private final Map<SharedFavoriteTypeSettingType, Boolean> pushSharedFavTypeSetting = new HashMap<>();

        /**
         * The list is copied, so later changes to the caller's list do not affect the request.
         * Passing null clears the group so that it is omitted.
         */
        public ParamsBuilder setSavedSearchAlertSettings(List<SavedSearchAlertSetting> savedSearchAlertSettings) {
            if(savedSearchAlertSettings != null){
                this.savedSearchAlertSettings = new ArrayList<>(savedSearchAlertSettings);
            }
            else{
                this.savedSearchAlertSettings = null;
            }
            return this;
        }

        public ParamsBuilder setFavoriteAlertSettings(FavoritesAlertSettings favoriteAlertSettings) {
            this.favoriteAlertSettings = favoriteAlertSettings;
            return  this;
        }

        /**
         * Works like the saved-search setter: the list is copied, and null drops the loginGroups
         * field.
         */
        public ParamsBuilder setSharedFavoriteAlertSettings(List<SharedFavoriteAlertSettings> sharedFavoriteAlertSettings) {
            if(sharedFavoriteAlertSettings != null){
                this.sharedFavoriteAlertSettings = new ArrayList<>(sharedFavoriteAlertSettings);
            }
            else{
                this.sharedFavoriteAlertSettings = null;
            }
            return  this;
        }

        public ParamsBuilder setRecommendationsAlertSettings(RecommendationsAlertSettings recommendationsAlertSettings) {
            this.recommendationsAlertSettings = recommendationsAlertSettings;
            return this;
        }

        public ParamsBuilder setToursAlertSettings(ToursAlertSettings toursAlertSettings) {
            this.toursAlertSettings = toursAlertSettings;
            return this;
        }

        /**
         * An empty list is kept as an empty list rather than null, so it is still sent as "[]".
         */
        public ParamsBuilder setHomeReportSettings(List<HomeReportSettings> homeReportSettings) {
            if(homeReportSettings != null){
                this.homeReportSettings = new ArrayList<>(homeReportSettings);
            }
            else{
                this.homeReportSettings = null;
            }
            return this;
        }

        /**
         * Routes one on/off value into one of four maps, chosen by channel and category.
         * SHARED_SEARCH is stored together with FAVORITE. Any other category, a channel other than
         * EMAIL or MOBILE, or a null channel changes nothing. For example, (MOBILE, SAVED_SEARCH,
         * PRICE_CHANGE, false) puts PRICE_CHANGE→false into pushSavedSearchTypeSettings.
         */
        public ParamsBuilder setUpdateTypeSetting(AlertsChannelType alertChannelType, ListingUpdateCategory listingUpdateCategory, UpdateTypeSettingType updateTypeSettingType, boolean on) {
            if(alertChannelType == AlertsChannelType.EMAIL){
                if (listingUpdateCategory == ListingUpdateCategory.SAVED_SEARCH) {
                    emailSavedSearchTypeSettings.put(updateTypeSettingType, on);
                } else if (listingUpdateCategory == ListingUpdateCategory.FAVORITE || listingUpdateCategory == ListingUpdateCategory.SHARED_SEARCH) {
                    emailFavoriteTypeSettings.put(updateTypeSettingType, on);
                }
            }
            else if(alertChannelType == AlertsChannelType.MOBILE){
                if (listingUpdateCategory == ListingUpdateCategory.SAVED_SEARCH) {
                    pushSavedSearchTypeSettings.put(updateTypeSettingType, on);
                } else if (listingUpdateCategory == ListingUpdateCategory.FAVORITE || listingUpdateCategory == ListingUpdateCategory.SHARED_SEARCH) {
                    pushFavoriteTypeSettings.put(updateTypeSettingType, on);
                }
            }

            return this;
        }

        /**
         * Picks the email or push map by channel. Other channels are ignored, and setting the same
         * type again overwrites its value.
         */
        public ParamsBuilder setSharedFavoriteTypeSetting(AlertsChannelType reportChannelType, SharedFavoriteTypeSettingType sharedFavoriteTypeSetting, boolean on) {
            if(reportChannelType == AlertsChannelType.EMAIL){
                emailSharedFavTypeSetting.put(sharedFavoriteTypeSetting, on);
            }
            else if(reportChannelType == AlertsChannelType.MOBILE){
                pushSharedFavTypeSetting.put(sharedFavoriteTypeSetting, on);
            }

            return this;
        }

    }

    @Override
    public PostData getPostData() {

        // Every request carries created_via with the fixed value 5, even when no setting groups
        // are included.
        final PostData.FormBuilder builder = new PostData.FormBuilder()
                .add("created_via", Integer.toString(5));

        // Each group is tested for null independently. Any combination of the form fields below
        // can be present, including none of them.
        JsonObject favoritesJson = buildFavoritesJson();
        if (favoritesJson != null) {
            builder.add("favorites", favoritesJson.toString());
        }

        JsonArray sharedFavoritesJson = buildSharedFavoritesJson();
        if (sharedFavoritesJson != null) {
            builder.add("loginGroups", sharedFavoritesJson.toString());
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

        JsonArray homeReportJson = buildHomeReportJSON();
        if (homeReportJson != null) {
            builder.add("homeReports", homeReportJson.toString());
        }

        JsonObject favoriteTypeJSON = buildFavoriteTypeJSON();
        if(favoriteTypeJSON != null){
            builder.add("favoriteUpdateTypes", favoriteTypeJSON.toString());
        }

        JsonObject savedSearchTypeJSON = buildSavedSearchTypeJSON();
        if(savedSearchTypeJSON != null){
            builder.add("savedSearchUpdateTypes", savedSearchTypeJSON.toString());
        }

        JsonObject sharedFavoriteTypeJSON = buildSharedFavoriteTypeJSON();
        if(sharedFavoriteTypeJSON != null){
            builder.add("sharedFavoriteUpdateTypes", sharedFavoriteTypeJSON.toString());
        }

        return builder.build();
    }

    /**
     * Frequencies are sent as the ids of their AlertsFrequencyType values, and a null frequency
     * leaves its key out. When both frequencies are null, "{}" is still sent under favorites.
     */
    private JsonObject buildFavoritesJson() {

        if(favoriteAlertSettings == null){
            return null;
        }

        JsonObject json = new JsonObject();

        if(favoriteAlertSettings.getMobileFreq() != null){
            json.addProperty(MOBILE_KEY, favoriteAlertSettings.getMobileFreq().getId());
        }

        if(favoriteAlertSettings.getEmailFreq() != null){
            json.addProperty(EMAIL_KEY, favoriteAlertSettings.getEmailFreq().getId());
        }

        return json;
    }

    /**
     * Produces one object per login group, keyed by "id", with the optional mobile and email
     * frequency ids. An empty list produces "[]".
     */
    private JsonArray buildSharedFavoritesJson() {

        if(sharedFavoriteAlertSettings == null){
            return null;
        }

        JsonArray json = new JsonArray();

        for(SharedFavoriteAlertSettings sfas: sharedFavoriteAlertSettings){
            JsonObject sfas_obj = new JsonObject();
            sfas_obj.addProperty("id", sfas.getLoginGroupId());

            if(sfas.getMobileFreq() != null){
                sfas_obj.addProperty(MOBILE_KEY, sfas.getMobileFreq().getId());
            }

            if(sfas.getEmailFreq() != null){
                sfas_obj.addProperty(EMAIL_KEY, sfas.getEmailFreq().getId());
            }

            json.add(sfas_obj);
        }

        return json;
    }

    /**
     * Tours use the mobile and text channels, not email. Their frequencies are reduced to 0 or 1
     * rather than sent as ids.
     */
    private JsonObject buildToursJSON() {

        if(toursAlertSettings == null){
            return null;
        }

        JsonObject json = new JsonObject();

        if(toursAlertSettings.getMobileFreq() != null){
            json.addProperty(MOBILE_KEY, convertFrequencyToBinaryInt(toursAlertSettings.getMobileFreq()));
        }

        if(toursAlertSettings.getTextFreq() != null){
            json.addProperty(TEXT_KEY, convertFrequencyToBinaryInt(toursAlertSettings.getTextFreq()));
        }

        return json;
    }

    private JsonArray buildSavedSearchJSON() {

        if(savedSearchAlertSettings == null){
            return null;
        }

        JsonArray json = new JsonArray();

        // Order follows the list, one JSON object per saved search.
        for(SavedSearchAlertSetting sas: savedSearchAlertSettings){
            JsonObject sas_obj = new JsonObject();

            // A search that has an id is referred to by that id alone. A search without one is
            // sent by name and query instead, so the server gets enough to identify it.
            if(sas.getId() != null){
                sas_obj.addProperty("id", sas.getId());
            }
            else{
                sas_obj.addProperty("name", sas.getName());
                sas_obj.addProperty("query", sas.getSavedSearchQuery());
            }
            if(sas.getMobileFreq() != null){
                sas_obj.addProperty(MOBILE_KEY, sas.getMobileFreq().getId());
            }
            if(sas.getEmailFreq() != null){
                sas_obj.addProperty(EMAIL_KEY, sas.getEmailFreq().getId());
            }

            json.add(sas_obj);
        }

        return json;
    }

    /**
     * Each home report contributes only its ePostcardId and active flag. No frequency is involved.
     */
    private JsonArray buildHomeReportJSON() {

        if(homeReportSettings == null){
            return null;
        }

        JsonArray json = new JsonArray();

        for(HomeReportSettings hrs: homeReportSettings){
            JsonObject hrs_obj_addr = new JsonObject();

            hrs_obj_addr.addProperty("ePostcardId", hrs.getEpostcardId());
            hrs_obj_addr.addProperty("isActive", hrs.isActive());

            json.add(hrs_obj_addr);
        }

        return json;
    }

    /**
     * Like tours, recommendation frequencies are sent as 0/1 flags, but here under the mobile and
     * email keys.
     */
    private JsonObject buildRecommendationsJSON() {

        if(recommendationsAlertSettings == null){
            return null;
        }

        JsonObject json = new JsonObject();

        if(recommendationsAlertSettings.getMobileFreq() != null){
            json.addProperty(MOBILE_KEY, convertFrequencyToBinaryInt(recommendationsAlertSettings.getMobileFreq()));
        }

        if(recommendationsAlertSettings.getEmailFreq() != null){
            json.addProperty(EMAIL_KEY, convertFrequencyToBinaryInt(recommendationsAlertSettings.getEmailFreq()));
        }

        return json;
    }

    /**
     * Collapses a frequency into an on/off flag: NEVER gives 0 and any other value gives 1. The
     * call equals(frequencyType) is made on the NEVER constant, so a null argument gives 1 rather
     * than throwing.
     */
    private int convertFrequencyToBinaryInt(final AlertsFrequencyType frequencyType) {
        return (AlertsFrequencyType.NEVER.equals(frequencyType)) ? 0 : 1;
    }

    /**
     * Returns null, which omits favoriteUpdateTypes, only when both maps are empty. Otherwise a
     * channel key is added only for a non-empty map. For example, if only push values were set,
     * the result is {"mobile":{...}} with no email key.
     */
    private JsonObject buildFavoriteTypeJSON(){
        if(Util.isEmpty(emailFavoriteTypeSettings) && Util.isEmpty(pushFavoriteTypeSettings)){
            return null;
        }
        JsonObject json = new JsonObject();

        if(Util.isNotEmpty(emailFavoriteTypeSettings)){
            json.add(EMAIL_KEY, buildUpdateTypeJSON(emailFavoriteTypeSettings));
        }
        if(Util.isNotEmpty(pushFavoriteTypeSettings)){
            json.add(MOBILE_KEY, buildUpdateTypeJSON(pushFavoriteTypeSettings));
        }

        return json;
    }

    /**
     * Same shape as the favorites version, built from the saved-search maps.
     */
    private JsonObject buildSavedSearchTypeJSON(){
        if(Util.isEmpty(emailSavedSearchTypeSettings) && Util.isEmpty(pushSavedSearchTypeSettings)){
            return null;
        }
        JsonObject json = new JsonObject();

        if(Util.isNotEmpty(emailSavedSearchTypeSettings)){
            json.add(EMAIL_KEY, buildUpdateTypeJSON(emailSavedSearchTypeSettings));
        }
        if(Util.isNotEmpty(pushSavedSearchTypeSettings)){
            json.add(MOBILE_KEY, buildUpdateTypeJSON(pushSavedSearchTypeSettings));
        }

        return json;
    }

    /**
     * Same pattern, but the inner objects are built from the shared-favorite key table.
     */
    private JsonObject buildSharedFavoriteTypeJSON(){
        if(Util.isEmpty(emailSharedFavTypeSetting) && Util.isEmpty(pushSharedFavTypeSetting)){
            return null;
        }

        JsonObject json = new JsonObject();

        if(Util.isNotEmpty(emailSharedFavTypeSetting)){
            json.add(EMAIL_KEY, buildSharedFavoriteTypeJson(emailSharedFavTypeSetting));
        }
        if(Util.isNotEmpty(pushSharedFavTypeSetting)){
            json.add(MOBILE_KEY, buildSharedFavoriteTypeJson(pushSharedFavTypeSetting));
        }

        return json;
    }

    /**
     * For example, {NEW_LISTING: true, PRICE_CHANGE: false} becomes
     * {"includeNewListings":true,"includePriceChanges":false}. The property order follows the
     * HashMap's iteration order.
     */
    private JsonObject buildUpdateTypeJSON(final Map<UpdateTypeSettingType, Boolean> typeSettings){

        JsonObject json = new JsonObject();
        for(UpdateTypeSettingType type: typeSettings.keySet()){

            // A type with no entry in the key table is skipped rather than written under a null
            // key.
            if(!UPDATE_TYPE_SETTING_TYPE_KEY.containsKey(type)){
                continue;
            }

            json.addProperty(UPDATE_TYPE_SETTING_TYPE_KEY.get(type), typeSettings.get(type));
        }

        return json;
    }

    /**
     * For example, {SHARED_SEARCH_COMMENT: true} becomes {"includeSharedSearchComments":true}.
     * Types outside the two-entry table are skipped.
     */
    private JsonObject buildSharedFavoriteTypeJson(final Map<SharedFavoriteTypeSettingType, Boolean> typeSettings){
        JsonObject json = new JsonObject();
        for(SharedFavoriteTypeSettingType type: typeSettings.keySet()){

            if(!SHARED_FAV_TYPE_SETTING_TYPE_KEY.containsKey(type)){
                continue;
            }

            json.addProperty(SHARED_FAV_TYPE_SETTING_TYPE_KEY.get(type), typeSettings.get(type));
        }

        return json;
    }
}
