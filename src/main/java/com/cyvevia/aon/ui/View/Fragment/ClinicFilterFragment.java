/*
 * Builds a clinic search filter form inside MainActivity, with labels taken from a bundled JSON
 * translation file chosen by the saved language. It fetches per-country filter options (regions
 * and specialties) from a remote service for the selected member. Choices made in dialog lists,
 * backed by three inner adapters, are not returned to a caller; they are written to SharedPrefs
 * under fixed keys. The search button then replaces the content frame with a TabsFragment. The
 * typeList, countryList, regionList and clinicFilterList fields are shared: they are filled by
 * setup, the network callback and the country choice, and the adapters read them. loadLanguage
 * must run before any code that reads translations.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.cyvevia.aon.ui.Model.ClinicFilterItem;
import com.cyvevia.aon.ui.Model.ClinicFilterRegion;
import com.cyvevia.aon.ui.Model.ClinicFilterReturnObj;
import com.cyvevia.aon.ui.Model.ClinicFilterSpecialty;
import com.cyvevia.aon.ui.Model.ClinicTypeItem;
import com.cyvevia.aon.ui.Model.Dental;
import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.Model.MemberList;
import com.cyvevia.aon.ui.Model.ProviderCountryItem;
import com.cyvevia.aon.ui.Model.Tcm;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.AppUiUtils;
import com.cyvevia.aon.ui.Utils.EditTextFloatingCustom;
import com.cyvevia.aon.ui.Utils.ErrorMessageMapper;
import com.cyvevia.aon.ui.Utils.RealmManager;
import com.cyvevia.aon.ui.Utils.SharedPrefs;
import com.cyvevia.aon.ui.Utils.StreamReader;
import com.cyvevia.aon.ui.View.MainActivity;
import com.cyvevia.aon.ui.api.ApiClientFactory;
import com.cyvevia.aon.ui.api.ApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ClinicFilterFragment extends Fragment {


    @BindView(R.id.txt_clinic_name)
    EditTextFloatingCustom txt_clinic_name;
    @BindView(R.id.txt_clinic_add)
    EditTextFloatingCustom txt_clinic_add;
    @BindView(R.id.txt_clinic_type)
    TextView txt_clinic_type;
    @BindView(R.id.txt_specialty)
    TextView txt_specialty;
    @BindView(R.id.txt_country)
    TextView txt_country;
    @BindView(R.id.txt_region)
    TextView txt_region;
    @BindView(R.id.txt_nearby)
    TextView txt_nearby;
    @BindView(R.id.txt_all)
    TextView txt_all;
    @BindView(R.id.img_nearby)
    ImageView img_nearby;
    @BindView(R.id.img_all)
    ImageView img_all;
    @BindView(R.id.fm_search)
    FrameLayout fm_search;
    @BindView(R.id.fm_cancel)
    FrameLayout fm_cancel;
    /**
     * Not bound by ButterKnife because it lives in the activity's toolbar rather than this
     * fragment's layout; onCreateView looks it up and fills it.
     */
    TextView txtReset;
    @BindView(R.id.txtCancel)
    TextView txtCancel;
    @BindView(R.id.txtTouchSearch)
    TextView txtTouchSearch;
    @BindView(R.id.rl_nearby)
    RelativeLayout rl_nearby;
    @BindView(R.id.rl_all)
    RelativeLayout rl_all;
    @BindView(R.id.fm_region)
    RelativeLayout fm_region;
    @BindView(R.id.fm_country)
    RelativeLayout fm_country;
    @BindView(R.id.clinicType)
    RelativeLayout clinicType;
    @BindView(R.id.fm_specialty)
    RelativeLayout fm_specialty;

    ProgressDialog progressDialog;
    /**
     * One field serves all three chooser dialogs: it always holds the one shown last, so a row
     * click in any adapter can cancel it.
     */
    AlertDialog alertDialog;

    /**
     * Holds mixed element types depending on the screen: ClinicTypeItem, ClinicFilterSpecialty,
     * Dental or Tcm. getTypeLabel and getTypeTitle tell them apart with instanceof.
     */
    private List<Object> typeList;
    /**
     * Filled only by a successful response; until then the country dialog has no rows.
     */
    private List<ProviderCountryItem> countryList;
    private List<ClinicFilterRegion> regionList;
    /**
     * The country row position is used as an index into this list, so it must have the same order
     * and length as countryList.
     */
    private ArrayList<ClinicFilterItem> clinicFilterList;
    /**
     * getTypeTitle writes its result into itemTitle, so an unmatched item type returns whatever
     * title was produced last.
     */
    private String fragmentType, itemTitle;
    /**
     * 2 means the All tab and any other value means Nearby; the value comes from the "fr" argument
     * and Reset restores it.
     */
    private int tabIndex = 1;

    String language, languageJson;
    private LanguageRetunObj translations;
    /**
     * savedPosition is read from the "position" preference and picks which member's hash value
     * goes into the filter request.
     */
    int languageRawRes, savedPosition;

    /**
     * Preference keys for the chosen filter values. The search button writes the name and address,
     * the dialogs write type, country, region and specialty, and setTabSelected writes the tab.
     */
    String
            fragmentKey = "fragment",
            typeKey = "type",
            regionKey = "region",
            countryKey = "country",
            nameKey = "fname",
            addressKey = "faddress",
            specialtyKey = "fspecialty",
            tabKey = "tab",
            clinicTypeKey = "CLINIC_TYPE";
    /**
     * The type value as stored when the fragment opened, captured before any dialog overwrites
     * typeKey, so Reset can put it back.
     */
    String openedType;

    ArrayList<MemberList> memberList = new ArrayList<>();

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public ClinicFilterFragment() {
        String[] countries = {"Singapore", "Malaysia", "Hong Kong"};
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filter, container, false);
        ButterKnife.bind(this, view);
        MainActivity.currentFragment = this;
        loadLanguage();
        // These views belong to the activity's shared toolbar. This screen hides the back, filter
        // and quite icons and shows the Reset text instead.
        View back_img = MainActivity.instance.findViewById(R.id.img_back);
        View toolbar = MainActivity.instance.findViewById(R.id.toolbar);
        View img_quite = MainActivity.instance.findViewById(R.id.img_quite);
        View filter_img = MainActivity.instance.findViewById(R.id.img_filter);
        txtReset = MainActivity.instance.findViewById(R.id.txt_reset);
        txtReset.setText(translations.getCustomTranslation().getClinicResetButton());
        ((MainActivity)getActivity()).setToolbarTitle(translations.getClinics().getFilterBtn());
        bindLabels();

        img_quite.setVisibility(View.GONE);
        filter_img.setVisibility(View.GONE);
        toolbar.setVisibility(View.VISIBLE);
        back_img.setVisibility(View.GONE);
        txtReset.setVisibility(View.VISIBLE);
        RealmManager realmManager = RealmManager.getInstance();
        // Members come from the local Realm store; the request needs at least one of them.
        memberList.addAll(realmManager.getMembers());

        savedPosition = SharedPrefs.getInt(getActivity(), "position");
        openedType = SharedPrefs.getString(getActivity(), typeKey);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Defaults to 1 when the "fr" key is missing. Any value other than 2, such as 3, is
            // shown as Nearby by setTabSelected.
            tabIndex = bundle.getInt("fr", 1);
            setTabSelected(tabIndex);
            Timber.d("Filter For Tab: %s", (tabIndex == 1) ? "Near By" : "All");
        } else setTabSelected(1);

        initFilterLists();
        setClickListeners();
        return view;
    }

    private void bindLabels() {
        // Both buttons use the custom regular typeface; hints and floating labels use the
        // translated strings.
        txtCancel.setTypeface(AppUiUtils.getEffraRegularTypeface(getContext()));
        txtTouchSearch.setTypeface(AppUiUtils.getEffraRegularTypeface(getContext()));

        txt_clinic_name.setHint(translations.getClinics().getClinicName());
        txt_clinic_name.setTxt_label(translations.getClinics().getClinicName());
        txt_clinic_name.setText_hint_color(ContextCompat.getColor(getActivity(), R.color.colorHintText));
        txt_clinic_add.setHint(translations.getClinics().getAddress());
        txt_clinic_add.setTxt_label(translations.getClinics().getAddress());
        txt_clinic_add.setText_hint_color(ContextCompat.getColor(getActivity(), R.color.colorHintText));
        // The type hint uses the GP group title by default; initFilterLists and
        // applyProviderFilter replace it on specialist screens.
        txt_clinic_type.setHint(translations.getClinics().getGp().getOptgroup());
        txt_specialty.setHint(translations.getClinics().getSpecialist().getSpecialty().getOptgroup());
        txt_country.setHint(translations.getClinics().getCountry().getOptgroup());
        txt_region.setHint(translations.getClinics().getRegion().getOptgroup());
        txt_nearby.setText(translations.getClinics().getNearByBtn());
        txt_all.setText(translations.getClinics().getAll());
        txtCancel.setText(translations.getVisitsPage().getCancelBtn());
        txtTouchSearch.setText(translations.getVisitsPage().getSearchBtn());
        txt_clinic_add.setClick(false);
        txt_clinic_name.setClick(false);
    }

    private void initFilterLists() {
        // The screen kind is read from preferences. "gp" fills typeList with the translated clinic
        // types, and "dc" and "tcm" each add one entry. "sc" leaves typeList empty until
        // applyProviderFilter fills it with specialties from the server. Any other value leaves
        // typeList null.
        fragmentType = SharedPrefs.getString(getActivity().getApplicationContext(), fragmentKey);
        switch (fragmentType) {
            case "gp":
                typeList = new ArrayList<>();
                typeList.addAll(translations.getClinics().getGp().getClinicType());
                break;

            case "sc":
                // Specialist screens swap the clinic type row for the specialty row.
                fm_specialty.setVisibility(View.VISIBLE);
                clinicType.setVisibility(View.GONE);
                txt_specialty.setHint(translations.getClinics().getSpecialist().getSpecialty().getOptgroup());
                typeList = new ArrayList<>();
                break;

            case "dc":
                typeList = new ArrayList<>();
                Dental dental = translations.getClinics().getDental();
                typeList.add(dental);
                break;
            case "tcm":
                typeList = new ArrayList<>();
                Tcm tcm  = translations.getClinics().getTcm();
                typeList.add(tcm);
                break;
        }

        regionList = new ArrayList<>();
        if (AppUiUtils.isNetworkAvailable(getContext())) {
            // Both branches take the member at savedPosition (0 in the else branch), so memberList
            // must hold at least savedPosition + 1 entries or get throws
            // IndexOutOfBoundsException.
            if (savedPosition != 0)
                loadClinicFilters(memberList.get(savedPosition).getHashValue());
            else loadClinicFilters(memberList.get(0).getHashValue());
        } else Toast.makeText(getActivity(), translations.getAlerts().getNointernet(), Toast.LENGTH_SHORT).show();


        // This assignment runs before the response arrives, because enqueue posts its callback to
        // the main thread after this method returns. The response's list therefore replaces this
        // empty one rather than being overwritten by it.
        countryList = new ArrayList<>();
    }

    private void setClickListeners() {
        txtReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txt_clinic_name.setText("");
                txt_clinic_add.setText("");
                txt_clinic_type.setText("");
                txt_specialty.setText("");
                txt_country.setText("");
                txt_region.setText("");
                // The saved clinic type is read only to log it; it does not affect the reset.
                String prevTab = SharedPrefs.getString(getActivity(), clinicTypeKey);
                Timber.d("tab : %s", prevTab);
                // Reset restores the tab and the type saved when the fragment opened, not the ones
                // currently clicked, and clears the saved country, region and specialty.
                SharedPrefs.saveString(getActivity().getApplicationContext(), typeKey, openedType);
                SharedPrefs.saveString(getActivity().getApplicationContext(), countryKey, "");
                SharedPrefs.saveString(getActivity().getApplicationContext(), regionKey, "");
                SharedPrefs.saveString(getActivity().getApplicationContext(), specialtyKey, "");
                // Restores the tab that came from the arguments, not the one last clicked.
                setTabSelected(tabIndex);
            }
        });

        fm_region.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A region can only be chosen after a country, because regionList comes from the
                // chosen country. With no country, an alert is shown whose OK handler does nothing
                // beyond closing it.
                if (txt_country.getText().toString().equals(""))
                    AppUiUtils.showAlertDialog(getActivity(),"",translations.getClinics().getMessage_select_country(), getString(R.string.ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                else{
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    // The adapter gets a null item listener; each row's TextView has its own click
                    // handler, which stores the choice and cancels alertDialog.
                    builder.setAdapter(new RegionAdapter(), null);
                    alertDialog = builder.show();
                }
            }
        });

        clinicType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setAdapter(new TypeAdapter(), null);
                alertDialog = builder.show();
            }
        });

        fm_specialty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                // Uses the same TypeAdapter as the clinic type row; on specialist screens typeList
                // holds ClinicFilterSpecialty items.
                builder.setAdapter(new TypeAdapter(), null);
                alertDialog = builder.show();
            }
        });

        fm_country.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setAdapter(new CountryAdapter(), null);
                alertDialog = builder.show();
            }
        });

        fm_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Name and address are saved only on search, and an empty field still overwrites
                // the earlier value.
                if (txt_clinic_name.getText()!= null) {
                    SharedPrefs.saveString(getActivity().getApplicationContext(), nameKey,
                            txt_clinic_name.getText());
                }
                if (txt_clinic_add.getText()!= null) {
                    SharedPrefs.saveString(getActivity().getApplicationContext(), addressKey,
                            txt_clinic_add.getText());
                }
                // The filter fragment is replaced and the transaction is not added to the back
                // stack.
                TabsFragment tabsFragment = new TabsFragment();
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.frame, tabsFragment);
                transaction.commit();
            }
        });

        fm_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager manager  = getFragmentManager();
                // Pops the topmost back stack entry and everything above it. This needs at least
                // one entry, or getBackStackEntryAt(-1) throws.
                manager.popBackStack(manager.getBackStackEntryAt(manager.getBackStackEntryCount()-1).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        });

        rl_nearby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTabSelected(1);
            }
        });

        rl_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTabSelected(2);
            }
        });
    }

    public void setTabSelected(int position) {
        // Only 2 selects All. Each branch swaps the mark icons and text colours and stores "All"
        // or "Nearby" under tabKey.
        if (position == 2) {
            img_all.setImageResource(R.drawable.ic_mark);
            img_nearby.setImageResource(R.drawable.ic_unmark);
            SharedPrefs.saveString(getActivity().getApplicationContext(), tabKey, "All");

            txt_all.setTextColor(getResources().getColor(R.color.colorBlack));
            txt_nearby.setTextColor(getResources().getColor(R.color.colorRim));
        } else {
            img_nearby.setImageResource(R.drawable.ic_mark);
            img_all.setImageResource(R.drawable.ic_unmark);
            SharedPrefs.saveString(getActivity().getApplicationContext(), tabKey, "Nearby");

            txt_nearby.setTextColor(getResources().getColor(R.color.colorBlack));
            txt_all.setTextColor(getResources().getColor(R.color.colorRim));
        }
    }

    private void applyProviderFilter(int position){
        // Runs only once filter data has loaded. It clears the shown type, specialty and region
        // text but leaves their saved preferences as they are.
        if(clinicFilterList != null && clinicFilterList.size() > 0){
            txt_clinic_type.setText("");
            txt_specialty.setText("");
            txt_region.setText("");
            // The regions of the chosen country entry become the region dialog's list, and the
            // region row is hidden when there are none.
            regionList = clinicFilterList.get(position).getProviderRegionSetObj();
            if(regionList != null && regionList.size() > 0)
                fm_region.setVisibility(View.VISIBLE);
            else fm_region.setVisibility(View.GONE);
            if(fragmentType.equalsIgnoreCase("sc")){
                fm_specialty.setVisibility(View.VISIBLE);
                clinicType.setVisibility(View.GONE);
                txt_specialty.setHint(translations.getClinics().getSpecialist().getSpecialty().getOptgroup());
                typeList = new ArrayList<>();
                // Checks that the specialty set is non-empty before copying its objects into a
                // fresh typeList, so an earlier country's specialties never remain.
                if(clinicFilterList.get(position).getSpecialtySet() != null && clinicFilterList.get(position).getSpecialtySet().size() > 0){
                    typeList.addAll(clinicFilterList.get(position).getSpecialtySetObj());
                    // Sorted by specialty name with case-sensitive String.compareTo, so "ENT"
                    // comes before "cardiology" because upper-case letters have lower code points.
                    Collections.sort(typeList, (specialty, specialty1) -> ((ClinicFilterSpecialty) specialty).getSpecialtyName().compareTo(((ClinicFilterSpecialty) specialty1).getSpecialtyName()));
                }
                if(typeList != null && typeList.size() > 0)
                    fm_specialty.setVisibility(View.VISIBLE);
                else fm_specialty.setVisibility(View.GONE);
            }
            else{
                txt_clinic_type.setHint(translations.getClinics().getGp().getOptgroup());
                fm_specialty.setVisibility(View.GONE);
                clinicType.setVisibility(View.VISIBLE);
                // For non-specialist screens typeList is the one built in initFilterLists; the
                // type row is hidden when it is empty.
                if(typeList != null && typeList.size() > 0)
                    clinicType.setVisibility(View.VISIBLE);
                else clinicType.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Lists the countries from the last response. It shows the Chinese name when the language is
     * "CN" and the English name otherwise.
     */
    class CountryAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return countryList.size();
        }

        @Override
        public Object getItem(int position) {
            return countryList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null)
                convertView = getActivity().getLayoutInflater().inflate(R.layout.custom_dialog_filter, null);
            TextView txtTitle = convertView.findViewById(R.id.txt_filter);
            if(language.equals("CN"))
                txtTitle.setText(countryList.get(position).getCountryCH());
            else txtTitle.setText(countryList.get(position).getCountryEn());
            // The listener is replaced on each getView call, so it always captures the current
            // row's position.
            txtTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(language.equals("CN"))
                        txt_country.setText(countryList.get(position).getCountryCH());
                    else txt_country.setText(countryList.get(position).getCountryEn());
                    // Passes the country row position as the index into clinicFilterList, which
                    // loads that country's regions and specialties.
                    applyProviderFilter(position);
                    // Maps the English name field to a country code: for example, "Malaysia" saves
                    // "MY". Any name not listed saves an empty string.
                    switch (countryList.get(position).getCountryEn()) {
                        case "Singapore":
                        case "新加坡":
                            SharedPrefs.saveString(getActivity().getApplicationContext(), countryKey, "SG");
                            break;

                        case "Malaysia":
                        case "马来西亚":
                            SharedPrefs.saveString(getActivity().getApplicationContext(), countryKey, "MY");
                            break;

                        case "Hong Kong":
                        case "香港":
                            SharedPrefs.saveString(getActivity().getApplicationContext(), countryKey, "HK");
                            break;

                        case "Indonesia":
                        case "印尼":
                            SharedPrefs.saveString(getActivity().getApplicationContext(), countryKey, "ID");
                            break;

                        default:
                            SharedPrefs.saveString(getActivity().getApplicationContext(), countryKey, "");
                            break;
                    }
                    // Closes the chooser through the shared field.
                    alertDialog.cancel();
                }
            });  return convertView;
        }
    }

    /**
     * Serves both the clinic type and the specialty dialogs from typeList.
     */
    class TypeAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return typeList.size();
        }

        @Override
        public Object getItem(int position) {
            return typeList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null)
                convertView = getActivity().getLayoutInflater().inflate(R.layout.custom_dialog_filter, null);
            View view = convertView.findViewById(R.id.divider);
            TextView txtTitle = convertView.findViewById(R.id.txt_filter);
            // Hides the divider under the last row only: with three items, position 2 has none.
            if (typeList.size() - 1 == position) view.setVisibility(View.GONE);
            else view.setVisibility(View.VISIBLE);
            txtTitle.setText(getTypeTitle(position));

            txtTitle.setOnClickListener(v -> {
                // On specialist screens the specialty name is saved; on other screens the saved
                // specialty is cleared so it cannot narrow a clinic type search.
                if(fragmentType.equalsIgnoreCase("sc")){
                    txt_specialty.setText(getTypeTitle(position));
                    Object item = typeList.get(position);
                    if(item instanceof ClinicFilterSpecialty){
                        String speciality = ((ClinicFilterSpecialty) item).getSpecialtyName();
                        SharedPrefs.saveString(getActivity().getApplicationContext(), specialtyKey, speciality);
                    }
                }
               else{
                    txt_clinic_type.setText(getTypeTitle(position));
                    SharedPrefs.saveString(getActivity().getApplicationContext(), specialtyKey,"");
                }
               // The switch uses getTypeLabel, not the displayed title. Every
               // ClinicFilterSpecialty yields "Specialist", so any specialty saves "101". "GP
               // (24-hour)" saves "002", and a label that matches no case saves "001".
               switch (getTypeLabel(position)) {
                    case "GP":
                    case "家庭诊所":
                        SharedPrefs.saveString(getActivity().getApplicationContext(), typeKey, "001");
                        SharedPrefs.saveString(getActivity().getApplicationContext(), typeKey, "001");
                        break;

                    case "GP (24-hour)":
                    case "家庭诊所 (24小时)":
                        SharedPrefs.saveString(getActivity().getApplicationContext(), typeKey, "002");
                        break;

                    case "Specialist":
                        SharedPrefs.saveString(getActivity().getApplicationContext(), typeKey, "101");
                        break;

                    case "Dental Clinics":
                        SharedPrefs.saveString(getActivity().getApplicationContext(), typeKey, "201");
                        break;

                    case "TCM Clinics":
                        SharedPrefs.saveString(getActivity().getApplicationContext(), typeKey, "301");
                        break;

                    default:
                        SharedPrefs.saveString(getActivity().getApplicationContext(), typeKey, "001");
                        break;
                }
                // Closes the chooser after the type value is stored.
                alertDialog.cancel();
            });
            return convertView;
        }

    }

    /**
     * Lists the regions of the country last passed to applyProviderFilter.
     */
    class RegionAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return regionList.size();
        }

        @Override
        public Object getItem(int position) {
            return regionList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null)
                convertView = getActivity().getLayoutInflater().inflate(R.layout.custom_dialog_filter, null);
            TextView txtTitle = convertView.findViewById(R.id.txt_filter);
            txtTitle.setText(regionList.get(position).getRegionName());
            txtTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    txt_region.setText(regionList.get(position).getRegionName());
                    // The region code, not the shown name, is what gets saved under regionKey.
                    SharedPrefs.saveString(getActivity().getApplicationContext(), regionKey, regionList.get(position).getRegionCode());
                    alertDialog.cancel();
                }
            });  return convertView;
        }
    }

    /**
     * Gives the value the type switch compares. Clinic types use their translated name, dental and
     * TCM entries use their title, and an unknown item returns "", which falls through to "001".
     */
    private String getTypeLabel(int position) {
        Object item = typeList.get(position);
            if (item instanceof ClinicTypeItem) {
                if(language.equals("CN"))
                    return ((ClinicTypeItem) item).getClinicTypeCH();
                else
                    return ((ClinicTypeItem) item).getClinicTypeEN();
            } else if (item instanceof ClinicFilterSpecialty) {
                return "Specialist";
            } else if (item instanceof Dental) {
                return ((Dental) item).getTitle();

            }else if (item instanceof Tcm) {
                return ((Tcm) item).getTitle();
            } else return "";
    }
    /**
     * Gives the text shown in a row and in the chosen field; for specialties this is the specialty
     * name rather than "Specialist".
     */
    private String getTypeTitle(int position) {
        Object item = typeList.get(position);
        if (item instanceof ClinicTypeItem) {
            if (language.equals("CN"))
                itemTitle = ((ClinicTypeItem) item).getClinicTypeCH();
            else itemTitle = ((ClinicTypeItem) item).getClinicTypeEN();
        } else if (item instanceof ClinicFilterSpecialty) {
            itemTitle = ((ClinicFilterSpecialty) item).getSpecialtyName();
        } else if (item instanceof Dental) {
            itemTitle = ((Dental) item).getTitle();
        }else if (item instanceof Tcm) {
            itemTitle = ((Tcm) item).getTitle();
        }
        return itemTitle;
    }

    private void loadLanguage() {
        // "CN" selects the Chinese JSON resource and any other value selects English. The whole
        // file is read into a string and parsed with Gson into translations.
        language = SharedPrefs.getString(getActivity().getApplicationContext(), "LanguagePrefKey");
        if (language.equals("CN"))
            languageRawRes = R.raw.lang_cn;
        else languageRawRes = R.raw.lang_en;
        languageJson = StreamReader.readStreamToString(getResources().openRawResource(languageRawRes));
        translations = (new Gson()).fromJson(languageJson, LanguageRetunObj.class);
    }

    private void loadClinicFilters(String hashVal){
        // The progress dialog is created once and shown again on later calls.
        if(progressDialog == null) {
            progressDialog = AppUiUtils.showProgressDialog(getActivity());
            progressDialog.show();
        }
        else progressDialog.show();
        String languageCode = "";
        // The language is sent as "zh_cn" for "CN" and "en" otherwise.
        if(language.equals("CN")){languageCode = "zh_cn"; }else{languageCode = "en";}
        String provider = SharedPrefs.getString(getActivity(), "prov");
        // The query is a brace-wrapped string of key=value pairs built by concatenation. With
        // language "CN" its last pair is "{language=zh_cn}", and the provider id read from "prov"
        // fills "idn".
        String query = "{{app=YOUR_APP_ID}"
                + "{idn=" + provider + "}"
                + "{hashValue=" + hashVal + "}"
                + "{language="+languageCode +"}" + "}";

//        API Call

        ApiClientFactory.getFhnRetrofit()
                .create(ApiService.class)
                .listClinicFilters(query)
                .enqueue(new Callback<ClinicFilterReturnObj>() {
                    // Retrofit delivers this callback on the main thread, so views can be touched
                    // directly. A non-2xx response only dismisses the progress dialog.
                    @Override
                    public void onResponse(Call<ClinicFilterReturnObj> call, Response<ClinicFilterReturnObj> response) {
                        if(response.isSuccessful()){
                            int i = 0;
                            progressDialog.dismiss();
                            // response.body() is read for both status values. The "ok" branch
                            // stores the lists, and the "error" branch reports each action error.
                            String status = response.body().getStatus();
                            List<String> actionErrors = response.body().getActionErrors();
                            if(status.equals("ok")){
                                clinicFilterList = response.body().getClinicFilterList();
                                if(clinicFilterList != null && clinicFilterList.size() > 0){
                                    countryList = response.body().getCountryList();
                                    // Applies the first country's regions and specialties at once,
                                    // though the country field stays empty until the user picks
                                    // one.
                                    applyProviderFilter(0);
                                }
                            }
                            else if(status.equals("error")){
                                // One alert is opened per error string, each mapped to a
                                // translated message.
                                while (i < actionErrors.size()) {
                                    String err= actionErrors.get(i);
                                    AppUiUtils.showAlertDialog(getActivity(),"", ErrorMessageMapper.getErrorMessage(err, translations), translations.getCustomTranslation().getOk(), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            Intent intent = new Intent(getActivity().getApplicationContext(), MainActivity.class);
                                            // CLEAR_TOP with NEW_TASK brings an existing
                                            // MainActivity to the front and clears the activities
                                            // above it.
                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intent);
                                        }
                                    });
                                    i++;
                                }
                            }
                        }
                        else progressDialog.dismiss();
                    }

                    @Override
                    public void onFailure(Call<ClinicFilterReturnObj> call, Throwable t) {
                        // A network failure only hides the progress dialog and prints the stack
                        // trace; the user sees no message.
                        progressDialog.dismiss();
                        t.getMessage();
                        t.printStackTrace();
                    }
                });
    }
}
