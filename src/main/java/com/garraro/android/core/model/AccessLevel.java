/*
 * Access levels a user can hold, with conversions from integer ids, display levels and protobuf
 * values. Every comparison uses ordinal(), meaning declaration order PUBLIC < REGISTERED <
 * EMAIL_VERIFIED < AGENT < HIDDEN, not the id field. Reordering the constants would therefore
 * change every comparison result. Where a required level is null, the checks treat it as AGENT.
 */
package com.garraro.android.core.model;

import com.garraro.android.core.util.EnumHelper;
import com.garraro.android.domain.model.FriendlyNameIdentifiable;
import com.garraro.android.domain.model.IntegerIdentifiable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public enum AccessLevel implements IntegerIdentifiable, FriendlyNameIdentifiable, Serializable {
    PUBLIC(1, "Public"),
    REGISTERED(2, "Registered"),
    EMAIL_VERIFIED(3, "Email Verified"),
    AGENT(4, "Agent"),
    HIDDEN(5, "Hidden"); // level to place fields higher than Agent AL.

    private static final long serialVersionUID = 1L;

    private final int id;
    private final String name;

    AccessLevel(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * The result starts at PUBLIC and null arguments are skipped, so max(null, null) is PUBLIC and
     * max(null, REGISTERED) is REGISTERED.
     */
    public static AccessLevel max(AccessLevel al1, AccessLevel al2) {
        AccessLevel maxAL = AccessLevel.PUBLIC;
        List<AccessLevel> alList = new ArrayList<>();
        alList.add(al1);
        alList.add(al2);

        for(AccessLevel al : alList) {
            if(al != null && al.ordinal() > maxAL.ordinal()) {
                maxAL = al;
            }
        }

        return maxAL;
    }

    /**
     * With a null requirement the check becomes "at least AGENT", so only AGENT and HIDDEN pass.
     * For example, REGISTERED against EMAIL_VERIFIED compares ordinals 1 >= 2 and returns false.
     */
    public boolean isAtLeastRequiredAccessLevel(AccessLevel requiredAL) {
        if (requiredAL == null) {
            requiredAL = AccessLevel.AGENT;
        }

        boolean result = false;
        if (this.ordinal() >= requiredAL.ordinal()) {
            result = true;
        }

        return result;
    }

    public static boolean isAtLeastRequiredAccessLevel(AccessLevel currentAL, AccessLevel requiredAL) {
        if (currentAL == null) {
            return false; // We don't know the current AL, so assume that we are at the lowest AL
        }

        return currentAL.isAtLeastRequiredAccessLevel(requiredAL);
    }

    /**
     * For a null requirement, the first check compares against AGENT. If that fails, null is
     * neither AGENT nor HIDDEN, so the method returns true; PUBLIC with null therefore yields
     * true.
     */
    public boolean canBecomeAtLeastRequiredAccessLevel(AccessLevel requiredAL) {
        if (isAtLeastRequiredAccessLevel(requiredAL)) {
            return true;
        } else {
            // Any required AL other than Agent or Hidden can still be reached
            return requiredAL != AccessLevel.AGENT && requiredAL != AccessLevel.HIDDEN;
        }
    }

    public static boolean canBecomeAtLeastRequiredAccessLevel(AccessLevel currentAL, AccessLevel requiredAL) {
        if (currentAL == null) {
            return false; // We don't know the current AL, so assume that we can't change it
        }

        return currentAL.canBecomeAtLeastRequiredAccessLevel(requiredAL);
    }

    /**
     * The comparison is strict and null means AGENT, so with a null argument only HIDDEN counts as
     * higher.
     */
    public boolean isHigherThanGivenAccessLevel(AccessLevel al) {
        if (al == null) {
            al = AccessLevel.AGENT;
        }

        boolean result = false;
        if (this.ordinal() > al.ordinal()) {
            result = true;
        }

        return result;
    }

    @Override
    public Integer getId() { return id; }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String toString() { return getName(); }

    /**
     * A null id maps to PUBLIC. Other ids are looked up by the id field, not by ordinal.
     */
    public static AccessLevel getEnum(Integer id) {
        if (id == null) {
            return PUBLIC;
        }
        return EnumHelper.getEnum(AccessLevel.class, id);
    }

    public static AccessLevel  getAccessLevelFromDisplayLevel(DisplayLevel dl) {
        AccessLevel result;

        // dl must be non-null, since a switch on a null enum throws NullPointerException. Any
        // display level not listed here maps to HIDDEN.
        switch (dl) {
            case ACCEPT_TOS:
            case RE_ENTER_PASSWORD:
            case VOW_UP:
                result = EMAIL_VERIFIED;
                break;

            case ACCESSIBLE:
                result = PUBLIC;
                break;

            case AGENT_ACCESSIBLE:
                result = AGENT;
                break;

            case SIGN_IN:
                result = REGISTERED;
                break;

            default:
                result = HIDDEN;
                break;
        }

        return result;
    }

    public static AccessLevel getFromProto(redfin.search.protos.AccessLevel proto) {
        // The proto's REDFIN_AGENT maps to AGENT, and every unlisted proto value falls to HIDDEN.
        switch (proto) {
            case PUBLIC:
                return PUBLIC;
            case REGISTERED:
                return REGISTERED;
            case EMAIL_VERIFIED:
                return EMAIL_VERIFIED;
            case REDFIN_AGENT:
                return AGENT;
            default:
                return HIDDEN;
        }
    }
}
