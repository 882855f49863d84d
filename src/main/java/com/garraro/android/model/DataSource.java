/*
 * Describes a source of MLS listing data: its disclaimer, display name and flags for how listings
 * from it are shown. Instances are built from a mobile config protobuf through the Builder, looked
 * up through a shared PseudoEnumManager, and passed between Android components as Parcelables. The
 * disclaimer is formatted on first request and then cached. The home card attribution choice
 * combines the logo-optional access level, the text attribution flag and the logo file name with
 * the viewer's access level.
 */
package com.garraro.android.model;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import com.garraro.android.R;
import com.garraro.android.util.StringUtil;

/**
 * Object describing the source of provided MLS data
 *
 */
public class DataSource extends PseudoEnum implements Parcelable {

    /**
     * Created on the first getManager call and then shared by every caller, including isRebny.
     */
    private static PseudoEnumManager<DataSource> manager;
    private static final long serialVersionUID = 1L;

    public static final Long DATA_SOURCE_ID_PROPERTY_INFO = 13L;

    private long id;
    private String description;
    private String mlsDisclaimer;
    private String displayName;
    /**
     * Transient and never written to the parcel, so after serialization or unparcelling it is null
     * and is rebuilt from the raw disclaimer on the next request.
     */
    private transient CharSequence formattedMlsDisclaimer;
    private boolean disableForMobileDevices;
    private boolean commingleLinksWithMlsInfo;
    private AccessLevel hotHomesAccessLevel;
    private boolean hideSalePrice;
    /**
     * Boxed so an absent value can stay null; the parcel code uses writeValue and readValue to
     * keep that null.
     */
    private Boolean showDisclaimerInFooter;
    private AccessLevel logoOptionalAccessLevel;
    private String logoImageFilename;
    private boolean homecardTextAttribution;

    public enum HomecardAttributionType {
        NONE, TEXT, LOGO
    }

    /**
     * Leaves every field at its default, with id 0 and all references null.
     */
    public DataSource() {
    }

    /**
     * Copies every builder field; the formatted disclaimer cache starts empty.
     */
    private DataSource(final Builder builder) {
        id = builder.id;
        mlsDisclaimer = builder.mlsDisclaimer;
        description = builder.description;
        displayName = builder.displayName;
        disableForMobileDevices = builder.disableForMobileDevices;
        commingleLinksWithMlsInfo = builder.commingleLinksWithMlsInfo;
        hotHomesAccessLevel = builder.hotHomesAccessLevel;
        hideSalePrice = builder.hideSalePrice;
        showDisclaimerInFooter = builder.showDisclaimerInFooter;
        logoOptionalAccessLevel = builder.logoOptionalAccessLevel;
        logoImageFilename = builder.logoImageFilename;
        homecardTextAttribution = builder.homecardTextAttribution;
    }

    public static PseudoEnumManager<DataSource> getManager(){
        if(manager == null){
            manager = new PseudoEnumManager<DataSource>();
        }

        return manager;
    }

    @Override
    public long getId() {
        return id;
    }

    public String getMlsDisclaimer() {
        return mlsDisclaimer;
    }

    public String getDescription() {
        return description;
    }

    @Override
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

    public boolean hideLastSalePrice() {
        return hideSalePrice;
    }

    /**
     * Null or empty disclaimers come back unchanged and are not cached; otherwise StringUtil
     * formats the text once and later calls return the cached result.
     */
    public CharSequence getFormattedMLSDisclaimer() {
        final String unformattedMLSDisclaimer = getMlsDisclaimer();
        if(StringUtil.isNullOrEmpty(unformattedMLSDisclaimer) ){
            return unformattedMLSDisclaimer;
        }
        if(formattedMlsDisclaimer != null) {
            return formattedMlsDisclaimer;
        }

        formattedMlsDisclaimer =  StringUtil.formatDisclaimerText(unformattedMLSDisclaimer);

        return formattedMlsDisclaimer;
    }

    public Boolean showDisclaimerInFooter() {
        return showDisclaimerInFooter;
    }

    public AccessLevel getLogoOptionalAccessLevel() {
        return logoOptionalAccessLevel;
    }

    /********
     * Checks if login has access to the logo. If so, displays no attribution on the home card.
     * otherwise, depending on the state, displays logo or text attribution on the home card.
     ********/
    public HomecardAttributionType getHomecardAttributionType(AccessLevel accessLevel) {
        // Attribution is considered only when the source has a logo-optional level and the given
        // level does not reach it. Text attribution wins over the logo, and with no text flag and
        // a missing or empty logo file name the result falls through to NONE. accessLevel is
        // dereferenced whenever a logo-optional level is set, so it must be non-null then.
        if(logoOptionalAccessLevel != null && !accessLevel.isAtLeastRequiredAccessLevel(logoOptionalAccessLevel)){
            if (homecardTextAttribution) {
                return HomecardAttributionType.TEXT;
            } else if (!StringUtil.isNullOrEmpty(logoImageFilename)) {
                return HomecardAttributionType.LOGO;
            }
        }

        return HomecardAttributionType.NONE;
    }

    public String getHomecardAttributionText(Resources resources) {
        // The display name is inserted into the home_card_attribution string resource.
        return resources.getString(R.string.home_card_attribution, getDisplayName());
    }

    public String getLogoImageFilename() {
        return logoImageFilename;
    }

    /**
     * Looks the id up in the shared manager and returns false when nothing is registered for it;
     * otherwise it compares the display name case-insensitively.
     */
    public static boolean isRebny(final long dataSourceId) {
        DataSource source = (DataSource) DataSource.getManager().findById(dataSourceId);
        return source != null && source.getDisplayName().equalsIgnoreCase("rebny");
    }

    /**
     * Empty proto disclaimers are stored as null. The three attribution values go in through the
     * single setHomecardAttribution call, and both access levels pass through
     * AccessLevel.getFromProto. The new instance is not registered with the manager here.
     */
    public static DataSource getDataSourceFromProto(redfin.search.protos.mobileconfig.DataSource dataSource) {
        return new DataSource.Builder()
            .id(dataSource.getId())
            .displayName(dataSource.getDisplayName())
            .mlsDisclaimer(StringUtil.isNullOrEmpty(dataSource.getMlsDisclaimer()) ? null : dataSource.getMlsDisclaimer())
            .description(dataSource.getDescription())
            .disableForMobileDevices(dataSource.getDisabledForMobileDevices())
            .commingleLinksWithMlsInfo(dataSource.getCommingleLinksWithMlsInfo())
            .hideSalePrice(dataSource.getHideSalePrice())
            .showDisclaimerInFooter(dataSource.getShowDisclaimerInFooter())
            .hotHomesAccessLevel(AccessLevel.getFromProto(dataSource.getHotHomesAccessLevel()))
            .setHomecardAttribution(AccessLevel.getFromProto(dataSource.getLogoOptionalAccessLevel()), dataSource.getLogoImageFilename(), dataSource.getHomecardTextAttribution())
            .build();
    }

    /**
     * Rebuilds instances through the protected Parcel constructor, which reads fields in the order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<DataSource> CREATOR = new Parcelable.Creator<DataSource>() {

        @Override
        public DataSource createFromParcel(Parcel source) {
            return new DataSource(source);
        }

        @Override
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
        // The field order here must match readFromParcel and the Parcel constructor exactly;
        // changing one without the others shifts every later value.
        dest.writeLong(this.id);
        dest.writeString(this.mlsDisclaimer);
        dest.writeString(this.description);
        dest.writeString(this.displayName);
        dest.writeByte(this.disableForMobileDevices ? (byte) 1 : (byte) 0);
        dest.writeByte(this.commingleLinksWithMlsInfo ? (byte) 1 : (byte) 0);
        // Enums are written as ordinals with -1 for null, so a null hot homes level writes -1 and
        // reads back as null, and reordering AccessLevel constants changes how ordinals decode.
        dest.writeInt(this.hotHomesAccessLevel == null ? -1 : this.hotHomesAccessLevel.ordinal());
        dest.writeByte(this.hideSalePrice ? (byte) 1 : (byte) 0);
        dest.writeValue(this.showDisclaimerInFooter);
        dest.writeInt(this.logoOptionalAccessLevel != null ? this.logoOptionalAccessLevel.ordinal() : -1);
        dest.writeString(this.logoImageFilename);
        dest.writeByte(this.homecardTextAttribution ? (byte) 1 : (byte) 0);
    }

    /**
     * Fills an existing instance from a parcel, reading the same sequence as the Parcel
     * constructor.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readLong();
        this.mlsDisclaimer = source.readString();
        this.description = source.readString();
        this.displayName = source.readString();
        this.disableForMobileDevices = source.readByte() != 0;
        this.commingleLinksWithMlsInfo = source.readByte() != 0;
        int tmpHotHomesAccessLevel = source.readInt();
        // -1 restores null; any other value indexes AccessLevel.values(), so it must be a valid
        // ordinal.
        this.hotHomesAccessLevel = tmpHotHomesAccessLevel == -1 ? null : AccessLevel.values()[tmpHotHomesAccessLevel];
        this.hideSalePrice = source.readByte() != 0;
        this.showDisclaimerInFooter = (Boolean)source.readValue(Boolean.class.getClassLoader());
        int tmpLogoOptionalAccessLevel = source.readInt();
        this.logoOptionalAccessLevel = tmpLogoOptionalAccessLevel == -1 ? null : AccessLevel.values()[tmpLogoOptionalAccessLevel];
        this.logoImageFilename = source.readString();
        this.homecardTextAttribution = source.readByte() != 0;
    }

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
        // The Boolean class loader lets readValue rebuild the boxed value, including null.
        this.showDisclaimerInFooter = (Boolean)in.readValue(Boolean.class.getClassLoader());
        int tmpLogoOptionalAccessLevel = in.readInt();
        this.logoOptionalAccessLevel = tmpLogoOptionalAccessLevel == -1 ? null : AccessLevel.values()[tmpLogoOptionalAccessLevel];
        this.logoImageFilename = in.readString();
        this.homecardTextAttribution = in.readByte() != 0;
    }

    /**
     * Collects field values and hands them to the private constructor on build; unset fields keep
     * Java defaults, and each build call makes a new DataSource from the current builder state.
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
         * Sets together the three values that getHomecardAttributionType reads; there are no
         * separate setters for them.
         */
        public Builder setHomecardAttribution(AccessLevel val, String logoImage, boolean isTextAttribution) {
            logoOptionalAccessLevel = val;
            logoImageFilename = logoImage;
            homecardTextAttribution = isTextAttribution;
            return this;
        }

        public DataSource build() {
            return new DataSource(this);
        }
    }
}
