/*
 * Checks on launch whether the server lets this app version run, and shows LoginFragment in
 * R.id.frame below the toolbar. onCreate binds the toolbar views and, on a first creation only,
 * calls setupToolbar and then checkVersion. The check's callback does one of three things: it does
 * nothing, it blocks the app with a forced-update dialog, or it adds a RefreshDialogFragment whose
 * retry calls checkVersion again. isNewer compares the server's minimum version with the installed
 * versionName that appVersion returns.
 */
package com.cyvevia.aon.ui.View;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.cyvevia.aon.ui.Model.ApiVersionCheckModel;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.AppUiUtils;
import com.cyvevia.aon.ui.Utils.SharedPrefs;
import com.cyvevia.aon.ui.View.Fragment.LoginFragment;
import com.cyvevia.aon.ui.api.ApiClientFactory;
import com.cyvevia.aon.ui.api.ApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hosts the screens shown before a session exists: LoginFragment first, then forgot password,
 * terms and the forced login-id change in R.id.frame. Fragments reach its toolbar through
 * {@link #current}.
 */
public class LoginActivity extends AppCompatActivity {

    /**
     * Set in onCreate to the most recently created instance.
     */
    public static LoginActivity current;

    Toolbar toolbar;
    ImageView img_back;
    ImageView img_quite;
    ImageView img_filter;
    ImageView img_edit;
    ImageView img_logo;
    TextView txt_logo_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        current = this;
        setContentView(R.layout.activity_login);
        toolbar = findViewById(R.id.toolbar);
        img_back = findViewById(R.id.img_back);
        img_quite = findViewById(R.id.img_quite);
        img_filter = findViewById(R.id.img_filter);
        img_edit = findViewById(R.id.img_edit);
        img_logo = findViewById(R.id.img_logo);
        txt_logo_title = findViewById(R.id.txt_logo_title);
        // After recreation the FragmentManager restores the fragment in R.id.frame itself, so the
        // version check is not sent again.
        if (savedInstanceState == null) {
            setupToolbar(toolbar, 0);
            checkVersion();
        }
    }

    /**
     * The server's version gate: maintenance (mx 1) shows its message, a forced update to a
     * higher minVersion blocks the app with the update link, and no answer offers a retry.
     */
    void checkVersion() {
        // Installed version 2.3.1 gives the query "{{app=aoncare}{os=Android}{version=2.3.1}}".
        String queryStr = "{{app=aoncare}{os=Android}{version=" + appVersion() + "}}";
        ApiClientFactory.getFhnRetrofit().create(ApiService.class).checkVersion(queryStr).enqueue(new Callback<ApiVersionCheckModel>() {
            @Override
            public void onResponse(Call<ApiVersionCheckModel> call, Response<ApiVersionCheckModel> response) {
                ApiVersionCheckModel version = response.body();
                // An HTTP error or an empty body is handled like a network failure, with mode 2
                // and its retry dialog.
                if (!response.isSuccessful() || version == null) {
                    showRefreshDialog(2, null);
                } else if (version.mx == 1) {
                    showRefreshDialog(1, version);
                } else if (version.mobileApp != null && Boolean.TRUE.equals(version.mobileApp.getForceUpdate())
                        && isNewer(version.mobileApp.getMinVersion(), appVersion())) {
                    // The forced update blocks only when minVersion is above the installed
                    // version. With forceUpdate false, or with minVersion equal to the installed
                    // version, nothing is shown and the login form stays usable.
                    String ok = AppUiUtils.loadLanguage(LoginActivity.this, SharedPrefs.getString(LoginActivity.this, "LanguagePrefKey"))
                            .getCustomTranslation().getOk();
                    AppUiUtils.showAlertDialog(LoginActivity.this, "", version.mobileApp.getUrl(), ok, (dialog, which) -> {
                                // The button opens the URL with ACTION_VIEW and finishes this
                                // activity, so no login form stays behind it.
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(version.mobileApp.getUrl())));
                                finish();
                            });
                }
            }

            @Override
            public void onFailure(Call<ApiVersionCheckModel> call, Throwable t) {
                showRefreshDialog(2, null);
            }
        });
    }

    private void showRefreshDialog(int mode, ApiVersionCheckModel version) {
        // A network callback can arrive after the activity was finished, and then no dialog is
        // added.
        if (isFinishing()) {
            return;
        }
        RefreshDialogFragment dialog = new RefreshDialogFragment();
        dialog.configure(new RefreshDialogFragment.RefreshDialogListener() {
            @Override
            public void onRefresh() {
                // A retry sends the whole check again, and another failure adds another dialog.
                checkVersion();
            }

            @Override
            public void onCancel() {
            }
        }, mode, version);
        // The network callback may run after onSaveInstanceState, where commit() would throw
        // IllegalStateException.
        getSupportFragmentManager().beginTransaction().add(dialog, "refresh").commitAllowingStateLoss();
    }

    private String appVersion() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            // With no package info the version is "0", so isNewer("1.0", "0") is true and a forced
            // update blocks.
            return "0";
        }
    }

    /** True when version a is above version b, comparing their dot-separated numbers. */
    static boolean isNewer(String a, String b) {
        // Missing parts count as 0 and the first differing part decides. "1.10" against "1.9"
        // compares 1 with 1, then 10 with 9, and returns true. "2.0" against "2" is equal
        // throughout and returns false. A part that is not a whole number makes Integer.parseInt
        // throw NumberFormatException, which this method does not catch.
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].trim()) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].trim()) : 0;
            if (p != q) {
                return p > q;
            }
        }
        return false;
    }

    /**
     * Restores the login toolbar (logo only) and shows LoginFragment, handing on the
     * notification extras this activity was started with. Mode 1 is the back arrow of a screen
     * opened from the login form.
     */
    public void setupToolbar(Toolbar toolbar, int mode) {
        // Every other header view is hidden, leaving the logo as the only visible one.
        toolbar.setVisibility(View.VISIBLE);
        toolbar.setNavigationIcon(null);
        img_back.setVisibility(View.GONE);
        img_quite.setVisibility(View.GONE);
        img_filter.setVisibility(View.GONE);
        img_edit.setVisibility(View.GONE);
        txt_logo_title.setVisibility(View.GONE);
        img_logo.setVisibility(View.VISIBLE);
        // Each call puts a new LoginFragment in place of whatever R.id.frame holds.
        LoginFragment fragment = new LoginFragment();
        if (getIntent().getExtras() != null) {
            // The fragment's arguments are a new Bundle holding the intent's extras; with no
            // extras it gets no arguments.
            fragment.setArguments(new Bundle(getIntent().getExtras()));
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.frame, fragment).commit();
    }
}
