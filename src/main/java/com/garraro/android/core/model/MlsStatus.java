/*
 * Pairs a numeric id with a display string. Setters can change both values after construction, and
 * the object can travel as a Parcelable whose write and read sides use the same id-then-display
 * order. Like Market, the class keeps one lazily created static manager.
 */
package com.garraro.android.core.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MlsStatus extends PseudoEnum implements Parcelable {

    private long id;

    private String display;

    private static PseudoEnumManager<MlsStatus> manager;

    private static final long serialVersionUID = 1L;

    public static PseudoEnumManager<MlsStatus> getManager() {
        if (manager == null) {
            manager = new PseudoEnumManager<MlsStatus>();
        }
        return manager;
    }

    /**
     * Leaves id at 0 and display null until the setters run.
     */
    public MlsStatus() {

    }

    public MlsStatus(long id, String display) {
        this.id = id;
        this.display = display;
    }

    public long getId() {
        return id;
    }

    public String getDisplayName() {
        return display;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id before display. readFromParcel and the Parcel constructor read them back in that
     * order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.display);
    }

    public void readFromParcel(Parcel source) {
        this.id = source.readLong();
        this.display = source.readString();
    }

    protected MlsStatus(Parcel in) {
        this.id = in.readLong();
        this.display = in.readString();
    }

    /**
     * Rebuilds a status through the protected Parcel constructor. newArray returns null-filled
     * slots.
     */
    public static final Parcelable.Creator<MlsStatus> CREATOR = new Parcelable.Creator<MlsStatus>() {
        @Override
        public MlsStatus createFromParcel(Parcel source) {return new MlsStatus(source);}

        @Override
        public MlsStatus[] newArray(int size) {return new MlsStatus[size];}
    };
}
