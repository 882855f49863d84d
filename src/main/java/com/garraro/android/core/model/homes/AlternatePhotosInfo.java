/*
 * Carries a photo group code, an int array of positions and an AlternatePhotosType, and flattens
 * them to an Android Parcel. writeToParcel, the Parcel constructor and readFromParcel must keep
 * the same field order: type, then group code, then positions.
 */
package com.garraro.android.core.model.homes;

import android.os.Parcel;
import android.os.Parcelable;

public class AlternatePhotosInfo implements Parcelable {
	private String groupCode;
	private int[] positionSpec;
	private AlternatePhotosType type;

	public String getGroupCode() {
		return groupCode;
	}

	public int[] getPositionSpec() {
		return positionSpec;
	}

	public AlternatePhotosType getType() {
		return type;
	}

	public void setType(AlternatePhotosType type) {
		this.type = type;
	}

	public AlternatePhotosInfo(String groupCode, int[] positionSpec, AlternatePhotosType type) {
		this.groupCode = groupCode;
		this.positionSpec = positionSpec;
		this.type = type;
	}

	/**
	 * Leaves all fields null, so readFromParcel can fill them afterwards.
	 */
	public AlternatePhotosInfo() {

	}

	public static final Creator<AlternatePhotosInfo> CREATOR = new Creator<AlternatePhotosInfo>() {
		@Override
		public AlternatePhotosInfo createFromParcel(Parcel in) {
			return new AlternatePhotosInfo(in);
		}

		@Override
		public AlternatePhotosInfo[] newArray(int size) {
			return new AlternatePhotosInfo[size];
		}
	};

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The enum is written as its ordinal, with -1 standing for a null type, so reading 0 gives
		// values()[0], which is DEAL.
		dest.writeInt(this.type == null ? -1 : this.type.ordinal());
		dest.writeString(this.groupCode);
		dest.writeIntArray(this.positionSpec);
	}

	public void readFromParcel(Parcel source) {
		int tmpType = source.readInt();
		this.type = (tmpType == -1 ? null : AlternatePhotosType.values()[tmpType]);
		this.groupCode = source.readString();
		// createIntArray gives null when writeIntArray wrote a null array, so a missing spec
		// survives the round trip.
		this.positionSpec = source.createIntArray();
	}

	protected AlternatePhotosInfo(Parcel in) {
		int tmpType = in.readInt();
		this.type = (tmpType == -1 ? null : AlternatePhotosType.values()[tmpType]);
		this.groupCode = in.readString();
		this.positionSpec = in.createIntArray();
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
