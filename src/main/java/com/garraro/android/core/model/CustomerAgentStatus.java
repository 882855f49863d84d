package com.garraro.android.core.model;

import com.garraro.android.domain.model.IntegerIdentifiable;

/**
 * Where a customer stands with their agent. Ids are the server's agent status codes: 2 and 3 count
 * as assigned and 4 as pending (Login.isCustomerAssigned, AskAnAgentResult).
 */
public enum CustomerAgentStatus implements IntegerIdentifiable {
    NOT_A_CUSTOMER(1),
    AGENT_ASSIGNED(2),
    PREFERRED_AGENT(3),
    AGENT_PENDING(4);

    private final Integer id;

    CustomerAgentStatus(int id) {
        this.id = id;
    }

    @Override
    public Integer getId() {
        return id;
    }

    /**
     * Returns null for an id that matches no status.
     */
    public static CustomerAgentStatus getEnum(int id) {
        for (CustomerAgentStatus status : values()) {
            if (status.id == id) {
                return status;
            }
        }
        return null;
    }

    /**
     * Maps the proto status by name; UNKNOWN_CUSTOMER_AGENT_STATUS, UNRECOGNIZED and null give null.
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
