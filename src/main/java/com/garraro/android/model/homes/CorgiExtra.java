/*
 * Carries a listing's open-house times, time zone, URL, region, access and market data, last sale
 * info and sash data across Android Parcels. Instances are built through the package-private
 * constructor or rebuilt from a Parcel. With no setters, readFromParcel is the only way to change
 * an existing instance. writeToParcel and both readers must handle the nine fields in one shared
 * order, because Parcel data carries no field names.
 */
package com.garraro.android.model.homes;

import android.os.Parcel;
import android.os.Parcelable;

import com.garraro.android.domain.model.home.SashData;
import com.garraro.android.model.AccessLevel;
import com.garraro.android.model.Market;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class CorgiExtra implements Parcelable {

    private static final long serialVersionUID = 1L;

    private Date nextOpenHouseStart;

    private Date nextOpenHouseEnd;

    private Integer timeZone;

    private String url;

    private Long serviceRegionId;

    private AccessLevel sharedNotesVisibility;

    private Market primaryMarket;

    private CorgiLastSaleInfo lastSaleInfo;

    private CorgiExtraSashData sashes;

    public Date getNextOpenHouseStart() {
        return nextOpenHouseStart;
    }

    public Date getNextOpenHouseEnd() {
        return nextOpenHouseEnd;
    }

    public Integer getTimeZone() {
        return timeZone;
    }

    public String getUrl() {
        return url;
    }

    public Long getServiceRegionId() { return serviceRegionId; }

    public AccessLevel getSharedNotesVisibility() {
        return sharedNotesVisibility;
    }

    public Market getPrimaryMarket() {
        return primaryMarket;
    }

    public CorgiLastSaleInfo getLastSaleInfo() {
        return lastSaleInfo;
    }

    /**
     * Unwraps the sash holder, returning null rather than an empty map when no sash data was
     * supplied.
     */
    public Map<AccessLevel, List<SashData>> getSashes() { return sashes != null ? sashes.getSashMap() : null; }


    /**
     * Package-private, so only code in this package builds instances outside parceling; any
     * argument may be null and still parcels correctly.
     */
    CorgiExtra(Date nextOpenHouseStart, Date nextOpenHouseEnd, Integer timeZone, String url, Long serviceRegionId,
               AccessLevel sharedNotesVisibility, Market primaryMarket, CorgiLastSaleInfo lastSaleInfo, CorgiExtraSashData sashes) {

        this.nextOpenHouseStart = nextOpenHouseStart;
        this.nextOpenHouseEnd = nextOpenHouseEnd;
        this.timeZone = timeZone;
        this.url = url;
        this.serviceRegionId = serviceRegionId;
        this.sharedNotesVisibility = sharedNotesVisibility;
        this.primaryMarket = primaryMarket;
        this.lastSaleInfo = lastSaleInfo;
        this.sashes = sashes;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Dates go as epoch milliseconds with -1 marking null, so a null start reads back as null
        // rather than as a date at the epoch.
        dest.writeLong(this.nextOpenHouseStart != null ? this.nextOpenHouseStart.getTime() : -1);
        dest.writeLong(this.nextOpenHouseEnd != null ? this.nextOpenHouseEnd.getTime() : -1);
        // writeValue tags the boxed value with its type, which lets a null Integer or Long
        // round-trip without a separate marker.
        dest.writeValue(this.timeZone);
        dest.writeString(this.url);
        dest.writeValue(this.serviceRegionId);
        // Stored as the AccessLevel ordinal, -1 for null; readers index AccessLevel.values() with
        // it, so the constant order must agree on both ends.
        dest.writeInt(this.sharedNotesVisibility == null ? -1 : this.sharedNotesVisibility.ordinal());
        // writeParcelable records the class name of each nested object, and readers pass that
        // class's loader to resolve it.
        dest.writeParcelable(this.primaryMarket, flags);
        dest.writeParcelable(this.lastSaleInfo, flags);
        dest.writeParcelable(this.sashes, flags);
    }

    /**
     * Overwrites every field of this existing instance with the next values in the Parcel, in the
     * same order the Parcel constructor uses.
     */
    public void readFromParcel(Parcel source) {
        long tmpNextOpenHouseStart = source.readLong();
        this.nextOpenHouseStart = tmpNextOpenHouseStart == -1 ? null : new Date(tmpNextOpenHouseStart);
        long tmpNextOpenHouseEnd = source.readLong();
        this.nextOpenHouseEnd = tmpNextOpenHouseEnd == -1 ? null : new Date(tmpNextOpenHouseEnd);
        this.timeZone = (Integer) source.readValue(Integer.class.getClassLoader());
        this.url = source.readString();
        this.serviceRegionId = (Long) source.readValue(Long.class.getClassLoader());
        int tmpSharedNotesVisibility = source.readInt();
        this.sharedNotesVisibility = tmpSharedNotesVisibility == -1 ? null : AccessLevel.values()[tmpSharedNotesVisibility];
        this.primaryMarket = source.readParcelable(Market.class.getClassLoader());
        this.lastSaleInfo = source.readParcelable(CorgiLastSaleInfo.class.getClassLoader());
        this.sashes = source.readParcelable(CorgiExtraSashData.class.getClassLoader());
    }

    public static final Parcelable.Creator<CorgiExtra> CREATOR = new Parcelable.Creator<CorgiExtra>() {
        @Override
        public CorgiExtra createFromParcel(Parcel source) {
            return new CorgiExtra(source);
        }

        @Override
        public CorgiExtra[] newArray(int size) {
            return new CorgiExtra[size];
        }
    };

    /**
     * Used by CREATOR; it consumes exactly what writeToParcel emitted, in this order: two dates,
     * time zone, URL, region id, visibility, market, sale info, sashes.
     */
    protected CorgiExtra(Parcel in) {
        long tmpNextOpenHouseStart = in.readLong();
        this.nextOpenHouseStart = tmpNextOpenHouseStart == -1 ? null : new Date(tmpNextOpenHouseStart);
        long tmpNextOpenHouseEnd = in.readLong();
        this.nextOpenHouseEnd = tmpNextOpenHouseEnd == -1 ? null : new Date(tmpNextOpenHouseEnd);
        this.timeZone = (Integer) in.readValue(Integer.class.getClassLoader());
        this.url = in.readString();
        this.serviceRegionId = (Long) in.readValue(Long.class.getClassLoader());
        int tmpSharedNotesVisibility = in.readInt();
        this.sharedNotesVisibility = tmpSharedNotesVisibility == -1 ? null : AccessLevel.values()[tmpSharedNotesVisibility];
        this.primaryMarket = in.readParcelable(Market.class.getClassLoader());
        this.lastSaleInfo = in.readParcelable(CorgiLastSaleInfo.class.getClassLoader());
        this.sashes = in.readParcelable(CorgiExtraSashData.class.getClassLoader());
    }

}
