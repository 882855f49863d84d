/*
 * Decides which listing of a home the current user may see, and which of its facts (address,
 * price, size, beds, baths, photos, distance, open house times, map position) may be shown, then
 * turns them into display text. Many public instance methods read the current login from
 * loginManager and hand it to static overloads that take an explicit Login, so callers without an
 * instance run the same rules. Those overloads first resolve a visible listing through
 * getListingForIHome, which branches on CorgiHome versus GISHome. Each field is then gated by a
 * DisplayLevel built from the listing's VisibilityProfile and data source. When no listing is
 * visible, the code falls back to property or home data, and rentals take separate RentalsInfo
 * branches.
 */
package com.garraro.android.core.util;

import android.content.Context;
import android.location.Location;
import android.net.Uri;

import com.garraro.android.core.R;
import com.garraro.android.core.domain.DataSourceRequirementsUseCase;
import com.garraro.android.core.domain.HomeAttributionRequirement;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.mobileConfig.MobileConfigV2;
import com.garraro.android.core.model.AccessLevel;
import com.garraro.android.core.model.Address;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.DataSource;
import com.garraro.android.core.model.DisplayLevel;
import com.garraro.android.core.model.DisplayLevelValue;
import com.garraro.android.core.model.Distance;
import com.garraro.android.core.model.IntegerRange;
import com.garraro.android.core.model.Login;
import com.garraro.android.core.model.Market;
import com.garraro.android.core.model.NoPhotoType;
import com.garraro.android.core.model.Region;
import com.garraro.android.core.model.SearchStatus;
import com.garraro.android.core.model.VisibilityProfile;
import com.garraro.android.core.model.bouncer.Feature;
import com.garraro.android.core.model.homes.CorgiExtra;
import com.garraro.android.core.model.homes.CorgiHome;
import com.garraro.android.core.model.homes.CorgiListing;
import com.garraro.android.core.model.homes.CorgiProperty;
import com.garraro.android.core.model.homes.EditableHomeFact;
import com.garraro.android.core.model.homes.GISHome;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.model.homes.IListing;
import com.garraro.android.core.model.homes.ListingPhotoType;
import com.garraro.android.core.model.homes.ListingType;
import com.garraro.android.core.model.homes.MlsAttributionData;
import com.garraro.android.core.model.homes.rentals.RentalsInfo;
import com.garraro.android.core.model.openhouses.OpenHouse;
import com.garraro.android.core.modules.searchData.GetSearchMarketInfo;
import com.garraro.android.core.view.HomeCardView;
import com.garraro.android.core.view.homecard.HomeDetailsHelper;
import com.garraro.android.domain.model.TimeZone;
import com.garraro.android.domain.model.home.SashData;
import com.garraro.android.domain.model.home.SashType;
import com.garraro.android.logging.Logger;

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
 * One shared instance holds only injected collaborators and keeps nothing per home, so every
 * result comes from the arguments plus whatever login or access level is read at call time.
 */
@Singleton
public class VisibilityHelper {
    private static final String LOG_TAG = "VisibilityHelper";

    /**
     * Source of the current login and access level for every instance method that does not take a
     * Login argument.
     */
    private final LoginManager loginManager;
    /**
     * Used to load string resources and Resources for the no-price, price-range, bed, bath and
     * attribution texts.
     */
    private final Context context;
    /**
     * Computes photo URLs for getPrimaryPhotoUrl, including the rental photo list.
     */
    private final PhotosCalculator photosCalculator;
    /**
     * Decides which attribution template getAttributionInfo formats for a home.
     */
    private final DataSourceRequirementsUseCase dataSourceRequirementsUseCase;
    /**
     * Consulted only in getPriceDisplay, to choose between the two rental price text formats.
     */
    private Bouncer bouncer;

    @Inject
    public VisibilityHelper(LoginManager loginManager, Context context, PhotosCalculator photosCalculator,
                            DataSourceRequirementsUseCase dataSourceRequirementsUseCase, Bouncer bouncer) {
        this.loginManager = loginManager;
        this.context = context;
        this.photosCalculator = photosCalculator;
        this.dataSourceRequirementsUseCase = dataSourceRequirementsUseCase;
        this.bouncer = bouncer;
    }

    /**
     * Read fresh on every call, so the result follows sign-in and email verification changes
     * without rebuilding the helper.
     */
    public AccessLevel getUserAccessLevel() {
        final Login login = loginManager.getCurrentLogin();
        return Login.getAccessLevel(login);
    }

    /**
     * Passes the current Login rather than an access level, so CorgiHome listings also go through
     * the data source action check in getListingForCorgiHome(CorgiHome, Login).
     */
    public IListing getListingForIHome(IHome iHome) {
        return getListingForIHome(iHome, loginManager.getCurrentLogin());
    }

    /**
     * For CorgiHome this uses the deprecated access-level-only check, which skips the data source
     * action test done by the Login overload. GISHome handling is the same in both overloads. Any
     * other IHome returns its own getListing with no filtering, and null yields null because both
     * instanceof tests fail before the null check.
     */
    public static IListing getListingForIHome(IHome iHome, AccessLevel accessLevel) {
        return iHome instanceof CorgiHome ?
                getListingForCorgiHome((CorgiHome) iHome, accessLevel)
                : iHome instanceof GISHome ?
                getListingForGISHome((GISHome) iHome)
                : iHome != null ? iHome.getListing() : null;
    }

    /**
     * CorgiHome goes through the login- and data-source-aware check. GISHome goes through
     * getListingForGISHome, which ignores the login entirely. Any other non-null home returns its
     * raw listing, and null yields null.
     */
    public static IListing getListingForIHome(IHome iHome, Login login) {
        return iHome instanceof CorgiHome ?
                getListingForCorgiHome((CorgiHome) iHome, login)
                : iHome instanceof GISHome ?
                getListingForGISHome((GISHome) iHome)
                : iHome != null ? iHome.getListing() : null;
    }

    public Long getDataSourceIdForIHome(IHome iHome) {
        return getDataSourceIdForIHome(iHome, loginManager.getCurrentLogin());
    }

    /**
     * Null means either that no listing is visible to this login or that the visible listing has
     * no data source id; the two cases are not told apart.
     */
    public static Long getDataSourceIdForIHome(IHome iHome, Login login) {
        IListing listing = getListingForIHome(iHome, login);
        return listing != null ? listing.getDatasourceId() : null;
    }

    /**
     * The checks run in a fixed order. Rentals return null first. A null home, or one whose
     * listing display level is set and not visible, returns null next. A null display level counts
     * as visible. A missing DataSource only logs a warning and never hides the listing; only a
     * disabled home still returns null after that.
     */
    private static GISHome getListingForGISHome(GISHome gisHome) {
        // Rental homes have no listing to show here
        if (gisHome != null && gisHome.isRental()) {
            return null;
        }

        // The null check on gisHome is repeated here because the rental test above only skips
        // null, it does not return for it.
        if (gisHome == null ||
                (gisHome.getListingDisplayLevel() != null && !gisHome.getListingDisplayLevel().isVisible())) {
            return null;
        }

        // A null id skips the lookup instead of passing null to findById.
        Long datasourceId = gisHome.getDatasourceId();
        DataSource dataSource = datasourceId != null
                ? (DataSource) DataSource.getManager().findById(datasourceId) : null;
        // Homes carrying the property-info data source id are left out of the warning even when no
        // DataSource is found for them.
        if (dataSource == null && gisHome.getDatasourceId() != DataSource.DATA_SOURCE_ID_PROPERTY_INFO) {
            String message = "Unable to find dataSource Id " + gisHome.getDatasourceId()
                    + " for home Id " + gisHome.getId();
            Logger.w(LOG_TAG, message);
        }

        // The home's own getListing result is cast to GISHome, so callers receive a GISHome that
        // also serves as the IListing.
        return !gisHome.isDisabled() ? (GISHome) gisHome.getListing() : null;
    }

    /**
     * Deprecated. There should be fewer methods that take accessLevel as an argument.
     * Use {@link #getListingForCorgiHome(CorgiHome, Login)},
     * which also checks the DataSource requirements of the login.
     */
    @Deprecated
    private static CorgiListing getListingForCorgiHome(CorgiHome corgiHome, AccessLevel accessLevel) {
        // A null home or listing yields null. Otherwise the listing is returned only when the
        // given accessLevel meets the listing's required level and the home is not disabled; the
        // login's data source requirements are not consulted.
        if (corgiHome == null) {
            return null;
        }

        final CorgiListing listing = corgiHome.getListing();

        if (listing == null) {
            return null;
        }

        // TODO this method may not be hitting as many checks in place as private
        // getListingForCorgiHome(CorgiHome, Login)

        return accessLevel.isAtLeastRequiredAccessLevel(listing.getAccessLevel())
                && !corgiHome.isDisabled()
                ? listing : null;
    }

    /**
     * Returns the listing only when the home is enabled, the login needs no data source action to
     * reach the listing's access level, and the login's access level meets that level. For
     * example, a user whose level is below the listing's required level gets null even when no
     * data source action is required.
     */
    private static CorgiListing getListingForCorgiHome(CorgiHome corgiHome, Login login) {
        if (corgiHome == null) {
            return null;
        }

        final CorgiListing listing = corgiHome.getListing();

        if (listing == null) {
            return null;
        }

        final AccessLevel userAccessLevel = Login.getAccessLevel(login);
        final AccessLevel listingAccessLevel = listing.getAccessLevel();

        // The lookup comes before the disabled check, so a missing DataSource is reported through
        // Logger.exception even for disabled homes; the report does not stop the method.
        DataSource dataSource = (DataSource) DataSource.getManager().findById(listing.getDatasourceId());
        if (dataSource == null) {
            Logger.exception(new IllegalArgumentException("Unable to find DataSource!",
                    new Throwable("No DataSource id: " + listing.getDatasourceId())));
        }
        if (corgiHome.isDisabled()) {
            return null;
        }

        // The data source action test is checked before the plain level comparison, so a login
        // that meets the level but still owes a data source action gets null.
        if (!Login.userMustTakeDataSourceActionToReachAccessLevel(login, listing.getDatasourceId(), listingAccessLevel)) {
            return userAccessLevel.isAtLeastRequiredAccessLevel(listingAccessLevel) ? listing : null;
        } else {
            return null;
        }
    }

    /**
     * A GISHome supplies its own unit display level, returned without any login check. Other homes
     * combine the user's access level with the listing's unit visibility through
     * DisplayLevel.getDisplayLevel, which is not the data-source-specific variant used elsewhere.
     */
    public DisplayLevel getUnitNumberDisplayLevel(IHome iHome) {
        if (iHome instanceof GISHome) {
            return ((GISHome) iHome).getUnitNumberDisplayLevel();
        }

        final IListing listing = getListingForIHome(iHome);

        if (listing == null) {
            // assuming this is for our own tests creating Properties directly and not through
            // something like the CorgiHome
            return DisplayLevel.ACCESSIBLE;
        }

        // The visibility profile is dereferenced without a null check, so a listing reaching this
        // line must carry one.
        VisibilityProfile visibilityProfile = listing.getVisibilityProfile();
        return DisplayLevel.getDisplayLevel(getUserAccessLevel(),
                visibilityProfile.getUnitNumberVisibility());
    }

    /**
     * These exact strings are returned as address text and also compared in
     * getAddressVisibilityDisplay to decide that no unit is appended, so editing one changes both
     * the shown text and that test.
     */
    public static final String UNKNOWN_ADDRESS = "Unknown Address";
    public static final String UNDISCLOSED_ADDRESS = "Undisclosed Address";
    public static final String SIGN_IN_ADDRESS = "Sign in for Address";
    public static final String VERIFY_EMAIL_ADDRESS = "Verify Email for Address";


    /**
     * CorgiHome goes through listing-aware formatting, and GISHome is formatted as its own
     * listing. Anything else, null included, returns UNKNOWN_ADDRESS.
     */
    public String getStreetAddressForDisplay(IHome iHome) {
        if (iHome != null && iHome instanceof CorgiHome) {
            return getStreetAddressForDisplay(((CorgiHome) iHome), loginManager.getCurrentLogin());
        } else if (iHome instanceof GISHome) {
            // The GISHome is passed as the listing itself, so only its own visibility profile
            // gates the street parts; getListingForGISHome is not consulted here.
            return getAddressVisibilityDisplay(((GISHome) iHome), loginManager.getCurrentLogin());
        } else {
            return UNKNOWN_ADDRESS;
        }
    }

    /**
     * Joins the two parts with a comma. For example, "12 Oak Ave" and "Springfield, IL 62701" give
     * "12 Oak Ave, Springfield, IL 62701". When the city is missing, getCityStateZip returns "",
     * so the result ends with ", ".
     */
    public String getFullAddress(IHome iHome) {
        return getStreetAddressForDisplay(iHome) + ", " + getCityStateZip(iHome);
    }

    /**
     * The listing is looked up with the login passed in, and the caller is expected to supply a
     * CorgiHome whose listing is a CorgiListing.
     */
    private String getStreetAddressForDisplay(final CorgiHome corgiHome, Login login) {
        final CorgiListing listing = (CorgiListing) getListingForIHome(corgiHome, login);

        // With no visible listing, the property address is formatted in full through
        // buildStreetAddressString with no visibility check. A null property or address yields
        // UNKNOWN_ADDRESS.
        if (listing == null) {
            CorgiProperty corgiProperty = corgiHome.getProperty();
            final Address address = corgiProperty != null ? corgiProperty.getAddress() : null;
            return buildStreetAddressString(address);
        }

        return getAddressVisibilityDisplay(listing, login);
    }

    /**
     * Returns the street name without the number, and the result keeps buildStreetNameString's
     * trailing space. A visible listing whose street line is hidden returns null at once rather
     * than falling back to property data.
     */
    public static String getStreetName(final IHome iHome, Login login) {
        final IListing listing = getListingForIHome(iHome, login);
        if (listing != null) {
            // The street-line level is resolved for this login and the listing's data source, so
            // the same listing can show the name to one login and hide it from another.
            final DisplayLevel streetNameDisplayLevel = DisplayLevel.getDataSourceSpecificDisplayLevel(login, listing.getVisibilityProfile().getStreetLineVisibility(), listing.getDatasourceId());

            if (streetNameDisplayLevel.isVisible()) {
                return buildStreetNameString(listing.getAddress());
            } else {
                return null;
            }
        }

        // Reached only when no listing is visible. The CorgiHome branch reads getProperty()
        // without a null check, so such homes must carry a property here.
        if (iHome instanceof CorgiHome) {
            final Address address = ((CorgiHome) iHome).getProperty().getAddress();
            if (address != null) {
                return buildStreetNameString(address);
            }
        } else if (iHome instanceof GISHome) {
            // For a GISHome this returns the full street address, number and unit included, or
            // UNKNOWN_ADDRESS when empty. That differs from the CorgiHome branch, which returns
            // only the name parts.
            final Address address = iHome.getAddress();
            if (address != null) {
                return buildStreetAddressString(address);
            }
        }

        return null;
    }

    public String getStreetNumberForDisplay(IHome iHome) {
        return getStreetNumber(iHome, loginManager.getCurrentLogin());
    }

    /**
     * Three outcomes are possible. A visible listing yields its number when number visibility
     * allows, otherwise null. With no visible listing, it falls back to the CorgiHome property
     * number or the GISHome street field. Null is returned when nothing applies.
     */
    public static String getStreetNumber(final IHome iHome, Login login) {

        final IListing listing = getListingForIHome(iHome, login);
        if(listing != null) {
            // Only the street-number visibility is checked here; the street-line visibility plays
            // no part in this method.
            final DisplayLevel streetNumberDisplayLevel = DisplayLevel.getDataSourceSpecificDisplayLevel(login, listing.getVisibilityProfile().getStreetNumberVisibility(), listing.getDatasourceId());

            if(streetNumberDisplayLevel.isVisible()) {
                if(listing instanceof GISHome) {
                    // A GISHome keeps the whole street line in the street field, so use it as-is
                    // rather than separating number from name.
                    return listing.getAddress().getStreet();
                } else {
                    final String streetNumber = listing.getAddress().getNumber();

                    // A street without a number yields an empty number rather than null
                    if (streetNumber == null && listing.getAddress().getStreet() != null) {
                        return "";
                    }

                    return streetNumber;
                }
            } else {
                return null;
            }
        }

        // These fallbacks apply no visibility rules because there is no listing profile to
        // consult.
        if (iHome instanceof CorgiHome) {
            final Address address = ((CorgiHome) iHome).getProperty().getAddress();
            if (address != null) {
                return address.getNumber();
            }
        } else if (iHome instanceof GISHome) {
            final Address address = iHome.getAddress();
            if (address != null) {
                return address.getStreet();
            }
        }

        return null;
    }

    /**
     * Appends the prefix, street, type and suffix, each followed by one space, and skips null or
     * empty parts. For example, prefix "N", street "Main", type "St" and a null suffix give "N
     * Main St " with a trailing space. All parts empty give "". The address must be non-null.
     */
    private static String buildStreetNameString(Address address) {
        final StringBuilder streetBuilder = new StringBuilder();

        if (!StringUtil.isNullOrEmpty(address.getPrefix())) {
            streetBuilder.append(address.getPrefix() + " ");
        }

        if (!StringUtil.isNullOrEmpty(address.getStreet())) {
            streetBuilder.append(address.getStreet() + " ");
        }

        if (!StringUtil.isNullOrEmpty(address.getType())) {
            streetBuilder.append(address.getType() + " ");
        }

        if (!StringUtil.isNullOrEmpty(address.getSuffix())) {
            streetBuilder.append(address.getSuffix() + " ");
        }

        return streetBuilder.toString();
    }

    /**
     * Null address, or empty number and name, give UNKNOWN_ADDRESS before the unit is read, so a
     * unit alone is never shown. For example, number "12", street "Oak", type "Ave", unit type "#"
     * and value "4" give "12 Oak Ave #4". Unit type "Apt" gives "12 Oak Ave Apt 4".
     */
    public static String buildStreetAddressString(final Address address) {
        if (address == null) {
            return UNKNOWN_ADDRESS;
        }

        final StringBuilder streetBuilder = new StringBuilder();
        if (!StringUtil.isNullOrEmpty(address.getNumber())) {
            streetBuilder.append(address.getNumber() + " ");
        }

        // The name's trailing space is removed by the trim below, along with the number's space
        // when the name is empty.
        streetBuilder.append(buildStreetNameString(address));

        String streetAddress = streetBuilder.toString().trim();
        // The emptiness test uses the trimmed text, so an address whose parts are all empty
        // strings still counts as unknown.
        if (streetAddress.length() == 0) {
            return UNKNOWN_ADDRESS;
        }

        String unitNumberString = "";
        // The builder is cleared and reused for the unit text; without the delete, the street
        // would be repeated in the unit string.
        streetBuilder.delete(0, streetBuilder.length());

        // A "#" type is joined directly, as in "#12". Any other type gets a space, as in "Apt 12";
        // a missing type is read as empty.
        if (address.getUnitValue() != null) {
            String unitType = StringUtil.nullToEmptyString(address.getUnitType());
            unitNumberString = streetBuilder.append(
                    unitType.equals("#") ?
                            unitType : unitType + " ")
                    .append(address.getUnitValue()).toString();
        }

        // Removes the leading space left when the unit type is null or empty. For example, a null
        // type with value "4" builds " 4", which becomes "4", so the result is "12 Oak Ave 4".
        unitNumberString = unitNumberString.trim();

        if (!StringUtil.isNullOrEmpty(unitNumberString)) {
            streetAddress += " " + unitNumberString;
        }

        return streetAddress;
    }

    /**
     * Returns "" unless the home, its address and the city are all present, because the formatted
     * text starts with the city and would otherwise begin with "null".
     */
    public String getCityStateZip(IHome iHome) {
        if (iHome != null && iHome.getAddress() != null &&
                !StringUtil.isNullOrEmpty(iHome.getAddress().getCity()))
            return getCityStateZip(iHome.getAddress());
        return "";
    }

    /**
     * The postal code comes from getPostalCodeForDisplay at the user's access level, and a null
     * state or code becomes "". For example, city "Springfield", state null and code "62701" give
     * "Springfield,  62701" with two spaces.
     */
    public String getCityStateZip(Address address) {
        return address.getCity() + ", " +
                StringUtil.nullToEmptyString(address.getState()) + " " +
                StringUtil.nullToEmptyString(address.getPostalCodeForDisplay(loginManager.getUserAccessLevel()));
    }

    public static DisplayLevelValue<Long> getSqFtDisplay(IHome iHome, Login login) {
        return getSqFtDisplay(iHome, login, false);
    }

    /**
     * The checks run in order. A null home comes first, then rentals, then a not-activish
     * CorgiHome with an editable home fact, then a visible listing, then property or home data.
     * Every branch except the visible-listing one marks the value ACCESSIBLE. isSortCall only
     * affects the RentalsInfo value.
     */
    public static DisplayLevelValue<Long> getSqFtDisplay(IHome iHome, Login login, boolean isSortCall) {
        if (iHome == null) {
            return new DisplayLevelValue<Long>(null /* value */, DisplayLevel.ACCESSIBLE);
        }

        // Rental data is used ahead of everything below, even when the home also has a listing.
        if(iHome.getRentalsInfo() != null) {
            final long sqFt = iHome.getRentalsInfo().getSortSqFt(isSortCall);
            return new DisplayLevelValue<Long>(sqFt, DisplayLevel.ACCESSIBLE);
        } else if (!iHome.isActivish() && iHome instanceof CorgiHome) {
            // We may optionally use editable home fact as our default value if we're sold
            // and the editable home fact is available.
            EditableHomeFact editableHomeFact = ((CorgiHome) iHome).getEditableHomeFact();
            if (editableHomeFact != null) {
                return new DisplayLevelValue<Long>(editableHomeFact.getApproxSqFt(), DisplayLevel.ACCESSIBLE);
            }
        }

        // Reached only for non-rentals that did not return an editable home fact, so an editable
        // fact takes precedence over the listing's own square footage.
        final IListing listing = getListingForIHome(iHome, login);

        if (listing != null) {
            return getSqFtDisplay(listing, login);
        } else {
            // With no visible listing, the CorgiHome property's finished square footage or the
            // GISHome's own value is used without a visibility check. Other home types fall
            // through to a null value.
            if (iHome instanceof CorgiHome && ((CorgiHome) iHome).getProperty() != null) {
                return new DisplayLevelValue<Long>(((CorgiHome) iHome).getProperty().getSqFtFinished(), DisplayLevel.ACCESSIBLE);
            } else if (iHome instanceof GISHome) {
                return new DisplayLevelValue<Long>(iHome.getSqft(), DisplayLevel.ACCESSIBLE);
            }
        }

        return new DisplayLevelValue<Long>(null /* value */, DisplayLevel.ACCESSIBLE);
    }

    public DisplayLevelValue<Long> getSqFtDisplay(IHome iHome) {
        return getSqFtDisplay(iHome, loginManager.getCurrentLogin());
    }

    /**
     * CorgiListing and its subclasses use the listing's sqft visibility for this login and data
     * source. A GISHome returns the value and level it already carries. Any other listing yields a
     * null value marked ACCESSIBLE. The listing must be non-null.
     */
    private static DisplayLevelValue<Long> getSqFtDisplay(IListing listing, Login login) {
        if (CorgiListing.class.isAssignableFrom(listing.getClass())) {
            return getSqFtVisibilityDisplay(listing, login);
        } else if (listing instanceof GISHome) {
            return ((GISHome) listing).getSqftDisplayLevelValue();
        } else {
            return new DisplayLevelValue<Long>(/* value */ null, DisplayLevel.ACCESSIBLE);
        }
    }

    public DisplayLevelValue<Long> getSqFtDisplay(IListing listing) {
        return getSqFtDisplay(listing, loginManager.getCurrentLogin());
    }

    /**
     * Passes the listing's square footage and its data-source-specific level from the sqft
     * visibility to DisplayLevelValue.createNullValueIfNotAccessible.
     */
    private static DisplayLevelValue<Long> getSqFtVisibilityDisplay(IListing listing, Login login) {
        return DisplayLevelValue.createNullValueIfNotAccessible(listing.getSqft(),
                DisplayLevel.getDataSourceSpecificDisplayLevel(login, listing.getVisibilityProfile().getSqFtVisibility(), listing.getDatasourceId()));
    }

    /**
     * Rentals return the no-price text when RentalsInfo is missing; otherwise the bouncer feature
     * picks the single-or-plus text or the plain range text. Non-rentals format getPrice for the
     * current login. The home must be non-null.
     */
    public String getPriceDisplay(IHome iHome, boolean fallbackToAvmIfListingPriceNotVisible) {
        if (iHome.isRental()) {
            RentalsInfo rentalsInfo = iHome.getRentalsInfo();

            IntegerRange priceRange;
            if(rentalsInfo != null) {
                rentalsInfo.getRentPriceRange();
                priceRange = rentalsInfo.getRentPriceRange();
            } else {
                return context.getString(R.string.home_card_no_price_display);
            }

            // Only this check reads bouncer, so turning the feature off returns every rental to
            // getPriceRangeText.
            if (bouncer.isOn(Feature.ANDROID_DISPLAY_FEES_MAY_APPLY_RENTALS_TOTAL_COST_STATES)) {
                return HomeDetailsHelper.INSTANCE.getRentalPriceTextSingleOrPlus(priceRange,  context.getResources());
            }
            return HomeDetailsHelper.INSTANCE.getPriceRangeText(priceRange,  context.getResources());
        }
        // A zero price here means no price, because getPriceDisplay(double, boolean) maps 0 to the
        // no-price string.
        double price = getPrice(iHome, loginManager.getCurrentLogin(), fallbackToAvmIfListingPriceNotVisible);
        IListing listing = iHome.getListing();
        // The "+" suffix depends on iHome.getListing() directly rather than the
        // visibility-filtered listing, so it follows the raw listing type.
        return getPriceDisplay(price, listing != null &&
                listing.getListingType().longValue() == ListingType.NEW_CONSTRUCTION_PLAN);
    }

    /**
     * 0 is the only value that yields the no-price string. For example, 500000 with showPlusSuffix
     * true returns getFormattedPriceText(500000) followed by "+".
     */
    public String getPriceDisplay(double price, boolean showPlusSuffix) {
        final String priceDisplay;

        if (price == 0) {
            priceDisplay = context.getString(R.string.home_card_no_price_display);
        } else {
            if (showPlusSuffix) {
                priceDisplay = StringUtil.getFormattedPriceText(price) + "+";
            } else {
                priceDisplay = StringUtil.getFormattedPriceText(price);
            }
        }

        return priceDisplay;
    }

    /**
     * Unlike getPriceDisplay, a 0 price is passed straight to getRoundedPriceText rather than
     * replaced by the no-price string.
     */
    public String getPriceRounded(IHome iHome, boolean fallbackToAvmIfListingPriceNotVisible) {
        double price = getPrice(iHome, loginManager.getCurrentLogin(), fallbackToAvmIfListingPriceNotVisible);
        return StringUtil.getRoundedPriceText(price);
    }

    /**
     * Calls the static getPrice with no login and with the fallback flag set to true.
     */
    public double getPrice(IHome iHome) {
        return getPrice(iHome, null, true);
    }

    public static double getPrice(IHome iHome, Login login, boolean fallbackToAvmIfListingPriceNotVisible) {
        return getPrice(iHome, login, fallbackToAvmIfListingPriceNotVisible, false);
    }

    /**
     * Rentals return their sort price. CorgiHome uses the precedence rules in getPrice(CorgiHome,
     * Login). GISHome returns either the estimate or the price, and a null becomes 0. Any other
     * type returns 0. The home must be non-null.
     */
    public static double getPrice(IHome iHome, Login login, boolean fallbackToAvmIfListingPriceNotVisible, boolean isSortCall) {
        if(iHome.getRentalsInfo() != null) {
            return iHome.getRentalsInfo().getSortPrice(isSortCall);
        }

        if (iHome instanceof CorgiHome) {
            return getPrice((CorgiHome) iHome, login);
        } else if (iHome instanceof GISHome) {
            // The estimate is used only for an AVM property when the flag is false. With the flag
            // true, even an AVM home reads getPrice. For example, an AVM GISHome with estimate
            // 450000 returns 450000.0 when the flag is false, and its price (or 0) when the flag
            // is true.
            if (iHome.isAvmProperty() && !fallbackToAvmIfListingPriceNotVisible) {
                Double estimate = iHome.getAvmEstimate();
                return estimate == null ? 0 : estimate;
            } else {
                // we are not checking the visibility of the price here.
                final Long price = ((GISHome) iHome).getPrice();
                return price == null ? 0 : price;
            }
        }

        return 0d;
    }

    /**
     * The listing is resolved with the login's data source rules first. Which price is allowed
     * then depends on whether that listing is visible, whether it is activish or its sale price is
     * hidden, and whether it is sold. 0 means no price could be shown.
     */
    private static double getPrice(CorgiHome corgiHome, Login login) {
        final CorgiListing listingForDataSource = getListingForCorgiHome(corgiHome, login);
        final CorgiExtra extra = corgiHome.getExtra();

        // A hidden listing can still yield a proptrans sale price, but never any value taken from
        // the listing itself.
        if (listingForDataSource == null) {
            // first: if we don't have access to the listing for this datasource, don't give the user any listing information
            // not even last sale price from the listing

            // unless we explicitly have proptrans data
            if (extra != null && extra.getLastSaleInfo() != null &&
                    extra.getLastSaleInfo().getPropTransLastSalePrice() != null) {
                return extra.getLastSaleInfo().getPropTransLastSalePrice();
            }
        } else {
            // second: if it's active or its sale price is hidden, display the list price
            // from the listing that was returned
            if (listingForDataSource.isActivish() || corgiHome.hideSalePrice()) {
                // When the list price is hidden or null, the method returns 0 without trying any
                // sale price, because the sale price branches sit in the else below.
                if (DisplayLevel.getDataSourceSpecificDisplayLevel(login, listingForDataSource.getVisibilityProfile().getListPriceVisibility(), listingForDataSource.getDatasourceId()).isVisible() &&
                        listingForDataSource.getPrice() != null) {
                    return listingForDataSource.getPrice().longValue();
                }
            } else {
                // third: otherwise in order of precedence:
                if (extra != null) {
                    // In the sold case, the proptrans price in (b) is reached only when a
                    // sale-listing price exists but is hidden; with no sale-listing price at all,
                    // the method returns 0.
                    if (SearchStatus.SOLD.equals(listingForDataSource.getSearchStatus())) {
                        // a) last sale price from the sale listing if sold and visible to the user,
                        // otherwise we drop down to proptrans
                        if (extra.getLastSaleInfo() != null && extra.getLastSaleInfo().getSaleListingLastSalePrice() != null) {
                            // The sale listing's own access level is resolved against the
                            // listing's data source for this login, separately from the list price
                            // visibility.
                            DisplayLevel saleListingLastSaleAccessLevel = DisplayLevel.getDataSourceSpecificDisplayLevel(login, extra.getLastSaleInfo().getSaleListingAccessLevel(), listingForDataSource.getDatasourceId());
                            if (saleListingLastSaleAccessLevel.isVisible()) {
                                return extra.getLastSaleInfo().getSaleListingLastSalePrice();
                            } else if (extra.getLastSaleInfo().getPropTransLastSalePrice() != null) {
                                // b) last sale price from prop trans if sold
                                return extra.getLastSaleInfo().getPropTransLastSalePrice();
                            }
                        }
                    } else {
                        if (extra.getLastSaleInfo() != null && extra.getLastSaleInfo().getPropTransLastSalePrice() != null) {
                            // c) last sale price from prop trans if not sold
                            return extra.getLastSaleInfo().getPropTransLastSalePrice();
                        }
                    }
                }
            }
        }

        // none available; return 0
        return 0;
    }

    public Date getLastSaleDate(IHome iHome) {
        return getLastSaleDate(iHome, loginManager.getCurrentLogin(), false);
    }

    public static Date getLastSaleDate(IHome iHome, Login login) {
        return getLastSaleDate(iHome, login, false);
    }

    /**
     * Returns null for a null home or a home without a raw listing. With useListingAddedDate true
     * it returns the listing's added date, which may itself be null. Otherwise it converts the
     * home's last sale Instant to a Date. No visibility rules are applied.
     */
    public static Date getLastSaleDate(IHome iHome, Login login, Boolean useListingAddedDate) {
        if (iHome == null) {
            return null;
        }

        final IListing listing = iHome.getListing();
        if(listing == null) {
            return null;
        }

        // The added date is read before the flag is checked, but it is used only when
        // useListingAddedDate is true.
        Date addedDate = iHome.getListing().getListingAddedDate();
        final Instant lastSaleInstant = iHome.getLastSaleDate();
        if(useListingAddedDate) {
            return addedDate;
        }

        if(lastSaleInstant == null) {
            return null;
        }
        return new Date(lastSaleInstant.toEpochMilli());
    }

    /**
     * Formats month and day without leading zeros and a four-digit year in English. The one static
     * instance is shared by every caller.
     */
    private static final SimpleDateFormat shortDateFormatter = new SimpleDateFormat("M/d/yyyy", new Locale("en"));

    /**
     * Returns null rather than an empty string when there is no date, so callers must handle null.
     */
    public String getLastSaleDateDisplay(IHome iHome, Boolean listingAddDate) {
        Date lastSaleDate = getLastSaleDate(iHome, loginManager.getCurrentLogin(), listingAddDate);
        return lastSaleDate != null ? shortDateFormatter.format(lastSaleDate) : null;
    }

    public Integer getBeds(IHome iHome) {
        return getBeds(iHome, loginManager.getCurrentLogin());
    }

    /**
     * Rentals with RentalsInfo show a bed range. Others read iHome.getBeds and
     * getSupplementaryBeds directly, without the listing visibility logic in getBeds(IHome,
     * Login).
     */
    public String getBedsDisplay(IHome iHome) {
        if (iHome == null) {
            return null;
        }

        if (iHome.isRental() && iHome.getRentalsInfo() != null) {
            return HomeDetailsHelper.INSTANCE.getBedsRangeText(iHome.getRentalsInfo().getBedRange(), context.getResources());
        }

        return HomeDetailsHelper.INSTANCE.getBedsText(iHome.getBeds(), iHome.getSupplementaryBeds(), context.getResources());
    }

    public static Integer getBeds(IHome iHome, Login login) {
        return getBeds(iHome, login, false);
    }

    /**
     * Same precedence as getSqFtDisplay: null home, then rentals, then a not-activish CorgiHome's
     * editable fact, then the visible listing, then property or home data. A CorgiHome without a
     * property yields null.
     */
    public static Integer getBeds(IHome iHome, Login login, boolean isSortCall) {
        if (iHome == null) {
            return null;
        }

        // isSortCall is only used by RentalsInfo to choose which bed value to return.
        if (iHome.getRentalsInfo() != null) {
            return iHome.getRentalsInfo().getSortBed(isSortCall);

        }

        // The editable fact is returned even when its bedroom count is null, so it shadows the
        // listing's value for such homes.
        if (!iHome.isActivish() && iHome instanceof CorgiHome) {
            EditableHomeFact editableHomeFact = ((CorgiHome) iHome).getEditableHomeFact();
            if (editableHomeFact != null) {
                return editableHomeFact.getNumBedrooms();
            }
        }

        // A visible listing's bed count is returned as is, with no separate bed visibility check.
        final IListing listing = getListingForIHome(iHome, login);

        if (listing != null) {
            return listing.getBeds();
        } else {
            if (iHome instanceof CorgiHome) {
                final CorgiProperty corgiProperty = ((CorgiHome) iHome).getProperty();
                return corgiProperty != null ? corgiProperty.getNumBedrooms() : null;
            }
            return iHome.getBeds();
        }
    }

    public static String getBedsPlusSupplementaryBedsText(IHome iHome) {
        return getBedsPlusSupplementaryBedsText(iHome.getBeds(), iHome.getSupplementaryBeds());
    }

    /**
     * A null bed count shows an em dash. Counts are formatted with the default-locale
     * NumberFormat, and supplementary beds are added only when positive. For example, 3 and 1 give
     * "3 + 1", while 3 and 0 give "3".
     */
    public static String getBedsPlusSupplementaryBedsText(Integer beds, int supplementaryBeds) {
        if (beds == null) {
            return "\u2014";
        }
        NumberFormat nf = NumberFormat.getInstance();
        String bedText = nf.format(beds);

        if (supplementaryBeds > 0) {
            bedText += (" + " + nf.format(supplementaryBeds));
        }

        return bedText;
    }

    public String getBathsDisplay(IHome iHome) {
        return getBathsDisplay(iHome, loginManager.getCurrentLogin());
    }

    /**
     * The login is used only for non-rentals. Rentals with RentalsInfo show a bath range instead.
     */
    public String getBathsDisplay(IHome iHome, Login login) {
        if (iHome != null && iHome.isRental() && iHome.getRentalsInfo() != null){
            return HomeDetailsHelper.INSTANCE.getBathsRangeText(iHome.getRentalsInfo().getBathRange(), context.getResources());
        }
        return HomeDetailsHelper.INSTANCE.getBathsText (getBaths(iHome, login), context.getResources());
    }

    public Double getBaths(IHome iHome) {
        return getBaths(iHome, loginManager.getCurrentLogin());
    }

    public static Double getBaths(IHome iHome, Login login) {
        return getBaths(iHome, login, false);
    }

    /**
     * Same precedence as getBeds. A not-activish CorgiHome's editable fact is returned directly
     * and skips the half-bath arithmetic below.
     */
    public static Double getBaths(IHome iHome, Login login, boolean isSortCall) {
        if (iHome == null) {
            return null;
        }

        if (iHome.getRentalsInfo() != null) {
            return iHome.getRentalsInfo().getSortBath(isSortCall);
        }

        if (!iHome.isActivish() && iHome instanceof CorgiHome) {
            EditableHomeFact editableHomeFact = ((CorgiHome) iHome).getEditableHomeFact();
            if (editableHomeFact != null) {
                return editableHomeFact.getNumBathrooms();
            }
        }

        // All three counts come from one source: the visible listing, otherwise the CorgiHome
        // property, otherwise the home itself.
        Integer fullBaths;
        Integer partialBaths;
        Double baths;
        final IListing listing = getListingForIHome(iHome, login);
        if (listing != null) {
            fullBaths = listing.getFullBaths();
            partialBaths = listing.getPartialBaths();
            baths = listing.getBaths();
        } else {
            if (iHome instanceof CorgiHome) {
                final CorgiProperty corgiProperty = ((CorgiHome) iHome).getProperty();
                if (corgiProperty != null) {
                    fullBaths = corgiProperty.getNumFullBathrooms();
                    partialBaths = corgiProperty.getNumPartialBathrooms();
                    baths = corgiProperty.getNumBathrooms();
                } else {
                    fullBaths = null;
                    partialBaths = null;
                    baths = null;
                }

            } else {
                fullBaths = iHome.getFullBaths();
                partialBaths = iHome.getPartialBaths();
                baths = iHome.getBaths();
            }
        }

        // A partial bath counts as half a bath; fall back to the total only when neither count is known
        if (fullBaths != null && partialBaths != null) {
            // For example, 2 full and 1 partial give 2.5, and 3 partial with no full count give
            // 1.5.
            return fullBaths + partialBaths * 0.5;
        } else if (fullBaths != null && partialBaths == null) {
            return fullBaths.doubleValue();
        } else if (partialBaths != null && fullBaths == null) {
            return partialBaths * 0.5;
        }

        // Reached only when both counts are null; the total itself may also be null.
        return baths;
    }

    /**
     * Agent and broker names come from the visibility-filtered listing and default to "", so the
     * templates never receive null. When the listing is hidden, the names are empty even if the
     * requirement asks for them.
     */
    public String getAttributionInfo(IHome iHome, boolean isBouncerOn) {
        final IListing listing = getListingForIHome(iHome);

        String agentName = listing != null && StringUtil.isNotNullOrEmpty(listing.getListingAgentName()) ?
                listing.getListingAgentName() : "";
        String brokerName = listing != null && StringUtil.isNotNullOrEmpty(listing.getListingBrokerName()) ?
                listing.getListingBrokerName() : "";

        // isBouncerOn is passed through unchanged; this method does not read bouncer itself.
        HomeAttributionRequirement homeAttributionRequirement = dataSourceRequirementsUseCase.getAttributionRequirement(iHome, isBouncerOn);

        // The BROKER and NY_BROKER templates take the broker name, AGENT_AND_BROKER takes both
        // names, and the other named cases take none. Any requirement not listed returns "".
        switch (homeAttributionRequirement) {
            case BROKER: return context.getString(R.string.home_card_attribution_broker, brokerName);
            case AGENT_AND_BROKER: return context.getString(R.string.home_card_attribution_agent_and_broker, agentName, brokerName);
            case OWNER: return context.getString(R.string.mls_info_owner_text);
            case ZILLOW: return context.getString(R.string.home_card_attribution_zillow_text);
            case PUBLIC: return context.getString(R.string.mls_info_public_records_text);
            case NY_BROKER: return context.getString(R.string.home_card_attribution_ny_broker, brokerName);
            default: return "";
        }
    }

    /**
     * The attribution type is NONE when the listing's data source is not found; otherwise it comes
     * from the data source at the current access level. A logo URI is built only for the LOGO
     * type. A missing display name or logo becomes null in the result. The listing must be
     * non-null.
     */
    public static MlsAttributionData getMlsAttributionData(IListing listing, LoginManager loginManager, MobileConfigV2 mobileConfig) {
        DataSource listingDataSource = (DataSource) DataSource.getManager().findById(listing.getDatasourceId());
        DataSource.HomecardAttributionType attributionType = DataSource.HomecardAttributionType.NONE;
        if (listingDataSource != null) {
            attributionType = listingDataSource.getHomecardAttributionType(loginManager.getCurrentAccessLevel());
        }
        Uri logoImageUri = null;
        // mobileConfig is used only to build the logo URI, so it matters only when the type is
        // LOGO.
        if (listingDataSource != null && attributionType == DataSource.HomecardAttributionType.LOGO) {
            logoImageUri = ListingPhotoHelper.buildMlsLogoUri(mobileConfig, listingDataSource.getLogoImageFilename());
        }
        MlsAttributionData mlsAttributionData = new MlsAttributionData(listing.getMlsId(),
                listingDataSource == null ? null : listingDataSource.getDisplayName(),
                logoImageUri == null ? null : logoImageUri.toString(),
                listing.getListingBrokerName(),
                listing.getSellingBrokerName(),
                listing.shouldShowMlsId());
        return mlsAttributionData;
    }

    public DisplayLevelValue<Long> getTimeOnRedfin(IHome iHome, boolean allowInActive) {
        return getTimeOnRedfin(iHome, loginManager.getCurrentLogin(), allowInActive);
    }

    /**
     * Reads the raw listing, not the visibility-filtered one, and attaches the day-count
     * visibility as a level instead of dropping the value. With allowInActive false, any listing
     * passes; with true, only activish listings pass. A null listing gives null.
     */
    public static DisplayLevelValue<Long> getTimeOnRedfin(IHome corgiHome, Login login, boolean allowInActive) {
        final IListing listingForDataSource = corgiHome.getListing();

        // The home must be non-null, because getListing is called before any check.
        if (listingForDataSource != null && (listingForDataSource.isActivish() || !allowInActive)) {
            final DisplayLevel visibilityLevel = DisplayLevel.getDataSourceSpecificDisplayLevel(login, listingForDataSource.getVisibilityProfile().getDaysOnRedfinVisibility(), listingForDataSource.getDatasourceId());
            return new DisplayLevelValue<Long>(listingForDataSource.getTimeOnRedfin(), visibilityLevel);
        }

        return null;
    }

    public DisplayLevelValue<Integer> getPricePerSqft(IHome iHome) {
        return getPricePerSqft(iHome, loginManager.getCurrentLogin());
    }

    /**
     * Requires a visible listing with a square footage and a positive price. The price comes from
     * getPrice with the fallback flag true, and the level comes from list price visibility.
     * Otherwise it returns null.
     */
    public static DisplayLevelValue<Integer> getPricePerSqft(IHome iHome, Login login) {
        final IListing listingForDataSource = getListingForIHome(iHome, login);

        // getPrice is evaluated here and again below; both calls use the same arguments.
        if (listingForDataSource != null && listingForDataSource.getSqft() != null && getPrice(iHome, login, true) > 0) {
            final DisplayLevel priceDisplayLevel = DisplayLevel.getDataSourceSpecificDisplayLevel(login, listingForDataSource.getVisibilityProfile().getListPriceVisibility(), listingForDataSource.getDatasourceId());
            // Integer division truncates. For example, 600000 over 1500 gives 400, and 600000 over
            // 1600 gives 375.
            final int ppsf = (int) (getPrice(iHome, login, true) / listingForDataSource.getSqft());
            return DisplayLevelValue.createNullValueIfNotAccessible(ppsf, priceDisplayLevel);
        }

        return null;
    }

    /**
     * Does this home actually have photos, and are they generally accessible now,
     * but they're not accessible at this usr's permission level.
     * <p>
     * If the homeCard warrants it, we want to display "Sign in to view photos" text.
     */
    private boolean hasHiddenPhotos(IHome iHome) {
        // The current user's level is checked first, so email-verified users never reach the
        // listing lookups below.
        AccessLevel curUsersAccessLevel = getUserAccessLevel();

        if (curUsersAccessLevel.isAtLeastRequiredAccessLevel(AccessLevel.EMAIL_VERIFIED)) {
            // The current user can definitely see photos.
            return false;
        }

        // The access-level overload is used to see the listing as any email-verified user would,
        // so no data source action check applies here.
        IListing potentialPhotoListing = getListingForIHome(iHome, AccessLevel.EMAIL_VERIFIED);

        // getListingForGISHome ignores access level, so a GISHome is treated as its own listing
        // when its listing display level maps to an access level that EMAIL_VERIFIED meets.
        if (potentialPhotoListing == null && iHome instanceof GISHome) {
            GISHome gisHome = (GISHome) iHome;
            DisplayLevel gisListingDisplayLevel = gisHome.getListingDisplayLevel();
            if (gisListingDisplayLevel != null && AccessLevel.EMAIL_VERIFIED.isAtLeastRequiredAccessLevel(AccessLevel.getAccessLevelFromDisplayLevel(gisListingDisplayLevel))) {
                potentialPhotoListing = (IListing) gisHome;
            }
        }

        if (potentialPhotoListing == null) {
            // The listing is DOA whether it had photos, or not.
            return false;
        }

        // The photo count comes from the listing's available photos, with loading of all photos at
        // the user's level turned off.
        AvailablePhotosHelper availablePhotos = new AvailablePhotosHelper(potentialPhotoListing.getAvailablePhotos(), false /* shouldAlwaysLoadAllPhotosAtUserAccessLevel */);

        if (availablePhotos.getNumPhotos() == 0) {
            // The photos weren't available anyway.
            if (iHome instanceof GISHome) {
                // With no counted photos, a GISHome still counts as hiding photos when its
                // available-photos level is VOW_UP or SIGN_IN.
                DisplayLevel availablePhotosDisplayLevel = ((GISHome) iHome).getAvailablePhotosDisplayLevel();
                return availablePhotosDisplayLevel == DisplayLevel.VOW_UP || availablePhotosDisplayLevel == DisplayLevel.SIGN_IN;
            }

            return false;
        }

        // at this point, we know that the usr would
        // A) be able to see photos if they were signed in and email verified
        // B) for whom we know that this home has photos

        final boolean logInWouldShowPrimaryPhotos = AccessLevel.EMAIL_VERIFIED.isAtLeastRequiredAccessLevel(potentialPhotoListing.getVisibilityProfile().getPrimaryPhotoVisibility());
        // Photos count as reachable when EMAIL_VERIFIED meets either the primary-photo or the
        // all-photos visibility.
        final boolean logInWouldShowAllPhotos = AccessLevel.EMAIL_VERIFIED.isAtLeastRequiredAccessLevel(potentialPhotoListing.getVisibilityProfile().getAllPhotosVisibility());
        final boolean havePhotos = logInWouldShowPrimaryPhotos || logInWouldShowAllPhotos;

        // We know what the u'ser would see if she logged in.
        // It looks like she would have photos, But
        // the question remains:
        // Are these photos truly hidden from her?

        // If we don't know the currentListing, we won't agree or disagree with the story above of
        // "photos are hideable behind a login"
        IListing currentListing = getListingForIHome(iHome);
        if (currentListing == null) {
            return havePhotos;
        }

        if (!havePhotos) {
            return false;
        }

        // Visibility for the current user is resolved per data source with the actual login,
        // unlike the access-level checks above.
        Login currentLogin = loginManager.getCurrentLogin();
        Long dataSourceId = currentListing.getDatasourceId();
        boolean primaryPhotoIsVisibleToCurrentUser = DisplayLevel.getDataSourceSpecificDisplayLevel(
                currentLogin,
                currentListing.getVisibilityProfile().getPrimaryPhotoVisibility(),
                dataSourceId
        ).isVisible();
        boolean allPhotosIsVisibleToCurrentUser = DisplayLevel.getDataSourceSpecificDisplayLevel(
                currentLogin,
                currentListing.getVisibilityProfile().getAllPhotosVisibility(),
                dataSourceId
        ).isVisible();

        if (primaryPhotoIsVisibleToCurrentUser || allPhotosIsVisibleToCurrentUser) {
            // Some photos are already visible, so they don't look hidden behind a signed-in login right now.
            return false;
        }

        // Reached only when a verified login would show photos and neither photo level is visible
        // to this login.
        return true;
    }

    /**
     * The photo type is derived from the card size and the context argument, not the injected
     * context.
     */
    public DisplayLevelValue<String> getHomeCardPhotoUrl(IHome home, HomeCardView.Size size, Context context, MobileConfigV2 mobileConfig) {
        final ListingPhotoType photoType = ListingPhotoType.getHomeCardListingPhotoType(size, context);
        return getPrimaryPhotoUrl(home, photoType, mobileConfig);
    }

    /**
     * Rentals return the first rental photo value when the calculator yields any. Otherwise, and
     * for all non-rentals, the primary photo is computed from the visibility-filtered listing,
     * which may be null. The home must be non-null.
     */
    public DisplayLevelValue<String> getPrimaryPhotoUrl(IHome iHome, ListingPhotoType photoType, MobileConfigV2 mobileConfig) {
        final IListing listing = getListingForIHome(iHome);
        if (iHome.isRental()) {
            List<DisplayLevelValue<String>> rentalsInfoCalculatePhotoUrlsRentalsDisplayLevels = photosCalculator.calculatePhotoUrlsRentalsDisplayLevel(iHome, photoType, mobileConfig);
            if (rentalsInfoCalculatePhotoUrlsRentalsDisplayLevels.size() >= 1) {
                return rentalsInfoCalculatePhotoUrlsRentalsDisplayLevels.get(0);
            };
        }
        return photosCalculator.calculatePrimaryPhotoUrl(iHome, listing, photoType, mobileConfig);
    }

    /**
     * What kind of message should we show the users for this home currently?
     */
    public NoPhotoType getNoPhotoType(IHome home) {
        // NO_PHOTOS is also returned when photos are already visible, since hasHiddenPhotos is
        // then false.
        if (hasHiddenPhotos(home)) {
            AccessLevel userAccessLevel = getUserAccessLevel();

            // Only the REGISTERED level maps to VERIFY_TO_SEE; every other level reaching this
            // line, signed-out included, maps to SIGN_IN_TO_SEE.
            return userAccessLevel == AccessLevel.REGISTERED ? NoPhotoType.VERIFY_TO_SEE : NoPhotoType.SIGN_IN_TO_SEE;
        }

        return NoPhotoType.NO_PHOTOS;
    }

    /**
     * Builds the street text for the listing and login. A sentinel result is returned unchanged,
     * with no unit. Otherwise a non-empty unit is appended when unit visibility allows, or "Unit
     * at " is prefixed when it does not. For example, "12 Oak Ave" with unit "#4" gives "12 Oak
     * Ave #4" or "Unit at 12 Oak Ave".
     */
    private static String getAddressVisibilityDisplay(final IListing listing, Login login) {
        String streetAddressDisplay = getStreetAddressVisibilityDisplay(listing, login);

        // Any of the four sentinel strings means no street was shown, so adding a unit or the
        // "Unit at" prefix would read wrongly.
        if (streetAddressDisplay.equals(UNDISCLOSED_ADDRESS) ||
                streetAddressDisplay.equals(UNKNOWN_ADDRESS) ||
                streetAddressDisplay.equals(SIGN_IN_ADDRESS) ||
                streetAddressDisplay.equals(VERIFY_EMAIL_ADDRESS)) {
            return streetAddressDisplay;
        }

        // The unit text is built without a visibility check. When the unit is hidden, it is only
        // tested for emptiness and never shown.
        String unitDisplay = getAddressUnitVisibilityDisplay(listing);

        if (!StringUtil.isNullOrEmpty(unitDisplay)) {
            if (DisplayLevel.getDataSourceSpecificDisplayLevel(login, listing.getVisibilityProfile().getUnitNumberVisibility(), listing.getDatasourceId()).isVisible()) {
                // fine to show unit in address
                streetAddressDisplay += (" " + unitDisplay);
            } else {
                // unit number is not visible, so just say 'Unit at <street address>'
                streetAddressDisplay = "Unit at " + streetAddressDisplay;
            }
        }

        return streetAddressDisplay.trim();
    }

    /**
     * The number needs both number and street-line visibility, while the name parts need only
     * street-line visibility. An empty result is replaced by a sentinel chosen from the
     * street-line level. For example, a visible number with a hidden street line adds nothing and
     * falls through to the sentinel.
     */
    private static String getStreetAddressVisibilityDisplay(final IListing listing, Login login) {
        String street = "";
        final Address address = listing.getAddress();

        if (address != null) {
            final Long dsId = listing.getDatasourceId();
            // Each part is appended with a trailing space, and the trim below removes the last
            // one; the suffix is appended without a space.
            if (listing.getVisibilityProfile() != null && DisplayLevel.getDataSourceSpecificDisplayLevel(login, listing.getVisibilityProfile().getStreetNumberVisibility(), dsId).isVisible() &&
                    DisplayLevel.getDataSourceSpecificDisplayLevel(login, listing.getVisibilityProfile().getStreetLineVisibility(), dsId).isVisible()) {
                if (address.getNumber() != null) {
                    street += (address.getNumber() + " ");
                }
            }

            if (DisplayLevel.getDataSourceSpecificDisplayLevel(login, listing.getVisibilityProfile().getStreetLineVisibility(), dsId).isVisible()) {
                if (address.getPrefix() != null) {
                    street += address.getPrefix() + " ";
                }

                if (address.getStreet() != null) {
                    street += address.getStreet() + " ";
                }

                if (address.getType() != null) {
                    street += address.getType() + " ";
                }

                if (address.getSuffix() != null) {
                    street += address.getSuffix();
                }
            }
        }

        String streetTrimmed = street.trim();

        // The sentinel depends only on the listing's street-line level, whatever the user's own
        // level is.
        if (streetTrimmed.length() == 0) {
            if (AccessLevel.EMAIL_VERIFIED.equals(listing.getVisibilityProfile().getStreetLineVisibility())) {
                return VERIFY_EMAIL_ADDRESS;
            } else if (AccessLevel.REGISTERED.equals(listing.getVisibilityProfile().getStreetLineVisibility())) {
                return SIGN_IN_ADDRESS;
            }

            // AGENT and HIDDEN give UNDISCLOSED_ADDRESS. Any other level, and a street line that
            // was visible but empty, give UNKNOWN_ADDRESS.
            if (AccessLevel.AGENT.equals(listing.getVisibilityProfile().getStreetLineVisibility()) || AccessLevel.HIDDEN.equals(listing.getVisibilityProfile().getStreetLineVisibility())) {
                return UNDISCLOSED_ADDRESS;
            } else {
                return UNKNOWN_ADDRESS;
            }
        }

        return streetTrimmed;
    }

    /**
     * Returns "" when the unit value is null or empty. A "#" type is joined directly and any other
     * type gets a space, so "Apt" and "4" give "Apt 4" and "#" and "4" give "#4". The listing's
     * address must be non-null.
     */
    private static String getAddressUnitVisibilityDisplay(final IListing listing) {
        final String unit = "";
        final Address address = listing.getAddress();

        final String unit2 = "";
        if (address.getUnitValue() != null && !address.getUnitValue().isEmpty()) {
            return (unit2 + ("#".equals(address.getUnitType()) ? address.getUnitType() : address.getUnitType() + " ") + address.getUnitValue()).trim();
        } else {
            return unit;
        }
    }

    public Distance getDistanceDisplay(IHome iHome, Location location) {
        return getDistanceDisplay(iHome, location, loginManager.getCurrentLogin());
    }

    /**
     * Returns null for a null home, and for a home whose raw listing exists but is hidden from
     * this login. Homes without any listing still get a distance.
     */
    public static Distance getDistanceDisplay(IHome iHome, Location location, Login login) {
        final IListing listing = getListingForIHome(iHome, login);

        /* show distance if either:
          (1) iHome is not a listing (i.e., a known property) OR,
          (2) iHome IS a listing, and that listing is available to this login
         */
        if (iHome == null || (iHome.getListing() != null && listing == null)) {
            return null;
        }

        return getDistanceVisibilityDisplay(iHome, listing, location, login);
    }

    /**
     * With no listing, the distance is always computed. With a listing, it is computed only when
     * the location visibility is visible for this login and data source.
     */
    public static Distance getDistanceVisibilityDisplay(final IHome iHome, final IListing listing,
                                                        final Location searchLocation, Login login) {
        if (iHome == null) {
            return null;
        }

        if (listing == null) {
            return Distance.getDistance(searchLocation, iHome);
        }

        final DisplayLevel locationVisibility = DisplayLevel.getDataSourceSpecificDisplayLevel(login, listing.getVisibilityProfile().getLocationVisibility(), listing.getDatasourceId());
        return locationVisibility.isVisible() ? Distance.getDistance(searchLocation, iHome) : null;
    }

    public boolean hasOpenHouse(IHome iHome) {
        return hasOpenHouse(iHome, /* openHouse */ null);
    }

    /**
     * The checks run in order: a null home, then no visible listing, then hidden open house
     * visibility each return false. Remaining homes are tested by type: CorgiHome by its next open
     * house times, GISHome by its own open house display, and other types by their sashes.
     */
    public boolean hasOpenHouse(IHome iHome, OpenHouse openHouse) {
        if (iHome == null) {
            return false;
        }

        final IListing listing = getListingForIHome(iHome);

        if (listing == null) {
            return false;
        }

        // This gate applies to every home type below, so no sash or open house date can show while
        // the listing hides open houses.
        DisplayLevel openHouseVisibility = DisplayLevel.getDataSourceSpecificDisplayLevel(loginManager.getCurrentLogin(), listing.getVisibilityProfile().getOpenHouseVisibility(), listing.getDatasourceId());
        if (!openHouseVisibility.isVisible()) {
            return false;
        }

        if (iHome instanceof CorgiHome) {
            // The cast selects the private CorgiHome overload; without it, the call would resolve
            // to hasOpenHouse(IHome) and call itself again.
            return hasOpenHouse((CorgiHome) iHome);
        }

        // A GISHome without a raw listing skips this branch and is tested by its sashes below.
        if (iHome instanceof GISHome && iHome.getListing() != null) {
            return ((GISHome) iHome).getOpenHouseVisibilityDisplay(getUserAccessLevel(), openHouse) != null;
        }

        // Both OPEN_HOUSE and VIDEO_OPEN_HOUSE sashes count, and the first match ends the loop.
        List<SashData> sashes = iHome.getSashes(getUserAccessLevel());
        if (sashes != null) {
            for (SashData sash : sashes) {
                if (sash.getSashType().equals(SashType.OPEN_HOUSE) ||
                        sash.getSashType().equals(SashType.VIDEO_OPEN_HOUSE)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Both the next start and end must be present, and the listing must still be visible to the
     * current login.
     */
    private boolean hasOpenHouse(CorgiHome corgiHome) {
        return corgiHome.getExtra() != null &&
                corgiHome.getExtra().getNextOpenHouseStart() != null &&
                corgiHome.getExtra().getNextOpenHouseEnd() != null &&
                getListingForIHome(corgiHome) != null;
    }

    /**
     * Looks only at sashes for the current access level and applies no listing visibility check,
     * unlike hasOpenHouse.
     */
    public boolean hasVideoOpenHouse(IHome iHome) {
        if (iHome == null) {
            return false;
        }

        List<SashData> sashes = iHome.getSashes(loginManager.getCurrentAccessLevel());
        if (sashes != null) {
            for (SashData sash : sashes) {
                if (sash.getSashType().equals(SashType.VIDEO_OPEN_HOUSE)) {
                    return true;
                }
            }
        }

        return false;
    }

    public String getOpenHouseTimeIntervalForDisplay(IHome iHome) {
        return getOpenHouseTimeIntervalForDisplay(iHome, /* openHouse */ null);
    }

    /**
     * Returns null when the listing is hidden or not a CorgiHome, or when its open house dates are
     * missing. A GISHome listing formats itself. Otherwise it returns "" or an "h:mma - h:mma"
     * range in the home's time zone, using the given openHouse or, when it is null, the home's
     * next open house.
     */
    public String getOpenHouseTimeIntervalForDisplay(IHome iHome, OpenHouse openHouse) {
        final IListing listing = getListingForIHome(iHome);

        if (listing == null) {
            return null;
        }

        DisplayLevel listingOpenHouseVisibility = DisplayLevel.getDataSourceSpecificDisplayLevel(loginManager.getCurrentLogin(), listing.getVisibilityProfile().getOpenHouseVisibility(), listing.getDatasourceId());
        if (!listingOpenHouseVisibility.isVisible()) {
            return null;
        }

        // The GISHome formats its own interval at the user's access level, and the openHouse
        // argument is passed through.
        if (listing instanceof GISHome) {
            return listing.getOpenHouseTimeIntervalDisplay(getUserAccessLevel(), openHouse);
        }

        if (!(iHome instanceof CorgiHome)) {
            return null;
        }

        CorgiHome corgiHome = (CorgiHome) iHome;

        // The extra's next start and end must be present even when an openHouse is passed in,
        // because the time zone is read from the extra.
        if (corgiHome.getExtra() == null ||
                corgiHome.getExtra().getNextOpenHouseStart() == null ||
                corgiHome.getExtra().getNextOpenHouseEnd() == null) {
            return null;
        } else {
            DisplayLevel openHouseVisibility = DisplayLevel.getDataSourceSpecificDisplayLevel(loginManager.getCurrentLogin(), listing.getVisibilityProfile().getOpenHouseVisibility(), listing.getDatasourceId());

            if (!openHouseVisibility.isVisible()) {
                return null;
            }
        }

        TwoTuple<ZonedDateTime, ZonedDateTime> startEndDates;
        if (openHouse != null) {
            startEndDates = getStartEndDates(corgiHome, openHouse);
        } else {
            startEndDates = getStartEndDates(corgiHome);
        }

        ZonedDateTime startDate = startEndDates.first;
        ZonedDateTime endDate = startEndDates.second;

        // Display open house time range with the format : h:mma - h:mma
        StringBuilder timeRangeDisplayBuilder = new StringBuilder();
        // Equal start and end give "", and so does a start at exactly 00:00 in the home's zone.
        // For example, 13:00 to 15:30 gives "1:00PM - 3:30PM" in an English default locale.
        if (!startDate.equals(endDate)) {
            if (startDate.getHour() != 0 || startDate.getMinute() != 0) {
                // The am/pm marker is formatted separately for each end, so a range that crosses
                // noon shows both markers.
                timeRangeDisplayBuilder.append(DateTimeFormatter.ofPattern("h:mm").format(startDate));

                String startAmPm = DateTimeFormatter.ofPattern("a").format(startDate);
                String endAmPm = DateTimeFormatter.ofPattern("a").format(endDate);

                timeRangeDisplayBuilder.append(startAmPm);
                timeRangeDisplayBuilder.append(" - ");
                timeRangeDisplayBuilder.append(DateTimeFormatter.ofPattern("h:mm").format(endDate));
                timeRangeDisplayBuilder.append(endAmPm);
            }
        }
        return timeRangeDisplayBuilder.toString();
    }

    public String getOpenHouseDateForDisplay(IHome iHome) {
        return getOpenHouseDateForDisplay(iHome, /* openHouse */ null);
    }

    /**
     * Uses the same visibility and type checks as the time interval method. The result is the
     * start's full weekday name, full month name and unpadded day of month in the home's zone,
     * formatted with the default locale.
     */
    public String getOpenHouseDateForDisplay(IHome iHome, OpenHouse openHouse) {
        final IListing listing = getListingForIHome(iHome);

        if (listing == null) {
            return null;
        }

        DisplayLevel openHouseVisibility = DisplayLevel.getDataSourceSpecificDisplayLevel(loginManager.getCurrentLogin(), listing.getVisibilityProfile().getOpenHouseVisibility(), listing.getDatasourceId());
        if (!openHouseVisibility.isVisible()) {
            return null;
        }

        if (listing instanceof GISHome) {
            return listing.getOpenHouseDateDisplay(getUserAccessLevel(), openHouse);
        }

        if (!(iHome instanceof CorgiHome)) {
            return null;
        }

        CorgiHome corgiHome = (CorgiHome) iHome;

        if (corgiHome.getExtra() == null ||
                corgiHome.getExtra().getNextOpenHouseStart() == null ||
                corgiHome.getExtra().getNextOpenHouseEnd() == null) {
            return null;
        }

        TwoTuple<ZonedDateTime, ZonedDateTime> startEndDates;
        if (openHouse != null) {
            startEndDates = getStartEndDates(corgiHome, openHouse);
        } else {
            startEndDates = getStartEndDates(corgiHome);
        }
        ZonedDateTime startDate = startEndDates.first;

        // Only the start is formatted, so a range that ends on a later day still shows one day.
        return DateTimeFormatter.ofPattern("EEEE, MMMM d").format(startDate);
    }

    /**
     * CorgiHome: a hidden raw listing returns false, property coordinates return true whatever the
     * map visibility, and otherwise the map location visibility decides. GISHome: a hidden raw
     * listing returns false and a geo point returns true. Everything else returns false.
     */
    public boolean canShowHomeOnMap(IHome iHome) {
        if (iHome instanceof CorgiHome) {
            CorgiHome corgiHome = (CorgiHome) iHome;
            CorgiListing listing = getListingForCorgiHome(corgiHome, loginManager.getCurrentLogin());

            // This check comes first, so property coordinates cannot put a home on the map while
            // its listing is hidden from this login.
            if (listing == null && corgiHome.getListing() != null) {
                return false;
            }

            // Latitude and longitude must both be present; one alone falls through to the listing
            // check.
            if (corgiHome.getProperty() != null) {
                CorgiProperty property = corgiHome.getProperty();
                if (property.getLatitude() != null && property.getLongitude() != null) {
                    return true;
                }
            }

            if (listing == null || listing.getVisibilityProfile() == null) {
                return false;
            }

            DisplayLevel mapLocationVisibility = DisplayLevel.getDataSourceSpecificDisplayLevel(loginManager.getCurrentLogin(), listing.getVisibilityProfile().getMapLocationVisibility(), listing.getDatasourceId());

            return mapLocationVisibility.isVisible();
        } else if (iHome instanceof GISHome) {
            // getListingForGISHome also returns null for rentals, so a rental GISHome that has a
            // raw listing returns false here.
            IListing listingForGISHome = getListingForGISHome((GISHome) iHome);
            if (listingForGISHome == null && iHome.getListing() != null) {
                return false;
            }

            if (iHome.getGeoPoint() != null) {
                return true;
            }
        }

        return false;
    }

    /**
     * Converts the extra's next open house Dates to Instants. Callers must first ensure the extra
     * and both dates are non-null.
     */
    private TwoTuple<ZonedDateTime, ZonedDateTime> getStartEndDates(CorgiHome corgiHome) {
        Date corgiHomeStartDate = corgiHome.getExtra().getNextOpenHouseStart();
        Date corgiHomeEndDate = corgiHome.getExtra().getNextOpenHouseEnd();

        Instant startInstant = Instant.ofEpochMilli(corgiHomeStartDate.getTime());
        Instant endInstant = Instant.ofEpochMilli(corgiHomeEndDate.getTime());
        return getStartEndDates(corgiHome, startInstant, endInstant);
    }

    /**
     * The instants come from the open house, but the time zone still comes from the CorgiHome's
     * extra.
     */
    private TwoTuple<ZonedDateTime, ZonedDateTime> getStartEndDates(CorgiHome corgiHome, OpenHouse openHouse) {
        Instant corgiHomeStartDate = openHouse.getStartDate();
        Instant corgiHomeEndDate = openHouse.getEndDate();
        return getStartEndDates(corgiHome, corgiHomeStartDate, corgiHomeEndDate);
    }

    /**
     * Both instants are converted in the same zone, so the start and end share one offset.
     */
    private TwoTuple<ZonedDateTime, ZonedDateTime> getStartEndDates(CorgiHome corgiHome, Instant corgiHomeStartDate, Instant corgiHomeEndDate) {
        // Resolve the home's time zone id through the TimeZone enum; fall back to the system default
        String computedTimeZoneId = "";
        TimeZone timeZone = TimeZone.getEnum(corgiHome.getExtra().getTimeZone());
        if (timeZone != null) {
            computedTimeZoneId = timeZone.getTimeZoneIdString();
        }

        ZoneId zoneId;
        // An unknown zone does not stop the display: the exception is built only to be logged, and
        // times are shown in the device's default zone.
        if ("".equals(computedTimeZoneId)) {
            zoneId = ZoneId.systemDefault();
            Logger.exception(new IllegalArgumentException("Invalid time zone for corgihome!"));
        } else {
            zoneId = ZoneId.of(computedTimeZoneId);
        }

        ZonedDateTime startDate = corgiHomeStartDate.atZone(zoneId);
        ZonedDateTime endDate = corgiHomeEndDate.atZone(zoneId);
        return new TwoTuple<ZonedDateTime, ZonedDateTime>(startDate, endDate);
    }

    /**
     * Returns true when no market id can be found, when the market is not found, or when it sets
     * no visibility. Otherwise the user's access level must meet the market's days-on search
     * option visibility.
     */
    public static boolean canShowDaysOnMarketInCurrentRegion(AppState appState, LoginManager
            loginManager, final GetSearchMarketInfo getSearchMarketInfo) {
        Long currentSearchMarketId = getBestGuessMarketId(appState, getSearchMarketInfo);
        if (null == currentSearchMarketId) {
            return true;
        } else {
            Market currentMarket = (Market) Market.getManager().findById(currentSearchMarketId);
            AccessLevel userAccessLevel =
                    Login.getAccessLevel(loginManager.getCurrentLogin());
            return currentMarket == null || currentMarket.getDaysOnRedfinSearchOptionVisibility() == null ||
                    userAccessLevel.isAtLeastRequiredAccessLevel(currentMarket.getDaysOnRedfinSearchOptionVisibility());
        }
    }

    /**
     * Prefers the market of the base region in the current search parameters and falls back to the
     * last used search market id, which may be null. The app state's search parameters must be
     * non-null.
     */
    public static Long getBestGuessMarketId(AppState appState, GetSearchMarketInfo getSearchMarketInfo) {
        Region region = appState.getSearchParameters().getBaseRegion();
        if (null == region) {
            return getSearchMarketInfo.getLastUsedSearchMarketId();
        } else {
            return region.getMarketId();
        }
    }

    /**
     * Null homes and homes without a raw listing are skipped, and the first spec or plan listing
     * returns true. An empty list gives false.
     */
    public static boolean areNewConstructionHomes(ArrayList<IHome> homes) {
        for (IHome home : homes) {
            if (home == null) {
                continue;
            }
            if (home.getListing() == null) {
                continue;
            }

            if (home.getListing().getListingType().longValue() == ListingType.NEW_CONSTRUCTION_SPEC ||
                    home.getListing().getListingType().longValue() == ListingType.NEW_CONSTRUCTION_PLAN) {
                return true;
            }
        }
        return false;
    }

    /**
     * Compares the listing type by value against both new construction types. A null listing gives
     * false.
     */
    public static boolean isNewConstructionListing(IListing listing) {
        if (listing == null) {
            return false;
        }

        return listing.getListingType().longValue() == ListingType.NEW_CONSTRUCTION_SPEC ||
                listing.getListingType().longValue() == ListingType.NEW_CONSTRUCTION_PLAN;
    }

    /**
     * Unlike areNewConstructionHomes, null entries are not skipped, so the list must hold no
     * nulls. Listings are matched with equals against the plan type.
     */
    public static int getNumNewConstructionPlanHomes(ArrayList<IHome> homes) {
        int numPlans = 0;
        for (IHome home : homes) {
            IListing listing = home.getListing();
            if (listing == null) {
                continue;
            }
            if(listing.getListingType().equals(ListingType.NEW_CONSTRUCTION_PLAN)) {
                numPlans++;
            }
        }
        return numPlans;
    }

    /**
     * Same rules as the plan count, matched against the spec type.
     */
    public static int getNumNewConstructionSpecHomes(ArrayList<IHome> homes) {
        int numSpecs = 0;
        for (IHome home : homes) {
            IListing listing = home.getListing();
            if (listing == null) {
                continue;
            }
            if(listing.getListingType().equals(ListingType.NEW_CONSTRUCTION_SPEC)) {
                numSpecs++;
            }
        }
        return numSpecs;
    }

    /**
     * The activish and AVM counts below can overlap. For example, a list with one activish home,
     * one sold non-AVM home and one non-activish AVM home gives 1 from each counter.
     */
    public static int getNumActivishListings(ArrayList<IHome> homes) {
        int numActivish = 0;
        for (IHome home : homes) {
            if (home.isActivish()) {
                numActivish++;
            }
        }
        return numActivish;
    }

    /**
     * Counts homes that are neither activish nor AVM properties.
     */
    public static int getNumNotAvmSoldHomes(ArrayList<IHome> homes) {
        int numNotAvmSoldHomes = 0;
        for (IHome home : homes) {
            if (!home.isActivish() && !home.isAvmProperty()) {
                numNotAvmSoldHomes++;
            }
        }
        return numNotAvmSoldHomes;
    }

    public static int getNumAVMHomes(ArrayList<IHome> homes) {
        int numAvmHomes = 0;
        for (IHome home : homes) {
            if (home.isAvmProperty()) {
                numAvmHomes++;
            }
        }
        return numAvmHomes;
    }

    /**
     * Looks only at the first home. It returns that listing's location when it is a spec or plan
     * listing, and null for an empty list, a missing listing or any other type.
     */
    public static String getNewConstructionCommunityName(ArrayList<IHome> homes) {
        if (homes.size() > 0) {
            IListing listing = homes.get(0).getListing();
            if (listing == null) {
                return null;
            }
            if (listing.getListingType().equals(ListingType.NEW_CONSTRUCTION_SPEC) || listing.getListingType()
                    .equals(ListingType.NEW_CONSTRUCTION_PLAN)) {
                return listing.getLocation();
            }
        }
        return null;
    }
}
