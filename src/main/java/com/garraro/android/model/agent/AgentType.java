/*
 * Enumerates three agent types, each carrying a fixed integer id and a display name that toString
 * also returns. Two static helpers convert into this enum from the search proto enum and map an
 * agent to one of three fixed tracking strings.
 */
package com.garraro.android.model.agent;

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
        return name;
    }

    @Override
    public Integer getId() {
        return id;
    }

    /**
     * Returns the display name, so string concatenation shows "Redfin" rather than the constant
     * name REDFIN.
     */
    @Override
    public String toString() {
        return getName();
    }

    /**
     * Maps the proto constants by name. Any proto constant other than the three matched here gives
     * null, and a null proto throws NullPointerException from the switch.
     */
    public static AgentType fromProto(redfin.search.protos.AgentType proto) {
        switch (proto) {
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
     * Returns "unassigned" when the agent or its type is null, "assigned_redfin_agent" for REDFIN,
     * and "assigned_partner_agent" for both CONNECT and CONTRACT.
     */
    public static String getAgentTypeStringForRIFT(Agent agent) {
        if (agent == null || agent.getAgentType() == null) {
            return "unassigned";
        }
        if (agent.getAgentType() == REDFIN) {
            return "assigned_redfin_agent";
        } else {
            return "assigned_partner_agent";
        }
    }
}
