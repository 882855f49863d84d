/*
 * Service policy value with an id, a default message and two optional agent types, registered
 * through a lazily created PseudoEnumManager. The public long constants are the known policy ids.
 * It is Parcelable: writeToParcel writes id, message and two agent-type ordinals, and both the
 * Parcel constructor and readFromParcel read them back in that same order, with -1 standing for a
 * null agent type.
 */
package com.garraro.android.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garraro.android.core.model.agent.AgentType;

public class ServicePolicy extends PseudoEnum implements Parcelable {

    private static final long serialVersionUID = 1L;

    /**
     * Known policy ids, compared against getId; the values run 0 and 2 through 30.
     */
    public static final long BELOW_CONNECT_MIN_PRICE = 0L;
    public static final long BANK_OWNED = 2L;
    public static final long OUT_OF_AREA = 3L;
    public static final long NOT_FOR_SALE = 4L;
    public static final long PROPERTY_TYPE_NOT_SERVICED = 5L;
    public static final long FSBO = 6L;
    public static final long UNSUPPORTED_SHORT_SALE = 7L;
    public static final long BELOW_DIRECT_MIN_PRICE = 8L;
    public static final long CONNECT_AREA_REDFIN_AGENT = 9L;
    public static final long NOT_MLS = 10L;
    public static final long OUT_OF_SERVICE = 11L;
    public static final long UNPOSSIBLE = 12L;
    public static final long CONNECT = 13L;
    public static final long REDFIN_DIRECT = 14L;
    public static final long CONNECT_OVERFLOW = 15L;
    public static final long CONNECT_REFUND_REDFIN_TOUR = 16L;
    public static final long CONNECT_BELOW_DIRECT_MIN_PRICE = 17L;
    public static final long REDFIN_AGENT_BELOW_DIRECT_MIN_PRICE = 18L;
    public static final long CONNECT_RANDOM_AGENT_CHOICE_EXPERIMENT = 19L;
    public static final long BLENDED_REDFIN_CONNECT = 20L;
    public static final long CONNECT_RECOMMENDED_AGENT_CHOICE_EXPERIMENT = 21L;
    public static final long REDFIN_DIRECT_PREFERRED_AGENT = 22L;
    public static final long REDFIN_DIRECT_ASSIGNED_AGENT = 23L;
    public static final long CONNECT_SHORT_SALE = 24L;
    public static final long REDFIN_DIRECT_SHORT_SALE = 25L;
    public static final long BLENDED_REDFIN_CONNECT_SHORT_SALE = 26L;
    public static final long CONNECT_ASSIGNED_AGENT = 27L;
    public static final long REDFIN_DIRECT_HIGH_END = 28L;
    public static final long REDFIN_DIRECT_HIGH_END_SHORT_SALE = 29L;
    public static final long CONNECT_AREA_SCHEDULED_TOUR = 30L;


    /**
     * Set only by a constructor or by readFromParcel.
     */
    private long id;
    private String defaultMessage;
    private AgentType buyWithAgentTypeId;
    private AgentType tourWithAgentTypeId;

    /**
     * Shared by all ServicePolicy instances and created on the first getManager call.
     */
    private static PseudoEnumManager<ServicePolicy> manager;

    public static PseudoEnumManager<ServicePolicy> getManager() {
        if (manager == null) {
            manager = new PseudoEnumManager<>();
        }
        return manager;
    }

    public long getId() {
        return id;
    }

    /**
     * Returns the same string as getDefaultMessage.
     */
    public String getDisplayName() {
        return defaultMessage;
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

    public ServicePolicy(long id, String defaultMsg, AgentType buyAgentTypeId, AgentType tourAgentTypeId) {
        this.id = id;
        defaultMessage = defaultMsg;
        buyWithAgentTypeId = buyAgentTypeId;
        tourWithAgentTypeId = tourAgentTypeId;
    }

    /** Parcelable stuff **/

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here must match both readers below; changing one side without the others
     * shifts every field that follows.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(defaultMessage);
        // A null agent type is written as -1, which cannot be a real ordinal; otherwise the
        // ordinal is written, so both sides need the same AgentType declaration order.
        dest.writeInt(buyWithAgentTypeId == null ? -1 : buyWithAgentTypeId.ordinal());
        dest.writeInt(tourWithAgentTypeId == null ? -1 : tourWithAgentTypeId.ordinal());
    }


    /**
     * Reads over the existing fields of this instance in the same order as writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        id = source.readLong();
        defaultMessage = source.readString();

        int ordinal = source.readInt();
        // Maps -1 back to null; any other value indexes AgentType.values(), so an out-of-range
        // ordinal would throw.
        buyWithAgentTypeId = ordinal == -1 ? null : AgentType.values()[ordinal];

        ordinal = source.readInt();
        tourWithAgentTypeId = ordinal == -1 ? null : AgentType.values()[ordinal];
    }

    /**
     * Android uses this to rebuild instances from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<ServicePolicy> CREATOR = new Parcelable.Creator<ServicePolicy>() {
        public ServicePolicy createFromParcel(Parcel source) {
            return new ServicePolicy(source);
        }

        public ServicePolicy[] newArray(int size) {
            return new ServicePolicy[size];
        }
    };

    /**
     * Reads the fields in the same sequence as readFromParcel.
     */
    protected ServicePolicy(Parcel source) {
        id = source.readLong();
        defaultMessage = source.readString();

        int ordinal = source.readInt();
        buyWithAgentTypeId = ordinal == -1 ? null : AgentType.values()[ordinal];

        ordinal = source.readInt();
        tourWithAgentTypeId = ordinal == -1 ? null : AgentType.values()[ordinal];
    }

}
