package com.garraro.android.core.model;

import com.garraro.android.core.util.EnumHelper;
import com.garraro.android.domain.model.IntegerIdentifiable;

/**
 * Status of a customer's agent. Comparisons use ordinal(), so the constants stay in ascending
 * order. Ids are the server's agent status codes: 2 and 3 count as assigned
 * (Login.isCustomerAssigned) and 4 as pending (AskAnAgentResult).
 */
public enum CustomerAgentStatus implements IntegerIdentifiable {
    NOT_A_CUSTOMER(1),
    AGENT_PENDING(4),
    AGENT_ASSIGNED(2),
    PREFERRED_AGENT(3);

    private final int id;

    CustomerAgentStatus(int id) {
        this.id = id;
    }

    @Override
    public Integer getId() { return id; }

    public boolean greaterThanOrEqualTo(CustomerAgentStatus other) {
        return this.ordinal() >= other.ordinal();
    }

    public static CustomerAgentStatus getEnum(Integer id) {
        return EnumHelper.getEnum(CustomerAgentStatus.class, id);
    }

    /**
     * Maps by constant name; the unknown and unrecognized proto values give null.
     */
    public static CustomerAgentStatus fromProto(redfin.search.protos.CustomerAgentStatus proto) {
        if (proto == null) {
            return null;
        }
        for (CustomerAgentStatus status : values()) {
            if (status.name().equals(proto.name())) {
                return status;
            }
        }
        return null;
    }
}
