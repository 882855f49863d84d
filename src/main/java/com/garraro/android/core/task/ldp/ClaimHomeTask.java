/*
 * Claims a home by its property id and subscribes to e-postcards in the same request. The class is
 * marked deprecated. The form sends the property id, the numeric ids of the caller's claim and
 * e-postcard sources, and the fixed Android platform id for each. The reply is parsed as an
 * ApiResponse of ResultMap and given to the callback.
 */
package com.garraro.android.core.task.ldp;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.model.ResultMap;
import com.garraro.android.core.model.homes.claimHome.ClaimHomePlatform;
import com.garraro.android.core.model.homes.claimHome.ClaimHomeSource;
import com.garraro.android.core.model.homes.claimHome.EpostcardSubscribePlatform;
import com.garraro.android.core.model.homes.claimHome.EpostcardSubscribeSource;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.net.PostData;
import com.garraro.android.core.task.GetApiResponseTask;
import com.garraro.android.core.task.core.Callback;

import java.lang.reflect.Type;

@Deprecated
public class ClaimHomeTask extends GetApiResponseTask<ResultMap> {
    private static final String urlPath = "/stingray/do/homeSettings/api/claimHomeByPropertyAndSubscribeToEpostcard";
    /**
     * Stored boxed. Long.toString unboxes it, so a null id throws NullPointerException when the
     * form is built.
     */
    private final Long propertyId;
    private final ClaimHomeSource claimSource;
    private final EpostcardSubscribeSource epostcardSource;
    private static final Type expectedResponseType = new TypeToken<ApiResponse<ResultMap>>() {}.getType();

    public ClaimHomeTask(
            final Context c,
            final Callback<ApiResponse<ResultMap>> callback,
            final Long propertyId,
            final ClaimHomeSource claimSource,
            final EpostcardSubscribeSource epostcardSource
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
        this.claimSource = claimSource;
        this.epostcardSource = epostcardSource;
    }

    @Override
    public PostData getPostData() {
        // The platform fields always carry the Android ids; only the two source values vary with
        // the caller.
        return new PostData.FormBuilder()
                .add("propertyId", Long.toString(propertyId))
                .add("claimSource", Integer.toString(claimSource.getId()))
                .add("claimPlatform", Integer.toString(ClaimHomePlatform.ANDROID.getId()))
                .add("epostcardSource", Integer.toString(epostcardSource.getId()))
                .add("epostcardPlatform", Integer.toString(EpostcardSubscribePlatform.ANDROID.getId()))
                .build();
    }
}
