/*
 * Wraps a map from access level to a list of sashes so it can be flattened into a Parcel, and
 * rebuilds it as a HashMap when read back.
 */
package com.garraro.android.core.model.homes;

import android.os.Parcel;
import android.os.Parcelable;

import com.garraro.android.core.model.AccessLevel;
import com.garraro.android.domain.model.home.SashData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CorgiExtraSashData implements Parcelable {

	Map<AccessLevel, List<SashData>> sashMap;

	public CorgiExtraSashData(Map<AccessLevel, List<SashData>> sashMap) {
		this.sashMap = sashMap;
	}

	public Map<AccessLevel, List<SashData>> getSashMap() {
		return sashMap;
	}

	public static final Creator<CorgiExtraSashData> CREATOR = new Creator<CorgiExtraSashData>() {
		@Override
		public CorgiExtraSashData createFromParcel(Parcel in) {
			return new CorgiExtraSashData(in);
		}

		@Override
		public CorgiExtraSashData[] newArray(int size) {
			return new CorgiExtraSashData[size];
		}
	};

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The layout is the entry count, then for each entry the key's ordinal (-1 for a null key)
		// and its typed list. For example, a map {K: [a, b]} writes 1, then K's ordinal, then a
		// two-item list.
		dest.writeInt(this.sashMap.size());
		for (Map.Entry<AccessLevel, List<SashData>> entry : this.sashMap.entrySet()) {
			dest.writeInt(entry.getKey() == null ? -1 : entry.getKey().ordinal());
			dest.writeTypedList(entry.getValue());
		}
	}

	public void readFromParcel(Parcel source) {
		int sashMapSize = source.readInt();
		// The count read first sizes the new HashMap. The entry order of the written map is not
		// kept, and each list comes back as an ArrayList of SashData built by its CREATOR.
		this.sashMap = new HashMap<AccessLevel, List<SashData>>(sashMapSize);
		for (int i = 0; i < sashMapSize; i++) {
			int key = source.readInt();
			AccessLevel keyEnum = key == -1 ? null : AccessLevel.values()[key];
			ArrayList<SashData> value = source.createTypedArrayList(SashData.CREATOR);
			this.sashMap.put(keyEnum, value);
		}
	}

	protected CorgiExtraSashData(Parcel in) {
		int sashMapSize = in.readInt();
		this.sashMap = new HashMap<AccessLevel, List<SashData>>(sashMapSize);
		for (int i = 0; i < sashMapSize; i++) {
			int key = in.readInt();
			AccessLevel keyEnum = key == -1 ? null : AccessLevel.values()[key];
			ArrayList<SashData> value = in.createTypedArrayList(SashData.CREATOR);
			this.sashMap.put(keyEnum, value);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
