package com.ci123.pregnancy.retrofit;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Builds multipart request bodies for uploads: the form fields plus the picture file.
 */
public class RequestBodyHelper {

    public static final String IMAGE_FIELD = "image";

    /**
     * A multipart/form-data body with every entry of params as a field and the file at imgPath
     * (when it exists) as the part IMAGE_FIELD.
     */
    public static RequestBody getRequestBody(String imgPath, Map<String, String> params) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.addFormDataPart(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            }
        }
        if (imgPath != null) {
            File file = new File(imgPath);
            if (file.exists()) {
                builder.addFormDataPart(IMAGE_FIELD, file.getName(),
                        RequestBody.create(MediaType.parse("image/*"), file));
            }
        }
        return builder.build();
    }
}
