/*
 * Builds a map marker that stands for a cluster of homes. Each constructor first pulls its
 * dependencies, then collects the homes from one home, from two merged markers or from a list, and
 * derives count, bounds and center. The status, title, anchor and icon queries then summarize the
 * whole list. Icon choice follows the first home: a rental yields a rental pin titled with the
 * number of homes, and anything else yields a brokerage pin. For that pin, figureOutBadgeIcon
 * rewrites the three show flags, which getBrokerageIcon reads right after. Clicking sends a local
 * selection broadcast and emits a map event carrying this marker.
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
import com.garraro.android.dagger.GenericEntryPointsKt;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.model.home.SashData;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public class MultipleHomeMarker extends HomeMarker {

	SearchResultDisplayHelperUtil searchResultDisplayHelperUtil;
	VisibilityHelper              visibilityHelper;
	LoginManager                  loginManager;
	Bouncer                       bouncer;
	MapEventManager               mapEventManager;

    MapMarkerTitleUtil mapMarkerTitleUtil;

	/**
	 * Shared by every instance and created once by initDrawingState together with alphaPaint, so
	 * text being non-null means both exist.
	 */
	private static Paint  text;
	private static Paint  alphaPaint;
	/**
	 * Badge flags rewritten by figureOutBadgeIcon each time a brokerage icon is built;
	 * initDrawingState resets them to false.
	 */
	private        boolean showAgcIcon   = false;
	private        boolean showFavIcon   = false;
	private        boolean showXoutIcon  = false;

	/**
	 * Filled only by the list constructor; stays empty for the other constructors, so getID falls
	 * back to the superclass id.
	 */
	private String multipHomesID = "";

	@Override public String getID() {
		if (multipHomesID.length() > 0) {
			return multipHomesID;
		}

		return super.getID();
	}

	/**
	 * Runs first in every constructor, because the icon, title, click and price methods all read
	 * the fields it fills.
	 */
	private void inject() {

		this.searchResultDisplayHelperUtil = GenericEntryPointsKt.getDependency().getSearchResultDisplayHelperUtil();
		this.visibilityHelper= GenericEntryPointsKt.getDependency().getVisibilityHelper();
		this.loginManager = GenericEntryPointsKt.getDependency().getLoginManager();
		this.bouncer = GenericEntryPointsKt.getDependency().getBouncer();
		this.mapEventManager = GenericEntryPointsKt.getDependency().getMapEventManager();
		this.mapMarkerTitleUtil = GenericEntryPointsKt.getDependency().getMapMarkerTitleUtil();
	}

	public MultipleHomeMarker(IHome home, Context context) {
		inject();

		// Seeds the cluster with one home; a home without a geo point leaves bounds and center
		// untouched.
		count = 1;
		distance = 0;

		homes = new ArrayList<IHome>();
		homes.add(home);

		if (home.getGeoPoint() != null) {
			LatLng position = GeoExtKt.getLatLng(home.getGeoPoint());
			bounds = new LatLngBounds(position, position);
			center = position;
		}

		initDrawingState();
	}

	public MultipleHomeMarker(HomeMarker hm1, HomeMarker hm2, Context context) {
		inject();

		// Count is the sum of both markers' counts rather than homes.size(), e.g. markers of 2 and
		// 3 give 5.
		count = hm1.getCount() + hm2.getCount();
		distance = 0;

		homes = new ArrayList<>();

		LatLngBounds.Builder builder = new LatLngBounds.Builder();

		homes.addAll(hm1.getHomes());
		homes.addAll(hm2.getHomes());

		// Homes without a geo point still join the cluster but do not widen the bounds; if none
		// has one, build() throws IllegalStateException.
		for (IHome home: homes) {
			if (home.getGeoPoint() != null) {
				builder.include(GeoExtKt.getLatLng(home.getGeoPoint()));
			}
		}

		bounds = builder.build();
		center = bounds.getCenter();

		//simple check that center is actually within bounds
		if (center.latitude > bounds.northeast.latitude || center.latitude < bounds.southwest.latitude || center.longitude > bounds.northeast.longitude || center.longitude < bounds.southwest.longitude) {
			// When the bounds span the 180th meridian, the southwest longitude is greater than the
			// northeast longitude, so this numeric test fails and the northeast corner becomes the
			// center.
			center = bounds.northeast;
		}

		initDrawingState();
	}

	public MultipleHomeMarker(List<IHome> homes2) {
		inject();

		// Count is the list size, e.g. three homes give count 3.
		count = homes2.size();
		distance = 0;

		homes = new ArrayList<IHome>();
		homes.addAll(homes2);

		LatLngBounds.Builder builder = LatLngBounds.builder();

		for (IHome home : homes) {
			// Ids are joined with no separator, e.g. ids 12 and 345 give "12345".
			multipHomesID += home.getId();

			if (home.getGeoPoint() != null) {
				builder.include(GeoExtKt.getLatLng(home.getGeoPoint()));
			}
		}

		bounds = builder.build();
		center = bounds.getCenter();
	}

	private void initDrawingState() {
		// The static paints are created once, on the first construction; later markers only reset
		// the badge flags.
		if(text == null) {
			text = new Paint();
			text.setColor(0xFFFFFFFF);
			text.setTextAlign(Paint.Align.CENTER);
			text.setAntiAlias(true);

			alphaPaint = new Paint();
			alphaPaint.setAlpha(50);
		}
		showAgcIcon  = false;
		showFavIcon  = false;
		showXoutIcon = false;
	}

	@Override
	public String getTitle() {
	    return mapMarkerTitleUtil.getMultipleHomeMarkerTitle(homes);
	}

	@Override
	public boolean isSold() {
		// True when no home is activish, so an empty list also counts as sold.
		for(IHome home:homes) {
			if (home.isActivish()) {
				return false;
			}
		}

		return true;
	}

	@Override
	public boolean isRental() {
		// Every home must be a rental; an empty list yields true.
		return CollectionsKt.all(homes, IHome::isRental);
	}

	@Override
	public boolean isAvm() {
		for (IHome home: homes) {
			if (!home.isAvmProperty()) {
				return false;
			}
		}
		return true;
	}

	@Override
	public MarkerOptions getMarkerOptions(Context context, boolean selected) {
		MarkerOptions result = new MarkerOptions();
		result.icon(getDefaultIcon(context, selected)).position(center);

		boolean isAllAvm = true;

		for(IHome home: homes) {
			// Once one non-AVM home is seen the flag stays false, because nothing sets it back to
			// true.
			if (!home.isAvmProperty() || !isAllAvm) {
				isAllAvm = false;
			}
		}
		if (isAllAvm) {
			// AVM-only clusters use a higher anchor on the icon than the near-bottom 0.95 used
			// otherwise.
			result.anchor(0.5f, 0.30232558f);
		}
		else {
			result.anchor(0.5f, 0.95f);
		}
		return result;
	}

	@Override
	public void onMarkerClick(Context context) {
		// Receivers find this marker under the selected-marker extra; the map event is emitted
		// after the broadcast is sent.
		Intent markerSelected = new Intent("HomeMapFragment.MARK_HOME_AS_SELECTED");
		markerSelected.putExtra("com.garraro.android.model.map.HomeMarker.SELECTED_MARKER_EXTRA", this);
		LocalBroadcastManager.getInstance(context).sendBroadcast(markerSelected);

		mapEventManager.emitEvent(new MapEventManager.MapEvent.MultipleHomeMarkerClicked(this));
	}

	@Override
	public BitmapDescriptor getDefaultIcon(Context context, boolean largeMapMarker) {
		return getMapIcon(context, false, largeMapMarker);
	}

	@Override
	public BitmapDescriptor getSelectedIcon(Context context, boolean largeMapMarker) {
		return getMapIcon(context, true, largeMapMarker);
	}

	/**
	 * AVM homes are ignored. Favorite type 1 sets the favorite flag and type 2 counts an x-out. A
	 * home with no favorite type and shared-notes visibility of 3 or less sets the star flag.
	 */
	protected void figureOutBadgeIcon() {
		showAgcIcon = false;
		showFavIcon = false;
		showXoutIcon = false;

		int numAVMHomes = VisibilityHelper.getNumAVMHomes(homes);
		int xoutnum     = 0;
		for (IHome home : homes) {
			if (home.isAvmProperty()) {
				continue;
			}
			if (home.getFavoriteType() != null) {
				if (home.getFavoriteType().equals(1)) {
					showFavIcon = true;
				}
				else if (home.getFavoriteType().equals(2)) {
					xoutnum++;
				}
			}
			else {
				if (home.getSharedNotesVisibility() != null && home.getSharedNotesVisibility() <= 3) {
					showAgcIcon = true;
				}
			}
		}

		// X-out shows only when every non-AVM home is an x-out: with 4 homes, 1 AVM and 3 x-outs,
		// 3 equals 4 - 1, so it shows; an all-AVM cluster gives 0 and stays false.
		if (xoutnum == (homes.size() - numAVMHomes) && xoutnum > 0) {
			showXoutIcon = true;
		}
	}

	@Override
	public boolean hasBeenViewed(Set<Long> mapBrokerageListingViewed) {
		// The cluster counts as viewed only if no home is an unviewed brokerage listing or an
		// unviewed rental; an empty list yields true.
		for(IHome home : homes) {
			if (isBrokerageHomeNotViewed(home, mapBrokerageListingViewed) ||
					isRentalHomeNotViewed(home, mapBrokerageListingViewed)) {
				return false;
			}
		}

		return true;
	}

	private boolean isBrokerageHomeNotViewed(IHome home, Set<Long> mapBrokerageListingViewed) {
		// A listing counts as viewed if it has a last-viewed value or its listing id is in the
		// set; a home that is not an IListing never matches here.
		return home.getLastViewed()  == null  &&
				home instanceof IListing      &&
				!mapBrokerageListingViewed.contains(home.getListingId());
	}

	private boolean isRentalHomeNotViewed(IHome home, Set<Long> mapBrokerageListingViewed) {
		// Rentals are looked up by property id in the same set that holds listing ids.
		return home.isRental() && !mapBrokerageListingViewed.contains(home.getPropertyId());
	}

	private BitmapDescriptor getMapIcon(Context context, boolean selected, boolean largeMapMarker) {
		// Needs at least one home; the first home alone decides between the rental and brokerage
		// pin.
		IHome firstHome = homes.get(0);
		if (firstHome.isRental()) {
			return getRentalIcon(context, firstHome, selected, largeMapMarker);
		}
		return getBrokerageIcon(context, firstHome, selected, largeMapMarker);
	}

	private BitmapDescriptor getRentalIcon(Context context, IHome firstHome, boolean selected, boolean largeMapMarker) {
		MapMarkerView markerView = new MapMarkerView(context);
		// The title puts the number of homes into the multi-unit string, while the virtual-tour
		// and deal flags come from the first home only.
		String title = context.getString(R.string.pushpin_multiunit, String.valueOf(homes.size()));
		boolean isVirtualTour = SashHelper.INSTANCE.isVirtualTour(firstHome.getSashes(AccessLevel.PUBLIC));


		boolean hasDeal = CollectionsKt.any(firstHome.getSashes(AccessLevel.PUBLIC), SashData::isRentalsDeal);

		TextBadge textBadge = TextBadge.None;
		if (hasDeal) {
			textBadge = TextBadge.Deal;
		}
		markerView.setState(new CustomMarkerState(title, selected, largeMapMarker, isVirtualTour, false, ListingType.Rental, PropertyType.House, textBadge, IconBadge.None));

		return BitmapDescriptorFactory.fromBitmap(CustomMarkerUtil.INSTANCE.loadBitmapFromView(markerView));
	}

	private BitmapDescriptor getBrokerageIcon(Context context, IHome firstHome, boolean selected, boolean largeMapMarker) {
		IListing listing = visibilityHelper.getListingForIHome(firstHome);
		String title = context.getString(R.string.pushpin_multiunit, String.valueOf(homes.size()));
		MapMarkerView markerView = new MapMarkerView(context);

		IconBadge iconBadge = IconBadge.None;
		// Must run before the flags are read; favorite outranks x-out, which outranks star.
		figureOutBadgeIcon();
		if (showFavIcon) {
			iconBadge = IconBadge.Favorite;
		} else if(showXoutIcon) {
			iconBadge = IconBadge.XOut;
		} else if(showAgcIcon) {
			iconBadge = IconBadge.Star;
		}

		boolean isVirtualTour = listing != null ? listing.hasVirtualTour() : false;
		boolean isActive = false;
		boolean approvedAgent = false;
		// Each flag stays true once set, so isActive means any home is activish and approvedAgent
		// means any home passes isRedfinListingAgent.
		for (IHome home: homes) {
			if (home.isActivish() || isActive) {
				isActive = true;
			}
			else {
				isActive = false;
			}

			if (searchResultDisplayHelperUtil.isRedfinListingAgent(home) || approvedAgent) {
				approvedAgent = true;
			}
			else {
				approvedAgent = false;
			}
		}

		ListingType listingType = isActive? ListingType.Brokerage : ListingType.Sold;

		TextBadge textBadge = TextBadge.None;
		// Text badges come from the first home only; hot takes priority over an open house,
		// whether an in-person interval or a video one.
		if (searchResultDisplayHelperUtil.isHot(firstHome.getListing())) {
			textBadge = TextBadge.Hot;
		} else if (visibilityHelper.getOpenHouseTimeIntervalForDisplay(firstHome) != null || visibilityHelper.hasVideoOpenHouse(firstHome)) {
			textBadge = TextBadge.Open;
		}


		markerView.setState(new CustomMarkerState(title, selected, largeMapMarker, isVirtualTour, approvedAgent, listingType, PropertyType.House, textBadge, iconBadge));

		return BitmapDescriptorFactory.fromBitmap(CustomMarkerUtil.INSTANCE.loadBitmapFromView(markerView));
	}

	double getMinPriceForHomes() {
		// Only activish homes are priced unless the whole cluster is sold, in which case all are,
		// and zero prices are skipped. For example, active prices 500000, 0 and 450000 give
		// 450000, and no usable price gives 0.
		double minPrice            = Double.MAX_VALUE;
		boolean forceShowAllListings = isSold();
		for(IHome home: homes) {
			if (forceShowAllListings || home.isActivish()) {
				double price = VisibilityHelper.getPrice(home, loginManager.getCurrentLogin(), false);
				if (price < minPrice && price != 0d) {
					minPrice = price;
				}
			}
		}
		if (minPrice == Double.MAX_VALUE) {
			minPrice = 0;
		}
		return minPrice;
	}

	String formatMinPriceForMarker(double price) {
		// Appends a plus sign to the rounded price, e.g. the cluster's lowest price.
		return StringUtil.getRoundedPriceText(price) + "+";
	}
}
