/*
 * Submits an owner's answer to a property ownership challenge as a POST form. The form also
 * records where the home claim and the e-postcard subscription came from. The constructor hands a
 * fixed uri and the ApiResponse type to the parent and only stores the inputs. getPostData later
 * turns them into form fields and adds the Android platform ids for both the claim and the
 * e-postcard. The callback receives the whole ApiResponse wrapper.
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

public class VerifyOwnerTask extends GetApiResponseTask<OwnerVerificationResult> {
    private static final String urlPath = "/stingray/do/api/owner/verify";
    private static final Type expectedResponseType = new TypeToken<ApiResponse<OwnerVerificationResult>>() {
    }.getType();

    /**
     * Sent unchanged as the ownerVerificationPlatform form field, next to the enum-derived
     * platform ids.
     */
    private static final String ownerVerificationPlatform = "4";

    /**
     * Held from construction until getPostData runs. propertyId, claimHomeSource and
     * epostcardSubscribeSource must be non-null by then, because they are unboxed or dereferenced
     * there.
     */
    private Long propertyId;
    private String ownerChallenge;
    private ClaimHomeSource claimHomeSource;
    private EpostcardSubscribeSource epostcardSubscribeSource;

    public VerifyOwnerTask(Context ctx, Callback<ApiResponse<OwnerVerificationResult>> callback,
                           Long propertyId, String ownerChallenge,
                           ClaimHomeSource claimHomeSource,
                           EpostcardSubscribeSource epostcardSubscribeSource) {
        // Unlike the GET tasks, this one passes the uri straight to the parent constructor instead
        // of assigning it afterwards.
        super(ctx, callback, new Uri.Builder().path(urlPath).build(), expectedResponseType);
        this.propertyId = propertyId;
        this.ownerChallenge = ownerChallenge;
        this.claimHomeSource = claimHomeSource;
        this.epostcardSubscribeSource = epostcardSubscribeSource;
    }

    @Override
    public PostData getPostData() {
        // The challenge answer goes out under the field name "owner". Enum sources are sent as
        // their numeric ids as text: for example, a source whose getId() is 3 becomes the value
        // "3".
        return new PostData.FormBuilder()
                .add("propertyId", Long.toString(propertyId))
                .add("owner", ownerChallenge)
                .add("claimHomeSource", Integer.toString(claimHomeSource.getId()))
                .add("claimHomePlatform", Integer.toString(ClaimHomePlatform.ANDROID.getId()))
                .add("epostcardSubscribeSource", Integer.toString(epostcardSubscribeSource.getId()))
                .add("epostcardSubscribePlatform", Integer.toString(EpostcardSubscribePlatform.ANDROID.getId()))
                .add("ownerVerificationPlatform", ownerVerificationPlatform)
                .build();
    }
}
