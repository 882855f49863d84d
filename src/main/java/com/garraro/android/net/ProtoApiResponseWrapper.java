/*
 * Pairs a protobuf payload with a protobuf error from one response. Either may be null, and the
 * package-private fields can be set by code in the same package.
 */
package com.garraro.android.net;

import com.google.protobuf.MessageLite;

import javax.annotation.Nullable;

public class ProtoApiResponseWrapper<T extends MessageLite> {
    @Nullable T payload;
    @Nullable redfin.search.protos.Error error;

    public ProtoApiResponseWrapper(@Nullable T payload, @Nullable redfin.search.protos.Error error) {
        this.payload = payload;
        this.error = error;
    }

    @Nullable
    public T getPayload() {
        return payload;
    }

    @Nullable
    public redfin.search.protos.Error getError() {
        return error;
    }
}
