/*
 * One item in a tour cart: a cart item id, an update date and a CorgiHome. As a Parcelable it
 * writes the id as a nullable value, the date as epoch milliseconds with -1 for null, and then the
 * home. The protected constructor and readFromParcel read those fields back in the same order;
 * readFromParcel refills an existing instance rather than creating one. Any change to the field
 * order must be made in all three places together.
 */
package com.garraro.android.model.tours;

import android.os.Parcel;
import android.os.Parcelable;

import com.garraro.android.model.homes.CorgiHome;

import java.util.Date;

public class TourListItem implements Parcelable {

	private Long cartItemId;

	private Date updatedDate;

	private CorgiHome home;

	public Long getCartItemId() {
		return cartItemId;
	}

	public Date getUpdatedDate() {
		return updatedDate;
	}

	public CorgiHome getHome() {
		return home;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeValue records the value's type along with it, so a null id survives the round trip.
		dest.writeValue(this.cartItemId);
		// -1 marks a null date, so a date of exactly -1 ms would come back as null.
		dest.writeLong(this.updatedDate != null ? this.updatedDate.getTime() : -1);
		dest.writeParcelable(this.home, flags);
	}

	public void readFromParcel(Parcel source) {
		this.cartItemId = (Long) source.readValue(Long.class.getClassLoader());
		long tmpUpdatedDate = source.readLong();
		this.updatedDate = tmpUpdatedDate == -1 ? null : new Date(tmpUpdatedDate);
		this.home = source.readParcelable(CorgiHome.class.getClassLoader());
	}

	/**
	 * Leaves all fields null.
	 */
	public TourListItem() {
	}

	protected TourListItem(Parcel in) {
		this.cartItemId = (Long) in.readValue(Long.class.getClassLoader());
		long tmpUpdatedDate = in.readLong();
		this.updatedDate = tmpUpdatedDate == -1 ? null : new Date(tmpUpdatedDate);
		this.home = in.readParcelable(CorgiHome.class.getClassLoader());
	}

	public static final Parcelable.Creator<TourListItem> CREATOR = new Parcelable.Creator<TourListItem>() {
		@Override
		public TourListItem createFromParcel(Parcel source) {return new TourListItem(source);}

		@Override
		public TourListItem[] newArray(int size) {return new TourListItem[size];}
	};
}
