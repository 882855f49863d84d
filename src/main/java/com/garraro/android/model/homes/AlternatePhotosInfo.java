/*
 * Holds a photo type, a group code and an int array of positions, and carries them across Android
 * Parcels. writeToParcel emits type, group code, then positions. The Parcel constructor behind
 * CREATOR and readFromParcel both read those three values back in the same order, so a new field
 * has to be added in all three places together.
 */
package com.garraro.android.model.homes;

import android.os.Parcel;
import android.os.Parcelable;

public class AlternatePhotosInfo implements Parcelable {

    private AlternatePhotosType type;
    private String groupCode;
    private int[] positionSpec;

    public AlternatePhotosInfo() {
    }

    public AlternatePhotosInfo(String groupCode, int[] positionSpec, AlternatePhotosType type) {
        this.groupCode = groupCode;
        this.positionSpec = positionSpec;
        this.type = type;
    }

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The type travels as its enum ordinal, with -1 standing for null; for example
        // OWNER_UPLOADED is written as 3, not as its id 4.
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
        dest.writeString(this.groupCode);
        dest.writeIntArray(this.positionSpec);
    }

    public void readFromParcel(Parcel source) {
        int tmpType = source.readInt();
        // Indexing values() by the stored ordinal means writer and reader must share the same
        // constant order in AlternatePhotosType.
        this.type = tmpType == -1 ? null : AlternatePhotosType.values()[tmpType];
        this.groupCode = source.readString();
        this.positionSpec = source.createIntArray();
    }

    public static final Parcelable.Creator<AlternatePhotosInfo> CREATOR = new Parcelable.Creator<AlternatePhotosInfo>() {
        @Override
        public AlternatePhotosInfo createFromParcel(Parcel source) {
            return new AlternatePhotosInfo(source);
        }

        @Override
        public AlternatePhotosInfo[] newArray(int size) {
            return new AlternatePhotosInfo[size];
        }
    };

    protected AlternatePhotosInfo(Parcel in) {
        int tmpType = in.readInt();
        this.type = tmpType == -1 ? null : AlternatePhotosType.values()[tmpType];
        this.groupCode = in.readString();
        this.positionSpec = in.createIntArray();
    }
}
