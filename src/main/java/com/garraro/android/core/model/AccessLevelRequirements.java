/*
 * Pairs a required access level with the display-level action that reaches it. The no-arg
 * constructor leaves both fields null.
 */
package com.garraro.android.core.model;

import java.io.Serializable;

public class AccessLevelRequirements implements Serializable {

    AccessLevel requiredAccessLevel;
    DisplayLevel actionToReachAL;

    public AccessLevelRequirements() {}

    public AccessLevelRequirements(AccessLevel requiredAccessLevel, DisplayLevel actionToReachAL) {
        this.requiredAccessLevel = requiredAccessLevel;
        this.actionToReachAL = actionToReachAL;
    }

    public AccessLevel getRequiredAccessLevel() {
        return requiredAccessLevel;
    }

    public boolean hasSpecialActionToReachAccessLevel(AccessLevel query) {
        // The method returns true only when query equals the required level and the action is not
        // visible. When the levels match, actionToReachAL must be non-null.
        if (requiredAccessLevel != query) {
            return false;
        }
        return !actionToReachAL.isVisible();
    }

    public DisplayLevel getActionToReachAL() {
        return actionToReachAL;
    }
}
