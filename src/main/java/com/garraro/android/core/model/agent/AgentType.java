/*
 * Enumerates three agent types, each with an integer id and a display name. It maps
 * protocol-buffer enum values and Agent instances onto these constants or onto fixed label
 * strings.
 */
package com.garraro.android.core.model.agent;

import com.garraro.android.domain.model.FriendlyNameIdentifiable;
import com.garraro.android.domain.model.IntegerIdentifiable;

import java.io.Serializable;

public enum AgentType implements IntegerIdentifiable, FriendlyNameIdentifiable, Serializable {
    REDFIN(1, "Redfin"),
    CONNECT(2, "Connect"),
    CONTRACT(3, "Contract");

    private final int id;
    private final String name;

    AgentType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public Integer getId() {
        return this.id;
    }

    /**
     * Returns the display name instead of the constant's identifier, so printing or concatenating
     * shows it, while name() still gives the identifier.
     */
    @Override
    public String toString() {
        return getName();
    }

    public static AgentType fromProto(redfin.search.protos.AgentType pbEnum) {
        // Only the three matching constants map across; any other proto value yields null, and a
        // null argument makes the switch throw NullPointerException.
        switch (pbEnum) {
            case REDFIN:
                return REDFIN;
            case CONNECT:
                return CONNECT;
            case CONTRACT:
                return CONTRACT;
            default:
                return null;
        }
    }

    /**
     * Gets the agent type string to send to RIFT.
     *
     * @return a String representing the agent type if present.
     * Otherwise returns "unassigned".
     */
    public static String getAgentTypeStringForRIFT(Agent agent) {
        if (agent == null || agent.getAgentType() == null) {
            return "unassigned";
        }

        // Any non-null type other than the id-1 constant counts as a partner agent.
        return agent.getAgentType() == REDFIN
                ? "assigned_redfin_agent"
                : "assigned_partner_agent";
    }
}
