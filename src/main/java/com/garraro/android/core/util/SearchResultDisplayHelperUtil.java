/*
 * Builds the view models for home cards and square cards from home and listing data. It also
 * answers related display questions: tour button wording, icon and badge resources, and
 * sort-dependent captions. The chain of createHomeCardData overloads fills in defaults and ends in
 * one method. That method picks a listing-based builder when a listing is visible for the home,
 * and a property-only builder otherwise. Both builders share the injected collaborators:
 * visibility rules for display text, a photo calculator, the login state for access levels, and a
 * feature flag service that switches between icon sets. Tour eligibility is decided once in
 * getTourButtonTextType, which both builders and several predicates reuse.
 */
package com.garraro.android.core.util;

import android.content.Context;
import android.content.res.Resources;
import android.location.Location;
import android.text.TextUtils;
import android.util.Pair;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.UserHasBrokerageAgentUseCase;
import com.garraro.android.core.feature.multisteptourcheckout.rentals.uiModels.PropertyTypeIndicator;
import com.garraro.android.core.mobileConfig.MobileConfigV2;
import com.garraro.android.core.model.AccessLevel;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.DataSource;
import com.garraro.android.core.model.DisplayLevel;
import com.garraro.android.core.model.DisplayLevelValue;
import com.garraro.android.core.model.Distance;
import com.garraro.android.core.model.Market;
import com.garraro.android.core.model.SearchResultSortMethod;
import com.garraro.android.core.model.SearchStatus;
import com.garraro.android.core.model.ServicePolicy;
import com.garraro.android.core.model.agent.AgentType;
import com.garraro.android.core.model.bouncer.Feature;
import com.garraro.android.core.model.homes.CorgiExtra;
import com.garraro.android.core.model.homes.CorgiHome;
import com.garraro.android.core.model.homes.CorgiLastSaleInfo;
import com.garraro.android.core.model.homes.GISHome;
import com.garraro.android.core.model.homes.GISProtoHomeWrapper;
import com.garraro.android.core.model.homes.HomeCardData;
import com.garraro.android.core.model.homes.HomeSquareCardData;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.model.homes.IListing;
import com.garraro.android.core.model.homes.ListingPhotoType;
import com.garraro.android.core.model.newHomesForYou.UserFeedUpdateSource;
import com.garraro.android.core.model.tours.TourButtonTextType;
import com.garraro.android.core.model.tours.TourRequestItem;
import com.garraro.android.core.util.extensions.HomeCardDataExtKt;
import com.garraro.android.core.util.homeCards.HomeCardDataProvider;
import com.garraro.android.core.view.HomeCardView;
import com.garraro.android.domain.model.home.SashData;
import com.garraro.android.logging.Logger;
import com.garraro.android.uikit.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * No method writes to the fields after construction; each call reads only its arguments and the
 * injected collaborators. That lets one shared instance serve every caller.
 */
@Singleton
public class SearchResultDisplayHelperUtil implements HomeCardDataProvider<IHome> {

    public static final String LEFT = "_l";
    private static final String LOG_TAG = "SearchResultDisplayHelperUtil";
    VisibilityHelper visibilityHelper;
    AppState appState;
    PhotosCalculator photosCalculator;
    LoginManager loginManager;
    Bouncer bouncer;
    UserHasBrokerageAgentUseCase userHasBrokerageAgentUseCase;
    private StringResolver stringResolver;

    @Inject
    public SearchResultDisplayHelperUtil(VisibilityHelper visibilityHelper,
                                         AppState appState, PhotosCalculator photosCalculator,
                                         LoginManager loginManager, StringResolver stringResolver,
                                         Bouncer bouncer, UserHasBrokerageAgentUseCase userHasBrokerageAgentUseCase) {
        this.visibilityHelper = visibilityHelper;
        this.appState = appState;
        this.photosCalculator = photosCalculator;
        this.loginManager = loginManager;
        this.stringResolver = stringResolver;
        this.bouncer = bouncer;
        this.userHasBrokerageAgentUseCase = userHasBrokerageAgentUseCase;
    }

    /**
     * Builds the compact square card. The photo is requested at the SMALL card size, and a null
     * photo result leaves the photo URL null rather than failing. Sashes are filtered by the
     * visibility helper's user access level, and the icon comes from the list variant of
     * findHomeIcon.
     */
    public HomeSquareCardData createHomeSquareData(Context context, IHome listing, Long lastKnownPrice, MobileConfigV2 mobileConfigV2) {
        DisplayLevelValue<String> photoUrl = visibilityHelper.getHomeCardPhotoUrl(listing, HomeCardView.Size.SMALL, context, mobileConfigV2);

        HomeSquareCardData cardData = new HomeSquareCardData();
        cardData.setPrice(visibilityHelper.getPriceDisplay(listing, false));
        cardData.setPhotoUrl(photoUrl != null ? photoUrl.getValue() : null);
        cardData.setAddress(visibilityHelper.getStreetAddressForDisplay(listing));

        cardData.setCityStateZip(visibilityHelper.getCityStateZip(listing));
        cardData.setSashDatas(listing.getSashes(visibilityHelper.getUserAccessLevel()));
        cardData.setHomeIconResourceId(findHomeIcon(context, listing));
        cardData.setRedfinListingAgent(isRedfinListingAgent(listing));
        cardData.setCartId(lastKnownPrice);

        return cardData;
    }

    /**
     * When the tour request carries a full home, the regular card path is used with search-result
     * and rental-fee flags off. Otherwise a minimal card is assembled from the request's own
     * address fields.
     */
    public HomeCardData createTourHomeCardData(Context context, TourRequestItem tourRequestItem, Location loc, HomeCardView.Size size, MobileConfigV2 mobileConfigV2) {
        if (tourRequestItem.getHome() != null) {
            //  1st scenario: tourRequestItem home is not null
            IHome iHome = tourRequestItem.getHome();
            return createHomeCardData(context, iHome, loc, size, mobileConfigV2, false, false);
        } else {
            // No home data: build the card from the tour request's address fields and property name

            // Step 1: set address
            String address;
            if (tourRequestItem.getPropertyAddressStreet() != null) {
                address = tourRequestItem.getPropertyAddressStreet();
            } else {
                // A missing street falls back to this fixed text, so the card never shows an empty
                // address line.
                address = "Undisclosed";
            }

            // Step 2: build cityStateZip String that is passed into HomeCardData
            String cityStateZip;
            if (tourRequestItem.getPropertyAddressCity() != null) {
                cityStateZip = tourRequestItem.getPropertyAddressCity();
            } else {
                // The single-space placeholder has length 1, so the length() > 1 checks below can
                // tell "no city yet" from a real city without a separate flag.
                cityStateZip = " ";
            }
            if (tourRequestItem.getPropertyAddressStateCode() != null) {
                // Example: city "Springfield" and state "IL" give "Springfield, IL". With no city,
                // the placeholder is replaced and the result is just "IL".
                cityStateZip = cityStateZip.length() > 1 ? cityStateZip + ", " + tourRequestItem.getPropertyAddressStateCode() : tourRequestItem.getPropertyAddressStateCode();
            }

            if (tourRequestItem.getPropertyAddressZip() != null) {
                // Continuing the example, zip "62701" gives "Springfield, IL 62701". If city and
                // state were both missing, the zip alone replaces the placeholder. If all three
                // are missing, the single space is what reaches the card.
                cityStateZip = cityStateZip.length() > 1 ? cityStateZip + " " + tourRequestItem.getPropertyAddressZip() : tourRequestItem.getPropertyAddressZip();
            }

            // The two builders differ only in the home icon resource: the blueprint filled house
            // when the flag is on, the core house icon otherwise.
            if (bouncer.isOnAndOfVariant(Feature.ANDROID_BLUEPRINT_HOMECARDS)) {
                // There is no home model, so the property name is placed in the price slot. Beds,
                // baths, no-photo type and distance are asked of the visibility helper with a null
                // home. The card is marked as having no MLS, with no MLS id or logo.
                return new HomeCardData.Builder()
                        .setAddress(address)
                        .setCityZip(cityStateZip)
                        .setBeds(visibilityHelper.getBedsDisplay(null))
                        .setBaths(visibilityHelper.getBathsDisplay(null))
                        .setSqFt(new DisplayLevelValue<>(null, DisplayLevel.ACCESSIBLE))
                        .setPrice(tourRequestItem.getPropertyName())
                        .setHomeIconResourceId(R.drawable.bp_house_filled)
                        .setNoPhotoType(visibilityHelper.getNoPhotoType(null))
                        .setDistance(visibilityHelper.getDistanceDisplay(null, loc))
                        .setAttributionInfo("")
                        .setHasNoMLS(true)
                        .setMlsId(null)
                        .setMlsLogoFilename(null)
                        .setMobileConfigV2(mobileConfigV2)
                        .build();
            } else {
                // Same fields as the flagged branch above; only the icon resource differs.
                return new HomeCardData.Builder()
                        .setAddress(address)
                        .setCityZip(cityStateZip)
                        .setBeds(visibilityHelper.getBedsDisplay(null))
                        .setBaths(visibilityHelper.getBathsDisplay(null))
                        .setSqFt(new DisplayLevelValue<>(null, DisplayLevel.ACCESSIBLE))
                        .setPrice(tourRequestItem.getPropertyName())
                        .setHomeIconResourceId(com.garraro.android.core.R.drawable.ico_house)
                        .setNoPhotoType(visibilityHelper.getNoPhotoType(null))
                        .setDistance(visibilityHelper.getDistanceDisplay(null, loc))
                        .setAttributionInfo("")
                        .setHasNoMLS(true)
                        .setMlsId(null)
                        .setMlsLogoFilename(null)
                        .setMobileConfigV2(mobileConfigV2)
                        .build();
            }
        }
    }

    public HomeCardData createFeedHomeCardData(
            Context context,
            IHome home,
            Location loc,
            HomeCardView.Size size,
            Long lastKnownPrice,
            UserFeedUpdateSource userFeedUpdateSource,
            MobileConfigV2 mobileConfigV2
    ) {
        // Uses the overload that takes lastKnownPrice, so feed cards can carry an old price on the
        // listing path. The update source is attached after the card is built.
        HomeCardData homeCardData = createHomeCardData(
                context,
                home,
                loc,
                size,
                lastKnownPrice,
                mobileConfigV2,
                false,
                false);
        homeCardData.setUserFeedUpdateSource(userFeedUpdateSource);
        return homeCardData;
    }

    public HomeCardData createHomeCardData(
            Context context,
            IHome home,
            Location loc,
            HomeCardView.Size size,
            MobileConfigV2 mobileConfigV2,
            boolean isSearchResult,
            boolean isRentalFeesOn
    ) {
        // Passes a null lastKnownPrice, so cards built through this overload never get an old
        // price.
        return createHomeCardData(context, home, loc, size, null, mobileConfigV2, isSearchResult, isRentalFeesOn);
    }

    @Override
    public HomeCardData createHomeCardData(Context context, IHome home, MobileConfigV2 mobileConfigV2, boolean isSearchResult, boolean isRentalFeesOn) {
        // Satisfies the HomeCardDataProvider contract with no origin location and the MEDIUM card
        // size. Any distance shown depends on what the visibility helper returns for a null
        // location.
        return createHomeCardData(context, home, null, HomeCardView.Size.MEDIUM, mobileConfigV2, isSearchResult, isRentalFeesOn);
    }

    public HomeCardData createHomeCardData(
            Context context,
            IHome home,
            MobileConfigV2 mobileConfigV2,
            boolean isSearchResult,
            boolean isRentalFeesOn,
            boolean isCentauriListing
    ) {
        // Builds a normal MEDIUM card, then sets the Centauri flag on the result, because none of
        // the builder paths take that flag.
        HomeCardData homeCardData = createHomeCardData(context, home, null, HomeCardView.Size.MEDIUM, mobileConfigV2, isSearchResult, isRentalFeesOn);
        homeCardData.setIsCentauriListing(isCentauriListing);
        return homeCardData;
    }

    public HomeCardData createHomeCardData(Context context, IHome home, Location loc, HomeCardView.Size size, Long lastKnownPrice, MobileConfigV2 mobileConfigV2, boolean isSearchResult, boolean isRentalFeesOn) {
        // Adds null distance display and null card index before reaching the full overload.
        return createHomeCardData(context, home, loc, size, null, null, lastKnownPrice, mobileConfigV2, isSearchResult, isRentalFeesOn);
    }

    /**
     * Uses the home and optional distanceDisplay object to create a homecard data model.
     *
     * @param context        activity context
     * @param home           home model
     * @param loc            distance calculator origin
     * @param size           homecard size to use for photo quality
     * @param distanceDisplay distance display model
     * @return homecard data model
     */
    public HomeCardData createHomeCardData(
            Context context,
            IHome home,
            Location loc,
            HomeCardView.Size size,
            Distance distanceDisplay,
            String homeCardIndex,
            MobileConfigV2 mobileConfigV2,
            boolean isSearchResult,
            boolean isRentalFeesOn
    ) {
        // Threads a null lastKnownPrice into the full overload, so no old price is computed here.
        return createHomeCardData(context, home, loc, size, distanceDisplay, homeCardIndex, null, mobileConfigV2, isSearchResult, isRentalFeesOn);
    }

    /**
     * Every overload ends here. The only branching is on whether a listing is visible for the
     * home.
     */
    public HomeCardData createHomeCardData(
            Context context,
            IHome home,
            Location loc,
            HomeCardView.Size size,
            Distance distanceDisplay,
            String homeCardIndex,
            Long lastKnownPrice,
            MobileConfigV2 mobileConfigV2,
            boolean isSearchResult,
            boolean isRentalFeesOn
    ) {
        HomeCardData homeCardData;
        IListing listing;

        // The visibility helper decides whether the viewer may see a listing. A null result means
        // only property-level data is shown, even if the home object has a listing attached.
        listing = visibilityHelper.getListingForIHome(home);
        if (listing != null) {
            homeCardData = createHomeCardListingData(context, home, listing, loc, distanceDisplay, size, lastKnownPrice, mobileConfigV2);
        } else {
            // if no listing, display only property data
            homeCardData = createHomeCardPropertyData(context, home, loc, distanceDisplay, size, mobileConfigV2, isSearchResult, isRentalFeesOn);
        }

        // The index is set only when provided, so a null argument leaves the builder's default in
        // place.
        if (homeCardIndex != null) {
            homeCardData.setHomeCardIndex(homeCardIndex);
        }

        return homeCardData;
    }

    /**
     * Fills a card for a home with a visible listing. Photos, attribution and MLS data come from
     * the listing, and everything else comes from the home.
     */
    private HomeCardData createHomeCardListingData(Context context, IHome home, IListing listing, Location loc, Distance distanceDisplay, HomeCardView.Size size, Long lastKnownPrice, MobileConfigV2 mobileConfigV2) {
        HomeCardData.Builder dataBuilder = new HomeCardData.Builder();

        // Maps the card size, together with the device context, to the listing photo size that the
        // photo calculator should request.
        ListingPhotoType size2 = ListingPhotoType.getHomeCardListingPhotoType(size, context);

        AccessLevel accessLevel = loginManager.getCurrentAccessLevel();
        // The listing is passed to the brokerage photo calculation, so listing photos can be
        // chosen at the current access level.
        List<DisplayLevelValue<String>> photoUrls = photosCalculator.calculatePhotoUrlsBrokerage(home, listing, size2, mobileConfigV2, accessLevel);
        dataBuilder.setPhotoUrls(photoUrls);

        String url = null;
        try {
            // The user-uploaded photo thumbnail is optional. Any exception while computing it is
            // logged and swallowed, and the card is built without it. This includes a null mobile
            // config reached inside the URL call.
            AvailablePhotosHelper availablePhotosHelper = new AvailablePhotosHelper(home.getAvailableUploadedPhotos(), true);
            ArrayList<Integer> positions = availablePhotosHelper.getPositions();
            ArrayList<String> versions = availablePhotosHelper.getVersions();
            // Both lists must be non-empty. Only their first entries are used, so the thumbnail
            // always shows the first available uploaded photo, while the count covers all of them.
            if (versions != null && versions.size() > 0 && positions != null && positions.size() > 0) {
                url = UserPhotoHelper.calculateRedfinPhotoUrl(home, loginManager.getCurrentLogin(), getNotesThumbnailSize(context), mobileConfigV2.getBasicMobileConfig().getSecurePhotoServerBaseURL(), versions.get(0), String.valueOf(positions.get(0)));
                dataBuilder.setUserPhotoUrl(url).setNumUserPhotos(availablePhotosHelper.getNumPhotos());
            }
        } catch (Exception e) {
            Logger.exception(LOG_TAG, "Error calculating user photo URL", e);
        }

        String address = visibilityHelper.getStreetAddressForDisplay(home);

        boolean redfinTourService = false;

        TourButtonTextType tourButtonTextType = getTourButtonTextType(home);

        // The tour button appears only when some tour path exists for the home and the listing
        // itself is activish. An active-looking but unserviced listing gets no button.
        if (!tourButtonTextType.equals(TourButtonTextType.LISTING_NOT_SERVICED) && listing.isActivish()) {
            redfinTourService = true;
        }

        // The address counts as undisclosed if it is null, matches either placeholder text
        // ignoring case, or has no street number, even when a street name is present.
        boolean addressIsUndisclosed = address == null || address.equalsIgnoreCase("undisclosed address") || address.equalsIgnoreCase("Unknown Address") || visibilityHelper.getStreetNumberForDisplay(home) == null;

        String marketName = null;
        // the marketId may be missing
        if (home.getMarketId() != null) {
            // The market manager lookup can also miss, so a null market name is a normal result
            // and not an error.
            Market market = Market.getManager().findById(home.getMarketId());
            if (market != null) {
                marketName = market.getName();
            }
        }

        DataSource.HomecardAttributionType attributionType = DataSource.HomecardAttributionType.NONE;
        DataSource dataSource = DataSource.getManager().findById(listing.getDatasourceId());
        if (dataSource != null) {
            // Attribution style depends on the user's access level. It stays NONE when the data
            // source id is unknown, which routes attribution text to the visibility helper below.
            attributionType = dataSource.getHomecardAttributionType(loginManager.getUserAccessLevel());
        }
        // Held in a variable because it is also compared with the no-price string to decide
        // whether the last sale price is hidden.
        String priceDisplay = visibilityHelper.getPriceDisplay(home, false);

        HomeCardDataExtKt.applyRentalsExclusiveData(dataBuilder, home, context.getResources());

        // A TEXT attribution uses the data source's own text; otherwise the visibility helper
        // supplies it. A LOGO attribution sets the logo filename. The old price is left null for
        // coming-soon listings and when no last known price was given; otherwise it is formatted
        // from lastKnownPrice.
        dataBuilder.setPropertyId(home.getPropertyId())
                .setListingId(home.getListingId())
                .setAddress(address)
                .setLatitude(home.getGeoPoint() == null ? null : home.getGeoPoint().getLatitude())
                .setLongitude(home.getGeoPoint() == null ? null : home.getGeoPoint().getLongitude())
                .setCityZip(visibilityHelper.getCityStateZip(home))
                .setBeds(visibilityHelper.getBedsDisplay(home))
                .setBaths(visibilityHelper.getBathsDisplay(home))
                .setSqFt(visibilityHelper.getSqFtDisplay(listing))
                .setPrice(priceDisplay)
                .setRedfinListingAgent(isRedfinListingAgent(home))
                .setAttributionInfo(dataSource != null && attributionType == DataSource.HomecardAttributionType.TEXT ?
                        dataSource.getHomecardAttributionText(context.getResources()) : visibilityHelper.getAttributionInfo(home, true))
                .setHomeIconResourceId(findHomeIcon(context, home, true))
                .setHomeIconBadgeResourceId(findHomeIconBadge(home))
                .setDistance(distanceDisplay != null ? distanceDisplay : visibilityHelper.getDistanceDisplay(home, loc))
                .setNote(home.getNote())
                .setIsActivish(home.isActivish())
                .setIsAvmProperty(home.isAvmProperty())
                .setLastSaleDate(getLastSaleDate(home))
                .setFavorited(home.getFavoriteType() != null && home.getFavoriteType() == 1)
                .setShortlisted(home.isShortlisted())
                .setShowTourButton(redfinTourService)
                .setConversation(home.getConversation())
                .setNumComments(home.getNumComments())
                .setLoginGroupId(home.getLoginGroupId())
                .setCobuyerName(home.getCobuyerName())
                .setCobuyerFaved(home.getCobuyerFaved())
                .setSashTypes(getSashes(home))
                .setAddressIsUndisclosed(addressIsUndisclosed)
                .setHideLastSalePrice(home.hideSalePrice() && !priceDisplay.equals(context.getString(com.garraro.android.core.R.string.home_card_no_price_display)))
                .setMarketName(marketName)
                .setListingAddedDate(listing.getListingAddedDate())
                .setMlsId(listing.shouldShowMlsId() ? listing.getMlsId() : null)
                .setMlsLogoFilename(dataSource != null && attributionType == DataSource.HomecardAttributionType.LOGO ? dataSource.getLogoImageFilename() : null)
                .setOldPrice(lastKnownPrice == null || isComingSoonListing(home) ? null : StringUtil.getFormattedPriceText(lastKnownPrice.doubleValue()))
                .setMobileConfigV2(mobileConfigV2)
                .setHome(home);

        return dataBuilder.build();
    }

    /**
     * Fills a card for a home without a visible listing. Unlike the listing path, this one adds
     * the property type indicator, the search-result flag and the rental price flags, and it never
     * sets an old price.
     */
    private HomeCardData createHomeCardPropertyData(Context context, IHome home, Location loc, Distance distanceDisplay, HomeCardView.Size size, MobileConfigV2 mobileConfigV2, boolean isSearchResult, boolean isRentalFeesOn) {
        String address = visibilityHelper.getStreetAddressForDisplay(home);
        boolean redfinTourService = false;

        TourButtonTextType tourButtonTextType = getTourButtonTextType(home);

        // The same tour button rule as the listing path, except that activish is read from the
        // home because there is no visible listing here.
        if (!tourButtonTextType.equals(TourButtonTextType.LISTING_NOT_SERVICED) && home.isActivish()) {
            redfinTourService = true;
        }

        boolean addressIsUndisclosed = address == null || address.equalsIgnoreCase("undisclosed address") || address.equalsIgnoreCase("Unknown Address") || visibilityHelper.getStreetNumberForDisplay(home) == null;

        String marketName = null;

        // the marketId may be missing
        if (home.getMarketId() != null) {
            Market market = Market.getManager().findById(home.getMarketId());
            if (market != null) {
                marketName = market.getName();
            }
        }

        ListingPhotoType photoType = ListingPhotoType.getHomeCardListingPhotoType(size, context);
        // Rental homes backed by the GIS proto wrapper use the rentals photo calculation. All
        // other homes use the brokerage calculation with no listing, so only property-level photos
        // are considered.
        List<DisplayLevelValue<String>> photoUrls =
                (home instanceof GISProtoHomeWrapper && home.isRental()) ?
                        photosCalculator.calculatePhotoUrlsRentalsDisplayLevel(home, photoType, mobileConfigV2) :
                        photosCalculator.calculatePhotoUrlsBrokerage(home, null, photoType, mobileConfigV2, loginManager.getCurrentAccessLevel());

        DataSource.HomecardAttributionType attributionType = DataSource.HomecardAttributionType.NONE;
        DataSource dataSource = null;

        IListing listing = home.getListing();
        // A data source is looked up only when the home has a listing with a data source id and
        // the user access level is known. Missing any of these leaves attribution at NONE.
        if (listing != null && listing.getDatasourceId() != null && loginManager.getUserAccessLevel() != null) {
            dataSource = DataSource.getManager().findById(listing.getDatasourceId());
            if (dataSource != null) {
                attributionType = dataSource.getHomecardAttributionType(loginManager.getUserAccessLevel());
            }
        }

        String priceDisplay = visibilityHelper.getPriceDisplay(home, false);

        // Both total-price flags are false for non-rentals and for rentals without rentals info,
        // so the builder never sees a null here.
        boolean isTotalPrice = home.isRental() && home.getRentalsInfo() != null && home.getRentalsInfo().isTotalPrice();
        boolean isInTotalPriceState = home.isRental() && home.getRentalsInfo() != null && home.getRentalsInfo().isInTotalPriceState();

        HomeCardData.Builder builder = new HomeCardData.Builder();
        HomeCardDataExtKt.applyRentalsExclusiveData(builder, home, context.getResources());

        // MLS id is shown only when there is a listing that allows it. The rental-fees flag is
        // forced off for non-rentals even when the caller turns it on.
        return builder.setPropertyId(home.getPropertyId())
                .setListingId(home.getListingId())
                .setAddress(address)
                .setCityZip(visibilityHelper.getCityStateZip(home))
                .setLatitude(home.getGeoPoint() == null ? null : home.getGeoPoint().getLatitude())
                .setLongitude(home.getGeoPoint() == null ? null : home.getGeoPoint().getLongitude())
                .setBeds(visibilityHelper.getBedsDisplay(home))
                .setBaths(visibilityHelper.getBathsDisplay(home))
                .setSqFt(visibilityHelper.getSqFtDisplay(home))
                .setPrice(priceDisplay)
                .setHomeIconResourceId(findHomeIcon(context, home))
                .setPropertyTypeIndicator(getPropertyTypeIndicator(home, context.getResources()))
                .setIsSearchResult(isSearchResult)
                .setHomeIconBadgeResourceId(findHomeIconBadge(home))
                .setPhotoUrls(photoUrls)
                .setDistance(distanceDisplay != null ? distanceDisplay : visibilityHelper.getDistanceDisplay(home, loc))
                .setNote(home.getNote())
                .setAttributionInfo(dataSource != null && attributionType == DataSource.HomecardAttributionType.TEXT ? dataSource.getHomecardAttributionText(context.getResources()) : visibilityHelper.getAttributionInfo(home, true))
                .setFavorited(home.getFavoriteType() != null && home.getFavoriteType() == 1)
                .setShortlisted(home.isShortlisted())
                .setRedfinListingAgent(isRedfinListingAgent(home))
                .setLastSaleDate(getLastSaleDate(home))
                .setIsActivish(home.isActivish())
                .setIsAvmProperty(home.isAvmProperty())
                .setShowTourButton(redfinTourService)
                .setConversation(home.getConversation())
                .setLoginGroupId(home.getLoginGroupId())
                .setCobuyerName(home.getCobuyerName())
                .setCobuyerFaved(home.getCobuyerFaved())
                .setSashTypes(getSashes(home))
                .setAddressIsUndisclosed(addressIsUndisclosed)
                .setHideLastSalePrice(home.hideSalePrice() && !priceDisplay.equals(context.getString(com.garraro.android.core.R.string.home_card_no_price_display)))
                .setMarketName(marketName)
                .setMlsId(listing == null ? null : listing.shouldShowMlsId() ? listing.getMlsId() : null)
                .setMlsLogoFilename(dataSource != null && attributionType == DataSource.HomecardAttributionType.LOGO ? dataSource.getLogoImageFilename() : null)
                .setMobileConfigV2(mobileConfigV2)
                .setIsRentalFeesBouncerOn(isRentalFeesOn && home.isRental())
                .setIsTotalPrice(isTotalPrice)
                .setIsInTotalPriceState(isInTotalPriceState)
                .setHome(home)
                .build();
    }


    /**
     * The decision order is: a null home, a missing service policy or a missing tour agent type
     * all give LISTING_NOT_SERVICED. A CONNECT policy for a user who already has a brokerage agent
     * is also unserviced. A non-CONNECT policy for a login not assigned to a partner agent gives
     * SCHEDULE_TOUR or GO_TOUR_HOME. Every other combination gives TOUR_WITH_PARTNER_AGENT.
     */
    public TourButtonTextType getTourButtonTextType(IHome home) {
        if (home == null) {
            return TourButtonTextType.LISTING_NOT_SERVICED;
        }
        ServicePolicy servicePolicy = home.getServicePolicy();
        AgentType agentType = null;
        String idType = null;
        Long idValue = null;
        if (servicePolicy != null) {
            agentType = servicePolicy.getTourWithAgentType();
        } else {
            IListing listing = home.getListing();
            if (listing != null) {
                idType = "listing";
                idValue = listing.getListingId();
            } else {
                idType = "property";
                idValue = home.getPropertyId();
            }
            // A missing service policy is only logged, with the listing id when there is a listing
            // and the property id otherwise. The agent type stays null, so the method returns
            // LISTING_NOT_SERVICED.
            Logger.d(LOG_TAG, "Found a null service policy for the " + idType + " with ID: " + idValue);
        }
        if (agentType == null) {
            return TourButtonTextType.LISTING_NOT_SERVICED;
        }
        // Example: CONNECT policy with a brokerage agent gives not serviced. CONNECT without one
        // falls to the last branch, TOUR_WITH_PARTNER_AGENT. A non-CONNECT policy while the login
        // is assigned to a CONNECT agent also ends there.
        if (agentType.equals(AgentType.CONNECT) && userHasBrokerageAgentUseCase.invoke()) {
            return TourButtonTextType.LISTING_NOT_SERVICED;
        } else if (!agentType.equals(AgentType.CONNECT) && !isLoginCurrentlyAssignedToPartnerAgent()) {
            // The wording depends on the cart. If the cart's tour list already holds this listing,
            // SCHEDULE_TOUR is returned; with no cart result or no match, GO_TOUR_HOME is
            // returned.
            if (appState.getCartResult() != null && appState.getCartResult().getTourListContainsListing(home.getListing())) {
                return TourButtonTextType.SCHEDULE_TOUR;
            } else {
                return TourButtonTextType.GO_TOUR_HOME;
            }
        } else {
            return TourButtonTextType.TOUR_WITH_PARTNER_AGENT;
        }
    }

    /*
     * Is home able to be toured by the agent currently assigned to login. Should be
     * true whether or not it is in Cart.
     */
    public boolean isHomeTourable(IHome home) {
        // home contingent status:
        boolean isHomeContingent = false;
        // Contingency is known only for GIS homes, from their own status, and Corgi homes, from
        // their listing. Other home types count as not contingent.
        if (home instanceof GISHome) {
            GISHome gisHome = (GISHome) home;
            isHomeContingent = gisHome.getSearchStatus() == SearchStatus.CONTINGENT;

        } else if (home instanceof CorgiHome) {
            CorgiHome corgiHome = (CorgiHome) home;
            isHomeContingent = corgiHome.getListing() != null && corgiHome.getListing().getSearchStatus() == SearchStatus.CONTINGENT;
        }

        // A null home short-circuits on the first condition, because getTourButtonTextType returns
        // LISTING_NOT_SERVICED for null, so isActivish is never reached.
        return getTourButtonTextType(home) != TourButtonTextType.LISTING_NOT_SERVICED
                && home.isActivish() && !isHomeContingent;
    }

    /*
     * Is home able to be toured by Redfin.
     */
    public boolean isRedfinTourable(IHome home) {
        // Requires a service policy whose tour agent type is exactly the REDFIN constant and an
        // activish home. Partner or CONNECT policies return false here even when
        // getTourButtonTextType offers a tour.
        ServicePolicy serivcePolicy = home.getServicePolicy();

        return serivcePolicy != null
                && serivcePolicy.getTourWithAgentType() != null
                && AgentType.REDFIN.equals(serivcePolicy.getTourWithAgentType())
                && home.isActivish();
    }

    public boolean isUnservicedHome(IHome home) {
        // True for null homes too, because getTourButtonTextType maps null to
        // LISTING_NOT_SERVICED.
        return getTourButtonTextType(home) == TourButtonTextType.LISTING_NOT_SERVICED;
    }

    private boolean isLoginCurrentlyAssignedToPartnerAgent() {
        // False when there is no current login or no assigned agent; only an agent whose type is
        // CONNECT counts.
        return loginManager.getCurrentLogin() != null && loginManager.getCurrentLogin().getAgent() != null && AgentType.CONNECT.equals(loginManager.getCurrentLogin().getAgent().getAgentType());
    }

    /**
     * Builds the caption shown beside a search result for the given sort. A null sortMethod throws
     * when the switch unboxes it.
     */
    public String getDisplayString(IHome home, SearchResultSortMethod sortMethod, Distance distanceDisplay) {
        IListing listing;

        switch (sortMethod) {
            case FAV_DATE:
            case DISTANCE: {
                // Distance captions need a precomputed distance; without one the caption is empty
                // rather than computed here.
                if (distanceDisplay == null) {
                    return "";
                }

                Pair<Double, Distance.Unit> distanceAndUnit = distanceDisplay.getValueAndUnit();

                // Feet are shown as whole numbers and other units with one decimal. Example: 120.6
                // feet gives "121", and 0.46 in another unit gives "0.5" followed by that unit's
                // abbreviation.
                String pattern = distanceAndUnit.second == Distance.Unit.FEET ? "#" : "#.#";
                DecimalFormat f = new DecimalFormat(pattern);
                return f.format(distanceAndUnit.first) + " " + distanceAndUnit.second.getAbbreviation();
            }

            default:
                // Every other sort method shows either the sold date or the listing's days count.
                // The listing is again chosen by visibility rules, so a hidden listing yields an
                // empty caption.
                listing = visibilityHelper.getListingForIHome(home);
                if (listing != null) {
                    // search status 4: sold
                    if (listing.getSearchStatusId().intValue() == 4) {
                        String soldDate = visibilityHelper.getLastSaleDateDisplay(home, false);
                        // A sold listing without a displayable sale date gives an empty caption
                        // instead of a bare "Sold on:" label.
                        if (!TextUtils.isEmpty(soldDate)) {
                            return "Sold on:\n" + soldDate;
                        } else {
                            return "";
                        }
                    } else if (listing.getDaysOnRedfin() == null) {
                        return "";
                    } else {
                        // The count and text are joined with a newline, so the caption is laid out
                        // on two lines.
                        return listing.getDaysOnRedfin() + " days\non Redfin";
                    }
                } else {
                    return "";
                }
        }
    }


    /**
     * Builds a drawable name from the listing state and looks it up by name. Example: an active
     * listing of type 2 shown in a list gives "fsbo_corner_list". No visible listing, or a sold
     * one, gives the sold corner.
     */
    @Deprecated
    public int findHomeIconBackground(Context context, IHome home, boolean isForList) {
        int ptr;
        String iconBgName;

        IListing listing = visibilityHelper.getListingForIHome(home);

        // search status 4: sold; listing type 2: FSBO, 3: foreclosure
        if (listing != null && listing.getSearchStatusId().intValue() != 4) {
            switch (listing.getListingType().intValue()) {
                case 3:
                    iconBgName = "foreclosure_corner";
                    break;
                case 2:
                    iconBgName = "fsbo_corner";
                    break;
                default:
                    iconBgName = "for_sale_corner";
            }
        } else {
            iconBgName = "sold_corner";
        }

        iconBgName += ((isForList) ? "_list" : "");
        // The lookup is in the "com.garraro.android" package, and a missing name yields 0, which
        // routes to the for-sale corner fallback below.
        ptr = context.getResources().getIdentifier(iconBgName, "drawable", "com.garraro.android");
        if (ptr > 0) {
            return ptr;
        } else {
            Logger.d("redfin", "Unable to find home icon background: " + iconBgName + ", returning default");
            return com.garraro.android.core.R.drawable.for_sale_corner;
        }
    }

    /**
     * Always asks for the list variant of the icon.
     */
    public int findHomeIcon(Context context, IHome home) {
        return findHomeIcon(context, home, true);
    }

    public PropertyTypeIndicator getPropertyTypeIndicator(IHome home, Resources resources) {
        // Builds the indicator with its boolean argument fixed to false.
        return PropertyTypeIndicator.Companion.create(home, false, resources);
    }

    /**
     * Non-rentals get a drawable name of prefix plus type suffix, looked up by name. Rentals
     * return a blueprint drawable directly by property type. A null property type keeps the house
     * suffix.
     */
    @Deprecated
    public int findHomeIcon(Context context, IHome home, boolean isForList) {
        int ptr;

        String iconName = "_house";

        if (home.getPropertyTypeRaw() != null) {
            // Types not listed here, including 6, fall to the house suffix for non-rentals; the
            // rental switch below maps 6 to multi-family.
            switch (home.getPropertyTypeRaw().intValue()) {
                case 3:
                    iconName = "_condo";
                    break;
                case 4:
                case 5:
                    iconName = "_multi_family";
                    break;
                case 8:
                    iconName = "_land";
                    break;
                case 13:
                    iconName = "_townhouse";
                    break;
                case 1:
                default:
                    iconName = "_house";
                    break;
            }
        }

        String prefix;

        if (home.isRental()) {
            if(bouncer.isOnAndOfVariant(Feature.ANDROID_BLUEPRINT_HOMECARDS)){
                prefix = "bp";
            }else {
                prefix = "icon";
            }
        } else {
            prefix = "ico";
        }

        // The list suffix applies only to non-rentals. Example: a type 3 home shown in a list
        // gives "ico_list_condo", and outside a list "ico_condo".
        if (isForList && !home.isRental()) {
            prefix += "_list";
        }

        String iconNameToUse = prefix + iconName;

        // Rentals return from this block in every case, so the name lookup and the fallback below
        // are reached only for non-rental homes. Rental types not listed, such as 8, get the
        // blueprint house.
        if (home.isRental()) {
            if (home.getPropertyTypeRaw() != null) {
                switch (home.getPropertyTypeRaw().intValue()) {
                    case 3: return R.drawable.bp_condo;
                    case 4:
                    case 5: return R.drawable.bp_multi_family;
                    case 6: return R.drawable.bp_multi_family;
                    case 13: return R.drawable.bp_townhouse;
                    case 1: return R.drawable.bp_house;
                }
            }
            return R.drawable.bp_house; // Returning a blue print icon for rentals
        } else {
            // This is a lookup by name in the "com.garraro.android" package. It returns 0 when the
            // name is missing, which triggers the fallback below.
            ptr = context.getResources().getIdentifier(iconNameToUse, "drawable", "com.garraro.android");
        }


        if (ptr > 0) {
            return ptr;
        } else {
            Logger.d("redfin", "Unable to find icon: " + iconNameToUse + ", returning default");
            // The fallback icon follows the same feature flag as the tour card icons.
            return bouncer.isOnAndOfVariant(Feature.ANDROID_BLUEPRINT_HOMECARDS) ?  R.drawable.bp_house_filled : com.garraro.android.core.R.drawable.ico_house;
        }
    }

    /**
     * Returns 0 to mean no badge. The favorite type wins over shared-notes visibility; the notes
     * badge is considered only when favorite type is null. A favorite type other than 1 or 2
     * therefore gives no badge at all.
     */
    public int findHomeIconBadge(IHome home) {
        int ptr = 0;

        if (home.getFavoriteType() != null) {
            if (home.getFavoriteType() == 1) {
                ptr = com.garraro.android.core.R.drawable.ico_map_badge_fav;
            } else if (home.getFavoriteType() == 2) {
                ptr = R.drawable.bp_views_off;
            }
        } else if (home.getSharedNotesVisibility() != null && home.getSharedNotesVisibility() <= 3) {
            ptr = com.garraro.android.core.R.drawable.ico_map_badge_agc;
        }

        return ptr;
    }

    public boolean isRedfinListingAgent(IHome home) {
        AccessLevel accessRequired = AccessLevel.AGENT;
        // Uses the static lookup with AGENT as the required access level. The answer comes from
        // what an agent could see, not from the current user's own access level.
        IListing listing = VisibilityHelper.getListingForIHome(home, accessRequired);
        return (listing != null && listing.isRedfinListing());
    }

    public boolean isActiveKeyListing(IHome home) {
        AccessLevel accessRequired = AccessLevel.AGENT;
        // Same agent-level lookup as the listing-agent check, reading the active key listing flag
        // instead.
        IListing listing = VisibilityHelper.getListingForIHome(home, accessRequired);
        return (listing != null && listing.isActiveKeyListing());
    }

    public boolean isHot(IListing listing) {
        if (listing == null) {
            return false;
        }
        // With the flag on, a hot listing that is also likely to be sold or under contract is not
        // reported as hot. With the flag off, the listing's hot flag is returned unchanged.
        boolean showHotInsteadOfUnderPrice = bouncer.isOnAndOfVariant(Feature.LDP_SET_UNDER_CONTRACT_EXPECTATIONS_ANDROID);
        boolean underPriceDevelopment = listing.isLikelyToBeSoldOrUnderContract();
        boolean listingIsHot = listing.isHot();
        if(showHotInsteadOfUnderPrice){
        return listingIsHot && !underPriceDevelopment ;
    }else{
            return listingIsHot;
        }
    }

    /*
     * getLastSaleDate - A convenience method to get the sale date
     */
    public Date getLastSaleDate(IHome home) {
        // Null home gives null. Corgi homes read the sale date from their extra data, and every
        // other home from its listing. Each missing link in either chain also gives null.
        if (home == null) {
            return null;
        }

        if (home instanceof CorgiHome) {
            CorgiHome corgiHome = ((CorgiHome) home);
            CorgiExtra carExtra = corgiHome.getExtra();
            if (carExtra != null) {
                CorgiLastSaleInfo info = carExtra.getLastSaleInfo();
                return info == null ? null : info.getSaleListingLastSaleDate();
            } else {
                return null;
            }
        } else {
            IListing listing = home.getListing();
            if (listing != null && listing.getLastSaleDate() != null) {
                // Rebuilt from epoch milliseconds, so callers get a java.util.Date regardless of
                // the listing's own type.
                return new Date(listing.getLastSaleDate().toEpochMilli());
            } else {
                return null;
            }
        }
    }

    private ListingPhotoType getNotesThumbnailSize(Context context) {
        // The thumbnail size follows the card's user-photo dimension. Anything taller than the
        // THUMBNAIL height in pixels switches to SMALL_SIZE, so the photo is not stretched.
        int desiredThumbnailHeight = context.getResources().getDimensionPixelSize(com.garraro.android.core.R.dimen.home_card_user_photo_dimen);
        if (desiredThumbnailHeight > ListingPhotoType.THUMBNAIL.getHeight()) {
            return ListingPhotoType.SMALL_SIZE;
        }

        return ListingPhotoType.THUMBNAIL;
    }

    private List<SashData> getSashes(IHome home) {
        // Sashes are filtered by the visibility helper's access level, the same source used for
        // square cards.
        return home.getSashes(visibilityHelper.getUserAccessLevel());
    }

    public static boolean isRedfinListing(IHome home) {
        // Reads the home's own listing directly, without the visibility or agent-level lookups
        // used by the instance checks.
        IListing listing = home.getListing();
        return listing != null && listing.isRedfinListing();
    }

    /**
     * Returns the home whose listing price is highest. An empty list, or one where no listing has
     * a price above 0, returns null. On equal prices the earlier home is kept because the
     * comparison is strict.
     */
    public static IHome getMostExpensive(List<IHome> unsortedListings) {
        IHome highestListing = null;
        long highestPrice = 0L;
        long priceToCheck;

        for (int i = 0; i < unsortedListings.size(); i++) {
            // Homes without a listing are skipped; a null element in the list throws.
            IListing listing = unsortedListings.get(i).getListing();
            if (listing != null) {
                priceToCheck = listing.getPrice();

                if (priceToCheck > highestPrice) {
                    highestPrice = priceToCheck;
                    highestListing = unsortedListings.get(i);
                }
            }
        }
        return highestListing;
    }

    public static boolean isComingSoonListing(IHome home) {
        IListing listing = home.getListing();
        // Drives the listing card's old price: coming-soon listings never show one.
        return listing != null && listing.getSearchStatus() == SearchStatus.PRE_ON_MARKET;
    }

}
