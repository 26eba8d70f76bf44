package com.cyvevia.aon.ui.View;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.ActivityCallbackRegistrar;
import com.cyvevia.aon.ui.Utils.AppUiUtils;
import com.cyvevia.aon.ui.Utils.RealmManager;
import com.cyvevia.aon.ui.Utils.SharedPrefs;
import com.cyvevia.aon.ui.View.Fragment.ChangePasswordFragment;
import com.cyvevia.aon.ui.View.Fragment.HomeFragment;
import com.cyvevia.aon.ui.api.ApiClientFactory;
import com.cyvevia.aon.ui.api.ApiService;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The signed-in shell: a toolbar, the side-menu drawer and R.id.frame, where every screen of the
 * app is shown. Fragments reach it through {@link #instance}.
 */
public class MainActivity extends AppCompatActivity {

    public static MainActivity instance;
    public static Fragment currentFragment;
    public static boolean otpVerified = false;

    DrawerLayout drawer_layout;
    Toolbar toolbar;
    ImageView img_logo;
    TextView txt_logo_title;
    LanguageRetunObj language;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.activity_main);
        drawer_layout = findViewById(R.id.drawer_layout);
        toolbar = findViewById(R.id.toolbar);
        img_logo = findViewById(R.id.img_logo);
        txt_logo_title = findViewById(R.id.txt_logo_title);
        language = AppUiUtils.loadLanguage(this, SharedPrefs.getString(this, "LanguagePrefKey"));
        setupDrawerToolbar(toolbar, 0);
        if (savedInstanceState == null) {
            Fragment first = new HomeFragment();
            if ("yes".equals(getIntent().getStringExtra("from_login"))) {
                // A password the server marks as to be changed: the change comes before anything else.
                first = new ChangePasswordFragment();
                Bundle args = new Bundle();
                args.putString("from_login", "yes");
                first.setArguments(args);
            }
            getSupportFragmentManager().beginTransaction().replace(R.id.frame, first).commit();
        }
    }

    /** Asks, then ends the session on the server and here, and returns to the login screen. */
    public void logout() {
        new AlertDialog.Builder(this)
                .setMessage(language.getCustomTranslation().getTitleLogout())
                .setPositiveButton(language.getCustomTranslation().getConfirmLogout(), (dialog, which) -> {
                    String queryStr = "{{app=aoncare}{loginId=" + SharedPrefs.getString(this, "prov") + "}}";
                    ApiClientFactory.getFhnRetrofit().create(ApiService.class).logout(queryStr).enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            if (response.body() != null) {
                                response.body().close();
                            }
                            endSession();
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            endSession();
                        }
                    });
                })
                .setNegativeButton(language.getCustomTranslation().getCancelLogout(), null)
                .show();
    }

    private void endSession() {
        ActivityCallbackRegistrar.registerCallbacks(this);
        RealmManager.getInstance().clearAll();
        SharedPrefs.saveString(this, "is_user_logged_in", "false");
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /** Shows a screen's title in place of the logo. */
    public void setTitleText(String title) {
        img_logo.setVisibility(View.GONE);
        txt_logo_title.setVisibility(View.VISIBLE);
        txt_logo_title.setText(title);
    }

    public void setToolbarTitle(String title) {
        setTitleText(title);
    }

    /**
     * Mode 0: the menu icon opens the side menu. Mode 1: a back arrow that returns to the
     * previous screen.
     */
    public void setupDrawerToolbar(Toolbar toolbar, int mode) {
        toolbar.setVisibility(View.VISIBLE);
        if (mode == 0) {
            toolbar.setNavigationIcon(R.drawable.ic_nav_icon);
            toolbar.setNavigationOnClickListener(v -> {
                hideKeyboard();
                drawer_layout.openDrawer(GravityCompat.START);
            });
        } else {
            toolbar.setNavigationIcon(R.drawable.ic_back);
            toolbar.setNavigationOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        }
    }

    /** A toolbar without navigation icon. */
    public void setupPlainToolbar(Toolbar toolbar) {
        toolbar.setVisibility(View.VISIBLE);
        toolbar.setNavigationIcon(null);
    }

    public void hideKeyboard() {
        View focus = getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
