/*
 * Decides how much of a home's data the current viewer may see, and formats it for display:
 * listing, address, price, size, beds, baths, photos, open houses, distance and attribution. Most
 * values are computed in two steps. First, a CorgiHome or GISHome is turned into a visible
 * IListing, or null, by checking the viewer's access level, data-source rules and disabled flags.
 * Then each field is checked against the listing's VisibilityProfile for the Login, and data from
 * the property or editable facts is used when no listing is visible. Instance overloads supply the
 * current login from LoginManager, and static overloads take it as an argument, so callers outside
 * injection can use them.
 */
package com.garraro.android.util;

import android.content.Context;
import android.location.Location;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garraro.android.R;
import com.garraro.android.domain.DataSourceRequirementsUseCase;
import com.garraro.android.domain.HomeAttributionRequirement;
import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.model.TimeZone;
import com.garraro.android.domain.model.home.SashData;
import com.garraro.android.domain.model.home.SashType;
import com.garraro.android.logging.Logger;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.mobileConfig.MobileConfigV2;
import com.garraro.android.model.AccessLevel;
import com.garraro.android.model.Address;
import com.garraro.android.model.AppState;
import com.garraro.android.model.DataSource;
import com.garraro.android.model.DisplayLevel;
import com.garraro.android.model.DisplayLevelValue;
import com.garraro.android.model.Distance;
import com.garraro.android.model.Login;
import com.garraro.android.model.Market;
import com.garraro.android.model.NoPhotoType;
import com.garraro.android.model.Region;
import com.garraro.android.model.SearchStatus;
import com.garraro.android.model.VisibilityProfile;
import com.garraro.android.model.homes.CorgiExtra;
import com.garraro.android.model.homes.CorgiHome;
import com.garraro.android.model.homes.CorgiListing;
import com.garraro.android.model.homes.CorgiProperty;
import com.garraro.android.model.homes.EditableHomeFact;
import com.garraro.android.model.homes.GISHome;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.model.homes.IListing;
import com.garraro.android.model.homes.ListingPhotoType;
import com.garraro.android.model.homes.ListingType;
import com.garraro.android.model.homes.MlsAttributionData;
import com.garraro.android.model.openhouses.OpenHouse;
import com.garraro.android.view.HomeCardView;
import com.garraro.android.view.homecard.HomeDetailsHelper;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Every static method can be called without an instance; the instance only adds the current login
 * and the Android Context that the string-formatting methods need.
 */
@Singleton
public class VisibilityHelper {

    /**
     * These four placeholders are what the address methods return instead of a street line;
     * addressIsHiddenOrUnknown matches exactly this set.
     */
    public static final String VERIFY_EMAIL_ADDRESS = "Verify Email for Address";
    public static final String SIGN_IN_ADDRESS = "Sign in for Address";
    public static final String UNDISCLOSED_ADDRESS = "Undisclosed Address";
    public static final String UNKNOWN_ADDRESS = "Unknown Address";
    private static final String LOG_TAG = "VisibilityHelper";
    /**
     * Gives month/day/year without zero padding in English, and is used only by
     * getLastSaleDateDisplay.
     */
    private static final SimpleDateFormat shortDateFormatter = new SimpleDateFormat("M/d/yyyy", new Locale("en"));
    /**
     * Prints only the AM/PM marker, which is appended straight after the COMPACT_TIME_FORMATTER
     * output with no space between.
     */
    private static final DateTimeFormatter COMPACT_HALF_DAY_FORMATTER = DateTimeFormatter.ofPattern("a");
    /**
     * Gives a 12-hour clock without the marker, e.g. 1:05 for 13:05, and is paired with
     * COMPACT_HALF_DAY_FORMATTER.
     */
    private static final DateTimeFormatter COMPACT_TIME_FORMATTER = DateTimeFormatter.ofPattern("h:mm");
    /**
     * Gives the full weekday and month name followed by the day of month, for the open-house date
     * line.
     */
    private static final DateTimeFormatter LONG_DATE_FORMATTER = DateTimeFormatter.ofPattern("EEEE, MMMM d");

    /**
     * Used for string resources and for passing resources to HomeDetailsHelper; the photo URL
     * method takes its own Context parameter instead.
     */
    private final Context context;
    @Deprecated
    private MobileConfigUseCase mobileConfigUseCase;
    private final PhotosCalculator photosCalculator;

    /**
     * Source of the current Login for every instance overload, so results change when the user
     * signs in or verifies email.
     */
    private final LoginManager loginManager;
    private final AppState appState;
    /**
     * Decides which attribution template getAttributionInfo uses for a home.
     */
    private final DataSourceRequirementsUseCase dataSourceRequirementsUseCase;

    @Inject
    public VisibilityHelper(
        AppState appState,
        LoginManager loginManager,
        Context context,
        PhotosCalculator photosCalculator,
        DataSourceRequirementsUseCase dataSourceRequirementsUseCase
    ) {
        this.appState = appState;
        this.loginManager = loginManager;
        this.context = context;
        this.photosCalculator = photosCalculator;
        this.dataSourceRequirementsUseCase = dataSourceRequirementsUseCase;
    }

    /**
     * Converts the current login into an AccessLevel; Login.getAccessLevel receives whatever
     * getCurrentLogin returns, including a signed-out state.
     */
    public AccessLevel getUserAccessLevel() {
        return Login.getAccessLevel(loginManager.getCurrentLogin());
    }

    /**
     * Uses the Login-based overload, so data-source action requirements apply as well as the plain
     * access level.
     */
    public IListing getListingForIHome(final IHome home) {
        return getListingForIHome(home, loginManager.getCurrentLogin());
    }

    /**
     * This access-level overload skips the data-source action check that the Login overload makes
     * for CorgiHome. hasHiddenPhotos uses it to ask what an email-verified user would see. A null
     * home returns null without logging, while an unrecognized type is logged and also returns
     * null.
     */
    public static IListing getListingForIHome(@Nullable final IHome home, AccessLevel accessLevel) {
        if (home instanceof CorgiHome) {
            return getListingForCorgiHome((CorgiHome) home, accessLevel);
        } else if (home instanceof GISHome) {
            return getListingForGISHome((GISHome) home);
        } else {
            if (home != null) {
                Logger.exception(LOG_TAG, "Did not recognize the object type that was handed into the method: " +
                        home.getClass().getSimpleName());
            }
        }

        return null;
    }

    /**
     * Dispatches on the concrete type. GISHome ignores the login entirely, because its visibility
     * comes from its own listing display level.
     */
    public static IListing getListingForIHome(@Nullable final IHome home, Login login) {
        if (home instanceof CorgiHome) {
            return getListingForCorgiHome((CorgiHome) home, login);
        } else if (home instanceof GISHome) {
            return getListingForGISHome((GISHome) home);
        } else {
            if (home != null) {
                Logger.exception(LOG_TAG, "Did not recognize the object type that was handed into the method: " +
                        home.getClass().getSimpleName());
            }
        }

        return null;
    }

    /**
     * Returns null both when the home has no listing and when the listing is hidden from the
     * current login.
     */
    public Long getDataSourceIdForIHome(@Nullable final IHome home) {
        return getDataSourceIdForIHome(home, loginManager.getCurrentLogin());
    }

    /**
     * Ties the data-source id to listing visibility: a hidden listing yields null, not the id.
     */
    public static Long getDataSourceIdForIHome(@Nullable final IHome home, Login login) {
        final IListing listing = getListingForIHome(home, login);
        if (listing != null) {
            return listing.getDatasourceId();
        }

        return null;
    }

    /**
     * A GISHome carries its own listing. Rentals never resolve to a listing here, and a null
     * listing display level counts as visible.
     */
    @Nullable
    private static GISHome getListingForGISHome(@Nullable final GISHome gisHome) {
        if (gisHome != null && gisHome.isRental()) {
            return null;
        }
        if (gisHome != null &&
                (gisHome.getListingDisplayLevel() == null ||
                gisHome.getListingDisplayLevel().isVisible())) {
            // The DataSource lookup only feeds the warning below; a missing source does not stop
            // the listing from being returned.
            final Long dataSourceId = gisHome.getDatasourceId();
            final DataSource source;
            if (dataSourceId != null) {
                source = (DataSource) DataSource.getManager().findById(dataSourceId);
            } else {
                source = null;
            }
            // Homes from the property-info data source are not expected to have a DataSource
            // entry, so only other ids are logged.
            if (source == null && gisHome.getDatasourceId() != DataSource.DATA_SOURCE_ID_PROPERTY_INFO) {
                Logger.w(LOG_TAG, "Unable to find dataSource Id " + gisHome.getDatasourceId() +
                        " for home Id " + gisHome.getId());
            }
            // Disabled homes are hidden even when the display level would allow them.
            if (gisHome.isDisabled()) {
                return null;
            }

            final IListing iListing = gisHome.getListing();
            if (iListing != null) {
                // GIS listings are themselves GISHome objects, which is why callers can cast the
                // result back to GISHome.
                return (GISHome) iListing;
            }
        }
        return null;
    }

    @Nullable
    @Deprecated
    private static CorgiListing getListingForCorgiHome(@Nullable final CorgiHome corgiHome,
            final AccessLevel accessLevel) {
        if (corgiHome == null) {
            return null;
        }

        final CorgiListing listing = corgiHome.getListing();
        if (listing == null) {
            return null;
        }

        if (accessLevel.isAtLeastRequiredAccessLevel(listing.getAccessLevel()) &&
                !corgiHome.isDisabled()) {
            return listing;
        }

        return null;
    }

    @Nullable
    private static CorgiListing getListingForCorgiHome(@Nullable final CorgiHome corgiHome, Login login) {
        if (corgiHome == null) {
            return null;
        }

        final CorgiListing listing = corgiHome.getListing();
        if (listing == null) {
            return null;
        }
        // The required level comes from the listing, and the viewer's level is derived from the
        // login, which may be signed out.
        AccessLevel accessLevel = Login.getAccessLevel(login);
        final AccessLevel requiredAccessLevel = listing.getAccessLevel();
        
        // A missing DataSource is reported but is not fatal; the checks below still decide
        // visibility.
        final DataSource dataSource = (DataSource) DataSource.getManager()
                .findById(listing.getDatasourceId());
        if (dataSource == null) {
            Throwable throwable = new Throwable("No DataSource id: " + listing.getDatasourceId());
            Logger.exception(new IllegalArgumentException("Unable to find DataSource!", throwable));
        }

        // Checked in order: disabled, then a pending data-source action by the user, then the
        // plain access comparison. A user who meets the level but must still act for this data
        // source is refused.
        if (corgiHome.isDisabled()) {
            return null;
        } else if(Login.userMustTakeDataSourceActionToReachAccessLevel(login, listing.getDatasourceId(), requiredAccessLevel)) {
            return null;
        } else if (!accessLevel.isAtLeastRequiredAccessLevel(requiredAccessLevel)) {
            return null;
        }

        return listing;
    }

    /**
     * GISHome supplies its unit-number display level directly. Other homes map the user's access
     * level against the listing profile, and a home with no visible listing is treated as
     * ACCESSIBLE.
     */
    public DisplayLevel getUnitNumberDisplayLevel(final IHome home) {
        if(home instanceof GISHome) {
            final GISHome gisHome = (GISHome) home;
            return gisHome.getUnitNumberDisplayLevel();
        }
        final IListing listing = getListingForIHome(home);
        if (listing == null) {
            return DisplayLevel.ACCESSIBLE;
        }
        final VisibilityProfile visibilityProfile = listing.getVisibilityProfile();
        return DisplayLevel.getDisplayLevel(getUserAccessLevel(),
            visibilityProfile.getUnitNumberVisibility());
    }

    /**
     * CorgiHome and GISHome go through different paths, and any other type, including null, gives
     * UNKNOWN_ADDRESS. For a GISHome the home itself is passed as the listing, so its visibility
     * profile decides what is shown.
     */
    public String getStreetAddressForDisplay(@Nullable final IHome home) {
        if (home != null && home instanceof CorgiHome) {
            final CorgiHome corgiHome = (CorgiHome) home;
            return getStreetAddressForDisplay(corgiHome, loginManager.getCurrentLogin());
        } else if (home instanceof GISHome) {
            final GISHome gisHome = (GISHome) home;
            return getAddressVisibilityDisplay(gisHome, loginManager.getCurrentLogin());
        }
        return UNKNOWN_ADDRESS;
    }

    /**
     * Example: street "123 Main St" and city "Seattle", state "WA", zip "98101" give "123 Main St,
     * Seattle, WA 98101". With no city, the result ends in ", " because getCityStateZip returns an
     * empty string.
     */
    public String getFullAddress(@Nullable final IHome home) {
        return getStreetAddressForDisplay(home) + ", " + getCityStateZip(home);
    }

    private String getStreetAddressForDisplay(@Nullable final CorgiHome corgiHome, Login login) {
        // A CorgiHome with no visible listing falls back to the property record's address, which
        // is built without any visibility checks.
        final CorgiListing listing = (CorgiListing) getListingForIHome(corgiHome, login);
        if (listing == null) {
            CorgiProperty item = corgiHome.getProperty();
            return buildStreetAddressString(item != null ? item.getAddress() : null);
        }
            
        return getAddressVisibilityDisplay(listing, login);
    }

    @Nullable
    public static String getStreetName(@Nullable final IHome home, Login login) {
        // A visible listing still needs a visible street line. Without a listing, the raw address
        // is used, so homes with no listing show their street freely.
        final IListing listing = getListingForIHome(home, login);
        if (listing != null) {
            // check visibility of home
            if (DisplayLevel.getDataSourceSpecificDisplayLevel(login,
                        listing.getVisibilityProfile().getStreetLineVisibility(),
                    listing.getDatasourceId()).isVisible()) {
                //extract the street name from address
                return buildStreetNameString(listing.getAddress());
            } else {
                return null;
            }
        } else {
            // instance of CorgiHome or GISHome
            if (home instanceof CorgiHome) {
                CorgiHome corgiHome = (CorgiHome) home;
                Address address = corgiHome.getProperty().getAddress();
                if (address != null) {
                    return buildStreetNameString(address);
                }
            } else if (home instanceof GISHome) {
                // The GISHome fallback builds the full street address string, number and unit
                // included, rather than the name only.
                Address address = home.getAddress();
                if (address != null) {
                    return buildStreetAddressString(address);
                }
            }
        }
        return null;
    }

    @Nullable
    public String getStreetNumberForDisplay(@Nullable final IHome home) {
        // May return null (hidden or absent) or an empty string (street present but no number);
        // see the static overload.
        return getStreetNumber(home, loginManager.getCurrentLogin());
    }

    @Nullable
    public static String getStreetNumber(@Nullable final IHome home, Login login) {
        // When the listing is visible, the street-number visibility gates the result. When no
        // listing is visible, the raw address number is returned.
        final IListing listing = getListingForIHome(home, login);
        if (listing != null) {
            // check visibility of home
            if (DisplayLevel.getDataSourceSpecificDisplayLevel(login,
                    listing.getVisibilityProfile().getStreetNumberVisibility(),
                    listing.getDatasourceId()).isVisible()) {
                // GIS listings keep the street number in the street field
                if (listing instanceof GISHome) {
                    return listing.getAddress().getStreet();
                }
                String streetNumber = listing.getAddress().getNumber();
                // An empty string here means a street exists but has no number, so null keeps
                // meaning hidden or absent.
                if (streetNumber == null && listing.getAddress().getStreet() != null) {
                    return "";
                } else {
                    return streetNumber;
                }
            } else {
                return null;
            }
        } else {
            // instance of CorgiHome or GISHome
            if (home instanceof CorgiHome) {
                CorgiHome corgiHome = (CorgiHome) home;
                Address address = corgiHome.getProperty().getAddress();
                if (address != null) {
                    return address.getNumber();
                }
            } else if (home instanceof GISHome) {
                // GIS listings keep the street number in the street field
                Address address = home.getAddress();
                if (address != null) {
                    return address.getStreet();
                }
            }
        }
        return null;
    }

    /**
     * @param address
     * @return builds string version of street address without street number - used from
     * getStreetName() and from buildStreetAddressString()
     */
    private static String buildStreetNameString(final Address address) {
        // Each non-empty part is followed by a space, so the result ends in a trailing space;
        // buildStreetAddressString trims it. Example: prefix "N", street "Main", type "St" gives
        // "N Main St ".
        StringBuilder stringBuilder = new StringBuilder();
        if (!StringUtil.isNullOrEmpty(address.getPrefix())) {
            stringBuilder.append(address.getPrefix() + " ");
        }
        if (!StringUtil.isNullOrEmpty(address.getStreet())) {
            stringBuilder.append(address.getStreet() + " ");
        }
        if (!StringUtil.isNullOrEmpty(address.getType())) {
            stringBuilder.append(address.getType() + " ");
        }
        if (!StringUtil.isNullOrEmpty(address.getSuffix())) {
            stringBuilder.append(address.getSuffix() + " ");
        }
        return stringBuilder.toString();
    }

    public static String buildStreetAddressString(@Nullable final Address address) {
        // Example: number "123", street "Main", type "St", unit type "Apt", unit value "4" gives
        // "123 Main St Apt 4". A unit type of "#" is joined with no space, giving "123 Main St
        // #4".
        if(address == null) {
            return UNKNOWN_ADDRESS;
        }
        String streetAddress = (StringUtil.isNullOrEmpty(address.getNumber()) ? "" : address.getNumber() + " ");
        streetAddress += buildStreetNameString(address);

        // After the trim an address with no number and no name parts becomes empty and is reported
        // as UNKNOWN_ADDRESS, even if a unit value exists.
        streetAddress = streetAddress.trim();

        if (streetAddress.length() == 0) {
            return UNKNOWN_ADDRESS;
        }

        String unitValue = "";
        // The unit is appended only after a street part has been found, and its leading space is
        // trimmed when the unit type is empty.
        if (address.getUnitValue() != null) {
            String unitType = StringUtil.nullToEmptyString(address.getUnitType());
            if (!unitType.equals("#")) {
                unitType += " ";
            }
            unitValue = unitType + address.getUnitValue();
        }
        unitValue = unitValue.trim();

        if (!StringUtil.isNullOrEmpty(unitValue)) {
            streetAddress = streetAddress + " " + unitValue;
        }

        return streetAddress;
    }

    public String getCityStateZip(@Nullable final IHome home) {
        // Needs a home, an address and a non-empty city; any of them missing gives an empty string
        // rather than a partial line.
        if (home != null && home.getAddress() != null && !StringUtil.isNullOrEmpty(home.getAddress().getCity())) {
            return getCityStateZip(home.getAddress());
        }
        return "";
    }

    public String getCityStateZip(@NonNull final Address address) {
        // Does not check the city itself, so it is meant for addresses already known to have one.
        // The postal code shown depends on the current user's access level.
        return address.getCity() + ", " +
                StringUtil.nullToEmptyString(address.getState()) + " " +
                StringUtil.nullToEmptyString(address.getPostalCodeForDisplay(loginManager.getUserAccessLevel()));
    }

    public static DisplayLevelValue<Long> getSqFtDisplay(@Nullable final IHome home, Login login) {
        // Uses the non-sort value from rentals; pass forSort through the three-argument overload
        // for sorting.
        return getSqFtDisplay(home, login, false);
    }

    public static DisplayLevelValue<Long> getSqFtDisplay(@Nullable final IHome home, Login login, boolean forSort) {
        // Every result here uses ACCESSIBLE except the visible-listing path, which applies the
        // listing's own visibility.
        if (home == null) {
            return new DisplayLevelValue<>(null, DisplayLevel.ACCESSIBLE);
        }
        // Rental size comes from the rentals info; forSort picks the sortable value, which is cast
        // to long.
        if (home.getRentalsInfo() != null) {
            // Rentals are always ACCESSIBLE
            return new DisplayLevelValue<>((long)home.getRentalsInfo().getSortSqFt(forSort), DisplayLevel.ACCESSIBLE);
        }

        //return editable home facts size for non-live homes
        if(!home.isActivish() && home instanceof CorgiHome) {
            EditableHomeFact homeFact = ((CorgiHome) home).getEditableHomeFact();
            if(homeFact != null) {
                return new DisplayLevelValue<>(homeFact.getApproxSqFt(), DisplayLevel.ACCESSIBLE);
            }
        }

        // A visible listing gets its data-source visibility applied. A hidden listing falls
        // through to the property record, whose size is always shown.
        final IListing listing = getListingForIHome(home, login);
        if(listing != null) {
            return getSqFtDisplay(listing, login);
        } else {
            if (home instanceof CorgiHome) {
                CorgiHome corgiHome = (CorgiHome) home;
                if (corgiHome.getProperty() != null) {
                    return new DisplayLevelValue<>(corgiHome.getProperty().getSqFtFinished(), DisplayLevel.ACCESSIBLE);
                }
            } else if (home instanceof GISHome) {
                return new DisplayLevelValue<>(home.getSqft(), DisplayLevel.ACCESSIBLE);
            }
        }
        return new DisplayLevelValue<>(null, DisplayLevel.ACCESSIBLE);
    }

    /**
     * Current-login version of the static home overload.
     */
    public DisplayLevelValue<Long> getSqFtDisplay(@Nullable final IHome home) {
        return getSqFtDisplay(home, loginManager.getCurrentLogin());
    }

    private static DisplayLevelValue<Long> getSqFtDisplay(final IListing listing, Login login) {
        // isAssignableFrom also accepts subclasses of CorgiListing, which then take the
        // profile-based path; GISHome keeps its own precomputed display value.
        if (CorgiListing.class.isAssignableFrom(listing.getClass())) {
            return getSqFtVisibilityDisplay(listing, login);
        } else if (listing instanceof GISHome) {
            return ((GISHome) listing).getSqftDisplayLevelValue();
        }
        return new DisplayLevelValue<>(null, DisplayLevel.ACCESSIBLE);
    }

    /**
     * Current-login version that works from a listing instead of a home.
     */
    public DisplayLevelValue<Long> getSqFtDisplay(final IListing listing) {
        return getSqFtDisplay(listing, loginManager.getCurrentLogin());
    }

    private static DisplayLevelValue<Long> getSqFtVisibilityDisplay(final IListing listing, Login login) {
        // The size is replaced by a null value when the data-source-specific level for the
        // lot-square-foot visibility in the profile is not accessible.
        return DisplayLevelValue.createNullValueIfNotAccessible(
                listing.getSqft(),
            DisplayLevel.getDataSourceSpecificDisplayLevel(login,
                        listing.getVisibilityProfile().getLotSqFtVisibility(),
                        listing.getDatasourceId()));
    }

    /*
     * Note: if you are modifying this method or creating a similar method
     *    ensure that you pass the login to the underlying methods (e.g., getPrice).
     */
    public String getPriceDisplay(@Nullable final IHome home, boolean preferListPrice) {
        // Rentals show a rent range and skip the login check. Other homes pass through getPrice
        // with the current login, so hidden prices come out as 0 and show the no-price text.
        if (home.isRental()) {
            return HomeDetailsHelper.INSTANCE.getPriceRangeText(home.getRentalsInfo().getRentPriceRange(), context.getResources());
        }

        double price = getPrice(home, loginManager.getCurrentLogin(), preferListPrice);
        // Label single, visible NC listings as "plans", e.g. "$750,000+"
        IListing listing = home.getListing();
        // Only NEW_CONSTRUCTION_PLAN listings get the plus sign; spec homes show a plain price.
        boolean showPlus = listing != null &&
                listing.getListingType().longValue() == ListingType.NEW_CONSTRUCTION_PLAN;
        return getPriceDisplay(price, showPlus);
    }

    public String getPriceDisplay(double price, boolean showPlus) {
        // A zero price means hidden or unknown. Example: 750000 with showPlus gives the formatted
        // price followed by "+".
        if (price == 0) {
            return context.getString(R.string.home_card_no_price_display);
        } else {
            // Label single, visible NC listings as "plans", e.g. "$750,000+"
            if (showPlus) {
                return StringUtil.getFormattedPriceText(price) + "+";
            } else {
                return StringUtil.getFormattedPriceText(price);
            }
        }
    }

    public String getPriceRounded(@Nullable final IHome home, boolean preferListPrice) {
        // Uses the same visibility rules as getPriceDisplay, then rounds the result through
        // StringUtil.
        return StringUtil.getRoundedPriceText(getPrice(home, loginManager.getCurrentLogin(), preferListPrice));
    }

    public double getPrice(final IHome home) {
        // Passes a null login and prefers the list price; for CorgiHome the listing check then
        // uses the access level a null login maps to.
        return getPrice(home, null, true);
    }

    public static double getPrice(final IHome home, @Nullable Login login, boolean preferListPrice) {
        // Non-sort variant for display use.
        return getPrice(home, login, preferListPrice, false);
    }

    public static double getPrice(final IHome home, @Nullable Login login, boolean preferListPrice, boolean forSort) {
        // Rental prices skip all visibility checks; forSort chooses the rentals info's sort value.
        if (home.getRentalsInfo() != null) {
            // Rentals are always ACCESSIBLE
            return home.getRentalsInfo().getSortPrice(forSort);
        }
        double price = 0;
        if (home instanceof CorgiHome) {
            price = getPrice((CorgiHome) home, login);
        } else if (home instanceof GISHome) {
            // For a GISHome AVM property, the estimate is used only when the list price is not
            // preferred. A missing estimate gives 0, without falling back to the list price.
            if (home.isAvmProperty() && !preferListPrice) {
                Double avmPrice = home.getAvmEstimate();
                if (avmPrice != null) {
                    return avmPrice;
                }
            } else {
                // GIS prices are returned as stored, with no per-login visibility check here.
                Long homePrice = ((GISHome) home).getPrice();
                if (homePrice != null) {
                    return Double.valueOf(homePrice.longValue());
                }
            }
        }
        return price;
    }

    private static double getPrice(final CorgiHome corgiHome, @Nullable Login login) {
        double price = 0;
        // Listing visibility decides which price source is allowed, and 0 means nothing visible.
        CorgiListing listing = getListingForCorgiHome(corgiHome, login);
        final CorgiExtra extra = corgiHome.getExtra();
        // With no visible listing, the public-record last sale price is used, or 0 when absent.
        if (listing == null) {
            // Without a visible listing, fall back to the last sale price
            if (extra != null && extra.getLastSaleInfo() != null &&
                    extra.getLastSaleInfo().getPropTransLastSalePrice() != null) {
                price = extra.getLastSaleInfo().getPropTransLastSalePrice();
            }
            return price;
        }

        // Listings that are not live and don't hide the sale price use the last sale info
        if (!listing.isActivish() && !corgiHome.hideSalePrice()) {
            DisplayLevel displayLevel;
            if (extra == null) {
                return price;
            }

            // For sold listings, the MLS sale price wins when the login can see it at that data
            // source. Otherwise the public-record price is used, for example an MLS sale price
            // needing sign-in while a signed-out user gets the public record. With no MLS sale
            // price at all, the price stays 0.
            if (SearchStatus.SOLD.equals(listing.getSearchStatus())) {
                // Is there SaleListing info AND are we at the correct access level to see the SaleListing price...
                if (extra.getLastSaleInfo() != null &&
                        extra.getLastSaleInfo().getSaleListingLastSalePrice() != null) {
                    displayLevel = DisplayLevel.getDataSourceSpecificDisplayLevel(login,
                            extra.getLastSaleInfo().getSaleListingAccessLevel(),
                            listing.getDatasourceId());
                    if (displayLevel.isVisible()) {
                        price = extra.getLastSaleInfo().getSaleListingLastSalePrice();
                    } else if (extra.getLastSaleInfo().getPropTransLastSalePrice() != null) {
                        price = extra.getLastSaleInfo().getPropTransLastSalePrice();
                    }

                }
            } else {
                if (extra.getLastSaleInfo() != null &&
                        extra.getLastSaleInfo().getPropTransLastSalePrice() != null) {
                    // If not sold, go to propTrans
                    price = extra.getLastSaleInfo().getPropTransLastSalePrice();
                }
            }
        } else {
            // Otherwise, check if the list price is visible
            if (DisplayLevel.getDataSourceSpecificDisplayLevel(login,
                    listing.getVisibilityProfile().getListPriceVisibility(),
                    listing.getDatasourceId()).isVisible() && listing.getPrice() != null) {
                // List Price: use list price
                price = listing.getPrice().longValue();
            }
        }
        return price;
    }

    @Nullable
    public Date getLastSaleDate(final IHome home) {
        // Always returns the sale date here, not the listing date.
        return getLastSaleDate(home, loginManager.getCurrentLogin(), false);
    }

    @Nullable
    public static Date getLastSaleDate(final IHome home, Login login) {
        // Fixes useListingDate to false, so the result is the home's last sale date.
        return getLastSaleDate(home, login, false);

    }

    /**
     * @param home the home in question
     * @param useListingDate if true, return the date the listing was added; otherwise
     *                       the home's last sale date.
     */
    public static @Nullable Date getLastSaleDate(final IHome home, Login login, Boolean useListingDate) {
        // A home without a listing returns null even when it has a sale date. useListingDate is
        // unboxed, so it must be non-null.
        Date date = null;
        if (home != null && home.getListing() != null) {
            final Date listingAddedDate = home.getListing().getListingAddedDate();

            Instant homeLastSaleDate = home.getLastSaleDate();

            // The listing-added date is returned as is, even when it is null.
            if (useListingDate) {
                return listingAddedDate;
            } else if(homeLastSaleDate != null) {
                date = new Date(homeLastSaleDate.toEpochMilli());
            }
        }

        return date;
    }

    @Nullable
    public String getLastSaleDateDisplay(IHome home, Boolean useListingDate) {
        // Turns the chosen date into the short month/day/year form, or null when there is no date.
        final Date lastSaleDate = getLastSaleDate(home, loginManager.getCurrentLogin(), useListingDate);
        if (lastSaleDate != null) {
            return shortDateFormatter.format(lastSaleDate);
        }
        return null;
    }

    public Integer getBeds(@Nullable final IHome home) {
        // Current-login version of the static beds lookup.
        return getBeds(home, loginManager.getCurrentLogin());
    }

    @Nullable
    public String getBedsDisplay(@Nullable final IHome home) {
        // Rentals show a bed range. Other homes read beds and supplementary beds straight from the
        // home, with no listing visibility check.
        if (home == null) {
            return null;
        }
        if(home.isRental() && home.getRentalsInfo() != null) {
            return HomeDetailsHelper.INSTANCE.getBedsRangeText(home.getRentalsInfo().getBedRange(), context.getResources());
        }
        return HomeDetailsHelper.INSTANCE.getBedsText(home.getBeds(), home.getSupplementaryBeds(), context.getResources());
    }

    public static Integer getBeds(@Nullable final IHome home, Login login) {
        // Non-sort variant of the beds lookup.
        return getBeds(home, login, false);
    }

    @Nullable
    public static Integer getBeds(@Nullable final IHome home, Login login, boolean forSort) {
        // Priority: rentals info, then editable facts for inactive CorgiHome, then the visible
        // listing, then the property record for CorgiHome or the home itself for other types. Null
        // means unknown.
        if (home == null) {
            return null;
        }

        if (home.getRentalsInfo() != null) {
            return home.getRentalsInfo().getSortBed(forSort);
        }

        if(!home.isActivish() && home instanceof CorgiHome) {
            EditableHomeFact homeFact = ((CorgiHome) home).getEditableHomeFact();
            if(homeFact != null) {
                return homeFact.getNumBedrooms();
            }
        }

        final IListing listing = getListingForIHome(home, login);
        if (listing != null) {
            return listing.getBeds();

        } else {
            if (home instanceof CorgiHome) {
                CorgiProperty property = ((CorgiHome) home).getProperty();
                if (property != null) {
                    return property.getNumBedrooms();
                }
            } else {
                return home.getBeds();
            }
            return null;
        }
    }



    public static String getBedsPlusSupplementaryBedsText(IHome home) {
        // Builds the text from the home's own values, with no access check.
        return getBedsPlusSupplementaryBedsText(home.getBeds(), home.getSupplementaryBeds());
    }

    public static String getBedsPlusSupplementaryBedsText(Integer beds, int supplementaryBeds) {
        // Example: 3 beds and 1 supplementary gives "3 + 1", and 3 with 0 gives "3"; the numbers
        // follow the default locale's NumberFormat. Null beds shows a dash.
        if (beds == null) {
            return "—";

        } else {
            NumberFormat fmt = NumberFormat.getInstance();
            String text = fmt.format(beds);
            if (supplementaryBeds > 0) {
                text += " + " + fmt.format(supplementaryBeds);
            }
            return text;
        }
    }

    @Nullable
    public String getBathsDisplay(@Nullable final IHome home) {
        // Current-login version of getBathsDisplay.
        return getBathsDisplay(home, loginManager.getCurrentLogin());
    }

    @Nullable
    public String getBathsDisplay(@Nullable final IHome home, Login login) {
        // Rentals use a bath range; everything else formats the value that getBaths computes.
        if(home != null && home.isRental() && home.getRentalsInfo() != null) {
            return HomeDetailsHelper.INSTANCE.getBathsRangeText(home.getRentalsInfo().getBathRange(), context.getResources());
        }
        Double baths = getBaths(home, login);
        return HomeDetailsHelper.INSTANCE.getBathsText(baths, context.getResources());
    }

    @Nullable
    public Double getBaths(@Nullable final IHome home) {
        // Current-login version of the static baths lookup.
        return getBaths(home, loginManager.getCurrentLogin());
    }

    @Nullable
    public static Double getBaths(@Nullable final IHome home, Login login) {
        // Non-sort variant of the baths lookup.
        return getBaths(home, login, false);
    }

    @Nullable
    public static Double getBaths(@Nullable final IHome home, Login login, boolean forSort) {
        // The source is picked in the same order as for beds: rentals, editable facts for inactive
        // CorgiHome, visible listing, then the property or the home.
        if (home == null) {
            return null;
        }

        if (home.getRentalsInfo() != null) {
            return home.getRentalsInfo().getSortBath(forSort);
        }

        Integer fullBaths1 = null;
        Integer partialBaths1 = null;
        Double baths1 = null;

        //return editable home facts size for non-live homes
        if(!home.isActivish() && home instanceof CorgiHome) {
            EditableHomeFact homeFact = ((CorgiHome) home).getEditableHomeFact();
            if(homeFact != null) {
                return homeFact.getNumBathrooms();
            }
        }

        final IListing listing = getListingForIHome(home, login);
        if (listing != null) {
            fullBaths1 = listing.getFullBaths();
            partialBaths1 = listing.getPartialBaths();
            baths1 = listing.getBaths();

        } else {
            if (home instanceof CorgiHome) {
                CorgiProperty property = ((CorgiHome) home).getProperty();
                if (property != null) {
                    fullBaths1 = property.getNumFullBathrooms();
                    partialBaths1 = property.getNumPartialBathrooms();
                    baths1 = property.getNumBathrooms();
                }
            } else {
                fullBaths1 = home.getFullBaths();
                partialBaths1 = home.getPartialBaths();
                baths1 = home.getBaths();
            }
        }

        // Partial baths count as half. Example: 2 full and 1 partial gives 2.5, and only 3 partial
        // gives 1.5. The stored total is used only when neither count exists.
        if (fullBaths1 != null && partialBaths1 != null) {
            return fullBaths1 + partialBaths1 * 0.5;
        } else {
            if (fullBaths1 != null && partialBaths1 == null) {
                return (double) fullBaths1;
            } else if (partialBaths1 != null && fullBaths1 == null) {
                return partialBaths1 * 0.5;
            } else {
                return baths1;
            }
        }
    }

    public String getAttributionInfo(IHome home, boolean useRentalRequirement) {
        String agentName = "";
        String brokerName = "";

        // A hidden listing leaves the agent and broker names empty, but the requirement templates
        // are still filled with those empty names.
        final IListing listing = getListingForIHome(home);

        if (listing != null) {
            if (StringUtil.isNotNullOrEmpty(listing.getListingAgentName())) {
                agentName = listing.getListingAgentName();
            }

            if (StringUtil.isNotNullOrEmpty(listing.getListingBrokerName())) {
                brokerName = listing.getListingBrokerName();
            }
        }

        // The requirement can differ between rental and sale attribution for the same home, which
        // the flag selects.
        HomeAttributionRequirement requirement = dataSourceRequirementsUseCase.getAttributionRequirement(home, useRentalRequirement);
        switch (requirement) {
            case AGENT_AND_BROKER:
                return context.getString(R.string.home_card_attribution_agent_and_broker, agentName, brokerName);
            case BROKER:
                return context.getString(R.string.home_card_attribution_broker, brokerName);
            case NY_BROKER:
                return context.getString(R.string.home_card_attribution_ny_broker, brokerName);
            case OWNER:
                return context.getString(R.string.mls_info_owner_text);
            case ZILLOW:
                return context.getString(R.string.home_card_attribution_zillow_text);
            case PUBLIC:
                return context.getString(R.string.mls_info_public_records_text);
            default:
                return "";
        }
    }

    public static MlsAttributionData getMlsAttributionData(IListing listing, LoginManager loginManager, MobileConfigV2 mobileConfig) {
        // Attribution type defaults to NONE when the listing's DataSource is unknown, and the logo
        // URI is built only for LOGO types.
        DataSource dataSource = (DataSource) DataSource.
            getManager().
            findById(listing.getDatasourceId());

        DataSource.HomecardAttributionType attributionType =
            DataSource.HomecardAttributionType.NONE;
        if (dataSource != null) {
            attributionType = dataSource.getHomecardAttributionType(loginManager.getCurrentAccessLevel());
        }

        Uri mlsLogoPath = null;
        if (dataSource != null) {
            if (attributionType == DataSource.HomecardAttributionType.LOGO) {
                mlsLogoPath = ListingPhotoHelper.buildMlsLogoUri(mobileConfig, dataSource.getLogoImageFilename());
            }
        }

        // The display name is null without a DataSource. Broker names and MLS id come from the
        // listing, which the caller must already have filtered for visibility.
        return new MlsAttributionData(
                listing.getMlsId(),
                dataSource == null ? null : dataSource.getDisplayName(),
                mlsLogoPath != null ? mlsLogoPath.toString() : null,
                listing.getListingBrokerName(),
                listing.getSellingBrokerName(),
                listing.shouldShowMlsId());
    }


    /**
     * Note: if you are modifying this method or creating a similar method
     *    ensure that you pass the login to the underlying methods (e.g., getListingForIHome).
     */
    @Nullable
    public DisplayLevelValue<Long> getTimeOnRedfin(final IHome home, final boolean onlyIfActive){
        // Current-login version of the static overload below.
        return getTimeOnRedfin(home, loginManager.getCurrentLogin(), onlyIfActive);
    }

    @Nullable
    public static DisplayLevelValue<Long> getTimeOnRedfin(final IHome home, final Login login, final boolean onlyIfActive){

        // Reads the raw listing, not the access-filtered one; visibility is carried in the
        // returned display level instead. Returns null with no listing, or when onlyIfActive is
        // set and the listing is not active.
        final IListing listing = home.getListing();

        if (listing == null ||
                (!listing.isActivish() && onlyIfActive)){

            return null;
        }
        final DisplayLevel displayLevel = DisplayLevel.getDataSourceSpecificDisplayLevel(
                login, listing.getVisibilityProfile().getDaysOnRedfinVisibility(), listing.getDatasourceId());

        return new DisplayLevelValue<>(listing.getTimeOnRedfin(),
                displayLevel);
    }

    public DisplayLevelValue<Integer> getPricePerSqft(@Nullable final IHome home){
        // Current-login version of the price-per-square-foot lookup.
        return getPricePerSqft(home, loginManager.getCurrentLogin());
    }

    @Nullable
    public static DisplayLevelValue<Integer> getPricePerSqft(@Nullable final IHome home, Login login){
        final int truncatedPrice;
        // Can't do truncatedPrice calculation if listing or sqft or price doesn't exist!
        final IListing listing = getListingForIHome(home, login);
        // Needs a visible listing, a known size and a positive price; otherwise returns null.
        if (listing == null ||
                listing.getSqft() == null ||
                getPrice(home, login, true) <= 0 ) {

            return null;
        }
        final DisplayLevel displayLevel = DisplayLevel.getDataSourceSpecificDisplayLevel(
                login, listing.getVisibilityProfile().getListPriceVisibility(), listing.getDatasourceId());
        // Integer truncation, for example a price of 500000 over 2000 square feet gives 250. The
        // value is nulled when the list price is not visible.
        truncatedPrice = (int) (getPrice(home, login, true) / listing.getSqft());

        return DisplayLevelValue.createNullValueIfNotAccessible(truncatedPrice, displayLevel);
    }

    private boolean hasHiddenPhotos(@NonNull IHome home) {
        // Users already at the email-verified level or above are never told photos are hidden.
        if (getUserAccessLevel().isAtLeastRequiredAccessLevel(AccessLevel.EMAIL_VERIFIED)) {
            return false;
        }

        // Resolves the listing as an email-verified user would see it, to find photos that
        // verifying could unlock.
        final IListing listing = getListingForIHome(home, AccessLevel.EMAIL_VERIFIED);
        IListing iListing = null;
        if(listing != null) {
            iListing = listing;
        } else if (home instanceof GISHome) {
            final GISHome gisHome = (GISHome) home;
            final DisplayLevel listingDisplayLevel = gisHome.getListingDisplayLevel();
            if(listingDisplayLevel != null &&
                    AccessLevel.EMAIL_VERIFIED.isAtLeastRequiredAccessLevel(
                            AccessLevel.getAccessLevelFromDisplayLevel(listingDisplayLevel))) {
                iListing = gisHome;
            }
        }

        // If I shouldn't see the listing, there are no hidden photos
        if (iListing == null) {
            return false;
        }

        // Counts the listing's available photos; the false flag is passed to AvailablePhotosHelper
        // as its second argument.
        int numReallyPhotos = new AvailablePhotosHelper(iListing.getAvailablePhotos(),false).getNumPhotos();
        // If there are no photos on the home, there may be hidden photos
        if (numReallyPhotos == 0) {
            // With no photo count, only a GISHome whose photo display level needs VOW or sign-in
            // is reported as hidden.
            if (home instanceof GISHome) {
                final GISHome gisHome = (GISHome) home;
                DisplayLevel displayLevel = gisHome.getAvailablePhotosDisplayLevel();
                // Must have ACCESS_REGISTERED or ACCESS_VOW in order to see GIS listings
                return displayLevel == DisplayLevel.VOW_UP  ||
                        displayLevel == DisplayLevel.SIGN_IN;
            }

            return false;
        }

        // Photos count as visible at the verified level if either the primary photo or all photos are
        final boolean visibleAtMyLevel =
                AccessLevel.EMAIL_VERIFIED.isAtLeastRequiredAccessLevel(iListing.getVisibilityProfile().getPrimaryPhotoVisibility()) ||
                        AccessLevel.EMAIL_VERIFIED.isAtLeastRequiredAccessLevel(iListing.getVisibilityProfile().getAllPhotosVisibility());

        // This second lookup uses the current login, unlike the one above. If the viewer cannot
        // see the listing at all, the verified-level result alone decides.
        final IListing listingForIHome = getListingForIHome(home);
        if (listingForIHome == null) {
            return visibleAtMyLevel;
        }

        // The data source can restrict photo visibility below the user's current access level.
        boolean visible = true;

        // When the photos are not visible even at the verified level, visible stays true and the
        // method reports nothing hidden.
        if(visibleAtMyLevel) {
            final Login login = loginManager.getCurrentLogin();
            final Long datasourceId = listingForIHome.getDatasourceId();
            visible = DisplayLevel.getDataSourceSpecificDisplayLevel(login,
                    listingForIHome.getVisibilityProfile().getPrimaryPhotoVisibility(), datasourceId).isVisible() ||
                    DisplayLevel.getDataSourceSpecificDisplayLevel(login,
                            listingForIHome.getVisibilityProfile().getAllPhotosVisibility(), datasourceId).isVisible();
        }

        // Photos visible at the verified level but not for the current login are hidden
        return !visible;
    }

    @Nullable
    public DisplayLevelValue<String> getHomeCardPhotoUrl(@Nullable final IHome home,
            @NonNull final HomeCardView.Size size,
            @NonNull final Context context,
            @NonNull final MobileConfigV2 mobileConfig) {
        // Maps the card size to a photo type for this context, then resolves the same way as
        // getPrimaryPhotoUrl.
        final ListingPhotoType photoType = ListingPhotoType.getHomeCardListingPhotoType(size, context);

        return getPrimaryPhotoUrl(home, photoType, mobileConfig);
    }

    @Nullable
    public DisplayLevelValue<String> getPrimaryPhotoUrl(@Nullable final IHome home,
            @NonNull final ListingPhotoType photoType,
            @NonNull final MobileConfigV2 mobileConfig) {
        // Rentals take the first entry of the rentals photo list. An empty list, or a non-rental,
        // falls through to the primary photo calculation with the visible listing, which may be
        // null.
        final IListing listing = getListingForIHome(home);
        if (home.isRental()) {
            List<DisplayLevelValue<String>> photoList = photosCalculator.calculatePhotoUrlsRentalsDisplayLevel(home, photoType, mobileConfig);
            if (photoList.size() >= 1) {
                return photoList.get(0);
            }
        }

        return photosCalculator.calculatePrimaryPhotoUrl(home, listing, photoType, mobileConfig);
    }

    public NoPhotoType getNoPhotoType(@NonNull final IHome invisibleHome) {
        // If there are invisible photos, I know the user can become visible to them
        final AccessLevel currentLevel = getUserAccessLevel();
        if (hasHiddenPhotos(invisibleHome)) {
            if (currentLevel == AccessLevel.REGISTERED) {
                return NoPhotoType.VERIFY_TO_SEE;

            } else {
                return NoPhotoType.SIGN_IN_TO_SEE;
            }
        }

        return NoPhotoType.NO_PHOTOS;
    }

    /*
     * Gets the address for display based on the access level.
     */
    private static String getAddressVisibilityDisplay(final IListing listing, Login login) {
        // If the address unit is visible, append it to the street address
        String streetAddress = getStreetAddressVisibilityDisplay(listing, login);
        // Placeholders are returned unchanged so a unit is never appended to them.
        if (streetAddress.equals(UNDISCLOSED_ADDRESS) ||
                streetAddress.equals(UNKNOWN_ADDRESS) ||
                streetAddress.equals(SIGN_IN_ADDRESS) ||
                streetAddress.equals(VERIFY_EMAIL_ADDRESS)) {

            return streetAddress;
        }
        
        final String unitValue = getAddressUnitVisibilityDisplay(listing);

        // A visible unit is appended, e.g. "123 Main St Apt 4". A hidden one turns the result into
        // "Unit at 123 Main St".
        if (!StringUtil.isNullOrEmpty(unitValue)) {
            if (DisplayLevel.getDataSourceSpecificDisplayLevel(login,
                    listing.getVisibilityProfile().getUnitNumberVisibility(),
                            listing.getDatasourceId()).isVisible()) {
                streetAddress = streetAddress + " " + unitValue;
            } else {
                String messageCopy = "Unit at " + streetAddress;
                streetAddress = messageCopy;
            }
        }

        return streetAddress.trim();
    }

    private static String getStreetAddressVisibilityDisplay(final IListing listing, Login login) {
        // Each visibility level is resolved for this login and data source, so the same listing
        // can show more to some logins than to others.
        String address = "";
        // The street number is only shown together with a visible street line
        if (listing.getAddress() != null) {
            final Long datasourceId = listing.getDatasourceId();
            if (listing.getVisibilityProfile() != null &&
                    DisplayLevel.getDataSourceSpecificDisplayLevel(login,
                            listing.getVisibilityProfile().getStreetNumberVisibility(),
                            datasourceId).isVisible() &&
                    DisplayLevel.getDataSourceSpecificDisplayLevel(login,
                            listing.getVisibilityProfile().getStreetLineVisibility(),
                            datasourceId).isVisible() &&
                    listing.getAddress().getNumber() != null) {
                address += listing.getAddress().getNumber() + " ";
            }
            // The street line is checked separately from the number, so a visible street can
            // appear without its number.
            if (DisplayLevel.getDataSourceSpecificDisplayLevel(login,
                    listing.getVisibilityProfile().getStreetLineVisibility(),
                        listing.getDatasourceId()).isVisible()) {
                if (listing.getAddress().getPrefix() != null) {
                    address += listing.getAddress().getPrefix() + " ";
                }
                if (listing.getAddress().getStreet() != null) {
                    address += listing.getAddress().getStreet() + " ";
                }
                if (listing.getAddress().getType() != null) {
                    address += listing.getAddress().getType() + " ";
                }
                if (listing.getAddress().getSuffix() != null) {
                    address += listing.getAddress().getSuffix();
                }
            }
        }
        
        address = address.trim();
        // Nothing visible: describe why, based on the street line visibility
        if (address.length() == 0) {
            if (AccessLevel.EMAIL_VERIFIED.equals(listing.getVisibilityProfile().getStreetLineVisibility())) {
                address = VERIFY_EMAIL_ADDRESS;

            } else if(AccessLevel.REGISTERED.equals(listing.getVisibilityProfile().getStreetLineVisibility())) {
                address = SIGN_IN_ADDRESS;

            } else if(AccessLevel.AGENT.equals(listing.getVisibilityProfile().getStreetLineVisibility()) ||
                    AccessLevel.HIDDEN.equals(listing.getVisibilityProfile().getStreetLineVisibility())) {
                address = UNDISCLOSED_ADDRESS;

            } else {
                address = UNKNOWN_ADDRESS;
            }
        }
        
        return address;
    }
    
    private static String getAddressUnitVisibilityDisplay(final IListing listing) {
        String address = "";
        final Address listingAddress = listing.getAddress();
        // Example: unit type "Apt" and value "4" gives "Apt 4", and type "#" gives "#4". An empty
        // unit value yields an empty string.
        if (listingAddress.getUnitValue() != null && !listingAddress.getUnitValue().isEmpty()) {
            String unitType = listingAddress.getUnitType();
            if (!"#".equals(unitType)) {
                unitType += " ";
            }
            address += unitType + listingAddress.getUnitValue();
        }

        return address.trim();
    }

    @Nullable
    public Distance getDistanceDisplay(@Nullable final IHome listing, Location center) {
        // Current-login version of the static distance lookup.
        return getDistanceDisplay(listing, center, loginManager.getCurrentLogin());
    }

    @Nullable
    public static Distance getDistanceDisplay(@Nullable final IHome listing, Location center, Login login) {
        // If we're trying to show a distance or a radius, calculate it
        final IListing iListing = getListingForIHome(listing, login);
        // Null when there is no home, or when the home has a listing the login cannot see. A home
        // with no listing at all still gets a distance.
        if (listing == null || (listing.getListing() != null && iListing == null)) {
            return null;
        }
        Distance distance = getDistanceVisibilityDisplay(listing, iListing, center, login);
        return distance;
    }

    @Nullable
    public static Distance getDistanceVisibilityDisplay(@Nullable final IHome home, IListing listing, Location center, Login login) {
        if (home == null) {
            return null;
        }
        // With a visible listing, its location visibility must also pass; a null listing skips
        // this check.
        if (listing != null &&
                !DisplayLevel.getDataSourceSpecificDisplayLevel(login,
                        listing.getVisibilityProfile().getLocationVisibility(),
                        listing.getDatasourceId()).isVisible()) {
            return null;
        }

        return Distance.getDistance(center, home);
    }

    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    public boolean hasOpenHouse(@NonNull final IHome home) {
        // Null asks about the default open house.
        return hasOpenHouse(home, null);
    }

    /**
     *
     * @param home
     * @param offerDateTime the open house we are interested in. Null means the default one.
     * @return true if the home has a visible open house.
     */
    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    public boolean hasOpenHouse(@NonNull final IHome home, @Nullable OpenHouse offerDateTime) {
        // Listing visibility and open-house visibility for the current login must both pass before
        // the type-specific checks run.
        final IListing listing = getListingForIHome(home);
        if (listing == null ||
                !DisplayLevel.getDataSourceSpecificDisplayLevel(loginManager.getCurrentLogin(),
                        listing.getVisibilityProfile().getOpenHouseVisibility(),
                        listing.getDatasourceId()).isVisible()) {

            return false;
        }
        
        if (home instanceof CorgiHome) {
            // For CorgiHome, a next open-house start and end must both be present.
            return hasOpenHouse((CorgiHome) home);

        } else if(home instanceof GISHome) {
            if (home.getListing() != null) {
                // For GIS listings, the home decides, for the user's access level and the
                // requested open house, whether it has a displayable open house.
                return ((GISHome) home).getOpenHouseVisibilityDisplay(getUserAccessLevel(), offerDateTime) != null;

            } else {
                final List<SashData> sashes = home.getSashes(getUserAccessLevel());
                if (sashes != null) {
                    for (final SashData sashData : sashes) {
                        if (sashData.getSashType().equals(SashType.OPEN_HOUSE) ||
                                sashData.getSashType().equals(SashType.VIDEO_OPEN_HOUSE)) {
                            return true;
                        }
                    }
                }
            }
        }
        
        return false;
    }

    private boolean hasOpenHouse(@NonNull final CorgiHome home) {
        // The listing check runs last and repeats the lookup with the current login.
        return home.getExtra() != null &&
                home.getExtra().getNextOpenHouseStart() != null &&
                home.getExtra().getNextOpenHouseEnd() != null &&
                getListingForIHome(home) != null;
    }


    public boolean hasVideoOpenHouse(@NonNull final IHome home){
        if (home == null) {
            return false;
        }
        // Looks only at sashes produced for the current access level, so a video open house hidden
        // from this user is not reported.
        final List<SashData> sashes = home.getSashes(loginManager.getCurrentAccessLevel());
        if(sashes != null) {
            for (final SashData sashData : sashes) {
                if(sashData.getSashType().equals(SashType.VIDEO_OPEN_HOUSE)) {
                    return  true;
                }
            }
        }
        return false;
    }

    @Nullable
    public String getOpenHouseTimeIntervalForDisplay(@NonNull final IHome home) {
        // Null asks about the default open house.
        return getOpenHouseTimeIntervalForDisplay(home, null);
    }

    /**
     *
     * @param home
     * @param offerDateTime the open house we are interested in. Null means the default one.
     */
    @Nullable
    public String getOpenHouseTimeIntervalForDisplay(@NonNull final IHome home, @Nullable OpenHouse offerDateTime) {
        final IListing listing = getListingForIHome(home);
        if(listing == null ||
                !DisplayLevel.getDataSourceSpecificDisplayLevel(loginManager.getCurrentLogin(),
                        listing.getVisibilityProfile().getOpenHouseVisibility(),
                        listing.getDatasourceId()).isVisible()) {

            return null;
        } else if (listing instanceof GISHome) {
            // GIS listings format their own interval for the user's access level and the requested
            // open house.
            return listing.getOpenHouseTimeIntervalDisplay(getUserAccessLevel(), offerDateTime);
        } else if (!(home instanceof CorgiHome)) {
            return null;
        }
        
        // Reached only for a CorgiHome with a visible listing.
        final CorgiHome corgiHome = (CorgiHome) home;

        if(corgiHome.getExtra() != null &&
                corgiHome.getExtra().getNextOpenHouseStart() != null &&
                corgiHome.getExtra().getNextOpenHouseEnd() != null) {
            
            final DisplayLevel displayLevel = DisplayLevel.getDataSourceSpecificDisplayLevel(loginManager.getCurrentLogin(),
                    listing.getVisibilityProfile().getOpenHouseVisibility(),
                    listing.getDatasourceId());

            if (!displayLevel.isVisible()) {
                return null;
            }

            final TwoTuple<ZonedDateTime, ZonedDateTime> openHouseStartEndDates;
            // A given OpenHouse overrides the home's next open house, but both are converted in
            // the home's time zone.
            if (offerDateTime != null) {
                openHouseStartEndDates = getStartEndDates(corgiHome, offerDateTime);
            } else {
                openHouseStartEndDates = getStartEndDates(corgiHome);
            }
            final ZonedDateTime localOpenHouseStartDate = openHouseStartEndDates.first;
            final ZonedDateTime localOpenHouseEndDate = openHouseStartEndDates.second;

            final StringBuilder timeIntervalString = new StringBuilder();
            // Example: 13:00 to 15:30 gives "1:00PM - 3:30PM", with the AM/PM text from the
            // default locale. Equal start and end times, or a start at midnight, give an empty
            // string rather than null.
            if (!(localOpenHouseStartDate.equals(localOpenHouseEndDate)) &&
                    !(localOpenHouseStartDate.getHour() == 0 &&
                            localOpenHouseStartDate.getMinute() == 0)) {

                timeIntervalString.append(COMPACT_TIME_FORMATTER.format(localOpenHouseStartDate));
                final String startHalfDayTime =
                        COMPACT_HALF_DAY_FORMATTER.format(localOpenHouseStartDate);
                final String endHalfDayTime =
                        COMPACT_HALF_DAY_FORMATTER.format(localOpenHouseEndDate);
                timeIntervalString.append(startHalfDayTime);
                timeIntervalString.append(" - ");
                timeIntervalString.append(COMPACT_TIME_FORMATTER.format(localOpenHouseEndDate));
                timeIntervalString.append(endHalfDayTime);
            }
            return timeIntervalString.toString();
        } else {
            return null;
        }
    }

    @Nullable
    public String getOpenHouseDateForDisplay(@NonNull final IHome home) {
        // Null asks about the default open house.
        return getOpenHouseDateForDisplay(home, null);
    }

    /**
     *
     * @param home
     * @param offerDateTime the open house we are interested in. Null means the default one.
     */
    @Nullable
    public String getOpenHouseDateForDisplay(@NonNull final IHome home, @Nullable OpenHouse offerDateTime) {
        final IListing listing = getListingForIHome(home);
        if (listing == null ||
                !DisplayLevel.getDataSourceSpecificDisplayLevel(loginManager.getCurrentLogin(),
                        listing.getVisibilityProfile().getOpenHouseVisibility(),
                        listing.getDatasourceId()).isVisible()) {

            return null;
        } else if (listing instanceof GISHome) {
            // GIS listings format their own date for the user's access level and the requested
            // open house.
            return listing.getOpenHouseDateDisplay(getUserAccessLevel(), offerDateTime);
        } else if (!(home instanceof CorgiHome)) {
            return null;
        }
        
        final CorgiHome corgiHome = (CorgiHome) home;
        final CorgiExtra extra = corgiHome.getExtra();
        if(extra != null &&
                extra.getNextOpenHouseStart() != null &&
                extra.getNextOpenHouseEnd() != null) {
            
            final TwoTuple<ZonedDateTime, ZonedDateTime> openHouseStartEndDates;
            if (offerDateTime != null) {
                openHouseStartEndDates = getStartEndDates(corgiHome, offerDateTime);
            } else {
                openHouseStartEndDates = getStartEndDates(corgiHome);
            }
            // Only the start date is shown, as weekday, month and day in the home's time zone.
            final ZonedDateTime localOpenHouseStartDate = openHouseStartEndDates.first;
            return LONG_DATE_FORMATTER.format(localOpenHouseStartDate);
        } else {
            return null;
        }
    }

    public boolean canShowHomeOnMap(final IHome home) {
        // A CorgiHome whose listing is hidden is never mapped. Property coordinates are enough by
        // themselves, and otherwise the listing's map location visibility decides.
        if (home instanceof CorgiHome) {
            final CorgiHome corgiHome = (CorgiHome) home;
            CorgiListing corgiListing = getListingForCorgiHome(corgiHome, loginManager.getCurrentLogin());
            if (corgiListing == null && corgiHome.getListing() != null) {
                // If corgiHome has a listing but we can't see it, do not show on map
                return false;
            }

            if (corgiHome.getProperty() != null) {
                final CorgiProperty corgiProperty = corgiHome.getProperty();
                if(corgiProperty.getLatitude() != null && corgiProperty.getLongitude() != null) {
                    return true;
                }
            }

            if (corgiListing == null || corgiListing.getVisibilityProfile() == null) {
                return false;
            }
            return DisplayLevel.getDataSourceSpecificDisplayLevel(loginManager.getCurrentLogin(),
                    corgiListing.getVisibilityProfile().getMapLocationVisibility(),
                    corgiListing.getDatasourceId()).isVisible();
            
        } else if (home instanceof GISHome) {
            GISHome gisHome = (GISHome) home;
            // A GISHome is mapped when its listing, if any, resolves and the home has a geo point.
            GISHome gisListing = getListingForGISHome(gisHome);
            if (gisListing == null && home.getListing() != null) {
                // If gisHome has a Listing but we can't see it, do not show on map
                return false;
            }

            return home.getGeoPoint() != null;
        }
        return false;
    }
    
    /**
     * Requires an extra with both next open-house dates; callers check this before calling.
     */
    private TwoTuple<ZonedDateTime, ZonedDateTime> getStartEndDates(CorgiHome corgiHome) {
        final TwoTuple<ZonedDateTime, ZonedDateTime> startEndDates;
        final Date openHouseStartDate = corgiHome.getExtra().getNextOpenHouseStart();
        final Date openHouseEndDate = corgiHome.getExtra().getNextOpenHouseEnd();
        startEndDates = getStartEndDates(corgiHome,
                Instant.ofEpochMilli(openHouseStartDate.getTime()), Instant.ofEpochMilli(openHouseEndDate.getTime()));

        return startEndDates;
    }

    private TwoTuple<ZonedDateTime, ZonedDateTime> getStartEndDates(@NonNull final CorgiHome corgiHome,
                                                                    @NonNull final OpenHouse offerDateTime) {
        // Takes the instants from the given OpenHouse, but uses the home's time zone for the
        // conversion.
        return getStartEndDates(corgiHome, offerDateTime.getStartDate(), offerDateTime.getEndDate());
    }

    private TwoTuple<ZonedDateTime, ZonedDateTime> getStartEndDates(CorgiHome corgiHome,Instant startDate,
                                                                   Instant endDate) {
        final TwoTuple<ZonedDateTime, ZonedDateTime> startEndDates;

        // The home's time zone code is mapped through TimeZone.getEnum. An unknown code gives an
        // empty identifier, the system default zone, and a reported exception, so the times may
        // then be shown in the device's zone.
        final TimeZone timeZoneInfo = TimeZone.getEnum(corgiHome.getExtra().getTimeZone());
        final String timeZoneIdentifier = timeZoneInfo != null ? timeZoneInfo.getTimeZoneIdString() : "";
        ZoneId timeZone;
        if ("".equals(timeZoneIdentifier)) {
            // Unknown time zone: fall back to the system default and report it
            timeZone = ZoneId.systemDefault();
            Logger.exception(new IllegalArgumentException("Invalid time zone for corgihome!"));
        } else {
            timeZone = ZoneId.of(timeZoneIdentifier);
        }

        final ZonedDateTime localOpenHouseStartDate =
                startDate.atZone(timeZone);
        final ZonedDateTime localOpenHouseEndDate =
                endDate.atZone(timeZone);
        startEndDates = new TwoTuple<>(localOpenHouseStartDate,
                localOpenHouseEndDate);

        return startEndDates;
    }

    public boolean canShowDaysOnMarketInCurrentRegion(HomeSearchUseCase homeSearchUseCase) {
        // Uses the injected AppState and LoginManager.
        return canShowDaysOnMarketInCurrentRegion(appState, loginManager, homeSearchUseCase);
    }

    public static boolean canShowDaysOnMarketInCurrentRegion(AppState appState,
                                                             LoginManager loginManager,
                                                             HomeSearchUseCase homeSearchUseCase) {
        // Defaults to true when no market id is known, the market is not found, or the market sets
        // no visibility; only a known requirement can refuse.
        Long regionMarketId = getBestGuessMarketId(appState, homeSearchUseCase);
        if (regionMarketId != null) {
            Market market = (Market) Market.getManager().findById(regionMarketId);
            AccessLevel accessLevel = Login.getAccessLevel(loginManager.getCurrentLogin());
            if (market != null && market.getDaysOnRedfinSearchOptionVisibility() != null) {
                return accessLevel.isAtLeastRequiredAccessLevel(market.getDaysOnRedfinSearchOptionVisibility());
            }
        }
        return true;
    }

    @Nullable
    public static Long getBestGuessMarketId(AppState appState,
                                            HomeSearchUseCase homeSearchUseCase) {
        // The base region of the current search decides the market, and the last used search
        // market is used when there is no region.
        Region searchBaseRegion = appState.getSearchParameters().getBaseRegion();
        Long regionMarketId;
        if (searchBaseRegion != null) {
            regionMarketId = searchBaseRegion.getMarketId();
        } else {
            // Without a base region, use the market of the last used search
            regionMarketId = homeSearchUseCase.getLastUsedSearchMarketId();
        }
        return regionMarketId;
    }

    /**
     * Checks if the address is in one of the hidden or unknown address states.
     *
     * @param address Address to check
     * @return True if the address is unknown
     */
    public static boolean addressIsHiddenOrUnknown(String address) {
        // equalsIgnoreCase returns false for null, so a null address is not treated as hidden.
        return (VisibilityHelper.UNKNOWN_ADDRESS.equalsIgnoreCase(address) ||
                VisibilityHelper.SIGN_IN_ADDRESS.equalsIgnoreCase(address) ||
                VisibilityHelper.VERIFY_EMAIL_ADDRESS.equalsIgnoreCase(address) ||
                VisibilityHelper.UNDISCLOSED_ADDRESS.equalsIgnoreCase(address));
    }

    /**
     *
     * @param homes list of homes
     * @return true if any of the listings in the list are new construction types,
     * otherwise return false
     */
    public static boolean areNewConstructionHomes(final ArrayList<IHome> homes) {
        // Null homes and homes without listings are skipped; the first spec or plan listing ends
        // the scan.
        for(final IHome home: homes) {
            if (home == null || home.getListing() == null) {
                continue;
            }

            final IListing listing = home.getListing();
            if (listing.getListingType().longValue() == ListingType.NEW_CONSTRUCTION_SPEC ||
                    listing.getListingType().longValue() == ListingType.NEW_CONSTRUCTION_PLAN) {
                return true;
            }
        }
        return false;
    }

    /**
     *
     * @param listing
     * @return true if listing is new construction (plan or spec)
     */
    public static boolean isNewConstructionListing(IListing listing) {
        // Both spec and plan listing types count as new construction.
        if (listing == null) {
            return false;
        }
        return listing.getListingType().longValue() == ListingType.NEW_CONSTRUCTION_SPEC ||
                listing.getListingType().longValue() == ListingType.NEW_CONSTRUCTION_PLAN;
    }

    public static int getNumNewConstructionPlanHomes(ArrayList<IHome> homes) {
        // Counts listings whose type equals NEW_CONSTRUCTION_PLAN; homes without a listing are
        // skipped.
        int count = 0;
        for (IHome home : homes) {
            IListing listing  = home.getListing();
            if(listing != null && listing.getListingType().equals(ListingType.NEW_CONSTRUCTION_PLAN)) {
                count++;
            }
        }
        return count;
    }

    public static int getNumNewConstructionSpecHomes(ArrayList<IHome> homes) {
        // Counts listings whose type equals NEW_CONSTRUCTION_SPEC; homes without a listing are
        // skipped.
        int count = 0;
        for (IHome home : homes) {
            IListing listing  = home.getListing();
            if(listing != null && listing.getListingType().equals(ListingType.NEW_CONSTRUCTION_SPEC)) {
                count++;
            }
        }
        return count;
    }

    public static int getNumActivishListings(ArrayList<IHome> homes) {
        // Counts only homes reported as active, whether or not they have a listing.
        int count = 0;
        for (IHome home : homes) {
            if(home.isActivish()) {
                count++;
            }
        }
        return count;
    }

    public static int getNumNotAvmSoldHomes(ArrayList<IHome> homes) {
        // Counts homes that are neither active nor AVM properties.
        int count = 0;
        for (IHome home : homes) {
            if(!home.isActivish() && !home.isAvmProperty()) {
                count++;
            }
        }
        return count;
    }

    public static int getNumAVMHomes(ArrayList<IHome> homes) {
        // Counts AVM properties, whatever their listing state.
        int count = 0;
        for (IHome home : homes) {
            if(home.isAvmProperty()) {
                count++;
            }
        }
        return count;
    }

    public static String getNewConstructionCommunityName(ArrayList<IHome> homes) {
        // Only the first home is examined. Its listing location is returned when it is new
        // construction, and null is returned otherwise or for an empty list.
        if (homes.size() > 0) {
            IListing listing = homes.get(0).getListing();
            if (listing != null &&
                    (listing.getListingType().equals(ListingType.NEW_CONSTRUCTION_SPEC) || listing.getListingType().equals(ListingType.NEW_CONSTRUCTION_PLAN))) {
                return listing.getLocation();
            }
        }
        return null;
    }
}
