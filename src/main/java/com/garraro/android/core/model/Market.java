/*
 * Carries one market's settings: its id, names, active flag, two latitude/longitude boxes (market
 * and map), three access levels and a summer touring flag. Instances come from a protobuf
 * mobileconfig Market through getMarketFromProto, which fills a Builder and hands it to the
 * private constructor, or from the id-and-name constructor. Android moves them between components
 * as Parcels. writeToParcel, readFromParcel and the Parcel constructor all depend on one field
 * order, so a field added to one of them has to be added to all three at the same position.
 */
package com.garraro.android.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garraro.android.core.util.WellKnownProtosAdapter;

/**
 * Has no setters, so after construction the fields change only through readFromParcel. One static
 * manager is shared by every Market instance.
 */
public class Market extends PseudoEnum implements Parcelable {

    @Nullable
    private String name;

    @Nullable
    private String displayName;

    /**
     * Null means no market box was supplied. getMarketFromProto sets all four market-box
     * coordinates together or leaves all four null.
     */
    @Nullable
    private Double marketBoundaryMinLat;

    @Nullable
    private Double marketBoundaryMinLong;

    @Nullable
    private Double marketBoundaryMaxLat;

    @Nullable
    private Double marketBoundaryMaxLong;

    /**
     * Follows the same all-four-or-none rule as the market box, but is decided separately, so a
     * market can have one box and not the other.
     */
    @Nullable
    private Double mapBoundaryMinLat;

    @Nullable
    private Double mapBoundaryMinLong;

    @Nullable
    private Double mapBoundaryMaxLat;

    @Nullable
    private Double mapBoundaryMaxLong;

    private long id;

    private boolean isActive;

    @Nullable
    private AccessLevel daysOnRedfinSearchOptionVisibility;

    @Nullable
    private AccessLevel comingSoonVisibility;

    @Nullable
    private AccessLevel comingSoonComminglingVisibility;

    /**
     * Stays null until the first getManager call.
     */
    private static PseudoEnumManager<Market> manager;

    private static final long serialVersionUID = 1L;

    public static Long NEW_YORK_ID = 8L;

    /**
     * Creates the manager on the first call and returns that same instance on every later call, so
     * all callers share one PseudoEnumManager.
     */
    public static PseudoEnumManager<Market> getManager() {
        if (manager == null) {
            manager = new PseudoEnumManager<Market>();
        }
        return manager;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Nullable
    public Double getMarketBoundaryMinLat() {
        return marketBoundaryMinLat;
    }

    @Nullable
    public Double getMarketBoundaryMinLong() {
        return marketBoundaryMinLong;
    }

    @Nullable
    public Double getMarketBoundaryMaxLat() {
        return marketBoundaryMaxLat;
    }

    @Nullable
    public Double getMarketBoundaryMaxLong() {
        return marketBoundaryMaxLong;
    }

    @Nullable
    public Double getMapBoundaryMinLat() {
        return mapBoundaryMinLat;
    }

    @Nullable
    public Double getMapBoundaryMinLong() {
        return mapBoundaryMinLong;
    }

    @Nullable
    public Double getMapBoundaryMaxLat() {
        return mapBoundaryMaxLat;
    }

    @Nullable
    public Double getMapBoundaryMaxLong() {
        return mapBoundaryMaxLong;
    }

    public long getId() {
        return id;
    }

    public boolean isActive() {
        return isActive;
    }

    /** Whether the market tours at its longer summer hours (the oldest tour scheduling screen's time chooser reads it). */
    private boolean summerTouringHoursEnabled;

    public boolean getSummerTouringHoursEnabled() {
        return summerTouringHoursEnabled;
    }

    @Nullable
    public AccessLevel getDaysOnRedfinSearchOptionVisibility() {
        return daysOnRedfinSearchOptionVisibility;
    }

    @Nullable
    public AccessLevel getComingSoonVisibility() {
        return comingSoonVisibility;
    }

    @Nullable
    public AccessLevel getComingSoonComminglingVisibility() {
        return comingSoonComminglingVisibility;
    }

    /**
     * Reached only through Builder.build. Each call copies the builder's current values, so later
     * builder setter calls do not change a Market that was already built.
     */
    private Market(@NonNull Market.Builder builder) {
        name = builder.name;
        displayName = builder.displayName;
        marketBoundaryMinLat = builder.marketBoundaryMinLat;
        marketBoundaryMinLong = builder.marketBoundaryMinLong;
        marketBoundaryMaxLat = builder.marketBoundaryMaxLat;
        marketBoundaryMaxLong = builder.marketBoundaryMaxLong;
        mapBoundaryMinLat = builder.mapBoundaryMinLat;
        mapBoundaryMinLong = builder.mapBoundaryMinLong;
        mapBoundaryMaxLat = builder.mapBoundaryMaxLat;
        mapBoundaryMaxLong = builder.mapBoundaryMaxLong;
        id = builder.id;
        isActive = builder.isActive;
        daysOnRedfinSearchOptionVisibility = builder.daysOnRedfinSearchOptionVisibility;
        comingSoonVisibility = builder.comingSoonVisibility;
        comingSoonComminglingVisibility = builder.comingSoonComminglingVisibility;
    }

    /**
     * Sets only id and name. Every other field keeps its Java default: null for the display name,
     * boxes and access levels, and false for isActive.
     */
    public Market(long id, @Nullable String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Copies the scalar fields and passes each access-level value through
     * AccessLevel.getFromProto. Each box is filled only when one of its corners is non-default.
     */
    @NonNull
    public static Market getMarketFromProto(@NonNull redfin.search.protos.mobileconfig.Market market) {
        Market.Builder builder = new Market.Builder();

        builder.id(market.getId())
                .name(market.getName())
                .displayName(market.getDisplayName())
                .isActive(market.getIsActive())
                .daysOnRedfinSearchOptionVisibility(AccessLevel.getFromProto(market.getDaysOnRedfinSearchOptionsVisibility()))
                .comingSoonVisibility(AccessLevel.getFromProto(market.getComingSoonVisibility()))
                .comingSoonComminglingVisibility(AccessLevel.getFromProto(market.getComingSoonComminglingVisiblity()));

        // The test passes if either corner is non-default, and then all four values are copied,
        // including those of a corner that is still default. For example, a non-default max with a
        // default min gives max coordinates plus the default min message's latitude and longitude.
        // When both corners are default, the market-box fields stay null.
        if (!WellKnownProtosAdapter.isDefaultValue(market.getMarketBoundaryMax()) || !WellKnownProtosAdapter.isDefaultValue(market.getMarketBoundaryMin())) {
            builder.marketBoundaryMaxLat(market.getMarketBoundaryMax().getLatitude())
                    .marketBoundaryMaxLong(market.getMarketBoundaryMax().getLongitude())
                    .marketBoundaryMinLat(market.getMarketBoundaryMin().getLatitude())
                    .marketBoundaryMinLong(market.getMarketBoundaryMin().getLongitude());
        }

        // Applies the same either-corner rule to the map box, independently of the market-box
        // result above.
        if (!WellKnownProtosAdapter.isDefaultValue(market.getMapBoundaryMax()) || !WellKnownProtosAdapter.isDefaultValue(market.getMapBoundaryMin())) {
            builder.mapBoundaryMaxLat(market.getMapBoundaryMax().getLatitude())
                    .mapBoundaryMaxLong(market.getMapBoundaryMax().getLongitude())
                    .mapBoundaryMinLat(market.getMapBoundaryMin().getLatitude())
                    .mapBoundaryMinLong(market.getMapBoundaryMin().getLongitude());
        }

        return builder.build();
    }

    /**
     * Returns 0 because no file descriptors are written, so the CONTENTS_FILE_DESCRIPTOR flag is
     * not set.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here (strings, eight box values, id, active flag, three access levels,
     * summer flag) is the exact order both readers consume, and a mismatch would shift every later
     * field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.displayName);
        // writeValue writes a type tag before the value, so a null Double survives the trip and
        // readValue gives back null rather than 0.
        dest.writeValue(this.marketBoundaryMinLat);
        dest.writeValue(this.marketBoundaryMinLong);
        dest.writeValue(this.marketBoundaryMaxLat);
        dest.writeValue(this.marketBoundaryMaxLong);
        dest.writeValue(this.mapBoundaryMinLat);
        dest.writeValue(this.mapBoundaryMinLong);
        dest.writeValue(this.mapBoundaryMaxLat);
        dest.writeValue(this.mapBoundaryMaxLong);
        dest.writeLong(this.id);
        // Stores the boolean as one byte, and the readers treat any nonzero byte as true.
        dest.writeByte(this.isActive ? (byte) 1 : (byte) 0);
        // -1 stands for a null access level
        dest.writeInt(this.daysOnRedfinSearchOptionVisibility == null ? -1 : this.daysOnRedfinSearchOptionVisibility.ordinal());
        // The readers turn each stored int back into AccessLevel.values()[n]. A stored 2, for
        // example, becomes the third constant, so both ends rely on the same ordering of
        // AccessLevel constants.
        dest.writeInt(this.comingSoonVisibility == null ? -1 : this.comingSoonVisibility.ordinal());
        dest.writeInt(this.comingSoonComminglingVisibility == null ? -1 : this.comingSoonComminglingVisibility.ordinal());
        // Written last, so both readers must also read it last.
        dest.writeByte(this.summerTouringHoursEnabled ? (byte) 1 : (byte) 0);
    }

    /**
     * Refills an existing instance by overwriting every field in writeToParcel's order. It
     * duplicates the Parcel constructor, and the two must be changed together.
     */
    public void readFromParcel(Parcel source) {
        this.name = source.readString();
        this.displayName = source.readString();
        this.marketBoundaryMinLat = (Double) source.readValue(Double.class.getClassLoader());
        this.marketBoundaryMinLong = (Double) source.readValue(Double.class.getClassLoader());
        this.marketBoundaryMaxLat = (Double) source.readValue(Double.class.getClassLoader());
        this.marketBoundaryMaxLong = (Double) source.readValue(Double.class.getClassLoader());
        this.mapBoundaryMinLat = (Double) source.readValue(Double.class.getClassLoader());
        this.mapBoundaryMinLong = (Double) source.readValue(Double.class.getClassLoader());
        this.mapBoundaryMaxLat = (Double) source.readValue(Double.class.getClassLoader());
        this.mapBoundaryMaxLong = (Double) source.readValue(Double.class.getClassLoader());
        this.id = source.readLong();
        this.isActive = source.readByte() != 0;
        int tmpDaysOnRedfinSearchOptionVisibility = source.readInt();
        // A stored -1 gives null. Any other value is used directly as an index into
        // AccessLevel.values().
        this.daysOnRedfinSearchOptionVisibility = tmpDaysOnRedfinSearchOptionVisibility == -1 ? null : AccessLevel.values()[tmpDaysOnRedfinSearchOptionVisibility];
        int tmpComingSoonVisibility = source.readInt();
        this.comingSoonVisibility = tmpComingSoonVisibility == -1 ? null : AccessLevel.values()[tmpComingSoonVisibility];
        int tmpComingSoonComminglingVisibility = source.readInt();
        this.comingSoonComminglingVisibility = tmpComingSoonComminglingVisibility == -1 ? null : AccessLevel.values()[tmpComingSoonComminglingVisibility];
        this.summerTouringHoursEnabled = source.readByte() != 0;
    }

    /**
     * Used by CREATOR.createFromParcel and reads fields in the same order as readFromParcel.
     */
    protected Market(Parcel in) {
        this.name = in.readString();
        this.displayName = in.readString();
        this.marketBoundaryMinLat = (Double) in.readValue(Double.class.getClassLoader());
        this.marketBoundaryMinLong = (Double) in.readValue(Double.class.getClassLoader());
        this.marketBoundaryMaxLat = (Double) in.readValue(Double.class.getClassLoader());
        this.marketBoundaryMaxLong = (Double) in.readValue(Double.class.getClassLoader());
        this.mapBoundaryMinLat = (Double) in.readValue(Double.class.getClassLoader());
        this.mapBoundaryMinLong = (Double) in.readValue(Double.class.getClassLoader());
        this.mapBoundaryMaxLat = (Double) in.readValue(Double.class.getClassLoader());
        this.mapBoundaryMaxLong = (Double) in.readValue(Double.class.getClassLoader());
        this.id = in.readLong();
        this.isActive = in.readByte() != 0;
        int tmpDaysOnRedfinSearchOptionVisibility = in.readInt();
        this.daysOnRedfinSearchOptionVisibility = tmpDaysOnRedfinSearchOptionVisibility == -1 ? null : AccessLevel.values()[tmpDaysOnRedfinSearchOptionVisibility];
        int tmpComingSoonVisibility = in.readInt();
        this.comingSoonVisibility = tmpComingSoonVisibility == -1 ? null : AccessLevel.values()[tmpComingSoonVisibility];
        int tmpComingSoonComminglingVisibility = in.readInt();
        this.comingSoonComminglingVisibility = tmpComingSoonComminglingVisibility == -1 ? null : AccessLevel.values()[tmpComingSoonComminglingVisibility];
        this.summerTouringHoursEnabled = in.readByte() != 0;
    }

    /**
     * Android looks up this public static CREATOR field to rebuild Markets. newArray returns an
     * array whose slots are all null.
     */
    public static final Creator<Market> CREATOR = new Creator<Market>() {
        @Override
        public Market createFromParcel(Parcel source) {return new Market(source);}

        @Override
        public Market[] newArray(int size) {return new Market[size];}
    };

    /**
     * Each setter stores its argument and returns this for chaining. Fields never set stay null, 0
     * or false in the built Market, and no value is checked.
     */
    public static final class Builder {
        @Nullable
        private String name;

        @Nullable
        private String displayName;

        @Nullable
        private Double marketBoundaryMinLat;

        @Nullable
        private Double marketBoundaryMinLong;

        @Nullable
        private Double marketBoundaryMaxLat;

        @Nullable
        private Double marketBoundaryMaxLong;

        @Nullable
        private Double mapBoundaryMinLat;

        @Nullable
        private Double mapBoundaryMinLong;

        @Nullable
        private Double mapBoundaryMaxLat;

        @Nullable
        private Double mapBoundaryMaxLong;

        private long id;

        private boolean isActive;

        @Nullable
        private AccessLevel daysOnRedfinSearchOptionVisibility;

        @Nullable
        private AccessLevel comingSoonVisibility;

        @Nullable
        private AccessLevel comingSoonComminglingVisibility;

        public Builder() {

        }

        public Builder name(@Nullable String value) {
            name = value;
            return this;
        }

        public Builder displayName(@Nullable String value) {
            displayName = value;
            return this;
        }

        public Builder marketBoundaryMinLat(@Nullable Double value) {
            marketBoundaryMinLat = value;
            return this;
        }

        public Builder marketBoundaryMinLong(@Nullable Double value) {
            marketBoundaryMinLong = value;
            return this;
        }

        public Builder marketBoundaryMaxLat(@Nullable Double value) {
            marketBoundaryMaxLat = value;
            return this;
        }

        public Builder marketBoundaryMaxLong(@Nullable Double value) {
            marketBoundaryMaxLong = value;
            return this;
        }

        public Builder mapBoundaryMinLat(@Nullable Double value) {
            mapBoundaryMinLat = value;
            return this;
        }

        public Builder mapBoundaryMinLong(@Nullable Double value) {
            mapBoundaryMinLong = value;
            return this;
        }

        public Builder mapBoundaryMaxLat(@Nullable Double value) {
            mapBoundaryMaxLat = value;
            return this;
        }

        public Builder mapBoundaryMaxLong(@Nullable Double value) {
            mapBoundaryMaxLong = value;
            return this;
        }

        public Builder id(long value) {
            id = value;
            return this;
        }

        public Builder isActive(boolean value) {
            isActive = value;
            return this;
        }

        public Builder daysOnRedfinSearchOptionVisibility(@Nullable AccessLevel value) {
            daysOnRedfinSearchOptionVisibility = value;
            return this;
        }

        public Builder comingSoonVisibility(@Nullable AccessLevel value) {
            comingSoonVisibility = value;
            return this;
        }

        public Builder comingSoonComminglingVisibility(@Nullable AccessLevel value) {
            comingSoonComminglingVisibility = value;
            return this;
        }

        /**
         * Each call builds a new Market from the values held at that moment, so one Builder can
         * produce several Markets.
         */
        @NonNull
        public Market build() {
            return new Market(this);
        }
    }
}
