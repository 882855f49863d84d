/*
 * Fetches mortgage calculator data for one home with a GET built from the property id, listing id
 * and access level. A LifecycleOwner is passed to the base class together with the callback that
 * receives the MortgageCalculatorInfo payload.
 */
package com.garraro.android.task;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.model.AccessLevel;
import com.garraro.android.model.MortgageCalculatorInfo;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.core.Callback;

public class MortgageCalculatorInfoTask extends GetApiResponsePayloadTask<MortgageCalculatorInfo> {

	public MortgageCalculatorInfoTask(Context context,
									  Callback<MortgageCalculatorInfo> callback,
									  String propertyId, String listingId,
									  AccessLevel accessLevel,
			LifecycleOwner lifecycleOwner) {
		super(context, callback,
				new TypeToken<ApiResponse<MortgageCalculatorInfo>>() {}.getType(), lifecycleOwner);
		uri = new Uri.Builder()
				.path("/stingray/mobile/api/1/home/details/mortgageCalculatorInfo")
				.appendQueryParameter("propertyId", propertyId)
				.appendQueryParameter("listingId", listingId)
				.appendQueryParameter("accessLevel", String.valueOf(accessLevel.getId()))
				.build();
	}
}
