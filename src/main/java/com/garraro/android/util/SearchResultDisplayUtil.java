/*
 * Turns home search results into display models for list rows, photo tiles and the home card. Each
 * public entry point asks the visibility helper for the listing the user may see and branches:
 * with a listing it builds rich data from it, otherwise it falls back to property-only data.
 * Shared helpers pick drawables by building resource names at run time, choose a sash from status
 * flags in a fixed priority order, and gate hotness dates on access levels. The injected helpers
 * must be set before any call, and the bouncer must already be configured for the sash feature
 * check. One instance exists per context, which also scopes the cached card background.
 */
package com.garraro.android.util;

import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.VisibilityHelper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.crashlytics.android.Crashlytics;
import com.google.inject.Inject;
import com.garraro.android.R;
import com.garraro.android.activity.TourListActivity;
import com.garraro.android.core.model.AccessLevel;
import com.garraro.android.core.model.AppState;
import com.garraro.android.model.CorgiExtra;
import com.garraro.android.model.CorgiHome;
import com.garraro.android.model.CorgiLastSaleInfo;
import com.garraro.android.core.model.DataSource;
import com.garraro.android.core.model.Distance;
import com.garraro.android.model.HomeCardData;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.model.homes.IListing;
import com.garraro.android.model.ListingPhotoType;
import com.garraro.android.core.model.Login;
import com.garraro.android.model.Market;
import com.garraro.android.model.ResultListItemData;
import com.garraro.android.model.SearchResultHome;
import com.garraro.android.model.SearchResultProperty;
import com.garraro.android.model.SearchResultSortMethod;
import com.garraro.android.model.SearchStatus;
import com.garraro.android.core.model.bouncer.Feature;
import com.garraro.android.core.model.tours.TourRequestItem;
import com.garraro.android.view.HomeCardView;
import com.garraro.android.view.NotesPhotosHomeCardView;
import com.garraro.android.core.view.SashView;

import java.text.DateFormatSymbols;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import roboguice.inject.ContextSingleton;

@ContextSingleton
public class SearchResultDisplayUtil {

	/**
	 * The "left" string is useful in naming images that are mirrored to the left.
	 */
	public static final String LEFT = "_l";
	/**
	 * Resolves which listing the current user may see and formats prices, sizes, addresses and
	 * distances; most builders depend on it.
	 */
	@Inject
	private VisibilityHelper visibilityHelper;
	
	/**
	 * Supplies the photo server base URL and the login used for access checks and user photo URLs.
	 */
	@Inject private AppState appState;

	/**
	 * Feature and experiment switches; it must be set up before the sash or hotness checks are
	 * called.
	 */
	@Inject
	Bouncer bouncer;

	/**
	 * Lazily loaded once by getHomeCardBackground and then reused for every later call on this
	 * instance.
	 */
	private Drawable homeCardBackground;

	/**
	 * The number of rows of text + spacing to use.
	 */
	public static final int NUM_ROWS = 7; 
	
	/**
	 * The RowData object for a list item
	 * @param context
	 * @param home  must be a RawData SearchResultHome or SearchResultProperty
	 * @param location
	 * @param sortMethod
	 * @param photoType
	 */
	public ResultListItemData createHomeRowData(Context context, IHome home, Location location, SearchResultSortMethod sortMethod, ListingPhotoType photoType) {
	    // Passes no extra data, so the tour-screen branches that read extraListItemData must not
	    // be reached through this overload.
	    return createHomeRowData(context, home, location, sortMethod, photoType, null);
	}

	public ResultListItemData createHomeRowData(Context context, IHome home
			, Location location, SearchResultSortMethod sortMethod, ListingPhotoType photoType, ExtraListItemData extraListItemData) {

		// A null listing means the user sees no listing for this home, so only public property
		// data can be shown.
		IListing listing = visibilityHelper.getListingForIHome(home);

		if (listing != null) {
            // Keeps the property form when there is one, so the icon helpers can prefer it over
            // the plain home.
            SearchResultProperty p = home instanceof SearchResultProperty ? (SearchResultProperty)home : null;
            return createListingRowData(context, home, listing, p, location, sortMethod, photoType, extraListItemData);
		} else {
			// The property branch takes no photo type, because it sets the photo URL to an empty
			// string.
			return createPropertyRowData(context, home, location, sortMethod, extraListItemData);
		}
	}

    public ResultListItemData createHomePhotoData(Context context, IHome home, ListingPhotoType photoType) {
        IListing listing = visibilityHelper.getListingForIHome(home);
        if (listing != null) {
            SearchResultProperty p = home instanceof SearchResultProperty ? (SearchResultProperty)home : null;
            return createListingPhotoData(context, home, listing, p, photoType);
        } else {
            // The class cast fails at run time unless the home really is a SearchResultProperty
            // when no listing is visible.
            return createPropertyPhotoData(context, ((SearchResultProperty)SearchResultProperty.class.cast(home)));
        }
    }	
	
	private ResultListItemData createListingRowData(Context context, IHome home, IListing listing
	        , SearchResultProperty property, Location location, SearchResultSortMethod sortMethod, ListingPhotoType photoType
	        , ExtraListItemData extraListItemData) {
	    
		// Starts empty, so in the disabled-source branch every field except the rows keeps its
		// default.
		ResultListItemData rlid = new ResultListItemData();
		String[] rows = new String[NUM_ROWS];
		// if this listing's data source is disabled for mobile only display mls disabled text
		DataSource dataSource = (DataSource) DataSource.getManager().findById(listing.getDatasourceId());
		if (dataSource.isDisableForMobileDevices()) {
			// The market name comes only from a property that has a market id that resolves; any
			// gap leaves it null and selects the generic message.
			String marketName = null;
			if (property != null) {
				Long marketId = property.getMarketId();
				if (marketId != null) {
					Market m = (Market) Market.getManager().findById(marketId);
					if (m != null) {
						marketName = m.getDisplayName();
					}
				}
			}
			// Set the row value to either a default disabled message if no market found, otherwise
			// the market name message
			rows[0] = TextUtils.isEmpty(marketName) ? context.getString(R.string.mls_disabled_no_market) : context.getString(R.string.mls_disabled_market_name, marketName);
		} else {
			// Supplies the primary photo version and position that the photo URL is built from.
			AvailablePhotosHelper aph = new AvailablePhotosHelper(listing.getAvailablePhotos(), false);
			String photoUrl = ListingPhotoHelper.findPrimaryPhotoUrl(
					listing, appState.getPhotoServerBaseUrl(), photoType,
					aph.getPrimaryPhotoVersion(), aph.getPrimaryPhotoPosition());
			if (photoUrl == null) {
				// Normalised to an empty string, so later code gets "" rather than null when no
				// photo exists.
				photoUrl = "";
			}
			rlid.setPhotoUrl(photoUrl);

			rlid.setCropPhoto(true);

			// prefer the property, when there is one, for the home icons
			IHome homeToUseForIconing = property != null ? property : home;
			rlid.setHomeIconBackground(findHomeIconBackground(context, homeToUseForIconing, true));
			rlid.setHomeIcon(findHomeIcon(context, homeToUseForIconing, true));
			rlid.setHomeIconBadge(findHomeIconBadge(homeToUseForIconing, true));

			rlid.setBeds(listing.getBeds());
			rlid.setBaths(listing.getBaths());
			rlid.setSqFt(visibilityHelper.getSqFtDisplay(listing));
			rlid.setPrice(visibilityHelper.getPriceDisplay(home));
			rlid.setStatus(findLegacySashIcon(context, home, true));
			rlid.setNoPhotoType(visibilityHelper.getOldHomeCardNoPhotoType(home));
			// A search status id of 4 marks the row as sold; a null id counts as not sold.
			rlid.setSoldProperty(listing.getSearchStatusId() != null && 
					listing.getSearchStatusId().intValue() == 4);

			rlid.setDistance(visibilityHelper.getDistanceDisplay(home, location));

			rows[0] = visibilityHelper.getStreetAddressForDisplay(home);
			rows[1] = visibilityHelper.getCityStateZip(home);
			// The third row holds either a distance or a status line, depending on the sort
			// method.
			rows[2] = getDisplayString(home, sortMethod, visibilityHelper.getDistanceDisplay(home, location));
			rows[3] = visibilityHelper.getOpenHouseTimeForDisplay(home);

			// MLS name, then the broker after a comma when present; a null MLS name is
			// concatenated as the text "null".
			rows[4] = listing.getMlsName() + (listing.getListingBrokerName() == null ? "" : (", " + listing.getListingBrokerName()));
			
			
			//On the tour list screen, grey out homes that can't be toured and show the selection checkmark
			if(TourListActivity.class.isAssignableFrom(context.getClass())){
			    rlid.setGreyOutItem(!home.isRedfinTourable());
			    // Reads the extra data without a null check, so callers on the tour screen must
			    // pass it.
			    rlid.setShowSelectedHomeCheckmark(extraListItemData.getHomeIsSelectedTourItem());
			}
		}
		rlid.setRows(rows);
		return rlid;
	}

    /**
     * Same photo, icon and sash logic as the listing row, but without text rows, beds, baths or
     * the mobile-disabled check.
     */
    private ResultListItemData createListingPhotoData(Context context, IHome home, IListing listing, SearchResultProperty property, ListingPhotoType photoType) {
        ResultListItemData rlid = new ResultListItemData();
        
        AvailablePhotosHelper aph = new AvailablePhotosHelper(listing.getAvailablePhotos(), false);
        String photoUrl = ListingPhotoHelper.findPrimaryPhotoUrl(
                listing, appState.getPhotoServerBaseUrl(), photoType,
                aph.getPrimaryPhotoVersion(), aph.getPrimaryPhotoPosition());
        // Empty rather than null, matching the row builder.
        if (photoUrl == null) {
            photoUrl = "";
        }
        rlid.setPhotoUrl(photoUrl);

        rlid.setCropPhoto(true);

        IHome homeToUseForIconing = property != null ? property : home;
        rlid.setHomeIconBackground(findHomeIconBackground(context, homeToUseForIconing, true));
        rlid.setHomeIcon(findHomeIcon(context, homeToUseForIconing, true));
        rlid.setHomeIconBadge(findHomeIconBadge(homeToUseForIconing, true));

        rlid.setStatus(findLegacySashIcon(context, home, true));
        rlid.setNoPhotoType(visibilityHelper.getOldHomeCardNoPhotoType(home));
        rlid.setSoldProperty(listing.getSearchStatusId() != null && 
                listing.getSearchStatusId().intValue() == 4);

        return rlid;
    }

	private ResultListItemData createPropertyRowData(Context context, IHome srp, Location location, SearchResultSortMethod sortMethod, ExtraListItemData extraListItemData) {
		// Only rows 0, 2 and 5 are filled; the others stay null and row 5 labels the data as
		// public records.
		String[] rows = new String[NUM_ROWS];
		rows[0] = visibilityHelper.getStreetAddressForDisplay(srp);
		rows[2] = getDisplayString(srp, sortMethod, visibilityHelper.getDistanceDisplay(srp, location));
		rows[5] = "Public Records";
		// An empty photo URL and the property's own beds, baths and square feet are passed
		// straight to the constructor.
		ResultListItemData rlid = new ResultListItemData("",
				findHomeIconBackground(context, srp, true),
				findHomeIcon(context, srp, true),
				findHomeIconBadge(srp, true),
				srp.getBeds(),
				srp.getBaths(),
				srp.getSqft(),
				visibilityHelper.getPriceDisplay(srp),
				Integer.valueOf(findLegacySashIcon(context, srp, true)),
				visibilityHelper.getOldHomeCardNoPhotoType(srp),
				rows);
		
		//On the tour list screen, grey out the item and show the selection checkmark
		if(TourListActivity.class.isAssignableFrom(context.getClass())){
		    // Homes without a visible listing are always greyed out on the tour screen, unlike
		    // listings, which are checked for tourability.
		    rlid.setGreyOutItem(Boolean.TRUE);
		    rlid.setShowSelectedHomeCheckmark(extraListItemData.getHomeIsSelectedTourItem());
        }
		
		return rlid;
	}

	private ResultListItemData createPropertyPhotoData(Context context, SearchResultProperty srp) {
        // Passes null for rows, so a photo tile built here has no text rows at all.
        ResultListItemData rlid = new ResultListItemData("", 
                findHomeIconBackground(context, srp, true),
                findHomeIcon(context, srp, true),
                findHomeIconBadge(srp, true),
                srp.getBeds(),
                srp.getBaths(),
                srp.getSqft(),
                visibilityHelper.getPriceDisplay(srp),
                Integer.valueOf(findLegacySashIcon(context, srp, true)),
                visibilityHelper.getOldHomeCardNoPhotoType(srp),
                null);
        return rlid;
    }

    public HomeCardData createTourHomeCardData(Context context, TourRequestItem trItem, Location location, HomeCardView.Size size) {

        // A tour item carrying a home reuses the normal card path; otherwise a placeholder card is
        // built from the tour item's address fields.
        HomeCardData data = null;
        if (trItem.getHome() != null) {
            data = createHomeCardData(context, trItem.getHome(), location, size);

        } else {
            HomeCardData.Builder builder = new HomeCardData.Builder();


            // Shown when the tour item has no street address.
            String address = "Undisclosed";
            if (trItem.getPropertyAddressStreet() != null) {
                address = trItem.getPropertyAddressStreet();
            }

            // Starts as a single space so the length checks below can tell whether a city was
            // added; a one-letter city would also count as empty.
            String cityZip = " ";
            if (trItem.getPropertyAddressCity() != null) {
                cityZip = trItem.getPropertyAddressCity();
            }

            if (trItem.getPropertyAddressStateCode() != null) {
                // Example: city null, state "ST", zip "12345" gives "ST" and then "ST 12345"; with
                // city "Town" it gives "Town, ST 12345".
                if (cityZip.length() > 1) {
                    cityZip += ", " + trItem.getPropertyAddressStateCode();
                } else {
                    cityZip = trItem.getPropertyAddressStateCode();
                }
            }

            if (trItem.getPropertyAddressZip() != null) {
                if (cityZip.length() > 1) {
                    cityZip += " " + trItem.getPropertyAddressZip();
                } else {
                    cityZip = trItem.getPropertyAddressZip();
                }
            }

            // The price slot shows the tour item's property name rather than a price.
            String price = trItem.getPropertyName();

            //This is a backup non usable home card
            int fgc = context.getResources().getIdentifier("for_sale_corner", "drawable", "com.garraro.android");
            // Null is passed to the visibility helper for beds, baths, size, photo type and
            // distance, and the card is marked as having no MLS.
            builder.setAddress(address)
                    .setCityZip(cityZip)
                    .setBeds(visibilityHelper.getBeds(null))
                    .setBaths(visibilityHelper.getBaths(null))
                    .setSqFt(visibilityHelper.getSqFtDisplay((IHome) null))
                    .setPrice(price)
                    .setHomeIconBackgroundResourceId(fgc)
                    .setHomeIconResourceId(R.drawable.ico_house)
                    .setUseHorizontalSashes(getUseHorizontalSashes())
                    .setSashResourceId(0)
                    .setSashType(SashView.SashType.FOR_SALE)
                    .setNoPhotoType(visibilityHelper.getNoPhotoType(null))
                    .setDistance(visibilityHelper.getDistanceDisplay((IHome) null, location))
                    .setMlsInfo("")
                    .setHasNoMLS(true);
            data = builder.build();
        }
        return data;
    }

	/**
	 * The HomeCardData object for the home card view at the bottom of the screen
	 * @param context
	 * @param home must get a raw data SearchResultHome or SearchResultProperty
	 * @param location
	 * @param size
	 */
	public HomeCardData createHomeCardData(Context context, IHome home
			, Location location, HomeCardView.Size size) {

		// Same branch as the row builder: listing data when a listing is visible, property data
		// otherwise.
		IListing listing = visibilityHelper.getListingForIHome(home);

		return listing != null 	? createHomeCardListingData(context, home, listing, location, size)
				: createHomeCardPropertyData(context, home, location);

	}

	private HomeCardData createHomeCardListingData(Context context, IHome home
			, IListing listing, Location location, HomeCardView.Size size) {
		HomeCardData.Builder data = new HomeCardData.Builder();

		// The visibility helper chooses the card photo for the given card size.
		String photoUrl =
			visibilityHelper.getHomeCardPhotoUrl(home, size, context);
		if (photoUrl == null) {
			photoUrl = "";
		}
		data.setPhotoUrl(photoUrl);

	    try {
	        // User-uploaded photos are read with the second flag set to true, unlike the listing
	        // photos above.
	        AvailablePhotosHelper aph = new AvailablePhotosHelper(home.getAvailableUploadedPhotos(), true);
	        ArrayList<Integer> positions = aph.getPositions();
	        ArrayList<String> versions = aph.getVersions();
	        // Both lists must be non-empty, because only the first version and first position are
	        // used for the thumbnail URL.
	        if (versions != null && versions.size() > 0
	                && positions != null && positions.size() > 0) {
	            String redfinPhotoUrl = UserPhotoHelper.calculateRedfinPhotoUrl(home,
	                    appState.getLogin(), NotesPhotosHomeCardView.getNotesThumbnailSize(context),
	                    appState.getPhotoServerBaseUrl(), versions.get(0),
	                    String.valueOf(positions.get(0)));
	            data.setUserPhotoUrl(redfinPhotoUrl).setNumUserPhotos(aph.getNumPhotos());
	        }

	    } catch (Exception e) {
	        Log.e("redfin", "Error calculating user photo URL", e);
	        Crashlytics.logException(e);
	    }


		data.setPropertyId(home.getPropertyId())
			.setAddress(visibilityHelper.getStreetAddressForDisplay(home))
			.setCityZip(visibilityHelper.getCityStateZip(home))
			.setBeds(listing.getBeds())
			.setBaths(listing.getBaths())
			.setSqFt(visibilityHelper.getSqFtDisplay(listing))
			.setPrice(visibilityHelper.getPriceDisplay(home))
			.setHotnessDate(getHotnessDate(listing))
			.setUseHorizontalSashes(getUseHorizontalSashes())
			.setSashResourceId(findLegacySashIcon(context, home))
			.setSashType(getSashType(context, home))
			.setRedfinListingAgent(isRedfinListingAgent(home))
			.setMlsInfo(listing.getMlsName() + 
					(listing.getListingBrokerName() == null ? "" : (", " + listing.getListingBrokerName())))
					.setHomeIconBackgroundResourceId(findHomeIconBackground(context, home))
					.setHomeIconResourceId(findHomeIcon(context, home, true))
					.setHomeIconBadgeResourceId(findHomeIconBadge(home, !HomeCardView.isShowingFavoriteButton()))
					.setNoPhotoType(visibilityHelper.getNoPhotoType(home))
					.setDistance(visibilityHelper.getDistanceDisplay(home, location))
					.setNote(home.getNote())
					.setOpenHouseDisplay(visibilityHelper.getOpenHouseTimeForDisplay(home))
					.setOpenHouseSashText(getOpenHouseSashText(home))
					.setLastSaleDate(getLastSaleDate(home))
					.setFavorited(home.getFavoriteType() != null && home.getFavoriteType().intValue() == 1)
		;

		return data.build();
	}

	private HomeCardData createHomeCardPropertyData(Context context, IHome property, Location location) {
		HomeCardData.Builder data = new HomeCardData.Builder();

		// Beds, baths and size come through the visibility helper, and MLS info is fixed to
		// "Public Records".
		data.setPropertyId(property.getPropertyId())
			.setAddress(visibilityHelper.getStreetAddressForDisplay(property))
			.setBeds(visibilityHelper.getBeds(property))
			.setBaths(visibilityHelper.getBaths(property))
			.setSqFt(visibilityHelper.getSqFtDisplay(property))
			.setPrice(visibilityHelper.getPriceDisplay(property))
			.setHomeIconBackgroundResourceId(findHomeIconBackground(context, property))
			.setHomeIconResourceId(findHomeIcon(context, property))
			.setHomeIconBadgeResourceId(findHomeIconBadge(property, !HomeCardView.isShowingFavoriteButton()))
			.setUseHorizontalSashes(getUseHorizontalSashes())
			.setSashResourceId(findLegacySashIcon(context, property))
			.setNoPhotoType(visibilityHelper.getNoPhotoType(property))
			.setDistance(visibilityHelper.getDistanceDisplay(property, location))
			.setNote(property.getNote())
			.setMlsInfo("Public Records")
			.setFavorited(property.getFavoriteType() != null && property.getFavoriteType().intValue() == 1)
			.setSashType(getSashType(context, property))
			.setRedfinListingAgent(isRedfinListingAgent(property))
			.setLastSaleDate(getLastSaleDate(property));

		// photoUrl and cityZip are not set

		return data.build();
	}

	/**
	 * 
	 * @param sr  must get a RawData SearchResultHome or SearchResultProperty
	 * @param sortMethod
	 * @param distance
	 */
	public String getDisplayString(IHome sr, SearchResultSortMethod sortMethod, Distance distance) {
		// A null sortMethod makes this switch throw a NullPointerException.
		switch (sortMethod) {
		case DISTANCE:
		// Favorite-date sorting also shows distance, not a date.
		case FAV_DATE:
			String d = "";
			if (distance != null) {
				Pair<Double, Distance.Unit> valObj = distance.getValueAndUnit();
				// Feet are shown as whole numbers and other units with one decimal, so 523.6 feet
				// gives "524 ft" style text and 1.26 of another unit gives "1.3" plus its
				// abbreviation.
				String val = new DecimalFormat(valObj.second == Distance.Unit.FEET ? "#" : "#.#").format(valObj.first);
				d = val + " " + valObj.second.getAbbreviation();
			}
			return d;
		default:
			// Other sort methods show status text, and homes without a visible listing get an
			// empty string.
			IListing listing = visibilityHelper.getListingForIHome(sr);
			StringBuilder sb = new StringBuilder();
			if (listing != null) {
				// Status id 4 shows the last sale date on a second line; if that display is empty,
				// nothing is shown.
				if (listing.getSearchStatusId().intValue() == 4) {
					String lastSaleDisplay = visibilityHelper.getLastSaleDateDisplay(sr);
					if (!TextUtils.isEmpty(lastSaleDisplay)) {
						sb.append("Sold on:\n").append(lastSaleDisplay);
					}
				} else {
					// Other statuses show the days-on count followed by its label, or nothing when
					// the count is null.
					sb.append(listing.getDaysOnRedfin() == null ? "" : (listing.getDaysOnRedfin() + " days\non Redfin"));
				}
			}
			return sb.toString();
		}
	}

	/**
	 * @param context
	 * @return see {@link #findHomeIconBackground(Context, IHome, boolean)}
	 */
	public int findHomeIconBackground(Context context, IHome home) {
		// Defaults to the large-icon form.
		return findHomeIconBackground(context,  home, false);
	}

	/**
	 * Finds the corner background that denotes the listing type
	 * @param context
	 * @param sr
	 * @param smallIcon
	 * @return an int id for the correct corner background drawable
	 */
	@Deprecated
	public int findHomeIconBackground(Context context, IHome sr, boolean smallIcon) {
		// Names follow "<type>_corner" plus "_list" for the small form, for example
		// "fsbo_corner_list".
		String iconName = "";
		IListing listing = visibilityHelper.getListingForIHome(sr);
		if (listing != null) {
			// Status id 4 takes precedence over listing type; listing type 2 gives the fsbo
			// corner, 3 the foreclosure corner, and any other value the for-sale corner.
			if (listing.getSearchStatusId().intValue() == 4) {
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
		} else {
			// A home without a visible listing also gets the sold corner.
			iconName = "sold_corner";
		}
		if (smallIcon) {
			iconName += "_list";
		}

		int id = context.getResources().getIdentifier(iconName, "drawable", "com.garraro.android");
		// When the constructed name has no drawable, the large for-sale corner is used even if a
		// small icon was asked for.
		if (id <= 0) {
			Log.d("redfin", "Unable to find home icon background: " + iconName + ", returning default");
			id = R.drawable.for_sale_corner;
		}
		return id;
	}

	/**
	 * 
	 * @param context
	 * @return see {@link #findHomeIcon(Context, IHome, boolean)}
	 */
	public int findHomeIcon(Context context, IHome sr) {
		// Defaults to the large-icon form.
		return findHomeIcon(context, sr, false);
	}

	/**
	 * Finds the icon for a real estate item based on its property type
	 * @param context
	 * @param sr
	 * @param smallIcon
	 */
	@Deprecated
	public int findHomeIcon(Context context, IHome sr, boolean smallIcon) {
		// Names are built as "ico" + optional "_list" + type suffix, for example "ico_list_condo";
		// a null property type keeps "_house".
		String base = "ico";
		String siteBase = "_house";

		if (sr.getPropertyTypeRaw() != null) {
			// Property type 8 maps to land, 3 to condo, 13 to townhouse, 4 and 5 to multi-family,
			// and every other value to house.
			switch (sr.getPropertyTypeRaw().intValue()) {
			case 8:
				siteBase = "_land";
				break;
			case 3:
				siteBase = "_condo";
				break;
			case 13:
				siteBase = "_townhouse";
				break;
			case 4:
			case 5:
				siteBase = "_multi_family";
				break;
			default:
				siteBase = "_house";
				break;
			}
		}

		String iconName = base;
		if (smallIcon) {
			iconName += "_list";
		}
		iconName += siteBase;

		int id = context.getResources().getIdentifier(iconName, "drawable", "com.garraro.android");
		// Falls back to the large house icon when the constructed name is missing.
		if (id <= 0) {
			Log.d("redfin", "Unable to find icon: " + iconName + ", returning default");
			id = R.drawable.ico_house;
		}
		return id;
	}

	public int findHomeIconBadge(IHome property, boolean showFav) {

		// Zero means no badge.
		int resId = 0;

		if (property.getFavoriteType() != null) {
			// Any non-null favorite type other than 1 gets the excluded badge; type 1 gets the
			// favorite badge only when showFav is true.
			if (property.getFavoriteType().intValue() != 1) {
				resId = R.drawable.ico_map_badge_xout;
			} else if (showFav) {
				resId = R.drawable.ico_map_badge_fav;
			}
		} else if (property.getSharedNotesVisibility() != null 
				&& property.getSharedNotesVisibility().intValue() <= 3) {
			resId = R.drawable.ico_map_badge_agc;
		}

		return resId;
	}

	/**
	 * Not to be confused with the sash icon in the upper corner of the photo
	 * @param context
	 * @param property 
	 * @return see {@link #findLegacySashIcon(Context, IHome, boolean)}
	 */
	public int findLegacySashIcon(Context context, IHome property) {
		// Defaults to the large-icon form.
		return findLegacySashIcon(context, property, false);
	}

	/**
	 * 
	 * @param context
	 * @param property
	 * @param smallIcon is this to be used in a list icon, or the homeCardIcon 
	 * @return an int id for the correct sashes icon, or 0 if none applies
	 */
	@Deprecated
	public int findLegacySashIcon(Context context, IHome property, boolean smallIcon) {
		// Reads the listing at agent access level through the static helper, not the user-scoped
		// instance lookup used elsewhere.
		IListing listing = VisibilityHelper.getListingForIHome(property, AccessLevel.AGENT);

		boolean redfin = false, sold = false, pending = false, foreclosure = false, newListing = false, openHouse = false,
				contingent = false, active = false, short_sale = false;

		if (listing != null) {
			// The broker flag is a case-insensitive substring match on the broker name.
			redfin = listing.getListingBrokerName() != null && listing.getListingBrokerName().toLowerCase().contains("redfin");
			sold = SearchStatus.SOLD.getId().equals(listing.getSearchStatusId());
			pending = SearchStatus.PENDING.getId().equals(listing.getSearchStatusId());
			contingent = SearchStatus.CONTINGENT.getId().equals(listing.getSearchStatusId());
			active = listing.isActivish();
			foreclosure = listing.getListingType() != null &&
					listing.getListingType().longValue() == 3L;

			// Comparing a Boolean with == Boolean.TRUE treats null as false; it is true for values
			// boxed with Boolean.valueOf or autoboxing.
			if (listing.isNew() == Boolean.TRUE) {
				newListing = true;
			} else {
				newListing = false;
			}

			String openHouseTextShort = visibilityHelper.getOpenHouseTimeForDisplay(property);
			// A whitespace-only open-house string counts as no open house.
			if (openHouseTextShort != null && openHouseTextShort.trim().length() > 0) {
				openHouse = true;
			} else {
				openHouse = false;
			}

			if (listing.isShortSale() == Boolean.TRUE) {
				short_sale = true;
			} else {
				short_sale = false;
			}
		}
		
		// Priority: sold, then pending or contingent, then the active sub-cases, and any other
		// case, including no listing, is not-for-sale.
		if (sold) {
			if (redfin) {
				return smallIcon ? R.drawable.sashes_redfin_sold_list_l : R.drawable.sashes_redfin_sold_l;
			} else {
				return smallIcon ? R.drawable.sashes_sold_list_l : R.drawable.sashes_sold_l;
			}
		} else if (pending || contingent) {
			if (redfin) return smallIcon ? R.drawable.sashes_redfin_pending_list_l : R.drawable.sashes_redfin_pending_l;
			else return smallIcon ? R.drawable.sashes_pending_list_l : R.drawable.sashes_pending_l;
		} else if (active) {
			// Among active listings, foreclosure beats new, new beats open house, and open house
			// beats short sale; broker variants exist only for sold, pending, new and open house.
			if (foreclosure) return smallIcon ? R.drawable.sashes_foreclosure_list_l : R.drawable.sashes_foreclosure_l;
			else if (newListing) {
				if (redfin) return smallIcon ? R.drawable.sashes_redfin_new_listing_list_l : R.drawable.sashes_redfin_new_listing_l;
				else return smallIcon ? R.drawable.sashes_new_listing_list_l : R.drawable.sashes_new_listing_l;
			} else if (openHouse) {
				if (redfin) return smallIcon ? R.drawable.sashes_redfin_open_house_list_l : R.drawable.sashes_redfin_open_house_l;
				else return smallIcon ? R.drawable.sashes_open_house_list_l : R.drawable.sashes_open_house_l;
			} else if (short_sale) {
				return smallIcon ? R.drawable.sashes_short_sale_list_l : R.drawable.sashes_short_sale_l;
			}
			// An active listing with none of those flags has no sash.
			return 0;
		} else {
			return smallIcon ? R.drawable.sashes_not_for_sale_list_l : R.drawable.sashes_not_for_sale_l;
		}
	}
	
	
	/**
	 * @param context
	 * @return the repeat image for the background of the home card view
	 */
	public Drawable getHomeCardBackground(Context context) {
		// Loaded once from the first context passed in; later calls return the cached drawable
		// whatever context they pass.
		if (homeCardBackground == null) {
			homeCardBackground = context.getResources().getDrawable(R.drawable.home_card_bg_repeat);
		}
		return homeCardBackground;
	}

	/**
	 * @param property
	 * @return returns true if there is a listing agent and the listing broker contains "Redfin"
	 */
	public boolean isRedfinListingAgent(IHome property) {
		// Uses the agent-level listing, the same lookup as the sash helpers.
		IListing listing = VisibilityHelper.getListingForIHome(property, AccessLevel.AGENT);
		return isRedfinListingAgent(listing);
	}
	
	/**
	 * @param listing
	 */
	public boolean isRedfinListingAgent(IListing listing) {
	    	// False when there is no listing or broker name; otherwise a case-insensitive
	    	// substring match.
	    	return listing != null && listing.getListingBrokerName() != null && listing.getListingBrokerName().toLowerCase().contains("redfin");
	}

	/**
	 * @param context
	 * @param sr
	 * @return a sash type based on the following decision tree: <p>
	 *  <ul>
	 *       <li> if SOLD
	 *       <li> if PENDING
	 *       <li> if CONTINGENT
	 *       <li> if FSBO
	 *       <li> if FORECLOSURE
	 *       <li> if MODEL_HOME
	 *       <li> if OPEN_HOUSE
	 *       <li> if NEW
	 *       <li> if SHORT_SALE
	 *       <li> if NOT_FOR_SALE
	 *       <li> otherwise NONE
	 *  </ul>
	 *  </p>
	 */
	public SashView.SashType getSashType(Context context, IHome sr) {
		// The agent-level listing means sash flags do not depend on the user's own access.
		IListing listing = VisibilityHelper.getListingForIHome(sr, AccessLevel.AGENT);

		boolean sold =false, pending=false, contingent=false, active=false, fsbo=false,
				foreclosure=false, newListing=false, openHouse=false, shortSale=false,
				newHome=false;

		if (listing != null) {
			sold = SearchStatus.SOLD.getId().equals(listing.getSearchStatusId());
			pending = SearchStatus.PENDING.getId().equals(listing.getSearchStatusId());
			contingent = SearchStatus.CONTINGENT.getId().equals(listing.getSearchStatusId());
			active = listing.isActivish();

			// Listing type 2 sets fsbo, 3 foreclosure and 4 model home; a null type leaves all
			// three false.
			Long listingType = listing.getListingType();
			if (listingType != null) {
				fsbo = listing.getListingType().intValue() == 2;
				foreclosure = listing.getListingType().intValue() == 3;
				newHome = listing.getListingType().intValue() == 4;
			}

			// Null counts as not new, as in the legacy sash helper.
			if (listing.isNew() == Boolean.TRUE) {
				newListing = true;
			} else {
				newListing = false;
			}

			String openHouseTextDetail = visibilityHelper.getOpenHouseTimeForDisplay(sr);
			// Whitespace-only text means no open house.
			if (openHouseTextDetail != null && openHouseTextDetail.trim().length() > 0) {
				openHouse = true;
			} else {
				openHouse = false;
			}

			if (listing.isShortSale() == Boolean.TRUE) {
				shortSale = true;
			} else {
				shortSale = false;
			}
		}

		// The first true flag wins in this order, so a sold foreclosure shows SOLD.
		if (sold) return SashView.SashType.SOLD;
		if (pending) return SashView.SashType.PENDING;
		if (contingent) return SashView.SashType.CONTINGENT;
		if (fsbo) return SashView.SashType.FSBO;
		if (foreclosure) return SashView.SashType.FORECLOSURE;
		if (newHome) return SashView.SashType.MODEL_HOME;
		if (openHouse) return SashView.SashType.OPEN_HOUSE;
		// A listing flagged as new maps to the NEWHOME sash type.
		if (newListing) return SashView.SashType.NEWHOME;
		if (shortSale) return SashView.SashType.SHORT_SALE;
		// Not-for-sale applies only when the listing is not active and no last sale date exists; a
		// home with no listing and no sale date lands here too.
		if (!active && getLastSaleDate(sr) == null) return SashView.SashType.NOT_FOR_SALE;

		return SashView.SashType.NONE;
	}


	/**
	 * @return requires the bouncer to be set up already
	 */
	public boolean getUseHorizontalSashes() {
		// Logs the result on every call, so each card build writes a debug line.
		boolean useHorizontalSashes = bouncer.isOn(Feature.HORIZONTAL_SASHES_ON_ANDROID);
		Log.d("SearchResultDisplayUtil", "horizontal sashes " + (useHorizontalSashes ? "enabled" : "disabled"));
		return useHorizontalSashes;
	}

	/**
	 * @param row
	 * @return the date the listing turned hot, if and only if the visibility profile allows, the
	 * 	data source allows, and the listing is flagged as hot
	 */
	public Date getHotnessDate(IListing row) {
		// Null input returns null before any access checks run.
		if (row == null) return null;
		
		Date result = null;
		
		// The current user's access level is derived from the app's login.
		AccessLevel userAccess = Login.getAccessLevel(appState.getLogin());
		
		AccessLevel	hotHomesVisibility =  row.getVisibilityProfile().getHotHomesVisibility();
		
		// Allowed when the user meets the required level, or when public access already does.
		boolean profileAllowed = userAccess.isAtLeastRequiredAccessLevel(hotHomesVisibility)
				|| AccessLevel.PUBLIC.isAtLeastRequiredAccessLevel(hotHomesVisibility);
		
		Long dataSourceId  = row.getDatasourceId();

		// A missing or unknown data source leaves the result null, whatever the profile allows.
		if (dataSourceId != null && DataSource.getManager().findById(dataSourceId) != null) {

			AccessLevel	dataSourceAccess = ((DataSource)DataSource.getManager().findById(dataSourceId)) .getHotHomesAccessLevel();
			boolean dataSourceAllowed = userAccess.isAtLeastRequiredAccessLevel(dataSourceAccess)
					|| AccessLevel.PUBLIC.isAtLeastRequiredAccessLevel(dataSourceAccess);

			result = row.getHotnessDate();
			// All three conditions must hold: a stored date, profile permission and data source
			// permission.
			if (result == null || !profileAllowed || !dataSourceAllowed) {
				result = null;
			}
		}
		
		return result;
	}

	public boolean isHot(IListing row) {
		// Runs the full access check of getHotnessDate.
		return getHotnessDate(row) != null;
	}
	
	public boolean getHotnessFeatureEnabled() {
		String variant = bouncer.getVariantForExperiment(Feature.HOT_HOMES_ON_ANDROID);
		// The experiment variant name is compared case-insensitively with "Variant"; a null
		// variant means the feature is off.
		return variant!=null && variant.equalsIgnoreCase("Variant");
	}

	/** 
	 * @param home
	 * @return string containing open house date/time for home cards, "OPEN HOUSE" if there is no start time,
	 * 	or null if the home has no listing
	 */
	public String getOpenHouseSashText(IHome home) {
		IListing listing = home.getListing();
		if (listing == null) {
			return null; //no listing = no open house schedule
		}
		
		Date openHouseStartTime = null;
		// CorgiHome keeps the start time on the home, SearchResultHome on its listing; any other
		// home type gets no start time and the plain label.
		if (home instanceof CorgiHome) {
			openHouseStartTime = home.getOpenHouseStartTime();
		} else if (home instanceof SearchResultHome) {
			openHouseStartTime = listing.getOpenHouseStartTime();
		}

		if (openHouseStartTime == null) {
			return "OPEN HOUSE"; //no start time = default open house message.
		}
		
		String displayTime = "OPEN HOUSE";

		Log.i("openHouse", "openHouseStartTime is not null");

		DateTime now = new DateTime();
		DateTime openHouse = new DateTime(openHouseStartTime);

		// Joda pattern giving for example "2:30PM"; midnight prints as "12:00AM".
		DateTimeFormatter fmt = DateTimeFormat.forPattern("h:mma");

		String time = fmt.print(openHouse);
		Log.i("openHouse", "made it past the date formatter");

		boolean phoneTimeOfDayAvailable = true;
		boolean weekdayOpenHouse = true;

		// A midnight start is taken to mean no time of day is known, so the time is left off the
		// label.
		if (time.equals("12:00AM")) {
			phoneTimeOfDayAvailable = false;
		}
		//drop zero minutes
		time = time.replace(":00", "");
		// Same local date as now gives the today label.
		if (openHouse.toLocalDate().equals(now.toLocalDate())) {
			displayTime = "OPEN TODAY";
		} else 
			//else if the open house is before the start of next week, show its weekday
			if ((now.plusDays(8-now.getDayOfWeek())).withTimeAtStartOfDay().isAfter(openHouse)) {
				displayTime = "OPEN " +
						DateFormatSymbols.getInstance().getShortWeekdays()[openHouse.getDayOfWeek()%7+1].toUpperCase();
			} else {
				weekdayOpenHouse = false;
			}
		if (!weekdayOpenHouse) {
			//else, Open + month/day
			displayTime = "OPEN " + openHouse.getMonthOfYear() + "/" + openHouse.getDayOfMonth();
		}
		if (phoneTimeOfDayAvailable) {
			// The time is added after a comma unless the start was midnight.
			displayTime += ", " + time;
		}
		return displayTime;
	}
	
	public Date getLastSaleDate (IHome home) {
		
		Date result = null;
		if (home != null) {
			// CorgiHome reads the date through its extra and last-sale info, stopping at the first
			// null; other homes read it from their listing.
			if (home instanceof CorgiHome) {
				CorgiExtra extra = ((CorgiHome)home).getExtra();
				if (extra != null) {
					CorgiLastSaleInfo lastSaleInfo = extra.getLastSaleInfo();
					if (lastSaleInfo != null) {
						result = lastSaleInfo.getSaleListingLastSaleDate();
					}
				}
			} else {
				IListing listing = home.getListing();
				if (listing != null) {
				    result = listing.getLastSaleDate();
				}
			}
		}
		
		return result;
	}
	

	/**
	 * Carries per-row options into the list row builders; the tour list screen reads its selected
	 * flag to show a checkmark.
	 */
	public static class ExtraListItemData {
	    /**
	     * Boxed, but the constructor and setter take primitives, so it is never null once set
	     * through them.
	     */
	    private Boolean homeIsSelectedTourItem;
	    
	    public ExtraListItemData(boolean homeIsSelectedTourItem) {
	        this.homeIsSelectedTourItem = homeIsSelectedTourItem;
	    }

	    public Boolean getHomeIsSelectedTourItem() {
	        return homeIsSelectedTourItem;
	    }

	    public void setHomeIsSelectedTourItem(boolean homeIsSelectedTourItem) {
	        this.homeIsSelectedTourItem = homeIsSelectedTourItem;
	    }
	}
}
