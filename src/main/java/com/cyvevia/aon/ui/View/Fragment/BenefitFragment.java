/*
 * Holds four view references with package access, so BenefitFragment_ViewBinding in the same
 * package can assign and clear them.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

public class BenefitFragment extends Fragment {


    RecyclerView rv_benefit;

    TextView mSelectperiod;
    RelativeLayout mrlSelectperiod;
    TextView txtPolicyPeriod;
}
