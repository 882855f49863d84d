/*
 * Builds a POST request that verifies a home owner through an alternate email for one property. It
 * sends the claim and e-postcard sources together with fixed platform values. The URI goes
 * straight to the superclass constructor, and getPostData assembles the form from the three fields
 * captured there. The response is parsed as an ApiResponse wrapping an OwnerVerificationResult.
 */
package com.garraro.android.task.owner;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.model.OwnerVerificationResult;
import com.garraro.android.model.homes.claimHome.ClaimHomePlatform;
import com.garraro.android.model.homes.claimHome.ClaimHomeSource;
import com.garraro.android.model.homes.claimHome.EpostcardSubscribePlatform;
import com.garraro.android.model.homes.claimHome.EpostcardSubscribeSource;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.net.PostData;
import com.garraro.android.task.GetApiResponseTask;
import com.garraro.android.task.core.Callback;

import java.lang.reflect.Type;

public class VerifyOwnerViaEmailTask extends GetApiResponseTask<OwnerVerificationResult> {
    private static final String urlPath = "/stingray/do/api/owner/verify-via-alternate-email";

    /**
     * Sent verbatim as a string, not taken from a platform enum like the other two platform
     * fields.
     */
    private static final String ownerVerificationPlatform = "4";

    private static final Type expectedResponseType = new TypeToken<ApiResponse<OwnerVerificationResult>>() { } .getType();

    private final Long propertyId;
    private final ClaimHomeSource claimHomeSource;
    private final EpostcardSubscribeSource epostcardSubscribeSource;

    public VerifyOwnerViaEmailTask(Context context, Callback<ApiResponse<OwnerVerificationResult>> callback,
                                   Long propertyId, ClaimHomeSource claimHomeSource, EpostcardSubscribeSource epostcardSubscribeSource) {
        super(context,
                callback,
                new Uri.Builder().path(urlPath).build(),
                expectedResponseType);
        this.propertyId = propertyId;
        this.claimHomeSource = claimHomeSource;
        this.epostcardSubscribeSource = epostcardSubscribeSource;
    }

    /**
     * The two source fields send their getId() values as decimal strings, while both platform
     * fields always send the ANDROID ids. A null propertyId, claimHomeSource or
     * epostcardSubscribeSource throws NullPointerException here, not in the constructor.
     */
    @Override
    public PostData getPostData() {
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
