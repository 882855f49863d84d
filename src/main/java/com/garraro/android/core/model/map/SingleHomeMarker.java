/*
 * Represents one home as a map marker. The constructor sets a point-sized bounds at the home's
 * location and fetches helpers, and the icon getters render a MapMarkerView into a bitmap. Rental
 * homes show a rent or unit-count label, while other homes show a rounded price with a property
 * type, a listing type and badges taken from that home. A click sends the marker through a local
 * broadcast.
 */
package com.garraro.android.core.model.map;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.garraro.android.core.R;
import com.garraro.android.core.dagger.GenericEntryPointsKt;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.model.AccessLevel;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.model.homes.IListing;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.SashHelper;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.util.StringUtil;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.core.util.extensions.GeoExtKt;
import com.garraro.android.domain.model.home.SashData;
import com.garraro.android.logging.Logger;
import com.garraro.android.uikit.MapMarkerView;
import com.garraro.android.uikit.model.mapMarker.CustomMarkerState;
import com.garraro.android.uikit.model.mapMarker.IconBadge;
import com.garraro.android.uikit.model.mapMarker.ListingType;
import com.garraro.android.uikit.model.mapMarker.PropertyType;
import com.garraro.android.uikit.model.mapMarker.TextBadge;
import com.garraro.android.uikit.util.CustomMarkerUtil;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

@Deprecated
public class SingleHomeMarker extends HomeMarker {
    SearchResultDisplayHelperUtil searchResultDisplayHelperUtil;
    Bouncer bouncer;
    LoginManager loginManager;
    VisibilityHelper visibilityHelper;
    MapMarkerTitleUtil mapMarkerTitleUtil;

    private static Paint alphaPaint;

    /**
     * Set by forceShowPropertyIcon and passed into getMapIcon on every icon request.
     */
    private boolean forceShowPropertyIcon = false;

    /**
     * Dependencies are fetched at the end of this constructor, so no step above it may use them. A
     * home without a geo point leaves bounds and center unset, and center is later used as the
     * marker position.
     */
    public SingleHomeMarker(IHome home) {
        this.homes.add(home);
        this.count = 1;
        this.distance = 0;
        if (home.getGeoPoint() != null) {
            LatLng coord = GeoExtKt.getLatLng(home.getGeoPoint());
            this.bounds = new LatLngBounds(coord, coord);
            this.center = coord;
        }
        // Static Paint shared by all instances and created on the first construction, with alpha
        // 50 on the 0 to 255 scale.
        if (alphaPaint == null) {
            alphaPaint = new Paint();
            alphaPaint.setAlpha(50);
        }
        this.searchResultDisplayHelperUtil = GenericEntryPointsKt.getDependency().getSearchResultDisplayHelperUtil();
        this.bouncer = GenericEntryPointsKt.getDependency().getBouncer();
        this.loginManager = GenericEntryPointsKt.getDependency().getLoginManager();
        this.visibilityHelper = GenericEntryPointsKt.getDependency().getVisibilityHelper();
        this.mapMarkerTitleUtil = GenericEntryPointsKt.getDependency().getMapMarkerTitleUtil();
    }

    @Override
    public String getTitle() {
        return mapMarkerTitleUtil.getSingleHomeMarkerTitle(homes);
    }

    @Override
    public boolean isSold() {
        // Each of these reads only the first home; an empty list gives sold, not rental and not
        // AVM.
        return !homes.isEmpty() ? !homes.get(0).isActivish() : true;
    }

    @Override
    public boolean isRental() {
        return !homes.isEmpty() ? homes.get(0).isRental() : false;
    }

    @Override
    public boolean isAvm() {
        return !homes.isEmpty() ? homes.get(0).isAvmProperty() : false;
    }

    /**
     * Only turns the flag on; nothing here turns it off again for this instance.
     */
    public void forceShowPropertyIcon() {
        forceShowPropertyIcon = true;
    }
    /**
     * ask for the options to place the marker on the map
     *
     * @return the marker options
     */
    @Override
    public MarkerOptions getMarkerOptions(Context activityContext, boolean isVisible) {
        MarkerOptions options = new MarkerOptions()
                .icon(getDefaultIcon(activityContext, isVisible))
                .position(center);
        // AVM homes use a different vertical anchor; 0.95 puts the anchor near the bottom of the
        // icon.
        if (this.homes.get(0).isAvmProperty()) {
            options.anchor(0.5f, 0.302325581f);
        } else {
            options.anchor(0.5f, 0.95f);
        }
        return options;
    }

    @Override
    public void onMarkerClick(Context context) {
        // Logs the tapped property id, then broadcasts the marker so listeners for this action can
        // select it.
        IHome home = homes.get(0);
        Logger.d("redfin", "Basic home tapped: property ID = " + home.getPropertyId());
        Intent intent = new Intent("HomeMapFragment.MARK_HOME_AS_SELECTED");
        intent.putExtra("com.garraro.android.core.model.map.HomeMarker.SELECTED_MARKER_EXTRA", this);
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);
        localBroadcastManager.sendBroadcast(intent);
    }

    @Override
    public BitmapDescriptor getDefaultIcon(Context context, boolean isVisible) {
        return getMapIcon(context, false, isVisible, forceShowPropertyIcon);
    }

    @Override
    public BitmapDescriptor getSelectedIcon(Context context, boolean isVisible) {
        return getMapIcon(context, true, isVisible, forceShowPropertyIcon);
    }

    /**
     * The first home decides between rental and brokerage rendering.
     */
    private BitmapDescriptor getMapIcon(Context context, boolean isSelected, boolean isVisible, boolean showPropertyIcon){
        IHome home = this.homes.get(0);
        if (home.isRental()) {
            return getRentalBitmap(context, home, isSelected, isVisible);
        } else {
            return getBrokerageBitmap(context, home, isSelected, isVisible);
        }
    }

    private BitmapDescriptor getRentalBitmap(Context context, IHome home, boolean isSelected, boolean isVisible) {
        MapMarkerView mapMarkerView = new MapMarkerView(context);

        // Badges need a non-null favorite type. Shortlisting then outranks favorite (1), and
        // favorite outranks X-out (2).
        Integer favoriteType = home.getFavoriteType();
        IconBadge iconBadge = IconBadge.None;
        if (favoriteType != null) {
            if(home.isShortlisted()){
                iconBadge = IconBadge.ShortList;
            }
            else if(favoriteType == 1){
                iconBadge = IconBadge.Favorite;
            }
            else if(favoriteType == 2){
                iconBadge = IconBadge.XOut;
            }
        }

        String markerText;
        // Multi-unit rentals show the count of available units, and other rentals show the
        // formatted single-unit price. The rentals info is read without a null check, so a rental
        // home reaching this point must carry it.
        if (home.getRentalsInfo().isMultiUnit()) {
            markerText = context.getString(R.string.pushpin_multiunit, home.getRentalsInfo().getNumAvailableUnits());
        } else {
            markerText = home.getRentalsInfo().getFormattedSingleMarkerPrice();
        }

        // Deal and virtual-tour state both come from the home's public sashes; a deal sets the
        // Deal text badge.
        boolean hasRentalsDeal = CollectionsKt.any(home.getSashes(AccessLevel.PUBLIC), SashData::isRentalsDeal);
        boolean hasVirtualTour = SashHelper.INSTANCE.isVirtualTour(home.getSashes(AccessLevel.PUBLIC));
        TextBadge textBadge = TextBadge.None;
        if(hasRentalsDeal){
            textBadge = TextBadge.Deal;
        }

        mapMarkerView.setState(new CustomMarkerState(
                markerText,
                isSelected,
                isVisible,
                hasVirtualTour,
                false,
                false,
                ListingType.Rental,
                PropertyType.House,
                textBadge,
                iconBadge,
                List.of(home.getPropertyId()),
                false,
                false,
                false,
                0.0,
                0.0
        ));

        return BitmapDescriptorFactory.fromBitmap(CustomMarkerUtil.INSTANCE.loadBitmapFromView(mapMarkerView));
    }

    private BitmapDescriptor getBrokerageBitmap(Context context, IHome home, boolean isSelected, boolean isVisible) {
        // The label price is computed with the current login passed in, then rounded for display.
        final double displayPrice = VisibilityHelper.getPrice(home, loginManager.getCurrentLogin(), false);
        String markerText = StringUtil.getRoundedPriceText(displayPrice);

        MapMarkerView mapMarkerView = new MapMarkerView(context);

        Integer favoriteType = home.getFavoriteType();
        IconBadge iconBadge = IconBadge.None;
        if (favoriteType != null) {
            if(home.isShortlisted()){
                iconBadge = IconBadge.ShortList;
            }
            else if(favoriteType == 1){
                iconBadge = IconBadge.Favorite;
            }
            else if(favoriteType == 2){
                iconBadge = IconBadge.XOut;
            }
            else if(home.getSharedNotesVisibility()!=null && home.getSharedNotesVisibility() <= 3) {
                iconBadge = IconBadge.Star;
            }
        }

        boolean isRedfinListing = searchResultDisplayHelperUtil.isRedfinListingAgent(home);
        boolean isActiveKeyListing = searchResultDisplayHelperUtil.isActiveKeyListing(home);
        boolean hasVirtualTour = SashHelper.INSTANCE.isVirtualTour(home.getSashes(AccessLevel.PUBLIC));
        // Homes that are not activish render as Sold.
        ListingType listingType = home.isActivish() ? ListingType.Brokerage : ListingType.Sold;

        // A null raw type becomes 0, which, like any code not listed below, falls through to
        // House.
        Integer homePropertyType = (int) (home.getPropertyTypeRaw() == null ? 0 : home.getPropertyTypeRaw());
        PropertyType propertyType = PropertyType.House;
        // raw property type codes mapped to marker property types
        switch(homePropertyType) {
            case 3:
                propertyType = PropertyType.Condo;
                break;
            case 4:
            case 5:
                propertyType = PropertyType.Multi;
                break;
            case 8:
                propertyType = PropertyType.Land;
                break;
            case 13:
                propertyType = PropertyType.Townhouse;
                break;
        }

        // Hot outranks Open; Open appears for a displayable open-house interval or a video open
        // house.
        TextBadge textBadge = TextBadge.None;
        if (searchResultDisplayHelperUtil.isHot(home.getListing())) {
            textBadge = TextBadge.Hot;
        } else if (visibilityHelper.getOpenHouseTimeIntervalForDisplay(home) != null ||
                visibilityHelper.hasVideoOpenHouse(home)) {
            textBadge = TextBadge.Open;
        }

        mapMarkerView.setState(new CustomMarkerState(
                markerText,
                isSelected,
                isVisible,
                hasVirtualTour,
                isRedfinListing,
                isActiveKeyListing,
                listingType,
                propertyType,
                textBadge,
                iconBadge,
                List.of(home.getPropertyId()),
                false,
                false,
                false,
                0.0,
                0.0
        ));

        return BitmapDescriptorFactory.fromBitmap(CustomMarkerUtil.INSTANCE.loadBitmapFromView(mapMarkerView));
    }

    @Override
    public boolean hasBeenViewed(Set<Long> savedSearchViewedIds) {
        IHome home = this.homes.get(0);
        return home.getLastViewed() != null
                || (home instanceof IListing && savedSearchViewedIds.contains(home.getListingId()))
                || (home.isRental() && savedSearchViewedIds.contains(home.getPropertyId()));
    }
}
