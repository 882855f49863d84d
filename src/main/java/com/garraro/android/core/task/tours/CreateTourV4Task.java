/*
 * Creates a tour from a CreateTourForm. The constructor chooses the inquiry source and puts it in
 * the https URI query, getPostData sends the form as JSON, and the reply is decoded as a
 * CreateTourV4Result. The base class receives the wrapped response type and a read timeout of
 * 60000 ms, which is one minute.
 */
package com.garraro.android.core.task.tours;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.model.InquirySource;
import com.garraro.android.core.model.objectgraph.ObjectGraphRequest;
import com.garraro.android.core.model.tours.CreateTourForm;
import com.garraro.android.core.model.tours.CreateTourV4Result;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.net.PostData;
import com.garraro.android.core.net.RequestTimeoutData;
import com.garraro.android.core.task.GetApiResponsePayloadTask;
import com.garraro.android.core.task.core.Callback;

import java.lang.reflect.Type;

public class CreateTourV4Task extends GetApiResponsePayloadTask<CreateTourV4Result> implements ObjectGraphRequest {
    private static final String CREATE_TOUR_URI_V4 = "/stingray/do/tourlist/v4/createTour";
    private static final RequestTimeoutData TIMEOUT_DATA = new RequestTimeoutData().setReadTimeoutMs(60000L);
    private static final Type EXPECTED_RESPONSE_TYPE = new TypeToken<ApiResponse<CreateTourV4Result>>(){}.getType();
    private CreateTourForm createTourForm;

    public CreateTourV4Task(Context context, CreateTourForm tourForm, Callback<CreateTourV4Result> callback) {
        super(context, callback, EXPECTED_RESPONSE_TYPE, TIMEOUT_DATA);

        // The form's own inquiry source wins when it is non-null. Otherwise the home tours source
        // id is used, so the query always carries a value.
        Integer defaultInquirySourceId = InquirySource.MY_REDFIN_HOME_TOURS.getId();
        Integer inquirySourceId = defaultInquirySourceId;
        if (tourForm.getInquirySource() != null) {
            inquirySourceId = tourForm.getInquirySource();
        }

        this.createTourForm = tourForm;
        // appendQueryParameter can come before path because Uri.Builder keeps the path and query
        // apart and assembles them in order when it builds the URI.
        uri = new Uri.Builder()
                .scheme("https")
                .appendQueryParameter("inquirySource", inquirySourceId.toString())
                .path(CREATE_TOUR_URI_V4)
                .build();
    }

    @Override
    public Type getPayloadType() {
        return new TypeToken<CreateTourV4Result>(){}.getType();
    }

    @Override
    public PostData getPostData() {
        return new PostData.FormBuilder()
                .add("formData", gson.toJson(createTourForm))
                .build();
    }
}
