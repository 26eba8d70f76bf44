/*
 * Builds and caches one Retrofit instance per backend, each on its own OkHttpClient, and offers
 * helpers that wrap text and files as multipart request parts and write a response body to disk.
 * Each getter builds its client on the first call, stores it in a static field and returns that
 * same instance afterwards. Base URLs pass through serverUrl, so the app.server.url system
 * property can send every backend to one host. Two client styles exist: one logs full bodies and
 * rebuilds each response from its text, and the other installs TlsSocketFactory and scans JSON
 * error bodies for an inactive-session code, posting an APIError on the default EventBus. All six
 * Gson setups are the same: lenient parsing, a field exclusion tied to RealmObject, and an adapter
 * that reads JSON string arrays into RealmList<RealmString>.
 */
package com.cyvevia.aon.ui.api;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import com.cyvevia.aon.ui.Model.APIError;
import com.cyvevia.aon.ui.Model.RealmString;
import com.cyvevia.aon.ui.Utils.FileUtils;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.realm.RealmList;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.URLConnection;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class ApiClientFactory {
    /**
     * Each field stays null until its getter first runs and then holds the finished Retrofit for
     * the rest of the process, so every caller of a getter shares one client, connection pool and
     * converter setup.
     */
    private static Retrofit mastercardRetrofit;
    private static Retrofit fhnRetrofit;
    private static Retrofit openWebRetrofit;
    private static Retrofit mfaRetrofit;
    private static Retrofit dataGovRetrofit;
    private static Retrofit webchatRetrofit;

    // The system property app.server.url (e.g. "http://127.0.0.1:8080/") stands in for the scheme
    // and host of every base URL below, each keeping its own path; unset, the URL is used as written.
    public static String serverUrl(String url) {
        String server = System.getProperty("app.server.url");
        return server == null ? url : server.replaceFirst("/*$", "/") + url.replaceFirst("^https?://[^/]+/", "");
    }

    /**
     * Returns the cached client for the gateway base URL, building it on the first call. Its
     * requests and responses are logged in full, and each response body is read once and replaced
     * by a copy so later readers still get the content.
     */
    public static Retrofit getMastercardRetrofit() {
        if (mastercardRetrofit == null) {
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            // Connect, read and write each get 60 seconds; a stall in any phase longer than that
            // fails the call with an IOException.
            httpClient.connectTimeout(60L, TimeUnit.SECONDS);
            httpClient.readTimeout(60L, TimeUnit.SECONDS);
            httpClient.writeTimeout(60L, TimeUnit.SECONDS);

            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            // BODY level logs headers and complete request and response bodies. Because this
            // interceptor was added first, it is outermost and sees the response after the next
            // interceptor has rebuilt it.
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            httpClient.addInterceptor(logging);

            // Reads the body once, logs it and passes on a response rebuilt from the same text
            httpClient.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    Response response = chain.proceed(chain.request());
                    // string() consumes and closes the body, which is why a new body is built from
                    // rawJson before returning.
                    String rawJson = response.body().string();

                    Timber.d(rawJson);

                    // Parses rawJson as a JSON object. A body that is not a JSON object only
                    // prints a stack trace; the return value is always null and is ignored by the
                    // caller, so the response is passed on either way.
                    Converter jsonCheck = new Converter<Response, JSONObject>() {
                        @Override
                        public JSONObject convert(Response response) {
                            try {
                                JSONObject jsonObject = new JSONObject(rawJson);
                                Gson parser = new Gson();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            return null;
                        }
                    };

                    jsonCheck.convert(response);

                    Response.Builder builder = response.newBuilder();
                    // The new body carries the original content type, so Retrofit's converters
                    // pick the same charset and media type as if the body had never been read.
                    builder.body(ResponseBody.create(response.body().contentType(), rawJson));
                    return builder.build();
                }
            });

            OkHttpClient client = httpClient.build();
            GsonBuilder builder = new GsonBuilder();
            // Skips every field whose declared class is exactly io.realm.RealmObject; subclasses and whole
            // classes are never skipped.
            builder.setExclusionStrategies(
                    new ExclusionStrategy() {
                        @Override
                        public boolean shouldSkipField(FieldAttributes fieldAttributes) {
                            // getDeclaringClass is the class that declares the field, so only
                            // fields declared in RealmObject itself are left out of parsing and
                            // writing; fields that model subclasses declare are kept.
                            return fieldAttributes.getDeclaringClass().equals(io.realm.RealmObject.class);
                        }

                        @Override
                        public boolean shouldSkipClass(Class<?> aClass) {
                            return false;
                        }
                    }
            );
            // The anonymous TypeToken subclass keeps the generic argument at run time, so the
            // adapter below applies only to RealmList<RealmString> and not to other RealmList
            // types.
            Type realmStringList = new TypeToken<RealmList<RealmString>>() {
            }.getType();
            builder.registerTypeAdapter(

                    realmStringList, new TypeAdapter<RealmList<RealmString>>() {
                        @Override
                        public RealmList<RealmString> read(JsonReader in) throws IOException {
                            // Turns a JSON array of strings into one RealmString per element,
                            // keeping order: ["a","b"] gives a two-element list wrapping "a" and
                            // then "b". An element that is an object or a nested array makes
                            // nextString throw, failing the whole parse.
                            RealmList<RealmString> list = new RealmList<RealmString>();
                            in.beginArray();
                            while (in.hasNext()) {
                                String value = in.nextString();
                                list.add(new RealmString(value));
                            }
                            in.endArray();
                            return list;
                        }

                        @Override
                        public void write(JsonWriter out, RealmList<RealmString> value) throws IOException {

                        }
                    });

            // Lenient mode lets Gson accept input strict JSON rejects, such as unquoted names or
            // single-quoted strings.
            builder.setLenient();
            Gson gson = builder.create();
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            // Retrofit rejects a base URL that does not end in "/", and serverUrl keeps the
            // trailing slash of each URL given here.
            retrofitBuilder.baseUrl(serverUrl("https://ap-gateway.mastercard.com/"));
            retrofitBuilder.client(client);
            // Retrofit uses the first factory that accepts a type, so String and primitive return
            // types get the raw body from the scalars factory and every other type falls through
            // to Gson.
            retrofitBuilder.addConverterFactory(ScalarsConverterFactory.create());
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
            mastercardRetrofit = retrofitBuilder.build();
        }
        return mastercardRetrofit;
    }

    /**
     * Built the same way as the gateway client, with 60-second timeouts, full logging, the
     * read-and-rebuild interceptor, the same Gson setup and scalars before Gson; only the base URL
     * differs.
     */
    public static Retrofit getMfaRetrofit() {
        if (mfaRetrofit == null) {
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            httpClient.connectTimeout(60L, TimeUnit.SECONDS);
            httpClient.readTimeout(60L, TimeUnit.SECONDS);
            httpClient.writeTimeout(60L, TimeUnit.SECONDS);

            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            httpClient.addInterceptor(logging);

            // Reads the body once, logs it and passes on a response rebuilt from the same text
            httpClient.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    Response response = chain.proceed(chain.request());
                    String rawJson = response.body().string();

                    Timber.d(rawJson);

                    Converter jsonCheck = new Converter<Response, JSONObject>() {
                        @Override
                        public JSONObject convert(Response response) {
                            try {
                                JSONObject jsonObject = new JSONObject(rawJson);
                                Gson parser = new Gson();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            return null;
                        }
                    };

                    jsonCheck.convert(response);

                    Response.Builder builder = response.newBuilder();
                    builder.body(ResponseBody.create(response.body().contentType(), rawJson));
                    return builder.build();
                }
            });

            OkHttpClient client = httpClient.build();
            GsonBuilder builder = new GsonBuilder();
            builder.setExclusionStrategies(
                    new ExclusionStrategy() {
                        @Override
                        public boolean shouldSkipField(FieldAttributes fieldAttributes) {
                            return fieldAttributes.getDeclaringClass().equals(io.realm.RealmObject.class);
                        }

                        @Override
                        public boolean shouldSkipClass(Class<?> aClass) {
                            return false;
                        }
                    }
            );
            Type realmStringList = new TypeToken<RealmList<RealmString>>() {
            }.getType();
            builder.registerTypeAdapter(

                    realmStringList, new TypeAdapter<RealmList<RealmString>>() {
                        @Override
                        public RealmList<RealmString> read(JsonReader in) throws IOException {
                            RealmList<RealmString> list = new RealmList<RealmString>();
                            in.beginArray();
                            while (in.hasNext()) {
                                String value = in.nextString();
                                list.add(new RealmString(value));
                            }
                            in.endArray();
                            return list;
                        }

                        @Override
                        public void write(JsonWriter out, RealmList<RealmString> value) throws IOException {

                        }
                    });

            builder.setLenient();
            Gson gson = builder.create();
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            // The path part "MFA/" survives serverUrl, so endpoint paths resolve under it, e.g.
            // "login" becomes ".../MFA/login".
            retrofitBuilder.baseUrl(serverUrl("https://mfa.example/MFA/"));
            retrofitBuilder.client(client);
            retrofitBuilder.addConverterFactory(ScalarsConverterFactory.create());
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
            mfaRetrofit = retrofitBuilder.build();
        }
        return mfaRetrofit;
    }

    /**
     * Returns the cached client for this backend, building it on the first call. It has no logging
     * interceptor, installs the custom TLS socket factory, and hands every response through a
     * check that posts an APIError on an inactive-session error.
     */
    public static Retrofit getFhnRetrofit() {
        if (fhnRetrofit == null) {
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            // Connect and read allow 120 seconds, while the write timeout is left at OkHttp's
            // default.
            httpClient.connectTimeout(120L, TimeUnit.SECONDS);
            httpClient.readTimeout(120L, TimeUnit.SECONDS);

            // Posts an APIError when the server reports an inactive session
            Interceptor responseInterceptor = chain -> {
                Response response = chain.proceed(chain.request());
                // Read as bytes and handed on unchanged, so downloaded files (documents, attachments) keep their content.
                byte[] rawBytes = response.body().bytes();
                String rawJson = new String(rawBytes, java.nio.charset.StandardCharsets.UTF_8);

                Converter<Response, JSONObject> sessionErrorCheck = ignored -> {
                    try {
                        JSONObject jsonObject = new JSONObject(rawJson);
                        // Only a JSON object whose "status" is exactly "error" is looked at. For
                        // {"status":"error","actionErrors":["x","member.error.session.unactive"]}
                        // the loop below posts one APIError.
                        if (jsonObject.has("status") && jsonObject.getString("status").equals("error")) {
                            // If "actionErrors" is absent or not an array, getJSONArray throws a
                            // JSONException, which the catch below prints; no event is posted and
                            // the response still goes through.
                            JSONArray jsonArray = jsonObject.getJSONArray("actionErrors");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                String errorCode = jsonArray.optString(i);
                                // One APIError is posted for each matching entry, so an array that
                                // lists the code twice posts two events.
                                if (errorCode.equals("member.error.session.unactive")) {
                                    EventBus.getDefault().post(new APIError());
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    return null;
                };
                // The converter is called only for its side effect of posting events, and its null
                // result is dropped.
                sessionErrorCheck.convert(response);

                Response.Builder builder = response.newBuilder();
                // Rebuilding from the raw bytes rather than decoded text hands the exact received
                // content onward, which matters for binary downloads.
                builder.body(ResponseBody.create(response.body().contentType(), rawBytes));
                return builder.build();
            };

            try {
                // TlsSocketFactory is built before trustManager() is called. If either throws one
                // of the caught exceptions, only a stack trace is printed and the builder keeps
                // OkHttp's default socket factory.
                httpClient.sslSocketFactory(new TlsSocketFactory(), TlsSocketFactory.trustManager());
            } catch (KeyManagementException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }

            // This is the only interceptor on the client, so no request or response is logged.
            httpClient.addInterceptor(responseInterceptor);

            OkHttpClient client = httpClient.build();

            GsonBuilder builder = new GsonBuilder();

            builder.setExclusionStrategies(
                    new ExclusionStrategy() {
                        @Override
                        public boolean shouldSkipField(FieldAttributes fieldAttributes) {
                            return fieldAttributes.getDeclaringClass().equals(io.realm.RealmObject.class);
                        }

                        @Override
                        public boolean shouldSkipClass(Class<?> aClass) {
                            return false;
                        }
                    }
            );

            Type realmStringList = new TypeToken<RealmList<RealmString>>() {
            }.getType();

            builder.registerTypeAdapter(
                    realmStringList, new TypeAdapter<RealmList<RealmString>>() {
                        @Override
                        public RealmList<RealmString> read(JsonReader in) throws IOException {
                            RealmList<RealmString> list = new RealmList<RealmString>();
                            in.beginArray();
                            while (in.hasNext()) {
                                String value = in.nextString();
                                list.add(new RealmString(value));
                            }
                            in.endArray();
                            return list;
                        }

                        @Override
                        public void write(JsonWriter out, RealmList<RealmString> value) throws IOException {

                        }
                    });

            builder.setLenient();
            Gson gson = builder.create();
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            retrofitBuilder.baseUrl(serverUrl("https://m.clinic-network.example/"));
            retrofitBuilder.client(client);
            // Only the Gson factory is added, so non-ResponseBody return types are parsed as JSON.
            // A ResponseBody return type is handled by Retrofit's built-in converters before any
            // factory, which is how raw download bodies reach downloadToFile.
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
            fhnRetrofit = retrofitBuilder.build();
        }
        return fhnRetrofit;
    }

    /**
     * Returns the cached client for this base URL, built like the session-checking client above
     * except that the body is read and rebuilt as text, not bytes.
     */
    public static Retrofit getDataGovRetrofit() {
        if (dataGovRetrofit == null) {
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            httpClient.connectTimeout(120L, TimeUnit.SECONDS);
            httpClient.readTimeout(120L, TimeUnit.SECONDS);

            // Posts an APIError when the server reports an inactive session
            Interceptor responseInterceptor = chain -> {
                Response response = chain.proceed(chain.request());
                // The body is decoded with its declared charset, or UTF-8 when none is given, and
                // the session check runs on that text.
                String rawJson = response.body().string();

                Converter<Response, JSONObject> sessionErrorCheck = ignored -> {
                    try {
                        JSONObject jsonObject = new JSONObject(rawJson);
                        if (jsonObject.has("status") && jsonObject.getString("status").equals("error")) {
                            JSONArray jsonArray = jsonObject.getJSONArray("actionErrors");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                String errorCode = jsonArray.optString(i);
                                if (errorCode.equals("member.error.session.unactive")) {
                                    EventBus.getDefault().post(new APIError());
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    return null;
                };
                sessionErrorCheck.convert(response);

                Response.Builder builder = response.newBuilder();
                // The new body is the decoded string encoded again, not the original bytes.
                builder.body(ResponseBody.create(response.body().contentType(), rawJson));
                return builder.build();
            };

            try {
                httpClient.sslSocketFactory(new TlsSocketFactory(), TlsSocketFactory.trustManager());
            } catch (KeyManagementException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }

            httpClient.addInterceptor(responseInterceptor);

            OkHttpClient client = httpClient.build();

            GsonBuilder builder = new GsonBuilder();

            builder.setExclusionStrategies(
                    new ExclusionStrategy() {
                        @Override
                        public boolean shouldSkipField(FieldAttributes fieldAttributes) {
                            return fieldAttributes.getDeclaringClass().equals(io.realm.RealmObject.class);
                        }

                        @Override
                        public boolean shouldSkipClass(Class<?> aClass) {
                            return false;
                        }
                    }
            );

            Type realmStringList = new TypeToken<RealmList<RealmString>>() {
            }.getType();

            builder.registerTypeAdapter(
                    realmStringList, new TypeAdapter<RealmList<RealmString>>() {
                        @Override
                        public RealmList<RealmString> read(JsonReader in) throws IOException {
                            RealmList<RealmString> list = new RealmList<RealmString>();
                            in.beginArray();
                            while (in.hasNext()) {
                                String value = in.nextString();
                                list.add(new RealmString(value));
                            }
                            in.endArray();
                            return list;
                        }

                        @Override
                        public void write(JsonWriter out, RealmList<RealmString> value) throws IOException {

                        }
                    });

            builder.setLenient();
            Gson gson = builder.create();
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            retrofitBuilder.baseUrl(serverUrl("https://data.gov.sg/"));
            retrofitBuilder.client(client);
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
            dataGovRetrofit = retrofitBuilder.build();
        }
        return dataGovRetrofit;
    }

    /**
     * Returns the cached client for the web chat base URL, built the same way as the text-based
     * session-checking client: 120-second connect and read timeouts, custom TLS, the
     * inactive-session check and Gson only.
     */
    public static Retrofit getWebchatRetrofit() {
        if (webchatRetrofit == null) {
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            httpClient.connectTimeout(120L, TimeUnit.SECONDS);
            httpClient.readTimeout(120L, TimeUnit.SECONDS);

            // Posts an APIError when the server reports an inactive session
            Interceptor responseInterceptor = chain -> {
                Response response = chain.proceed(chain.request());
                String rawJson = response.body().string();

                Converter<Response, JSONObject> sessionErrorCheck = ignored -> {
                    try {
                        JSONObject jsonObject = new JSONObject(rawJson);
                        if (jsonObject.has("status") && jsonObject.getString("status").equals("error")) {
                            JSONArray jsonArray = jsonObject.getJSONArray("actionErrors");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                String errorCode = jsonArray.optString(i);
                                if (errorCode.equals("member.error.session.unactive")) {
                                    EventBus.getDefault().post(new APIError());
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    return null;
                };
                sessionErrorCheck.convert(response);

                Response.Builder builder = response.newBuilder();
                builder.body(ResponseBody.create(response.body().contentType(), rawJson));
                return builder.build();
            };

            try {
                httpClient.sslSocketFactory(new TlsSocketFactory(), TlsSocketFactory.trustManager());
            } catch (KeyManagementException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }

            httpClient.addInterceptor(responseInterceptor);

            OkHttpClient client = httpClient.build();

            GsonBuilder builder = new GsonBuilder();

            builder.setExclusionStrategies(
                    new ExclusionStrategy() {
                        @Override
                        public boolean shouldSkipField(FieldAttributes fieldAttributes) {
                            return fieldAttributes.getDeclaringClass().equals(io.realm.RealmObject.class);
                        }

                        @Override
                        public boolean shouldSkipClass(Class<?> aClass) {
                            return false;
                        }
                    }
            );

            Type realmStringList = new TypeToken<RealmList<RealmString>>() {
            }.getType();

            builder.registerTypeAdapter(
                    realmStringList, new TypeAdapter<RealmList<RealmString>>() {
                        @Override
                        public RealmList<RealmString> read(JsonReader in) throws IOException {
                            RealmList<RealmString> list = new RealmList<RealmString>();
                            in.beginArray();
                            while (in.hasNext()) {
                                String value = in.nextString();
                                list.add(new RealmString(value));
                            }
                            in.endArray();
                            return list;
                        }

                        @Override
                        public void write(JsonWriter out, RealmList<RealmString> value) throws IOException {

                        }
                    });

            builder.setLenient();
            Gson gson = builder.create();
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            // The host is replaced when app.server.url is set, and this URL has no path left over,
            // so endpoints resolve straight under the server root.
            retrofitBuilder.baseUrl(serverUrl("https://webchat.clinic-provider.example/"));
            retrofitBuilder.client(client);
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
            webchatRetrofit = retrofitBuilder.build();
        }
        return webchatRetrofit;
    }

    // Saves the body under the public Downloads folder, or from Android 10 on under the app's own Downloads folder
    public static boolean downloadToFile(Context context, ResponseBody body, String filename) {
        // Returns true only when every byte was written and both streams closed without error. Any
        // IOException, including one thrown while closing, makes it return false, and a partly
        // written file is left on disk.
        try {
            // This public Downloads path is kept only below Android 10; from Android 10 the branch
            // below replaces it.
            File futureStudioIconFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + filename);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // getExternalFilesDir gives the app's own external Downloads directory, which
                // needs no storage permission on these versions.
                File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                // Files go into an "AON" subfolder; mkdirs does nothing if the folder
                // already exists.
                File appDir = new File(dir.getAbsolutePath() + "/AON");
                // The result of mkdirs is not checked; if the folder cannot be made, opening the
                // output stream below throws and the method returns false.
                appDir.mkdirs();
                futureStudioIconFile = new File(appDir, filename);
            }


            InputStream inputStream = null;
            OutputStream outputStream = null;

            // Read and write the file
            try {
                // The body is copied 4096 bytes at a time. A 10000-byte body takes at least three
                // reads (for example 4096, 4096 and 1808), and a read may return fewer bytes than
                // the buffer holds.
                byte[] fileReader = new byte[4096];
                // contentLength is -1 when the length is unknown, so the logged total can read as
                // "n of -1"; the value only feeds the log.
                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;
                inputStream = body.byteStream();
                // FileOutputStream truncates an existing file with the same name, so a second
                // download under that name overwrites the first.
                outputStream = new FileOutputStream(futureStudioIconFile);

                while (true) {
                    int read = inputStream.read(fileReader);

                    // A read of -1 marks the end of the stream, which is the only way out of the
                    // loop other than an exception.
                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);
                    fileSizeDownloaded += read;
                    Timber.d("File download: %s of %s", fileSizeDownloaded, fileSize);
                }

                outputStream.flush();
                // The finally block still runs after this return; if a close throws, the outer
                // catch turns the result into false.
                return true;
            } catch (IOException e) {
                return false;
            } finally {
                // Each stream is closed only if it was opened, since an exception may come before
                // either assignment.
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            // Catches IOExceptions thrown outside the copy loop's own catch, which in this method
            // means a failure while closing either stream.
            return false;
        }
    }

    /**
     * Wraps a plain string as a multipart form field body, encoded as UTF-8 because the form media
     * type carries no charset.
     */
    public static RequestBody createTextBody(String string) {
        Timber.d(string);
        // MultipartBody.FORM is the multipart/form-data media type, so the field is labelled with
        // that type.
        return RequestBody.create(MultipartBody.FORM, string);
    }

    /**
     * Builds a multipart part named formData whose file name is the last path segment and whose
     * body streams the file when the request is written, not when this method runs.
     */
    public static MultipartBody.Part createFilePartFromPath(String formData, String filePath, Context context) {
        Timber.d("FilePath: %s", filePath);
        File file = new File(filePath);
        Uri fileUri = Uri.fromFile(file);

        // The MIME type comes only from the file name's extension, e.g. "photo.jpg" gives
        // "image/jpeg"; an unknown extension gives null.
        String mimeType = URLConnection.guessContentTypeFromName(file.getName());

        // A null MIME type leaves the part body with no media type, so no Content-Type is given
        // for that part.
        RequestBody requestfile = RequestBody.create(mimeType == null ? null : MediaType.parse(mimeType), file);

        // The part is built twice, once for this log line and once for the return; the file is not
        // read by either, so this costs no I/O.
        Timber.d(MultipartBody.Part.createFormData(formData, file.getName(), requestfile).toString());
        return MultipartBody.Part.createFormData(formData, file.getName(), requestfile);
    }

    /**
     * Like createFilePartFromPath, but the file comes from FileUtils.getFile for the given Uri and
     * the content resolver supplies the MIME type when the file name gives none.
     */
    public static MultipartBody.Part createFilePartFromUri(String formData, Uri uri, Context context) {
        File file = FileUtils.getFile(context, uri);
        Uri fileUri = Uri.fromFile(file);
        // Surrounding spaces are trimmed only for the type guess, so "scan.jpg " is still seen as
        // "image/jpeg", while the part's file name below keeps the untrimmed name.
        String mimeType = URLConnection.guessContentTypeFromName(file.getName().trim());

        if (mimeType == null || mimeType.isEmpty()) {
            // The content resolver's type is used only when the name gives no type, and it too may
            // be null, which leaves the part body with no media type.
            mimeType = context.getContentResolver().getType(uri);
        }

        // The body's file is looked up a second time through a file Uri built from the first
        // result, not taken from the file variable.
        RequestBody requestfile = RequestBody.create(mimeType == null ? null : MediaType.parse(mimeType), FileUtils.getFile(context, fileUri));

        Timber.d(MultipartBody.Part.createFormData(formData, file.getName(), requestfile).toString());
        return MultipartBody.Part.createFormData(formData, file.getName(), requestfile);
    }

    /**
     * Returns the cached client for the open web API, built like the gateway and MFA clients:
     * 60-second timeouts, full body logging, the read-and-rebuild interceptor, and scalars before
     * Gson.
     */
    public static Retrofit getOpenWebRetrofit() {
        if (openWebRetrofit == null) {
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            httpClient.connectTimeout(60L, TimeUnit.SECONDS);
            httpClient.readTimeout(60L, TimeUnit.SECONDS);
            httpClient.writeTimeout(60L, TimeUnit.SECONDS);

            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            httpClient.addInterceptor(logging);

            // Reads the body once, logs it and passes on a response rebuilt from the same text
            httpClient.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    Response response = chain.proceed(chain.request());
                    String rawJson = response.body().string();

                    Timber.d(rawJson);

                    Converter jsonCheck = new Converter<Response, JSONObject>() {
                        @Override
                        public JSONObject convert(Response response) {
                            try {
                                JSONObject jsonObject = new JSONObject(rawJson);
                                Gson parser = new Gson();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            return null;
                        }
                    };

                    jsonCheck.convert(response);

                    Response.Builder builder = response.newBuilder();
                    builder.body(ResponseBody.create(response.body().contentType(), rawJson));
                    return builder.build();
                }
            });

            OkHttpClient client = httpClient.build();
            GsonBuilder builder = new GsonBuilder();
            builder.setExclusionStrategies(
                    new ExclusionStrategy() {
                        @Override
                        public boolean shouldSkipField(FieldAttributes fieldAttributes) {
                            return fieldAttributes.getDeclaringClass().equals(io.realm.RealmObject.class);
                        }

                        @Override
                        public boolean shouldSkipClass(Class<?> aClass) {
                            return false;
                        }
                    }
            );
            Type realmStringList = new TypeToken<RealmList<RealmString>>() {
            }.getType();
            builder.registerTypeAdapter(

                    realmStringList, new TypeAdapter<RealmList<RealmString>>() {
                        @Override
                        public RealmList<RealmString> read(JsonReader in) throws IOException {
                            RealmList<RealmString> list = new RealmList<RealmString>();
                            in.beginArray();
                            while (in.hasNext()) {
                                String value = in.nextString();
                                list.add(new RealmString(value));
                            }
                            in.endArray();
                            return list;
                        }

                        @Override
                        public void write(JsonWriter out, RealmList<RealmString> value) throws IOException {

                        }
                    });

            builder.setLenient();
            Gson gson = builder.create();
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            // serverUrl keeps the path "client-open-web/open/v1/api/", so relative endpoint paths
            // resolve beneath it. An endpoint path that starts with "/" would instead resolve from
            // the host root and drop this path.
            retrofitBuilder.baseUrl(serverUrl("https://api-gateway.clinic-provider.example/client-open-web/open/v1/api/"));
            retrofitBuilder.client(client);
            // The scalars factory comes first so String results get the raw text and are not run
            // through Gson.
            retrofitBuilder.addConverterFactory(ScalarsConverterFactory.create());
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
            openWebRetrofit = retrofitBuilder.build();
        }
        return openWebRetrofit;
    }
}
