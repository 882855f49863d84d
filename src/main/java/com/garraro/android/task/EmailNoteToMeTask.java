/*
 * Asks the server to email a property's customer notes, putting the given property id into the
 * query string, and gives the parsed ResultMap response to the callback.
 */
package com.garraro.android.task;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.model.ResultMap;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.core.Callback;

import java.lang.reflect.Type;

@SuppressWarnings("FieldCanBeLocal")
public class EmailNoteToMeTask extends GetApiResponseTask<ResultMap> {

	/**
	 * Gson type token that keeps the full generic ApiResponse<ResultMap> type, which erasure would
	 * otherwise lose.
	 */
	private static final Type expectedResponseType =
		new TypeToken<ApiResponse<ResultMap>>() {}.getType();

	public EmailNoteToMeTask(Context context,
	  						 Callback<ApiResponse<ResultMap>> callback,
	  						 Long propertyId) {
		super(context, callback, "/stingray/do/api-email-customer-notes?propertyId=" + propertyId,
			expectedResponseType);
	}


}
