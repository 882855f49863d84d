/*
 * Creates a passwordless account by posting first name, last name, email and a registration reason
 * as a form to the create-login endpoint. The reply is parsed as a CreateAccountPayload wrapped in
 * an ApiResponse. Every request also carries an X-Country-Code header built from the app state.
 */
package com.garraro.android.core.task;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.model.CreateAccountPayload;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.net.PostData;
import com.garraro.android.core.task.core.Callback;

import okhttp3.Headers;

/**
 * An attempt to create a new (passwordless) user account.
 */
public class PasswordlessLoginTask extends GetApiResponseTask<CreateAccountPayload> {

    private final String firstName;
    private final String lastName;
    private final String emailAddress;
    private final String registrationReason;

    private static final String ANON_USER_URL = "/stingray/do/api/v2/create-login";

    public PasswordlessLoginTask(Context context, Callback<ApiResponse<CreateAccountPayload>> callback,
                                 String firstName, String lastName, String emailAddress, String registrationReason) {

        super(context, callback, new TypeToken<ApiResponse<CreateAccountPayload>>() {}.getType());

        this.firstName = firstName;
        this.lastName = lastName;
        this.emailAddress = emailAddress;
        this.registrationReason = registrationReason;

        uri = new Uri.Builder()
                .scheme("https")
                .path(ANON_USER_URL)
                .build();
    }

    @Override
    public PostData getPostData() {
        PostData data = new PostData.FormBuilder()
                .add("first_name", firstName)
                .add("last_name", lastName)
                .add("email", emailAddress)
                .add("message", registrationReason)
                .build();
        return data;
    }

    @Override
    protected Headers getExtraHeaders() {
        // This header should contain the country id of the country that the user's shopping for homes in.
        return new Headers.Builder()
                .add("X-Country-Code", appState.getLastSearchedCountryCode().getId())
                .build();
    }
}
