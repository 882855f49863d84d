/*
 * Wraps one home's listing, property record, extra data, per-user personal data and user-editable
 * facts behind the IHome interface, answering most queries by picking among those parts with null
 * checks. Listing values usually win over property values, and for property type, year built and
 * lot size a home that is not activish prefers the user-edited facts first. Per-user setters
 * create the personal part on demand, so they work on a home that arrived without one. Instances
 * move between Android components as Parcelables, so writeToParcel, readFromParcel and the Parcel
 * constructor must keep one field order. Some derived values are cached in transient fields and
 * rebuilt on demand.
 */
package com.garraro.android.model.homes;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.garraro.android.domain.model.GeoPoint;
import com.garraro.android.domain.model.TimeZone;
import com.garraro.android.domain.model.home.DirectAccessInfo;
import com.garraro.android.domain.model.home.SashData;
import com.garraro.android.model.AccessLevel;
import com.garraro.android.model.Address;
import com.garraro.android.model.CountryCode;
import com.garraro.android.model.DataSource;
import com.garraro.android.model.Market;
import com.garraro.android.model.ServicePolicy;
import com.garraro.android.model.StubParcel;
import com.garraro.android.model.VisibilityProfile;
import com.garraro.android.model.homes.rentals.RentalsInfo;
import com.garraro.android.model.sharedSearch.PropertyCommentViewModel;

import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@SuppressWarnings({"NullableProblems", "unused"})
public class CorgiHome implements IHome {
    private static final long serialVersionUID = 1L;

    private CorgiListing listing;
    private CorgiProperty property;
    private CorgiExtra extra;
    private CorgiPersonal personal;
    private EditableHomeFact editableHomeFact;
    private List<CorgiHomeFact> facts;
    private DataSource dataSource;
    private Market primaryMarket;
    private VisibilityProfile visibilityProfile;
    // Local shortlist flag; isShortlisted reports it only while the favorite type is 1, and
    // setFavoriteType clears it for any other type.
    private boolean isShortlisted;
    private Map<String, String> custom;
    // Cache of the parsed "distanceFeet" custom entry, filled lazily by getCustomDistanceInFeet;
    // transient, so Java serialization skips it and it is rebuilt after a round trip.
    private transient Double deserializedCustomDistanceInFeet;

    // Gson fills this id from the JSON key "servicePolicy"; getServicePolicy turns it into a
    // ServicePolicy through the manager.
    @SerializedName("servicePolicy")
    private Integer servicePolicyId;

    // Sets only the six parts passed in; every other field keeps its default of null or false
    // until parceling or setters fill it.
    CorgiHome(CorgiListing listing, CorgiProperty property, CorgiExtra extra, CorgiPersonal personal,
              EditableHomeFact editableHomeFact, List<CorgiHomeFact> facts) {
        this.listing = listing;
        this.property = property;
        this.extra = extra;
        this.personal = personal;
        this.editableHomeFact = editableHomeFact;
        this.facts = facts;
    }

    @Override
    public CorgiListing getListing() {
        return listing;
    }

    public CorgiProperty getProperty() {
        return property;
    }

    public CorgiExtra getExtra() {
        return extra;
    }

    public EditableHomeFact getEditableHomeFact() {
        return editableHomeFact;
    }

    public List<CorgiHomeFact> getFacts() {
        return facts;
    }

    @Override
    public Long getMarketId() {
        // Reads the primary market from the extra part, not from the primaryMarket field; null
        // when extra or its market is missing.
        return this.extra != null && this.extra.getPrimaryMarket() != null ? this.extra.getPrimaryMarket().getId() : null;
    }

    @Override
    public Long getBusinessMarketId() {
        return this.listing != null && this.listing.getBusinessMarket() != null ? this.listing.getBusinessMarket().getId() : null;
    }

    public Integer getServicePolicyId() {
        return servicePolicyId;
    }

    @Override
    public ServicePolicy getServicePolicy() {
        // A null id short-circuits to null without touching the manager; otherwise the manager's
        // result is cast to ServicePolicy.
        return servicePolicyId == null ? null :
            (ServicePolicy) ServicePolicy.getManager().findById(servicePolicyId);
    }

    @Override
    public DirectAccessInfo getDirectAccessInfo() {
        return this.listing != null ? this.listing.getDirectAccessInfo() : null;
    }

    @Override
    public Long getListingId() {
        return (this.listing != null) ? this.listing.getListingId() : null;
    }

    @Override
    public long getPropertyId() {
        // The return type is primitive long, so a missing property yields
        // IHome.UNKNOWN_PROPERTY_ID instead of null.
        return (this.property != null) ? this.property.getId() : IHome.UNKNOWN_PROPERTY_ID;
    }

    @Override
    public Long getPropertyTypeRaw() {
        // Precedence: user-edited type for a home that is not activish, then listing type, then
        // property type, else null. Example: an inactive home with edited type 3 and listing type
        // 6 returns 3; once the listing is activish it returns 6.
        if (!isActivish()
                && this.getEditableHomeFact() != null
                && this.getEditableHomeFact().getPropertyTypeId() != null) {
            return this.editableHomeFact.getPropertyTypeId().longValue();
        } else if (this.getListing() != null
                && this.getListing().getPropertyTypeId() != null) {
            return this.listing.getPropertyTypeId().longValue();
        } else if (this.getProperty() != null
                && this.getProperty().getPropertyTypeId() != null) {
            return this.property.getPropertyTypeId().longValue();
        }
        return null;
    }

    @Override
    public Integer getFavoriteType() {
        return (this.personal == null) ? null : this.personal.getFavoritePropertyType();
    }

    @Override
    public void setIsShortlisted(boolean isShortlisted) {
        this.isShortlisted = isShortlisted;
    }

    @Override
    public Date getFavoriteDate() {
        return (this.personal == null) ? null : this.personal.getFavoritedDate();
    }

    @Override
    public boolean isShortlisted() {
        Integer favoriteType = getFavoriteType();
        // The null check must come first because comparing with 1 unboxes favoriteType. Example:
        // favorite type 2 with the flag set still returns false.
        return favoriteType != null && favoriteType == 1 && isShortlisted;
    }

    @Override
    public String getCobuyerName() {
        return (this.personal == null) ? null : this.personal.getCobuyerName();
    }

    @Override
    public boolean getCobuyerFaved() {
        // No personal part means the co-buyer is reported as not having favorited the home.
        return (this.personal == null) ? false : this.personal.getCobuyerFaved();
    }

    @Override
    public Long getLoginGroupId() {
        return (this.personal == null) ? null : this.personal.getLoginGroupId();
    }

    @Override
    public List<PropertyCommentViewModel> getConversation() {
        return this.personal == null ? null : this.personal.getConversation();
    }

    @Override
    public int getNumComments() {
        List<PropertyCommentViewModel> conversation = getConversation();
        // Zero covers both a missing personal part and a missing conversation list.
        return conversation == null ? 0 : conversation.size();
    }

    @Override
    public Integer getSharedNotesVisibility() {
        return (this.extra != null && this.extra.getSharedNotesVisibility() != null) ? this.extra.getSharedNotesVisibility().getId() : null;
    }

    public Double getLastSalePrice() {
        return (this.extra == null || this.extra.getLastSaleInfo() == null) ? null : this.extra.getLastSaleInfo().getSaleListingLastSalePrice();
    }

    @Override
    public Instant getLastSaleDate() {
        // Converts the stored Date to an Instant through epoch milliseconds; null when extra, its
        // sale info or the date is missing.
        return this.extra == null || this.extra.getLastSaleInfo() == null ? null :
                (this.extra.getLastSaleInfo().getSaleListingLastSaleDate() == null ? null :
                        Instant.ofEpochMilli(this.extra.getLastSaleInfo().getSaleListingLastSaleDate().getTime()));
    }

    @Override
    public Integer getBeds() {
        // Listing value first; without a listing this reads the property, so a home with neither
        // part cannot answer. The same pattern holds for the bath and square-footage getters
        // below.
        return (this.listing != null) ? this.listing.getBeds() : this.property.getNumBedrooms();
    }

    @Override
    public int getSupplementaryBeds() {
        // No property fallback here: without a listing the count is 0.
        return (this.listing != null) ? this.listing.getSupplementaryBeds() : 0;
    }

    @Override
    public Double getBaths() {
        return (this.listing != null) ? this.listing.getBaths() : this.property.getNumBathrooms();
    }

    @Override
    public Integer getFullBaths() {
        return (this.listing != null) ? this.listing.getFullBaths() : this.property.getNumFullBathrooms();
    }

    @Override
    public Integer getPartialBaths() {
        return (this.listing != null) ? this.listing.getPartialBaths() : this.property.getNumPartialBathrooms();
    }

    @Override
    public Long getSqft() {
        return (this.listing != null) ? this.listing.getSqft() : this.property.getSqFtFinished();
    }

    // Lazily built stub from the property's coordinates; transient, so it is not serialized and is
    // also not parceled.
    private transient StubParcel stubParcel;

    @Override
    public StubParcel getParcel() {
        // Built once and then reused; while property is null it stays null, so each call tries
        // again.
        if (stubParcel == null && property != null) {
            stubParcel = new StubParcel(property.getLatitude(), property.getLongitude());
        }
        return stubParcel;
    }

    @Override
    public Address getAddress() {
        // Same listing-first rule as the room counts; property must be present when the listing is
        // absent.
        if (this.listing == null) {
            return this.property.getAddress();
        } else {
            return this.listing.getAddress();
        }
    }

    @Override
    public String getUrl() {
        return this.extra == null ? null : this.extra.getUrl();
    }

    @Override
    public boolean isDisabled() {
        // Disabled only when the listing's data source marks it disabled for mobile devices; no
        // listing or no data source gives false.
        return this.listing == null ? false : this.listing.getDataSource() != null &&
                this.listing.getDataSource().isDisableForMobileDevices();
    }

    @Override
    public boolean hideSalePrice() {
        // Sale price is hidden only when the listing's data source asks for it; homes without a
        // listing never hide it.
        if (this.listing == null) {
            return false;
        } else {
            DataSource dataSource = this.listing.getDataSource();
            return dataSource != null && dataSource.hideLastSalePrice();
        }
    }

    @Override
    public boolean isRental() {
        return false;
    }

    @Override
    public boolean isLikelyToBeSoldOrUnderContract() {
        return false;
    }

    @Override
    public boolean isActivish() {
        // Driven by the listing's search status; false without a listing or status. This result
        // decides whether edited facts win in getPropertyTypeRaw, getYearBuilt and getLotSize.
        return this.listing == null ? false : this.listing.getSearchStatus() != null &&
                this.listing.getSearchStatus().isActivish();
    }

    @Override
    public String getNote() {
        return (this.personal == null) ? null : this.personal.getNote();
    }

    @Override
    public Date getNoteLastEditedDate() {
        return (this.personal == null) ? null : this.personal.getNoteLastEditedDate();
    }

    @Override
    public String getAvailableUploadedPhotos() {
        return (this.personal == null) ? null : this.personal.getAvailableUploadedPhotos();
    }

    @Override
    public void setAvailableUploadedPhotos(String availableUploadedPhotos) {
        // Creates an empty personal part first so the value has somewhere to live; the other
        // per-user setters below follow the same pattern.
        if (this.personal == null) {
            this.personal = new CorgiPersonal();
        }
        this.personal.setAvailableUploadedPhotos(availableUploadedPhotos);
    }

    @Override
    public Integer getSecurePhotoNum() {
        return (this.personal == null) ? null : this.personal.getSecurePhotoNum();
    }

    @Override
    public void setSecurePhotoNum(Integer securePhotoNum) {
        if (this.personal == null) {
            this.personal = new CorgiPersonal();
        }
        this.personal.setSecurePhotoNum(securePhotoNum);
    }

    @Override
    public void setNote(String note) {
        if (this.personal == null) {
            this.personal = new CorgiPersonal();
        }
        this.personal.setNote(note);
    }

    public void setCobuyerName(String cobuyerName) {
        if (this.personal == null) {
            this.personal = new CorgiPersonal();
        }
        this.personal.setCobuyerName(cobuyerName);
    }

    public void setLoginGroupId(Long loginGroupId) {
        if (this.personal == null) {
            this.personal = new CorgiPersonal();
        }
        this.personal.setLoginGroupId(loginGroupId);
    }

    public void setCobuyerFaved(boolean cobuyerFaved) {
        if (this.personal == null) {
            this.personal = new CorgiPersonal();
        }
        this.personal.setCobuyerFaved(cobuyerFaved);
    }

    public void setConversation(List<PropertyCommentViewModel> conversation) {
        if (this.personal == null) {
            this.personal = new CorgiPersonal();
        }
        this.personal.setConversation(conversation);
    }

    @Override
    public void setFavoriteType(Integer favoriteType) {
        if (this.personal == null) {
            this.personal = new CorgiPersonal();
        }

        // The personal part is updated before the flag check, so the stored type changes even when
        // the flag is cleared.
        this.personal.setFavoritePropertyType(favoriteType);

        // Any type other than 1, including null, drops the local shortlist flag so isShortlisted
        // cannot report a stale true later; setting type 1 leaves the flag as it was.
        if (favoriteType == null || favoriteType != 1) {
            this.isShortlisted = false;
        }
    }

    @Override
    public void setFavoriteDate(Date favoriteDate) {
        if (this.personal == null) {
            this.personal = new CorgiPersonal();
        }
        this.personal.setFavoritedDate(favoriteDate);
    }

    @Override
    public Date getLastViewed() {
        return (this.personal == null) ? null : this.personal.getLastViewed();
    }

    @Override
    public void updateLastViewed() {
        // The personal part is created here so a last-viewed time can be recorded even on a home
        // that had no per-user data.
        if (this.personal == null) {
            this.personal = new CorgiPersonal();
        }
        this.personal.updateLastViewed();
    }

    @Override
    public GeoPoint getGeoPoint() {
        // A GeoPoint is returned only when the property has both latitude and longitude; one
        // missing coordinate gives null.
        return (this.property == null || this.property.getLatitude() == null || this.property.getLongitude() == null) ?
                null : new GeoPoint(this.property.getLatitude(), this.property.getLongitude());
    }

    @Override
    public Instant getOpenHouseStartTime() {
        return this.extra == null || this.extra.getNextOpenHouseStart() == null ? null
                : Instant.ofEpochMilli(this.extra.getNextOpenHouseStart().getTime());
    }

    @Override
    public Instant getOpenHouseEndTime() {
        return this.extra == null || this.extra.getNextOpenHouseEnd() == null ? null
                : Instant.ofEpochMilli(this.extra.getNextOpenHouseEnd().getTime());
    }

    @Override
    public ZoneId getTimeZone() {
        // Without extra data the device's default zone is used; otherwise the extra's time zone
        // value is mapped through the TimeZone enum to an id string, and ZoneId.of throws if that
        // string is not a valid zone id.
        return getExtra() == null ? ZoneId.systemDefault() : ZoneId.of(TimeZone.getEnum(getExtra().getTimeZone()).getTimeZoneIdString());
    }

    @Override
    public List<SashData> getSashes(AccessLevel accessLevel) {
        // Missing extra or sash map yields a new empty list rather than null.
        if (this.extra == null) {
            return new ArrayList<>();
        }

        Map<AccessLevel, List<SashData>> sashData = this.extra.getSashes();

        if (sashData == null) {
            return new ArrayList<>();
        }

        // An exact level match returns the stored list itself, not a copy.
        if (sashData.containsKey(accessLevel)) {
            return sashData.get(accessLevel);
        }

        // Folds every stored key through AccessLevel.max, starting from null, to find the highest
        // level that has sashes.
        AccessLevel maxSetLevel = null;
        for (AccessLevel level : sashData.keySet()) {
            maxSetLevel = AccessLevel.max(maxSetLevel, level);
        }

        // When the requested level passes AccessLevel.isAtLeastRequiredAccessLevel against that
        // highest stored level, the caller gets that level's sashes; otherwise it gets an empty
        // list.
        if (AccessLevel.isAtLeastRequiredAccessLevel(accessLevel, maxSetLevel)) {
            return sashData.get(maxSetLevel);
        }

        return new ArrayList<>();
    }

    @Override
    public Long getYearBuilt() {
        // Same precedence as property type: for a home that is not activish, the edited year wins
        // whenever the edited facts exist; otherwise the listing year, else the property year.
        if (!isActivish() && this.getEditableHomeFact() != null) {
            return new Long(this.getEditableHomeFact().getYearBuilt());
        }
        return this.listing != null ? new Long(this.listing.getYearBuilt()) : new Long(this.property.getYearBuilt());
    }

    @Override
    public Long getLotSize() {
        // Lot size follows the same edited, listing, property order, returning the stored value as
        // is.
        if (!isActivish() && this.getEditableHomeFact() != null) {
            return this.getEditableHomeFact().getLotSqFt();
        }
        return this.listing != null ? this.listing.getLotSqFt() : this.property.getLotSqFt();
    }

    @Override
    public String getPropertyTypeName() {
        // Derived from getPropertyTypeRaw, so the same edited, listing, property precedence
        // applies; null when no part supplies a type.
        Long propertyTypeId = getPropertyTypeRaw();
        if (propertyTypeId == null) {
            return null;
        }
        // The id is narrowed to int for the manager lookup, and Locale.US keeps the lowercased
        // name the same whatever the device language.
        return ((PropertyType) PropertyType.getManager().findById(propertyTypeId.intValue())).getShortDisplay().toLowerCase(Locale.US);
    }

    @Override
    public Double getAvmEstimate() {
        return null;
    }

    @Override
    public boolean isAvmProperty() {
        return false;
    }

    @Override
    public RentalsInfo getRentalsInfo() {
        return null;
    }

    @Override
    public long getId() {
        // The home's id is its property id, so a home without a property shares
        // IHome.UNKNOWN_PROPERTY_ID.
        return this.getPropertyId();
    }

    @Override
    public List<AlternatePhotosInfo> getAdditionalPhotosInfo() {
        // Only the listing can supply alternate photos; the result is a one-element list or null,
        // never an empty list.
        AlternatePhotosInfo info = this.listing != null ? this.listing.getAlternatePhotosInfo() : null;

        return info != null ? Collections.singletonList(info) : null;
    }

    public Map<String, String> getCustom() {
        return custom;
    }

    public void setCustom(Map<String, String> custom) {
        this.custom = custom;
    }

    public Double getCustomDistanceInFeet() {
        // A cached value is returned without parsing again.
        if (this.deserializedCustomDistanceInFeet != null) {
            return this.deserializedCustomDistanceInFeet;
        }

        try {
            // A null custom map, a missing key or non-numeric text all throw here and are
            // swallowed, leaving the cache null so the next call retries. Example: "1320.5" is
            // parsed and cached as 1320.5.
            this.deserializedCustomDistanceInFeet = Double.parseDouble(getCustom().get("distanceFeet"));
        } catch (Exception ignored) {
            // ignored
        }

        return this.deserializedCustomDistanceInFeet;
    }

    // convenience method for getting country code
    @Override
    public CountryCode getCountryCode() {
        // Listing country first, then property country, then CountryCode.getDefault().
        CountryCode countryCode;
        if (this.listing != null && this.listing.getCountryCode() != null) {
            countryCode = this.listing.getCountryCode();
        } else if (this.property != null && this.property.getCountryCode() != null) {
            countryCode = this.property.getCountryCode();
        } else {
            countryCode = CountryCode.getDefault();
        }
        return countryCode;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match readFromParcel and the Parcel constructor exactly; a change
        // in one place must be made in all three.
        dest.writeParcelable(this.listing, flags);
        dest.writeParcelable(this.property, flags);
        dest.writeParcelable(this.extra, flags);
        dest.writeParcelable(this.personal, flags);
        dest.writeParcelable(this.editableHomeFact, flags);
        dest.writeParcelable(this.dataSource, flags);
        dest.writeParcelable(this.primaryMarket, flags);
        // The visibility profile goes through Java serialization rather than as a Parcelable.
        dest.writeSerializable(this.visibilityProfile);
        // The boolean travels as one byte, 1 or 0.
        dest.writeByte(this.isShortlisted ? (byte) 1 : (byte) 0);
        // writeValue is used so a null Integer id survives the round trip.
        dest.writeValue(this.servicePolicyId);
        // The custom map is written as a count followed by key and value pairs; a null map is
        // written as count 0.
        dest.writeInt(this.custom == null ? 0 : this.custom.size());
        if (this.custom != null) {
            for (Map.Entry<String, String> entry : this.custom.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeString(entry.getValue());
            }
        }
    }

    // Refills an existing instance in place, reading in the same order writeToParcel wrote.
    public void readFromParcel(Parcel source) {
        this.listing = source.readParcelable(CorgiListing.class.getClassLoader());
        this.property = source.readParcelable(CorgiProperty.class.getClassLoader());
        this.extra = source.readParcelable(CorgiExtra.class.getClassLoader());
        this.personal = source.readParcelable(CorgiPersonal.class.getClassLoader());
        this.editableHomeFact = source.readParcelable(EditableHomeFact.class.getClassLoader());
        this.dataSource = source.readParcelable(DataSource.class.getClassLoader());
        this.primaryMarket = source.readParcelable(Market.class.getClassLoader());
        this.visibilityProfile = (VisibilityProfile) source.readSerializable();
        this.isShortlisted = source.readByte() != 0;
        this.servicePolicyId = (Integer) source.readValue(Integer.class.getClassLoader());
        int customEntriesSize = source.readInt();
        // A map is always created, so a map that was null before writing comes back as an empty
        // map, not null.
        this.custom = new HashMap<>(customEntriesSize);
        for (int i = 0; i < customEntriesSize; i++) {
            String key = source.readString();
            String value = source.readString();
            this.custom.put(key, value);
        }
    }

    // Repeats readFromParcel's read order for new instances; both readers must change along with
    // writeToParcel.
    protected CorgiHome(Parcel in) {
        this.listing = in.readParcelable(CorgiListing.class.getClassLoader());
        this.property = in.readParcelable(CorgiProperty.class.getClassLoader());
        this.extra = in.readParcelable(CorgiExtra.class.getClassLoader());
        this.personal = in.readParcelable(CorgiPersonal.class.getClassLoader());
        this.editableHomeFact = in.readParcelable(EditableHomeFact.class.getClassLoader());
        this.dataSource = in.readParcelable(DataSource.class.getClassLoader());
        this.primaryMarket = in.readParcelable(Market.class.getClassLoader());
        this.visibilityProfile = (VisibilityProfile) in.readSerializable();
        this.isShortlisted = in.readByte() != 0;
        this.servicePolicyId = (Integer) in.readValue(Integer.class.getClassLoader());
        int customEntriesSize = in.readInt();
        this.custom = new HashMap<>(customEntriesSize);
        for (int i = 0; i < customEntriesSize; i++) {
            String key = in.readString();
            String value = in.readString();
            this.custom.put(key, value);
        }
    }

    // Android uses this creator to rebuild instances and arrays from a Parcel through the
    // protected constructor.
    public static final Parcelable.Creator<CorgiHome> CREATOR = new Parcelable.Creator<CorgiHome>() {
        @Override
        public CorgiHome createFromParcel(Parcel source) {
            return new CorgiHome(source);
        }

        @Override
        public CorgiHome[] newArray(int size) {
            return new CorgiHome[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares that the parceled form holds no special objects such as file descriptors.
        return 0;
    }
}
