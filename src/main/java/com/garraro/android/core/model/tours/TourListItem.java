/*
 * Parcelable tour cart entry holding a cart item id, an update date and a home. writeToParcel, the
 * Parcel constructor and readFromParcel use one field order: id, then date, then home. The three
 * must stay in step, or reads will misalign.
 */
package com.garraro.android.core.model.tours;

import android.os.Parcel;
import android.os.Parcelable;

import com.garraro.android.core.model.homes.CorgiHome;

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
		// writeValue keeps a null id, and readValue restores it as null.
		dest.writeValue(this.cartItemId);
		// -1 stands for a null date and is turned back into null when read.
		dest.writeLong(this.updatedDate != null ? this.updatedDate.getTime()
				: -1);
		dest.writeParcelable(this.home, flags);
	}

	/**
	 * Refills this existing instance from a parcel, in the same way the Parcel constructor builds
	 * a new one.
	 */
	public void readFromParcel(Parcel source) {
		this.cartItemId = (Long) source.readValue(Long.class
				.getClassLoader());
		long tmpMlsUpdatedDate = source.readLong();
		this.updatedDate = tmpMlsUpdatedDate == -1 ? null : new Date(
				tmpMlsUpdatedDate);
		this.home = source.readParcelable(CorgiHome.class
				.getClassLoader());
	}

	public TourListItem() {
	}

	protected TourListItem(Parcel in) {
		this.cartItemId = (Long) in.readValue(Long.class
				.getClassLoader());
		long tmpMlsUpdatedDate = in.readLong();
		this.updatedDate = tmpMlsUpdatedDate == -1 ? null : new Date(
				tmpMlsUpdatedDate);
		this.home = in.readParcelable(CorgiHome.class
				.getClassLoader());
	}

	public static final Creator<TourListItem> CREATOR = new Creator<TourListItem>() {
		@Override
		public TourListItem createFromParcel(Parcel source) {
			return new TourListItem(source);
		}

		@Override
		public TourListItem[] newArray(int size) {
			return new TourListItem[size];
		}
	};
}
