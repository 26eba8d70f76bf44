/*
 * Static helpers that screens share. They show dialogs (alerts, progress, HTML, PDF, notices and
 * session expiry), animate form hints, format and parse sizes and dates, read and write string
 * preferences, check network and location permission, load the language JSON and RSA-encrypt text.
 * The class holds one static field, which loadLanguage sets. Several helpers catch their own
 * exceptions and return an empty string, zero, false, null or the current time instead of
 * throwing, so callers must check for those values. Dialog helpers need a Context that can host a
 * window.
 */
package com.cyvevia.aon.ui.Utils;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.github.barteksc.pdfviewer.PDFView;
import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.View.LoginActivity;

import timber.log.Timber;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Security;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPublicKeySpec;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.bouncycastle.util.encoders.Base64;

public class AppUiUtils {

    /**
     * Raw resource id of the last language file that loadLanguage chose; it stays 0 until that
     * method runs.
     */
    static int languageRawRes = 0;


    /**
     * Shows a non-cancelable alert with one positive button. Nothing is shown when context is null
     * or when the message contains the session-expired phrase, so that text never reaches this
     * dialog.
     */
    public static void showAlertDialog(Context context, String title, String message, String okMsg,
                                       DialogInterface.OnClickListener okListener) {
        // message.contains runs first, so message must be non-null even when context is null.
        if (!message.contains("Your session has expired.") && context != null) {
            // set title, message and button
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(title);
                builder.setCancelable(false);

                builder.setMessage(message);
                builder.setPositiveButton(okMsg, okListener);

                builder.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns an upper-case label for four known extensions and otherwise the raw text after the
     * last dot. Matching is case-sensitive, so "scan.JPG" falls through and yields "JPG" from the
     * substring, while "notes.docx" yields "docx".
     */
    public static String getFileTypeLabel(String filePath) {
        try {
            if (filePath != null && !filePath.equals("")) {
                if (filePath.endsWith(".jpg")) {
                    return "JPG";
                } else if (filePath.endsWith(".jpeg")) {
                    return "JPEG";
                } else if (filePath.endsWith(".png")) {
                    return "PNG";
                } else if (filePath.endsWith(".pdf")) {
                    return "PDF";
                } else {
                    // With no dot, lastIndexOf gives -1 and the +1 turns it into 0, so the whole
                    // path comes back; for example "README" returns "README".
                    return filePath.substring(filePath.lastIndexOf(".") + 1);
                }
            } else {
                // A null or empty path gives an empty label.
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The whole string must match the platform email pattern, so leading or trailing spaces make
     * an address invalid.
     */
    public static boolean isValidEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Parses a decimal string and returns 0.0 for empty text or for anything Double.parseDouble
     * rejects; for example "12.5" gives 12.5 and "12,5" gives 0.0. value must be non-null because
     * isEmpty runs before the try.
     */
    public static double parseDoubleSafe(String value) {
        if (value.isEmpty()) {
            return 0.00;
        }

        try {
            return Double.parseDouble(value);
        } catch (Exception e) {
            return 0.00;
        }
    }

    /**
     * Each typeface getter loads a bundled font from the assets fonts folder and creates a new
     * Typeface on every call; a missing asset makes createFromAsset throw.
     */
    public static Typeface getGothamBookTypeface(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/GothamBook.ttf");
    }

    public static Typeface getEffraLightTypeface(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/Effra-Light.ttf");
    }

    public static Typeface getEffraMediumTypeface(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/Effra-Medium.ttf");
    }

    public static Typeface getEffraRegularTypeface(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/Effra-Regular.ttf");
    }

    /**
     * Returns true only when the Wi-Fi or the mobile network info reports both available and
     * connected. Other transport types are not checked, and any exception leaves the result false.
     */
    public static boolean isNetworkAvailable(Context context) {
        boolean isAvailable = false;
        try {
            ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // Wi-Fi is checked first, and mobile is consulted only when Wi-Fi is not connected.
            if (mWifi.isAvailable() && mWifi.isConnected()) {
                isAvailable = true;
            } else if (mobile.isAvailable() && mobile.isConnected()) {
                isAvailable = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isAvailable;
    }

    /**
     * Creates, shows and returns a non-cancelable progress dialog with a transparent window and
     * the app's progress layout; the caller keeps it and must dismiss it.
     */
    public static ProgressDialog showProgressDialog(Context context) {
        final ProgressDialog progressDialog = new ProgressDialog(context);
        try {
            // show() comes first because ProgressDialog installs its own layout when it is created
            // on first show, and the setContentView below then replaces it. A BadTokenException,
            // thrown when the context's window is gone, is printed, and the dialog is still
            // configured and returned unshown.
            progressDialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setContentView(R.layout.dialog_progress);

        return progressDialog;
    }

    public static Typeface getEffraBoldTypeface(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/Effra-Bold.ttf");
    }

    /**
     * Reads a string from the same private preferences file that storePreference writes; an absent
     * key or any failure yields an empty string.
     */
    public static String getStoredPreference(Context context, String preference) {
        String value = "";

        try {
            SharedPreferences prefs = context.getSharedPreferences("FULLERTON_APP", Context.MODE_PRIVATE);
            value = prefs.getString(preference, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }


    /**
     * Shows a full-screen, cancelable dialog that renders the given HTML in a WebView with
     * JavaScript, DOM storage, file access and zoom enabled; the close image or the back button
     * dismisses it.
     */
    public static void showHtmlDialog(Context context, String html) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(R.color.buttonTransparent);
        dialog.setContentView(R.layout.dialog_chat_webview);


        WebView webview = (WebView) dialog.findViewById(R.id.webView);
        ImageView imgClose = (ImageView) dialog.findViewById(R.id.imgClose);

        webview.getSettings().setAllowFileAccess(true);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setBuiltInZoomControls(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setUseWideViewPort(true);
        // The smallest initial scale together with the wide viewport starts the page zoomed out so
        // its full width is visible; the scroll bars are hidden but scrolling still works.
        webview.setInitialScale(1);
        webview.setVerticalScrollBarEnabled(false);
        webview.setHorizontalScrollBarEnabled(false);

        // The base URL and history URL are empty, and the HTML is loaded as UTF-8 text.
        webview.loadDataWithBaseURL("", html, "text/html", "utf-8", "");

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }


    /**
     * Writes one string synchronously with commit(), so the value is on disk before the method
     * returns; failures are printed and ignored.
     */
    public static void storePreference(Context context, String preference, String value) {
        try {
            SharedPreferences prefs = context.getSharedPreferences("FULLERTON_APP", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();

            editor.putString(preference, value);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Formats a byte count with two decimals in 1024-based units. For example 500 gives "500.00B",
     * 1536 gives 1536 / 1024 = 1.5 so "1.50KB", and 5242880 gives "5.00MB"; zero or a negative
     * size gives "0B".
     */
    public static String formatFileSize(long size) {
        // The "#.00" pattern always prints two decimals and drops a leading zero, which never
        // shows here because each unit is chosen so the value is at least 1.
        DecimalFormat df = new DecimalFormat("#.00");
        String sizeFinal;

        if (size <= 0) {
            return "0B";
        }

        if (size < 1024) {
            sizeFinal = df.format(size) + "B";
        } else if (size < 1048576) {
            sizeFinal = df.format(size / 1024.00) + "KB";
        } else if (size < 1073741824) {
            sizeFinal = df.format(size / 1048576.00) + "MB";
        } else {
            sizeFinal = df.format(size / 1073741824.00) + "GB";
        }

        return sizeFinal;
    }

    /**
     * Fades the floating hint label in or out depending on whether the field is empty or in error,
     * and always updates the hint text and color. tvHint must already be laid out for its height
     * to give a nonzero slide.
     */
    public static void animateHintVisibility(Context context, final boolean isEmpty, final TextView tvHint, final View line, String hint, String errorHint, boolean isError) {

        AnimatorSet animSetXY = null;

        // Hide case: the label is visible and the field now has text with no error.
        if (tvHint.getVisibility() == View.VISIBLE && !isEmpty && !isError) {
            //When text is not empty, hide hint.
            animSetXY = new AnimatorSet();

            float newPositionY = 0;

            ObjectAnimator y;
            ObjectAnimator alpha;
            // The slide distance is integer division of the height by 30; for example a 60 px
            // label moves 2 px, and any label shorter than 30 px does not move at all.
            y = ObjectAnimator.ofFloat(tvHint, "translationY", newPositionY, tvHint.getHeight() / 30);
            alpha = ObjectAnimator.ofFloat(tvHint, "alpha", 1, 0);

            animSetXY.playTogether(y, alpha);
        } else if (tvHint.getVisibility() != View.VISIBLE && (isEmpty || isError)) {
            //When text is empty, show hint.
            animSetXY = new AnimatorSet();
            // Show case: the label is hidden and the field is empty or in error. It slides back
            // from the same offset to 0 while fading in.
            float newPositionY = tvHint.getHeight() / 30;
            ObjectAnimator y = ObjectAnimator.ofFloat(tvHint, "translationY", newPositionY, 0);
            ObjectAnimator alpha = ObjectAnimator.ofFloat(tvHint, "alpha", 0, 1);
            animSetXY.playTogether(y, alpha);
        }

        // In the error state the red error hint is shown; otherwise the blue normal hint is set
        // and displayed in capitals.
        if (isError) {
            tvHint.setHintTextColor(context.getResources().getColor(R.color.red));
            tvHint.setHint(errorHint);
        } else {
            tvHint.setHintTextColor(context.getResources().getColor(R.color.colorBlue));
            tvHint.setHint(hint);
            tvHint.setAllCaps(true);
        }

        // At most one of the two animations reaches this point, and none does when the label is
        // already in the wanted state.
        if (animSetXY != null) {
            animSetXY.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // The final visibility is recomputed from the flags, so after a fade-out the
                    // label is GONE and takes no space.
                    tvHint.setVisibility(isEmpty || isError ? View.VISIBLE : View.GONE);
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    // Making the label visible at the start lets a fade-out be seen before the
                    // label is removed.
                    tvHint.setVisibility(View.VISIBLE);
                }
            });
            animSetXY.start();
        }
    }

    /**
     * Creates an empty, uniquely named JPEG file in a subfolder of the app's external Pictures
     * directory. The name starts with "JPEG_", a timestamp to the second and "_". Returns null if
     * the file cannot be created.
     */
    public static File createImageFile(Context context) {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        String fileName = "JPEG_" + timeStamp + "_";
        File storageDir = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "fullerton");
        // The result of mkdir is ignored: an existing folder is fine, and a failed one shows up as
        // the IOException below.
        storageDir.mkdir();

        File image = null;
        try {
            // createTempFile inserts a random number between the prefix and the ".jpg" suffix, so
            // two calls in the same second still get distinct files.
            image = File.createTempFile(fileName, ".jpg", storageDir);
            Timber.d("Photo Path: %s", image.getAbsolutePath());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;
    }


    /**
     * Parses dateString with the given pattern in English. If parsing fails for any reason,
     * including a null string, the current date and time are returned instead.
     */
    public static Date parseDate(String dateString, String datePattern) {
        DateFormat sdf = new SimpleDateFormat(datePattern, Locale.ENGLISH);
        Calendar cal = Calendar.getInstance();
        try {
            Date date = sdf.parse(dateString);
            cal.setTime(date);
        } catch (Exception ex) {
            Date date = new Date();
            cal.setTime(date);
        }

        return cal.getTime();
    }

    /**
     * Full-screen, cancelable dialog with a visible title above a WebView. Unlike showHtmlDialog
     * it uses loadData and keeps the default WebView settings, so JavaScript stays off.
     */
    public static void showWebViewDialog(Context context, String title, String html) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(R.color.buttonTransparent);
        dialog.setContentView(R.layout.dialog_webview);

        WebView webview = (WebView) dialog.findViewById(R.id.webView);
        TextView txtTitle = (TextView) dialog.findViewById(R.id.txtTitle);
        TextView btnClose = (TextView) dialog.findViewById(R.id.iconClose);

        txtTitle.setVisibility(View.VISIBLE);
        txtTitle.setText(title);

        webview.setVerticalScrollBarEnabled(false);
        webview.setHorizontalScrollBarEnabled(false);
        webview.loadData(html, "text/html", "utf-8");

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Formats a date as "dd MMM yyyy" in English. month is zero-based as in Calendar, so month 0
     * prints "Jan" and day 5 prints "05".
     */
    public static String formatDate(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        // Resetting to the epoch first means the fields not set below come from a fixed instant
        // rather than the current time. Calendar is lenient, so out-of-range values roll over; for
        // example month 12 becomes January of the next year.
        c.setTimeInMillis(0);
        c.set(year, month, day);
        Date chosenDate = c.getTime();

        SimpleDateFormat dfDate = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);

        return dfDate.format(chosenDate);
    }

    /**
     * Parses a "dd MMM yyyy" date and adds days, and a negative count subtracts. For example 30
     * days after a "05 Mar" date gives "04 Apr" of the same year. An unparsable value falls back
     * to now plus days and keeps the current time of day, while a parsed date stays at midnight.
     */
    public static Date addDaysToDate(String value, int days) {
        DateFormat sdf = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
        Calendar cal = Calendar.getInstance();
        try {
            Date date = sdf.parse(value);
            cal.setTime(date);
            cal.add(Calendar.DATE, days);
        } catch (Exception ex) {
            Date date = new Date();
            cal.setTime(date);
            cal.add(Calendar.DATE, days);
        }

        return cal.getTime();
    }

    /**
     * Returns true when the first "dd MMM yyyy" date is on or before the second; a parse failure
     * in either string returns false.
     */
    public static boolean isDateBeforeOrEqual(String startDate, String endDate) {
        DateFormat sdf = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
        boolean isBeforeEqual = false;

        try {
            if (sdf.parse(startDate).before(sdf.parse(endDate))) {
                isBeforeEqual = true;
            } else if (sdf.parse(startDate).equals(sdf.parse(endDate))) {
                isBeforeEqual = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return isBeforeEqual;
    }

    /**
     * Width in pixels of the activity's default display, or 0 when activity is null.
     */
    public static int getScreenWidth(Activity activity) {
        if (activity != null) {
            DisplayMetrics metrics = new DisplayMetrics();

            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

            return metrics.widthPixels;
        } else {
            return 0;
        }
    }

    /**
     * Converts dp to px and rounds to the nearest pixel by adding 0.5 before truncation. For
     * example 3 dp at density 2.625 is 7.875 + 0.5 = 8.375, which gives 8. A null context gives 0.
     */
    public static int dpToPx(Context context, int dp) {
        if (context != null) {
            float density = context.getResources().getDisplayMetrics().density;
            return (int) (dp * density + 0.5D);
        } else {
            return 0;
        }
    }

    /**
     * Returns true only when both fine and coarse location are granted; either one alone returns
     * false.
     */
    public static boolean hasLocationPermission(Context context) {
        int permissionState = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
        int permissionState1 = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);

        return permissionState == PackageManager.PERMISSION_GRANTED &&
                permissionState1 == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Shows a non-cancelable dialog whose message text is the title argument and whose only button
     * label is the message argument. Tapping the button logs the user out and restarts at
     * LoginActivity.
     */
    public static void showSessionExpiredDialog(final Activity activity, String title, String message) {
        AlertDialog.Builder builder;

        // The themed builder is used from Lollipop up; earlier versions get the default theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(activity, R.style.NoticeDialogTheme);
        } else {
            builder = new AlertDialog.Builder(activity);
        }
        builder.setTitle("");
        builder.setMessage(title);
        builder.setCancelable(false);

        builder.setPositiveButton(message, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // On the button tap this registers activity callbacks, saves the string "false"
                // under the logged-in key, then starts LoginActivity in a fresh task and finishes
                // this activity.
                ActivityCallbackRegistrar.registerCallbacks(activity);
                SharedPrefs.saveString(activity, "is_user_logged_in",
                        "false");
                Intent goLogin = new Intent(activity, LoginActivity.class);
                goLogin.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // addFlags keeps CLEAR_TASK and adds NEW_TASK, which CLEAR_TASK requires.
                goLogin.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(goLogin);
                activity.finish();
            }
        });
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.show();
    }

    /**
     * Picks the Chinese file only for exactly "CN" and the English file for any other code, so
     * "cn" in lower case still gets English. It records the choice in languageRawRes, reads the
     * raw JSON into a string and maps it with Gson onto LanguageRetunObj, the object that
     * ErrorMessageMapper.getErrorMessage reads its texts from. lang must be non-null.
     */
    public static LanguageRetunObj loadLanguage(Context context, String lang) {
        if (lang.equals("CN")) {
            languageRawRes = R.raw.lang_cn;
        } else {
            languageRawRes = R.raw.lang_en;
        }
        //load language data from local JSON file
        InputStream is = context.getResources().openRawResource(languageRawRes);
        String languageStr = StreamReader.readStreamToString(is);
        Gson gson = new Gson();
        return gson.fromJson(languageStr, LanguageRetunObj.class);
    }

    /**
     * Full-screen notice that the back button cannot dismiss; only the OK text closes it.
     */
    public static void showCustomNotice(Context context, String title, String content, String buttonText) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(R.color.buttonTransparent);
        dialog.setContentView(R.layout.dialog_custom_notice);

        TextView txtContent = (TextView) dialog.findViewById(R.id.txtContent);
        TextView txtOK = (TextView) dialog.findViewById(R.id.txtOK);
        TextView txtTitle = (TextView) dialog.findViewById(R.id.txtTitle);

        txtTitle.setVisibility(View.VISIBLE);
        txtTitle.setText(title);

        txtContent.setText(content);
        txtOK.setText(buttonText);
        txtOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Encrypts input with a fixed RSA public key built from a hexadecimal modulus and exponent,
     * using PKCS#1 v1.5 padding, and returns the ciphertext as a Base64 string.
     */
    public static String rsaEncrypt(String input) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        // Adding the Bouncy Castle provider on every call has no effect after the first, because
        // addProvider does nothing when a provider with that name is already installed.
        Security.addProvider(new org.bouncycastle.jce.provider.BouncyCastleProvider());
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        BigInteger bigModulus = new BigInteger("96b4c0442a7e4a6405689625183d842bd1a0f26f3aee1fe3b24182cb47d45a6e28337c8e5b37a15f2135809bd2d6015c6c152dd5a615c5c5b12e44501fb9b5a918dfba7e1ffbdda61f40e6f0f5fc7e9d6a89a890840641b119eda9b06a259fb4eea1dfcee9797a35a819cbbd969b982578ab7c9c10cff6217ef61aafb6fdb571", 16);
        BigInteger bigExponent = new BigInteger("10001", 16);

        RSAPublicKeySpec publicKeySpec = new RSAPublicKeySpec(bigModulus, bigExponent);


        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        RSAPublicKey publicKey = (RSAPublicKey) keyFactory.generatePublic(publicKeySpec);

        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        // input.getBytes() uses the platform default charset. PKCS#1 v1.5 limits the input to the
        // key length in bytes minus 11, and its random padding makes repeated calls return
        // different ciphertext for the same text.
        byte[] encoded = cipher.doFinal(input.getBytes());

        return new String(Base64.encode(encoded));
    }

    /**
     * Full-screen, cancelable dialog that loads the PDF at uri into a PDFView. It opens at the
     * first page, allows swiping between pages and sets spacing to 10; the close image dismisses
     * it.
     */
    public static void showPdfDialog(Context context, Uri uri) {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(R.color.buttonTransparent);
        dialog.setContentView(R.layout.dialog_chat_pdfviewer);

        PDFView pdfView = (PDFView) dialog.findViewById(R.id.pdfView);
        ImageView imgClose = (ImageView) dialog.findViewById(R.id.imgClose);

        PDFView.Configurator configurator = pdfView.fromUri(uri);
        configurator.defaultPage(0);
        configurator.enableSwipe(true);
        configurator.spacing(10);
        configurator.load();

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Returns true when byteSize is at most 1 * 1024 * 1024 * 5 = 5,242,880 bytes, inclusive; zero
     * and negative sizes also pass.
     */
    public static boolean isFileSizeWithinLimit(long byteSize) {
        return byteSize <= 1 * 1024 * 1024 * 5;
    }
}
