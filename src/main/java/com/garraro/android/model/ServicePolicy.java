/*
 * Describes one service policy: an id, a default message, and the agent types for buying and for
 * touring. Instances are registered through a shared manager that is created on first use and
 * reused afterwards. Instances also implement Parcelable for moving between Android components.
 * writeToParcel writes the id, the message, then the two agent types as ordinals. Both
 * readFromParcel and the Parcel constructor read these back in that same order. Any change to the
 * field order must be made in all three places at once.
 */
package com.garraro.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garraro.android.model.agent.AgentType;

public class ServicePolicy extends PseudoEnum implements android.os.Parcelable{

    private static PseudoEnumManager<ServicePolicy> manager;
    public static PseudoEnumManager<ServicePolicy> getManager() {
        if (manager == null) {
            manager = new PseudoEnumManager<ServicePolicy>();
        }
        return manager;
    }

    private static final long serialVersionUID = 1L;

    /**
     * These constants are the known policy ids, compared against getId; they are separate from the
     * instances held by the manager.
     */
    public static final long BELOW_CONNECT_MIN_PRICE = 0;
    public static final long BANK_OWNED = 2;
    public static final long OUT_OF_AREA = 3;
    public static final long NOT_FOR_SALE = 4;
    public static final long PROPERTY_TYPE_NOT_SERVICED = 5;
    public static final long FSBO = 6;
    public static final long UNSUPPORTED_SHORT_SALE = 7;
    public static final long BELOW_DIRECT_MIN_PRICE = 8;
    public static final long CONNECT_AREA_REDFIN_AGENT = 9;
    public static final long NOT_MLS = 10;
    public static final long OUT_OF_SERVICE = 11;
    public static final long UNPOSSIBLE = 12;
    public static final long CONNECT = 13;
    public static final long REDFIN_DIRECT = 14;
    public static final long CONNECT_OVERFLOW = 15;
    public static final long CONNECT_REFUND_REDFIN_TOUR = 16;
    public static final long CONNECT_BELOW_DIRECT_MIN_PRICE = 17;
    public static final long REDFIN_AGENT_BELOW_DIRECT_MIN_PRICE = 18;
    public static final long CONNECT_RANDOM_AGENT_CHOICE_EXPERIMENT = 19;
    public static final long BLENDED_REDFIN_CONNECT = 20;
    public static final long CONNECT_RECOMMENDED_AGENT_CHOICE_EXPERIMENT = 21;
    public static final long REDFIN_DIRECT_PREFERRED_AGENT = 22;
    public static final long REDFIN_DIRECT_ASSIGNED_AGENT = 23;
    public static final long CONNECT_SHORT_SALE = 24;
    public static final long REDFIN_DIRECT_SHORT_SALE = 25;
    public static final long BLENDED_REDFIN_CONNECT_SHORT_SALE = 26;
    public static final long CONNECT_ASSIGNED_AGENT = 27;
    public static final long REDFIN_DIRECT_HIGH_END = 28;
    public static final long REDFIN_DIRECT_HIGH_END_SHORT_SALE = 29;

    @Override
    public long getId() {
        return this.id;
    }

    @Override
    public String getDisplayName() {
        return this.defaultMessage;
    }

    public String getDefaultMessage() {
        return defaultMessage;
    }

    public AgentType getBuyWithAgentType() {
        return buyWithAgentTypeId;
    }

    public AgentType getTourWithAgentType() {
        return tourWithAgentTypeId;
    }

    /**
     * Left non-final because readFromParcel overwrites every field of an existing instance.
     */
    private long id;
    private String defaultMessage;
    private AgentType buyWithAgentTypeId;
    private AgentType tourWithAgentTypeId;

    public ServicePolicy(long id, String defaultMessage, AgentType buyWithAgentTypeId, AgentType tourWithAgentTypeId) {
        this.id = id;
        this.defaultMessage = defaultMessage;
        this.buyWithAgentTypeId = buyWithAgentTypeId;
        this.tourWithAgentTypeId = tourWithAgentTypeId;
    }


    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.id);
        parcel.writeString(this.defaultMessage);
        // Writes -1 for a null agent type, since a valid ordinal is never negative, so the reader
        // can restore null.
        parcel.writeInt(this.buyWithAgentTypeId == null ? -1 : this.buyWithAgentTypeId.ordinal());
        parcel.writeInt(this.tourWithAgentTypeId == null ? -1 : this.tourWithAgentTypeId.ordinal());
    }

    public void readFromParcel(Parcel parcel) {
        this.id = parcel.readLong();
        this.defaultMessage = parcel.readString();
        int tmpBuyWithAgentTypeId = parcel.readInt();
        // Reads -1 back as null; any other value indexes AgentType.values(), so an out-of-range
        // value throws ArrayIndexOutOfBoundsException.
        this.buyWithAgentTypeId = tmpBuyWithAgentTypeId == -1 ? null : AgentType.values()[tmpBuyWithAgentTypeId];
        int tmpTourWithAgentTypeId = parcel.readInt();
        this.tourWithAgentTypeId = tmpTourWithAgentTypeId == -1 ? null : AgentType.values()[tmpTourWithAgentTypeId];
    }

    /**
     * Used by CREATOR to build a new instance from a parcel, repeating the read order of
     * readFromParcel.
     */
    protected ServicePolicy(Parcel in) {
        this.id = in.readLong();
        this.defaultMessage = in.readString();
        int tmpBuyWithAgentTypeId = in.readInt();
        this.buyWithAgentTypeId = tmpBuyWithAgentTypeId == -1 ? null : AgentType.values()[tmpBuyWithAgentTypeId];
        int tmpTourWithAgentTypeId = in.readInt();
        this.tourWithAgentTypeId = tmpTourWithAgentTypeId == -1 ? null : AgentType.values()[tmpTourWithAgentTypeId];
    }

    /**
     * Android's Parcelable framework looks up this static field by name to rebuild instances and
     * arrays.
     */
    public static final Parcelable.Creator<ServicePolicy> CREATOR = new Parcelable.Creator<ServicePolicy>() {
        @Override
        public ServicePolicy createFromParcel(Parcel source) {
            return new ServicePolicy(source);
        }

        @Override
        public ServicePolicy[] newArray(int size) {
            return new ServicePolicy[size];
        }
    };
}
