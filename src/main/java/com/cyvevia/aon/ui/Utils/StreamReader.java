/*
 * Reads as many bytes as the stream reports available, in one read call, and decodes them with the
 * platform default charset; returns null on IOException.
 */
package com.cyvevia.aon.ui.Utils;

import java.io.IOException;
import java.io.InputStream;

public class StreamReader {

    public static String readStreamToString(InputStream inputStream) {

        try {
            byte[] fileStreamInBytes  = new byte[inputStream.available()];
            inputStream.read(fileStreamInBytes, 0, fileStreamInBytes.length);
            return new String(fileStreamInBytes);
        } catch (IOException e) {

        }

        return null;
    }
}
