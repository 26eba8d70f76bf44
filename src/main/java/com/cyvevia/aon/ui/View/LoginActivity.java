package com.cyvevia.aon.ui.View;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.View.Fragment.LoginFragment;

/**
 * Hosts the screens shown before a session exists: LoginFragment first, then forgot password,
 * terms and the forced login-id change in R.id.frame. Fragments reach its toolbar through
 * {@link #current}.
 */
public class LoginActivity extends AppCompatActivity {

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
        if (savedInstanceState == null) {
            setupToolbar(toolbar, 0);
        }
    }

    /**
     * Restores the login toolbar (logo only) and shows LoginFragment, handing on the
     * notification extras this activity was started with. Mode 1 is the back arrow of a screen
     * opened from the login form.
     */
    public void setupToolbar(Toolbar toolbar, int mode) {
        toolbar.setVisibility(View.VISIBLE);
        toolbar.setNavigationIcon(null);
        img_back.setVisibility(View.GONE);
        img_quite.setVisibility(View.GONE);
        img_filter.setVisibility(View.GONE);
        img_edit.setVisibility(View.GONE);
        txt_logo_title.setVisibility(View.GONE);
        img_logo.setVisibility(View.VISIBLE);
        LoginFragment fragment = new LoginFragment();
        if (getIntent().getExtras() != null) {
            fragment.setArguments(new Bundle(getIntent().getExtras()));
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.frame, fragment).commit();
    }
}
