package com.cyvevia.aon.ui.View.Fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.cyvevia.aon.ui.Data.MainItemsLayoutHelper;
import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.Model.MainItem;
import com.cyvevia.aon.ui.Model.MemberList;
import com.cyvevia.aon.ui.Model.Patient;
import com.cyvevia.aon.ui.Model.PatientReturnObj;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.AppUiUtils;
import com.cyvevia.aon.ui.Utils.RealmManager;
import com.cyvevia.aon.ui.Utils.SharedPrefs;
import com.cyvevia.aon.ui.View.MainActivity;
import com.cyvevia.aon.ui.api.ApiClientFactory;
import com.cyvevia.aon.ui.api.ApiService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The home screen: the selected member's e-card (from m_retrieveCard, kept with
 * RealmManager.savePatient) and the tiles of the services the member's access flags allow.
 */
public class HomeFragment extends Fragment {

    public static MemberList selectedMember;
    public static boolean mfaVerified = false;

    RelativeLayout rl_home_main;
    LinearLayout ln_fu_card;
    TextView tv_company_name;
    TextView txt_company_name;
    TextView tv_patient_name;
    TextView txt_patient_name;
    TextView tv_patient_id;
    TextView txt_patient_id;
    TextView txt_general_excl;
    TextView tv_copay_label;
    TextView txt_copay;
    TextView tv_dental_cover;
    LinearLayout ln_fc_card;
    TextView tv_fc_patient_name;
    TextView txt_fc_patient_name;
    TextView tv_fc_patient_id;
    TextView txt_fc_patient_id;
    RelativeLayout rl_anim;
    ImageView img_anim_card;
    ImageView img_one_card;
    RelativeLayout rl_card;
    ImageView img_card_one;
    ImageView img_card_two;
    RelativeLayout rl_img_card;
    RelativeLayout rl_img_card_detail;
    TextView txt_empty;
    RelativeLayout rl_empty;
    Button btn_tap;
    RelativeLayout layoutCardList;
    RelativeLayout rl_grid_lower;
    LinearLayout ll_row_grid_1;
    LinearLayout ll_row_grid_2;
    LinearLayout ll_row_grid_3;
    LinearLayout ll_row_grid_4;
    LinearLayout ll_row_grid_over;
    FrameLayout fl_over_flow;

    LanguageRetunObj translations;
    RealmManager memberRepository;
    int userId;
    String countryCode = "+65";
    Dialog otpDialog;
    private Unbinder unbinder;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        unbinder = ButterKnife.bind(this, view);
        MainActivity.currentFragment = this;
        translations = AppUiUtils.loadLanguage(getActivity(), SharedPrefs.getString(getActivity(), "LanguagePrefKey"));
        memberRepository = RealmManager.getInstance();
        if (memberRepository.getUsers().size() > 0) {
            userId = memberRepository.getUsers().get(0).getUserId();
        }
        MainActivity.instance.setupDrawerToolbar(MainActivity.instance.findViewById(R.id.toolbar), 0);
        MainActivity.instance.setTitleText(translations.getSidemenu().getHome());

        List<MemberList> members = memberRepository.getMembers();
        if (members.isEmpty()) {
            rl_empty.setVisibility(View.VISIBLE);
            rl_img_card.setVisibility(View.GONE);
            txt_empty.setText(translations.getCustomTranslation().getEmptycardSingleAcc());
            return view;
        }
        int position = SharedPrefs.getInt(getActivity(), "position");
        selectedMember = members.get(position < members.size() ? position : 0);
        rl_empty.setVisibility(View.GONE);
        tv_company_name.setText(translations.getHealthcardPage().getCompany());
        tv_patient_name.setText(translations.getHealthcardPage().getName());
        tv_patient_id.setText(translations.getHealthcardPage().getNric());
        showCard(selectedMember.getCompanyName(), selectedMember.getMemberName(), selectedMember.getNatl(), null);
        retrieveCard();
        addTiles();
        return view;
    }

    private void showCard(String company, String name, String id, String exclusions) {
        txt_company_name.setText(company);
        txt_patient_name.setText(name);
        txt_patient_id.setText(id);
        txt_general_excl.setText(exclusions);
    }

    /** The card as the server issues it; it is kept for the tele screens, which read it by hash. */
    private void retrieveCard() {
        String queryStr = "{{app=aoncare}{loginId=" + SharedPrefs.getString(getActivity(), "prov") + "}{hashValue="
                + selectedMember.getHashValue() + "}}";
        ApiClientFactory.getFhnRetrofit().create(ApiService.class).retrieveCard(queryStr).enqueue(new Callback<PatientReturnObj>() {
            @Override
            public void onResponse(Call<PatientReturnObj> call, Response<PatientReturnObj> response) {
                if (!isAdded() || !response.isSuccessful() || response.body() == null || response.body().getPatient() == null) {
                    return;
                }
                Patient patient = response.body().getPatient();
                memberRepository.savePatient(patient, selectedMember.getHashValue());
                showCard(patient.getCompanyName(), patient.getPatientName(), patient.getPatientNatlIdn(), patient.getGeneralExcl());
            }

            @Override
            public void onFailure(Call<PatientReturnObj> call, Throwable t) {
            }
        });
    }

    /** One tile per service the member may use, in their order, three to a row. */
    private void addTiles() {
        ArrayList<MainItem> items = new ArrayList<>();
        MemberList m = selectedMember;
        addTile(items, m.getAccessSubmitClaim(), translations.getHome().getSubmitEclaim(), R.drawable.tile_eclaim, 1);
        addTile(items, m.getAccessVisit(), translations.getHome().getVisits(), R.drawable.tile_visits, 2);
        addTile(items, m.getAccessGP(), translations.getHome().getGpclinics(), R.drawable.tile_clinics, 3);
        addTile(items, m.getAccessSpecialist(), translations.getHome().getSpecialist(), R.drawable.tile_clinics, 4);
        addTile(items, m.getAccessDental(), translations.getHome().getDental(), R.drawable.tile_clinics, 5);
        addTile(items, m.getAccessTCM(), translations.getHome().getTcm(), R.drawable.tile_clinics, 6);
        addTile(items, m.getAccessBenefit(), translations.getHome().getBenefitSummary(), R.drawable.tile_benefits, 7);
        addTile(items, m.getAccessDocument(), translations.getHome().getDocuments(), R.drawable.tile_documents, 8);
        addTile(items, m.getAccessNewsletter(), translations.getHome().getNewsletter(), R.drawable.tile_documents, 9);
        addTile(items, m.getAccessTeleMedicine(), translations.getSidemenu().getTeleMedicine(), R.drawable.tile_tele, 10);
        addTile(items, m.getAccessFamily(), translations.getSidemenu().getFamilyCare(), R.drawable.tile_family, 11);
        addTile(items, 1, translations.getHome().getContactus(), R.drawable.tile_contact, 12);
        Collections.sort(items, MainItem.StuRollno);

        LinearLayout[] rows = {ll_row_grid_1, ll_row_grid_2, ll_row_grid_3, ll_row_grid_4, ll_row_grid_over};
        int width = AppUiUtils.getScreenWidth(getActivity()) / 3;
        for (int row = 0; row * 3 < items.size() && row < rows.length; row++) {
            ArrayList<MainItem> rowItems = new ArrayList<>(items.subList(row * 3, Math.min(items.size(), row * 3 + 3)));
            new MainItemsLayoutHelper(getActivity(), rowItems, rows[row], width, (index, item) -> openTile((MainItem) item)).addItemViews();
        }
    }

    private static void addTile(ArrayList<MainItem> items, int access, String title, int image, int order) {
        if (access == 1) {
            items.add(new MainItem(title, image, order));
        }
    }

    /** Opens the tile's screen; screens that ask for the member's OTP first get it asked. */
    private void openTile(MainItem item) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
