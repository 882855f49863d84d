/*
 * Abstract base for protobuf request tasks that also implement ProtobufMobileConfigTask. It adds a
 * MobileConfigProtoAdapter, taken from the regular dependency entry point, to the request flow of
 * GetProtoMessageTask.
 */
package com.garraro.android.core.task;

import android.content.Context;

import com.google.protobuf.MessageLite;
import com.garraro.android.core.dagger.GenericEntryPointsKt;
import com.garraro.android.core.mobileConfig.MobileConfigProtoAdapter;
import com.garraro.android.core.net.ProtoApiResponseWrapper;
import com.garraro.android.core.task.core.Callback;

public abstract class GetProtoMessageWithMobileConfigTask<T extends MessageLite> extends GetProtoMessageTask<T> implements ProtobufMobileConfigTask<T> {
    MobileConfigProtoAdapter mobileConfigProtoAdapter;

    public GetProtoMessageWithMobileConfigTask(Context context, Callback<ProtoApiResponseWrapper<T>> responseCallback) {
        // The two-argument super constructor leaves uri null until a subclass sets it.
        super(context, responseCallback);
        this.mobileConfigProtoAdapter = GenericEntryPointsKt.getDependency().getMobileConfigProtoAdapter();
    }
}
