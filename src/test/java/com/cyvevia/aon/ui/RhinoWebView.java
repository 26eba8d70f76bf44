/*
 * Loading an asset page builds a fresh Rhino scope, puts every registered bridge object into it,
 * then runs each inline script block in order; that scope is the state all later scripts run in.
 * addJavascriptInterface records bridges so that pages loaded later get them, and also adds them
 * to the current page if there is one. Until an asset page has loaded, scripts are ignored and
 * evaluateJavascript answers "null".
 */
package com.cyvevia.aon.ui;

import android.os.Handler;
import android.os.Looper;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.google.gson.GsonBuilder;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the WebView's script engine, which Robolectric lacks: a page loaded from the app's
 * assets has its scripts run by Rhino, and evaluateJavascript / "javascript:" URLs run in that
 * page, answering as a WebView does (the result JSON-encoded, on the main thread).
 */
@Implements(WebView.class)
public class RhinoWebView extends ShadowWebView {

    /**
     * The lazy match plus DOTALL catches scripts that span several lines, one block at a time;
     * only bare script tags with no attributes match.
     */
    private static final Pattern SCRIPT = Pattern.compile("<script>(.*?)</script>", Pattern.DOTALL);

    /**
     * This is null until an asset page loads.
     */
    private ScriptableObject page;
    /**
     * Bridges are kept here so that one added before loadUrl is still placed into the new scope.
     */
    private final Map<String, Object> bridges = new HashMap<>();

    @Implementation
    @Override
    protected void loadUrl(String url) {
        // super keeps the shadow's record of the last loaded URL.
        super.loadUrl(url);
        if (url.startsWith("file:///android_asset/")) {
            try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(url.substring(22))) {
                String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                Context cx = enter();
                try {
                    // Each load replaces the scope, so globals from the previous page are gone.
                    page = cx.initStandardObjects();
                    bridges.forEach((name, bridge) -> ScriptableObject.putProperty(page, name, Context.javaToJS(bridge, page)));
                    Matcher scripts = SCRIPT.matcher(html);
                    while (scripts.find()) {
                        // Blocks run in document order, and an error in any block throws out of
                        // loadUrl.
                        cx.evaluateString(page, scripts.group(1), url, 1, null);
                    }
                } finally {
                    Context.exit();
                }
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        } else if (url.startsWith("javascript:")) {
            // 11 is the length of "javascript:"; the script's result is thrown away.
            run(url.substring(11));
        }
    }

    @Implementation
    @Override
    protected void addJavascriptInterface(Object bridge, String name) {
        super.addJavascriptInterface(bridge, name);
        bridges.put(name, bridge);
        if (page != null) {
            ScriptableObject.putProperty(page, name, Context.javaToJS(bridge, page));
        }
    }

    @Implementation
    @Override
    protected void evaluateJavascript(String script, ValueCallback<String> callback) {
        super.evaluateJavascript(script, callback);
        Object result = run(script);
        // Example conversions: undefined or null become "null"; a string is JSON-quoted by Gson
        // with HTML escaping off, so "<b>" stays as is; the number 3 becomes "3" via
        // Context.toString.
        String json = result == null || result instanceof Undefined ? "null"
                : result instanceof CharSequence ? new GsonBuilder().disableHtmlEscaping().create().toJson(result.toString()) : Context.toString(result);
        if (callback != null) {
            // The callback is posted to the main looper, so it runs only when the test idles that
            // looper.
            new Handler(Looper.getMainLooper()).post(() -> callback.onReceiveValue(json));
        }
    }

    private Object run(String script) {
        if (page == null) {
            return null;
        }
        Context cx = enter();
        try {
            return cx.evaluateString(page, script, "script", 1, null);
        } finally {
            Context.exit();
        }
    }

    private static Context enter() {
        Context cx = Context.enter();
        // This sets the ES6 language level, so scripts written with ES6 syntax can be parsed.
        cx.setLanguageVersion(Context.VERSION_ES6);
        // Level -1 makes Rhino run scripts in interpreted mode.
        cx.setOptimizationLevel(-1);
        return cx;
    }
}
