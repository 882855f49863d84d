/*
 * Pairs a protobuf payload with an Error from a response; either may be null, and the fields are
 * package-visible to same-package code.
 */
package com.garraro.android.core.net;

import com.google.protobuf.MessageLite;

import javax.annotation.Nullable;

import redfin.search.protos.Error;

public class ProtoApiResponseWrapper<T extends MessageLite> {

    @Nullable
    T payload;
    @Nullable
    Error error;

    public ProtoApiResponseWrapper(@Nullable T payload, @Nullable Error error) {
        this.payload = payload;
        this.error = error;
    }

    @Nullable
    public T getPayload() {
        return payload;
    }

    @Nullable
    public Error getError() {
        return error;
    }
}
