/*
 * Holds user and session state for the app. This includes config-driven market lists, login-scoped
 * tour, cart, verification and personalization data, search history, notification and bouncer
 * overrides, LRU caches and a custom location. setFields copies values out of a
 * DiffBasedMobileConfig and reloads the pseudo-enum managers. updateUserSettings wipes
 * login-scoped state on logout or user switch, and on login reports cached viewed home ids to the
 * server and posts a LoginEvent. Many fields are transient, so Java serialization skips them, and
 * init must re-supply the application, resources and cookie store provider on a deserialized
 * instance. Some mutators lock the instance, while the notification and confirmation maps use
 * their own monitors.
 */
package com.garraro.android.model;

import android.app.Application;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import com.garraro.android.analytics.RiftEvent;
import com.garraro.android.dagger.GenericEarlyEntryPointsKt;
import com.garraro.android.domain.model.profile.UserProfileImageSet;
import com.garraro.android.logging.Logger;
import com.garraro.android.mobileConfig.BasicMobileConfig;
import com.garraro.android.mobileConfig.CodeConfig;
import com.garraro.android.mobileConfig.DBConfig;
import com.garraro.android.mobileConfig.DiffBasedMobileConfig;
import com.garraro.android.mobileConfig.GISPersonalization;
import com.garraro.android.model.bouncer.BouncerData;
import com.garraro.android.model.events.LoginEvent;
import com.garraro.android.model.events.SharedSearchLoginGroupUpdatedEvent;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.model.homes.ListingType;
import com.garraro.android.model.homes.PropertyType;
import com.garraro.android.model.homes.TourInsightConfirmationData;
import com.garraro.android.model.homes.UIPropertyType;
import com.garraro.android.model.openhouses.OpenHouseListItemTuple;
import com.garraro.android.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.model.sharedSearch.LoginGroupsInfo;
import com.garraro.android.model.tours.CartResult;
import com.garraro.android.model.tours.TourRequest;
import com.garraro.android.model.tours.ToursResult;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.net.http.PersistentCookieStore;
import com.garraro.android.notifications.INotifiable;
import com.garraro.android.persistence.room.spao.SharedPreferencesExtensionsKt;
import com.garraro.android.repo.CustomLocationProvider;
import com.garraro.android.task.MarkListingViewedTask;
import com.garraro.android.util.EventBusUtil;
import com.garraro.android.util.InMemoryLRUCache;
import com.garraro.android.util.Util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Set;

import javax.inject.Provider;

/**
 * The AppState object keeps track of user and session related information.
 */
@Deprecated
public class AppState implements Serializable, CustomLocationProvider {
    /**
     * Version tag checked by Java serialization; changing it makes previously serialized instances
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 2L;
    private static final String LOG_TAG = "AppState";

    /**
     * Transient, so it is null on a deserialized instance until init runs; updateUserSettings
     * hands it to MarkListingViewedTask.
     */
    private transient Application application;

    // Filenames for data persisted to disk
    public static final String APP_STATE_FILENAME_JSON = "appState.json";
    public static final String BOUNCER_FLAGS_FILENAME_JSON = "bouncerData.json";
    public static final String SEARCH_PARAMS_FILENAME_JSON = "searchParams.json";
    public static final String SEARCH_HISTORY_FILENAME_JSON = "searchHistory.json";
    public static final String ID_VERIFICATION_DATA_FILENAME_JSON = "idVerification.json";
    public static final String TOURS_DATA_FILENAME_JSON = "toursResult.json";
    public static final String TOUR_INSIGHT_CONFIRMATION_DATA_FILENAME_JSON = "tourInsightConfirmationData.json";
    public static final String NOTIFICATIONS_DATA_FILENAME_JSON = "notificationsData.json";
    public static final long NO_START_TIME = -1;

    // Maximum number of commutes that we save per user
    public static final int MAX_COMMUTES = 6;

    // The maximum number of recently searched items to show per user account
    public static final int MAX_RECENT_SEARCHES = 10;

    // The maximum number of debug events that will be stored
    protected static final transient int MAX_RIFT_DEBUG_EVENTS = 200;

    /**
     * Static, so this single lock guards notification map access across every AppState instance,
     * not just this one.
     */
    private static final transient Object notificationMapLock = new Object();

    private static final String WEB_SERVER_URI_SCHEME = "http";

    private transient Resources resources;
    /**
     * Resolved through getCookieStore each time cookies are cleared, rather than holding a store
     * instance.
     */
    private transient Provider<PersistentCookieStore> persistentCookieStoreProvider;

    // NON-STATIC MEMBERS
    private transient IHome recentlySearchedHome;
    /**
     * These login-scoped fields are transient, so default Java serialization leaves them out and
     * they come back null.
     */
    transient IDVerificationStatus idVerificationStatus;
    transient ToursResult toursResult;
    transient List<TourRequest> upcomingTours;
    transient List<OpenHouseListItemTuple> futureOpenHouseListItemTuples;
    transient GISPersonalization gisPersonalization;
    /**
     * The confirmation-data methods synchronize on this map object itself, so it must be set
     * through setConfirmationData before any of them runs.
     */
    transient Map<Long, TourInsightConfirmationData> insightConfirmationData;
    transient BrokerageSearchParameters brokerageSearchParameters = null;
    transient List<BrokerageSearchParameters> searchHistory = null;
    transient BouncerData bouncerData;
    transient CartResult cartResult;
    /**
     * Its getter and setter hold notificationMapLock and copy the map in both directions, so a
     * caller's map is never the stored instance; LinkedHashMap keeps insertion order in the
     * copies.
     */
    transient LinkedHashMap<Integer, INotifiable> notificationsMap;

    private LoginGroupsInfo loginGroupsInfo;
    /**
     * May be null; the getter then returns a fresh empty set that is not stored, so adding to that
     * set has no lasting effect.
     */
    private Set<Long> loginGroupIdsWithUnreadComments;
    private MapTileSettingType mapTileSetting;
    private transient UserProfileImageSet userProfileImageSet = null;

    /**
     * Reset by updateUserSettings whenever the login is absent or changes, and by clear.
     */
    private Date dateOfLastViewedNHFYRequest;

    // for rift
    private boolean recordRiftEvents = false;
    /**
     * Transient and created lazily; recordRiftEvent caps it at MAX_RIFT_DEBUG_EVENTS by dropping
     * the oldest entry. The recordRiftEvents flag above is not transient, so it survives
     * serialization while the events do not.
     */
    private transient List<RiftEvent> riftDebugEvents;

    // Sort methods
    private SearchResultSortMethod lastSearchSortMethod;
    private SearchResultSortMethod lastFavoritesAndCommentsSortMethod;

    // A list of owner photo upload disabled data sources
    private List<Long> ownerPhotoUploadDisabledDataSources;

    // A list of markets that that support AVMs for a listing
    private List<Long> avmSupportedMarkets;

    // A list of markets to provide incentive to customers who visit buyer app instead of seller app
    private List<Long> sellToBuyCustomerIncentiveBusinessMarkets;

    // The zoom threshold for a listing after which Large AVM should be shown
    private Double avmZoomLevelTriggerThreshold;

    /**
     * Boxed so that null means no custom location; setCustomLocation and clearCustomLocation
     * always change both coordinates together.
     */
    private Double customLatitude;
    private Double customLongitude;

    // MemoryCache of search bar location lookups, capped at 50 entries
    private InMemoryLRUCache<String, Object> searchFormLocationHistory;

    // MemoryCache of (homeId, metadata) pairs
    private InMemoryLRUCache<Long, Object> recentlyViewedHomesCache;

    // Map of the integer id of the banner to the literal message
    private Map<Integer, String> overrideBouncers;

    /**
     * Only stores the three collaborators; every state field starts null and is filled by
     * setFields, setters or lazy getters.
     */
    public AppState(Application application,
                    Resources resources,
                    Provider<PersistentCookieStore> persistentCookieStoreProvider) {
        this.resources = resources;
        this.application = application;
        this.persistentCookieStoreProvider = persistentCookieStoreProvider;
    }

    /**
     * Applies each config section only when that section is non-null, so a diff that omits a
     * section leaves earlier values in place. Inside the basic section the four market/threshold
     * fields are overwritten even with null values, but bouncer data is replaced only when
     * present. The code section reloads six pseudo-enum managers and the db section reloads
     * DataSource.
     */
    public synchronized void setFields(DiffBasedMobileConfig diffBasedMobileConfig) {

        final BasicMobileConfig basicMobileConfig = diffBasedMobileConfig.getBasicMobileConfig();
        final CodeConfig codeConfig = diffBasedMobileConfig.getCodeConfig();
        final DBConfig dbConfig = diffBasedMobileConfig.getDbConfig();
        final GISPersonalization gisPersonalization = diffBasedMobileConfig.getGisPersonalization();

        if (basicMobileConfig != null) {
            avmSupportedMarkets = basicMobileConfig.getAvmSupportedMarkets();
            avmZoomLevelTriggerThreshold = basicMobileConfig.getAvmZoomLevelTriggerThreshold();
            ownerPhotoUploadDisabledDataSources = basicMobileConfig.getOwnerPhotoUploadDisabledDataSources();
            sellToBuyCustomerIncentiveBusinessMarkets = basicMobileConfig.getSellToBuyCustomerIncentiveBusinessMarkets();
            if (basicMobileConfig.getBouncerData() != null) {
                setBouncerData(basicMobileConfig.getBouncerData());
            }
        }

        if (codeConfig != null) {
            ListingType.getManager().reloadInstances(codeConfig.getListingTypes());
            SourceAndForeclosureStatus.getManager().reloadInstances(codeConfig.getSourceAndForeclosureStatuses());
            PropertyType.getManager().reloadInstances(codeConfig.getPropertyTypes());
            UIPropertyType.getManager().reloadInstances(codeConfig.getUiPropertyTypes());
            ServiceRegionType.getManager().reloadInstances(codeConfig.getServiceRegionTypes());
            ServicePolicy.getManager().reloadInstances(codeConfig.getServicePolicies());
        }

        if (gisPersonalization != null) {
            this.gisPersonalization = gisPersonalization;
        }

        if (dbConfig != null) {
            DataSource.getManager().reloadInstances(dbConfig.getDataSources());
        }
    }

    /**
     * A null list is ignored. When mobileConfigFlags is null or 0 (Util.nullToValue substitutes
     * 0L), the list replaces the manager's instances as given. Otherwise each incoming item evicts
     * the entry findById returns for its id from the manager's modifiable list and is appended, so
     * entries the list omits are kept. Example: existing ids 1, 2, 3 with incoming 2' gives 1, 3,
     * 2'.
     */
    public static <T extends PseudoEnum> void mergeConfigData(List<T> list, Long mobileConfigFlags,
                                                              PseudoEnumManager<T> manager) {

        if (list == null) {
            return;
        }

        if (!Util.nullToValue(mobileConfigFlags, 0L).equals(0L)) {
            final List<T> all = manager.getAllModifiable();
            for (int i = 0; i < list.size(); i++) {
                final T rawPseudoEnum = list.get(i);
                final T duplicatePseudoEnum = manager.findById(rawPseudoEnum.getId());
                if (duplicatePseudoEnum != null) {
                    all.remove(duplicatePseudoEnum);
                }
                all.add(rawPseudoEnum);
            }
            list = all;
        }
        manager.reloadInstances(list);
    }

    public List<Long> getAvmSupportedMarkets() {
        return avmSupportedMarkets;
    }

    public void setAvmSupportedMarkets(List<Long> avmSupportedMarkets) {
        this.avmSupportedMarkets = avmSupportedMarkets;
    }

    public List<Long> getOwnerPhotoUploadDisabledDataSources() {
        return ownerPhotoUploadDisabledDataSources;
    }

    /**
     * Stores an empty list when the config supplied none, so callers always get a non-null list
     * that is kept on this instance.
     */
    public List<Long> getSellToBuyCustomerIncentiveBusinessMarkets() {
        if (sellToBuyCustomerIncentiveBusinessMarkets == null) {
            sellToBuyCustomerIncentiveBusinessMarkets = new ArrayList<>();
        }
        return sellToBuyCustomerIncentiveBusinessMarkets;
    }

    /**
     * Returns 17.4 when setFields received no threshold; that fallback is not stored.
     */
    public Double getAvmZoomLevelTriggerThreshold() {
        if (avmZoomLevelTriggerThreshold == null) {
            return 17.4;
        } else {
            return avmZoomLevelTriggerThreshold;
        }
    }

    public GISPersonalization getGisPersonalization() {
        return gisPersonalization;
    }

    public void setGisPersonalization(GISPersonalization gisPersonalization) {
        this.gisPersonalization = gisPersonalization;
    }

    /**
     * Writes 1 for each id into the personalization's viewedListings map in place; a repeated id
     * just rewrites its entry. Does nothing before personalization is loaded or after logout nulls
     * it.
     */
    public void updateGISPersonalizationViewedListings(Long... viewedNonFavoritedListings) {
        if (gisPersonalization == null) {
            return;
        }
        Map<Long, Integer> viewedListings = gisPersonalization.getViewedListings();

        for (int i = 0; i < viewedNonFavoritedListings.length; i++) {
            viewedListings.put(viewedNonFavoritedListings[i], 1);
        }

    }

    /**
     * A favorite type of 0 removes the home from the favorites map, any other value stores it; the
     * == 0 test unboxes newFavoriteType, so it must not be null.
     */
    public void updateGISPersonalizationFavoriteType(Long homeId, Integer newFavoriteType) {
        if (gisPersonalization == null) {
            return;
        }
        Map<Long, Integer> favorites = gisPersonalization.getFavoriteProperties();
        if (newFavoriteType == 0) {
            favorites.remove(homeId);
        } else {
            favorites.put(homeId, newFavoriteType);
        }
    }

    /**
     * Takes the new login (null for logout) and the one it replaces. On logout it drops
     * login-scoped data, clears user SharedPreferences and cookies. On login it tags the logger
     * with the login id, reports recently viewed home ids to the server and posts a LoginEvent on
     * the main looper.
     */
    public synchronized void updateUserSettings(Login loginModel, Login previousLogin) {
        Logger.i(LOG_TAG, "login: " + (loginModel != null));
        if (loginModel == null) {
            this.userProfileImageSet = null;
            this.cartResult = null;
            this.idVerificationStatus = null;
            this.toursResult = null;
            this.upcomingTours = null;
            futureOpenHouseListItemTuples = null;
            this.gisPersonalization = null;
            // Cleared in place rather than nulled, so the map object stays available to the
            // methods that synchronize on it.
            if (insightConfirmationData != null) {
                insightConfirmationData.clear();
            }
            // Empties the user-scoped SharedPreferences fetched through getEarlyDependency, so
            // stored per-user settings do not carry over to the next login.
            SharedPreferencesExtensionsKt.clearAndApply(
                GenericEarlyEntryPointsKt.getEarlyDependency().getUserSharedPreferences());
        }

        // Kept only when both logins exist with equal ids, e.g. previous id 5 and new id 5 keeps
        // the date, 5 then 7 clears it. getLoginId returns an object, so equals compares values
        // where == on Long would compare references.
        if (previousLogin == null || loginModel == null
            || !loginModel.getLoginId().equals(previousLogin.getLoginId())) {
            this.dateOfLastViewedNHFYRequest = null;
        }

        // Cookies are cleared only on logout; switching directly from one login to another keeps
        // them.
        boolean clearCookies = (loginModel == null);

        if (clearCookies) {
            getCookieStore().clearCookies();
        }

        // If a user is logged in...
        if (loginModel != null) {
            // Any failure while setting the logger's user info is caught and logged, so it cannot
            // stop the viewed-listing report or the LoginEvent.
            try {
                Logger.d("redfin", "Setting login ID for Crashlytics");
                Logger.INSTANCE.setUserInfo(Long.toString(loginModel.getLoginId()));
            } catch (Exception e) {
                Logger.exception(LOG_TAG, "Error setting login ID on Crashlytics", e);
            }

            // Check to see if the user has viewed any listings before they authenticated. If they have,
            // we want to communicate that data to the server(markAsViewedIds).
            if (getRecentlyViewedHomesCache() != null) {

                // getRecentlyViewedHomesCache creates the cache when absent, so the field read
                // directly here is non-null; an empty cache yields an empty id array.
                Set<Long> homesSet = recentlyViewedHomesCache.keySet();
                Long[] viewedHomeIds = new Long[homesSet.size()];
                homesSet.toArray(viewedHomeIds);

                // The callback only logs: a null response or a result code other than NO_ERROR is
                // reported as an exception, and success does nothing.
                MarkListingViewedTask viewedListingReportTask =
                    new MarkListingViewedTask(viewedHomeIds, application,
                        (response, errorMessage) -> {
                            if (response != null) {
                                if (response.getResultCode() != ApiResponse.Code.NO_ERROR) {
                                    Logger.exception(LOG_TAG,
                                        "Error flushing cached viewed listings to server: " + response
                                            .getErrorMessage());
                                }
                            } else {
                                Logger.exception(LOG_TAG, "Error flushing cached viewed listings to server: NULL result");
                            }
                        });
                viewedListingReportTask.execute();
            }

            // Call user event update listeners on the UI thread
            new Handler(Looper.getMainLooper()).post(() -> EventBusUtil.postEvent(new LoginEvent(loginModel)));
        }
    }

    public UserProfileImageSet getUserProfileImageSet() {
        return userProfileImageSet;
    }

    public void setUserProfileImageSet(UserProfileImageSet userProfileImageSet) {
        this.userProfileImageSet = userProfileImageSet;
    }

    public BouncerData getBouncerData() {
        return bouncerData;
    }

    public synchronized void setBouncerData(BouncerData bouncerData) {
        this.bouncerData = bouncerData;
    }

    /**
     * Re-supplies the three transient collaborators, which are null on an instance produced by
     * Java deserialization; performs the same assignments as the constructor.
     */
    public synchronized void init(Application application,
                                  Resources resources,
                                  Provider<PersistentCookieStore> persistentCookieStoreProvider) {
        this.persistentCookieStoreProvider = persistentCookieStoreProvider;
        this.resources = resources;
        this.application = application;
    }

//
// SearchParameters and search history
//

    public void setRecentlySearchedHome(IHome home) {
        // Only logs when a country code exists but its id is empty; the home is stored in every
        // case, including null.
        if (home != null && home.getCountryCode() != null && home.getCountryCode().getId().isEmpty()) {
            final CountryCode countryCode = home.getCountryCode();
            Logger.d(LOG_TAG, "Invalid country code ID when setting recently searched home: '"
                + countryCode.getId() + "'. Type of country code: " + countryCode.getClass().getName()
                + ". Type of home: " + home.getClass().getName() + ". Property id: "
                + home.getPropertyId());
        }
        recentlySearchedHome = home;
    }

    public IHome getRecentlySearchedHome() {
        return recentlySearchedHome;
    }

    /**
     * With a recently searched home it returns that home's country code even if null. Otherwise it
     * maps the default Locale's ISO3 country, and falls back to CountryCode.getDefault on
     * MissingResourceException, which Locale.getISO3Country throws when the country has no
     * three-letter code.
     */
    @Deprecated
    public CountryCode getLastSearchedCountryCode() {
        IHome recentHome = getRecentlySearchedHome();
        if (recentHome != null) {
            return recentHome.getCountryCode();
        } else {
            try {
                return CountryCode.fromISO3Code(Locale.getDefault().getISO3Country());
            } catch (MissingResourceException e) {
                return CountryCode.getDefault();
            }
        }
    }

    /**
     * The copy is taken under the static lock, so callers may iterate or modify it without
     * touching the stored map; null stays null.
     */
    public LinkedHashMap<Integer, INotifiable> getNotificationsMap() {
        synchronized (notificationMapLock) {
            return (notificationsMap != null ? new LinkedHashMap<>(notificationsMap) : null);
        }
    }

    public void setNotificationsMap(LinkedHashMap<Integer, INotifiable> notifications) {
        synchronized (notificationMapLock) {
            if (notifications != null) {
                this.notificationsMap = new LinkedHashMap<>(notifications);
            } else {
                this.notificationsMap = null;
            }
        }
    }

    public LoginGroupsInfo getLoginGroupsInfo() {
        return loginGroupsInfo;
    }

    /**
     * Every call, including one with null, posts a SharedSearchLoginGroupUpdatedEvent through
     * EventBusUtil.
     */
    public void setLoginGroupsInfo(LoginGroupsInfo loginGroupsInfo) {
        this.loginGroupsInfo = loginGroupsInfo;
        EventBusUtil.postEvent(new SharedSearchLoginGroupUpdatedEvent());
    }

    public Set<Long> getLoginGroupIdsWithUnreadComments() {
        return loginGroupIdsWithUnreadComments == null ? new HashSet<>() : loginGroupIdsWithUnreadComments;
    }

    public void setLoginGroupIdsWithUnreadComments(Set<Long> loginIdsWithUnreadComments) {
        this.loginGroupIdsWithUnreadComments = loginIdsWithUnreadComments;
    }

    public MapTileSettingType getMapTileSetting() { return mapTileSetting; }

    public void setMapTileSetting(MapTileSettingType mapTileSetting) { this.mapTileSetting = mapTileSetting; }

    /**
     * Creates and stores default parameters on first use, so the result is never null and edits to
     * it stay on this instance.
     */
    @Deprecated
    public BrokerageSearchParameters getSearchParameters() {
        if (brokerageSearchParameters == null) {

            brokerageSearchParameters = new BrokerageSearchParameters();
        }
        return brokerageSearchParameters;
    }

    /**
     * Newest-first history, created as a LinkedList on first use; addSearchToHistory inserts at
     * index 0 and trims from the end.
     */
    public List<BrokerageSearchParameters> getSearchHistory() {

        if (searchHistory == null) {

            searchHistory = new LinkedList<>();
        }

        return searchHistory;
    }

    /**
     * Removes any equal entry first, so repeating a search moves it to the front instead of
     * duplicating it. Then drops the last entry when the list is full, then inserts at index 0.
     * Example: with 10 entries a new search drops index 9 and the size stays 10; re-adding the
     * entry at index 4 only moves it to index 0.
     */
    public synchronized void addSearchToHistory(BrokerageSearchParameters searchParams) {

        getSearchHistory().remove(searchParams);

        // Create a FIFO cache
        if (getSearchHistory().size() >= MAX_RECENT_SEARCHES) {
            // The size() - 1 argument is an int, so this calls List.remove(int) and removes by
            // index, not by value.
            getSearchHistory().remove(getSearchHistory().size() - 1);
        }

        getSearchHistory().add(0, searchParams);
    }

    /**
     * For rift.  Whether rift debug events are being recorded.
     */
    public boolean isRecordingRiftEvents() {

        return recordRiftEvents;
    }

    public synchronized void setRecordRiftEvents(boolean recordRiftEvents) {

        this.recordRiftEvents = recordRiftEvents;
    }

// CustomLocationProvider

    public synchronized void clearCustomLocation() {

        customLatitude = null;
        customLongitude = null;
    }

    /**
     * The primitives are autoboxed into the Double fields, so a location set here is never null
     * until clearCustomLocation runs.
     */
    public synchronized void setCustomLocation(double lat, double lon) {

        customLatitude = lat;
        customLongitude = lon;
    }

    @Override
    public Double getCustomLatitude() {
        return customLatitude;
    }

    @Override
    public Double getCustomLongitude() {
        return customLongitude;
    }

    public synchronized void setLastSearchSortMethod(SearchResultSortMethod searchResultSortMethod) {

        lastSearchSortMethod = searchResultSortMethod;
    }

    public synchronized SearchResultSortMethod getLastSearchSortMethod() {

        return lastSearchSortMethod;
    }

    public synchronized void setLastFavoritesAndCommentsSortMethod(SearchResultSortMethod searchResultSortMethod) {

        lastFavoritesAndCommentsSortMethod = searchResultSortMethod;
    }

    public synchronized SearchResultSortMethod getLastFavoritesAndCommentsSortMethod() {

        return lastFavoritesAndCommentsSortMethod;
    }

    /**
     * Created on first use with a capacity of 50.
     */
    public InMemoryLRUCache<String, Object> getSearchFormLocationHistory() {
        if (searchFormLocationHistory == null) {
            searchFormLocationHistory = new InMemoryLRUCache<>(50);
        }

        return searchFormLocationHistory;
    }

    /**
     * Same lazy pattern with capacity 50; updateUserSettings reads its key set on login to report
     * viewed homes.
     */
    public InMemoryLRUCache<Long, Object> getRecentlyViewedHomesCache() {
        if (recentlyViewedHomesCache == null) {
            recentlyViewedHomesCache = new InMemoryLRUCache<>(50);
        }

        return recentlyViewedHomesCache;
    }

    /**
     * Created on first use; the initial capacity of 5 is only a sizing hint for the HashMap.
     */
    public synchronized Map<Integer, String> getOverrideBouncers() {
        if (overrideBouncers == null) {
            overrideBouncers = new HashMap<>(5);
        }
        return overrideBouncers;
    }

    /**
     * Asks the provider on every call; the provider is transient, so a deserialized instance needs
     * init before this runs.
     */
    private PersistentCookieStore getCookieStore() {
        return persistentCookieStoreProvider.get();
    }

    /**
     * A later call with the same id replaces the earlier message.
     */
    public synchronized void overrideBouncerFlag(Integer id, String message) {
        getOverrideBouncers().put(id, message);
    }

    public synchronized void clearBouncerOverrides() {
        getOverrideBouncers().clear();
    }

    public CartResult getCartResult() {
        return cartResult;
    }

    public synchronized void setCartResult(CartResult cartResult) {
        this.cartResult = cartResult;
    }

    public List<OpenHouseListItemTuple> getOpenHouseListItems() {
        return futureOpenHouseListItemTuples;
    }

    public synchronized void setFutureOpenHouseListItems(List<OpenHouseListItemTuple> openHouses) {
        futureOpenHouseListItemTuples = openHouses;
    }

    public IDVerificationStatus getIdVerificationStatus() {
        return idVerificationStatus;
    }

    public synchronized void setIdVerificationStatus(
        IDVerificationStatus idVerificationStatus) {
        this.idVerificationStatus = idVerificationStatus;
    }

    public ToursResult getToursResult() {
        return toursResult;
    }

    public synchronized void setToursResult(ToursResult toursResult) {
        this.toursResult = toursResult;
    }

    public List<TourRequest> getUpcomingTours() {
        return upcomingTours;
    }

    public synchronized void setUpcomingTours(List<TourRequest> toursResult) {
        this.upcomingTours = toursResult;
    }

    /**
     * Keyed by property id; returns null when no data was saved for that home.
     */
    public TourInsightConfirmationData getConfirmationDataForHome(IHome home) {
        synchronized (insightConfirmationData) {
            return insightConfirmationData.get(home.getPropertyId());
        }
    }

    public void removeConfirmationDataForHome(IHome home) {
        synchronized (insightConfirmationData) {
            insightConfirmationData.remove(home.getPropertyId());
        }
    }

    public void saveConfirmationDataForHome(IHome home, TourInsightConfirmationData confirmationData) {
        synchronized (insightConfirmationData) {
            insightConfirmationData.put(home.getPropertyId(), confirmationData);
        }
    }

    public void setConfirmationData(Map<Long, TourInsightConfirmationData> insightConfirmationData) {
        this.insightConfirmationData = insightConfirmationData;
    }

    public Map<Long, TourInsightConfirmationData> getInsightConfirmationData() {
        return this.insightConfirmationData;
    }

    /**
     * Keys are copied to an array first, so entries can be removed during the loop without
     * ConcurrentModificationException; each value's isStillValid decides whether it stays.
     */
    public void filterInvalidConfirmationData() {
        synchronized (insightConfirmationData) {
            Object[] keys = insightConfirmationData.keySet().toArray();
            for (int i = 0; i < keys.length; i++) {
                if (!insightConfirmationData.get(keys[i]).isStillValid()) {
                    insightConfirmationData.remove(keys[i]);
                }
            }
        }
    }

    /**
     * Returns a read-only view, not a copy, so later recordRiftEvent calls show through it.
     */
    public List<RiftEvent> getRiftDebugEvents() {
        if (riftDebugEvents == null) {
            riftDebugEvents = new ArrayList<>();
        }

        return Collections.unmodifiableList(riftDebugEvents);
    }

    /**
     * Drops the event while recording is off. At MAX_RIFT_DEBUG_EVENTS it removes index 0 before
     * appending, so the 201st event evicts the first and 200 remain.
     */
    public void recordRiftEvent(RiftEvent event) {
        if (!isRecordingRiftEvents()) {
            return;
        }

        if (riftDebugEvents == null) {
            riftDebugEvents = new ArrayList<>();
        }

        if (riftDebugEvents.size() >= MAX_RIFT_DEBUG_EVENTS) {
            riftDebugEvents.remove(0);
        }

        riftDebugEvents.add(event);
    }

    /**
     * Empties the list in place, so views returned earlier by getRiftDebugEvents become empty as
     * well.
     */
    public void clearAllRiftEvents() {
        if (riftDebugEvents != null) {
            riftDebugEvents.clear();
        }
    }

    public synchronized Date getDateOfLastViewedNHFYRequest() {
        return dateOfLastViewedNHFYRequest;
    }

    public synchronized void setDateOfLastViewedNHFYRequest(Date dateOfLastViewedNHFYRequest) {
        this.dateOfLastViewedNHFYRequest = dateOfLastViewedNHFYRequest;
    }

    /**
     * Resets session data; bouncer data is dropped only when allData is true. Config lists, sort
     * methods, the custom location, both LRU caches, bouncer overrides, open house items and the
     * recording flag are left as they are.
     */
    public void clear(boolean allData) {
        if (allData) {
            bouncerData = null;
        }
        recentlySearchedHome = null;
        userProfileImageSet = null;
        brokerageSearchParameters = null;
        searchHistory = null;
        cartResult = null;
        toursResult = null;
        upcomingTours = null;
        idVerificationStatus = null;
        gisPersonalization = null;
        // Nulls the confirmation map itself, unlike logout in updateUserSettings, which clears it
        // in place.
        insightConfirmationData = null;
        riftDebugEvents = null;
        notificationsMap = null;
        loginGroupsInfo = null;
        loginGroupIdsWithUnreadComments = null;
        mapTileSetting = null;
        dateOfLastViewedNHFYRequest = null;
    }
}
