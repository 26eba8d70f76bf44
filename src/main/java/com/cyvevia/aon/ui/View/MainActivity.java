package com.cyvevia.aon.ui.View;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.cyvevia.aon.ui.R;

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.activity_main);
        drawer_layout = findViewById(R.id.drawer_layout);
        toolbar = findViewById(R.id.toolbar);
        img_logo = findViewById(R.id.img_logo);
        txt_logo_title = findViewById(R.id.txt_logo_title);
        setupDrawerToolbar(toolbar, 0);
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
