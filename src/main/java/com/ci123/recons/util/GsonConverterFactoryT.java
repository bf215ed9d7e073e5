/*
 * Converts Retrofit request and response bodies with one shared Gson instance. For each declared
 * type, responseBodyConverter and requestBodyConverter look up a TypeAdapter and wrap it in a
 * converter. A response is first read whole into a String, so the same text can be parsed twice:
 * once with the adapter and, if that fails, again as a JSON tree that the adapter reads with
 * "data" removed. Requests are written as JSON into an okio Buffer in UTF-8.
 */
package com.ci123.recons.util;

import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.io.Writer;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * A Gson converter like retrofit's GsonConverterFactory that tolerates the server's loose replies:
 * the JSON is read leniently, a blank body gives null instead of an error, and when the payload
 * under "data" does not have the declared shape (for example an empty array where an object is
 * expected) the reply is still read without it, so its status and message reach the caller.
 */
public final class GsonConverterFactoryT extends Converter.Factory {

    /**
     * This content type is put on every request body that RequestConverter builds.
     */
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final Gson gson;

    private GsonConverterFactoryT(Gson gson) {
        this.gson = gson;
    }

    public static GsonConverterFactoryT create() {
        return new GsonConverterFactoryT(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(@NonNull Type type, @NonNull Annotation[] annotations, @NonNull Retrofit retrofit) {
        // The adapter is resolved here, so the converter only ever reads the declared type, such
        // as a BaseBean subclass.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new ResponseConverter<>(gson, adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(@NonNull Type type, @NonNull Annotation[] parameterAnnotations,
                                                          @NonNull Annotation[] methodAnnotations, @NonNull Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new RequestConverter<>(gson, adapter);
    }

    private static final class ResponseConverter<T> implements Converter<ResponseBody, T> {
        private final Gson gson;
        private final TypeAdapter<T> adapter;

        ResponseConverter(Gson gson, TypeAdapter<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
        }

        @Override
        public T convert(@NonNull ResponseBody value) throws IOException {
            // The whole body is needed as text because the fallback path parses it a second time,
            // which a consumed stream could not do.
            String body;
            try {
                body = value.string();
            } finally {
                value.close();
            }
            // A blank reply such as "  \n" returns null instead of throwing, so the caller sees a
            // null body.
            if (body == null || body.trim().length() == 0) {
                return null;
            }
            try {
                JsonReader jsonReader = gson.newJsonReader(new StringReader(body));
                // Lenient mode also accepts loose JSON, such as unquoted names or single-quoted
                // strings.
                jsonReader.setLenient(true);
                return adapter.read(jsonReader);
            } catch (JsonParseException | IllegalStateException | NumberFormatException e) {
                // the payload did not fit: read the reply again without it
                JsonElement tree;
                try {
                    // This is a fresh plain reader over the same text, also set lenient, so text
                    // the first pass accepted is accepted here too.
                    JsonReader treeReader = new JsonReader(new StringReader(body));
                    treeReader.setLenient(true);
                    tree = new JsonParser().parse(treeReader);
                } catch (JsonParseException notJson) {
                    // When the text is not JSON at all, the first failure e is reported and this
                    // parse error is dropped.
                    throw new IOException("unreadable response: " + e.getMessage(), e);
                }
                // Only an object with a "data" key gets a second try. For example,
                // {"status":1,"message":"ok","data":[]} fails when data should be an object;
                // {"status":1,"message":"ok"} is then read, and data stays unset by the JSON.
                if (tree.isJsonObject() && tree.getAsJsonObject().has("data")) {
                    JsonObject object = tree.getAsJsonObject();
                    // Removing the key changes only this local tree, not the body text.
                    object.remove("data");
                    try {
                        return adapter.fromJsonTree(object);
                    } catch (JsonParseException | IllegalStateException | NumberFormatException again) {
                        // A failure on the stripped object is reported with its own cause.
                        throw new IOException("unreadable response: " + again.getMessage(), again);
                    }
                }
                // This covers a non-object reply, or an object without "data": the first error is
                // rethrown as an IOException.
                throw new IOException("unreadable response: " + e.getMessage(), e);
            }
        }
    }

    private static final class RequestConverter<T> implements Converter<T, RequestBody> {
        private final Gson gson;
        private final TypeAdapter<T> adapter;

        RequestConverter(Gson gson, TypeAdapter<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
        }

        @Override
        public RequestBody convert(@NonNull T value) throws IOException {
            Buffer buffer = new Buffer();
            // The writer encodes characters as UTF-8 into the buffer's output stream.
            Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
            JsonWriter jsonWriter = gson.newJsonWriter(writer);
            adapter.write(jsonWriter, value);
            // Closing the JsonWriter closes the underlying writer, which flushes its pending
            // characters into the buffer; without it, readByteString could miss the tail of the
            // JSON.
            jsonWriter.close();
            // readByteString takes all bytes written so far.
            return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
        }
    }
}
