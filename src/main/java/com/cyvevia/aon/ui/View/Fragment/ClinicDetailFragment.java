/*
 * Declares the clinic-detail view references as package-private fields with no logic, so the
 * binding class in the same package can assign them and later null them.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class ClinicDetailFragment extends Fragment {

    FrameLayout fm_dir;

    FrameLayout fm_call;

    TextView nearbyTitle;

    TextView nearbyAddress;

    TextView txt_country_id;

    TextView txt_region;

    TextView txt_kilo;

    TextView txt_walk;

    TextView txt_car;

    TextView txt_hour;

    TextView txt_des;

    TextView txt_direction;

    TextView txt_call;

    TextView txt_gp_hour_title;
}
