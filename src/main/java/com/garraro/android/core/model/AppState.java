/*
 * Holds the app-wide state that outlives a single screen: the signed-in user's cached data, search
 * parameters and history, tours and open-house results, bouncer flags, map and sort choices, and a
 * custom location that it serves as a CustomLocationProvider. setFields copies a downloaded mobile
 * config into these fields and reloads the shared pseudo-enum managers. updateUserSettings runs on
 * each login change: it clears per-user data on logout and flushes viewed listings on login. Many
 * setters are synchronized on the instance; the notifications map and the tour insight map each
 * use their own lock. Only non-transient fields go through Java serialization, so init must
 * restore the Android handles after an instance is read back.
 */
package com.garraro.android.core.model;

import android.app.Application;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import com.garraro.android.core.analytics.RiftEvent;
import com.garraro.android.core.dagger.GenericEarlyEntryPointsKt;
import com.garraro.android.core.mobileConfig.BasicMobileConfig;
import com.garraro.android.core.mobileConfig.CodeConfig;
import com.garraro.android.core.mobileConfig.DBConfig;
import com.garraro.android.core.mobileConfig.DiffBasedMobileConfig;
import com.garraro.android.core.mobileConfig.GISPersonalization;
import com.garraro.android.core.model.bouncer.BouncerData;
import com.garraro.android.core.model.events.LoginEvent;
import com.garraro.android.core.model.events.SharedSearchLoginGroupUpdatedEvent;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.model.homes.ListingType;
import com.garraro.android.core.model.homes.PropertyType;
import com.garraro.android.core.model.homes.TourInsightConfirmationData;
import com.garraro.android.core.model.homes.UIPropertyType;
import com.garraro.android.core.model.openhouses.OpenHouseListItemTuple;
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.core.model.sharedSearch.LoginGroupsInfo;
import com.garraro.android.core.model.tours.CartResult;
import com.garraro.android.core.model.tours.TourRequest;
import com.garraro.android.core.model.tours.ToursResult;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.net.http.PersistentCookieStore;
import com.garraro.android.core.notifications.INotifiable;
import com.garraro.android.core.repo.CustomLocationProvider;
import com.garraro.android.core.task.MarkListingViewedTask;
import com.garraro.android.core.util.EventBusUtil;
import com.garraro.android.core.util.InMemoryLRUCache;
import com.garraro.android.core.util.Util;
import com.garraro.android.domain.model.profile.UserProfileImageSet;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.MortgageCalculatorAppStateData;
import com.garraro.android.persistence.room.spao.SharedPreferencesExtensionsKt;

import java.io.IOException;
import java.io.ObjectOutputStream;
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
 * Serializable, so a read-back instance skips the constructor and has every transient field set to
 * null until the setters, init or the lazy getters fill them.
 */
@Deprecated
public class AppState implements Serializable, CustomLocationProvider {
    /**
     * File names for the JSON pieces of state; the fields they go with are transient, so their
     * contents are not part of this object's own serialized form.
     */
    public static final String APP_STATE_FILENAME_JSON = "appState.json";
    public static final String SEARCH_PARAMS_FILENAME_JSON = "searchParams.json";
    public static final String SEARCH_HISTORY_FILENAME_JSON = "searchHistory.json";
    public static final String BOUNCER_FLAGS_FILENAME_JSON = "bouncerData.json";
    public static final String TOURS_DATA_FILENAME_JSON = "toursResult.json";
    public static final String TOUR_INSIGHT_CONFIRMATION_DATA_FILENAME_JSON = "tourInsightConfirmationData.json";
    public static final String ID_VERIFICATION_DATA_FILENAME_JSON = "idVerification.json";
    public static final String NOTIFICATIONS_DATA_FILENAME_JSON = "notificationsData.json";



    private static final String LOG_TAG = "AppState";

    /**
     * Cap on the debug event list in recordRiftEvent; at the cap the oldest event is dropped
     * before each add.
     */
    public static final int MAX_RIFT_DEBUG_EVENTS = 200;

    public static final long NO_START_TIME = -1;
    /**
     * Cap on getSearchHistory, enforced in addSearchToHistory.
     */
    public static final int MAX_RECENT_SEARCHES = 10;
    public static final int MAX_COMMUTES = 6;

    // Guards access to notificationsMap
    private static final transient Object notificationMapLock = new Object();

    /**
     * The Android handles are transient, so they are null after deserialization until init sets
     * them again.
     */
    private transient Resources resources;
    private transient Application application;
    /*
       * Custom location chosen by the user; null when not set.
       */
    private Double customLatitude;
    private Double customLongitude;
    public transient BrokerageSearchParameters brokerageSearchParameters;
    transient List<BrokerageSearchParameters> searchHistory;
    transient BouncerData bouncerData;

    transient CartResult cartResult;
    transient ToursResult toursResult;
    transient List<TourRequest> upcomingTours;
    transient IDVerificationStatus idVerificationStatus;
    transient List<OpenHouseListItemTuple> futureOpenHouseListItemTuples;
    /**
     * Not transient, so the ids of recently viewed homes survive serialization; updateUserSettings
     * sends its keys to the server on login.
     */
    private InMemoryLRUCache<Long,Object> recentlyViewedHomesCache;
    private transient IHome recentlySearchedHome;
    private transient UserProfileImageSet userProfileImageSet;
    transient GISPersonalization gisPersonalization;
    transient LinkedHashMap<Integer, INotifiable> notificationsMap;
    private LoginGroupsInfo loginGroupsInfo;
    /**
     * Can stay null; the getter then returns a fresh empty set that is not stored here.
     */
    private Set<Long> loginGroupIdsWithUnreadComments;
    private List<Long> avmSupportedMarkets;
    private List<Long> ownerPhotoUploadDisabledDataSources;
    private Double avmZoomLevelTriggerThreshold;
    private List<Long> sellToBuyCustomerIncentiveBusinessMarkets;
    private SearchResultSortMethod lastSearchSortMethod;
    private SearchResultSortMethod lastFavoritesAndCommentsSortMethod;

    private MapTileSettingType mapTileSetting;

    //Tour insight confirmation data keyed by property id
    transient Map<Long, TourInsightConfirmationData> insightConfirmationData;

    /**
     * Older members, kept for the older SaveAppStateService and AppStateDataDeserializationManager:
     * the login last given to updateUserSettings (or read back by the manager), and the saved
     * mortgage calculator state.
     */
    transient Login login;
    transient MortgageCalculatorAppStateData mortgageCalculatorAppStateData;

    /*
     * Private bouncer overrides for testing purposes.
     * Maps bouncer id to the bouncer value.
     */
    private Map<Integer,String> overrideBouncers;

    // Location search history cache
    private InMemoryLRUCache<String, Object> searchFormLocationHistory;

    /**
     * Transient and filled only while recordRiftEvents is true, so recorded events are lost when
     * the object is serialized.
     */
    private transient List<RiftEvent> riftDebugEvents;
    private boolean recordRiftEvents = false;

    /**
     * Last time NHFY ViewModel viewed.
     */
    private Date dateOfLastViewedNHFYRequest;

    /**
     * Resolved lazily in getCookieStore so the cookie store is only created when cookies are
     * cleared on logout.
     */
    private transient Provider<PersistentCookieStore> persistentCookieStoreProvider;

    /**
     * Changing this number makes Java serialization reject any AppState written with the old
     * value.
     */
    private static final long serialVersionUID = 2L;

    private static final String WEB_SERVER_URI_SCHEME = "http";

    /**
     * The constructor only stores the Android handles; every other field starts null and is
     * created lazily or filled by setFields and the setters.
     */
    public AppState(Application application, Resources resources, Provider<PersistentCookieStore> persistentCookieStoreProvider) {
        this.resources = resources;
        this.application = application;
        this.persistentCookieStoreProvider = persistentCookieStoreProvider;
    }

    /**
     * Applies the values of the given mobile config to {@link AppState}
     * @param diffBasedMobileConfig
     */
    public synchronized void setFields(final DiffBasedMobileConfig diffBasedMobileConfig) {

        // Each of the four parts of the config may be null; only the parts that are present
        // overwrite state, so a partial config leaves the rest as it was.
        BasicMobileConfig basicMobileConfig = diffBasedMobileConfig.getBasicMobileConfig();
        final CodeConfig codeConfig = diffBasedMobileConfig.getCodeConfig();
        final DBConfig dbConfig = diffBasedMobileConfig.getDbConfig();
        final GISPersonalization gisPersonalization = diffBasedMobileConfig.getGisPersonalization();

        if (basicMobileConfig != null) {
            avmSupportedMarkets = basicMobileConfig.getAvmSupportedMarkets();
            avmZoomLevelTriggerThreshold = basicMobileConfig.getAvmZoomLevelTriggerThreshold();
            ownerPhotoUploadDisabledDataSources = basicMobileConfig.getOwnerPhotoUploadDisabledDataSources();
            sellToBuyCustomerIncentiveBusinessMarkets = basicMobileConfig.getSellToBuyCustomerIncentiveBusinessMarkets();
            // A config without bouncer data keeps the bouncers already held rather than clearing
            // them.
            if (basicMobileConfig.getBouncerData() != null) {
                setBouncerData(basicMobileConfig.getBouncerData());
            }
        }

        if (codeConfig != null) {
            // Update various static metadata lists
            ListingType.getManager().reloadInstances(codeConfig.getListingTypes());
            SourceAndForeclosureStatus.getManager().reloadInstances(codeConfig.getSourceAndForeclosureStatuses());
            PropertyType.getManager().reloadInstances(codeConfig.getPropertyTypes());
            UIPropertyType.getManager().reloadInstances(codeConfig.getUiPropertyTypes());
            ServiceRegionType.getManager().reloadInstances(codeConfig.getServiceRegionTypes());
            ServicePolicy.getManager().reloadInstances(codeConfig.getServicePolicies());
        }

        // A missing personalization block leaves the current one in place; only updateUserSettings
        // on logout and clear set it to null.
        if (gisPersonalization != null) {
            this.gisPersonalization = gisPersonalization;
        }

        if (dbConfig != null) {
            DataSource.getManager().reloadInstances(dbConfig.getDataSources());
        }
    }

    /**
     * Reloads a pseudo-enum manager from base; with a parent id it treats base as changes on top
     * of what the manager already holds.
     */
    public static <T extends PseudoEnum> void mergeConfigData(List<T> base, Long parentId, PseudoEnumManager<T> pseudoEnumManager) {
        // A null list leaves the manager untouched.
        if (base == null) {
            return;
        }

        // A null or 0 parent id means base is a full list and is loaded as is; any other id merges
        // base into the current instances.
        if (!Util.nullToValue(parentId, 0l).equals(0l)) {
            // Example: the manager holds ids 1, 2, 3 and base holds a new id 2 and id 4; old 2 is
            // removed, new 2 and 4 are appended, giving 1, 3, 2, 4.
            List<T> copiedBase = pseudoEnumManager.getAllModifiable();
            for (int i = 0; i < base.size(); i++) {
                T item = base.get(i);
                T mergedItem =
                        pseudoEnumManager.findById(item.getId());
                // Items are matched by id, so an item in base replaces the held item with the same
                // id instead of adding a duplicate.
                if (mergedItem != null) {
                    copiedBase.remove(mergedItem);
                }
                copiedBase.add(item);
            }
            base = copiedBase;
        }
        pseudoEnumManager.reloadInstances(base);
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

    public List<Long> getSellToBuyCustomerIncentiveBusinessMarkets() {
        // Created lazily and stored, so callers always get a list they can change in place.
        if (sellToBuyCustomerIncentiveBusinessMarkets == null) {
            sellToBuyCustomerIncentiveBusinessMarkets = new ArrayList<>();
        }
        return sellToBuyCustomerIncentiveBusinessMarkets;
    }

    public Double getAvmZoomLevelTriggerThreshold() {
        // 17.4 is the default used until a config supplies a threshold.
        if (avmZoomLevelTriggerThreshold == null) {
            return 17.4;
        }
        return avmZoomLevelTriggerThreshold;
    }

    public GISPersonalization getGisPersonalization() {
        return gisPersonalization;
    }

    public void setGisPersonalization(GISPersonalization gisPersonalization) {
        this.gisPersonalization = gisPersonalization;
    }

    public void updateGISPersonalizationViewedListings(Long... propertyIds) {
        // Does nothing when no personalization is loaded, such as after logout; each given id is
        // stored with the value 1 in the viewed-listings map.
        if (gisPersonalization != null) {
            Map<Long, Integer> viewedListings = gisPersonalization.getViewedListings();
            for (int i = 0; i < propertyIds.length; i++) {
                viewedListings.put(propertyIds[i], 1);
            }
        }
    }

    public void updateGISPersonalizationFavoriteType(Long propertyId, Integer favoriteType) {
        if (gisPersonalization == null) {
            return;
        }
        Map<Long, Integer> favoriteProperties = gisPersonalization.getFavoriteProperties();
        // A favorite type of 0 removes the property from the favorites map; any other value adds
        // it or replaces the stored type.
        if (favoriteType == 0) {
            favoriteProperties.remove(propertyId);
        } else {
            favoriteProperties.put(propertyId, favoriteType);
        }
    }

    /**
     * Called with the new and the previous login; a null login means the user signed out.
     */
    public synchronized void updateUserSettings(Login login, Login previousLogin) {
        Logger.i(LOG_TAG, "login: " + (login != null));
        this.login = login;

        //unset user settings on logout
        if (login == null) {
            // Logout drops all per-user cached data and wipes the user shared preferences, but the
            // tour insight map is emptied in place rather than set to null.
            this.userProfileImageSet = null;
            this.cartResult = null;
            this.idVerificationStatus = null;
            this.toursResult = null;
            this.upcomingTours = null;
            this.futureOpenHouseListItemTuples = null;
            this.gisPersonalization = null;
            if (this.insightConfirmationData != null) {
                this.insightConfirmationData.clear();
            }
            SharedPreferencesExtensionsKt
                    .clearAndApply(GenericEarlyEntryPointsKt.getEarlyDependency()
                            .getUserSharedPreferences());
        }

        // The NHFY viewed date is reset on logout, on first login and when a different login id
        // replaces the previous one; it is kept only when the same user logs in again.
        if (previousLogin == null || login == null || !login.getLoginId().equals(previousLogin.getLoginId())) {
            this.dateOfLastViewedNHFYRequest = null;
        }

        if (login == null) {
            //clear out cookies
            getCookieStore().clearCookies();
        }

        if (login != null) {
            // A failure to tag the logger with the login id is only logged, so it cannot stop the
            // rest of the login handling.
            try {
                Logger.d("redfin", "Setting login ID for Crashlytics");
                Logger.INSTANCE.setUserInfo(Long.toString(login.getLoginId()));
            } catch (Exception exc) {
                Logger.exception(LOG_TAG, "Error setting login ID on Crashlytics", exc);
            }

            //flush cached viewed listings
            if (getRecentlyViewedHomesCache() != null) {
                // The keys are copied into an array before the task starts; the cache itself is
                // not cleared here.
                Set<Long> ids = getRecentlyViewedHomesCache().keySet();
                MarkListingViewedTask markListingViewedTask = new MarkListingViewedTask(ids.toArray(new Long[ids.size()]), application, (result, t) -> {
                    // The callback only logs: a null result or any code other than NO_ERROR is
                    // reported, and nothing is retried.
                    if (result != null) {
                        if (result.getResultCode() != ApiResponse.Code.NO_ERROR) {
                            Logger.exception(LOG_TAG,"Error flushing cached viewed listings to server: " + result.getErrorMessage());
                        }
                    }
                    else {
                        Logger.exception(LOG_TAG,"Error flushing cached viewed listings to server: NULL result");
                    }
                });
                markListingViewedTask.execute();
            }

            // LoginEvent is posted on the main looper, so subscribers get it on the UI thread even
            // when updateUserSettings runs on a worker thread.
            new Handler(Looper.getMainLooper()).post( () ->  EventBusUtil.postEvent(new LoginEvent(login)) );
        }
    }

    /**
     * Returns the cached image set for the currently logged in user.
     * @return
     */
    public UserProfileImageSet getUserProfileImageSet() {
        return userProfileImageSet;
    }

    /**
     * Sets the cached user image set
     * @param userProfileImageSet
     */
    public void setUserProfileImageSet(UserProfileImageSet userProfileImageSet) {
        this.userProfileImageSet = userProfileImageSet;
    }

    /**
     * Get the cached bouncer data. See {@link BouncerData}
     * @return
     */
    public BouncerData getBouncerData() {
        return bouncerData;
    }

    /**
     * Set local cache of bouncer data. See {@link BouncerData}
     *
     * @param bouncerData
     */
    public synchronized void setBouncerData(BouncerData bouncerData) {
        this.bouncerData = bouncerData;
    }

    public void setRecentlySearchedHome(IHome recentlyViewedHome) {
        // A home whose country code has an empty id is still stored; the empty id is only logged
        // with the types and property id for debugging.
        if ((recentlyViewedHome != null) && (recentlyViewedHome.getCountryCode() != null)) {
            if (recentlyViewedHome.getCountryCode().getId().isEmpty()) {
                CountryCode countryCode = recentlyViewedHome.getCountryCode();
                Logger.d(LOG_TAG,"Invalid country code ID when setting recently searched home: '"
                        + countryCode.getId() + "'. "
                        + "Type of country code: " + countryCode.getClass().getName() + ". "
                        + "Type of home: " + recentlyViewedHome.getClass().getName() + ". "
                        + "Property id: " + recentlyViewedHome.getPropertyId());
            }
        }
        this.recentlySearchedHome = recentlyViewedHome;
    }

    public IHome getRecentlySearchedHome() {
        return this.recentlySearchedHome;
    }

    @Deprecated
    public CountryCode getLastSearchedCountryCode() {
        CountryCode countryCode = null;

        // Uses the last searched home's country when there is one; otherwise derives it from the
        // device's default locale.
        IHome recentlySearchedHome = getRecentlySearchedHome();
        if (recentlySearchedHome != null) {
            countryCode = recentlySearchedHome.getCountryCode();
        }
        else {
            try {
                // getISO3Country throws MissingResourceException when the locale has no
                // three-letter country code, which falls back to CountryCode.getDefault().
                String iso3Code = Locale.getDefault().getISO3Country();
                countryCode = CountryCode.fromISO3Code(iso3Code);
            }
            catch (MissingResourceException ex) {
                //no ISO3 code available for the default locale's country
                countryCode = CountryCode.getDefault();
            }
        }
        return countryCode;
    }

    public LinkedHashMap<Integer, INotifiable> getNotificationsMap() {
        synchronized (notificationMapLock) {
            // Returns a copy under the lock so callers can iterate it while another thread
            // replaces the map; null stays null.
            return this.notificationsMap != null ? new LinkedHashMap(this.notificationsMap) : null;
        }
    }

    public void setNotificationsMap(LinkedHashMap<Integer, INotifiable> map) {
        synchronized (notificationMapLock) {
            if (map != null) {
                // Stores a copy, so later changes to the caller's map do not reach the stored one.
                this.notificationsMap = new LinkedHashMap(map);
            } else {
                this.notificationsMap = null;
            }
        }
    }

    public LoginGroupsInfo getLoginGroupsInfo() {
        return this.loginGroupsInfo;
    }

    public void setLoginGroupsInfo(LoginGroupsInfo loginGroupsInfo) {
        this.loginGroupsInfo = loginGroupsInfo;
        // Every set posts SharedSearchLoginGroupUpdatedEvent, even when the value is unchanged or
        // null.
        EventBusUtil.postEvent(new SharedSearchLoginGroupUpdatedEvent());
    }

    public Set<Long> getLoginGroupIdsWithUnreadComments() {
        // The empty set returned for null is not stored, so changes made to it are not kept.
        return this.loginGroupIdsWithUnreadComments == null ? new HashSet<Long>() : this.loginGroupIdsWithUnreadComments;
    }

    public void setLoginGroupIdsWithUnreadComments(Set<Long> loginGroupIdsWithUnreadComments) {
        this.loginGroupIdsWithUnreadComments = loginGroupIdsWithUnreadComments;
    }

    public MapTileSettingType getMapTileSetting() {
        return this.mapTileSetting;
    }

    public void setMapTileSetting(MapTileSettingType mapTileSetting) {
        this.mapTileSetting = mapTileSetting;
    }

    /**
     * Call after reading a serialized AppState back, since deserialization does not run the
     * constructor and leaves these transient handles null.
     */
    synchronized public void init(Application application, Resources resources, Provider<PersistentCookieStore> persistentCookieStoreProvider) {
        this.persistentCookieStoreProvider = persistentCookieStoreProvider;
        this.resources = resources;
        this.application = application;
    }

    @Deprecated
    public BrokerageSearchParameters getSearchParameters() {
        // Created lazily, so the getter never returns null.
        if (this.brokerageSearchParameters == null) {
            brokerageSearchParameters = new BrokerageSearchParameters();
        }
        return brokerageSearchParameters;
    }

    public List<BrokerageSearchParameters> getSearchHistory() {
        if (this.searchHistory == null) {
            searchHistory = new LinkedList<>();
        }
        return searchHistory;
    }

    public void setSearchHistory(List<BrokerageSearchParameters> searchHistory) {
        this.searchHistory = searchHistory;
    }

    public synchronized void addSearchToHistory(BrokerageSearchParameters newSearch) {
        // Removing an equal search first moves a repeated search to the front instead of listing
        // it twice.
        getSearchHistory().remove(newSearch);
        // Example: with 10 entries and a new search, index 9 is dropped and the new one goes to
        // index 0, keeping 10; a repeated search shrinks the list to 9 first, so nothing is
        // dropped.
        if (getSearchHistory().size() >= MAX_RECENT_SEARCHES) {
            getSearchHistory().remove(getSearchHistory().size() - 1);
        }
        getSearchHistory().add(0, newSearch);
    }

    public boolean isRecordingRiftEvents() {
        return recordRiftEvents;
    }
    public synchronized void setRecordRiftEvents(boolean shouldRecordRiftEvents) {
        this.recordRiftEvents = shouldRecordRiftEvents;
    }

	/**
	 * Clears the Custom Location
	 */
    public synchronized void clearCustomLocation() {
        this.customLatitude = null;
        this.customLongitude = null;
    }

	/**
	 * Set a custom location to center searches and such on.
	 * @param latitude
	 * @param longitude
	 */
    public synchronized void setCustomLocation(final double latitude, final double longitude) {
        this.customLatitude = latitude;
        this.customLongitude = longitude;
    }

    @Override
    public Double getCustomLatitude() {
        return this.customLatitude;
    }

    @Override
    public Double getCustomLongitude() {
        return this.customLongitude;
    }

    /**
     * Set the last sort method the user selected on a search result list.
     * @param sortMethod
     */
    public synchronized void setLastSearchSortMethod(SearchResultSortMethod sortMethod) {
        this.lastSearchSortMethod = sortMethod;
    }

    public synchronized SearchResultSortMethod getLastSearchSortMethod() {
        return this.lastSearchSortMethod;
    }

    /**
     * Set the last sort method the user selected on a favorites and comments result list.
     * @param sortMethod
     */
    public synchronized void setLastFavoritesAndCommentsSortMethod(SearchResultSortMethod sortMethod) {
        this.lastFavoritesAndCommentsSortMethod = sortMethod;
    }

    public synchronized SearchResultSortMethod getLastFavoritesAndCommentsSortMethod() {
        return this.lastFavoritesAndCommentsSortMethod;
    }

    /**
     * Get the cached location search history
     * @return
     */
    public InMemoryLRUCache<String, Object> getSearchFormLocationHistory() {
        if (searchFormLocationHistory == null) {
            // Holds up to 50 location entries; being non-transient, it survives serialization.
            searchFormLocationHistory = new  InMemoryLRUCache<>(50);
        }
        return searchFormLocationHistory;
    }

    /**
     * A cache of recently viewed homes.
     * @return
     */
    public InMemoryLRUCache<Long,Object> getRecentlyViewedHomesCache() {
        // Created lazily with room for 50 homes, so callers never get null.
        if (recentlyViewedHomesCache == null) {
            recentlyViewedHomesCache = new  InMemoryLRUCache<Long,Object>(50);
        }
        return recentlyViewedHomesCache;
    }

    /**
     * Created lazily; overrides kept here are separate from the bouncerData downloaded with the
     * config.
     */
    synchronized public Map<Integer, String> getOverrideBouncers() {
        if (overrideBouncers == null) {
            overrideBouncers = new HashMap<Integer, String>(5);
        }
        return overrideBouncers;
    }

    private PersistentCookieStore getCookieStore() {
        // Each call asks the provider, so the cookie store is not held by this object.
        return persistentCookieStoreProvider.get();
    }

    /**
     * Stores a bouncer override value in the app state. This should be used only for testing purposes.
     * @param bouncerId
     * @param value
     */
    synchronized public void overrideBouncerFlag(Integer bouncerId, String value) {
        getOverrideBouncers().put(bouncerId, value);
    }

    synchronized public void clearBouncerOverrides() {
        getOverrideBouncers().clear();
    }

    public CartResult getCartResult() {
        return cartResult;
    }

    synchronized public void setCartResult(CartResult persistedCartResult) {
        this.cartResult = persistedCartResult;
    }

    public List<OpenHouseListItemTuple> getOpenHouseListItems() {
        return futureOpenHouseListItemTuples;
    }



    synchronized public void setFutureOpenHouseListItems(List<OpenHouseListItemTuple> tuples) {
        futureOpenHouseListItemTuples = tuples;
    }

    public IDVerificationStatus getIdVerificationStatus() {
        return this.idVerificationStatus;
    }

    synchronized public void setIdVerificationStatus(IDVerificationStatus idVerificationStatus) {
        this.idVerificationStatus = idVerificationStatus;
    }

    public ToursResult getToursResult() {
        return this.toursResult;
    }

    synchronized public void setToursResult(ToursResult persistedToursResult) {
        this.toursResult = persistedToursResult;
    }

    public List<TourRequest> getUpcomingTours() {
        return this.upcomingTours;
    }

    synchronized public void setUpcomingTours(List<TourRequest> persistedUpcomingTours) {
        this.upcomingTours = persistedUpcomingTours;
    }

    public TourInsightConfirmationData getConfirmationDataForHome(IHome home) {
        // The tour insight methods lock on the map itself, so a map must be set with
        // setInsightConfirmationData or setConfirmationData before any of them is called; entries
        // are keyed by the home's property id.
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

    public void setConfirmationData(Map<Long, TourInsightConfirmationData> confirmationData) {
        this.insightConfirmationData = confirmationData;
    }

    public Map<Long, TourInsightConfirmationData> getInsightConfirmationData() {
        return this.insightConfirmationData;
    }
    public void setInsightConfirmationData(Map<Long, TourInsightConfirmationData> insightConfirmationData) {
        this.insightConfirmationData = insightConfirmationData;
    }

    /**
     * Remove confirmation data that is no longer valid
     */
    public void filterInvalidConfirmationData() {
        synchronized (insightConfirmationData) {
            // Keys are copied to an array first so entries can be removed while looping without
            // changing a key set that is being iterated.
            Object[] keys = insightConfirmationData.keySet().toArray();
            for (int i = 0; i < keys.length; i++) {
                TourInsightConfirmationData data = insightConfirmationData.get(keys[i]);
                // Entries whose data reports they are no longer valid are removed; the rest stay.
                if (!data.isStillValid()) {
                    insightConfirmationData.remove(keys[i]);
                }
            }
        }
    }

    public List<RiftEvent> getRiftDebugEvents() {
        // Created lazily, and the returned view is read-only but still shows events recorded
        // later.
        if (riftDebugEvents == null) {
            riftDebugEvents = new ArrayList<>();
        }
        // Prevent modifying the list outside of this class
        return Collections.unmodifiableList(riftDebugEvents);
    }

    public void recordRiftEvent(RiftEvent event) {
        // Events are dropped unless recording has been switched on with setRecordRiftEvents.
        if (!this.isRecordingRiftEvents()) {
            return;
        }
        if (riftDebugEvents == null) {
            riftDebugEvents = new ArrayList<>();
        }
        // Example: with 200 events stored, index 0 is removed before the add, so the list stays at
        // 200 with the oldest gone.
        if (riftDebugEvents.size() >= AppState.MAX_RIFT_DEBUG_EVENTS) {
            // Remove the oldest event, since we have the limit on the number we track
            riftDebugEvents.remove(0);
        }
        riftDebugEvents.add(event);
    }

    public void clearAllRiftEvents() {
        if (riftDebugEvents != null) {
            riftDebugEvents.clear();
        }
    }

    /** Gets the time that NHFY request was last viewed **/
    synchronized public Date getDateOfLastViewedNHFYRequest() {
        return this.dateOfLastViewedNHFYRequest;
    }

    /** Sets the time that NHFY request was last viewed by the client **/
    synchronized public void setDateOfLastViewedNHFYRequest(Date date) {
        this.dateOfLastViewedNHFYRequest = date;
    }

    /**
     * Stores the login without the logout clearing, cookie handling or events that
     * updateUserSettings runs.
     */
    public void setLogin(Login login) {
        this.login = login;
    }

    /**
     * Writes the login held here (null when signed out) as one object.
     */
    public void writeLoginToObjectStream(ObjectOutputStream oos) throws IOException {
        // login is transient, so it is written here as a separate object rather than with the rest
        // of AppState.
        oos.writeObject(login);
    }

    /**
     * The values of the mobile config are held in this object's own fields (setFields), which a
     * full save writes with the object, so nothing more is kept before it.
     */
    public void saveMobileConfig() {
    }

    public void setMortgageCalculatorAppStateData(MortgageCalculatorAppStateData mortgageCalculatorAppStateData) {
        this.mortgageCalculatorAppStateData = mortgageCalculatorAppStateData;
    }

    /**
     * Bouncer data is kept unless clearBouncers is true; the login, custom location, caches,
     * bouncer overrides and sort methods are also left as they are.
     */
    public void clear(boolean clearBouncers) {
        if (clearBouncers) {
            this.bouncerData = null;
        }

        this.recentlySearchedHome = null;
        this.userProfileImageSet = null;
        this.brokerageSearchParameters = null;
        this.searchHistory = null;
        this.cartResult = null;
        this.toursResult = null;
        this.upcomingTours = null;
        this.idVerificationStatus = null;
        this.gisPersonalization = null;
        // The tour insight map becomes null, so one must be set again before the confirmation-data
        // methods run.
        this.insightConfirmationData = null;
        this.riftDebugEvents = null;
        this.notificationsMap = null;
        this.loginGroupsInfo = null;
        this.loginGroupIdsWithUnreadComments = null;
        this.mapTileSetting = null;

        this.dateOfLastViewedNHFYRequest = null;
    }
}
