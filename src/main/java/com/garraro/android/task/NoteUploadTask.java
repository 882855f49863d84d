/*
 * Uploads a note for a property. The constructor only stores the property id and text. call()
 * builds the https notes URI, adjusts it through the injected ApiClient, and sends both values as
 * a UTF-8 form-encoded POST. It then delegates to the base call(), expecting an ApiResponse of
 * ResultMap.
 */
package com.garraro.android.task;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.google.inject.Inject;
import com.garraro.android.guice.Callback;
import com.garraro.android.model.ResultMap;
import com.garraro.android.net.ApiClient;
import com.garraro.android.net.ApiResponse;
import com.garraro.com.google.gson.reflect.TypeToken;
import com.garraro.org.apache.http.client.entity.UrlEncodedFormEntity;
import com.garraro.org.apache.http.client.methods.HttpPost;
import com.garraro.org.apache.http.message.BasicNameValuePair;

import java.lang.reflect.Type;
import java.util.Arrays;

public class NoteUploadTask extends GetApiResponseTask<ResultMap> {

    private Long propertyId;
    private String text;
    @Inject private ApiClient apiClient;

    public NoteUploadTask(Context context, Callback<ApiResponse<ResultMap>> callback, Long propertyId, String text) {
        super(context, callback, expectedResponseType);
        // propertyId must be non-null by the time call() runs, because Long.toString unboxes it.
        this.propertyId = propertyId;
        this.text = text;
    }

    @Override
    public ApiResponse<ResultMap> call() throws Exception {
        Log.v("redfin", "Attempting to upload note");
        
        Uri uri = new Uri.Builder()
        .scheme("https")
        .path("/stingray/do/api-save-notes")
        .build();
        
        uri = apiClient.fixApiUri(uri);
        // The POST is stored in the shared request field, and its form entity is attached right
        // after, so both are in place when super.call() runs.
        request = new HttpPost(uri.toString());
        
        ((HttpPost)request).setEntity(new UrlEncodedFormEntity(
                Arrays.asList(
                        new BasicNameValuePair("propertyId", Long.toString(propertyId)),
                        new BasicNameValuePair("text", text)),
                "UTF-8"));
        
        return super.call();
    }
    
    private static final Type expectedResponseType = new TypeToken<ApiResponse<ResultMap>>() {}.getType();

}
