/*
 * Holds everything a home card needs to show one property: identity numbers, listing facts as
 * display strings, location, sashes, photos, comments and several rental flags. Cards are made
 * from the nested Builder. Its build call passes the builder to the package-private constructor,
 * which copies each builder field once. Most listing facts are final after that. Card state can
 * still change through setters as the card is used: the checked, favorited, shortlisted and
 * disabled flags, the last photo position, the comment count, the impression flag, the photo list
 * and the key facts. A few getters derive their answer instead of returning a field as stored: the
 * shortlist state, the two sash checks, the icon background color, the login group id and the
 * square-foot range.
 */
package com.garraro.android.core.model.homes;

import com.garraro.android.core.feature.multisteptourcheckout.rentals.uiModels.PropertyTypeIndicator;
import com.garraro.android.core.mobileConfig.MobileConfigV2;
import com.garraro.android.core.model.CountryCode;
import com.garraro.android.core.model.DisplayLevelValue;
import com.garraro.android.core.model.Distance;
import com.garraro.android.core.model.NoPhotoType;
import com.garraro.android.core.model.newHomesForYou.UserFeedUpdateSource;
import com.garraro.android.core.model.sharedSearch.PropertyCommentViewModel;
import com.garraro.android.core.view.homecard.SashColorPaletteKt;
import com.garraro.android.domain.model.home.SashData;
import com.garraro.android.domain.model.home.SashType;

import java.io.Serializable;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Implements Serializable, so serializing a card writes every non-transient field, including the
 * lists, the config object and the IHome reference. Each object actually stored in those fields
 * must itself be serializable at runtime, or writing fails with NotSerializableException.
 */
public class HomeCardData implements Serializable {
    /**
     * Shared upper count for key facts. Nothing in this class trims a list to this size, and
     * setKeyFacts stores a list of any length.
     */
    public static final int MAX_KEY_FACTS = 3;
    private final boolean addressIsUndisclosed;
    private final boolean hideLastSalePrice;
    private final String address;
    private String attributionInfo;
    /**
     * Boxed so that a missing coordinate stays null instead of becoming 0.0, which is a real
     * position; the same holds for longitude below.
     */
    private final Double latitude;
    private final Double longitude;
    private final Date lastSaleDate;
    private final Date listingAddedDate;
    private final String baths;
    private final String beds;
    private final String buildingName;
    /**
     * Not final, unlike most listing facts, because setCityZip can replace it after the card is
     * built; attributionInfo above is mutable for the same reason.
     */
    private String cityZip;
    private final String cobuyerName;
    private final String mlsId;
    private final String mlsLogoFilename;
    private final String note;
    private final String oldPrice;
    private final String price;
    private final String rentalsId;
    private final String sqFtRange;
    private final String url;
    private final Date hotnessDate;
    private final DisplayLevelValue<Long> sqFt;
    private final Distance distance;
    private final Long listingId;
    /**
     * May be null when the builder never received an id; getLoginGroupId hides that null from
     * callers.
     */
    private final Long loginGroupId;
    private final NoPhotoType noPhotoType;
    private final boolean cobuyerFaved;
    private final boolean isActivish;
    private final boolean isAvmProperty;
    private final boolean isSearchListHomeCard;
    private final boolean hasNoMLS;
    private final boolean redfinListingAgent;
    private final boolean showTourButton;
    private final CountryCode countryCode;
    /**
     * Both resource ids come from the builder, where they start at -1. A card built without their
     * setters reports -1.
     */
    private final int homeIconBadgeResourceId;
    private final int homeIconResourceId;
    private final long propertyId;
    private final int numUserPhotos;
    /**
     * The mutable flags from here down are not all filled by the constructor. The checked and
     * disabled flags start false and lastPhotoIndex starts at 0.
     */
    private boolean checked;
    private boolean favorited;
    /**
     * Raw stored flag. isShortlisted() combines it with favorited, so this value alone does not
     * decide what callers see.
     */
    private boolean isShortlisted;
    private boolean isRental;
    private boolean disabled;
    private int lastPhotoIndex;
    private int numComments;
    private long listingType;
    private long businessMarketId;
    private final PropertyTypeIndicator propertyTypeIndicator;
    private final String userPhotoUrl;
    /**
     * Order carries meaning: index 0 is read as the primary sash and index 1 as the secondary sash
     * by the checks and the icon color lookup.
     */
    private List<SashData> sashDatas;
    private List<PropertyCommentViewModel> conversation;
    /**
     * Starts false on every new card and changes only through setImpressionTracked.
     */
    private boolean impressionTracked;
    private List<DisplayLevelValue<String>> photoUrls;
    private String marketName;
    private UserFeedUpdateSource userFeedUpdateSource;
    private String homeCardIndex;
    private MobileConfigV2 mobileConfigV2;
    /**
     * These wrapper Booleans stay null when the matching builder setter is never called. Their
     * getters return that null, so unboxing the result in an if or a boolean variable throws
     * NullPointerException.
     */
    private Boolean isTotalPrice;
    private Boolean isInTotalPriceState;
    private Boolean isRentalFeesBouncerOn;
    private Boolean isCentauriListing;
    private Boolean isIncomeRestricted;
    private Boolean isSeniorLiving;
    private Boolean isStudentHousing;
    private Boolean isMilitaryHousing;
    /**
     * Never null. It starts as the shared empty list, the builder has no key facts, and
     * setKeyFacts turns null into the empty list again.
     */
    private List<String> keyFacts = Collections.emptyList();

    private IHome home;

    /**
     * Copies each builder field one to one. List and object references are stored as given rather
     * than copied, so a list passed to the builder and changed later changes on the card too. Two
     * fields are renamed on the way: the builder's isSearchResult becomes isSearchListHomeCard,
     * and sashTypes becomes sashDatas. Checked, disabled and lastPhotoIndex are not taken from the
     * builder and keep false, false and 0. keyFacts keeps its empty-list initializer.
     */
    HomeCardData(Builder builder) {
        propertyId = builder.propertyId;
        rentalsId = builder.rentalsId;
        listingId = builder.listingId;
        beds = builder.beds;
        baths = builder.baths;
        sqFt = builder.sqFt;
        price = builder.price;
        oldPrice = builder.oldPrice;
        address = builder.address;
        latitude = builder.latitude;
        longitude = builder.longitude;
        cityZip = builder.cityZip;
        attributionInfo = builder.attributionInfo;
        distance = builder.distance;
        note = builder.note;
        lastSaleDate = builder.lastSaleDate;
        isActivish = builder.isActivish;
        isAvmProperty = builder.isAvmProperty;
        favorited = builder.favorited;
        isShortlisted = builder.isShortlisted;
        loginGroupId = builder.loginGroupId;
        cobuyerName = builder.cobuyerName;
        cobuyerFaved = builder.cobuyerFaved;
        conversation = builder.conversation;
        numComments = builder.numComments;
        countryCode = builder.countryCode;
        url = builder.url;
        listingType = builder.listingType;
        businessMarketId = builder.businessMarketId;
        homeIconResourceId = builder.homeIconResourceId;
        propertyTypeIndicator = builder.propertyTypeIndicator;
        isSearchListHomeCard = builder.isSearchResult;
        homeIconBadgeResourceId = builder.homeIconBadgeResourceId;
        userPhotoUrl = builder.userPhotoUrl;
        numUserPhotos = builder.numUserPhotos;
        noPhotoType = builder.noPhotoType;
        hotnessDate = builder.hotnessDate;
        sashDatas = builder.sashTypes;
        redfinListingAgent = builder.redfinListingAgent;
        hasNoMLS = builder.hasNoMLS;
        showTourButton = builder.showTourButton;
        addressIsUndisclosed = builder.addressIsUndisclosed;
        // Assigned even though the builder has no such field, so every newly built card begins
        // with no impression recorded.
        impressionTracked = false;
        hideLastSalePrice = builder.hideLastSalePrice;
        photoUrls = builder.photoUrls;
        marketName = builder.marketName;
        userFeedUpdateSource = builder.userFeedUpdateSource;
        listingAddedDate = builder.listingAddedDate;
        homeCardIndex = builder.homeCardIndex;
        mlsId = builder.mlsId;
        mlsLogoFilename = builder.mlsLogoFilename;
        mobileConfigV2 = builder.mobileConfigV2;
        isRental = builder.isRental;
        sqFtRange = builder.sqFtRange;
        buildingName = builder.buildingName;
        isTotalPrice = builder.isTotalPrice;
        isRentalFeesBouncerOn = builder.isRentalFeesBouncerOn;
        isInTotalPriceState = builder.isInTotalPriceState;
        isIncomeRestricted = builder.isIncomeRestricted;
        isSeniorLiving = builder.isSeniorLiving;
        isStudentHousing = builder.isStudentHousing;
        isMilitaryHousing = builder.isMilitaryHousing;
        isCentauriListing = builder.isCentauriListing;
        home = builder.home;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Stores any int as given, with no bounds check against the size of photoUrls, so negative or
     * past-the-end positions are kept too.
     */
    public void setLastPhotoIndex(int position) {
        lastPhotoIndex = position;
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
     * Maps a missing id to -1 so callers always get a non-null Long. A card built without
     * setLoginGroupId returns -1, and a stored id of -1 reads the same, so the two cases cannot be
     * told apart here.
     */
    public Long getLoginGroupId() {
        return loginGroupId != null ? loginGroupId : -1L;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes the card's
     * conversation directly.
     */
    public List<PropertyCommentViewModel> getConversation() {
        return conversation;
    }

    /**
     * Replaces the reference only. numComments is a separate field and is not updated to match the
     * new list's size.
     */
    public void setConversation(List<PropertyCommentViewModel> conversation) {
        this.conversation = conversation;
    }

    public String getCobuyerName() {
        return cobuyerName;
    }

    public boolean getCobuyerFaved() {
        return cobuyerFaved;
    }

    public int getNumComments() {
        return numComments;
    }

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
     * Reports shortlisted only while the card is also favorited. With favorited false and the
     * stored flag true this returns false. Calling setFavorited(false) therefore hides the
     * shortlist without clearing the stored flag, and a later setFavorited(true) makes it visible
     * again.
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

    /**
     * Returns the boxed value as stored, so null means the builder was never given this flag; the
     * three housing getters below behave the same way.
     */
    public Boolean isIncomeRestricted() {
        return isIncomeRestricted;
    }

    public Boolean isSeniorLiving() {
        return isSeniorLiving;
    }

    public Boolean isStudentHousing() {
        return isStudentHousing;
    }

    public Boolean isMilitaryHousing() {
        return isMilitaryHousing;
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

    public void setAttributionInfo(String attributionInfo) {
        this.attributionInfo = attributionInfo;
    }

    /**
     * Replaces the value taken from the builder; no formatting or null check is applied.
     */
    public void setCityZip(String cityZip) {
        this.cityZip = cityZip;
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

    /**
     * May return null when the builder never received a sash list. Callers should check for null,
     * as the sash helpers below do.
     */
    public List<SashData> getSashDatas() {
        return sashDatas;
    }

    /**
     * True only when the list exists, has at least one entry and that first entry's type is not
     * NONE. A null list, an empty list and a list starting with NONE all give false.
     */
    public boolean hasPrimarySash() {
        return sashDatas != null && sashDatas.size() >= 1 && sashDatas.get(0).getSashType() != SashType.NONE;
    }

    /**
     * Checks index 1 on its own, independently of the first entry. A list [NONE, X], where X is
     * any type other than NONE, gives false from hasPrimarySash and true here. A one-entry list
     * always gives false.
     */
    public boolean hasSecondarySash() {
        return sashDatas != null && sashDatas.size() >= 2 && sashDatas.get(1).getSashType() != SashType.NONE;
    }

    public boolean isRedfinListingAgent() {
        return redfinListingAgent;
    }

    public boolean hasNoMLS() {
        return hasNoMLS;
    }

    /**
     * Takes the color only from the first sash: its type, the listing-agent flag and that sash's
     * isKey flag decide the result. With a null or empty list the lookup still runs, with
     * SashType.NONE and isKey false, so a color id comes back in every case. A first entry whose
     * type is NONE still goes through the first branch and passes its own isKey flag rather than
     * false.
     */
    public int getHomeIconBackgroundColorId() {
        if (sashDatas != null && sashDatas.size() > 0) {
            SashData primarySash = sashDatas.get(0);
            return SashColorPaletteKt.getBackgroundColor(primarySash.getSashType(), isRedfinListingAgent(), primarySash.isKey());
        }
        return SashColorPaletteKt.getBackgroundColor(SashType.NONE, redfinListingAgent, false);
    }

    public int getHomeIconResourceId() {
        return homeIconResourceId;
    }

    public PropertyTypeIndicator getPropertyTypeIndicator() {
        return propertyTypeIndicator;
    }

    /**
     * Carries the value the builder stored through setIsSearchResult; the name changes between the
     * builder and the card.
     */
    public boolean getIsSearchListHomeCard() {
        return isSearchListHomeCard;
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

    public boolean getImpressionTracked() {
        return impressionTracked;
    }

    public boolean getAddressIsUndisclosed() {
        return addressIsUndisclosed;
    }

    public boolean hideLastSalePrice() {
        return hideLastSalePrice;
    }

    /**
     * Lets the caller record that an impression for this card has been logged;
     * getImpressionTracked reads it back.
     */
    public void setImpressionTracked(boolean impressionTracked) {
        this.impressionTracked = impressionTracked;
    }

    public List<DisplayLevelValue<String>> getPhotoUrls() {
        return photoUrls;
    }

    /**
     * Swaps the list reference only. lastPhotoIndex is left as it was, so after a shorter list is
     * set it can point past the new end.
     */
    public void setPhotoUrls(List<DisplayLevelValue<String>> photoUrls) {
        this.photoUrls = photoUrls;
    }

    public String getMarketName() {
        return marketName;
    }

    /**
     * Like the other setters for display text here, stores the value as given with no null check.
     */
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

    public void setHomeCardIndex(String homeCardIndex) {
        this.homeCardIndex = homeCardIndex;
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
     * Substitutes an empty string for null, so callers of this getter never receive null even when
     * the builder had no range.
     */
    public String getSqFtRange() {
        return sqFtRange == null ? "" : sqFtRange;
    }

    public MobileConfigV2 getMobileConfigV2() {
        return mobileConfigV2;
    }

    public void setMobileConfigV2(MobileConfigV2 mobileConfigV2) {
        this.mobileConfigV2 = mobileConfigV2;
    }

    /**
     * Returns the boxed value as stored. null means unset and must be checked before unboxing; the
     * next two getters behave the same way.
     */
    public Boolean isTotalPrice() {
        return isTotalPrice;
    }

    public Boolean isInTotalPriceState() {
        return isInTotalPriceState;
    }

    public Boolean isRentalFeesBouncerOn() {
        return isRentalFeesBouncerOn;
    }

    public Boolean getIsCentauriListing() {
        return isCentauriListing;
    }

    /**
     * Stores the Boolean as given, null included. getIsCentauriListing returns exactly what was
     * last set here or in the builder.
     */
    public void setIsCentauriListing(Boolean isCentauriEnabled) {
        this.isCentauriListing = isCentauriEnabled;
    }

    /**
     * Returns the IHome reference handed to the builder, or null when setHome was never called.
     */
    public IHome getHome() {
        return home;
    }

    public List<String> getKeyFacts() {
        return keyFacts;
    }

    /**
     * Turns null into the empty list so getKeyFacts never returns null. A non-null list is stored
     * by reference at whatever length it has.
     */
    public void setKeyFacts(List<String> keyFacts) {
        this.keyFacts = keyFacts == null ? Collections.emptyList() : keyFacts;
    }

    /**
     * Collects values through chained setters that each return this, then build turns them into a
     * card. Unset fields keep Java defaults (false, 0, null), except homeIconResourceId and
     * homeIconBadgeResourceId, which start at -1. numUserPhotos and hasNoMLS are set to 0 and
     * false explicitly, which equals their defaults.
     */
    public static class Builder {

        private final int sashResourceId = -1;
        private final int homeIconBackgroundResourceId = -1;

        private int numUserPhotos = 0;
        private long propertyId;
        private long listingType;
        private long businessMarketId;
        private boolean favorited;
        private boolean isShortlisted;
        private boolean isRental;
        private boolean isSearchResult;
        private boolean cobuyerFaved;
        private boolean redfinListingAgent;
        private boolean hasNoMLS = false;
        private boolean showTourButton;
        private boolean addressIsUndisclosed;
        private boolean hideLastSalePrice;
        private boolean isActivish;
        private boolean isAvmProperty;
        private int numComments;
        private int noPhotoResourceId;

        private String rentalsId;
        private String userPhotoUrl;
        private String beds;
        private String baths;
        private DisplayLevelValue<Long> sqFt;
        private String sqFtRange;
        private String buildingName;
        private Date hotnessDate;
        private String price;
        private String oldPrice;
        private String address;
        private Double latitude;
        private Double longitude;
        private String cityZip;
        private String attributionInfo;
        private Distance distance;
        /**
         * Named sashTypes here, but it holds SashData entries and becomes the card's sashDatas
         * list, where index 0 is primary and index 1 secondary.
         */
        private List<SashData> sashTypes;
        /**
         * The card reports -1 for this id whenever setHomeIconResourceId is never called; the
         * badge id two lines down works the same way.
         */
        private int homeIconResourceId = -1;
        private PropertyTypeIndicator propertyTypeIndicator = null;
        private int homeIconBadgeResourceId = -1;
        private Long listingId;
        private Long loginGroupId;
        private String cobuyerName;
        private List<PropertyCommentViewModel> conversation;
        private NoPhotoType noPhotoType;
        private String url;
        private String note;
        private Date lastSaleDate;
        private CountryCode countryCode;
        private List<DisplayLevelValue<String>> photoUrls;
        private String marketName;
        private UserFeedUpdateSource userFeedUpdateSource;
        private Date listingAddedDate;
        private String homeCardIndex;
        private String mlsId;
        private String mlsLogoFilename;
        private MobileConfigV2 mobileConfigV2;
        private Boolean isTotalPrice;
        private Boolean isInTotalPriceState;
        private Boolean isRentalFeesBouncerOn;
        private Boolean isIncomeRestricted;
        private Boolean isSeniorLiving;
        private Boolean isStudentHousing;
        private Boolean isMilitaryHousing;
        private Boolean isCentauriListing;
        private IHome home;

        /**
         * Each call makes a new card from the builder's current values. The builder stays usable
         * afterwards, and cards built from the same builder share the same list and object
         * references.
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
         * The order of the list matters: the card reads its first entry as the primary sash and
         * its second as the secondary sash, including for the icon background color.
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

        public HomeCardData.Builder setPropertyTypeIndicator(
                PropertyTypeIndicator propertyTypeIndicator
        ) {
            this.propertyTypeIndicator = propertyTypeIndicator;
            return this;
        }

        /**
         * Stored on the card as isSearchListHomeCard and read back through
         * getIsSearchListHomeCard.
         */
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
         * Accepts null. The card then stores null, and its getter reports -1 instead.
         */
        public HomeCardData.Builder setLoginGroupId(Long groupId) {
            loginGroupId = groupId;
            return this;
        }

        /**
         * The list is kept by reference on the built card, so later changes to it show through
         * getConversation.
         */
        public HomeCardData.Builder setConversation(List<PropertyCommentViewModel> conversation) {
            this.conversation = conversation;
            return this;
        }

        public HomeCardData.Builder setCobuyerName(String cobuyerName) {
            this.cobuyerName = cobuyerName;
            return this;
        }

        /**
         * Takes a Boolean but stores into a primitive boolean. Passing null throws
         * NullPointerException on this assignment, so only true or false may be given.
         */
        public HomeCardData.Builder setCobuyerFaved(Boolean cobuyerFaved) {
            this.cobuyerFaved = cobuyerFaved;
            return this;
        }

        public Builder setNote(String note) {
            this.note = note;
            return this;
        }

        public Builder setLastSaleDate(Date lastSaleDate) {
            this.lastSaleDate = lastSaleDate;
            return this;
        }

        public Builder setIsActivish(boolean activish) {
            isActivish = activish;
            return this;
        }

        public Builder setIsAvmProperty(boolean avmProperty) {
            isAvmProperty = avmProperty;
            return this;
        }

        public Builder setFavorited(boolean favorited) {
            this.favorited = favorited;
            return this;
        }

        /**
         * Sets the raw flag only. The built card reports shortlisted just when favorited is also
         * true, so setFavorited(true) is needed for this to show.
         */
        public Builder setShortlisted(boolean shortlisted) {
            isShortlisted = shortlisted;
            return this;
        }

        public Builder setHotnessDate(Date hotnessDate) {
            this.hotnessDate = hotnessDate;
            return this;
        }

        public Builder setShowTourButton(boolean showTourButton) {
            this.showTourButton = showTourButton;
            return this;
        }

        public Builder setAddressIsUndisclosed(boolean addressIsUndisclosed) {
            this.addressIsUndisclosed = addressIsUndisclosed;
            return this;
        }

        public Builder setHideLastSalePrice(boolean hideLastSalePrice) {
            this.hideLastSalePrice = hideLastSalePrice;
            return this;
        }

        /**
         * The list is shared with every card built afterwards from this builder, not copied.
         */
        public Builder setPhotoUrls(List<DisplayLevelValue<String>> photoUrls) {
            this.photoUrls = photoUrls;
            return this;
        }

        public Builder setMarketName(String marketName) {
            this.marketName = marketName;
            return this;
        }

        public Builder setUserFeedUpdateSource(UserFeedUpdateSource userFeedUpdateSource) {
            this.userFeedUpdateSource = userFeedUpdateSource;
            return this;
        }

        public Builder setListingAddedDate(Date listingAddedDate) {
            this.listingAddedDate = listingAddedDate;
            return this;
        }

        public Builder setHomeCardIndex(String homeCardIndex) {
            this.homeCardIndex = homeCardIndex;
            return this;
        }

        public Builder setNumComments(int numComments) {
            this.numComments = numComments;
            return this;
        }

        public Builder setMlsId(String mlsId) {
            this.mlsId = mlsId;
            return this;
        }

        public Builder setMlsLogoFilename(String mlsLogoFilename) {
            this.mlsLogoFilename = mlsLogoFilename;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setCountryCode(CountryCode countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        public Builder setListingType(long listingType) {
            this.listingType = listingType;
            return this;
        }

        public Builder setBusinessMarketId(long businessMarketId) {
            this.businessMarketId = businessMarketId;
            return this;
        }

        public Builder setIsRental(boolean isRental) {
            this.isRental = isRental;
            return this;
        }

        /**
         * Null is allowed. The built card's getSqFtRange turns it into an empty string.
         */
        public Builder setSqFtRange(String sqFtRange) {
            this.sqFtRange = sqFtRange;
            return this;
        }

        public Builder setBuildingName(String buildingName) {
            this.buildingName = buildingName;
            return this;
        }

        public Builder setMobileConfigV2(MobileConfigV2 mobileConfigV2) {
            this.mobileConfigV2 = mobileConfigV2;
            return this;
        }

        /**
         * Leaving this and the other wrapper Boolean setters uncalled keeps the value null on the
         * card, not false.
         */
        public Builder setIsTotalPrice(Boolean isTotalPrice) {
            this.isTotalPrice = isTotalPrice;
            return this;
        }

        public Builder setIsInTotalPriceState(Boolean isInTotalPriceState) {
            this.isInTotalPriceState = isInTotalPriceState;
            return this;
        }

        public Builder setIsRentalFeesBouncerOn(Boolean isRentalFeesBouncerOn) {
            this.isRentalFeesBouncerOn = isRentalFeesBouncerOn;
            return this;
        }

        public Builder setIsCentauriListing(Boolean isCentauriListing) {
            this.isCentauriListing = isCentauriListing;
            return this;
        }

        public Builder setIsIncomeRestricted(Boolean isIncomeRestricted) {
            this.isIncomeRestricted = isIncomeRestricted;
            return this;
        }

        public Builder setIsSeniorLiving(Boolean isSeniorLiving) {
            this.isSeniorLiving = isSeniorLiving;
            return this;
        }

        public Builder setIsStudentHousing(Boolean isStudentHousing) {
            this.isStudentHousing = isStudentHousing;
            return this;
        }

        public Builder setIsMilitaryHousing(Boolean isMilitaryHousing) {
            this.isMilitaryHousing = isMilitaryHousing;
            return this;
        }

        /**
         * Stores the reference as given. It is copied onto the card unchanged and returned by
         * getHome.
         */
        public Builder setHome(IHome home) {
            this.home = home;
            return this;
        }
    }
}
