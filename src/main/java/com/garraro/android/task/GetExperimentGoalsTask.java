/*
 * Fetches the experiment goals for one goal id with a GET whose path ends in that id, so goal 12
 * gives /stingray/mobile/ref-goals/12, and passes the parsed ExperimentGoal list to the callback.
 */
package com.garraro.android.task;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.model.ExperimentGoal;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.core.Callback;

import java.lang.reflect.Type;
import java.util.List;

public class GetExperimentGoalsTask extends GetApiResponsePayloadTask<List<ExperimentGoal>> {

	private static final Type expectedResponseType =
		new TypeToken<ApiResponse<List<ExperimentGoal>>>() {}.getType();

	public GetExperimentGoalsTask(Context context, int goalId,
								  Callback<List<ExperimentGoal>> callback) {
		super(context, callback,
			new Uri.Builder()
				.path("/stingray/mobile/ref-goals/" + goalId)
				.build(),
			expectedResponseType);
	}
}
