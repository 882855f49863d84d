/*
 * Describes how much of a value a user may see, from fully accessible through sign-in and upgrade
 * states to censored and unknown, each with an integer id and a name. Static helpers turn a user's
 * access level and a required level into a display level, apply per data source overrides from the
 * login, and map protobuf values, ids and names back to constants.
 */
package com.garraro.android.model;

import com.garraro.android.domain.model.FriendlyNameIdentifiable;
import com.garraro.android.domain.model.IntegerIdentifiable;
import com.garraro.android.util.EnumHelper;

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

	public final static String DISPLAY_LEVEL_INTENT_KEY = "com.garraro.android.model.DISPLAY_LEVEL_INTENT_KEY";

	private final int level;
	private final String name;

	DisplayLevel(int value, String name) {
		this.level = value;
		this.name =  name;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public Integer getId() {
		return level;
	}

	@Override
	public String toString(){ return getName(); }

	/**
	 * A null user level counts as PUBLIC; only AGENT_ACCESSIBLE imposes a check, requiring at
	 * least AGENT, and every other constant returns true.
	 */
	public boolean isAtLeastRequiredAccessLevel(final AccessLevel currentUserLevel) {
		AccessLevel level = currentUserLevel;
		if(level == null){ level = AccessLevel.PUBLIC; }

		// If the display level has agent requirements then check they have the
		// agent access level
		if(equals(AGENT_ACCESSIBLE) && !level.isAtLeastRequiredAccessLevel(AccessLevel.AGENT)) {
			return false;
		}

		return true;
	}

	public boolean isVisible(){
		return equals(AGENT_ACCESSIBLE) || equals(ACCESSIBLE);
	}

	/**
	 * CENSORED and UNKNOWN can never turn visible; every other level, including SIGN_IN and
	 * VOW_UP, can.
	 */
	public boolean canBecomeVisible() {
	    return this != CENSORED && this != UNKNOWN;
    }

    public static DisplayLevel getEnum(Integer id) throws IllegalArgumentException {
        return EnumHelper.getEnum(DisplayLevel.class, id);
    }

	/**
	 * Unlike getEnum, which lets IllegalArgumentException escape, an unmatched name yields null.
	 */
	public static DisplayLevel getEnumByName(String name) {
		try {
			return (DisplayLevel)EnumHelper.getEnumByName(DisplayLevel.class, name);
		} catch (IllegalArgumentException ignored) {
			return null;
		}
	}

    public static DisplayLevel getFromProto(redfin.search.protos.DisplayLevel displayLevel) {
        switch (displayLevel) {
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
            // The proto's unknown value maps to null, while any proto value without a case here
            // maps to UNKNOWN.
            case UNKNOWN_DISPLAY_LEVEL:
                return null;
            default:
                return UNKNOWN;
        }
    }

    /**
     * A null max level gives ACCESSIBLE. A user who meets the max gets AGENT_ACCESSIBLE when the
     * max reaches AGENT and ACCESSIBLE otherwise; a user short of an agent-level max gets
     * CENSORED, a PUBLIC user gets SIGN_IN, and anyone else gets VOW_UP. userAccessLevel must be
     * non-null once a max is given.
     */
    public static DisplayLevel getDisplayLevel(final AccessLevel userAccessLevel, final AccessLevel listingMaxAccessLevel) {
		// If there is no max access level, then everyone can see it
        if(listingMaxAccessLevel == null) { return ACCESSIBLE; }

		final boolean hasAgent = listingMaxAccessLevel.isAtLeastRequiredAccessLevel(AccessLevel.AGENT);

		if(userAccessLevel.isAtLeastRequiredAccessLevel(listingMaxAccessLevel)) {
			return hasAgent ? AGENT_ACCESSIBLE : ACCESSIBLE;
		}

		if(hasAgent) { return CENSORED; }

		if(userAccessLevel == AccessLevel.PUBLIC) { return SIGN_IN; }

		return VOW_UP;
	}

	public static DisplayLevel getDataSourceSpecificDisplayLevel(final Login login,
																 final AccessLevel requiredAccessLevel,
																 final Long dataSourceId) {
		final AccessLevel userAccessLevel = Login.getAccessLevel(login);
		final AccessLevelRequirements exceptionalAccessLevelRequirements =
				Login.getDataSourceSpecificAccessLevelActions(login, dataSourceId);
		// Login requirements for the data source take precedence only when they define a special
		// action for the required level; otherwise the generic rule applies.
		if (exceptionalAccessLevelRequirements != null && exceptionalAccessLevelRequirements.hasSpecialActionToReachAccessLevel(requiredAccessLevel)) {
            return exceptionalAccessLevelRequirements.getActionToReachAL();
		} else {
			return getDisplayLevel(userAccessLevel, requiredAccessLevel);
		}
	}
}
