/*
 * Converts homes and tour requests into the card models the UI draws. It also answers smaller
 * display questions about a home: its tour button wording, icon drawable, badge, sort-column text
 * and last sale date. Every full card request ends in one createHomeCardData overload. That
 * overload asks the visibility helper for a listing and then builds either a listing-based card or
 * a property-based card. Both builders use the same injected collaborators: the visibility helper
 * for access-gated values, the photos calculator for image URLs, the login manager for access
 * level and agent, and the app state for the tour cart.
 */
package com.garraro.android.util;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;
import android.util.Pair;

import com.garraro.android.R;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.model.home.SashData;
import com.garraro.android.feature.multisteptourcheckout.rentals.uiModels.PropertyTypeIndicator;
import com.garraro.android.logging.Logger;
import com.garraro.android.mobileConfig.MobileConfigV2;
import com.garraro.android.model.AccessLevel;
import com.garraro.android.model.AppState;
import com.garraro.android.model.DataSource;
import com.garraro.android.model.DisplayLevel;
import com.garraro.android.model.DisplayLevelValue;
import com.garraro.android.model.Distance;
import com.garraro.android.model.Market;
import com.garraro.android.model.SearchResultSortMethod;
import com.garraro.android.model.SearchStatus;
import com.garraro.android.model.ServicePolicy;
import com.garraro.android.model.agent.AgentType;
import com.garraro.android.model.bouncer.Feature;
import com.garraro.android.model.homes.CorgiExtra;
import com.garraro.android.model.homes.CorgiHome;
import com.garraro.android.model.homes.CorgiLastSaleInfo;
import com.garraro.android.model.homes.GISHome;
import com.garraro.android.model.homes.GISProtoHomeWrapper;
import com.garraro.android.model.homes.HomeCardData;
import com.garraro.android.model.homes.HomeSquareCardData;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.model.homes.IListing;
import com.garraro.android.model.homes.ListingPhotoType;
import com.garraro.android.model.newHomesForYou.UserFeedUpdateSource;
import com.garraro.android.model.tours.TourButtonTextType;
import com.garraro.android.model.tours.TourRequestItem;
import com.garraro.android.util.extensions.HomeCardDataExtKt;
import com.garraro.android.util.homeCards.HomeCardDataProvider;
import com.garraro.android.view.HomeCardView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One shared instance is provided by the injector; the constructor assigns every field and the
 * methods shown only read them.
 */
@Singleton
public class SearchResultDisplayHelperUtil implements HomeCardDataProvider<IHome> {
    /**
     * Tag given to the logger for the user photo failure and the null service policy message.
     */
    private static final String LOG_TAG = "SearchResultDisplayHelperUtil";
    @SuppressWarnings("WeakerAccess")
    public static final String LEFT = "_l";

    /**
     * Source of access-gated display values: price, address, beds, baths, distance, attribution
     * and the listing used to pick the card path.
     */
    VisibilityHelper visibilityHelper;
    AppState appState;
    PhotosCalculator photosCalculator;
    /**
     * Supplies the current login for user photo URLs and the partner agent check, and the user's
     * access level for data source attribution.
     */
    LoginManager loginManager;
    private StringResolver stringResolver;
    /**
     * Feature flag lookup, read only by isHot.
     */
    Bouncer bouncer;

    @Inject
    public SearchResultDisplayHelperUtil(VisibilityHelper visibilityHelper, AppState appState, PhotosCalculator photosCalculator,
                                         LoginManager loginManager, StringResolver stringResolver, Bouncer bouncer) {
        this.visibilityHelper = visibilityHelper;
        this.appState = appState;
        this.photosCalculator = photosCalculator;
        this.loginManager = loginManager;
        this.stringResolver = stringResolver;
        this.bouncer = bouncer;
    }

    /**
     * Turns an IHome into an object that is easy to work with when creating a small HomeCardSquareView.
     *
     * @param context  To be used to access string resources.
     * @param home     The home to create HomeSquareCardData for.
     * @param cartId   The cart id stored on the object.
     * @return The HomeSquareCardData object.
     */
    public HomeSquareCardData createHomeSquareData(Context context, IHome home, Long cartId, MobileConfigV2 mobileConfig) {
        // Small-size photo for the square card; when the helper returns null the card gets a null
        // photo URL instead of failing.
        DisplayLevelValue<String> homeCardPhotoUrl = visibilityHelper.getHomeCardPhotoUrl(home, HomeCardView.Size.SMALL, context, mobileConfig);

        HomeSquareCardData cardData = new HomeSquareCardData();
        cardData.setPrice(visibilityHelper.getPriceDisplay(home, false));
        cardData.setPhotoUrl(homeCardPhotoUrl != null ? homeCardPhotoUrl.getValue() : null);
        cardData.setAddress(visibilityHelper.getStreetAddressForDisplay(home));
        cardData.setCityStateZip(visibilityHelper.getCityStateZip(home));
        // Sashes are filtered by the access level from the visibility helper, the same rule
        // getSashes applies to full cards.
        cardData.setSashDatas(home.getSashes(visibilityHelper.getUserAccessLevel()));
        // The two-argument findHomeIcon passes true, so non-rental homes get the list variant of
        // the icon.
        cardData.setHomeIconResourceId(findHomeIcon(context, home));
        cardData.setRedfinListingAgent(isRedfinListingAgent(home));
        cardData.setCartId(cartId);
        return cardData;
    }

    /**
     * When the request carries a home, it is rendered like any other home card; otherwise a bare
     * card is built from the request's own address fields, with every home-derived value computed
     * from null.
     */
    public HomeCardData createTourHomeCardData(Context context, TourRequestItem tourRequestItem, Location currentLocation, HomeCardView.Size size, MobileConfigV2 mobileConfig) {
        if (tourRequestItem.getHome() != null) {
            return createHomeCardData(context, tourRequestItem.getHome(), currentLocation, size, mobileConfig);
        } else {
            // Street falls back to the literal Undisclosed when the request has none.
            String address = "Undisclosed";
            if (tourRequestItem.getPropertyAddressStreet() != null)
                address = tourRequestItem.getPropertyAddressStreet();
            // Starts as a single space so the length check below, which needs more than one
            // character, treats it as empty until a city, state or zip replaces it.
            String cityZipCode = " ";
            if (tourRequestItem.getPropertyAddressCity() != null)
                cityZipCode = tourRequestItem.getPropertyAddressCity();
            if (tourRequestItem.getPropertyAddressStateCode() != null) {
                // Example with no city, state XY and zip 12345: the space fails the check, so the
                // text becomes XY; that has length 2, so the zip is appended to give XY 12345.
                // With a city named C the result is C, XY 12345.
                if (cityZipCode.length() > 1)
                    cityZipCode = cityZipCode + ", " + tourRequestItem.getPropertyAddressStateCode();
                else
                    cityZipCode = tourRequestItem.getPropertyAddressStateCode();
            }
            if (tourRequestItem.getPropertyAddressZip() != null) {
                if (cityZipCode.length() > 1)
                    cityZipCode = cityZipCode + " " + tourRequestItem.getPropertyAddressZip();
                else
                    cityZipCode = tourRequestItem.getPropertyAddressZip();
            }

            // The property name goes in the price slot, and the card is flagged as having no MLS
            // with null id and logo; beds, baths, photo type and distance come from the helper's
            // null-home handling.
            return new HomeCardData.Builder()
                    .setAddress(address)
                    .setCityZip(cityZipCode)
                    .setBeds(visibilityHelper.getBedsDisplay(null))
                    .setBaths(visibilityHelper.getBathsDisplay(null))
                    .setSqFt(new DisplayLevelValue<>(null, DisplayLevel.ACCESSIBLE))
                    .setPrice(tourRequestItem.getPropertyName())
                    .setHomeIconResourceId(R.drawable.ico_house)
                    .setNoPhotoType(visibilityHelper.getNoPhotoType(null))
                    .setDistance(visibilityHelper.getDistanceDisplay(null, currentLocation))
                    .setAttributionInfo("")
                    .setHasNoMLS(true)
                    .setMlsId(null)
                    .setMlsLogoFilename(null)
                    .setMobileConfigV2(mobileConfig)
                    .build();
        }
    }

    /**
     * Same as the regular card but records which feed update produced it; oldPrice reaches only
     * the listing path, where it is formatted as a price string.
     */
    public HomeCardData createFeedHomeCardData(Context context, IHome home, Location currentLocation, HomeCardView.Size size, Long oldPrice, UserFeedUpdateSource source, MobileConfigV2 mobileConfig) {
        HomeCardData homeData = createHomeCardData(context, home, currentLocation, size, oldPrice, mobileConfig);
        homeData.setUserFeedUpdateSource(source);
        return homeData;
    }

    public HomeCardData createHomeCardData(Context context, IHome home, Location currentLocation, HomeCardView.Size size, MobileConfigV2 mobileConfig) {
        return createHomeCardData(context, home, currentLocation, size, null, mobileConfig);
    }

    /**
     * Provider entry point: no location and medium size, so distance comes from the helper with a
     * null location.
     */
    @Override
    public HomeCardData createHomeCardData(Context context, IHome home, MobileConfigV2 mobileConfig) {
        return createHomeCardData(context, home, null, HomeCardView.Size.MEDIUM, mobileConfig);
    }
/**
 * This overload and the ones around it fill defaults (no precomputed distance, no index, not a
 * search result) and all land in the nine-argument version.
 */
public HomeCardData createHomeCardData(Context context, IHome home, Location currentLocation,
                                           HomeCardView.Size size, Long oldPrice, MobileConfigV2 mobileConfig) {
        return createHomeCardData(context, home, currentLocation, size, null, null, oldPrice, mobileConfig, false);
    }

    public HomeCardData createHomeCardData(Context context, IHome home, Location currentLocation, HomeCardView.Size size, Distance distance, String homeCardIndex, MobileConfigV2 mobileConfig, boolean isSerpData) {
        return createHomeCardData(context, home, currentLocation, size, distance, homeCardIndex, null, mobileConfig, isSerpData);
    }

    /**
     * Central dispatcher: a non-null listing from the visibility helper sends the home to the
     * listing builder with that listing, and a null one sends it to the property builder. oldPrice
     * is only used on the listing path, and isSerpData only on the property path.
     */
    public HomeCardData createHomeCardData(Context context, IHome home, Location currentLocation, HomeCardView.Size size, Distance distance, String homeCardIndex, Long oldPrice, MobileConfigV2 mobileConfig, boolean isSerpData) {
        HomeCardData cardData;
        IListing listing = visibilityHelper.getListingForIHome(home);
        if (listing != null) {
            cardData = createHomeCardListingData(context, home, listing, currentLocation, distance, size, oldPrice, mobileConfig);
        } else {
            cardData = createHomeCardPropertyData(context, home, currentLocation, distance, size, mobileConfig, isSerpData);
        }
        // The index is applied after either builder returns, so both paths share it; a null index
        // leaves the card unchanged.
        if (homeCardIndex != null)
            cardData.setHomeCardIndex(homeCardIndex);
        return cardData;
    }

    /**
     * Builds the card for a home with a listing: brokerage photos sized for the card, an optional
     * first user-uploaded photo, and listing-specific fields such as square footage, added date,
     * old price and comment count.
     */
    private HomeCardData createHomeCardListingData(Context context, IHome home, IListing listing, Location currentLocation, Distance distance, HomeCardView.Size size, Long oldPrice, MobileConfigV2 mobileConfig) {
        HomeCardData.Builder dataBuilder = new HomeCardData.Builder();

        List<DisplayLevelValue<String>> photos = photosCalculator.calculatePhotoUrlsBrokerage(home, listing, ListingPhotoType.getHomeCardListingPhotoType(size, context), mobileConfig);
        dataBuilder.setPhotoUrls(photos);

        // Anything thrown while computing the user photo, such as from a null mobile config, is
        // logged and swallowed, so the card still builds, just without a user photo.
        try {
            AvailablePhotosHelper availablePhotosHelper = new AvailablePhotosHelper(home.getAvailableUploadedPhotos(), true);
            ArrayList<Integer> availablePhotos = availablePhotosHelper.getPositions();
            ArrayList<String> availableVersions = availablePhotosHelper.getVersions();
            // Both lists must be non-empty; only the first version and first position form the
            // thumbnail URL, while the photo count comes from the helper's total.
            if (availableVersions != null && availableVersions.size() > 0 && availablePhotos != null && availablePhotos.size() > 0) {
                String redfinPhotoUrl = UserPhotoHelper.calculateRedfinPhotoUrl(home, loginManager.getCurrentLogin(), getNotesThumbnailSize(context)
                        , mobileConfig.getBasicMobileConfig().getSecurePhotoServerBaseURL(), availableVersions.get(0), String.valueOf(availablePhotos.get(0)));
                dataBuilder.setUserPhotoUrl(redfinPhotoUrl)
                        .setNumUserPhotos(availablePhotosHelper.getNumPhotos());
            }
        } catch (Exception ex) {
            Logger.exception(LOG_TAG, "Error calculating user photo URL", ex);
        }

        String address = visibilityHelper.getStreetAddressForDisplay(home);

        // The button shows only when the tour logic finds a servicing agent type and the listing
        // itself is activish; the property path checks the home instead.
        boolean showTourButton = !getTourButtonTextType(home).equals(TourButtonTextType.LISTING_NOT_SERVICED) && listing.isActivish();

        // Counted as undisclosed when the street text is missing, matches either placeholder
        // phrase ignoring case, or the street number is not displayed.
        boolean addressIsUndisclosed = (address == null || address.equalsIgnoreCase("undisclosed address") || address.equalsIgnoreCase("Unknown Address") || visibilityHelper.getStreetNumberForDisplay(home) == null);

        // Market name stays null when the home has no market id or the market manager has no entry
        // for it.
        String marketName = null;
        if (home.getMarketId() != null) {
            Market market = (Market) Market.getManager().findById(home.getMarketId());
            if (market != null) {
                marketName = market.getName();
            }
        }

        // Attribution style stays NONE unless the listing's data source is found; the style then
        // depends on the user's access level.
        DataSource.HomecardAttributionType attributionType = DataSource.HomecardAttributionType.NONE;
        DataSource dataSource = (DataSource) DataSource.getManager().findById(listing.getDatasourceId());
        if (dataSource != null) {
            attributionType = dataSource.getHomecardAttributionType(loginManager.getUserAccessLevel());
        }

        // Price text is reused in the chain to decide whether hiding the last sale price matters.
        String price = visibilityHelper.getPriceDisplay(home, false);
        HomeCardDataExtKt.applyRentalsExclusiveData(dataBuilder, home, context.getResources());
        // In the chain, TEXT attribution uses the data source's text and any other style falls
        // back to the helper's attribution. Only LOGO style supplies a logo file name, and the MLS
        // id appears only when the listing allows it. The last sale price is hidden only when the
        // home asks to hide it and a real price shows rather than the no-price string. Favorited
        // means favorite type exactly 1, and a passed-in distance wins over one computed from the
        // current location.
        dataBuilder.setPropertyId(home.getPropertyId())
                .setListingId(home.getListingId())
                .setAddress(address)
                .setLatitude(home.getGeoPoint() == null ? null : home.getGeoPoint().getLatitude())
                .setLongitude(home.getGeoPoint() == null ? null : home.getGeoPoint().getLongitude())
                .setCityZip(visibilityHelper.getCityStateZip(home))
                .setBeds(visibilityHelper.getBedsDisplay(home))
                .setBaths(visibilityHelper.getBathsDisplay(home))
                .setSqFt(visibilityHelper.getSqFtDisplay(listing))
                .setPrice(price)
                .setRedfinListingAgent(isRedfinListingAgent(home))
                .setAttributionInfo(dataSource != null && attributionType == DataSource.HomecardAttributionType.TEXT ? dataSource.getHomecardAttributionText(context.getResources()) : visibilityHelper.getAttributionInfo(home, true))
                .setHomeIconResourceId(findHomeIcon(context, home, true))
                .setHomeIconBadgeResourceId(findHomeIconBadge(home))
                .setDistance(distance != null ? distance : visibilityHelper.getDistanceDisplay(home, currentLocation))
                .setNote(home.getNote())
                .setIsActivish(home.isActivish())
                .setIsAvmProperty(home.isAvmProperty())
                .setLastSaleDate(getLastSaleDate(home))
                .setFavorited(home.getFavoriteType() != null && home.getFavoriteType() == 1)
                .setShortlisted(home.isShortlisted())
                .setShowTourButton(showTourButton)
                .setConversation(home.getConversation())
                .setNumComments(home.getNumComments())
                .setLoginGroupId(home.getLoginGroupId())
                .setCobuyerName(home.getCobuyerName())
                .setCobuyerFaved(home.getCobuyerFaved())
                .setSashTypes(getSashes(home))
                .setAddressIsUndisclosed(addressIsUndisclosed)
                .setHideLastSalePrice(home.hideSalePrice() && !price.equals(context.getString(R.string.home_card_no_price_display)))
                .setMarketName(marketName)
                .setListingAddedDate(listing.getListingAddedDate())
                .setMlsId(listing.shouldShowMlsId() ? listing.getMlsId() : null)
                .setMlsLogoFilename(dataSource != null && attributionType == DataSource.HomecardAttributionType.LOGO ? dataSource.getLogoImageFilename() : null)
                .setOldPrice(oldPrice != null ? StringUtil.getFormattedPriceText(oldPrice.doubleValue()) : null)
                .setMobileConfigV2(mobileConfig)
                .setHome(home);

        return dataBuilder.build();
    }

    /**
     * Builds the card when the visibility helper returned no listing, using the home for square
     * footage and photos; isSearchResult carries the caller's search flag into the card along with
     * a property type indicator.
     */
    private HomeCardData createHomeCardPropertyData(Context context, IHome home, Location currentLocation, Distance distance, HomeCardView.Size size, MobileConfigV2 mobileConfig, boolean isSearchResult) {

        String address = visibilityHelper.getStreetAddressForDisplay(home);

        boolean showTourButton = !getTourButtonTextType(home).equals(TourButtonTextType.LISTING_NOT_SERVICED) && home.isActivish();

        boolean addressIsUndisclosed = (address == null || address.equalsIgnoreCase("undisclosed address") || address.equalsIgnoreCase("Unknown Address") || visibilityHelper.getStreetNumberForDisplay(home) == null);

        String marketName = null;
        if (home.getMarketId() != null) {
            Market market = (Market) Market.getManager().findById(home.getMarketId());
            if (market != null) {
                marketName = market.getName();
            }
        }

        List<DisplayLevelValue<String>> list;
        ListingPhotoType listingPhotoType = ListingPhotoType.getHomeCardListingPhotoType(size, context);

        // Only proto-wrapped rentals use the rentals photo calculation; every other home uses the
        // brokerage one with no listing.
        if ((home instanceof GISProtoHomeWrapper) && home.isRental()) {
            list = photosCalculator.calculatePhotoUrlsRentalsDisplayLevel(home, listingPhotoType, mobileConfig);
        } else {
            list = photosCalculator.calculatePhotoUrlsBrokerage(home, null, listingPhotoType, mobileConfig);
        }

        // The listing here is read straight from the home, separately from the visibility lookup
        // that chose this path; the data source is fetched only when both its id and the user's
        // access level are present.
        DataSource.HomecardAttributionType attributionType = DataSource.HomecardAttributionType.NONE;
        IListing listing = home.getListing();
        DataSource dataSource = null;
        if(listing != null){
            if (listing.getDatasourceId() != null && loginManager.getUserAccessLevel() != null){
                dataSource = (DataSource) DataSource.getManager().findById(listing.getDatasourceId());
                if (dataSource != null) {
                    attributionType = dataSource.getHomecardAttributionType(loginManager.getUserAccessLevel());
                }
            }
        }

        String price = visibilityHelper.getPriceDisplay(home, false);

        HomeCardData.Builder dataBuilder = new HomeCardData.Builder();
        HomeCardDataExtKt.applyRentalsExclusiveData(dataBuilder, home, context.getResources());
        // Rules mirror the listing path: the helper's attribution is used unless a listing, a data
        // source and TEXT style are all present, and the MLS id and LOGO file name both require a
        // listing. This path sets no listing added date, old price or comment count.
        dataBuilder
                .setPropertyId(home.getPropertyId())
                .setListingId(home.getListingId())
                .setAddress(address)
                .setCityZip(visibilityHelper.getCityStateZip(home))
                .setLatitude(home.getGeoPoint() == null ? null : home.getGeoPoint().getLatitude())
                .setLongitude(home.getGeoPoint() == null ? null : home.getGeoPoint().getLongitude())
                .setBeds(visibilityHelper.getBedsDisplay(home))
                .setBaths(visibilityHelper.getBathsDisplay(home))
                .setSqFt(visibilityHelper.getSqFtDisplay(home))
                .setPrice(price)
                .setHomeIconResourceId(findHomeIcon(context, home))
                .setPropertyTypeIndicator(getPropertyTypeIndicator(home))
                .setIsSearchResult(isSearchResult)
                .setHomeIconBadgeResourceId(findHomeIconBadge(home))
                .setPhotoUrls(list)
                .setDistance(distance != null ? distance : visibilityHelper.getDistanceDisplay(home, currentLocation))
                .setNote(home.getNote())
                .setAttributionInfo(listing == null || (attributionType != DataSource.HomecardAttributionType.TEXT || dataSource == null)  ? visibilityHelper.getAttributionInfo(home, true) : dataSource.getHomecardAttributionText(context.getResources()))
                .setFavorited(home.getFavoriteType() != null && home.getFavoriteType() == 1)
                .setShortlisted(home.isShortlisted())
                .setRedfinListingAgent(isRedfinListingAgent(home))
                .setLastSaleDate(getLastSaleDate(home))
                .setIsActivish(home.isActivish())
                .setIsAvmProperty(home.isAvmProperty())
                .setShowTourButton(showTourButton)
                .setConversation(home.getConversation())
                .setLoginGroupId(home.getLoginGroupId())
                .setCobuyerName(home.getCobuyerName())
                .setCobuyerFaved(home.getCobuyerFaved())
                .setSashTypes(getSashes(home))
                .setAddressIsUndisclosed(addressIsUndisclosed)
                .setHideLastSalePrice(home.hideSalePrice() && !price.equals(context.getString(R.string.home_card_no_price_display)))
                .setMarketName(marketName)
                .setMlsId(listing == null ? null : (listing.shouldShowMlsId() ? listing.getMlsId() : null))
                .setMlsLogoFilename(listing == null ? null : (dataSource != null? (attributionType == DataSource.HomecardAttributionType.LOGO ? dataSource.getLogoImageFilename() : null) : null))
                .setMobileConfigV2(mobileConfig)
                .setHome(home);

        return dataBuilder.build();
    }

    /**
     * A null home, a null service policy or a policy without a tour agent type all give
     * LISTING_NOT_SERVICED. The null policy case is logged with the listing id, or the property id
     * when there is no listing. With an agent type, CONNECT or a login whose agent is CONNECT
     * gives the partner wording. Otherwise a listing already in the cart's tour list gives
     * SCHEDULE_TOUR, and anything else GO_TOUR_HOME.
     */
    public TourButtonTextType getTourButtonTextType(IHome home) {
        if (home == null) {
            return TourButtonTextType.LISTING_NOT_SERVICED;
        }
        ServicePolicy servicePolicy = home.getServicePolicy();
        AgentType agentType = null;

        if (servicePolicy != null) {
            agentType = servicePolicy.getTourWithAgentType();
        } else {
            Long objectId;
            String objectName;
            IListing listing = home.getListing();
            if (listing != null) {
                objectId = listing.getListingId();
                objectName = "listing";
            } else {
                objectId = home.getPropertyId();
                objectName = "property";
            }
            Logger.d(LOG_TAG, "Found a null service policy for the " + objectName + " with ID: " + objectId);
        }

        if (agentType == null)
            return TourButtonTextType.LISTING_NOT_SERVICED;
        // The login check runs only after an agent type is found, so a home with no agent type
        // never gets partner wording, even for a partner-assigned login.
        if (agentType.equals(AgentType.CONNECT) || isLoginCurrentlyAssignedToPartnerAgent()) {
            return TourButtonTextType.TOUR_WITH_PARTNER_AGENT;
        } else if (appState.getCartResult() != null && appState.getCartResult().getTourListContainsListing(home.getListing())) {
            return TourButtonTextType.SCHEDULE_TOUR;
        } else {
            return TourButtonTextType.GO_TOUR_HOME;
        }
    }

    /**
     * True only for a serviced, activish GISHome whose search status is not CONTINGENT; any other
     * IHome type gives false. A null home stops at the tour check, which returns not serviced, so
     * isActivish is never reached.
     */
    public boolean isHomeTourable(IHome home) {
        GISHome gisHome = null;
        if (home instanceof GISHome) {
            gisHome = (GISHome) home;
        }
        return getTourButtonTextType(home) != TourButtonTextType.LISTING_NOT_SERVICED && home.isActivish() && gisHome != null && gisHome.getSearchStatus() != SearchStatus.CONTINGENT;
    }

    /**
     * Needs a service policy whose tour agent type equals the specific constant compared here,
     * plus an activish home; a null policy or agent type gives false.
     */
    public boolean isRedfinTourable(IHome home) {
        ServicePolicy servicePolicy = home.getServicePolicy();
        return servicePolicy != null && servicePolicy.getTourWithAgentType() != null && AgentType.REDFIN.equals(servicePolicy.getTourWithAgentType()) && home.isActivish();
    }

    /**
     * Re-reads the current login on each access; a null login or agent counts as not assigned.
     */
    private boolean isLoginCurrentlyAssignedToPartnerAgent() {
        return loginManager.getCurrentLogin() != null && loginManager.getCurrentLogin().getAgent() != null && AgentType.CONNECT.equals(loginManager.getCurrentLogin().getAgent().getAgentType());
    }

    /**
     * Distance and favorite-date sorts show the distance with a unit abbreviation, as a whole
     * number for feet and one decimal otherwise: 350.6 feet shows as 351 and 1.26 in another unit
     * as 1.3. A missing distance gives an empty string.
     */
    public String getDisplayString(IHome home, SearchResultSortMethod sortMethod, Distance distance) {
        String calculation = "";

        switch (sortMethod) {
            case DISTANCE:
            case FAV_DATE:
                if (distance == null) {
                    return "";
                }
                Pair pair = distance.getValueAndUnit();
                String format = pair.second == Distance.Unit.FEET ? "#" : "#.#";
                DecimalFormat formatter = new DecimalFormat(format);
                calculation = formatter.format(pair.first) + " " + ((Distance.Unit) pair.second).getAbbreviation();
                break;
            // Other sorts read the visibility helper's listing. Search status id 4 shows a
            // two-line sold label with the sale date, or nothing when no date is displayed. Any
            // other status shows a two-line days count when the listing has one. No listing gives
            // an empty string.
            default:
                IListing listing = visibilityHelper.getListingForIHome(home);
                if (listing != null) {
                    if (listing.getSearchStatusId() == 4) {
                        String soldDate = visibilityHelper.getLastSaleDateDisplay(home, false);
                        if (!TextUtils.isEmpty(soldDate)) {
                            calculation = "Sold on:\n" + soldDate;
                        } else {
                            calculation = "";
                        }
                    } else {
                        calculation = listing.getDaysOnRedfin() == null ? "" : listing.getDaysOnRedfin() + " days\non Redfin";
                    }
                } else {
                    calculation = "";
                }
                break;
        }

        return calculation;
    }

    /**
     * A null listing or status id 4 picks the sold corner; otherwise listing types 2 and 3 get
     * their own corners and every other type the for-sale corner. The list variant appends _list,
     * so type 3 in a list becomes foreclosure_corner_list.
     */
    @Deprecated
    public int findHomeIconBackground(Context context, IHome home, boolean isForList) {
        IListing listing = visibilityHelper.getListingForIHome(home);
        String iconName;
        // Default to a fully null listing being sold...
        if (listing == null || listing.getSearchStatusId() == 4) {
            iconName = "sold_corner";
        } else {
            switch (listing.getListingType().intValue()) {
                case 2:
                    iconName = "fsbo_corner";
                    break;
                case 3:
                    iconName = "foreclosure_corner";
                    break;
                default:
                    iconName = "for_sale_corner";
                    break;
            }
        }

        if (isForList)
            iconName += "_list";

        // getIdentifier returns 0 when no drawable has that name, so any value that is not
        // positive falls back. Names are resolved in the com.garraro.android package, not the
        // context's own package.
        int resId = context.getResources().getIdentifier(iconName, "drawable", "com.garraro.android");
        if (resId > 0) {
            return resId;
        } else {
            Logger.d("redfin", "Unable to find home icon background: " + iconName + ", returning default");
            return R.drawable.for_sale_corner;
        }
    }
    /**
     * Always requests the list variant; for rentals the flag has no effect.
     */
    public int findHomeIcon(Context context, IHome home) {
        return findHomeIcon(context, home, true);
    }

    /**
     * Delegates to the indicator's factory with the string resolver, so the indicator's text is
     * resolved through it.
     */
    private PropertyTypeIndicator getPropertyTypeIndicator(IHome home) {
        return PropertyTypeIndicator.Companion.create(home, false, stringResolver);
    }

    /**
     * Raw type 13, 3, 4 or 5, and 8 map to the townhouse, condo, multi-family and land suffixes;
     * null or any other code keeps house. Non-rentals use the ico prefix and add _list for lists,
     * so type 3 in a list gives ico_list_condo. Rentals use the icon prefix and never add _list.
     */
    @Deprecated
    public int findHomeIcon(Context context, IHome home, boolean isForList) {
        String typeName = "_house";

        if (home.getPropertyTypeRaw() != null) {
            switch (home.getPropertyTypeRaw().intValue()) {
                case 13:
                    typeName = "_townhouse";
                    break;
                case 3:
                    typeName = "_condo";
                    break;
                case 4:
                case 5:
                    typeName = "_multi_family";
                    break;
                case 8:
                    typeName = "_land";
                    break;
                default:
                    break;
            }
        }

        String iconName = home.isRental() ? "icon" : "ico";
        if (isForList && !home.isRental())
            iconName += "_list";

        iconName += typeName;

        // For rentals, a non-null name from the rentals helper replaces the built name entirely.
        if(home.isRental()){
            String iconNameRental = SearchResultDisplayHelperRentalsUtil.getPropertyTypeIconResourceIdentifier(home);
            if(iconNameRental != null){
                iconName = iconNameRental;
            }
        }

        int resId = context.getResources().getIdentifier(iconName, "drawable", "com.garraro.android");
        if (resId > 0) {
            return resId;
        } else {
            Logger.d("redfin", "Unable to find icon: " + iconName + ", returning default");
        }
        // Fallback when no drawable has that name: the plain house icon from the prefix family
        // that matches the rental status.
        return home.isRental() ? R.drawable.icon_house : R.drawable.ico_house;
    }

    /**
     * Favorite type 1 gives the favorite badge and 2 the views-off icon; any other non-null
     * favorite type gives no badge without looking at notes. Only when there is no favorite type
     * does a shared notes visibility of 3 or less give ico_map_badge_agc. Returning 0 means no
     * badge, since Android never assigns 0 as a resource id.
     */
    public int findHomeIconBadge(IHome home) {
        if (home.getFavoriteType() != null) {
            if (home.getFavoriteType() == 1) {
                return R.drawable.ico_map_badge_fav;
            } else if (home.getFavoriteType() == 2) {
                return com.garraro.android.uikit.R.drawable.bp_views_off;
            }
        } else if (home.getSharedNotesVisibility() != null) {
            if (home.getSharedNotesVisibility() <= 3) {
                return R.drawable.ico_map_badge_agc;
            }
        }
        return 0;
    }

    /**
     * Looks the listing up at AGENT access level rather than the user's own; a null listing gives
     * false.
     */
    public boolean isRedfinListingAgent(IHome home) {
        IListing listing = VisibilityHelper.getListingForIHome(home, AccessLevel.AGENT);
        return listing != null && listing.isRedfinListing();
    }

    /**
     * A null listing is never hot. With the feature flag on, a hot listing that is likely sold or
     * under contract is not reported as hot; with the flag off, the listing's own hot flag is
     * returned unchanged.
     */
    public boolean isHot(IListing listing) {
        if (listing == null) {
            return false;
        }

        boolean isFeatureEnabled = bouncer.isOnAndOfVariant(Feature.LDP_SET_UNDER_CONTRACT_EXPECTATIONS_ANDROID);
        boolean isMarkedAsSold = listing.isLikelyToBeSoldOrUnderContract();
        boolean isHot = listing.isHot();

        if (isFeatureEnabled) {
            // Do not display Hot for properties that are likely to be Sold/Under Contract
            if (isHot && !isMarkedAsSold) {
                return true;
            }
            return false;
        }
        return isHot;
    }

    /**
     * Corgi homes take the date from their extra's last sale info, and any missing link gives
     * null. Other homes convert the listing's last sale time to a Date through its epoch
     * milliseconds, or give null when there is no listing or date.
     */
    public Date getLastSaleDate(IHome home) {
        if (home == null) {
            return null;
        }

        if (home instanceof CorgiHome) {
            Date lastSaleDate = null;
            CorgiExtra corgiExtra = ((CorgiHome) home).getExtra();
            if (corgiExtra != null) {
                CorgiLastSaleInfo corgiLastSaleInfo = corgiExtra.getLastSaleInfo();
                if (corgiLastSaleInfo != null) {
                    lastSaleDate = corgiLastSaleInfo.getSaleListingLastSaleDate();
                }
            }
            return lastSaleDate;
        } else {
            IListing listing = home.getListing();
            if (listing != null && listing.getLastSaleDate() != null) {
                return new Date(listing.getLastSaleDate().toEpochMilli());
            } else {
                return null;
            }
        }
    }

    /**
     * A user photo dimension larger than the thumbnail height in pixels needs SMALL_SIZE; an equal
     * or smaller one is served by THUMBNAIL.
     */
    private ListingPhotoType getNotesThumbnailSize(Context context) {
        int detailedPhotoDimen = context.getResources().getDimensionPixelSize(R.dimen.home_card_user_photo_dimen);
        if (detailedPhotoDimen > ListingPhotoType.THUMBNAIL.getHeight())
            return ListingPhotoType.SMALL_SIZE;
        else
            return ListingPhotoType.THUMBNAIL;
    }

    private List<SashData> getSashes(IHome home) {
        return home.getSashes(visibilityHelper.getUserAccessLevel());
    }



    /**
     * Unlike the instance check that looks the listing up at agent access level, this reads the
     * home's own listing directly; no listing gives false.
     */
    public static boolean isRedfinListing(IHome home) {
        IListing listing = home.getListing();
        return listing != null && listing.isRedfinListing();
    }

    /**
     * Linear scan that keeps the highest listing price. The running maximum starts at 0, so homes
     * without a listing or with a price of 0 or less never win, and ties keep the earlier home. An
     * empty list, or one with no positive price, returns null. For prices 300, 500, 500 it returns
     * the second home.
     */
    public static IHome getMostExpensive(List<IHome> homes) {
        IHome mostExpensive = null;
        long expensivePrice = 0;
        for (int i = 0; i < homes.size(); i++) {
            IListing listing = homes.get(i).getListing();
            if (listing != null && listing.getPrice() > expensivePrice) {
                mostExpensive = homes.get(i);
                expensivePrice = listing.getPrice();
            }
        }

        return mostExpensive;
    }
    /**
     * Reads the home's own listing; no listing gives false, otherwise only PRE_ON_MARKET search
     * status counts.
     */
    public static boolean isComingSoonListing(IHome home) {
        IListing listing = home.getListing();
        return listing != null && listing.getSearchStatus() == SearchStatus.PRE_ON_MARKET;
    }
}
