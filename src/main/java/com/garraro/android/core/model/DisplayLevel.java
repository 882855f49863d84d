/*
 * Grades how much of a data point a user may see, from ACCESSIBLE through SIGN_IN, VOW_UP and
 * CENSORED, with ids 1 to 8 and string names for lookup. getDisplayLevel derives a grade by
 * comparing the user's AccessLevel with the level the data requires.
 * getDataSourceSpecificDisplayLevel first lets a data source's own requirements on the Login
 * override that result. getFromProto maps the proto enum, and isVisible and canBecomeVisible
 * classify a grade.
 */
package com.garraro.android.core.model;

import com.garraro.android.core.util.EnumHelper;
import com.garraro.android.domain.model.FriendlyNameIdentifiable;
import com.garraro.android.domain.model.IntegerIdentifiable;

import java.io.Serializable;

public enum DisplayLevel implements IntegerIdentifiable, FriendlyNameIdentifiable, Serializable {
    ACCESSIBLE(1, "accessible"),
    AGENT_ACCESSIBLE(2, "agent_accessible"),
    SIGN_IN(3, "sign_in"),
    VOW_UP(4, "vow_up"),
    CENSORED(5, "censored"),
    UNKNOWN(6, "unknown"),
    RE_ENTER_PASSWORD(7, "reenterpassword"),
    ACCEPT_TOS(8, "acceptTOS");

    public static final String DISPLAY_LEVEL_INTENT_KEY = "com.garraro.android.core.model.DISPLAY_LEVEL_INTENT_KEY";

    private final int level;
    private final String name;
    DisplayLevel(int level, String name) {
        this.level = level;
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Integer getId() {
        return this.level;
    }

    public String toString() {
        return getName();
    }

    public boolean isAtLeastRequiredAccessLevel(AccessLevel nullableRequiredAccessLevel) {
        AccessLevel requiredLevel = nullableRequiredAccessLevel == null ? AccessLevel.PUBLIC : nullableRequiredAccessLevel;
        // Only AGENT_ACCESSIBLE is restricted. Every other grade returns true, and
        // AGENT_ACCESSIBLE returns true only when the given level, with null counting as PUBLIC,
        // is at least AGENT.
        return !this.equals(AGENT_ACCESSIBLE) || requiredLevel.isAtLeastRequiredAccessLevel(AccessLevel.AGENT);
    }

    /**
     * Encapsulated business logic on if you should show data behind this display level value or not.
     */
    public boolean isVisible() {
        return this.equals(AGENT_ACCESSIBLE) || this.equals(ACCESSIBLE);
    }

    /**
     * Whether data at this display level could ever become visible to a user with sufficient privileges.
     */
    public boolean canBecomeVisible() {
        // RE_ENTER_PASSWORD and ACCEPT_TOS count as able to become visible, as do SIGN_IN and
        // VOW_UP.
        return this != CENSORED && this != UNKNOWN;
    }

    public static DisplayLevel getEnum(Integer id) throws IllegalArgumentException {
        return EnumHelper.getEnum(DisplayLevel.class, id);
    }

    public static DisplayLevel getEnumByName(String name) {
        // Any IllegalArgumentException from the name lookup turns into null, so an unknown name
        // does not throw.
        try {
            return EnumHelper.getEnumByName(DisplayLevel.class, name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static DisplayLevel getFromProto(redfin.search.protos.DisplayLevel p) {
        // Proto UNKNOWN_DISPLAY_LEVEL becomes null, while any proto constant not listed falls to
        // the default and becomes UNKNOWN, so callers must handle both.
        switch (p) {
            case ACCESSIBLE:
                return ACCESSIBLE;
            case AGENT_ACCESSIBLE:
                return AGENT_ACCESSIBLE;
            case SIGN_IN:
                return SIGN_IN;
            case VOW_UP:
                return VOW_UP;
            case CENSORED:
                return CENSORED;
            case RE_ENTER_PASSWORD:
                return RE_ENTER_PASSWORD;
            case ACCEPT_TOS:
                return ACCEPT_TOS;
            case UNKNOWN_DISPLAY_LEVEL:
                return null;
            default:
                return UNKNOWN;
        }
    }

    public static DisplayLevel getDisplayLevel(AccessLevel userLevel, AccessLevel dataPointRequiredLevel) {
        if (dataPointRequiredLevel == null) {
            // Completely un-restricted data, default to no checks and return as is.
            return ACCESSIBLE;
        } else {
            // Agent-only data is checked first when access fails, so a PUBLIC user denied
            // agent-only data gets CENSORED, not SIGN_IN. userLevel must be non-null on this
            // branch.
            final boolean agentOnly = dataPointRequiredLevel.isAtLeastRequiredAccessLevel(AccessLevel.AGENT);
            if (userLevel.isAtLeastRequiredAccessLevel(dataPointRequiredLevel)) {
                if (agentOnly) {
                    return DisplayLevel.AGENT_ACCESSIBLE;
                } else {
                    return DisplayLevel.ACCESSIBLE;
                }
            } else {
                if (agentOnly) {
                    return DisplayLevel.CENSORED;
                } else if (userLevel == AccessLevel.PUBLIC) {
                    return DisplayLevel.SIGN_IN;
                } else {
                    return DisplayLevel.VOW_UP;
                }
            }
        }
    }

    public static DisplayLevel getDataSourceSpecificDisplayLevel(Login login, AccessLevel accessLevelRequired, Long dataSourceId) {
        // If the data source has a special action for the required level, the grade that action
        // names replaces the generic result; otherwise the plain comparison of access levels
        // decides.
        final AccessLevel currentLevel = Login.getAccessLevel(login);
        final AccessLevelRequirements al = Login.getDataSourceSpecificAccessLevelActions(login, dataSourceId);
        final boolean needsCustomText = al != null && al.hasSpecialActionToReachAccessLevel(accessLevelRequired);
        return needsCustomText ? al.getActionToReachAL() : getDisplayLevel(currentLevel, accessLevelRequired);
    }
}
