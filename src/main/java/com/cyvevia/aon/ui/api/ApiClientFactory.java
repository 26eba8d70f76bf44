package com.cyvevia.aon.ui.api;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import c0.f_2;
import c0.s;
import c0.v.b.k;

import com.cyvevia.aon.ui.Model.APIError;
import com.cyvevia.aon.ui.Model.RealmString;
import com.cyvevia.aon.ui.Utils.FileUtils;

import f.d.g.b_2;
import f.d.g.c_2;
import f.d.g.v;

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

import w.b0;
import w.c0_2;
import w.d0_2;
import w.e0;
import w.i0;
import w.j0;
import w.k0;

public class ApiClientFactory {
    private static s mastercardRetrofit;
    private static s fhnRetrofit;
    private static s openWebRetrofit;
    private static s mfaRetrofit;
    private static s dataGovRetrofit;
    private static s webchatRetrofit;

    /**
     * Built once on first call and then reused, so later changes to this setup only apply after a
     * restart.
     */
    public static s getMastercardRetrofit() {
        if (mastercardRetrofit == null) {
            e0.b_2 httpClient = new e0.b_2();
            // All three limits are 60 seconds here, while the clinic-network, data.gov and webchat
            // clients wait 120 seconds and set only two limits.
            httpClient.b(60L, TimeUnit.SECONDS);
            httpClient.c(60L, TimeUnit.SECONDS);
            httpClient.d(60L, TimeUnit.SECONDS);

            // This logger is added before the interceptor below, so it is the first to receive
            // each response.
            w.p0.a logging = new w.p0.a();
            logging.a(w.p0.a.a_2.BODY);
            httpClient.a(logging);

            // Reads the body once, logs it and passes on a response rebuilt from the same text
            httpClient.a(new b0() {
                @Override
                public j0 a(b0.a chain) throws IOException {
                    // The text is read here and handed on as a rebuilt body, because later readers
                    // could not read the original body a second time.
                    j0 response = chain.a(chain.a());
                    String rawJson = response.a().f();

                    d0.a.a.a(rawJson);

                    // Only parses the text and drops the result; a JSONException is printed and
                    // the response still passes through unchanged.
                    f_2 func = new f_2<j0, JSONObject>() {
                        @Override
                        public JSONObject a(j0 response) {
                            try {
                                JSONObject jsonObject = new JSONObject(rawJson);
                                f.d.g.f_2 parser = new f.d.g.f_2();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            return null;
                        }
                    };

                    func.a(response);

                    j0.a builder = response.j();
                    // The rebuilt body keeps the original content type so the converter decodes it
                    // as before.
                    builder.a(k0.a(response.a().d(), rawJson));
                    j0 newResponse = builder.a();
                    return newResponse;
                }
            });

            e0 client = httpClient.a();
            f.d.g.g builder = new f.d.g.g();
            // Skips every field whose declared class is exactly io.realm.b0; subclasses and whole
            // classes are never skipped.
            builder.a(
                    new b_2() {
                        @Override
                        public boolean a(c_2 fieldAttributes) {
                            return fieldAttributes.a().equals(io.realm.RealmObject.class);
                        }

                        @Override
                        public boolean a(Class<?> aClass) {
                            return false;
                        }
                    }
            );
            // The anonymous subclass keeps the generic list type so the adapter below is
            // registered for exactly that type.
            Type realmStringList = new f.d.g.y.a<RealmList<RealmString>>() {
            }.b();
            builder.a(

                    realmStringList, new v<RealmList<RealmString>>() {
                        @Override
                        public RealmList<RealmString> a(f.d.g.z.a in) throws IOException {
                            // Expects a JSON array of strings and wraps each one in a RealmString,
                            // e.g. ["a","b"] gives two entries; an empty array gives an empty
                            // list.
                            RealmList<RealmString> list = new RealmList<RealmString>();
                            in.a();
                            while (in.g()) {
                                String value = in.p();
                                list.add(new RealmString(value));
                            }
                            // The closing call must follow the loop so the reader leaves the array
                            // in the right state for the next field.
                            in.d();
                            return list;
                        }

                        @Override
                        public void a(f.d.g.z.c_2 out, RealmList<RealmString> value) throws IOException {

                        }
                    });

            builder.b();
            f.d.g.f_2 gson = builder.a();
            s.b_2 retrofitBuilder = new s.b_2();
            // Paths in the service interfaces are resolved against this base, so it keeps its
            // trailing slash.
            retrofitBuilder.a("https://ap-gateway.mastercard.com/");
            retrofitBuilder.a(client);
            // Only the mastercard, mfa and open-web clients register this extra adapter factory;
            // the other three do not.
            retrofitBuilder.a(k.a());
            retrofitBuilder.a(c0.v.a.a.a(gson));
            mastercardRetrofit = retrofitBuilder.a();
        }
        return mastercardRetrofit;
    }

    public static s getMfaRetrofit() {
        if (mfaRetrofit == null) {
            e0.b_2 httpClient = new e0.b_2();
            httpClient.b(60L, TimeUnit.SECONDS);
            httpClient.c(60L, TimeUnit.SECONDS);
            httpClient.d(60L, TimeUnit.SECONDS);

            w.p0.a logging = new w.p0.a();
            logging.a(w.p0.a.a_2.BODY);
            httpClient.a(logging);

            // Reads the body once, logs it and passes on a response rebuilt from the same text
            httpClient.a(new b0() {
                @Override
                public j0 a(b0.a chain) throws IOException {
                    j0 response = chain.a(chain.a());
                    String rawJson = response.a().f();

                    d0.a.a.a(rawJson);

                    f_2 func = new f_2<j0, JSONObject>() {
                        @Override
                        public JSONObject a(j0 response) {
                            try {
                                JSONObject jsonObject = new JSONObject(rawJson);
                                f.d.g.f_2 parser = new f.d.g.f_2();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            return null;
                        }
                    };

                    func.a(response);

                    j0.a builder = response.j();
                    builder.a(k0.a(response.a().d(), rawJson));
                    j0 newResponse = builder.a();

                    return newResponse;
                }
            });

            e0 client = httpClient.a();
            f.d.g.g builder = new f.d.g.g();
            builder.a(
                    new b_2() {
                        @Override
                        public boolean a(c_2 fieldAttributes) {
                            return fieldAttributes.a().equals(io.realm.RealmObject.class);
                        }

                        @Override
                        public boolean a(Class<?> aClass) {
                            return false;
                        }
                    }
            );
            Type realmStringList = new f.d.g.y.a<RealmList<RealmString>>() {
            }.b();
            builder.a(

                    realmStringList, new v<RealmList<RealmString>>() {
                        @Override
                        public RealmList<RealmString> a(f.d.g.z.a in) throws IOException {
                            RealmList<RealmString> list = new RealmList<RealmString>();
                            in.a();
                            while (in.g()) {
                                String value = in.p();
                                list.add(new RealmString(value));
                            }
                            in.d();
                            return list;
                        }

                        @Override
                        public void a(f.d.g.z.c_2 out, RealmList<RealmString> value) throws IOException {

                        }
                    });

            builder.b();
            f.d.g.f_2 gson = builder.a();
            s.b_2 retrofitBuilder = new s.b_2();
            retrofitBuilder.a("https://mfa.example/MFA/");
            retrofitBuilder.a(client);
            retrofitBuilder.a(k.a());
            retrofitBuilder.a(c0.v.a.a.a(gson));
            mfaRetrofit = retrofitBuilder.a();
        }
        return mfaRetrofit;
    }

    public static s getFhnRetrofit() {
        if (fhnRetrofit == null) {
            e0.b_2 httpClient = new e0.b_2();
            // Longer 120-second limits are used for this server; a third timeout is not set, so it
            // keeps its default.
            httpClient.b(120L, TimeUnit.SECONDS);
            httpClient.c(120L, TimeUnit.SECONDS);

            // Posts an APIError when the server reports an inactive session
            b0 responseInterceptor = chain -> {
                j0 response = chain.a(chain.a());
                String rawJson = response.a().f();

                f_2<j0, JSONObject> func = response1 -> {
                    try {
                        JSONObject jsonObject = new JSONObject(rawJson);
                        f.d.g.f_2 parser = new f.d.g.f_2();
                        // Only a body whose "status" is exactly "error" is checked; a missing
                        // "actionErrors" array throws a JSONException, which is printed and
                        // ignored.
                        if (jsonObject.has("status") && jsonObject.getString("status").equals("error")) {
                            JSONArray jsonArray = jsonObject.getJSONArray("actionErrors");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                // Each array entry is parsed to a String, so a non-string entry
                                // may not match the code compared below.
                                String errorCode = parser.a(jsonArray.get(i).toString(), String.class);
                                if (errorCode.equals("member.error.session.unactive")) {
                                    // One APIError is posted for each matching entry, so two
                                    // matching codes post two events.
                                    org.greenrobot.eventbus.c_2.c().a(new APIError());
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    return null;
                };
                // The event check runs before the response is rebuilt, so subscribers may see it
                // before the caller gets the response.
                func.a(response);

                j0.a builder = response.j();
                builder.a(k0.a(response.a().d(), rawJson));
                j0 newResponse = builder.a();

                return newResponse;
            };

            // If the socket factory cannot be created, the error is printed and the client is
            // still built with its default sockets.
            try {
                httpClient.a(new TlsSocketFactory());
            } catch (KeyManagementException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }

            // Added after the socket factory so the session check runs on every response from this
            // client.
            httpClient.a(responseInterceptor);

            e0 client = httpClient.a();

            f.d.g.g builder = new f.d.g.g();

            builder.a(
                    new b_2() {
                        @Override
                        public boolean a(c_2 fieldAttributes) {
                            return fieldAttributes.a().equals(io.realm.RealmObject.class);
                        }

                        @Override
                        public boolean a(Class<?> aClass) {
                            return false;
                        }
                    }
            );

            Type realmStringList = new f.d.g.y.a<RealmList<RealmString>>() {
            }.b();

            builder.a(
                    realmStringList, new v<RealmList<RealmString>>() {
                        @Override
                        public RealmList<RealmString> a(f.d.g.z.a in) throws IOException {
                            RealmList<RealmString> list = new RealmList<RealmString>();
                            in.a();
                            while (in.g()) {
                                String value = in.p();
                                list.add(new RealmString(value));
                            }
                            in.d();
                            return list;
                        }

                        @Override
                        public void a(f.d.g.z.c_2 out, RealmList<RealmString> value) throws IOException {

                        }
                    });

            builder.b();
            f.d.g.f_2 gson = builder.a();
            s.b_2 retrofitBuilder = new s.b_2();
            retrofitBuilder.a("https://m.clinic-network.example/");
            retrofitBuilder.a(client);
            retrofitBuilder.a(c0.v.a.a.a(gson));
            fhnRetrofit = retrofitBuilder.a();
        }
        return fhnRetrofit;
    }

    public static s getDataGovRetrofit() {
        if (dataGovRetrofit == null) {
            e0.b_2 httpClient = new e0.b_2();
            httpClient.b(120L, TimeUnit.SECONDS);
            httpClient.c(120L, TimeUnit.SECONDS);

            // Posts an APIError when the server reports an inactive session
            b0 responseInterceptor = chain -> {
                j0 response = chain.a(chain.a());
                String rawJson = response.a().f();

                f_2<j0, JSONObject> func = response1 -> {
                    try {
                        JSONObject jsonObject = new JSONObject(rawJson);
                        f.d.g.f_2 parser = new f.d.g.f_2();
                        if (jsonObject.has("status") && jsonObject.getString("status").equals("error")) {
                            JSONArray jsonArray = jsonObject.getJSONArray("actionErrors");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                String errorCode = parser.a(jsonArray.get(i).toString(), String.class);
                                if (errorCode.equals("member.error.session.unactive")) {
                                    org.greenrobot.eventbus.c_2.c().a(new APIError());
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    return null;
                };
                func.a(response);

                j0.a builder = response.j();
                builder.a(k0.a(response.a().d(), rawJson));
                j0 newResponse = builder.a();

                return newResponse;
            };

            try {
                httpClient.a(new TlsSocketFactory());
            } catch (KeyManagementException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }

            httpClient.a(responseInterceptor);

            e0 client = httpClient.a();

            f.d.g.g builder = new f.d.g.g();

            builder.a(
                    new b_2() {
                        @Override
                        public boolean a(c_2 fieldAttributes) {
                            return fieldAttributes.a().equals(io.realm.RealmObject.class);
                        }

                        @Override
                        public boolean a(Class<?> aClass) {
                            return false;
                        }
                    }
            );

            Type realmStringList = new f.d.g.y.a<RealmList<RealmString>>() {
            }.b();

            builder.a(
                    realmStringList, new v<RealmList<RealmString>>() {
                        @Override
                        public RealmList<RealmString> a(f.d.g.z.a in) throws IOException {
                            RealmList<RealmString> list = new RealmList<RealmString>();
                            in.a();
                            while (in.g()) {
                                String value = in.p();
                                list.add(new RealmString(value));
                            }
                            in.d();
                            return list;
                        }

                        @Override
                        public void a(f.d.g.z.c_2 out, RealmList<RealmString> value) throws IOException {

                        }
                    });

            builder.b();
            f.d.g.f_2 gson = builder.a();
            s.b_2 retrofitBuilder = new s.b_2();
            retrofitBuilder.a("https://data.gov.sg/");
            retrofitBuilder.a(client);
            retrofitBuilder.a(c0.v.a.a.a(gson));
            dataGovRetrofit = retrofitBuilder.a();
        }
        return dataGovRetrofit;
    }

    public static s getWebchatRetrofit() {
        if (webchatRetrofit == null) {
            e0.b_2 httpClient = new e0.b_2();
            httpClient.b(120L, TimeUnit.SECONDS);
            httpClient.c(120L, TimeUnit.SECONDS);

            // Posts an APIError when the server reports an inactive session
            b0 responseInterceptor = chain -> {
                j0 response = chain.a(chain.a());
                String rawJson = response.a().f();

                f_2<j0, JSONObject> func = response1 -> {
                    try {
                        JSONObject jsonObject = new JSONObject(rawJson);
                        f.d.g.f_2 parser = new f.d.g.f_2();
                        if (jsonObject.has("status") && jsonObject.getString("status").equals("error")) {
                            JSONArray jsonArray = jsonObject.getJSONArray("actionErrors");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                String errorCode = parser.a(jsonArray.get(i).toString(), String.class);
                                if (errorCode.equals("member.error.session.unactive")) {
                                    org.greenrobot.eventbus.c_2.c().a(new APIError());
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    return null;
                };
                func.a(response);

                j0.a builder = response.j();
                builder.a(k0.a(response.a().d(), rawJson));
                j0 newResponse = builder.a();

                return newResponse;
            };

            try {
                httpClient.a(new TlsSocketFactory());
            } catch (KeyManagementException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }

            httpClient.a(responseInterceptor);

            e0 client = httpClient.a();

            f.d.g.g builder = new f.d.g.g();

            builder.a(
                    new b_2() {
                        @Override
                        public boolean a(c_2 fieldAttributes) {
                            return fieldAttributes.a().equals(io.realm.RealmObject.class);
                        }

                        @Override
                        public boolean a(Class<?> aClass) {
                            return false;
                        }
                    }
            );

            Type realmStringList = new f.d.g.y.a<RealmList<RealmString>>() {
            }.b();

            builder.a(
                    realmStringList, new v<RealmList<RealmString>>() {
                        @Override
                        public RealmList<RealmString> a(f.d.g.z.a in) throws IOException {
                            RealmList<RealmString> list = new RealmList<RealmString>();
                            in.a();
                            while (in.g()) {
                                String value = in.p();
                                list.add(new RealmString(value));
                            }
                            in.d();
                            return list;
                        }

                        @Override
                        public void a(f.d.g.z.c_2 out, RealmList<RealmString> value) throws IOException {

                        }
                    });

            builder.b();
            f.d.g.f_2 gson = builder.a();
            s.b_2 retrofitBuilder = new s.b_2();
            retrofitBuilder.a("https://webchat.clinic-provider.example/");
            retrofitBuilder.a(client);
            retrofitBuilder.a(c0.v.a.a.a(gson));
            webchatRetrofit = retrofitBuilder.a();
        }
        return webchatRetrofit;
    }

    // Saves the body under the public Downloads folder, or from Android 10 on under the app's own Downloads folder
    public static boolean downloadToFile(Context context, k0 body, String filename) {
        try {
            // This path is used only below Android 10; from Android 10 on it is replaced by a path
            // under the app folder.
            File futureStudioIconFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + filename);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                // Files go into an "AppDownloads" subfolder; mkdirs does nothing if the folder
                // already exists.
                File appDir = new File(dir.getAbsolutePath() + "/AppDownloads");
                appDir.mkdirs();
                futureStudioIconFile = new File(appDir, filename);
            }


            InputStream inputStream = null;
            OutputStream outputStream = null;

            // Read and write the file
            try {
                // Copies in 4096-byte chunks so the whole body is never held in memory.
                byte[] fileReader = new byte[4096];
                // Used only for the progress log line below.
                long fileSize = body.c();
                long fileSizeDownloaded = 0;
                inputStream = body.a();
                outputStream = new FileOutputStream(futureStudioIconFile);

                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);
                    fileSizeDownloaded += read;
                    // Logs the running total after each chunk, e.g. "8192 of 20000" after two full
                    // chunks.
                    d0.a.a.a("File download: %s of %s", fileSizeDownloaded, fileSize);
                }

                outputStream.flush();
                // True means every byte was written; any IOException while reading or writing
                // returns false.
                return true;
            } catch (IOException e) {
                return false;
            } finally {
                // Both streams are closed here on success and failure; an IOException from closing
                // reaches the outer catch and also returns false.
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Logs the text before wrapping it, so every text field sent appears in the log.
     */
    public static i0 createTextBody(String string) {
        d0.a.a.a(string);
        return i0.a(d0_2.f, string);
    }

    public static d0_2.b_2 createFilePartFromPath(String formData, String filePath, Context context) {
        d0.a.a.a("FilePath: %s", filePath);
        File file = new File(filePath);
        Uri uri2 = Uri.fromFile(file);

        // The type is guessed only from the file extension.
        String mimeType = URLConnection.guessContentTypeFromName(file.getName());

        i0 requestfile = i0.a(c0_2.b(mimeType), file);

        d0.a.a.a(d0_2.b_2.a(formData, file.getName(), requestfile).toString());
        // The part is built twice, once for the log and once to return; both use the same file and
        // name.
        return d0_2.b_2.a(formData, file.getName(), requestfile);
    }

    public static d0_2.b_2 createFilePartFromUri(String formData, Uri uri, Context context) {
        // The returned file's name provides both the part's file name and the first guess of its
        // type.
        File file = FileUtils.getFile(context, uri);
        Uri uri2 = Uri.fromFile(file);
        String mimeType = URLConnection.guessContentTypeFromName(file.getName().trim());

        // Falls back to the content resolver only when the extension gives no type.
        if (mimeType == null || mimeType.isEmpty()) {
            mimeType = context.getContentResolver().getType(uri2);
        }

        // The file is looked up again from its own file Uri rather than reusing the one above.
        i0 requestfile = i0.a(c0_2.b(mimeType), FileUtils.getFile(context, uri2));

        d0.a.a.a(d0_2.b_2.a(formData, file.getName(), requestfile).toString());
        return d0_2.b_2.a(formData, file.getName(), requestfile);
    }

    public static s getOpenWebRetrofit() {
        if (openWebRetrofit == null) {
            e0.b_2 httpClient = new e0.b_2();
            // Same 60-second limits and body logging as the mastercard client.
            httpClient.b(60L, TimeUnit.SECONDS);
            httpClient.c(60L, TimeUnit.SECONDS);
            httpClient.d(60L, TimeUnit.SECONDS);

            w.p0.a logging = new w.p0.a();
            logging.a(w.p0.a.a_2.BODY);
            httpClient.a(logging);

            // Reads the body once, logs it and passes on a response rebuilt from the same text
            httpClient.a(new b0() {
                @Override
                public j0 a(b0.a chain) throws IOException {
                    j0 response = chain.a(chain.a());
                    String rawJson = response.a().f();

                    d0.a.a.a(rawJson);

                    f_2 func = new f_2<j0, JSONObject>() {
                        @Override
                        public JSONObject a(j0 response) {
                            try {
                                JSONObject jsonObject = new JSONObject(rawJson);
                                f.d.g.f_2 parser = new f.d.g.f_2();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            return null;
                        }
                    };

                    func.a(response);

                    j0.a builder = response.j();
                    builder.a(k0.a(response.a().d(), rawJson));
                    j0 newResponse = builder.a();

                    return newResponse;
                }
            });

            e0 client = httpClient.a();
            f.d.g.g builder = new f.d.g.g();
            builder.a(
                    new b_2() {
                        @Override
                        public boolean a(c_2 fieldAttributes) {
                            return fieldAttributes.a().equals(io.realm.RealmObject.class);
                        }

                        @Override
                        public boolean a(Class<?> aClass) {
                            return false;
                        }
                    }
            );
            Type realmStringList = new f.d.g.y.a<RealmList<RealmString>>() {
            }.b();
            builder.a(

                    realmStringList, new v<RealmList<RealmString>>() {
                        @Override
                        public RealmList<RealmString> a(f.d.g.z.a in) throws IOException {
                            RealmList<RealmString> list = new RealmList<RealmString>();
                            in.a();
                            while (in.g()) {
                                String value = in.p();
                                list.add(new RealmString(value));
                            }
                            in.d();
                            return list;
                        }

                        @Override
                        public void a(f.d.g.z.c_2 out, RealmList<RealmString> value) throws IOException {

                        }
                    });

            builder.b();
            f.d.g.f_2 gson = builder.a();
            s.b_2 retrofitBuilder = new s.b_2();
            // Every request path is appended to this versioned base, so paths in the service
            // interface must not start with a slash.
            retrofitBuilder.a("https://api-gateway.clinic-provider.example/client-open-web/open/v1/api/");
            retrofitBuilder.a(client);
            retrofitBuilder.a(k.a());
            retrofitBuilder.a(c0.v.a.a.a(gson));
            openWebRetrofit = retrofitBuilder.a();
        }
        return openWebRetrofit;
    }
}
