/*
 * Posts the new account's name, email, password and email-updates choice as a form to the
 * create-login endpoint and expects an ApiResponse wrapping a CreateAccountPayload. The request
 * URI is assigned in the constructor after the superclass call, getPostData supplies the form
 * body, and call only logs before delegating to the superclass for the request itself.
 */
package com.garraro.android.task;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.domain.model.RegistrationReason;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.CreateAccountPayload;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.net.PostData;
import com.garraro.android.task.core.Callback;

/**
 * Task that calls the REST api to create a Redfin account. The resulting user data is returned in a
 * CreateAccountPayload object.
 */
public class CreateAccountTask extends GetApiResponseTask<CreateAccountPayload> {

    private final String firstName;
    private final String lastName;
    private final String email;
    private final String password;
    private final boolean emailUpdates;
    private final RegistrationReason registrationReason;

    public CreateAccountTask(
            Context context,
            Callback<ApiResponse<CreateAccountPayload>> callback,
            String firstName,
            String lastName,
            String email,
            String password,
            boolean emailUpdates,
            RegistrationReason registrationReason) {
        // The response type token is built inline for each instance rather than held in a static
        // field as the sibling tasks do; the resulting Type is the same.
        super(
                context,
                callback,
                new TypeToken<ApiResponse<CreateAccountPayload>>() { }.getType()
                );
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.password = password;
        this.emailUpdates = emailUpdates;
        this.registrationReason = registrationReason;
        uri = new Uri.Builder().scheme("https").path("/stingray/do/api-create-login").build();
    }

    @Override
    public PostData getPostData() {
        // The five core fields are always passed to the form builder, with send_updates as "true"
        // or "false"; registration_reason is added only when a reason is given, using its id.
        PostData.FormBuilder formBuilder = new PostData.FormBuilder()
                .add("first_name", firstName)
                .add("last_name", lastName)
                .add("email", email)
                .add("pwd", password)
                .add("send_updates", Boolean.toString(emailUpdates));
        if (registrationReason != null) {
            formBuilder.add("registration_reason", registrationReason.getId());
        }
        return formBuilder.build();
    }

    @Override
    public ApiResponse<CreateAccountPayload> call() throws Exception {
        Logger.v("redfin", "Attempting to create account");
        return super.call();
    }
}
