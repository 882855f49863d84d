/*
 * Sends a property photo request as a multipart POST to the upload endpoint and expects a
 * ResultMap response. The fields depend on whether a Bitmap was given. With a photo, it sends the
 * JPEG bytes, an optional caption and the listing id. Without one, it sends the position instead.
 * Every request includes property_id and the delete flag.
 */
package com.garraro.android.task;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.model.ResultMap;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.net.PostData;
import com.garraro.android.core.task.GetApiResponseTask;
import com.garraro.android.core.task.core.Callback;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Type;

public class PhotoUploadTask extends GetApiResponseTask<ResultMap> {

	private static final Type expectedResponseType =
		new TypeToken<ApiResponse<ResultMap>>() {}.getType();

	private Bitmap photo;
	private String caption;
	private Long propertyId;
	private Long listingId;
	private Integer position;
	private boolean delete;

	public PhotoUploadTask(
		Context context,
		Callback<ApiResponse<ResultMap>> callback,
		Bitmap photo,
		String caption,
		Long propertyId,
		Long listingId,
		Integer position,
		boolean delete)
	{
		super(context, callback, new Uri.Builder()
			.scheme("https")
			.path("/stingray/do/api-upload-photo")
			.build(),
			expectedResponseType);

		this.photo = photo;
        this.caption = caption;
        this.propertyId = propertyId;
        this.listingId = listingId;
        this.position = position;
        this.delete = delete;
	}

	@Override
	public PostData getPostData() {
		var postBuilder = new PostData.MultipartBuilder();
        if(photo != null) {
            var imageStream = new ByteArrayOutputStream();
            // Quality 100 is the highest JPEG quality setting. The whole encoded image is held in
            // memory, then added as the photo part with the file name capture.jpg.
            photo.compress(Bitmap.CompressFormat.JPEG, 100, imageStream);
            postBuilder.addByteDataPart("photo", imageStream.toByteArray(), "image/jpeg", "capture.jpg");
            if(caption != null) {
                postBuilder.addFormDataPart("caption", caption);
            }
            // listingId is unboxed here, so it must be non-null whenever a photo is given.
            // position must likewise be non-null when there is no photo, and propertyId in every
            // case.
            postBuilder.addFormDataPart("listing_id", Long.toString(listingId));
        } else {
        	postBuilder.addFormDataPart("position", Integer.toString(position));
        }

		postBuilder.addFormDataPart("property_id", Long.toString(propertyId));
		postBuilder.addFormDataPart("delete", Boolean.toString(delete));
		return postBuilder.build();
	}

}
