/*
 * Holds the display values for one home card: preformatted text such as price, beds, baths and
 * address, plus location, dates, sash entries, icon resource ids and listing identifiers.
 * Instances are made through the nested Builder, whose build() hands itself to the package-private
 * constructor; the constructor copies the builder's values field by field. Most fields are final,
 * while a second group (favorite and shortlist flags, comment count, checked and disabled state,
 * photo position, impression tracking, photo list, market name, card index, feed source, config)
 * can be changed after construction through setters. A few getters derive their result instead of
 * returning a field: sash presence, the icon background colour, a -1 login group id and an empty
 * square-footage range.
 */
package com.garraro.android.model.homes;

import com.garraro.android.domain.model.home.SashData;
import com.garraro.android.domain.model.home.SashType;
import com.garraro.android.feature.multisteptourcheckout.rentals.uiModels.PropertyTypeIndicator;
import com.garraro.android.mobileConfig.MobileConfigV2;
import com.garraro.android.model.CountryCode;
import com.garraro.android.model.DisplayLevelValue;
import com.garraro.android.model.Distance;
import com.garraro.android.model.NoPhotoType;
import com.garraro.android.model.newHomesForYou.UserFeedUpdateSource;
import com.garraro.android.model.sharedSearch.PropertyCommentViewModel;
import com.garraro.android.view.homecard.SashColorPaletteKt;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Implements Serializable, so Java serialization succeeds only if every field value reachable from
 * an instance is itself serializable at runtime.
 */
public class HomeCardData implements Serializable {
    /**
     * A primitive long, so it is 0 when the builder never sets it, rather than null.
     */
    private final long propertyId;
    private final String buildingName;
    private final String rentalsId;
    /**
     * Nullable and returned unchanged by getListingId, unlike loginGroupId, which its getter
     * replaces with -1 when null.
     */
    private final Long listingId;
    private final String beds;
    private final String baths;
    private final DisplayLevelValue<Long> sqFt;
    private final String sqFtRange;
    private final String price;
    private final String oldPrice;
    private final String address;
    private final Double latitude;
    private final Double longitude;
    private final String cityZip;
    private final String attributionInfo;
    private final Distance distance;
    private final String note;
    private final Date lastSaleDate;
    private final boolean isActivish;
    private final boolean isAvmProperty;
    /**
     * Ordered list: entry 0 is treated as the primary sash and entry 1 as the secondary one. It
     * may be null or shorter than two entries, and every getter that reads it checks the size
     * first.
     */
    private final List<SashData> sashDatas;
    private final boolean redfinListingAgent;
    private final boolean hasNoMLS;
    private final int homeIconResourceId;
    private final PropertyTypeIndicator propertyTypeIndicator;
    private final boolean isSearchResult;
    private final int homeIconBadgeResourceId;
    private final String userPhotoUrl;
    private final int numUserPhotos;
    private final NoPhotoType noPhotoType;
    private final Date hotnessDate;
    private final boolean showTourButton;
    private final boolean addressIsUndisclosed;
    private final boolean hideLastSalePrice;
    /**
     * Kept nullable here; getLoginGroupId turns a null into -1 so callers never receive null.
     */
    private final Long loginGroupId;
    private final String cobuyerName;
    private final boolean cobuyerFaved;
    private final Date listingAddedDate;
    private final String mlsId;
    private final String mlsLogoFilename;
    private boolean isRental;
    private final CountryCode countryCode;
    private final long listingType;
    private final long businessMarketId;
    private final String url;
    /**
     * Not final, so setConversation can swap in a whole new list after the card is built.
     */
    private List<PropertyCommentViewModel> conversation;

    /**
     * Set only from the builder; there is no setter, so it cannot change after the card is built.
     */
    private IHome home;

    /**
     * The fields from here down are mutable UI state or late-bound values, changed through setters
     * while the card is on screen. Those the builder does not supply start at Java defaults
     * (false, 0 or null).
     */
    private int numComments;
    private boolean favorited;
    private boolean isShortlisted;
    private int lastPhotoIndex;
    private boolean checked;
    private boolean disabled;
    /**
     * The builder has no value for this; the constructor sets it to false and only
     * setImpressionTracked changes it.
     */
    private boolean impressionTracked;
    private List<DisplayLevelValue<String>> photoUrls;
    private String marketName;
    private String homeCardIndex;
    private UserFeedUpdateSource userFeedUpdateSource;
    private MobileConfigV2 mobileConfigV2;

    /**
     * Package-private and only reached through Builder.build(). Lists and other objects are
     * assigned by reference, not copied, so a list later changed by the code that supplied it is
     * also seen through this card, and two cards built from one builder share the same list
     * objects. checked, disabled and lastPhotoIndex are not taken from the builder and start as
     * false, false and 0.
     */
    HomeCardData(Builder builder) {
        this.propertyId = builder.propertyId;
        this.listingId = builder.listingId;
        this.beds = builder.beds;
        this.baths = builder.baths;
        this.sqFt = builder.sqFt;
        this.price = builder.price;
        this.oldPrice = builder.oldPrice;
        this.address = builder.address;
        this.latitude = builder.latitude;
        this.longitude = builder.longitude;
        this.cityZip = builder.cityZip;
        this.attributionInfo = builder.attributionInfo;
        this.distance = builder.distance;
        this.note = builder.note;
        this.lastSaleDate = builder.lastSaleDate;
        this.isActivish = builder.isActivish;
        this.isAvmProperty = builder.isAvmProperty;
        this.favorited = builder.favorited;
        this.isShortlisted = builder.isShortlisted;
        this.loginGroupId = builder.loginGroupId;
        this.cobuyerName = builder.cobuyerName;
        this.cobuyerFaved = builder.cobuyerFaved;
        this.conversation = builder.conversation;
        this.numComments = builder.numComments;
        this.countryCode = builder.countryCode;
        this.url = builder.url;
        this.listingType = builder.listingType;
        this.businessMarketId = builder.businessMarketId;
        this.homeIconResourceId = builder.homeIconResourceId;
        this.propertyTypeIndicator = builder.propertyTypeIndicator;
        this.isSearchResult = builder.isSearchResult;
        this.homeIconBadgeResourceId = builder.homeIconBadgeResourceId;
        this.userPhotoUrl = builder.userPhotoUrl;
        this.numUserPhotos = builder.numUserPhotos;
        this.noPhotoType = builder.noPhotoType;
        this.hotnessDate = builder.hotnessDate;
        // The builder's field is named sashTypes but holds the SashData list; its order decides
        // which entry is primary and which is secondary.
        this.sashDatas = builder.sashTypes;
        this.redfinListingAgent = builder.redfinListingAgent;
        this.hasNoMLS = builder.hasNoMLS;
        this.showTourButton = builder.showTourButton;
        this.addressIsUndisclosed = builder.addressIsUndisclosed;
        // Each new instance starts untracked, whatever state an earlier card for the same property
        // had.
        this.impressionTracked = false;
        this.hideLastSalePrice = builder.hideLastSalePrice;
        this.photoUrls = builder.photoUrls;
        this.marketName = builder.marketName;
        this.userFeedUpdateSource = builder.userFeedUpdateSource;
        this.listingAddedDate = builder.listingAddedDate;
        this.homeCardIndex = builder.homeCardIndex;
        this.mlsId = builder.mlsId;
        this.mlsLogoFilename = builder.mlsLogoFilename;
        this.mobileConfigV2 = builder.mobileConfigV2;
        this.isRental = builder.isRental;
        this.sqFtRange = builder.sqFtRange;
        this.rentalsId = builder.rentalsId;
        this.buildingName = builder.buildingName;

        this.home = builder.home;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setLastPhotoIndex(int lastPhotoIndex) {
        this.lastPhotoIndex = lastPhotoIndex;
    }

    public int getLastPhotoIndex() {
        return lastPhotoIndex;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public boolean isDisabled() {
        return disabled;
    }

    /**
     * A null id becomes -1, so the result is never null. The ternary unboxes to long and boxes the
     * result again, and the null branch never unboxes. For example, a card built without
     * setLoginGroupId returns -1L.
     */
    public Long getLoginGroupId() {
        return loginGroupId != null ? loginGroupId : -1;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this card's conversation.
     */
    public List<PropertyCommentViewModel> getConversation() {
        return conversation;
    }

    public void setConversation(List<PropertyCommentViewModel> conversation) {
        this.conversation = conversation;
    }

    public String getCobuyerName() {
        return this.cobuyerName;
    }

    public boolean getCobuyerFaved() {
        return this.cobuyerFaved;
    }

    public int getNumComments() {
        return numComments;
    }

    /**
     * Set independently of the conversation list; nothing here keeps the count equal to
     * conversation.size().
     */
    public void setNumComments(int numComments) {
        this.numComments = numComments;
    }

    public void setFavorited(boolean favorited) {
        this.favorited = favorited;
    }

    public void setShortlisted(boolean shortlisted) {
        isShortlisted = shortlisted;
    }

    public boolean isFavorited() {
        return favorited;
    }

    /**
     * True only when both flags are set. For example, setShortlisted(true) with favorited false
     * gives false. Calling setFavorited(false) hides a shortlist without clearing isShortlisted,
     * so favoriting again brings the shortlist back.
     */
    public boolean isShortlisted() {
        return favorited && isShortlisted;
    }

    public long getPropertyId() {
        return propertyId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getRentalsId() {
        return rentalsId;
    }

    public CountryCode getCountryCode() {
        return countryCode;
    }

    public String getUrl() {
        return url;
    }

    public long getListingType() {
        return listingType;
    }

    public long getBusinessMarketId() {
        return businessMarketId;
    }

    public Long getListingId() {
        return listingId;
    }

    public String getBeds() {
        return beds;
    }

    public String getBaths() {
        return baths;
    }

    public DisplayLevelValue<Long> getSqFt() {
        return sqFt;
    }

    public Date getHotnessDate() {
        return hotnessDate;
    }

    public String getPrice() {
        return price;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public String getAddress() {
        return address;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getCityZip() {
        return cityZip;
    }

    public String getAttributionInfo() {
        return attributionInfo;
    }

    public Distance getDistance() {
        return distance;
    }

    public String getNote() {
        return note;
    }

    public Date getLastSaleDate() {
        return lastSaleDate;
    }

    public boolean isActivish() {
        return isActivish;
    }

    public boolean isAvmProperty() {
        return isAvmProperty;
    }

    public List<SashData> getSashDatas() {
        return sashDatas;
    }

    /**
     * False for a null list, an empty list, or a first entry of SashType.NONE. Example: [NONE, X]
     * gives false here but true from hasSecondarySash.
     */
    public boolean hasPrimarySash() {
        return sashDatas != null
            && sashDatas.size() >= 1
            && sashDatas.get(0).getSashType() != SashType.NONE;
    }

    /**
     * Looks only at entry 1 and does not depend on entry 0. It needs at least two entries; a
     * one-entry list gives false.
     */
    public boolean hasSecondarySash() {
        return sashDatas != null
            && sashDatas.size() >= 2
            && sashDatas.get(1).getSashType() != SashType.NONE;
    }

    public boolean isRedfinListingAgent() {
        return redfinListingAgent;
    }

    public boolean hasNoMLS() {
        return hasNoMLS;
    }

    /**
     * Picks the palette colour for the first sash's type combined with the listing-agent flag, and
     * falls back to SashType.NONE when the list is null or empty. A first entry whose type is NONE
     * therefore gets the same colour as an empty list, though it still goes through the first
     * branch.
     */
    public int getHomeIconBackgroundColorId() {
        if (sashDatas != null && sashDatas.size() > 0) {
            return SashColorPaletteKt.getBackgroundColor(sashDatas.get(0).getSashType(), redfinListingAgent);
        }
        return SashColorPaletteKt.getBackgroundColor(SashType.NONE, redfinListingAgent);
    }

    public int getHomeIconResourceId() {
        return homeIconResourceId;
    }

    public PropertyTypeIndicator getPropertyTypeIndicator() {
        return propertyTypeIndicator;
    }

    public boolean getIsSearchResult() {
        return isSearchResult;
    }

    public int getHomeIconBadgeResourceId() {
        return homeIconBadgeResourceId;
    }

    public String getUserPhotoUrl() {
        return userPhotoUrl;
    }

    public int getNumUserPhotos() {
        return numUserPhotos;
    }

    public NoPhotoType getNoPhotoType() {
        return noPhotoType;
    }

    public boolean getShowTourButton() {
        return showTourButton;
    }

    /**
     * Paired with setImpressionTracked below; the card stores the flag, and nothing in this class
     * sets it to true on its own.
     */
    public boolean getImpressionTracked() {
        return impressionTracked;
    }

    public boolean getAddressIsUndisclosed() {
        return addressIsUndisclosed;
    }

    public boolean hideLastSalePrice() {
        return hideLastSalePrice;
    }

    public void setImpressionTracked(boolean impressionTracked) {
        this.impressionTracked = impressionTracked;
    }

    /**
     * Returns the stored list by reference; setPhotoUrls replaces it as a whole.
     */
    public List<DisplayLevelValue<String>> getPhotoUrls() {
        return photoUrls;
    }

    public void setPhotoUrls(List<DisplayLevelValue<String>> photoUrls) {
        this.photoUrls = photoUrls;
    }

    public String getMarketName() {
        return marketName;
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }

    public UserFeedUpdateSource getUserFeedUpdateSource() {
        return userFeedUpdateSource;
    }

    public void setUserFeedUpdateSource(UserFeedUpdateSource userFeedUpdateSource) {
        this.userFeedUpdateSource = userFeedUpdateSource;
    }

    public Date getListingAddedDate() {
        return listingAddedDate;
    }

    public String getHomeCardIndex() {
        return homeCardIndex;
    }

    /**
     * The index is kept as a String, exactly as given, with no parsing or range check.
     */
    public void setHomeCardIndex(String index) {
        this.homeCardIndex = index;
    }

    public String getMlsId() {
        return mlsId;
    }

    public String getMlsLogoFilename() {
        return mlsLogoFilename;
    }

    public boolean isRental() {
        return isRental;
    }

    /**
     * Maps a null range to an empty string, so callers can use the result without a null check.
     */
    public String getSqFtRange() {
        return sqFtRange == null ? "" : sqFtRange;
    }

    public MobileConfigV2 getMobileConfigV2() {
        return mobileConfigV2;
    }

    /**
     * Lets a configuration be attached or replaced after the card has been built, since the field
     * is not final.
     */
    public void setMobileConfigV2(MobileConfigV2 mobileConfigV2) {
        this.mobileConfigV2 = mobileConfigV2;
    }

    public IHome getHome() {
        return home;
    }

    /**
     * Mutable builder whose setters each store one value and return this for chaining. Values left
     * unset keep their initial values: null for objects, false or 0 for primitives, and -1 for the
     * home icon and badge resource ids. The builder can be reused, and each build() call produces
     * a new card that shares the builder's current object references.
     */
    public static class Builder {
        private long propertyId;
        private String rentalsId;
        private String buildingName;
        private Long listingId;
        private String beds;
        private String baths;
        private DisplayLevelValue<Long> sqFt;
        private String sqFtRange;
        private String price;
        private String oldPrice;
        private String address;
        private Double latitude;
        private Double longitude;
        private String cityZip;
        private String attributionInfo;
        private Distance distance;
        private String note;
        private Date lastSaleDate;
        private boolean isActivish;
        private boolean isAvmProperty;
        private boolean favorited;
        private boolean isShortlisted;
        private int numComments;
        private Long loginGroupId;
        private String cobuyerName;
        private boolean cobuyerFaved;
        private List<PropertyCommentViewModel> conversation;
        private CountryCode countryCode;
        private String url;
        private long listingType;
        private long businessMarketId;
        private List<SashData> sashTypes;
        private boolean redfinListingAgent;
        private final int sashResourceId = -1;
        private final int homeIconBackgroundResourceId = -1;
        /**
         * -1 is the value a card reports through getHomeIconResourceId when no icon was set.
         */
        private int homeIconResourceId = -1;
        private PropertyTypeIndicator propertyTypeIndicator = null;
        private boolean isSearchResult;
        /**
         * Like the home icon id, this stays -1 unless setHomeIconBadgeResourceId is called.
         */
        private int homeIconBadgeResourceId = -1;
        private String userPhotoUrl;
        private int numUserPhotos = 0;
        private int noPhotoResourceId;
        private NoPhotoType noPhotoType;
        private Date hotnessDate;
        private boolean showTourButton;
        private boolean addressIsUndisclosed;
        private boolean hideLastSalePrice;
        private boolean hasNoMLS = false;
        private List<DisplayLevelValue<String>> photoUrls;
        private String marketName;
        private UserFeedUpdateSource userFeedUpdateSource;
        private Date listingAddedDate;
        private String homeCardIndex;
        private String mlsId;
        private String mlsLogoFilename;
        private MobileConfigV2 mobileConfigV2;
        private boolean isRental;

        private IHome home;

        public Builder() {
        }

        /**
         * Performs no validation; a card built from an empty builder has propertyId 0, null
         * strings and null lists.
         */
        public HomeCardData build() {
            return new HomeCardData(this);
        }

        public HomeCardData.Builder setPropertyId(long propertyId) {
            this.propertyId = propertyId;
            return this;
        }

        public HomeCardData.Builder setRentalsId(String rentalsId) {
            this.rentalsId = rentalsId;
            return this;
        }

        public HomeCardData.Builder setListingId(Long listingId) {
            this.listingId = listingId;
            return this;
        }

        public HomeCardData.Builder setBeds(String beds) {
            this.beds = beds;
            return this;
        }

        public HomeCardData.Builder setBaths(String baths) {
            this.baths = baths;
            return this;
        }

        public HomeCardData.Builder setSqFt(DisplayLevelValue<Long> sqFt) {
            this.sqFt = sqFt;
            return this;
        }

        public HomeCardData.Builder setPrice(String price) {
            this.price = price;
            return this;
        }

        public HomeCardData.Builder setOldPrice(String oldPrice) {
            this.oldPrice = oldPrice;
            return this;
        }

        public HomeCardData.Builder setAddress(String address) {
            this.address = address;
            return this;
        }

        public HomeCardData.Builder setLatitude(Double latitude) {
            this.latitude = latitude;
            return this;
        }

        public HomeCardData.Builder setLongitude(Double longitude) {
            this.longitude = longitude;
            return this;
        }

        public HomeCardData.Builder setCityZip(String cityZip) {
            this.cityZip = cityZip;
            return this;
        }

        public HomeCardData.Builder setAttributionInfo(String attributionInfo) {
            this.attributionInfo = attributionInfo;
            return this;
        }

        public HomeCardData.Builder setDistance(Distance distance) {
            this.distance = distance;
            return this;
        }

        /**
         * The card reads entry 0 as the primary sash and entry 1 as the secondary one, so the
         * order of this list matters. Null is accepted and the sash getters treat it as having no
         * sashes.
         */
        public HomeCardData.Builder setSashTypes(List<SashData> sashTypes) {
            this.sashTypes = sashTypes;
            return this;
        }

        public HomeCardData.Builder setRedfinListingAgent(boolean redfinListingAgent) {
            this.redfinListingAgent = redfinListingAgent;
            return this;
        }

        public HomeCardData.Builder setHasNoMLS(boolean hasNoMLS) {
            this.hasNoMLS = hasNoMLS;
            return this;
        }

        public HomeCardData.Builder setHomeIconResourceId(int homeIconResourceId) {
            this.homeIconResourceId = homeIconResourceId;
            return this;
        }

        public HomeCardData.Builder setPropertyTypeIndicator(PropertyTypeIndicator propertyTypeIndicator) {
            this.propertyTypeIndicator = propertyTypeIndicator;
            return this;
        }

        public HomeCardData.Builder setIsSearchResult(boolean isSearchResult) {
            this.isSearchResult = isSearchResult;
            return this;
        }

        public HomeCardData.Builder setHomeIconBadgeResourceId(int homeIconBadgeResourceId) {
            this.homeIconBadgeResourceId = homeIconBadgeResourceId;
            return this;
        }

        public HomeCardData.Builder setUserPhotoUrl(String userPhotoUrl) {
            this.userPhotoUrl = userPhotoUrl;
            return this;
        }

        public HomeCardData.Builder setNumUserPhotos(int numUserPhotos) {
            this.numUserPhotos = numUserPhotos;
            return this;
        }

        public HomeCardData.Builder setNoPhotoType(NoPhotoType noPhotoType) {
            this.noPhotoType = noPhotoType;
            return this;
        }

        /**
         * Null is accepted; the built card reports it as -1 through getLoginGroupId.
         */
        public HomeCardData.Builder setLoginGroupId(Long loginGroupId) {
            this.loginGroupId = loginGroupId;
            return this;
        }

        public HomeCardData.Builder setConversation(List<PropertyCommentViewModel> conversation) {
            this.conversation = conversation;
            return this;
        }

        public HomeCardData.Builder setCobuyerName(String cobuyerName) {
            this.cobuyerName = cobuyerName;
            return this;
        }

        /**
         * The boxed argument is unboxed into a primitive field, so passing null throws
         * NullPointerException here.
         */
        public HomeCardData.Builder setCobuyerFaved(Boolean cobuyerFaved) {
            this.cobuyerFaved = cobuyerFaved;
            return this;
        }

        public HomeCardData.Builder setNote(String note) {
            this.note = note;
            return this;
        }

        public HomeCardData.Builder setLastSaleDate(Date lastSaleDate) {
            this.lastSaleDate = lastSaleDate;
            return this;
        }

        public HomeCardData.Builder setIsActivish(boolean isActivish) {
            this.isActivish = isActivish;
            return this;
        }

        public HomeCardData.Builder setIsAvmProperty(boolean isAvmProperty) {
            this.isAvmProperty = isAvmProperty;
            return this;
        }

        public HomeCardData.Builder setFavorited(boolean favorited) {
            this.favorited = favorited;
            return this;
        }

        /**
         * Has visible effect only when favorited is also true, because
         * HomeCardData.isShortlisted() combines both flags.
         */
        public HomeCardData.Builder setShortlisted(boolean shortlisted) {
            this.isShortlisted = shortlisted;
            return this;
        }

        public HomeCardData.Builder setHotnessDate(Date hotnessDate) {
            this.hotnessDate = hotnessDate;
            return this;
        }

        public HomeCardData.Builder setShowTourButton(boolean showTourButton) {
            this.showTourButton = showTourButton;
            return this;
        }

        public HomeCardData.Builder setAddressIsUndisclosed(boolean addressIsUndisclosed) {
            this.addressIsUndisclosed = addressIsUndisclosed;
            return this;
        }

        public HomeCardData.Builder setHideLastSalePrice(boolean hideLastSalePrice) {
            this.hideLastSalePrice = hideLastSalePrice;
            return this;
        }

        /**
         * Stored by reference and handed to the card as the same list object.
         */
        public HomeCardData.Builder setPhotoUrls(List<DisplayLevelValue<String>> photoUrls) {
            this.photoUrls = photoUrls;
            return this;
        }

        public HomeCardData.Builder setMarketName(String marketName) {
            this.marketName = marketName;
            return this;
        }

        public HomeCardData.Builder setUserFeedUpdateSource(UserFeedUpdateSource userFeedUpdateSource) {
            this.userFeedUpdateSource = userFeedUpdateSource;
            return this;
        }

        public HomeCardData.Builder setListingAddedDate(Date listingAddedDate) {
            this.listingAddedDate = listingAddedDate;
            return this;
        }

        public HomeCardData.Builder setHomeCardIndex(String homeCardIndex) {
            this.homeCardIndex = homeCardIndex;
            return this;
        }

        public HomeCardData.Builder setNumComments(int numComments) {
            this.numComments = numComments;
            return this;
        }

        public HomeCardData.Builder setMlsId(String mlsId) {
            this.mlsId = mlsId;
            return this;
        }

        public HomeCardData.Builder setMlsLogoFilename(String mlsLogoFilename) {
            this.mlsLogoFilename = mlsLogoFilename;
            return this;
        }

        public HomeCardData.Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public HomeCardData.Builder setCountryCode(CountryCode countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        public HomeCardData.Builder setListingType(long listingType) {
            this.listingType = listingType;
            return this;
        }

        public HomeCardData.Builder setBusinessMarketId(long businessMarketId) {
            this.businessMarketId = businessMarketId;
            return this;
        }

        public HomeCardData.Builder setIsRental(boolean isRental) {
            this.isRental = isRental;
            return this;
        }

        /**
         * Null is allowed; the card's getter turns it into an empty string.
         */
        public HomeCardData.Builder setSqFtRange(String sqFtRange) {
            this.sqFtRange = sqFtRange;
            return this;
        }

        public HomeCardData.Builder setBuildingName(String buildingName) {
            this.buildingName = buildingName;
            return this;
        }

        public HomeCardData.Builder setMobileConfigV2(MobileConfigV2 mobileConfigV2) {
            this.mobileConfigV2 = mobileConfigV2;
            return this;
        }

        /**
         * Stores the home object that the card exposes through getHome; like the other setters, it
         * returns this builder for chaining.
         */
        public Builder setHome(IHome home) {
            this.home = home;
            return this;
        }
    }
}
