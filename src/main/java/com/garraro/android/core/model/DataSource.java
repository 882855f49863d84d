/*
 * Describes one data source: its id, names, MLS disclaimer, display flags and the access levels
 * that control hot homes and homecard attribution. Instances come from the mobile config proto
 * through getDataSourceFromProto and its Builder, or from a Parcel. One PseudoEnumManager, created
 * on first use and shared through a static field, is what isRebny searches by id.
 * getFormattedMLSDisclaimer caches its formatted text in a transient field that is not parcelled,
 * and getHomecardAttributionType picks no attribution, text or a logo for a given login access
 * level.
 */
package com.garraro.android.core.model;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import com.garraro.android.core.R;
import com.garraro.android.core.util.StringUtil;

public class DataSource extends PseudoEnum implements Parcelable {
    private static final long serialVersionUID = 1L;

    /**
     * Fixed ids for particular data sources; of these, only DATA_SOURCE_ID_PRIME_MLS is compared
     * here, in isPrimeMls.
     */
    public static final Long DATA_SOURCE_ID_PROPERTY_INFO = 13L;
    public static final Long DATA_SOURCE_ID_CENTAURI = 641L;
    public static final Long DATA_SOURCE_ID_PRIME_MLS = 154L;
    public static final Long DATA_SOURCE_ID_REDFIN_COMING_SOON = 223L;
    private long id;
    private String mlsDisclaimer;
    private String description;
    private String displayName;
    private boolean disableForMobileDevices;
    private boolean commingleLinksWithMlsInfo;
    private AccessLevel hotHomesAccessLevel;
    private boolean hideSalePrice;
    /**
     * Boxed, so null can mean unset as distinct from false. It stays null after the no-arg
     * constructor, and it is parcelled with writeValue so that the null survives.
     */
    private Boolean showDisclaimerInFooter;
    // Used for white labeled DataSources. Users below this AccessLevel get a homecard attribution
    // (text or logo); users at or above it get none.
    private AccessLevel logoOptionalAccessLevel;
    // File name of a white labeled logo.
    private String logoImageFilename;
    // If the attribution should be text (the displayName) in the homecard footer instead of a logo
    private boolean homecardTextAttribution;
    /**
     * Static, so one manager is shared by all instances; getManager creates it lazily.
     */
    private transient static PseudoEnumManager<DataSource> manager;
    /**
     * Cache filled by getFormattedMLSDisclaimer. It is transient and is not written to a Parcel,
     * so a copy rebuilds it on its first call.
     */
    private transient CharSequence formattedMlsDisclaimer;

    /**
     * Leaves every field at its Java default: id 0, flags false, references null.
     * getHomecardAttributionType therefore returns NONE until logoOptionalAccessLevel is set.
     */
    public DataSource() {
    }

    /**
     * Copies every Builder field; nothing in the Builder is cleared, so it can build further
     * instances.
     */
    private DataSource(Builder b) {
        this.id = b.id;
        this.mlsDisclaimer = b.mlsDisclaimer;
        this.description = b.description;
        this.displayName = b.displayName;
        this.disableForMobileDevices = b.disableForMobileDevices;
        this.commingleLinksWithMlsInfo = b.commingleLinksWithMlsInfo;
        this.hotHomesAccessLevel = b.hotHomesAccessLevel;
        this.hideSalePrice = b.hideSalePrice;
        this.showDisclaimerInFooter = b.showDisclaimerInFooter;
        this.logoOptionalAccessLevel = b.logoOptionalAccessLevel;
        this.logoImageFilename = b.logoImageFilename;
        this.homecardTextAttribution = b.homecardTextAttribution;
    }

    /**
     * Creates the manager on the first call and returns that same instance afterwards.
     */
    public static PseudoEnumManager<DataSource> getManager() {
        if (manager == null) {
            manager = new PseudoEnumManager<>();
        }

        return manager;
    }

    public long getId() {
        return id;
    }

    public String getMlsDisclaimer() {
        return mlsDisclaimer;
    }

    public String getDescription() {
        return description;
    }

    public String getDisplayName() {
        return displayName;
    }

    public boolean isDisableForMobileDevices() {
        return disableForMobileDevices;
    }

    public boolean isCommingleLinksWithMlsInfo() {
        return commingleLinksWithMlsInfo;
    }

    public AccessLevel getHotHomesAccessLevel() {
        return hotHomesAccessLevel;
    }

    /**
     * Exposes the hideSalePrice flag under a different name.
     */
    public boolean hideLastSalePrice() {
        return hideSalePrice;
    }

    /**
     * Formats the MLS disclaimer, returning the raw text if it is null or empty.
     *
     * The formatted value is cached after the first call.
     */
    public CharSequence getFormattedMLSDisclaimer() {
        // Null and empty disclaimers skip both formatting and the cache, so they come back
        // unchanged: null as null and empty as empty.
        final String rawText = getMlsDisclaimer();
        if (!StringUtil.isNullOrEmpty(rawText)) {
            // Once filled, the cached text is reused instead of running
            // StringUtil.formatDisclaimerText again.
            if (this.formattedMlsDisclaimer != null) {
                return this.formattedMlsDisclaimer;
            }
            this.formattedMlsDisclaimer = StringUtil.formatDisclaimerText(rawText);
            return this.formattedMlsDisclaimer;
        } else {
            return rawText;
        }
    }

    public Boolean showDisclaimerInFooter() {
        return showDisclaimerInFooter;
    }

    public AccessLevel getLogoOptionalAccessLevel() {
        return logoOptionalAccessLevel;
    }

    /**
     * Result of getHomecardAttributionType: no attribution, the display name as text, or the logo
     * file.
     */
    public enum HomecardAttributionType {
        NONE, TEXT, LOGO
    }

    public HomecardAttributionType getHomecardAttributionType(AccessLevel loginAL) {
        // Attribution applies only when a logoOptionalAccessLevel is set and the login is below
        // it; loginAL must then be non-null. Text takes precedence over a logo, and a logo needs a
        // non-empty file name. For example, a login below the level with homecardTextAttribution
        // false and logoImageFilename "a.png" gives LOGO; with an empty file name it gives NONE.
        if (logoOptionalAccessLevel != null && !loginAL.isAtLeastRequiredAccessLevel(logoOptionalAccessLevel)) {
            if (homecardTextAttribution) {
                return HomecardAttributionType.TEXT;
            } else if (!StringUtil.isNullOrEmpty(logoImageFilename)) {
                return HomecardAttributionType.LOGO;
            } else {
                return HomecardAttributionType.NONE;
            }
        } else {
            return HomecardAttributionType.NONE;
        }
    }

    public String getHomecardAttributionText(Resources r) {
        return r.getString(R.string.home_card_attribution, getDisplayName());
    }

    public String getLogoImageFilename() {
        return logoImageFilename;
    }

    public static boolean isRebny(long dataSourceId) {
        // An id the manager doesn't hold gives false; otherwise the display name is compared to
        // "rebny", ignoring case.
        final DataSource dataSource = (DataSource) getManager().findById(dataSourceId);
        return dataSource != null && dataSource.getDisplayName().equalsIgnoreCase("rebny");
    }

    public static boolean isPrimeMls(long dataSourceId) {
        // The Long constant is unboxed, so the check compares numeric values, not object identity.
        return dataSourceId == DATA_SOURCE_ID_PRIME_MLS;
    }

    public static DataSource getDataSourceFromProto(redfin.search.protos.mobileconfig.DataSource dataSource) {
        // Proto string getters return an empty string for unset fields, so an empty disclaimer is
        // stored as null; the other strings are taken as they are. Both access levels pass through
        // AccessLevel.getFromProto before they reach the Builder.
        return new Builder().id(dataSource.getId())
                .displayName(dataSource.getDisplayName())
                .mlsDisclaimer(StringUtil.isNullOrEmpty(dataSource.getMlsDisclaimer()) ? null : dataSource.getMlsDisclaimer())
                .description(dataSource.getDescription())
                .disableForMobileDevices(dataSource.getDisabledForMobileDevices())
                .commingleLinksWithMlsInfo(dataSource.getCommingleLinksWithMlsInfo())
                .hideSalePrice(dataSource.getHideSalePrice())
                .showDisclaimerInFooter(dataSource.getShowDisclaimerInFooter())
                .hotHomesAccessLevel(AccessLevel.getFromProto(dataSource.getHotHomesAccessLevel()))
                .setHomecardAttribution(AccessLevel.getFromProto(dataSource.getLogoOptionalAccessLevel()),
                        dataSource.getLogoImageFilename(), dataSource.getHomecardTextAttribution())
                .build();
    }

    /**
     * Builds through the Parcel constructor, which reads fields in the order writeToParcel writes
     * them.
     */
    public static final Creator<DataSource> CREATOR = new Creator<DataSource>() {
        public DataSource createFromParcel(Parcel source) {
            return new DataSource(source);
        }

        public DataSource[] newArray(int size) {
            return new DataSource[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match readFromParcel and the Parcel constructor exactly,
        // because Parcel data carries no field names. A new field must go at the same position in
        // all three.
        dest.writeLong(this.id);
        dest.writeString(this.mlsDisclaimer);
        dest.writeString(this.description);
        dest.writeString(this.displayName);
        // Booleans travel as one byte, 1 for true and 0 for false; the readers treat any non-zero
        // byte as true.
        dest.writeByte(this.disableForMobileDevices ? (byte) 1 : (byte) 0);
        dest.writeByte(this.commingleLinksWithMlsInfo ? (byte) 1 : (byte) 0);
        // Enums are written as their ordinal, with -1 for null, so reordering AccessLevel
        // constants changes what a reader decodes.
        dest.writeInt(this.hotHomesAccessLevel == null ? -1 : this.hotHomesAccessLevel.ordinal());
        dest.writeByte(this.hideSalePrice ? (byte) 1 : (byte) 0);
        // writeValue keeps null apart from false for the boxed Boolean.
        dest.writeValue(this.showDisclaimerInFooter);
        dest.writeInt(this.logoOptionalAccessLevel != null ? this.logoOptionalAccessLevel.ordinal() : -1);
        dest.writeString(this.logoImageFilename);
        dest.writeByte(this.homecardTextAttribution ? (byte) 1 : (byte) 0);
    }

    /**
     * Refills this instance from a Parcel in the same order as writeToParcel, with the same steps
     * the Parcel constructor takes.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readLong();
        this.mlsDisclaimer = source.readString();
        this.description = source.readString();
        this.displayName = source.readString();
        this.disableForMobileDevices = source.readByte() != 0;
        this.commingleLinksWithMlsInfo = source.readByte() != 0;
        int tmpHotHomesAccessLevel = source.readInt();
        // -1 maps back to null; any other value is used as an index into AccessLevel.values(), so
        // it must be a valid ordinal.
        this.hotHomesAccessLevel = tmpHotHomesAccessLevel == -1 ? null : AccessLevel.values()[tmpHotHomesAccessLevel];
        this.hideSalePrice = source.readByte() != 0;
        this.showDisclaimerInFooter = (Boolean) source.readValue(Boolean.class.getClassLoader());
        int tmpLogoOptionalAccessLevel = source.readInt();
        this.logoOptionalAccessLevel = tmpLogoOptionalAccessLevel == -1 ? null : AccessLevel.values()[tmpLogoOptionalAccessLevel];
        this.logoImageFilename = source.readString();
        this.homecardTextAttribution = source.readByte() != 0;
    }

    /**
     * Performs the same reads as readFromParcel; CREATOR calls it to build a fresh instance.
     */
    protected DataSource(Parcel in) {
        this.id = in.readLong();
        this.mlsDisclaimer = in.readString();
        this.description = in.readString();
        this.displayName = in.readString();
        this.disableForMobileDevices = in.readByte() != 0;
        this.commingleLinksWithMlsInfo = in.readByte() != 0;
        int tmpHotHomesAccessLevel = in.readInt();
        this.hotHomesAccessLevel = tmpHotHomesAccessLevel == -1 ? null : AccessLevel.values()[tmpHotHomesAccessLevel];
        this.hideSalePrice = in.readByte() != 0;
        this.showDisclaimerInFooter = (Boolean) in.readValue(Boolean.class.getClassLoader());
        int tmpLogoOptionalAccessLevel = in.readInt();
        this.logoOptionalAccessLevel = tmpLogoOptionalAccessLevel == -1 ? null : AccessLevel.values()[tmpLogoOptionalAccessLevel];
        this.logoImageFilename = in.readString();
        this.homecardTextAttribution = in.readByte() != 0;
    }


    /**
     * Collects field values for the private constructor. Unset fields keep their Java defaults,
     * and each setter returns this for chaining.
     */
    public static final class Builder {
        private long id;
        private String mlsDisclaimer;
        private String description;
        private String displayName;
        private boolean disableForMobileDevices;
        private boolean commingleLinksWithMlsInfo;
        private AccessLevel hotHomesAccessLevel;
        private boolean hideSalePrice;
        private Boolean showDisclaimerInFooter;
        private AccessLevel logoOptionalAccessLevel;
        private String logoImageFilename;
        private boolean homecardTextAttribution;

        public Builder() {
        }


        public Builder id(long val) {
            id = val;
            return this;
        }

        public Builder mlsDisclaimer(String val) {
            mlsDisclaimer = val;
            return this;
        }

        public Builder description(String val) {
            description = val;
            return this;
        }

        public Builder displayName(String val) {
            displayName = val;
            return this;
        }

        public Builder disableForMobileDevices(boolean val) {
            disableForMobileDevices = val;
            return this;
        }

        public Builder commingleLinksWithMlsInfo(boolean val) {
            commingleLinksWithMlsInfo = val;
            return this;
        }

        public Builder hotHomesAccessLevel(AccessLevel val) {
            hotHomesAccessLevel = val;
            return this;
        }

        public Builder hideSalePrice(boolean val) {
            hideSalePrice = val;
            return this;
        }

        public Builder showDisclaimerInFooter(Boolean val) {
            showDisclaimerInFooter = val;
            return this;
        }

        /**
         * Sets the three fields that getHomecardAttributionType reads: the level below which
         * attribution shows, the logo file name, and whether text is used instead of the logo.
         */
        public Builder setHomecardAttribution(AccessLevel val, String logoImageFilename, boolean textAttribution) {
            logoOptionalAccessLevel = val;
            this.logoImageFilename = logoImageFilename;
            homecardTextAttribution = textAttribution;
            return this;
        }

        public DataSource build() {
            return new DataSource(this);
        }
    }


}
