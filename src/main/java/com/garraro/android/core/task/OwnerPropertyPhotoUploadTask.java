/*
 * Uploads one owner property photo as a multipart POST with the property id and a fixed platform
 * code, and parses the reply payload as a ResultMap. It takes the application Context from the
 * dependency entry point instead of from the caller, and passes custom write and read timeouts to
 * the superclass. The photo is JPEG-encoded only when getPostData builds the body.
 */
package com.garraro.android.core.task;

import android.graphics.Bitmap;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.dagger.GenericEntryPointsKt;
import com.garraro.android.core.model.ResultMap;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.net.PostData;
import com.garraro.android.core.net.RequestTimeoutData;
import com.garraro.android.core.task.core.Callback;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Type;

public class OwnerPropertyPhotoUploadTask extends GetApiResponsePayloadTask<ResultMap> {
    private static final Type expectedResponseType = new TypeToken<ApiResponse<ResultMap>>() {}.getType();

    private final Long propertyId;
    private final Bitmap photo;
    /**
     * Limit in bytes (50,000,000) on the encoded JPEG, checked after compression rather than
     * against the bitmap.
     */
    private static final int MAX_BYTES_PER_IMAGE = 50000000;
    private static final int PLATFORM = 4;

    /**
     * 60 s to write the upload body, 30 s to read the response.
     */
    private static final RequestTimeoutData TIMEOUT_DATA = new RequestTimeoutData().setWriteTimeoutMs(60000L).setReadTimeoutMs(30000L);

    public OwnerPropertyPhotoUploadTask(Callback<ResultMap> callback, Long propertyId, Bitmap photo) {
        super(GenericEntryPointsKt.getDependency().getApplication().getApplicationContext(), callback, expectedResponseType, TIMEOUT_DATA);

        this.photo = photo;
        this.propertyId = propertyId;

        uri = new Uri.Builder()
                .scheme("https")
                .path("/stingray/do/api/owner/upload-owner-property-photo")
                .build();
    }

    @Override
    public PostData getPostData() {
        PostData.MultipartBuilder builder = new PostData.MultipartBuilder();
        if (photo != null) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // Quality 100 produces the largest JPEG, and that output is what the size limit below
            // is checked against.
            photo.compress(Bitmap.CompressFormat.JPEG, 100 /*100% quality*/, bos);
            byte[] photoData = bos.toByteArray();
            if (photoData.length > MAX_BYTES_PER_IMAGE) {
                // Unchecked, so it escapes getPostData to whatever is building the request.
                throw new PhotoTooLargeException(
                    "Photo size " + photoData.length + " is more than the limit of "
                            + MAX_BYTES_PER_IMAGE + " bytes.");
            }
            builder.addByteDataPart("photo", photoData, "image/jpeg", "capture.jpg");
        }
        // propertyId is unboxed here, so a null id throws NullPointerException even when photo is
        // null.
        builder.addFormDataPart("propertyId", Long.toString(propertyId));
        builder.addFormDataPart("platform", Integer.toString(PLATFORM));
        return builder.build();
    }
}
