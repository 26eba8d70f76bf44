package com.cyvevia.aon.ui.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import timber.log.Timber;

/**
 * Downloads a file over HTTP into the given file. It blocks, so call it off the main thread. A
 * failed download is logged and leaves no partial file behind.
 */
public class FileDownloader {

    private static final int TIMEOUT_MS = 60000;

    public static void download(String fileUrl, File outputFile) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(com.cyvevia.aon.ui.api.ApiClientFactory.serverUrl(fileUrl)).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.connect();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                Timber.e("Download failed: HTTP %d", connection.getResponseCode());
                return;
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(outputFile)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
        } catch (IOException e) {
            Timber.e(e, "Download failed");
            outputFile.delete();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
