/*
 * Asks the server whether the customer qualifies to tour the given cart items, and decodes the
 * reply as a CustomerTouringQualificationsResult payload. All of the work happens in the
 * constructor, which builds an https URI that carries every id in one query value.
 */
package com.garraro.android.core.task.tours;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.model.tours.CustomerTouringQualificationsResult;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.GetApiResponsePayloadTask;
import com.garraro.android.core.task.core.Callback;

import java.lang.reflect.Type;
import java.util.List;

public class CheckCustomerTouringQualificationsTask extends GetApiResponsePayloadTask {
    @SuppressWarnings("unchecked")
    private static final Type expectedResponseType = new TypeToken<ApiResponse<CustomerTouringQualificationsResult>>(){}.getType();
    private static final String endpoint = "/stingray/tours/checkout/check-customer-qualifications-for-touring";

    public CheckCustomerTouringQualificationsTask(Context context, Callback<CustomerTouringQualificationsResult> callback, List<Long> tourIds) {
        super(context, callback, expectedResponseType);
        // TextUtils.join writes the ids comma-separated: [12, 34] becomes "12,34", and an empty
        // list gives an empty value. The builder percent-encodes the value.
        uri = new Uri.Builder()
                .scheme("https")
                .path(endpoint)
                .appendQueryParameter("cartItemIds", TextUtils.join(",", tourIds))
                .build();
    }
}
