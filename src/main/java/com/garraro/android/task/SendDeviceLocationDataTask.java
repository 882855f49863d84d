/*
 * Form-posts a login's id, a cached advertising id and a location's latitude, longitude, altitude
 * and accuracy to a fixed https path. The constructor stores the login and the location, then
 * injects the two managers through the application component so that getPostData can read
 * advertisingIdManager. execute sends nothing when either stored value is null.
 */
package com.garraro.android.task;

import android.content.Context;
import android.location.Location;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.RedfinApplication;
import com.garraro.android.domain.AdvertisingIdManager;
import com.garraro.android.model.Login;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.net.PostData;
import com.garraro.android.task.core.Callback;
import com.garraro.android.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.util.StringUtil;

import java.lang.reflect.Type;

import javax.annotation.Nonnull;
import javax.inject.Inject;

public class SendDeviceLocationDataTask extends GetApiResponseTask<Object> {

  protected Login login;
  protected Location location;
  @Inject protected LegacyRedfinForegroundLocationManager redfinLocationManager;
  @Inject protected AdvertisingIdManager advertisingIdManager;


  private static final Type expectedResponseType = new TypeToken<ApiResponse<Object>>() {}.getType();

  public SendDeviceLocationDataTask(@Nonnull Login login, @Nonnull Location location, Context context, Callback<ApiResponse<Object>> callback) {
    super(context, callback, new Uri.Builder().scheme("https").path("/stingray/do/api/mobile-search-location").build(),
        expectedResponseType);
    this.login = login;
    this.location = location;
    // Injection runs after the fields are assigned and before any execute call. Without it
    // advertisingIdManager stays null and getPostData fails on its first line.
    RedfinApplication.getComponent().inject(this);
  }

  @Override
  public PostData getPostData() {
    // The cached id is read when the body is built, not when the task is constructed.
    String encodedAdvertisingId = StringUtil.nullToEmptyString(advertisingIdManager.getCachedAdvertisingId());

    return new PostData.FormBuilder()
        .add("l_id", Long.toString(login.getLoginId()))
        .add("d_id", encodedAdvertisingId)
        .add("u_lat", Double.toString(location.getLatitude()))
        .add("u_long", Double.toString(location.getLongitude()))
        .add("u_alt", Double.toString(location.getAltitude()))
        .add("h_acc", Float.toString(location.getAccuracy()))
        .build();
  }

  /**
   * Overriding this to return before calling super -- if location data was not given, then this
   * task shouldn't execute
   */
  @Override
  public void execute() {
    // @Nonnull is not checked at runtime. This test returns before super.execute, so a null login
    // or location produces no request.
    if (login == null || location == null) {
      return;
    }

    super.execute();
  }
}
