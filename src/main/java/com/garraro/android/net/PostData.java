/*
 * Wraps an OkHttp RequestBody for POST calls, with one builder per kind of body. FormBuilder makes
 * a URL-encoded form, and MultipartBuilder makes a multipart form that can carry byte uploads. The
 * constructor is protected, so code outside the package and its subclasses gets instances through
 * a builder's build.
 */
package com.garraro.android.net;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Wrapper class for the request body of POST requests.
 */
public class PostData {
    private final RequestBody requestBody;

    protected PostData(RequestBody requestBody) {
        this.requestBody = requestBody;
    }

    public RequestBody getRequestBody() {
        return requestBody;
    }


    /**
     * Shared supertype that lets callers hold either builder and call build.
     */
    protected static abstract class PostDataBuilder {
        public abstract PostData build();
    }

    public static class FormBuilder extends PostDataBuilder {
        private final FormBody.Builder formBodyBuilder;

        public FormBuilder() {
            this.formBodyBuilder = new FormBody.Builder();
        }

        public FormBuilder add(String name, String value) {
            this.formBodyBuilder.add(name, value);
            return this;
        }

        public PostData build() {
            return new PostData(this.formBodyBuilder.build());
        }
    }

    public static class MultipartBuilder extends PostDataBuilder {
        private final MultipartBody.Builder multipartBuilder;

        public MultipartBuilder() {
            // Sets the FORM type so the body is sent as multipart/form-data rather than OkHttp's
            // default multipart/mixed.
            this.multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        }

        public MultipartBuilder addFormDataPart(String name, String value) {
            multipartBuilder.addFormDataPart(name, value);
            return this;
        }

        public MultipartBuilder addByteDataPart(String name, byte[] value, String fileDataType, String fileName) {
            // fileName becomes the part's filename in its Content-Disposition header, and
            // fileDataType is parsed into the part's media type.
            multipartBuilder.addFormDataPart(name,
                    fileName,
                    RequestBody.create(MediaType.parse(fileDataType), value));
            return this;
        }

        public PostData build() {
            return new PostData(multipartBuilder.build());
        }
    }
}
