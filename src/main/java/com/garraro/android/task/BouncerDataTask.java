/*
 * Sets up a task that requests the bouncer-data path and expects the reply to deserialize as an
 * ApiResponse wrapping BouncerData, which is handed to the given callback.
 */
package com.garraro.android.task;

import android.content.Context;
import android.net.Uri;

import com.garraro.android.guice.Callback;
import com.garraro.android.model.bouncer.BouncerData;
import com.garraro.android.net.ApiResponse;
import com.garraro.com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class BouncerDataTask extends GetApiResponseTask<BouncerData> {

    public BouncerDataTask(Context context, Callback<ApiResponse<BouncerData>> callback) {
        super(context, callback, expectedType);
        Uri uri = new Uri.Builder()
            .path("/stingray/mobile/bouncer-data/v1")
            .build();
        setRequest(uri);
    }

    /**
     * Built once through an anonymous TypeToken subclass so the generic argument survives erasure;
     * being static, it is ready before any constructor passes it to super.
     */
    private static final Type expectedType =
        new TypeToken<ApiResponse<BouncerData>>() {}.getType();
}
