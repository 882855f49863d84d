/*
 * Holds the fields a home card is drawn from. They are built either field by field through the
 * nested Builder or in one step by setFrom, which converts a core-layer card (text beds and baths,
 * wrapped square footage and photo URLs, a parallel no-photo enum) into this type's plain values.
 * build() hands the builder to the package-private constructor, which copies each field once. Most
 * copied fields are final, while checked, disabled and favorited stay mutable on the card.
 * getHomeIconBackgroundColorId derives the icon background color from the listing-agent flag and
 * the sash type each time it is read.
 */
package com.garraro.android.model;

import com.garraro.android.core.model.Distance;
import com.garraro.android.core.view.homecard.SashColorPaletteKt;
import com.garraro.android.domain.model.home.SashType;
import com.garraro.android.util.ImageAdapter.NoPhotoType;

import java.util.Date;

/**
 * Class for holding data required to render home cards.
 * 
 */
public class HomeCardData {

    /**
     * Each setter stores one value and returns this, so calls chain. Nothing is validated, and
     * fields never set keep their defaults: null objects, false, 0 user photos, and -1 for the
     * four resource ids.
     */
    public static class Builder {
        private long propertyId;
        private Integer beds;
        private Double baths;
        private Long sqFt;
        private String price;
        private String address;
        private String cityZip;
        private String mlsInfo;
        private Date lastSaleDate;
        private Distance distance;
        private String photoUrl;
        private String userPhotoUrl;
        private int numUserPhotos = 0;
        /**
         * A value of -1 is kept when no resource is set, and the constructor copies it unchanged,
         * so readers of the card see -1 for an unset sash, background, icon or badge resource.
         */
        private int sashResourceId = -1;
        private int homeIconBackgroundResourceId = -1;
        private int homeIconResourceId = -1;
        private int homeIconBadgeResourceId = -1;
        private int noPhotoResourceId;
        private boolean favorited;
        private boolean redfinListingAgent;
        private boolean useHorizontalSashes;
        private String note;
        private String openHouseDisplay;
        private String openHouseSashText;
        private Date hotnessDate;
        private NoPhotoType noPhotoType;
        private SashType sashType;
        private boolean hasNoMLS = false;

        /**
         * Each call makes a new card from the builder's current values, so the builder can be
         * changed and built again without altering cards already made. Date, Distance and the
         * other object fields are shared references rather than copies.
         */
        public HomeCardData build() {
            return new HomeCardData(this);
        }

        /**
         * The values of a card that the current SearchResultDisplayHelperUtil made for a home (the oldest
         * SearchResultDisplayUtil, which built this card from a home, is not in the build).
         */
        public Builder setFrom(com.garraro.android.core.model.homes.HomeCardData card) {
            // Fields with no counterpart on the core card are left as they were, so they can be
            // set before or after this call. These are mlsInfo, openHouseDisplay,
            // openHouseSashText, hasNoMLS and the deprecated resource ids.
            setPropertyId(card.getPropertyId());
            setBeds(wholeNumber(card.getBeds()));
            setBaths(number(card.getBaths()));
            // A missing square-footage wrapper gives null; otherwise the value comes from
            // getValueIfAccessible.
            Long sqFt = card.getSqFt() != null ? card.getSqFt().getValueIfAccessible() : null;
            setSqFt(sqFt);
            setPrice(card.getPrice());
            setAddress(card.getAddress());
            setCityZip(card.getCityZip());
            setDistance(card.getDistance());
            setLastSaleDate(card.getLastSaleDate());
            setHotnessDate(card.getHotnessDate());
            setFavorited(card.isFavorited());
            setRedfinListingAgent(card.isRedfinListingAgent());
            // Icon and badge ids pass through as given. The deprecated background resource id is
            // not set here and stays -1 on a fresh builder.
            setHomeIconResourceId(card.getHomeIconResourceId());
            setHomeIconBadgeResourceId(card.getHomeIconBadgeResourceId());
            setNote(card.getNote());
            setUserPhotoUrl(card.getUserPhotoUrl());
            setNumUserPhotos(card.getNumUserPhotos());
            // the oldest card shows a placeholder of the same kind when it has no photo
            NoPhotoType noPhotoType = NoPhotoType.NO_PHOTOS;
            // Maps across the two enum types by constant name. Names within an enum are unique, so
            // at most one constant matches. A null type, or a name with no match here, keeps
            // NO_PHOTOS, so setFrom always leaves a non-null noPhotoType.
            for (NoPhotoType type : NoPhotoType.values()) {
                if (card.getNoPhotoType() != null && type.name().equals(card.getNoPhotoType().name())) {
                    noPhotoType = type;
                }
            }
            setNoPhotoType(noPhotoType);
            // the current card's sashes are the current SashView's (the horizontal sashes of the oldest card)
            setUseHorizontalSashes(true);
            // Only the first sash decides the type. A null or empty list, or a null first entry,
            // leaves sashType unchanged, which is null on a fresh builder.
            if (card.getSashDatas() != null && !card.getSashDatas().isEmpty() && card.getSashDatas().get(0) != null) {
                setSashType(card.getSashDatas().get(0).getSashType());
            }
            // Only the first photo URL is taken, and later entries are dropped; the same null and
            // empty checks apply as for sashes.
            if (card.getPhotoUrls() != null && !card.getPhotoUrls().isEmpty() && card.getPhotoUrls().get(0) != null) {
                setPhotoUrl(card.getPhotoUrls().get(0).getValueIfAccessible());
            }
            // Returns the same builder, so a caller can chain more setters, such as setMlsInfo or
            // setHasNoMLS, before build.
            return this;
        }

        /**
         * Truncates toward zero through intValue rather than rounding, so "3" gives 3 and "3.9"
         * gives 3. Null and unparseable text come back from number as null and stay null.
         */
        private static Integer wholeNumber(String text) {
            Double value = number(text);
            return value != null ? Integer.valueOf(value.intValue()) : null;
        }

        /**
         * Strips thousands commas and surrounding whitespace before parsing, so "1,250 " gives
         * 1250.0 and "2.5" stays 2.5. Null input returns null. Text that Double.valueOf rejects
         * also returns null instead of throwing, so one bad field does not abort setFrom.
         */
        private static Double number(String text) {
            try {
                return text != null ? Double.valueOf(text.replace(",", "").trim()) : null;
            } catch (NumberFormatException e) {
                return null;
            }
        }

        public Builder setPropertyId(long propertyId) {
            this.propertyId = propertyId;
            return this;
        }

        public Builder setBeds(Integer beds) {
            this.beds = beds;
            return this;
        }

        public Builder setBaths(Double baths) {
            this.baths = baths;
            return this;
        }

        public Builder setSqFt(Long sqFt) {
            this.sqFt = sqFt;
            return this;
        }

        public Builder setPrice(String price) {
            this.price = price;
            return this;
        }

        public Builder setAddress(String address) {
            this.address = address;
            return this;
        }

        public Builder setCityZip(String cityZip) {
            this.cityZip = cityZip;
            return this;
        }

        public Builder setMlsInfo(String mlsInfo) {
            this.mlsInfo = mlsInfo;
            return this;
        }

        public Builder setDistance(Distance distance) {
            this.distance = distance;
            return this;
        }

        /**
         * The stored value is copied to the card, but getHomeIconBackgroundColorId never reads it;
         * that method works from the sash type instead.
         */
        @Deprecated
        public Builder setSashResourceId(int sashResourceId) {
            this.sashResourceId = sashResourceId;
            return this;
        }

        public Builder setSashType(SashType sashType) {
            this.sashType = sashType;
            return this;
        }

        public Builder setRedfinListingAgent(
                boolean redfinListingAgent) {
            this.redfinListingAgent = redfinListingAgent;
            return this;
        }

        public Builder setUseHorizontalSashes(
                boolean useHorizontalSashes) {
            this.useHorizontalSashes = useHorizontalSashes;
            return this;
        }

        public Builder setHasNoMLS(boolean hasNoMLS) {
            this.hasNoMLS = hasNoMLS;
            return this;
        }

        @Deprecated
        public Builder setHomeIconBackgroundResourceId(int homeIconBackgroundResourceId) {
            this.homeIconBackgroundResourceId = homeIconBackgroundResourceId;
            return this;
        }

        public Builder setHomeIconResourceId(int homeIconResourceId) {
            this.homeIconResourceId = homeIconResourceId;
            return this;
        }

        public Builder setHomeIconBadgeResourceId(int homeIconBadgeResourceId) {
            this.homeIconBadgeResourceId = homeIconBadgeResourceId;
            return this;
        }

        public Builder setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
            return this;
        }

        public Builder setUserPhotoUrl(String userPhotoUrl) {
            this.userPhotoUrl = userPhotoUrl;
            return this;
        }

        public Builder setNumUserPhotos(int numUserPhotos) {
            this.numUserPhotos = numUserPhotos;
            return this;
        }

        public Builder setNoPhotoType(NoPhotoType noPhotoType) {
            this.noPhotoType = noPhotoType;
            return this;
        }

        public Builder setNote(String note) {
            this.note = note;
            return this;
        }

        public Builder setOpenHouseDisplay(String openHouseDisplay) {
            this.openHouseDisplay = openHouseDisplay;
            return this;
        }

        public Builder setOpenHouseSashText(String openHouseSashText) {
            this.openHouseSashText = openHouseSashText;
            return this;
        }

        public Builder setLastSaleDate(Date lastSaleDate) {
            this.lastSaleDate = lastSaleDate;
            return this;
        }

        public Builder setFavorited(boolean favorited) {
            this.favorited = favorited;
            return this;
        }

        public Builder setHotnessDate(Date hotnessDate) {
            this.hotnessDate = hotnessDate;
            return this;
        }

    }

    /**
     * checked and disabled are not on the Builder. Every card starts with both false, and they
     * change only through their setters.
     */
    private boolean checked;
    private boolean disabled;
    private final long propertyId;
    private final Integer beds;
    private final Double baths;
    private final Long sqFt;
    private final String price;
    private final String address;
    private final String cityZip;
    private final String mlsInfo;
    private final Distance distance;
    private final String note;
    private final String openHouseDisplay;
    private final Date lastSaleDate;
    /**
     * Unlike most neighboring fields, this one is not final: it is seeded from the builder and can
     * later be changed with setFavorited.
     */
    private boolean favorited;
    private final int sashResourceId;
    private final int homeIconBackgroundResourceId;
    private final int homeIconResourceId;
    private final int homeIconBadgeResourceId;
    private final String photoUrl;
    private final String userPhotoUrl;
    private final int numUserPhotos;
    private final NoPhotoType noPhotoType;
    private final Date hotnessDate;
    private final boolean redfinListingAgent;
    private final boolean useHorizontalSashes;
    private final SashType sashType;
    private String openHouseSashText;
    private final boolean hasNoMLS;

    /**
     * Package-private, so code outside this package makes cards through Builder.build.
     */
    HomeCardData(Builder builder) {
        this.propertyId = builder.propertyId;
        this.beds = builder.beds;
        this.baths = builder.baths;
        this.sqFt = builder.sqFt;
        this.price = builder.price;
        this.address = builder.address;
        this.cityZip = builder.cityZip;
        this.mlsInfo = builder.mlsInfo;
        this.distance = builder.distance;
        this.note = builder.note;
        this.openHouseDisplay = builder.openHouseDisplay;
        this.lastSaleDate = builder.lastSaleDate;
        this.favorited = builder.favorited;
        this.sashResourceId = builder.sashResourceId;
        this.homeIconBackgroundResourceId = builder.homeIconBackgroundResourceId;
        this.homeIconResourceId = builder.homeIconResourceId;
        this.homeIconBadgeResourceId = builder.homeIconBadgeResourceId;
        this.photoUrl = builder.photoUrl;
        this.userPhotoUrl = builder.userPhotoUrl;
        this.numUserPhotos = builder.numUserPhotos;
        this.noPhotoType = builder.noPhotoType;
        this.hotnessDate = builder.hotnessDate;
        this.sashType = builder.sashType;
        this.redfinListingAgent = builder.redfinListingAgent;
        this.useHorizontalSashes = builder.useHorizontalSashes;
        this.openHouseSashText = builder.openHouseSashText;
        this.hasNoMLS = builder.hasNoMLS;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isChecked() {
        return this.checked;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public boolean isDisabled() {
        return this.disabled;
    }

    public void setFavorited(boolean favorited) {
        this.favorited = favorited;
    }

    public boolean isFavorited() {
        return favorited;
    }

    public long getPropertyId() {
        return propertyId;
    }

    public Integer getBeds() {
        return beds;
    }

    public Double getBaths() {
        return baths;
    }

    public Long getSqFt() {
        return sqFt;
    }

    public Date getHotnessDate() {
        return this.hotnessDate;
    }

    public String getPrice() {
        return price;
    }

    public String getAddress() {
        return address;
    }

    public String getCityZip() {
        return cityZip;
    }

    public String getMlsInfo() {
        return mlsInfo;
    }

    public Distance getDistance() {
        return distance;
    }

    public String getNote() {
        return note;
    }

    public String getOpenHouseDisplay() {
        return openHouseDisplay;
    }

    public String getOpenHouseSashText() {
        return openHouseSashText;
    }

    public Date getLastSaleDate() {
        return lastSaleDate;
    }

    @Deprecated
    public int getSashResourceId() {
        return sashResourceId;
    }

    public SashType getSashType() {
        return sashType;
    }

    public boolean isRedfinListingAgent() {
        return redfinListingAgent;
    }

    public boolean useHorizontalSashes() {
        return useHorizontalSashes;
    }

    public boolean hasNoMLS() {
        return hasNoMLS;
    }

    /**
     * Chooses by priority. The listing-agent flag wins over any sashType; otherwise the card's own
     * sashType is used; when that is null, the FOR_SALE color applies. For example, a card with
     * the flag off and sashType null gets FOR_SALE's color. Every branch passes false as the
     * second argument of getSashColor.
     */
    public int getHomeIconBackgroundColorId() {
        return isRedfinListingAgent()
                ? SashColorPaletteKt.getSashColor(SashType.REDFIN, false)
                : (sashType != null
                        ? SashColorPaletteKt.getSashColor(sashType, false)
                        : SashColorPaletteKt.getSashColor(SashType.FOR_SALE, false));
    }

    @Deprecated
    public int getHomeIconBackgroundResourceId() {
        return homeIconBackgroundResourceId;
    }

    public int getHomeIconResourceId() {
        return this.homeIconResourceId;
    }

    public int getHomeIconBadgeResourceId() {
        return this.homeIconBadgeResourceId;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getUserPhotoUrl() {
        return userPhotoUrl;
    }

    public int getNumUserPhotos() {
        return numUserPhotos;
    }

    /**
     * Null only when the builder never set it; cards made through setFrom always have one.
     */
    public NoPhotoType getNoPhotoType() {
        return noPhotoType;
    }
}
