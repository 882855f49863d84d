/*
 * Extracts a MobileConfig from a decoded protobuf response of type T.
 */
package com.garraro.android.core.task;

import com.google.protobuf.MessageLite;

import redfin.search.protos.mobileconfig.MobileConfig;

public interface ProtobufMobileConfigTask<T extends MessageLite> {
    public MobileConfig getMobileConfig(T protobufResponse);
}
