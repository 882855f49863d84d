/*
 * Asks the server to verify home ownership through an alternate email for one property and parses
 * the reply as an ApiResponse of OwnerVerificationResult. The uri is fixed and passed straight to
 * the superclass. The request content is the form from getPostData. It combines the property id
 * and two caller-chosen source values with platform values that are always the ANDROID constants.
 */
package com.garraro.android.core.task.owner;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.model.OwnerVerificationResult;
import com.garraro.android.core.model.homes.claimHome.ClaimHomePlatform;
import com.garraro.android.core.model.homes.claimHome.ClaimHomeSource;
import com.garraro.android.core.model.homes.claimHome.EpostcardSubscribePlatform;
import com.garraro.android.core.model.homes.claimHome.EpostcardSubscribeSource;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.net.PostData;
import com.garraro.android.core.task.GetApiResponseTask;
import com.garraro.android.core.task.core.Callback;

import java.lang.reflect.Type;

public class VerifyOwnerViaEmailTask extends GetApiResponseTask<OwnerVerificationResult> {
    private static final String urlPath = "/stingray/do/api/owner/verify-via-alternate-email";

    private static final Type expectedResponseType = new TypeToken<ApiResponse<OwnerVerificationResult>>() {
    }.getType();

    /**
     * Sent as-is in the ownerVerificationPlatform form field; the code never reads it otherwise.
     */
    private static final String ownerVerificationPlatform = "4";

    private final Long propertyId;
    private final ClaimHomeSource claimHomeSource;
    private final EpostcardSubscribeSource epostcardSubscribeSource;

    public VerifyOwnerViaEmailTask(Context context,
                                   Callback<ApiResponse<OwnerVerificationResult>> callback,
                                   Long propertyId,
                                   ClaimHomeSource claimHomeSource,
                                   EpostcardSubscribeSource epostcardSubscribeSource) {
        // Unlike the open-house tasks, the uri goes to the superclass constructor rather than
        // being assigned afterwards.
        super(context, callback, new Uri.Builder()
                .path(urlPath)
                .build(), expectedResponseType);

        this.propertyId = propertyId;
        this.claimHomeSource = claimHomeSource;
        this.epostcardSubscribeSource = epostcardSubscribeSource;
    }

    @Override
    public PostData getPostData() {
        // Each id is sent as decimal text. A null propertyId, claimHomeSource or
        // epostcardSubscribeSource throws when the form is built.
        return new PostData.FormBuilder()
                .add("propertyId", Long.toString(propertyId))
                .add("claimHomeSource", Integer.toString(claimHomeSource.getId()))
                .add("claimHomePlatform", Integer.toString(ClaimHomePlatform.ANDROID.getId()))
                .add("epostcardSubscribeSource", Integer.toString(epostcardSubscribeSource.getId()))
                .add("epostcardSubscribePlatform", Integer.toString(EpostcardSubscribePlatform.ANDROID.getId()))
                .add("ownerVerificationPlatform", ownerVerificationPlatform)
                .build();
    }
}
