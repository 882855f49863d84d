/*
 * Posts an email address and a zip code as form fields and expects an ApiResponse wrapping a
 * ResultMap. The constructor passes the callback, a Uri built from a fixed relative path and the
 * expected response type to GetApiResponseTask. getPostData supplies the body.
 */
package com.garraro.android.task;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.model.ResultMap;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.net.PostData;
import com.garraro.android.task.core.Callback;

import java.lang.reflect.Type;

public class OutOfAreaSignupTask extends GetApiResponseTask<ResultMap> {
  private static final String SIGNUP_URL = "/stingray/api/out-of-area-signup";

  /**
   * TypeToken keeps the full generic type ApiResponse<ResultMap>, which a plain class literal
   * would erase to the raw ApiResponse.
   */
  private static final Type expectedResponseType = new TypeToken<ApiResponse<ResultMap>>() {}.getType();

  private String emailAddress;
  private String zipCode;

  public OutOfAreaSignupTask(Context context, Callback<ApiResponse<ResultMap>> callback, String emailAddress, String zipCode) {

    super(context, callback, new Uri.Builder().path(SIGNUP_URL).build(), expectedResponseType);

    this.emailAddress = emailAddress;
    this.zipCode = zipCode;

  }

  @Override
  public PostData getPostData() {
    // The form is built from the fields stored by the constructor each time this method is called.
    return new PostData.FormBuilder()
        .add("email", emailAddress)
        .add("zipCode", zipCode)
        .build();
  }

}
