/*
 * Releases a user's claim on a home identified by its property id. The form holds only that id.
 * The reply is parsed as an ApiResponse of ResultMap and delivered to the callback.
 */
package com.garraro.android.core.task.ldp;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.model.ResultMap;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.net.PostData;
import com.garraro.android.core.task.GetApiResponseTask;
import com.garraro.android.core.task.core.Callback;

import java.lang.reflect.Type;

public class UnclaimHomeTask extends GetApiResponseTask<ResultMap> {
    private static final String urlPath = "/stingray/do/homeSettings/api/unclaimHomeByProperty";
    /**
     * Stored boxed. Long.toString unboxes it, so a null id throws NullPointerException when the
     * form is built.
     */
    private final Long propertyId;
    private static final Type expectedResponseType = new TypeToken<ApiResponse<ResultMap>>() {}.getType();

    public UnclaimHomeTask(
            final Context c,
            final Callback<ApiResponse<ResultMap>> callback,
            final Long propertyId
    ) {
        super(
                c,
                callback,
                new Uri.Builder()
                        .scheme("https")
                        .path(urlPath)
                        .build(),
                expectedResponseType
        );

        this.propertyId = propertyId;
    }

    @Override
    public PostData getPostData() {
        // The property id is the only field sent.
        return new PostData.FormBuilder()
                .add("propertyId", Long.toString(propertyId))
                .build();
    }
}
