/*
 * Claims a home identified by a free-text address and subscribes to e-postcards in the same
 * request. The form carries the address, the numeric ids of the claim and e-postcard sources
 * chosen by the caller, and the fixed Android platform id for each. The reply is parsed as an
 * ApiResponse of ResultMap and passed to the callback.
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

public class ClaimHomeByAddressTask extends GetApiResponseTask<ResultMap> {
    private static final String urlPath = "/stingray/do/homeSettings/api/claimHomeByAddressAndSubscribeToEpostcard";
    private final String address;
    private final ClaimHomeSource claimSource;
    private final EpostcardSubscribeSource epostcardSource;
    /**
     * The TypeToken holds the full generic response type for parsing.
     */
    private static final Type expectedResponseType = new TypeToken<ApiResponse<ResultMap>>() {}.getType();

    public ClaimHomeByAddressTask(
        final Context c,
        final Callback<ApiResponse<ResultMap>> callback,
        final String address,
        final ClaimHomeSource claimSource,
        final EpostcardSubscribeSource epostcardSource
    ) {
        super(
            c,
            callback,
            new Uri.Builder()
                .path(urlPath)
                .build(),
            expectedResponseType
        );

        this.address = address;
        this.claimSource = claimSource;
        this.epostcardSource = epostcardSource;
    }

    @Override
    public PostData getPostData() {
        // Each enum is sent as its getId() value written in decimal. A null claimSource or
        // epostcardSource would throw NullPointerException here, when the form is built, not in
        // the constructor.
        return new PostData.FormBuilder()
            .add("address", address)
            .add("claimSource", Integer.toString(claimSource.getId()))
            .add("claimPlatform", Integer.toString(ClaimHomePlatform.ANDROID.getId()))
            .add("epostcardSource", Integer.toString(epostcardSource.getId()))
            .add("epostcardPlatform", Integer.toString(EpostcardSubscribePlatform.ANDROID.getId()))
            .build();
    }
}
