/*
 * Represents a cluster of homes as one map marker. The constructors collect the homes and compute
 * a bounding box and center, after inject has fetched the helper dependencies. The icon getters
 * draw a MapMarkerView into a bitmap: the first home decides rental versus brokerage styling,
 * while the count text, listing type and badges are gathered across all homes. figureOutBadgeIcon
 * writes the three show flags that getBrokerageIcon reads right after it, so it must run before
 * those flags are used. A click is announced through a local broadcast that carries this marker.
 */
package com.garraro.android.core.model.map;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.garraro.android.core.model.homes.rentals.RentalsInfo;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.SashHelper;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.util.StringUtil;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.core.util.extensions.GeoExtKt;
import com.garraro.android.domain.model.home.SashData;
import com.garraro.android.uikit.MapMarkerView;
import com.garraro.android.uikit.model.mapMarker.CustomMarkerState;
import com.garraro.android.uikit.model.mapMarker.IconBadge;
import com.garraro.android.uikit.model.mapMarker.ListingType;
import com.garraro.android.uikit.model.mapMarker.PropertyType;
import com.garraro.android.uikit.model.mapMarker.TextBadge;
import com.garraro.android.uikit.util.CustomMarkerUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

@Deprecated
public class MultipleHomeMarker extends HomeMarker {
    SearchResultDisplayHelperUtil searchResultDisplayHelperUtil;
    VisibilityHelper visibilityHelper;
    Bouncer bouncer;
    LoginManager loginManager;
    MapMarkerTitleUtil mapMarkerTitleUtil;

    /**
     * Shared by every instance and created once, by the first construction that calls
     * initDrawingState. Paint alpha runs from 0 to 255, so 50 is mostly transparent.
     */
    private static Paint text;
    private static Paint alphaPaint;

    /**
     * Badge flags, recomputed from scratch on each figureOutBadgeIcon call and read by
     * getBrokerageIcon to choose one IconBadge.
     */
    private boolean showAgcIcon = false;
    private boolean showFavIcon = false;
    private boolean showXoutIcon = false;
    private static final double alpha = 50;
    /**
     * Concatenation of member home ids, filled only by the list constructor; while it is empty,
     * getID falls back to the inherited id.
     */
    private String multipleHomesID = "";

    /**
     * Wraps one home: the bounds collapse to a single point at the home's location. A home with no
     * geo point leaves bounds and center as they were.
     */
    public MultipleHomeMarker(IHome home, Context context){
        inject();
        this.count = 1;
        this.distance = 0;
        this.homes = new ArrayList<>();
        this.homes.add(home);

        if (home.getGeoPoint() != null) {
            LatLng homeLatLng = GeoExtKt.getLatLng(home.getGeoPoint());
            this.bounds = new LatLngBounds(homeLatLng, homeLatLng);
            this.center = homeLatLng;

        }
        initDrawingState();
    }
    /**
     * Merges two markers: count is the sum of their counts, and the home list holds the first
     * marker's homes followed by the second's.
     */
    public MultipleHomeMarker(HomeMarker marker1, HomeMarker marker2, Context context) {
        inject();
        this.count = marker1.getCount() + marker2.getCount();
        this.distance = 0;
        this.homes = new ArrayList<>();
        LatLngBounds.Builder boundBuilder = new LatLngBounds.Builder();

        this.homes.addAll(marker1.getHomes());
        this.homes.addAll(marker2.getHomes());
        for (IHome home : this.homes) {
            if (home.getGeoPoint() != null) {
                boundBuilder.include(GeoExtKt.getLatLng(home.getGeoPoint()));
            }
        }

        // build() throws if no point was included, so at least one home across both markers needs
        // a geo point.
        this.bounds = boundBuilder.build();
        this.center = bounds.getCenter();
        // getCenter can fall outside the plain southwest-to-northeast range, for example when the
        // box spans the antimeridian and the southwest longitude exceeds the northeast longitude.
        // In that case the marker is placed at the northeast corner instead.
        if (center.latitude > bounds.northeast.latitude
                || center.latitude < bounds.southwest.latitude
                || center.longitude > bounds.northeast.longitude
                || center.longitude < bounds.southwest.longitude) {
            center = bounds.northeast;
        }
         initDrawingState();
    }
    /**
     * Builds a marker straight from a list and also records an id made from all home ids. With no
     * located home, build() throws.
     */
    public MultipleHomeMarker(List<IHome> homes) {
        inject();

        this.count = homes.size();
        this.distance = 0;
        this.homes = new ArrayList<>();
        this.homes.addAll(homes);

        LatLngBounds.Builder boundBuilder = LatLngBounds.builder();
        for (IHome home : this.homes) {
            // Ids are joined without separators, so homes 12 and 345 give "12345".
            this.multipleHomesID = multipleHomesID + home.getId();
            if (home.getGeoPoint() != null) {
                boundBuilder.include(GeoExtKt.getLatLng(home.getGeoPoint()));
            }
        }

        this.bounds = boundBuilder.build();
        this.center = bounds.getCenter();
    }

    @Override
    public String getID() {
        if (multipleHomesID.length() > 0)
            return multipleHomesID;
        else
            return super.getID();
    }

    /**
     * Pulls helpers from the app's dependency entry point; each constructor calls this first, so
     * the title, icon and price code can rely on them.
     */
    private void inject(){
        this.searchResultDisplayHelperUtil = GenericEntryPointsKt.getDependency().getSearchResultDisplayHelperUtil();
        this.visibilityHelper = GenericEntryPointsKt.getDependency().getVisibilityHelper();
        this.loginManager = GenericEntryPointsKt.getDependency().getLoginManager();
        this.bouncer = GenericEntryPointsKt.getDependency().getBouncer();
        this.mapMarkerTitleUtil = GenericEntryPointsKt.getDependency().getMapMarkerTitleUtil();
    }
    /**
     * Creates the shared Paints only once because they are static, and clears the badge flags so a
     * new marker shows no badge until figureOutBadgeIcon runs.
     */
    private void initDrawingState(){
        if(text == null) {
            text = new Paint();
            text.setColor(Color.WHITE);
            text.setTextAlign(Paint.Align.CENTER);
            text.setAntiAlias(true);

            alphaPaint = new Paint();
            alphaPaint.setAlpha((int)(alpha));

        }
        showAgcIcon = false;
        showFavIcon = false;
        showXoutIcon = false;
    }

    @Override
    public String getTitle() {
        return mapMarkerTitleUtil.getMultipleHomeMarkerTitle(homes);
    }

    /**
     * Sold only when no home is activish; one active home makes the whole cluster unsold, and an
     * empty list counts as sold.
     */
    @Override
    public boolean isSold() {
        for (IHome home : homes) {
            if (home.isActivish()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isRental() {
        // True only when every home is a rental; Kotlin's all returns true for an empty list.
        return CollectionsKt.all(homes, IHome::isRental);
    }

    @Override
    public boolean isAvm() {
        // Same all-or-nothing rule as isRental: one non-AVM home makes this false.
        for (IHome home : homes) {
            if (!home.isAvmProperty()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public MarkerOptions getMarkerOptions(Context activityContext, boolean isVisible) {
        MarkerOptions options = new MarkerOptions()
                .icon(getDefaultIcon(activityContext, isVisible))
                .position(center);
        // The vertical anchor depends on whether every home is AVM, the same test isAvm makes. Any
        // non-AVM home gives the 0.95 anchor, which is near the icon's bottom.
        boolean allAvm = true;
        for (IHome home : homes) {
            if (!home.isAvmProperty()) {
                allAvm = false;
            }
        }
        if (allAvm) {
            options.anchor(0.5f, 0.302325581f);
        } else {
            options.anchor(0.5f, 0.95f);
        }
        return options;
    }

    @Override
    public void onMarkerClick(Context context) {
        // Receivers of this action get the whole marker as the extra so they can select it; the
        // broadcast stays inside the app.
        Intent intent = new Intent("HomeMapFragment.MARK_HOME_AS_SELECTED");
        intent.putExtra("com.garraro.android.core.model.map.HomeMarker.SELECTED_MARKER_EXTRA", this);
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);
        localBroadcastManager.sendBroadcast(intent);
    }

    @Override
    public BitmapDescriptor getDefaultIcon(Context context, boolean isVisible) {
        return getMapIcon(context, false, isVisible);
    }

    @Override
    public BitmapDescriptor getSelectedIcon(Context context, boolean isVisible) {
        return getMapIcon(context, true, isVisible);
    }

    /**
     * Recomputes the three badge flags from the non-AVM homes. Favorite type 1 counts as a
     * favorite and type 2 as an X-out. A home with no favorite type but a shared-notes visibility
     * of 3 or less turns the star flag on.
     */
    protected void figureOutBadgeIcon(){
        double showFavCount = 0;
        double showXoutCount = 0;
        int numAvmHomes = VisibilityHelper.getNumAVMHomes(this.homes);

        this.showAgcIcon = false;
        this.showFavIcon = false;
        this.showXoutIcon = false;

        for(IHome home:this.homes) {
            if(home.isAvmProperty()) {
                continue;
            }
            if(home.getFavoriteType()!=null) {
                if (home.getFavoriteType().equals(1)) {
                    showFavCount += 1;
                } else if (home.getFavoriteType().equals(2)) {
                    showXoutCount += 1;
                }
            } else if (home.getSharedNotesVisibility()!=null && home.getSharedNotesVisibility() <= 3){
                this.showAgcIcon = true;
            }
        }
        // A single favorite is enough to set the favorite flag.
        if(showFavCount>0){
            this.showFavIcon = true;
        }
        int numXouts = Double.valueOf(showXoutCount).intValue();
        // The X-out flag needs every counted home to be X-outed. With 3 homes and getNumAVMHomes
        // reporting 1, two X-outs give 2 == 3 - 1 and set the flag, while one X-out does not.
        if ((numXouts == this.homes.size()-numAvmHomes) && numXouts > 0) {
            this.showXoutIcon = true;
        }
    }

    @Override
    public boolean hasBeenViewed(Set<Long> savedSearchViewedIds) {
        for (IHome home : this.homes) {
            if (isBrokerageHomeNotViewed(home, savedSearchViewedIds) || isRentalHomeNotViewed(home, savedSearchViewedIds)) {
                return false;
            }
        }
        return true;
    }

    private boolean isBrokerageHomeNotViewed(IHome home, Set<Long> savedSearchViewedIds) {
        // Unviewed means no last-viewed value and a listing id missing from the saved-search set;
        // homes that are not IListing never count as unviewed here.
        return home.getLastViewed() == null && home instanceof IListing && !savedSearchViewedIds.contains(home.getListingId());
    }

    private boolean isRentalHomeNotViewed(IHome home, Set<Long> savedSearchViewedIds) {
        // Rentals are matched by property id rather than listing id.
        return home.isRental() && !savedSearchViewedIds.contains(home.getPropertyId());
    }

    private BitmapDescriptor getMapIcon(Context context, boolean isSelected, boolean isVisible) {
        // The first home alone decides rental versus brokerage styling; an empty list would throw
        // here.
        IHome home = this.homes.get(0);
        if (home.isRental()) {
            return getRentalIcon(context, home, isSelected, isVisible);
        } else {
            return getBrokerageIcon(context, home, isSelected, isVisible);
        }
    }

    private BitmapDescriptor getRentalIcon(Context context, IHome home, boolean isSelected, boolean isVisible) {
        MapMarkerView mapMarkerView = new MapMarkerView(context);

        // The pin shows the number of homes, not a price, through the pushpin_multiunit string.
        String markerText = context.getString(R.string.pushpin_multiunit, String.valueOf(this.homes.size()));
        // Deal and virtual-tour state come from the first home's public sashes only.
        boolean hasRentalsDeal = CollectionsKt.any(home.getSashes(AccessLevel.PUBLIC), SashData::isRentalsDeal);
        boolean hasVirtualTour = SashHelper.INSTANCE.isVirtualTour(home.getSashes(AccessLevel.PUBLIC));
        TextBadge textBadge = TextBadge.None;
        if(hasRentalsDeal){
            textBadge = TextBadge.Deal;
        }

        RentalsInfo rentalsInfo = home.getRentalsInfo();
        if (rentalsInfo != null) {
            rentalsInfo.getRentalsId();
        }

        // Rental clusters never carry an icon badge or the two listing flags.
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
                IconBadge.None,
                List.of(home.getPropertyId()),
                false,
                false,
                false,
                0.0,
                0.0
        ));

        return BitmapDescriptorFactory.fromBitmap(CustomMarkerUtil.INSTANCE.loadBitmapFromView(mapMarkerView));
    }

    private BitmapDescriptor getBrokerageIcon(Context context, IHome home, boolean isSelected, boolean isVisible) {
        // The virtual-tour flag comes from the first home's listing; a null listing means no tour.
        IListing listing = visibilityHelper.getListingForIHome(home);

        String markerText = context.getString(R.string.pushpin_multiunit, String.valueOf(this.homes.size()));
        MapMarkerView mapMarkerView = new MapMarkerView(context);

        IconBadge iconBadge = IconBadge.None;
        // Must run before the checks below because they read the flags it sets; favorite outranks
        // X-out, and X-out outranks star.
        this.figureOutBadgeIcon();
        if(this.showFavIcon) {
            iconBadge = IconBadge.Favorite;
        } else if(this.showXoutIcon) {
            iconBadge = IconBadge.XOut;
        } else if(this.showAgcIcon) {
            iconBadge = IconBadge.Star;
        }

        boolean hasVirtualTour = listing == null ? false : listing.hasVirtualTour();

        boolean isRedfinListing = false;
        boolean isActiveKeyListing = false;
        boolean isActivish = false;
        // These flags are ORed across all homes: one activish home makes the cluster Brokerage,
        // and one matching home sets each listing flag.
        for (IHome iHome : homes) {
            isActivish = iHome.isActivish() || isActivish;
            isRedfinListing = searchResultDisplayHelperUtil.isRedfinListingAgent(iHome) || isRedfinListing;
            isActiveKeyListing = searchResultDisplayHelperUtil.isActiveKeyListing(iHome) || isActiveKeyListing;
        }
        ListingType listingType = isActivish ? ListingType.Brokerage : ListingType.Sold;

        TextBadge textBadge = TextBadge.None;
        // Hot and Open are judged on the first home only, and Hot wins when both apply.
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

    /**
     * Returns the lowest nonzero price in the cluster. If any home is active, only active homes
     * count; if none is (the cluster is sold), every home counts. For example, active prices 0,
     * 500000 and 450000 give 450000, and all-zero prices give 0.
     */
    public double getMinPriceForHomes(){
        double minPrice = Double.MAX_VALUE;
        boolean includeAllPrices = this.isSold();
        for (IHome home : this.homes) {
            if (!includeAllPrices && !home.isActivish()) {
                continue;
            }
            double price = VisibilityHelper.getPrice(home, loginManager.getCurrentLogin(), false);
            if (price < minPrice && price != 0) {
                minPrice = price;
            }
        }
        if (minPrice == Double.MAX_VALUE) {
            minPrice = 0;
        }
        return minPrice;
    }

    /**
     * Appends a plus sign to the rounded price to mark it as the lowest of several prices.
     */
    String formatMinPriceForMarker(double minPrice) {
        return StringUtil.getRoundedPriceText(minPrice) + "+";
    }
}
