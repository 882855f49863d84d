/*
 * Holder class that cannot be instantiated; registerAllExtensions adds nothing to the given
 * registry.
 */
package com.garraro.android.persistence;

import com.google.protobuf.ExtensionRegistryLite;

public final class DeepLinkInfoOuterClass {
    private DeepLinkInfoOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
