/*
 * Enumerates the ID verification stages. Each stage carries an integer id for lookup, a status
 * name returned by toString, and a separate user-facing display name. getEnum maps an id back to
 * its constant through EnumHelper.
 */
package com.garraro.android.core.model;

import com.garraro.android.core.util.EnumHelper;
import com.garraro.android.domain.model.IntegerIdentifiable;

import java.io.Serializable;

/**
 * The various stages of ID verification
 */
public enum IDVerificationStatus implements IntegerIdentifiable, Serializable {
    /**
     * Ids run from 0 to 4 in declaration order and serve as the lookup key for getEnum.
     */
    NONE(0, "No ID Yet", "None"),
    PENDING(1, "ID Added, Please Verify", "Uploaded, please verify"),
    VERIFIED(2, "ID Verified!", "Verified"),
    FAILED(3, "ID Failed", "Failed verification"),
    WARNING(4, "ID Warning", "Verified with warning");

    private final Integer id;
    private final String statusName;
    private final String displayName;

    private IDVerificationStatus(final Integer id, final String statusName, final String displayName) {
        this.id = id;
        this.statusName = statusName;
        this.displayName = displayName;
    }

    @Override
    public Integer getId() {
        return id;
    }

    public String getStatusName() {return statusName;}
    public String getDisplayName() {return displayName;}

    /**
     * Returns the status name rather than the display name, so PENDING prints as "ID Added, Please
     * Verify", not "Uploaded, please verify".
     */
    @Override
    public String toString() {
        return getStatusName();
    }

    /**
     * Delegates the id lookup to EnumHelper, so for example passing 2 should yield VERIFIED.
     */
    public static IDVerificationStatus getEnum(final Integer id) {
        return EnumHelper.getEnum(IDVerificationStatus.class, id);
    }
}
