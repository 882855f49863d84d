/*
 * Holds extra details attached to a home: the next open house window and time zone, a url, a
 * service region, who may see shared notes, a market, last sale info, and sashes grouped by access
 * level. The full constructor sets every field, or the fields are restored from a Parcel. Apart
 * from readFromParcel, which refills an existing instance, only getters are offered. writeToParcel
 * and both readers must agree on field order, since Parcel data carries no field names.
 */
package com.garraro.android.core.model.homes;

import android.os.Parcel;
import android.os.Parcelable;

import com.garraro.android.core.model.AccessLevel;
import com.garraro.android.core.model.Market;
import com.garraro.android.domain.model.home.SashData;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Data class for Corgi Extra
 */
public class CorgiExtra implements Parcelable {
	private static final long serialVersionUID = 1L;

	private Date nextOpenHouseStart;
	private Date nextOpenHouseEnd;
	private Integer timeZone;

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

	public Long getServiceRegionId() {
		return serviceRegionId;
	}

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
	 * Unwraps the sash holder; a null holder gives null.
	 */
	public Map<AccessLevel, List<SashData>> getSashes() {
		return sashes != null ? sashes.getSashMap() : null;
	}

	private String url;
	private Long serviceRegionId;
	private AccessLevel sharedNotesVisibility;
	private Market primaryMarket;
	private CorgiLastSaleInfo lastSaleInfo;
	private CorgiExtraSashData sashes;

	/**
	 * Stores every argument as given, nulls included; no field is checked or copied.
	 */
	public CorgiExtra(Date nextOpenHouseStart, Date nextOpenHouseEnd, Integer timeZone, String url, Long serviceRegionId, AccessLevel sharedNotesVisibility, Market primaryMarket, CorgiLastSaleInfo lastSaleInfo, CorgiExtraSashData sashes) {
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

	public static final Creator<CorgiExtra> CREATOR = new Creator<CorgiExtra>() {
		@Override
		public CorgiExtra createFromParcel(Parcel in) {
			return new CorgiExtra(in);
		}

		@Override
		public CorgiExtra[] newArray(int size) {
			return new CorgiExtra[size];
		}
	};

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Dates are written as epoch milliseconds, with -1 standing for null, so the readers turn
		// -1 back into a missing date.
		dest.writeLong(this.nextOpenHouseStart != null ? this.nextOpenHouseStart.getTime() : -1);
		dest.writeLong(this.nextOpenHouseEnd != null ? this.nextOpenHouseEnd.getTime() : -1);
		// writeValue tags its payload type, so a null Integer or Long survives the trip and
		// readValue returns either the boxed value or null.
		dest.writeValue(this.timeZone);
		dest.writeString(this.url);
		dest.writeValue(this.serviceRegionId);
		// The access level is written as its enum ordinal, or -1 for null. The readers index
		// AccessLevel.values() with it, so both sides need the same constant order.
		dest.writeInt(this.sharedNotesVisibility == null ? -1 : this.sharedNotesVisibility.ordinal());
		// Nested Parcelables are written with their class, which is why the readers pass a class
		// loader to readParcelable.
		dest.writeParcelable(this.primaryMarket, flags);
		dest.writeParcelable(this.lastSaleInfo, flags);
		dest.writeParcelable(this.sashes, flags);
	}

	/**
	 * Refills this existing instance from the parcel, reading the same sequence as the Parcel
	 * constructor.
	 */
	public void readFromParcel(Parcel source) {
		long tmpNextOpenHouseStart = source.readLong();
		this.nextOpenHouseStart = (tmpNextOpenHouseStart == -1 ? null : new Date(tmpNextOpenHouseStart));
		long tmpNextOpenHouseEnd = source.readLong();
		this.nextOpenHouseEnd = (tmpNextOpenHouseEnd == -1 ? null : new Date(tmpNextOpenHouseEnd));
		this.timeZone = (Integer) source.readValue(Integer.class.getClassLoader());
		this.url = source.readString();
		this.serviceRegionId = (Long) source.readValue(Long.class.getClassLoader());
		int tmpSharedNotesVisibility = source.readInt();
		this.sharedNotesVisibility = (tmpSharedNotesVisibility == -1 ? null : AccessLevel.values()[tmpSharedNotesVisibility]);
		this.primaryMarket = source.readParcelable(Market.class.getClassLoader());
		this.lastSaleInfo = source.readParcelable(CorgiLastSaleInfo.class.getClassLoader());
		this.sashes = source.readParcelable(CorgiExtraSashData.class.getClassLoader());
	}

	/**
	 * Used by CREATOR. Reads fields in exactly the order writeToParcel wrote them: two longs, the
	 * time zone, the url, the region, the ordinal, then three Parcelables.
	 */
	protected CorgiExtra(Parcel in) {
		long tmpNextOpenHouseStart = in.readLong();
		this.nextOpenHouseStart = (tmpNextOpenHouseStart == -1 ? null : new Date(tmpNextOpenHouseStart));
		long tmpNextOpenHouseEnd = in.readLong();
		this.nextOpenHouseEnd = (tmpNextOpenHouseEnd == -1 ? null : new Date(tmpNextOpenHouseEnd));
		this.timeZone = (Integer) in.readValue(Integer.class.getClassLoader());
		this.url = in.readString();
		this.serviceRegionId = (Long) in.readValue(Long.class.getClassLoader());
		int tmpSharedNotesVisibility = in.readInt();
		this.sharedNotesVisibility = (tmpSharedNotesVisibility == -1 ? null : AccessLevel.values()[tmpSharedNotesVisibility]);
		this.primaryMarket = in.readParcelable(Market.class.getClassLoader());
		this.lastSaleInfo = in.readParcelable(CorgiLastSaleInfo.class.getClassLoader());
		this.sashes = in.readParcelable(CorgiExtraSashData.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
