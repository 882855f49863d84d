/*
 * Enumerates five ID verification states, numbered 0 to 4, each with a short status name and a
 * longer display name. toString yields the status name, so string output such as "ID Verified!"
 * differs from the constant name VERIFIED.
 */
package com.garraro.android.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garraro.android.domain.model.IntegerIdentifiable;
import com.garraro.android.util.EnumHelper;

import java.io.Serializable;

public enum IDVerificationStatus implements IntegerIdentifiable, Serializable {

    NONE(0, "No ID Yet", "None"),
    PENDING(1, "ID Added, Please Verify", "Uploaded, please verify"),
    VERIFIED(2, "ID Verified!", "Verified"),
    FAILED(3, "ID Failed", "Failed verification"),
    WARNING(4, "ID Warning", "Verified with warning");

    private final Integer id;
    private final String statusName;
    private final String displayName;

    IDVerificationStatus(@NonNull Integer id, @NonNull String statusName, @NonNull String displayName) {
        this.id = id;
        this.statusName = statusName;
        this.displayName = displayName;
    }

    @NonNull
    @Override
    public Integer getId() {
        return id;
    }

    @NonNull
    public String getStatusName() {
        return statusName;
    }

    @NonNull
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public String toString() {
        return getStatusName();
    }

    /**
     * Finds the status whose id matches through EnumHelper; the result is annotated nullable, so
     * callers must handle no match.
     */
    @Nullable
    public static IDVerificationStatus getEnum(@NonNull Integer id) {
        return EnumHelper.getEnum(IDVerificationStatus.class, id);
    }
}
