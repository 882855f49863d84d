/*
 * Submits a user's basic identity details to the identity-info endpoint. The reply is parsed as an
 * ApiResponse of IdologyBasicInfoResult and handed to the callback. The constructor assigns the
 * request URI after the parent constructor runs. getPostData builds the form from the stored data
 * object.
 */
package com.garraro.android.core.task.idverification;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.model.idverification.IdologyBasicInfoResult;
import com.garraro.android.core.model.idverification.IdologyBasicQuestionsData;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.net.PostData;
import com.garraro.android.core.task.GetApiResponseTask;
import com.garraro.android.core.task.core.Callback;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.time.LocalDate;

public class IdologyBasicInfoTask extends GetApiResponseTask<IdologyBasicInfoResult> {
    /**
     * The TypeToken keeps the full generic type, so the parser can produce
     * ApiResponse<IdologyBasicInfoResult> despite type erasure.
     */
    private static final Type expectedResponseType = new TypeToken<ApiResponse<IdologyBasicInfoResult>>() {}.getType();
    private final IdologyBasicQuestionsData data;

    public IdologyBasicInfoTask(
            final IdologyBasicQuestionsData data,
            final Context c,
            final Callback<ApiResponse<IdologyBasicInfoResult>> callback
    ) throws UnsupportedEncodingException {
        super(c, callback, expectedResponseType);
        this.data = data;
        this.uri = new Uri.Builder()
                .scheme("https")
                .path("/stingray/mobile/submit-basic-id-info")
                .build();
    }

    @Override
    public PostData getPostData() {
        PostData.FormBuilder formBuilder = new PostData.FormBuilder()
                .add("firstName", data.getFirstName())
                .add("lastName", data.getLastName())
                .add("streetAddress", data.getStreetAddress())
                .add("city", data.getCity())
                .add("zip", data.getZip());

        // Only the birth month and year are sent, never the day. For a date of 1985-07-14, mob
        // becomes "7" (not zero-padded) and yob becomes "1985". When dob is null, both fields are
        // left out.
        LocalDate dob = data.getDob();
        if (dob != null) {
            formBuilder
                    .add("mob", String.valueOf(dob.getMonthValue()))
                    .add("yob", String.valueOf(dob.getYear()));
        }
        return formBuilder.build();
    }
}
