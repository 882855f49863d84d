/*
 * Signs a user in with a Google credential by posting a form to the login_google_v2 endpoint and
 * parsing the reply as an ApiResponse wrapping a Login. The constructor fixes the endpoint and
 * stores the form inputs. getPostData turns them into fields, choosing between a confirm-password
 * form and a plain user-id form. call logs the attempt before handing off to the parent's request
 * logic.
 */
package com.garraro.android.task;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.Login;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.net.PostData;
import com.garraro.android.task.core.Callback;

import java.lang.reflect.Type;

@Deprecated
public class GoogleLoginTask extends GetApiResponseTask<Login> {

    /**
     * Built once per class. The anonymous TypeToken subclass keeps the generic ApiResponse<Login>
     * type at runtime so the parent can deserialize into it.
     */
    private static final Type expectedResponseType = new TypeToken<ApiResponse<Login>>() {}.getType();

    private final String accessCode;
    private final boolean confirmPassword;
    private final String password;
    private final String registrationReason;

    public GoogleLoginTask(Context context, Callback<ApiResponse<Login>> mCallback, String accessCode, boolean confirmPassword, String password, String registrationReason) {
        super(context, mCallback, expectedResponseType);

        this.accessCode = accessCode;
        this.confirmPassword = confirmPassword;
        this.password = password;
        this.registrationReason = registrationReason;

        this.uri = new Uri.Builder().scheme("https").path("/stingray/do/login_google_v2").build();
    }

    @Override
    public PostData getPostData() {
        final PostData.FormBuilder builder = new PostData.FormBuilder()
                .add("mobile", "true")
                .add("build_mode", "release");

        // With confirmPassword, the same accessCode is sent as google_id_token along with the
        // password. Without it, accessCode goes out as google_user_id and the password is not sent
        // at all.
        if (confirmPassword) {
            builder.add("mode", "confirm_password")
                    .add("password", password)
                    .add("google_id_token", accessCode);
        } else {
            builder.add("google_user_id", accessCode);
        }

        // A null registrationReason omits the field rather than sending an empty one.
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
