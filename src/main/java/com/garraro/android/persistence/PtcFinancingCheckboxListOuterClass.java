/*
 * Holder class that cannot be instantiated; registerAllExtensions leaves the given registry
 * unchanged.
 */
package com.garraro.android.persistence;

import com.google.protobuf.ExtensionRegistryLite;

public final class PtcFinancingCheckboxListOuterClass {
    private PtcFinancingCheckboxListOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
