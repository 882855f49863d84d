/*
 * Holds one tour note with the agent's name, type code, id and creation date. Every field is final
 * and set once by the constructor, so an instance never changes after it is created.
 */
package com.garraro.android.core.model.homes;

import java.io.Serializable;
import java.util.Date;

public class GisTourInsight implements Serializable {
    private final String note;
    private final String agentName;
    private final Integer agentType;
    private final Long agentId;
    private final Date created;

    public GisTourInsight(final String note, final String agentName, final Integer agentType,
                          final Long agentId, final Date created) {

        this.note = note;
        this.agentName = agentName;
        this.agentType = agentType;
        this.agentId = agentId;
        this.created = created;
    }
}
