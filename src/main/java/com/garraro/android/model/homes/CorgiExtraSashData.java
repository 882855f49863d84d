/*
 * Wraps a map from AccessLevel to lists of SashData so it can travel in a Parcel. The map is
 * flattened as a count followed by one key and one list per entry. readFromParcel and the Parcel
 * constructor both rebuild a HashMap from that stream.
 */
package com.garraro.android.model.homes;

import android.os.Parcel;
import android.os.Parcelable;

import com.garraro.android.domain.model.home.SashData;
import com.garraro.android.model.AccessLevel;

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The entry count comes first so readers know how many key and list pairs follow; sashMap
        // must be non-null here or size() fails.
        dest.writeInt(this.sashMap.size());
        for (Map.Entry<AccessLevel, List<SashData>> entry : this.sashMap.entrySet()) {
            // Keys go as ordinals with -1 for a null key, which HashMap accepts when read back.
            dest.writeInt(entry.getKey() == null ? -1 : entry.getKey().ordinal());
            dest.writeTypedList(entry.getValue());
        }
    }

    public void readFromParcel(Parcel source) {
        int sashMapSize = source.readInt();
        // Presized to the written count; entries come back in HashMap order, not in the order of
        // the source map.
        this.sashMap = new HashMap<>(sashMapSize);
        for (int i = 0; i < sashMapSize; i++) {
            int tmpKey = source.readInt();
            AccessLevel key = tmpKey == -1 ? null : AccessLevel.values()[tmpKey];
            // Each list is rebuilt element by element through SashData.CREATOR, matching the
            // writeTypedList call on the writing side.
            List<SashData> sashList = source.createTypedArrayList(SashData.CREATOR);
            this.sashMap.put(key, sashList);
        }
    }

    protected CorgiExtraSashData(Parcel in) {
        int sashMapSize = in.readInt();
        this.sashMap = new HashMap<>(sashMapSize);
        for (int i = 0; i < sashMapSize; i++) {
            int tmpKey = in.readInt();
            AccessLevel key = tmpKey == -1 ? null : AccessLevel.values()[tmpKey];
            List<SashData> sashList = in.createTypedArrayList(SashData.CREATOR);
            this.sashMap.put(key, sashList);
        }
    }

    public static final Parcelable.Creator<CorgiExtraSashData> CREATOR = new Parcelable.Creator<CorgiExtraSashData>() {
        @Override
        public CorgiExtraSashData createFromParcel(Parcel source) {
            return new CorgiExtraSashData(source);
        }

        @Override
        public CorgiExtraSashData[] newArray(int size) {
            return new CorgiExtraSashData[size];
        }
    };
}
