/*
 * Asks the server whether the customer qualifies for touring the given cart items and decodes the
 * payload as CustomerTouringQualificationsResult. The constructor builds an https uri with all ids
 * in one query value, and hands the payload base class the full ApiResponse wrapper type.
 */
package com.garraro.android.task.tours;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.model.tours.CustomerTouringQualificationsResult;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.GetApiResponsePayloadTask;
import com.garraro.android.task.core.Callback;

import java.lang.reflect.Type;
import java.util.List;

public class CheckCustomerTouringQualificationsTask extends GetApiResponsePayloadTask {
    private static final String endpoint = "/stingray/tours/checkout/check-customer-qualifications-for-touring";
    private static final Type expectedResponseType = new TypeToken<ApiResponse<CustomerTouringQualificationsResult>>(){}.getType();

    public CheckCustomerTouringQualificationsTask(Context context, Callback<CustomerTouringQualificationsResult> callback, List<Long> cartItemIds) {
        super(context, callback, expectedResponseType);
        // TextUtils.join separates ids with commas, so [12, 34] becomes cartItemIds=12,34 and the
        // builder then percent-encodes the comma. An empty list gives an empty value, and a null
        // list throws during the join.
        uri = new Uri.Builder()
                .scheme("https")
                .path(endpoint)
                .appendQueryParameter("cartItemIds", TextUtils.join(",", cartItemIds))
                .build();
    }
}
