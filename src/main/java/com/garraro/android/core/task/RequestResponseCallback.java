package com.garraro.android.core.task;

import com.garraro.android.core.net.ApiResponse;

/**
 * Extended Runnable object with the response code available for the client.<br>
 * The response code can be set via setResponseCode method to be used by the
 * request task to indicate if the response is valid or not.
 */
abstract public class RequestResponseCallback implements Runnable{

	/**
	 * Null until setResponseCode is called. The field has no synchronization of its own.
	 */
	private ApiResponse.Code code;

	public void setResponseCode(ApiResponse.Code code) {
		this.code = code;
	}

	public ApiResponse.Code getResponseCode() {
		return code;
	}
}
