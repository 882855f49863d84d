package com.garraro.android.task;

import android.content.Context;

import com.google.protobuf.MessageLite;
import com.garraro.android.dagger.GenericEntryPointsKt;
import com.garraro.android.mobileConfig.MobileConfigProtoAdapter;
import com.garraro.android.net.ProtoApiResponseWrapper;
import com.garraro.android.task.core.Callback;

/**
 * Creates a GET request for a specified uri and returns a parsed protobuf message from the API.
 * Includes exposure of mobile config values.
 */
public abstract class GetProtoMessageWithMobileConfigTask<T extends MessageLite> extends GetProtoMessageTask<T> implements ProtobufMobileConfigTask<T> {
    MobileConfigProtoAdapter mobileConfigProtoAdapter;
    /**
     * Only the no-uri constructor exists, so subclasses must set the uri. The adapter comes from
     * the regular graph, while the base fields come from the early one.
     */
    public GetProtoMessageWithMobileConfigTask(Context context, Callback<ProtoApiResponseWrapper<T>> callback) {
        super(context, callback);
        mobileConfigProtoAdapter = GenericEntryPointsKt.getDependency().getMobileConfigProtoAdapter();
    }
}
