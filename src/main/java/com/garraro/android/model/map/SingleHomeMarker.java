/*
 * Builds the map marker for a single home, kept as the only entry of the inherited homes list, so
 * every status, title and icon query reads the first home. The constructor records the home's
 * position as a point-sized bounds and center, then fetches its dependencies from the generic
 * entry point. Icons are made by setting a CustomMarkerState on a MapMarkerView and rendering it
 * to a bitmap through CustomMarkerUtil. Rentals and brokerage homes take separate paths with
 * different titles and badge rules. Clicking sends a local selection broadcast and emits a map
 * event carrying this marker.
 */
package com.garraro.android.model.map;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.garraro.android.R;
import com.garraro.android.analytics.StatsDTiming;
import com.garraro.android.dagger.GenericEntryPointsKt;
import com.garraro.android.domain.DirectAccessUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.model.home.SashData;
import com.garraro.android.logging.Logger;
import com.garraro.android.map.MapEventManager;
import com.garraro.android.model.AccessLevel;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.model.homes.IListing;
import com.garraro.android.uikit.MapMarkerView;
import com.garraro.android.uikit.model.mapMarker.CustomMarkerState;
import com.garraro.android.uikit.model.mapMarker.IconBadge;
import com.garraro.android.uikit.model.mapMarker.ListingType;
import com.garraro.android.uikit.model.mapMarker.PropertyType;
import com.garraro.android.uikit.model.mapMarker.TextBadge;
import com.garraro.android.uikit.util.CustomMarkerUtil;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.SashHelper;
import com.garraro.android.util.SearchResultDisplayHelperUtil;
import com.garraro.android.util.StringUtil;
import com.garraro.android.util.VisibilityHelper;
import com.garraro.android.util.extensions.GeoExtKt;

import java.util.Set;

import kotlin.collections.CollectionsKt;

public class SingleHomeMarker extends HomeMarker {

	SearchResultDisplayHelperUtil searchResultDisplayHelperUtil;
	Bouncer                       bouncer;
	LoginManager                  loginManager;
	DirectAccessUseCase           directAccessUseCas;

	StatsDTiming         statsDTiming;
	VisibilityHelper     visibilityHelper;
	MapEventManager      mapEventManager;

	MapMarkerTitleUtil mapMarkerTitleUtil;

	private static Paint  alphaPaint;
	private boolean forceShowPropertyIcon=false;

	public SingleHomeMarker(IHome home) {
		super();

		// The homes list must already exist after super(); this constructor adds just this one
		// home.
		homes.add(home);

		count = 1;
		distance = 0;

		// Without a geo point, bounds and center keep whatever values they had before this check.
		if(home.getGeoPoint()!=null) {
			LatLng position = GeoExtKt.getLatLng(home.getGeoPoint());
			bounds = new LatLngBounds(position,position);
			center  = position;
		}

		// The static paint is created only on the first construction and shared by all instances.
		if(alphaPaint == null) {
			alphaPaint = new Paint();
			alphaPaint.setAlpha(50);
		}

		searchResultDisplayHelperUtil = GenericEntryPointsKt.getDependency().getSearchResultDisplayHelperUtil();
		bouncer = GenericEntryPointsKt.getDependency().getBouncer();
		loginManager = GenericEntryPointsKt.getDependency().getLoginManager();
		statsDTiming = GenericEntryPointsKt.getDependency().getStatsDTiming();
		visibilityHelper = GenericEntryPointsKt.getDependency().getVisibilityHelper();
		directAccessUseCas = GenericEntryPointsKt.getDependency().getDirectAccessUseCase();

		mapEventManager = GenericEntryPointsKt.getDependency().getMapEventManager();
        mapMarkerTitleUtil = GenericEntryPointsKt.getDependency().getMapMarkerTitleUtil();
	}

	@Override
	public String getTitle() {
		return mapMarkerTitleUtil.getSingleHomeMarkerTitle(homes);
	}

	@Override
	public boolean isSold() {
		// An empty list counts as sold, while the two checks below treat it as neither rental nor
		// AVM.
		return homes.isEmpty() || !homes.get(0).isActivish();
	}

	@Override
	public boolean isRental() {
		return !homes.isEmpty() && homes.get(0).isRental();
	}

	@Override
	public boolean isAvm() {
		return !homes.isEmpty() && homes.get(0).isAvmProperty();
	}

	public void forceShowPropertyIcon(){
		forceShowPropertyIcon=true;
	}

	@Override
	public MarkerOptions getMarkerOptions(Context context, boolean isHomeSelected) {
		MarkerOptions result = new MarkerOptions();
		result.icon(getDefaultIcon(context, isHomeSelected)).position(center);

		// Reads the first home with no empty check, so it relies on the home added by the
		// constructor; AVM homes anchor higher than the near-bottom 0.95 used otherwise.
		if (homes.get(0).isAvmProperty()) {
			result.anchor(0.5f, 0.30232558f);
		}
		else {
			result.anchor(0.5f, 0.95f);
		}
		return result;
	}

	@Override
	public void onMarkerClick(Context context) {
		Logger.d("redfin", "Basic home tapped: property ID = " + homes.get(0).getPropertyId());

		// Receivers find this marker under the selected-marker extra; the map event is emitted
		// after the broadcast.
		Intent markerSelected = new Intent("HomeMapFragment.MARK_HOME_AS_SELECTED");
		markerSelected.putExtra("com.garraro.android.model.map.HomeMarker.SELECTED_MARKER_EXTRA", this);
		LocalBroadcastManager.getInstance(context).sendBroadcast(markerSelected);

		mapEventManager.emitEvent(new MapEventManager.MapEvent.SingleHomeMarkerClicked(this));
	}

	@Override
	public BitmapDescriptor getDefaultIcon(Context context, boolean isLargeIcon){
		// Both icon getters pass the flag set by forceShowPropertyIcon, which nothing here resets
		// once set.
		return getMapIcon(context, false, isLargeIcon, forceShowPropertyIcon);
	}

	@Override
	public BitmapDescriptor getSelectedIcon(Context context, boolean isLargeIcon) {
		return getMapIcon(context, true, isLargeIcon, forceShowPropertyIcon);
	}

	private BitmapDescriptor getMapIcon(Context context, boolean selected, boolean isLargeIcon, boolean doShowPropertyIcon) {
		IHome firstHome = homes.get(0);
		if (firstHome.isRental()){
			return getRentalBitmap(context, firstHome, selected, isLargeIcon);
		}
		return getBrokerageBitmap(context, firstHome, selected, isLargeIcon);
	}

	private BitmapDescriptor getRentalBitmap(Context context, IHome firstHome, boolean selected, boolean isLargeIcon) {
		MapMarkerView markerView = new MapMarkerView(context);
		IconBadge iconBadge = IconBadge.None;
		// Badges apply only when a favorite type is set: shortlisted wins over favorite (type 1),
		// which wins over x-out (type 2).
		Integer favoriteType = firstHome.getFavoriteType();
		if ( favoriteType != null ) {
			if (firstHome.isShortlisted()) {
				iconBadge = IconBadge.ShortList;
			} else if (favoriteType == 1) {
				iconBadge = IconBadge.Favorite;
			} else if (favoriteType == 2) {
				iconBadge = IconBadge.XOut;
			}
		}

		// Multi-unit rentals show the available-unit count in the multi-unit string, while single
		// units show their formatted price.
		String title = firstHome.getRentalsInfo().isMultiUnit() ? context.getString(R.string.pushpin_multiunit, firstHome.getRentalsInfo().getNumAvailableUnits() ) : firstHome.getRentalsInfo().getFormattedSingleMarkerPrice();

		boolean hasDeal = CollectionsKt.any(firstHome.getSashes(AccessLevel.PUBLIC), SashData::isRentalsDeal);

		TextBadge textBadge = TextBadge.None;

		if (hasDeal) {
			textBadge = TextBadge.Deal;
		}
		boolean isVirtualTour = SashHelper.INSTANCE.isVirtualTour(firstHome.getSashes(AccessLevel.PUBLIC));
		markerView.setState(new CustomMarkerState(title, selected, isLargeIcon, isVirtualTour, false, ListingType.Rental, PropertyType.House, textBadge, iconBadge));
		return BitmapDescriptorFactory.fromBitmap(CustomMarkerUtil.INSTANCE.loadBitmapFromView(markerView));

	}

	private BitmapDescriptor getBrokerageBitmap(Context context, IHome firstHome, boolean selected, boolean isLargeIcon) {
		String title;
		// The title is the rounded price that VisibilityHelper returns for the current login.
		title = StringUtil.getRoundedPriceText(VisibilityHelper.getPrice(firstHome, loginManager.getCurrentLogin(), false));
		MapMarkerView markerView = new MapMarkerView(context);

		IconBadge iconBadge = IconBadge.None;
		Integer favoriteType = firstHome.getFavoriteType();
		if ( favoriteType != null ) {
			if (firstHome.isShortlisted()) {
				iconBadge = IconBadge.ShortList;
			}
			else if (favoriteType == 1) {
				iconBadge = IconBadge.Favorite;
			}
			else if( favoriteType == 2) {
				iconBadge = IconBadge.XOut;
			}
			else if( firstHome.getSharedNotesVisibility() != null && firstHome.getSharedNotesVisibility() <= 3 ) {
				iconBadge = IconBadge.Star;
			}
		}

		// Unlike the cluster marker, the virtual-tour flag here comes from the public sashes
		// rather than from the listing.
		boolean isApprovedAgent = searchResultDisplayHelperUtil.isRedfinListingAgent(firstHome);
		boolean isVirtualTour = SashHelper.INSTANCE.isVirtualTour(firstHome.getSashes(AccessLevel.PUBLIC));

		ListingType listingType = firstHome.isActivish() ? ListingType.Brokerage :ListingType.Sold;

		TextBadge textBadge = TextBadge.None;
		// Hot outranks open, which needs either a displayable open-house interval or a video open
		// house.
		if (searchResultDisplayHelperUtil.isHot(firstHome.getListing())) {
			textBadge = TextBadge.Hot;
		} else if (visibilityHelper.getOpenHouseTimeIntervalForDisplay(firstHome) != null || visibilityHelper.hasVideoOpenHouse(firstHome)) {
			textBadge = TextBadge.Open;
		}

		PropertyType propertyType = PropertyType.House;
		// A null raw type becomes 0 and falls to House, as does any value other than 3, 4, 5, 8
		// and 13; for example, 4 and 5 both give Multi.
		switch ((int) (firstHome.getPropertyTypeRaw() == null ? 0 : firstHome.getPropertyTypeRaw())) {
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
			default:
				propertyType = PropertyType.House;
		}



		markerView.setState(new CustomMarkerState(title, selected, isLargeIcon, isVirtualTour, isApprovedAgent, listingType, propertyType, textBadge, iconBadge));
		return BitmapDescriptorFactory.fromBitmap(CustomMarkerUtil.INSTANCE.loadBitmapFromView(markerView));
	}

	@Override
	public boolean hasBeenViewed(Set<Long> mapBrokerageListingViewed) {
		IHome home = homes.get(0);
		// Viewed if the home has a last-viewed value, or its listing id is in the set for an
		// IListing, or, for a rental, its property id is in the same set.
		return home.getLastViewed() != null ||
				(home instanceof IListing && mapBrokerageListingViewed.contains(home.getListingId())) ||
				(home.isRental() && mapBrokerageListingViewed.contains(home.getPropertyId()));
	}
}
