/*
 * Ranked access levels from PUBLIC up to HIDDEN, each with an integer id and a display name. All
 * comparisons use ordinal, the declaration order, not id, so reordering or inserting constants
 * changes every comparison. Ids are used only for lookup through getEnum. The instance checks
 * treat a null requirement as AGENT, and the static checks return false for a null level.
 * getFromProto and getAccessLevelFromDisplayLevel map other enums onto these levels and send any
 * unlisted value to HIDDEN.
 */
package com.garraro.android.model;

import com.garraro.android.domain.model.FriendlyNameIdentifiable;
import com.garraro.android.domain.model.IntegerIdentifiable;
import com.garraro.android.util.EnumHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public enum AccessLevel implements IntegerIdentifiable, FriendlyNameIdentifiable, Serializable {
    PUBLIC(1, "Public"),
    REGISTERED(2, "Registered"),
    EMAIL_VERIFIED(3, "Email Verified"),
    AGENT(4, "Agent"),
    HIDDEN(5, "Hidden");

    private static final long serialVersionUID = 1L;

    private final int id;

    private final String name;

    private AccessLevel(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Compares by ordinal. For example, EMAIL_VERIFIED (ordinal 2) meets REGISTERED (1) but not
     * AGENT (3).
     */
    public boolean isAtLeastRequiredAccessLevel(AccessLevel requiredAccessLevel) {
        if (requiredAccessLevel == null) {
            // Defaulting a null requirement to AGENT means only AGENT and HIDDEN pass in that
            // case.
            requiredAccessLevel = AGENT;
        }

        return this.ordinal() >= requiredAccessLevel.ordinal();
    }

    public static boolean isAtLeastRequiredAccessLevel(AccessLevel accessLevel, AccessLevel requiredAccessLevel) {
        if (accessLevel == null) {
            return false;
        }
        return accessLevel.isAtLeastRequiredAccessLevel(requiredAccessLevel);
    }

    /**
     * True if the level is already met, or if the requirement is anything other than AGENT or
     * HIDDEN. For example, PUBLIC can become EMAIL_VERIFIED but not AGENT. A null requirement
     * always yields true, because null differs from both AGENT and HIDDEN.
     */
    public boolean canBecomeAtLeastRequiredAccessLevel(AccessLevel requiredAccessLevel) {
        return isAtLeastRequiredAccessLevel(requiredAccessLevel) ||
                requiredAccessLevel != AGENT && requiredAccessLevel != HIDDEN;
    }

    public static boolean canBecomeAtLeastRequiredAccessLevel(AccessLevel accessLevel, AccessLevel requiredAccessLevel) {
        if (accessLevel == null) {
            return false;
        }
        return accessLevel.canBecomeAtLeastRequiredAccessLevel(requiredAccessLevel);
    }

    /**
     * Nulls are skipped and the result starts at PUBLIC, so max(null, null) and max(null, PUBLIC)
     * both return PUBLIC.
     */
    public static AccessLevel max(AccessLevel accessOne, AccessLevel accessTwo) {
        AccessLevel maxAccessLevel = PUBLIC;
        List<AccessLevel> accessLevels = new ArrayList<>();

        accessLevels.add(accessOne);
        accessLevels.add(accessTwo);

        for (AccessLevel accessLevel : accessLevels) {
            if (accessLevel != null && accessLevel.ordinal() > maxAccessLevel.ordinal()) {
                maxAccessLevel = accessLevel;
            }
        }

        return maxAccessLevel;
    }

    /**
     * This is strictly greater; with a null requirement defaulted to AGENT, only HIDDEN passes.
     */
    public boolean isHigherThanGivenAccessLevel(AccessLevel requiredAccessLevel) {
        if (requiredAccessLevel == null) {
            requiredAccessLevel = AGENT;
        }
        return this.ordinal() > requiredAccessLevel.ordinal();
    }

    @Override
    public Integer getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return getName();
    }

    /**
     * A null id gives PUBLIC; any other id is resolved by EnumHelper.
     */
    public static AccessLevel getEnum(Integer id) {
        if (id == null) {
            return PUBLIC;
        }
        return EnumHelper.getEnum(AccessLevel.class, id);
    }

    /**
     * A null displayLevel throws NullPointerException at the switch. Any DisplayLevel not listed
     * here maps to HIDDEN.
     */
    public static AccessLevel getAccessLevelFromDisplayLevel(DisplayLevel displayLevel) {
        switch (displayLevel) {
            case ACCESSIBLE:
                return AccessLevel.PUBLIC;
            case AGENT_ACCESSIBLE:
                return AccessLevel.AGENT;
            case SIGN_IN:
                return AccessLevel.REGISTERED;
            case RE_ENTER_PASSWORD:
            case ACCEPT_TOS:
            case VOW_UP:
                return AccessLevel.EMAIL_VERIFIED;
            default:
                return HIDDEN;
        }
    }

    /**
     * The proto's REDFIN_AGENT becomes AGENT; any other proto value not listed becomes HIDDEN. A
     * null argument throws NullPointerException at the switch.
     */
    public static AccessLevel getFromProto(redfin.search.protos.AccessLevel accessLevel) {
        switch (accessLevel) {
            case PUBLIC:
                return AccessLevel.PUBLIC;
            case REGISTERED:
                return AccessLevel.REGISTERED;
            case EMAIL_VERIFIED:
                return AccessLevel.EMAIL_VERIFIED;
            case REDFIN_AGENT:
                return AccessLevel.AGENT;
            default:
                return HIDDEN;
        }
    }
}
