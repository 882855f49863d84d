/*
 * Turns a JSON delete response into a Long for the UI callback: an interrupted I/O or thread
 * interruption, or a null body, passes null with the exception, while a body passes its propertyId
 * field.
 */
package com.garraro.android.task.sharedSearch;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.garraro.android.task.core.Callback;

import java.io.InterruptedIOException;

@Deprecated
public class DeleteCommentCallback implements Callback<JsonObject> {

	private Callback<Long> uiCallback;
	private Gson gson;
	private String LOG_TAG = getClass().getName();

	public DeleteCommentCallback(Gson gson, Callback<Long> uiCallback) {
		this.gson = gson;
		this.uiCallback = uiCallback;
	}

	@Override
	public void handleCallback(JsonObject jsonObject, Exception exception) {
		if( (exception instanceof InterruptedIOException) ||
				(exception instanceof InterruptedException) ) {
			Log.e(LOG_TAG, "SharedSearchDeleteCommentTask: IO Exception", exception );
			uiCallback.handleCallback(null, exception);
		}
		else if (jsonObject == null) {
			Log.e(LOG_TAG, "SharedSearchDeleteCommentTask: no results", exception);
			uiCallback.handleCallback(null, exception);
		}
		else {
			// A missing propertyId key gives null; for example, {"propertyId": 42} gives 42L. The
			// original exception is forwarded even on this path.
			Long propertyId = jsonObject.get("propertyId") != null ? jsonObject.get("propertyId").getAsLong() : null;
			uiCallback.handleCallback(propertyId, exception);
		}
	}
}
