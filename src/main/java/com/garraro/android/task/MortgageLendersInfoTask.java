/*
 * Fetches mortgage lender data with a GET whose query carries the zip code and four integer
 * inputs. The LifecycleOwner goes to the base constructor, and the MortgageLendersInfo payload
 * goes to the callback.
 */
package com.garraro.android.task;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.model.MortgageLendersInfo;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.core.Callback;

public class MortgageLendersInfoTask extends GetApiResponsePayloadTask<MortgageLendersInfo> {

	public MortgageLendersInfoTask(
			Context context, LifecycleOwner lifecycleOwner, String zipcode, int homePrice,
			int percentageDown, int productId, int creditScore,
			Callback<MortgageLendersInfo> callback) {
		super(context, callback,
				new TypeToken<ApiResponse<MortgageLendersInfo>>() {}.getType(), lifecycleOwner);

		// Each integer is sent as decimal text, so homePrice 500000 and percentageDown 20 become
		// homePrice=500000 and percentageDown=20. The zip code is sent as given.
		uri = new Uri.Builder()
				.path("/stingray/mobile/api/1/home/details/mortgageCalculatorLendersInfo")
				.appendQueryParameter("zipcode", zipcode)
				.appendQueryParameter("homePrice", String.valueOf(homePrice))
				.appendQueryParameter("percentageDown", String.valueOf(percentageDown))
				.appendQueryParameter("productId", String.valueOf(productId))
				.appendQueryParameter("creditScore", String.valueOf(creditScore))
				.build();
	}

}
