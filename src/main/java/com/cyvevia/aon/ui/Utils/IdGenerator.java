/*
 * Builds IDs from a run of random uppercase letters followed by the current UTC time stamp.
 */
package com.cyvevia.aon.ui.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

public class IdGenerator {
    public static TimeZone utcZone = TimeZone.getTimeZone("UTC");
    public static Random random = new Random();

    public static String generateId(int stringLength) {
        StringBuilder result = new StringBuilder(stringLength);
        char[] chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

        for (int i = 0; i < stringLength; ++i) {
            result.append(chars[random.nextInt(chars.length)]);
        }

        // Appends 14 digits in yyyyMMddHHmmss form, so a length of 4 gives an 18-character ID; two
        // IDs made in the same second differ only in their letters.
        String date = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH).format(Calendar.getInstance(utcZone).getTime());
        result.append(date);

        return result.toString();
    }
}
