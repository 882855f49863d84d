/*
 * Wraps one home's data, split into listing, property, extra, personal and editable-fact parts,
 * behind the IHome getters, and picks which part supplies each value. Listing values take
 * precedence over property values; for property type, year built and lot size the user-editable
 * facts come first when the listing is not in an active-like search status. Per-user state such as
 * notes, favorites, co-buyer data, photos and last-viewed time lives in the personal part, which
 * the personal-value setters create on first write. Instances travel as Android Parcels, so
 * writeToParcel, the Parcel constructor and readFromParcel must keep one field order.
 */
package com.garraro.android.core.model.homes;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.garraro.android.core.model.AccessLevel;
import com.garraro.android.core.model.Address;
import com.garraro.android.core.model.CountryCode;
import com.garraro.android.core.model.DataSource;
import com.garraro.android.core.model.Market;
import com.garraro.android.core.model.ServicePolicy;
import com.garraro.android.core.model.StubParcel;
import com.garraro.android.core.model.VisibilityProfile;
import com.garraro.android.core.model.homes.rentals.RentalsInfo;
import com.garraro.android.core.model.sharedSearch.PropertyCommentViewModel;
import com.garraro.android.domain.model.GeoPoint;
import com.garraro.android.domain.model.TimeZone;
import com.garraro.android.domain.model.home.DirectAccessInfo;
import com.garraro.android.domain.model.home.SashData;

import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CorgiHome implements IHome {

    private static final long serialVersionUID = 1L;

    /**
     * Android needs this static creator to rebuild instances from a Parcel; it delegates to the
     * protected Parcel constructor, which reads fields in the order writeToParcel wrote them.
     */
    public static final Parcelable.Creator<CorgiHome> CREATOR = new Parcelable.Creator<CorgiHome>() {
        @Override
        public CorgiHome createFromParcel(final Parcel in) {
            return new CorgiHome(in);
        }

        @Override
        public CorgiHome[] newArray(final int size) {
            return new CorgiHome[size];
        }
    };

    @Nullable
    private CorgiListing listing;
    @Nullable
    private CorgiProperty property;
    @Nullable
    private CorgiExtra extra;
    @Nullable
    private CorgiPersonal personal;
    @Nullable
    private EditableHomeFact editableHomeFact;

    /**
     * Read and written only by the parcel methods here; isDisabled and hideSalePrice use the
     * listing's own data source, not this field.
     */
    private DataSource dataSource;
    /**
     * Carried through the parcel only; getMarketId reads the primary market from the extra part,
     * not from this field.
     */
    private Market primaryMarket;
    private VisibilityProfile visibilityProfile;
    /**
     * Raw shortlist flag; isShortlisted reports it only while the favorite type is 1, and
     * setFavoriteType clears it for any other type.
     */
    private boolean isShortlisted;
    @Nullable
    private List<CorgiHomeFact> facts;

    /**
     * The JSON key "servicePolicy" maps to this numeric id; getServicePolicy turns it into a
     * ServicePolicy object on each call.
     */
    @SerializedName("servicePolicy")
    private Integer servicePolicyId;

    /**
     * Free-form string pairs; getCustomDistanceInFeet reads the "distanceFeet" entry.
     */
    private Map<String, String> custom;

    /**
     * Gson and Java serialization skip transient fields, so this cache is empty after
     * deserialization and getParcel rebuilds it.
     */
    private transient StubParcel stubParcel;

    /**
     * Cache for the parsed "distanceFeet" value; it stays null until a parse succeeds, so a failed
     * parse is retried on the next call.
     */
    private transient Double deserializedCustomDistanceInFeet;

    /**
     * Leaves servicePolicyId, custom and the flag fields at their defaults; the caller supplies
     * only the data parts and facts.
     */
    public CorgiHome(final CorgiListing listing, final CorgiProperty property, final CorgiExtra extra,
                      final CorgiPersonal personal, final EditableHomeFact editableHomeFact,
                      @Nullable final List<CorgiHomeFact> facts) {
        this.listing = listing;
        this.property = property;
        this.extra = extra;
        this.personal = personal;
        this.editableHomeFact = editableHomeFact;
        this.facts = facts;
    }

    @Override
    public @Nullable CorgiListing getListing() {
        return listing;
    }

    @Nullable
    public CorgiProperty getProperty() {
        return property;
    }

    @Nullable
    public CorgiExtra getExtra() {
        return extra;
    }

    @Nullable
    public EditableHomeFact getEditableHomeFact() {
        return editableHomeFact;
    }

    @Nullable
    public List<CorgiHomeFact> getFacts() {
        return facts;
    }

    @Nullable
    @Override
    public Long getMarketId() {
        // Uses the extra part's market rather than the primaryMarket field; either missing link
        // yields null.
        if (extra == null || extra.getPrimaryMarket() == null) {
            return null;
        }
        return extra.getPrimaryMarket().getId();
    }

    @Nullable
    @Override
    public Long getBusinessMarketId() {
        if (listing == null || listing.getBusinessMarket() == null) {
            return null;
        }
        return listing.getBusinessMarket().getId();
    }

    @Nullable
    public Integer getServicePolicyId() {
        return servicePolicyId;
    }

    @Nullable
    @Override
    public ServicePolicy getServicePolicy() {
        if (servicePolicyId == null) {
            return null;
        }
        // Looks the id up in the shared ServicePolicy manager and casts the result to
        // ServicePolicy.
        return (ServicePolicy) ServicePolicy.getManager().findById(servicePolicyId);
    }

    @Nullable
    @Override
    public DirectAccessInfo getDirectAccessInfo() {
        if (listing != null) {
            return listing.getDirectAccessInfo();
        }
        return null;
    }

    @Nullable
    @Override
    public Long getListingId() {
        if (listing != null) {
            return listing.getListingId();
        }
        return null;
    }

    @Override
    public long getPropertyId() {
        if (property != null) {
            return property.getId();
        }
        // Falls back to the interface's unknown-id constant when there is no property part, so
        // callers get a long, never null.
        return UNKNOWN_PROPERTY_ID;
    }

    @Nullable
    @Override
    public Long getPropertyTypeRaw() {
        // Precedence: editable fact when the listing is not active-like, then listing, then
        // property. An active-like listing therefore always skips the user-edited type, even when
        // one is set.
        if (!isActivish() && getEditableHomeFact() != null && getEditableHomeFact().getPropertyTypeId() != null) {
            return getEditableHomeFact().getPropertyTypeId().longValue();
        } else if (getListing() != null && getListing().getPropertyTypeId() != null) {
            // The listing's id is unboxed through intValue and widened to long so every branch
            // returns the same Long type.
            return (long) getListing().getPropertyTypeId().intValue();
        } else if (getProperty() != null && getProperty().getPropertyTypeId() != null) {
            return (long) getProperty().getPropertyTypeId().intValue();
        } else {
            return null;
        }
    }

    @Nullable
    @Override
    public Integer getFavoriteType() {
        return personal == null ? null : personal.getFavoritePropertyType();
    }

    @Override
    public void setIsShortlisted(final boolean shortlisted) {
        isShortlisted = shortlisted;
    }

    @Nullable
    @Override
    public Date getFavoriteDate() {
        return personal == null ? null : personal.getFavoritedDate();
    }

    @Override
    public boolean isShortlisted() {
        Integer favoriteType = getFavoriteType();
        // Both conditions are needed: calling setIsShortlisted(true) while the type is 2 stores
        // the flag but this returns false; a later setFavoriteType(1) keeps the flag, and this
        // then returns true.
        return favoriteType != null && favoriteType == 1 && isShortlisted;
    }

    @Nullable
    @Override
    public String getCobuyerName() {
        return personal == null ? null : personal.getCobuyerName();
    }

    @Override
    public boolean getCobuyerFaved() {
        return personal != null && personal.getCobuyerFaved();
    }

    @Nullable
    @Override
    public Long getLoginGroupId() {
        return personal == null ? null : personal.getLoginGroupId();
    }

    @Nullable
    @Override
    public List<PropertyCommentViewModel> getConversation() {
        return personal == null ? null : personal.getConversation();
    }

    @Override
    public int getNumComments() {
        // A missing personal part or conversation counts as zero comments rather than null.
        List<PropertyCommentViewModel> conversation = getConversation();
        if (conversation == null) {
            return 0;
        }
        return conversation.size();
    }

    @Nullable
    @Override
    public Integer getSharedNotesVisibility() {
        if (extra == null || extra.getSharedNotesVisibility() == null) {
            return null;
        }
        return extra.getSharedNotesVisibility().getId();
    }

    @Nullable
    public Double getLastSalePrice() {
        if (extra == null || extra.getLastSaleInfo() == null) {
            return null;
        }
        return extra.getLastSaleInfo().getSaleListingLastSalePrice();
    }

    @Nullable
    @Override
    public Instant getLastSaleDate() {
        if (extra == null || extra.getLastSaleInfo() == null || extra.getLastSaleInfo().getSaleListingLastSaleDate() == null) {
            return null;
        }
        // Converts the stored Date to an Instant through its epoch milliseconds, so the moment in
        // time is unchanged.
        return Instant.ofEpochMilli(extra.getLastSaleInfo().getSaleListingLastSaleDate().getTime());
    }

    @Nullable
    @Override
    public Integer getBeds() {
        // Listing values win for the room and size getters; property values are used only when
        // there is no listing.
        if (listing != null) {
            return listing.getBeds();
        }
        return property.getNumBedrooms();
    }

    @Override
    public int getSupplementaryBeds() {
        // Supplementary beds come only from the listing; with no listing the count is 0.
        if (listing != null) {
            return listing.getSupplementaryBeds();
        }
        return 0;
    }

    @Nullable
    @Override
    public Double getBaths() {
        if (listing != null) {
            return listing.getBaths();
        }
        return property.getNumBathrooms();
    }

    @Nullable
    @Override
    public Integer getFullBaths() {
        if (listing != null) {
            return listing.getFullBaths();
        }
        return property.getNumFullBathrooms();
    }

    @Nullable
    @Override
    public Integer getPartialBaths() {
        if (listing != null) {
            return listing.getPartialBaths();
        }
        return property.getNumPartialBathrooms();
    }

    @Nullable
    @Override
    public Long getSqft() {
        if (listing != null) {
            return listing.getSqft();
        }
        return property.getSqFtFinished();
    }

    /**
     * Built lazily from the property's coordinates and cached; null when there is no property. The
     * field is transient, so it is rebuilt after deserialization.
     */
    @Override
    public StubParcel getParcel() {
        if (stubParcel == null && property != null) {
            stubParcel = new StubParcel(property.getLatitude(), property.getLongitude());
        }
        return stubParcel;
    }

    @Override
    public Address getAddress() {
        if (listing == null) {
            // The listing address is preferred; the property address is used only when no listing
            // exists.
            return property.getAddress();
        }
        return listing.getAddress();
    }

    @Override
    public String getUrl() {
        if (extra == null) {
            return null;
        }
        return extra.getUrl();
    }

    @Override
    public boolean isDisabled() {
        if (listing == null) {
            return false;
        }
        // True only when the listing's data source exists and marks itself disabled for mobile
        // devices.
        return listing.getDataSource() != null && listing.getDataSource().isDisableForMobileDevices();
    }

    @Override
    public boolean hideSalePrice() {
        if (listing == null) {
            return false;
        }
        DataSource dataSource = listing.getDataSource();
        return dataSource != null && dataSource.hideLastSalePrice();
    }

    @Override
    public boolean isActivish() {
        if (listing == null) {
            return false;
        }
        // Active-like status comes from the listing's search status; a home without a listing or
        // status counts as not active, which lets editable facts win in the getters that check it.
        return listing.getSearchStatus() != null && listing.getSearchStatus().isActivish();
    }

    @Nullable
    @Override
    public String getNote() {
        return personal == null ? null : personal.getNote();
    }

    @Nullable
    @Override
    public Date getNoteLastEditedDate() {
        return personal == null ? null : personal.getNoteLastEditedDate();
    }

    @Nullable
    @Override
    public String getAvailableUploadedPhotos() {
        return personal == null ? null : personal.getAvailableUploadedPhotos();
    }

    @Override
    public void setAvailableUploadedPhotos(final String availableUploadedPhotos) {
        if (personal == null) {
            // Like the other personal setters, creates an empty personal part on first write so
            // the value is kept instead of dropped.
            personal = new CorgiPersonal();
        }
        personal.setAvailableUploadedPhotos(availableUploadedPhotos);
    }

    @Nullable
    @Override
    public Integer getSecurePhotoNum() {
        return personal == null ? null : personal.getSecurePhotoNum();
    }

    @Override
    public void setSecurePhotoNum(final Integer securePhotoNum) {
        if (personal == null) {
            personal = new CorgiPersonal();
        }
        personal.setSecurePhotoNum(securePhotoNum);
    }

    @Override
    public void setNote(final String note) {
        if (personal == null) {
            personal = new CorgiPersonal();
        }
        personal.setNote(note);
    }

    public void setCobuyerName(final String cobuyerName) {
        if (personal == null) {
            personal = new CorgiPersonal();
        }
        personal.setCobuyerName(cobuyerName);
    }

    public void setLoginGroupId(@Nullable final Long loginGroupId) {
        if (personal == null) {
            personal = new CorgiPersonal();
        }
        personal.setLoginGroupId(loginGroupId);
    }

    public void setCobuyerFaved(final boolean cobuyerFaved) {
        if (personal == null) {
            personal = new CorgiPersonal();
        }
        personal.setCobuyerFaved(cobuyerFaved);
    }

    public void setConversation(final List<PropertyCommentViewModel> conversation) {
        if (personal == null) {
            personal = new CorgiPersonal();
        }
        personal.setConversation(conversation);
    }

    @Override
    public void setFavoriteType(final Integer favoriteType) {
        if (personal == null) {
            personal = new CorgiPersonal();
        }
        personal.setFavoritePropertyType(favoriteType);
        // Any type other than 1, including null, clears the shortlist flag, keeping isShortlisted
        // consistent with the favorite type.
        if (favoriteType == null || favoriteType != 1) {
            isShortlisted = false;
        }
    }

    @Override
    public void setFavoriteDate(@Nullable final Date favoriteDate) {
        if (personal == null) {
            personal = new CorgiPersonal();
        }
        personal.setFavoritedDate(favoriteDate);
    }

    @Nullable
    @Override
    public Date getLastViewed() {
        return personal == null ? null : personal.getLastViewed();
    }

    @Override
    public void updateLastViewed() {
        if (personal == null) {
            personal = new CorgiPersonal();
        }
        // The personal part records the current view time itself; this only makes sure the part
        // exists first.
        personal.updateLastViewed();
    }

    @Nullable
    @Override
    public GeoPoint getGeoPoint() {
        if (property == null || property.getLatitude() == null || property.getLongitude() == null) {
            return null;
        }
        // A geo point needs both coordinates; a property with only one yields null.
        return new GeoPoint(property.getLatitude(), property.getLongitude());
    }

    @Nullable
    @Override
    public Instant getOpenHouseStartTime() {
        if (extra != null && extra.getNextOpenHouseStart() != null) {
            // Open-house times are stored as Dates in the extra part and returned as Instants with
            // the same epoch milliseconds.
            return Instant.ofEpochMilli(extra.getNextOpenHouseStart().getTime());
        } else {
            return null;
        }
    }

    @Nullable
    @Override
    public Instant getOpenHouseEndTime() {
        if (extra != null && extra.getNextOpenHouseEnd() != null) {
            return Instant.ofEpochMilli(extra.getNextOpenHouseEnd().getTime());
        } else {
            return null;
        }
    }

    @Override
    public ZoneId getTimeZone() {
        if (getExtra() == null) {
            // Without an extra part the device's default zone is used.
            return ZoneId.systemDefault();
        }

        // The extra part's time zone value is mapped through the TimeZone enum to a zone id
        // string, which ZoneId.of parses.
        return ZoneId.of(TimeZone.getEnum(
                getExtra().getTimeZone()).getTimeZoneIdString()
        );
    }

    @Override
    public List<SashData> getSashes(final AccessLevel accessLevel) {
        // A missing extra part or sash map yields a new empty list, never null.
        if (extra == null) {
            return new ArrayList<>();

        }

        Map<AccessLevel, List<SashData>> sashesMap = extra.getSashes();
        if (sashesMap == null) {
            return new ArrayList<>();
        }

        // An exact match on the requested access level returns that level's stored list.
        if (sashesMap.containsKey(accessLevel)) {
            return sashesMap.get(accessLevel);
        }

        // Find the maximum access level
        AccessLevel maxAccessLevel = null;
        // Otherwise the highest key in the map is found by folding AccessLevel.max over all keys.
        for (AccessLevel key : sashesMap.keySet()) {
            maxAccessLevel = AccessLevel.max(maxAccessLevel, key);
        }

        // If the requested level is at least that highest stored level, the highest level's list
        // is returned. For example, with lists stored for a lower and a higher level and a request
        // above both, the higher level's list comes back; a request between them gets an empty
        // list.
        if (AccessLevel.isAtLeastRequiredAccessLevel(accessLevel, maxAccessLevel)) {
            return sashesMap.get(maxAccessLevel);
        }

        return new ArrayList<>();
    }

    @Override
    public Long getYearBuilt() {
        // Same precedence as getPropertyTypeRaw: editable fact for non-active-like homes, then
        // listing, then property.
        if (!isActivish() && (getEditableHomeFact() != null)) {
            return new Long(getEditableHomeFact().getYearBuilt());
        } else if (listing != null) {
            return Long.valueOf(listing.getYearBuilt());
        } else {
            return Long.valueOf(property.getYearBuilt());
        }
    }

    @Nullable
    @Override
    public Long getLotSize() {
        // Uses the editable lot size whenever the home is not active-like and editable facts
        // exist, even if that lot size is null.
        if (!isActivish() && (getEditableHomeFact() != null)) {
            return getEditableHomeFact().getLotSqFt();
        } else if (listing != null) {
            return listing.getLotSqFt();
        } else {
            return property.getLotSqFt();
        }
    }

    @Override
    public String getPropertyTypeName() {
        Long propertyTypeId = getPropertyTypeRaw();
        if (propertyTypeId == null) {
            return null;
        }
        // Resolves the raw id through the PropertyType manager and lowercases the short display
        // name with Locale.US, so the result does not change with the device locale.
        return ((PropertyType) PropertyType.getManager()
                .findById(propertyTypeId))
                .getShortDisplay()
                .toLowerCase(Locale.US);
    }

    @Override
    public long getId() {
        // A home's id is its property id, so homes without a property share the unknown-id
        // constant.
        return getPropertyId();
    }

    @Override
    public List<AlternatePhotosInfo> getAdditionalPhotosInfo() {
        AlternatePhotosInfo alternatePhotosInfo = listing != null
                ? this.listing.getAlternatePhotosInfo() : null;
        // Wraps the single alternate-photos record in an immutable one-element list; with no
        // listing or record the result is null, not empty.
        return alternatePhotosInfo != null ? Collections.singletonList(alternatePhotosInfo) : null;
    }

    @Override
    public @Nullable Double getAvmEstimate() {
        // This home type never supplies an estimate; the same holds for rentals info and the sold,
        // AVM and rental checks below.
        return null;
    }


    @Nullable
    public Map<String, String> getCustom() {
        return custom;
    }

    public void setCustom(final Map<String, String> custom) {
        this.custom = custom;
    }

    public @Nullable Double getCustomDistanceInFeet() {
        // Returns the cached value once a parse has succeeded.
        if (deserializedCustomDistanceInFeet != null) {
            return deserializedCustomDistanceInFeet;
        }
        try {
            // A null custom map, a missing key or unparsable text throws; the catch leaves the
            // cache null, so the method returns null.
            deserializedCustomDistanceInFeet = Double.parseDouble(getCustom().get("distanceFeet"));
        } catch (Exception e) {
            // no custom distanceFeet to parse
        }
        return deserializedCustomDistanceInFeet;
    }

    @Override
    public @Nullable RentalsInfo getRentalsInfo() {
        return null;
    }

    @Override
    public @NonNull CountryCode getCountryCode() {
        // Country falls back from listing to property to the default code, so the result is never
        // null.
        if (listing != null && listing.getCountryCode() != null) {
            return listing.getCountryCode();
        } else if (property != null && property.getCountryCode() != null) {
            return property.getCountryCode();
        } else {
            return CountryCode.getDefault();
        }
    }

    @Override
    public boolean isLikelyToBeSoldOrUnderContract() {
        return false;
    }

    @Override
    public boolean isAvmProperty() {
        return false;
    }

    @Override
    public boolean isRental() {
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Field order here must match readFromParcel and the Parcel constructor exactly; facts and
        // the two transient caches are not written, so facts comes back null and the caches are
        // rebuilt on demand.
        dest.writeParcelable(listing, flags);
        dest.writeParcelable(property, flags);
        dest.writeParcelable(extra, flags);
        dest.writeParcelable(personal, flags);
        dest.writeParcelable(this.editableHomeFact, flags);
        dest.writeParcelable(this.dataSource, flags);
        dest.writeParcelable(this.primaryMarket, flags);
        // Visibility profile goes through Java serialization rather than Parcelable.
        dest.writeSerializable(visibilityProfile);
        dest.writeByte(this.isShortlisted ? (byte) 1 : (byte) 0);
        // writeValue records a type tag, so a null servicePolicyId round-trips as null.
        dest.writeValue(this.servicePolicyId);
        // The custom map is written as a count, then key and value pairs; for {"distanceFeet":
        // "120"} that is 1, "distanceFeet", "120". A null map writes 0.
        dest.writeInt(this.custom == null ? 0 : this.custom.size());
        if (this.custom != null) {
            for (Map.Entry<String, String> entry : this.custom.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeString(entry.getValue());
            }
        }
    }

    /**
     * Reads into an existing instance in the same order writeToParcel writes; it must stay in step
     * with the Parcel constructor.
     */
    public void readFromParcel(final Parcel source) {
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
        int length = source.readInt();
        // Always builds a map, so a custom map that was null before writing comes back as an empty
        // map.
        this.custom = new HashMap<>(length);
        for (int i = 0; i < length; i++) {
            String key = source.readString();
            String value = source.readString();
            this.custom.put(key, value);
        }
    }

    /**
     * Mirrors readFromParcel step for step; any change to the written fields must be made in
     * writeToParcel, readFromParcel and here together.
     */
    protected CorgiHome(final Parcel in) {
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
        // The count read here sizes the map and bounds the loop; each iteration consumes one key
        // and one value string.
        int length = in.readInt();
        this.custom = new HashMap<>(length);
        for (int i = 0; i < length; i++) {
            String key = in.readString();
            String value = in.readString();
            this.custom.put(key, value);
        }
    }

}
