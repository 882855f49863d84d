package com.garraro.android.task;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.model.VerifyEmailResponse;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.core.Callback;

import java.lang.reflect.Type;

/**
 * Asks the server to send a verification email. It passes the path and the captured
 * ApiResponse<VerifyEmailResponse> type to the base task, and the callback receives the whole
 * ApiResponse rather than only its payload.
 */
public class VerifyEmailTask extends GetApiResponseTask<VerifyEmailResponse> {
  private static final Type expectedResponseType = new TypeToken<ApiResponse<VerifyEmailResponse>>() {}.getType();

  public VerifyEmailTask(Context context, Callback<ApiResponse<VerifyEmailResponse>>
      verifyEmailResponseCallback) {
    super(context, verifyEmailResponseCallback, "/myredfin/json/send-verification-email", expectedResponseType);
  }
}
