/*
 * Posts a Google login form to the login_google_v2 endpoint and returns the parsed
 * ApiResponse<Login>. The form always carries mobile and build_mode. It then sends either a
 * password-confirmation set, with the token under google_id_token, or the same value under
 * google_user_id. The login step is logged before the request is delegated to GetApiResponseTask.
 */
package com.garraro.android.core.task;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.model.Login;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.net.PostData;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.logging.Logger;

import java.lang.reflect.Type;

@Deprecated
public class GoogleLoginTask extends GetApiResponseTask<Login> {

    /**
     * The anonymous TypeToken subclass captures the full generic type, so the response is parsed
     * as ApiResponse<Login> rather than as a raw ApiResponse.
     */
    private static final Type expectedResponseType = new TypeToken<ApiResponse<Login>>(){}.getType();

    private final String accessCode;
    private final boolean confirmPassword;
    private final String password;
    private final String registrationReason;
    private final boolean isProduction;

    public GoogleLoginTask(Context context,
                           Callback<ApiResponse<Login>> callback,
                           String accessCode,
                           boolean confirmPassword,
                           String password,
                           String registrationReason,
                           boolean isProduction) {
        super(context, callback, expectedResponseType);
        this.accessCode = accessCode;
        this.confirmPassword = confirmPassword;
        this.password = password;
        this.registrationReason = registrationReason;
        this.isProduction = isProduction;

        // Only the scheme and path are set here, and no query string is used; all fields travel in
        // the POST body.
        this.uri = new Uri.Builder()
                .scheme("https")
                .path("/stingray/do/login_google_v2")
                .build();
    }

    @Override
    public PostData getPostData() {
        // Sends build_mode=release when isProduction is true, and debug otherwise.
        String build = isProduction ? "release" : "debug";
        PostData.FormBuilder builder = new PostData.FormBuilder()
                .add("mobile", "true")
                .add("build_mode", build);

        // In confirm mode the access code is sent as google_id_token together with the password.
        // Otherwise the same value is sent as google_user_id, and no password is sent.
        if (this.confirmPassword) {
            builder
                    .add("mode", "confirm_password")
                    .add("password", this.password)
                    .add("google_id_token", this.accessCode);
        } else {
            builder.add("google_user_id", this.accessCode);
        }

        // The registration_reason field is left out of the form entirely when it is null.
        if (registrationReason != null) {
            builder.add("registration_reason", registrationReason);
        }

        return builder.build();
    }

    @Override
    public ApiResponse<Login> call() throws Exception {

        Logger.v("redfin", "Attempting to log in with G+");

        return super.call();
    }
}
