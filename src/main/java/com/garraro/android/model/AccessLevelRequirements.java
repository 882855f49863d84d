/*
 * Pairs the access level a feature requires with the DisplayLevel action that describes how to
 * reach it; it is filled from the proto by MobileConfigProtoAdapter.
 */
package com.garraro.android.model;

import java.io.Serializable;

public class AccessLevelRequirements implements Serializable {

    AccessLevel requiredAccessLevel;
    DisplayLevel actionToReachAL;

    public AccessLevelRequirements() {
    }

    public AccessLevelRequirements(AccessLevel requiredAccessLevel, DisplayLevel actionToReachAL) {
        this.requiredAccessLevel = requiredAccessLevel;
        this.actionToReachAL = actionToReachAL;
    }

    public AccessLevel getRequiredAccessLevel() {
        return requiredAccessLevel;
    }

    /**
     * True only when the given level equals the required one and the action reports that it is not
     * visible. In that case actionToReachAL must be non-null, or the call throws
     * NullPointerException.
     */
    public boolean hasSpecialActionToReachAccessLevel(AccessLevel accessLevel) {
        if (requiredAccessLevel != accessLevel) {
            return false;
        }
        return !actionToReachAL.isVisible();
    }

    public DisplayLevel getActionToReachAL() {
        return actionToReachAL;
    }
}
