/*
 * Wraps an OkHttp RequestBody for a POST request. FormBuilder collects URL-encoded name/value
 * fields, and MultipartBuilder collects text and byte parts for a multipart body. Both return
 * themselves so calls can be chained, and build() wraps the finished body in a PostData.
 */
package com.garraro.android.core.net;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PostData {
    private final RequestBody requestBody;

    public PostData(RequestBody requestBody) {
        this.requestBody = requestBody;
    }

    public RequestBody getRequestBody() {
        return requestBody;
    }

    protected static abstract class PostDataBuilder {
        public abstract PostData build();
    }

    public static class FormBuilder extends PostDataBuilder {
        private final FormBody.Builder formBodyBuilder = new FormBody.Builder();

        public FormBuilder add(String name, String value) {
            formBodyBuilder.add(name, value);

            return this;
        }

        @Override
        public PostData build() {
            return new PostData(formBodyBuilder.build());
        }
    }

    public static class MultipartBuilder extends PostDataBuilder {
        /**
         * Setting the type to FORM sends the body as multipart/form-data instead of OkHttp's
         * default multipart/mixed.
         */
        private final MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        public MultipartBuilder addFormDataPart(String name, String value) {

            multipartBuilder.addFormDataPart(name, value);

            return this;
        }

        public MultipartBuilder addByteDataPart(String name, byte[] value, String contentType, String fileName) {

            // If contentType cannot be parsed, MediaType.parse returns null and the part is
            // created with no media type.
            multipartBuilder.addFormDataPart(name, fileName, RequestBody.create(MediaType.parse(contentType), value));

            return this;
        }

        public PostData build() {
            return new PostData(multipartBuilder.build());
        }

    }
}
