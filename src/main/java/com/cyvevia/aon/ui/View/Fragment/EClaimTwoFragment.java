/*
 * Runs one step of a claim form: it collects provider type, provider name, invoice number, invoice
 * date and claim amount, plus admission and discharge dates when the scheme's claim type is
 * "Inpatient", and keeps them in the static EClaimOneFragment.claimData shared with the other
 * steps. onCreateView loads the language JSON first, because labels, alerts and the currency lists
 * all read from it. It then takes one of two paths. In edit mode it chains fetchMembers,
 * fetchSchemes, fetchProviderTypes and fetchProviderNames, each request started from the previous
 * one's success callback. Otherwise it takes the scheme from the arguments, prefills from
 * claimData and fetches provider types. Next validates the form and stacks EClaimFiveFragment on
 * top of this one; cancel saves the form and removes the fragment.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.gson.Gson;
import com.cyvevia.aon.ui.Model.CurrencyListItem;
import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.Model.MemberList;
import com.cyvevia.aon.ui.Model.MemberReturnObj;
import com.cyvevia.aon.ui.Model.ProviderNameReturnObj;
import com.cyvevia.aon.ui.Model.ProviderType;
import com.cyvevia.aon.ui.Model.ProviderTypeReturnObj;
import com.cyvevia.aon.ui.Model.SchemeListItem;
import com.cyvevia.aon.ui.Model.SchemeListReturnObj;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.AppUiUtils;
import com.cyvevia.aon.ui.Utils.ErrorMessageMapper;
import com.cyvevia.aon.ui.Utils.FilterableListAdapter;
import com.cyvevia.aon.ui.Utils.RealmManager;
import com.cyvevia.aon.ui.Utils.SharedPrefs;
import com.cyvevia.aon.ui.Utils.StreamReader;
import com.cyvevia.aon.ui.View.LoginActivity;
import com.cyvevia.aon.ui.View.MainActivity;
import com.cyvevia.aon.ui.api.ApiClientFactory;
import com.cyvevia.aon.ui.api.ApiService;

import timber.log.Timber;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A simple {@link Fragment} subclass.
 */
public class EClaimTwoFragment extends Fragment {
    /**
     * Scheme for the claim. It comes from the "scheme" argument in new mode, or from the
     * scheme-name match in fetchSchemes in edit mode. While it is null, inpatient dates are not
     * validated and the view-more dialog shows no scheme details.
     */
    SchemeListItem selectedScheme;
    /**
     * Set only through newInstance and handed on unchanged to EClaimFiveFragment when Next
     * succeeds.
     */
    private MemberList selectedMember;
    /**
     * A new dialog is built on every view-more click and stored here so the view-less link can
     * dismiss it.
     */
    public Dialog viewMoreDialog;
    /**
     * When this is a VisitDetailsFragment, its toolbar is refreshed as this fragment's view and
     * the fragment itself are destroyed.
     */
    public Fragment parentFragment = null;
    /**
     * visitDate starts as today's date and is replaced by the claim's date in edit mode; it goes
     * into the scheme query. visitDateText holds the scheme's visit date and sets the earliest
     * allowed invoice date.
     */
    String visitDate, visitDateText;
    Context appContext;
    /**
     * Raw resource and its JSON text picked by loadLanguage from the "LanguagePrefKey" preference;
     * parsed into languageData.
     */
    int languageResId;
    String languageJson, languagePref;
    /**
     * Both lists are replaced wholesale by the server responses in fetchSchemes and fetchMembers
     * rather than appended to.
     */
    List<SchemeListItem> schemeList = new ArrayList<>();
    ArrayList<MemberList> memberList = new ArrayList<>();

    /**
     * Index read from the "position" preference. It selects the member whose hash value goes into
     * every query, and fetchSchemes also uses it to index the fetched member list.
     */
    int position;
    /**
     * Filled in parallel from the language file's currency list, so a code and its English name
     * share an index.
     */
    ArrayList<String> currencyCodes = new ArrayList<>();
    List<String> currencyNames = new ArrayList<>();
    /**
     * Replaced by each successful provider-name response; setupProviderAdapter then copies it into
     * providerNameItems, which backs the dropdown.
     */
    List<String> providerNames = new ArrayList<>();
    /**
     * Members read from Realm in onCreateView; every query picks members.get(position), so this
     * list must hold at least position + 1 entries.
     */
    List<MemberList> members = new ArrayList<>();
    /**
     * Rows shown by ProviderTypeAdapter; empty until fetchProviderTypes succeeds, so the picker
     * opened earlier shows no rows.
     */
    List<ProviderType> providerTypes = new ArrayList<>();
    /**
     * Kept so a row click inside ProviderTypeAdapter can cancel the dialog that showed it.
     */
    AlertDialog typeDialog;
    /**
     * selectedProviderType stays "" until a type is picked or prefilled, and the value "999" lets
     * validateForm accept a typed provider name. selectedProviderName is the last name picked from
     * the dropdown.
     */
    String selectedProviderType = "", selectedProviderName;
    private LanguageRetunObj languageData;
    private FilterableListAdapter providerNameAdapter;
    /**
     * Final list backing the dropdown adapter: cleared on each successful name response and
     * refilled in setupProviderAdapter, and grown by the delete-provider handler.
     */
    private final List<String> providerNameItems = new ArrayList<>();
    /**
     * Light and medium typefaces loaded once in onCreateView; validateForm applies them to inputs
     * and labels.
     */
    private Typeface normalTypeface = null, errorTypeface = null;

    @BindView(R.id.txt_title)
    TextView txt_e2_title;

    @BindView(R.id.txt_e2_claim_type)
    TextView txt_e2_claim_type;

    @BindView(R.id.txt_e2_visit_date)
    TextView txt_e2_visit_date;

    @BindView(R.id.rl_e2_c_type)
    RelativeLayout rl_e2_c_type;

    @BindView(R.id.layout_e2_d_date)
    RelativeLayout layout_e2_d_date;

    @BindView(R.id.layout_e2_ad_date)
    RelativeLayout layout_e2_ad_date;

    @BindView(R.id.rl_e2_ad_date)
    RelativeLayout rl_e2_ad_date;

    @BindView(R.id.rl_e2_d_date)
    RelativeLayout rl_e2_d_date;

    @BindView(R.id.rl_cla_receipt)
    RelativeLayout receiptDateLayout;

    /**
     * Provider type is chosen from a dialog; applyLabelsAndFonts sets its input type to TYPE_NULL
     * so no keyboard opens for it.
     */
    @BindView(R.id.txt_e2_c_type)
    EditText txt_e2_c_type;

    /**
     * Provider name field with dropdown suggestions. It stays unfocusable until a provider type is
     * prefilled or picked.
     */
    @BindView(R.id.txt_e2_c_name)
    AutoCompleteTextView txt_e2_c_name;

    @BindView(R.id.txt_input_c_name)
    TextView txt_input_c_name;

    /**
     * Invoice date text, written only by the date picker on receiptDateLayout; its input type is
     * TYPE_NULL.
     */
    @BindView(R.id.txt_r_date)
    TextView txt_r_date;

    @BindView(R.id.text_input_layout_e2_c_type)
    TextView text_input_layout_e2_c_type;

    @BindView(R.id.text_input_layout_c_amount)
    TextView text_input_layout_c_amount;

    @BindView(R.id.txt_e2_r_no)
    EditText txt_e2_r_no;

    @BindView(R.id.text_input_layout_r_no)
    TextView text_input_layout_r_no;

    @BindView(R.id.txt_e2_c_amount)
    EditText txt_e2_c_amount;

    @BindView(R.id.text_input_layout_r_date)
    TextView text_input_layout_r_date;

    /**
     * Admission date; picking it clears the discharge date, whose picker then uses it as the
     * minimum.
     */
    @BindView(R.id.txt_e2_ad_date)
    EditText txt_e2_ad_date;

    @BindView(R.id.text_input_layout_ad_date)
    TextView text_input_layout_ad_date;

    @BindView(R.id.txt_e2_d_date)
    EditText txt_e2_d_date;

    @BindView(R.id.text_input_layout_d_date)
    TextView text_input_layout_d_date;

    @BindView(R.id.fm_e2_cancel)
    FrameLayout fm_e2_cancel;

    @BindView(R.id.fm_e2_next)
    FrameLayout fm_e2_next;

    @BindView(R.id.txtPrevious)
    TextView txtPrevious;

    @BindView(R.id.txtNext)
    TextView txtNext;

    @BindView(R.id.txtTitleDate)
    TextView txtTitleDate;

    @BindView(R.id.txtTitleClaimType)
    TextView txtTitleClaimType;

    @BindView(R.id.txt_view_more)
    TextView txt_view_more;

    /**
     * Tapping it puts the typed provider name back into the dropdown list and clears the field.
     */
    @BindView(R.id.deleteProviderLayout)
    RelativeLayout deleteProviderLayout;

    /**
     * Shows the claim's currency code, "SGD" when claimData has none.
     */
    @BindView(R.id.txt_money_type)
    TextView txt_money_type;

    /**
     * Toolbar views are looked up from MainActivity.instance only in setupToolbar, which runs only
     * in edit mode; they stay null otherwise.
     */
    View quitImage;

    View backImage;

    View filterImage;

    ImageView imageView2;

    View editImage;

    View resetText;

    Toolbar toolbar;

    /**
     * One progress dialog is created lazily and shared by every request; each fetch shows it and
     * its callbacks hide it.
     */
    ProgressDialog progressDialog;

    /**
     * True after a dropdown pick or a prefilled name, and reset by any text change; validateForm
     * uses it to tell a picked name from free typing.
     */
    private boolean providerSelected = false;


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Order matters here: views are bound before anything touches them, and loadLanguage runs
     * before applyLabelsAndFonts and the currency loop because both read languageData.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_eclaim_two, container, false);
        ButterKnife.bind(this, view);
        // Registers this fragment as MainActivity's current one through a static field.
        MainActivity.currentFragment = this;
        appContext = this.getContext();
        // Pans the window rather than resizing it when the keyboard opens, so the focused field
        // stays visible.
        this.getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        normalTypeface = AppUiUtils.getEffraLightTypeface(getActivity());
        errorTypeface = AppUiUtils.getEffraMediumTypeface(getActivity());
        position = SharedPrefs.getInt(getActivity(), "position");
        RealmManager realmManager = RealmManager.getInstance();
        // Copies the Realm member list so later queries can take the hash value at position.
        members.addAll(realmManager.getMembers());
        loadLanguage();
        applyLabelsAndFonts();
        // The keyboard's Next action on the invoice number moves focus, with the keyboard, to the
        // claim amount. Returning true consumes the action; any other action falls through to
        // default handling.
        txt_e2_r_no.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    requestFocusWithKeyboard(txt_e2_c_amount);
                    return true;
                }
                return false;
            }
        });

        // Builds the parallel currencyCodes and currencyNames lists from the language file, one
        // entry per currency item.
        List<CurrencyListItem> currencyListItems = languageData.getEclaim().getCurrencyList();
        for (int i = 0; i < currencyListItems.size(); i++) {
            currencyCodes.add(currencyListItems.get(i).getCurrency());
            currencyNames.add(currencyListItems.get(i).getCurrencyEN());
        }

        // Formats today as day, three-letter English month and four-digit year, the same "dd MMM
        // yyyy" pattern that the discharge picker parses. Locale.ENGLISH keeps month names the
        // same under any device language.
        SimpleDateFormat timeStamp = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
        visitDate = timeStamp.format(new Date());

        // Edit mode loads everything from the server: fetchMembers finds the patient and leads on
        // to schemes, provider types and provider names, and the form is filled once the scheme is
        // known.
        if (EClaimOneFragment.claimData.isEdit()) {
            setupToolbar();
            visitDate = EClaimOneFragment.claimData.getVisitDateStr();
            // The hash of the member at position identifies the family whose members are listed.
            fetchMembers(members.get(position).getHashValue());
        } else {
            // New mode takes the scheme from the arguments. fillSchemeFields runs before
            // prefillFromVisit, so stored admission and discharge dates overwrite the scheme's
            // visit date in the date fields.
            Bundle args = getArguments();
            if (args != null) {
                selectedScheme = args.getParcelable("scheme");
                if (selectedScheme != null) {
                    fillSchemeFields();
                }
                prefillFromVisit();
            }
            // Without a network the provider types are never fetched, so the type picker stays
            // empty until the screen is opened again.
            if (!AppUiUtils.isNetworkAvailable(appContext)) {
                Toast.makeText(getActivity(), languageData.getAlerts().getNointernet(), Toast.LENGTH_SHORT).show();
            } else {
                fetchProviderTypes();
            }
        }

        // Click handlers are attached last, after every field has been filled or scheduled for
        // filling.
        onClick();

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    /**
     * onDestroy and onDestroyView both refresh the parent's toolbar. onDestroyView covers the view
     * being torn down while the fragment lives on, and onDestroy covers the fragment itself going
     * away.
     */
    @Override
    public void onDestroy() {

        if (parentFragment instanceof VisitDetailsFragment) {
            ((VisitDetailsFragment) parentFragment).updateToolbar();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        if (parentFragment instanceof VisitDetailsFragment) {
            ((VisitDetailsFragment) parentFragment).updateToolbar();
        }
        super.onDestroyView();
    }

    /**
     * Requests the provider names for one provider type and rebuilds the dropdown from the reply.
     * It is called from a type-row click and from fetchProviderTypes when a type was already
     * stored.
     */
    private void fetchProviderNames(String type) {
        if (progressDialog == null) {
            progressDialog = AppUiUtils.showProgressDialog(getActivity());
        }
        progressDialog.show();
        // Both branches resolve to the member at index position, so this throws when members is
        // shorter than position + 1.
        String selectedMemberHash = position != 0 ? members.get(position).getHashValue() : members.get(0).getHashValue();
        String p_id = SharedPrefs.getString(getActivity(), "prov");
        // The query is one bracketed string. With idn "P1", hash "h" and type "3" it reads
        // {{app=aoncare}{idn=P1}{hashValue=h}{providerType=3}{name:%%}}.
        String pQuery = "{{app=aoncare}{idn=" + p_id + "}{hashValue=" + selectedMemberHash + "}{providerType=" + type + "}{name:%%}}";

        Timber.d("pQuery %s", pQuery);

        ApiService apiService = ApiClientFactory.getFhnRetrofit().create(ApiService.class);
        Call<ProviderNameReturnObj> providerNameCall = apiService.populateProviderNames(pQuery);
        // Retrofit runs the call in the background and delivers both callbacks on the main thread,
        // so they can touch views directly.
        providerNameCall.enqueue(new Callback<ProviderNameReturnObj>() {
            @Override
            public void onFailure(Call<ProviderNameReturnObj> apiCall, Throwable t) {
                // On a transport failure only the dialog is hidden; the dropdown keeps whatever
                // names it had before.
                progressDialog.hide();
                String errorMessage = t.getMessage();
                t.printStackTrace();
            }

            @Override
            public void onResponse(Call<ProviderNameReturnObj> apiCall, Response<ProviderNameReturnObj> apiResponse) {
                progressDialog.hide();
                if (apiResponse.isSuccessful()) {
                    ProviderNameReturnObj result = apiResponse.body();
                    String status = result.getStatus();
                    List<String> action = result.getActionErrors();

                    // On "ok" both name lists are emptied before the new list arrives, so names
                    // from an earlier provider type never mix with the new ones.
                    if (status.equals("ok")) {
                        if (providerNames != null && providerNames.size() > 0) {
                            providerNames.clear();
                        }
                        if (providerNameItems != null && providerNameItems.size() > 0) {
                            providerNameItems.clear();
                        }
                        // The stored claim name replaces selectedProviderName only when a name was
                        // already picked in this session; a null selection stays null.
                        if (EClaimOneFragment.claimData.getProviderName() != null) {
                            if (selectedProviderName != null) {
                                selectedProviderName = EClaimOneFragment.claimData.getProviderName();
                            }
                        }
                        providerNames = apiResponse.body().getProviderNameList();
                        setupProviderAdapter();
                    } else if (status.equals("error")) {
                        for (int i = 0; i < action.size(); i++) {
                            String errorMessage = action.get(i);
                            AppUiUtils.showAlertDialog(getActivity(), "", ErrorMessageMapper.getErrorMessage(errorMessage, languageData),
                                    languageData.getCustomTranslation().getOk(), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            SharedPrefs.saveString(
                                                    getContext().getApplicationContext(),
                                                    "is_user_logged_in",
                                                    "false");

                                            Intent loginActivityIntent = new Intent(getActivity().getApplicationContext(), LoginActivity.class);
                                            loginActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(loginActivityIntent);
                                        }
                                    });
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds a new FilterableListAdapter over providerNameItems for the name field and then
     * attaches the field listeners. It runs after every successful name response.
     */
    private void setupProviderAdapter() {
        providerNameItems.addAll(providerNames);
        providerNameAdapter = new FilterableListAdapter(
                getActivity(),
                android.R.layout.simple_dropdown_item_1line,
                providerNameItems);
        // With threshold 1 the suggestions appear after the first typed character, filtered by the
        // adapter.
        txt_e2_c_name.setThreshold(1); //will start working from first character
        txt_e2_c_name.setAdapter(providerNameAdapter);  //setting the adapter data into the AutoCompleteTextView
        // Makes add() on the adapter refresh the dropdown at once, which the delete-provider
        // handler relies on.
        providerNameAdapter.setNotifyOnChange(true);

        setupTextWatchers();
    }

    /**
     * Picks the Chinese language file when the preference equals "CN" and the English one for any
     * other value, then parses the whole file into languageData with Gson.
     */
    private void loadLanguage() {
        languagePref = SharedPrefs.getString(getActivity().getApplicationContext(), "LanguagePrefKey");
        if (languagePref.equals("CN")) {
            languageResId = R.raw.lang_cn;
        } else {
            languageResId = R.raw.lang_en;
        }
        languageJson = StreamReader.readStreamToString(getResources().openRawResource(languageResId));
        languageData = new Gson().fromJson(languageJson, LanguageRetunObj.class);
    }

    /**
     * Wires the provider-name dropdown and one TextWatcher per input. Each watcher re-runs
     * animateHintVisibility with the field's normal label and alert label, and passes false as the
     * last argument, whereas validateForm passes true for failing fields.
     */
    private void setupTextWatchers() {
        txt_e2_c_name.setOnItemClickListener((parent, view, pickedPosition, id) -> {
            // The item is taken from the adapter's current filtered view, so pickedPosition
            // indexes the visible suggestions rather than the full list.
            selectedProviderName = providerNameAdapter.getItem(pickedPosition);
            txt_e2_c_name.setText(selectedProviderName);
            // Set after setText, so the onTextChanged reset that setText triggers cannot undo the
            // pick.
            this.providerSelected = true;
            Timber.d("my_var %s", selectedProviderName);
        });

        txt_e2_c_name.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                AppUiUtils.animateHintVisibility(appContext, !txt_e2_c_name.getText().toString().isEmpty(), txt_input_c_name, txt_e2_c_name, languageData.getEclaim().getProviderName().toUpperCase(), languageData.getAlerts().getProviderName().toUpperCase(), false);
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Any edit after a pick clears the flag. For example, picking "Clinic A" and then
            // typing a trailing "B" leaves providerSelected false, and validateForm rejects the
            // name unless the type is "999".
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (providerSelected) {
                    providerSelected = false;
                }
            }
        });

        txt_e2_c_name.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                if (txt_e2_c_name.getText().toString().length() > 0) {
                    String mText = selectedProviderName;
                    Timber.d(mText);
                    ListAdapter mAdapter = txt_e2_c_name.getAdapter();
                    for (int i = 0; i < mAdapter.getCount(); i++) {
                        String item = mAdapter.getItem(i).toString();
                        Timber.d(item);

                        if (item != null) {
                            if (selectedProviderName != null) {
                                if (mText.compareTo(item) == 0) {
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        });

        // The same pattern repeats for invoice number, invoice date, amount, discharge date and
        // admission date: after every change the floating label is refreshed based on whether the
        // field now has text.
        txt_e2_r_no.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                AppUiUtils.animateHintVisibility(appContext, !txt_e2_r_no.getText().toString().isEmpty(), text_input_layout_r_no, txt_e2_r_no, languageData.getEclaim().getInvoiceNo().toUpperCase(), languageData.getAlerts().getInvoiceNo().toUpperCase(), false);
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });

        txt_r_date.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                AppUiUtils.animateHintVisibility(appContext, !txt_r_date.getText().toString().isEmpty(), text_input_layout_r_date, txt_r_date, languageData.getEclaim().getInvoiceDate().toUpperCase(), languageData.getAlerts().getInvoiceDate().toUpperCase(), false);
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });

        // The amount watcher uses the custom required-amount text as its alert label, unlike the
        // other fields, which take theirs from the alerts section.
        txt_e2_c_amount.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                AppUiUtils.animateHintVisibility(appContext, !txt_e2_c_amount.getText().toString().isEmpty(), text_input_layout_c_amount, txt_e2_c_amount, languageData.getEclaim().getClaimAmt().toUpperCase(), languageData.getCustomTranslation().getRequiredClaimAmount().toUpperCase(), false);
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });

        txt_e2_d_date.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                AppUiUtils.animateHintVisibility(appContext, !txt_e2_d_date.getText().toString().isEmpty(), text_input_layout_d_date, txt_e2_d_date, languageData.getEclaim().getDischargedDate().toUpperCase(), languageData.getAlerts().getDischargedDate().toUpperCase(), false);
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });

        txt_e2_ad_date.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                AppUiUtils.animateHintVisibility(appContext, !txt_e2_ad_date.getText().toString().isEmpty(), text_input_layout_ad_date, txt_e2_ad_date, languageData.getEclaim().getAdmissionDate().toUpperCase(), languageData.getAlerts().getAdmissionDate().toUpperCase(), false);
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });
    }

    /**
     * Copies the scheme's member name, visit date and scheme name into the header, and sets up the
     * admission and discharge rows according to the claim type.
     */
    private void fillSchemeFields() {

        txt_e2_title.setText(selectedScheme.getMemberName());
        txt_e2_visit_date.setText(selectedScheme.getVisitDate());
        visitDateText = selectedScheme.getVisitDate();
        txt_e2_claim_type.setText(selectedScheme.getSchemeName());

        // Only the exact string "Inpatient" shows the date rows; any other claim type hides them
        // and clears both stored dates.
        if (selectedScheme.getClaimType().equals("Inpatient")) {
            rl_e2_ad_date.setVisibility(View.VISIBLE);
            rl_e2_d_date.setVisibility(View.VISIBLE);
            // The stored dates are kept when no start date exists or when isDateBeforeOrEqual
            // holds for the visit date against the stored start. Otherwise the start date becomes
            // the visit date and the end date is cleared.
            if (EClaimOneFragment.claimData.getVisitStartDateStr() == null || AppUiUtils.isDateBeforeOrEqual(visitDateText, EClaimOneFragment.claimData.getVisitStartDateStr())) {
            } else {
                EClaimOneFragment.claimData.setVisitStartDateStr(visitDateText);
                EClaimOneFragment.claimData.setVisitEndDateStr(null);
            }
            // For inpatient claims the admission field always starts at the visit date;
            // prefillFromVisit may overwrite it with a stored start date afterwards.
            txt_e2_ad_date.setText(visitDateText);
        } else {
            rl_e2_ad_date.setVisibility(View.GONE);
            rl_e2_d_date.setVisibility(View.GONE);
            EClaimOneFragment.claimData.setVisitStartDateStr(null);
            EClaimOneFragment.claimData.setVisitEndDateStr(null);
        }
    }

    /**
     * Reconfigures MainActivity's shared toolbar through its static instance: title text instead
     * of logo, the quit, filter, back, edit and reset controls hidden, and the navigation drawer
     * icon attached.
     */
    private void setupToolbar() {
        backImage = MainActivity.instance.findViewById(R.id.img_back);
        toolbar = MainActivity.instance.findViewById(R.id.toolbar);
        quitImage = MainActivity.instance.findViewById(R.id.img_quite);
        filterImage = MainActivity.instance.findViewById(R.id.img_filter);
        editImage = MainActivity.instance.findViewById(R.id.img_edit);
        resetText = MainActivity.instance.findViewById(R.id.txt_reset);
        MainActivity.instance.findViewById(R.id.img_logo).setVisibility(View.GONE);
        MainActivity.instance.findViewById(R.id.txt_logo_title).setVisibility(View.VISIBLE);
        ((MainActivity) getActivity()).setTitleText(languageData.getSidemenu().getSubmitEclaim());
        quitImage.setVisibility(View.GONE);
        filterImage.setVisibility(View.GONE);
        toolbar.setVisibility(View.VISIBLE);
        backImage.setVisibility(View.GONE);
        editImage.setVisibility(View.GONE);
        resetText.setVisibility(View.GONE);
        toolbar.setNavigationIcon(R.drawable.ic_nav_icon);
        MainActivity.instance.setupDrawerToolbar(toolbar, 0);
    }

    /**
     * Copies whatever claimData already holds into the form, field by field, skipping null values,
     * and then refreshes every floating label.
     */
    private void prefillFromVisit() {
        if (EClaimOneFragment.claimData != null) {
            // A stored provider type also restores selectedProviderType and makes the name field
            // focusable, the same state a type-row click produces.
            if (EClaimOneFragment.claimData.getProviderTypeDescr() != null) {
                txt_e2_c_type.setText(EClaimOneFragment.claimData.getProviderTypeDescr());
                selectedProviderType = EClaimOneFragment.claimData.getProviderType();
                Timber.e("=================selectedType=================");
                Timber.e(EClaimOneFragment.claimData.toString());
                txt_e2_c_name.setFocusable(true);
                txt_e2_c_name.setFocusableInTouchMode(true);
            }
            if (EClaimOneFragment.claimData.getProviderName() != null) {
                txt_e2_c_name.setText(EClaimOneFragment.claimData.getProviderName());
                // A stored name counts as picked, so validateForm accepts it even when it is not
                // in the current dropdown.
                this.providerSelected = true;
            }
            if (EClaimOneFragment.claimData.getInvoiceNo() != null) {
                txt_e2_r_no.setText(EClaimOneFragment.claimData.getInvoiceNo());
            }
            if (EClaimOneFragment.claimData.getInvoiceDateStr() != null) {
                txt_r_date.setText(EClaimOneFragment.claimData.getInvoiceDateStr());
            }
            if (EClaimOneFragment.claimData.getVisitStartDateStr() != null) {
                txt_e2_ad_date.setText(EClaimOneFragment.claimData.getVisitStartDateStr());
            }
            if (EClaimOneFragment.claimData.getVisitEndDateStr() != null) {
                txt_e2_d_date.setText(EClaimOneFragment.claimData.getVisitEndDateStr());
            }
            // Zero means no amount, so the field stays empty. A stored 12.5 shows as "12.50", and
            // Locale.US keeps the decimal point a dot.
            if (EClaimOneFragment.claimData.getGrandTotal() != 0) {
                txt_e2_c_amount.setText(String.format(Locale.US, "%.2f", EClaimOneFragment.claimData.getGrandTotal()));
            }
            // An empty or missing currency code falls back to "SGD", which is also written back
            // into claimData so later steps and the view-more dialog see it.
            if (EClaimOneFragment.claimData.getCurrencyCode() != null && !EClaimOneFragment.claimData.getCurrencyCode().equals("")) {
                txt_money_type.setText(EClaimOneFragment.claimData.getCurrencyCode());
            } else {
                EClaimOneFragment.claimData.setCurrencyCode("SGD");
                txt_money_type.setText("SGD");
            }
        }
        // setText here can run before any watcher is attached, so the labels are refreshed by hand
        // to match the filled fields.
        AppUiUtils.animateHintVisibility(appContext, !txt_e2_r_no.getText().toString().isEmpty(), text_input_layout_r_no, txt_e2_r_no, languageData.getEclaim().getInvoiceNo().toUpperCase(), languageData.getAlerts().getInvoiceNo().toUpperCase(), false);
        AppUiUtils.animateHintVisibility(appContext, !txt_r_date.getText().toString().isEmpty(), text_input_layout_r_date, txt_r_date, languageData.getEclaim().getInvoiceDate().toUpperCase(), languageData.getAlerts().getInvoiceDate().toUpperCase(), false);
        AppUiUtils.animateHintVisibility(appContext, !txt_e2_c_name.getText().toString().isEmpty(), txt_input_c_name, txt_e2_c_name, languageData.getEclaim().getProviderName().toUpperCase(), languageData.getAlerts().getProviderName().toUpperCase(), false);
        AppUiUtils.animateHintVisibility(appContext, !txt_e2_c_amount.getText().toString().isEmpty(), text_input_layout_c_amount, txt_e2_c_amount, languageData.getEclaim().getClaimAmt().toUpperCase(), languageData.getCustomTranslation().getRequiredClaimAmount().toUpperCase(), false);
        AppUiUtils.animateHintVisibility(appContext, !txt_e2_d_date.getText().toString().isEmpty(), text_input_layout_d_date, txt_e2_d_date, languageData.getEclaim().getDischargedDate().toUpperCase(), languageData.getAlerts().getDischargedDate().toUpperCase(), false);
        AppUiUtils.animateHintVisibility(appContext, !txt_e2_ad_date.getText().toString().isEmpty(), text_input_layout_ad_date, txt_e2_ad_date, languageData.getEclaim().getAdmissionDate().toUpperCase(), languageData.getAlerts().getAdmissionDate().toUpperCase(), false);
        AppUiUtils.animateHintVisibility(appContext, !txt_e2_c_type.getText().toString().isEmpty(), text_input_layout_e2_c_type, txt_e2_c_type, languageData.getEclaim().getProviderType().toUpperCase(), languageData.getAlerts().getProviderType().toUpperCase(), false);
    }

    /**
     * Applies bold type to labels and light type to inputs, then sets label and hint texts from
     * the language file.
     */
    private void applyLabelsAndFonts() {
        txt_e2_title.setTypeface(AppUiUtils.getEffraLightTypeface(this.getContext()));
        txtTitleDate.setTypeface(AppUiUtils.getEffraBoldTypeface(this.getContext()));
        txtTitleClaimType.setTypeface(AppUiUtils.getEffraBoldTypeface(this.getContext()));
        txt_e2_visit_date.setTypeface(AppUiUtils.getEffraLightTypeface(this.getContext()));
        txt_e2_claim_type.setTypeface(AppUiUtils.getEffraLightTypeface(this.getContext()));
        text_input_layout_e2_c_type.setTypeface(AppUiUtils.getEffraBoldTypeface(this.getContext()));
        txt_e2_c_type.setTypeface(AppUiUtils.getEffraLightTypeface(this.getContext()));
        txt_input_c_name.setTypeface(AppUiUtils.getEffraBoldTypeface(this.getContext()));
        text_input_layout_r_no.setTypeface(AppUiUtils.getEffraBoldTypeface(this.getContext()));
        txt_e2_r_no.setTypeface(AppUiUtils.getEffraLightTypeface(this.getContext()));
        text_input_layout_r_date.setTypeface(AppUiUtils.getEffraBoldTypeface(this.getContext()));
        txt_r_date.setTypeface(AppUiUtils.getEffraLightTypeface(this.getContext()));
        text_input_layout_c_amount.setTypeface(AppUiUtils.getEffraBoldTypeface(this.getContext()));
        txt_e2_c_amount.setTypeface(AppUiUtils.getEffraLightTypeface(this.getContext()));
        txt_money_type.setTypeface(AppUiUtils.getEffraLightTypeface(this.getContext()));
        text_input_layout_ad_date.setTypeface(AppUiUtils.getEffraBoldTypeface(this.getContext()));
        txt_e2_ad_date.setTypeface(AppUiUtils.getEffraLightTypeface(this.getContext()));
        text_input_layout_d_date.setTypeface(AppUiUtils.getEffraBoldTypeface(this.getContext()));
        txt_e2_d_date.setTypeface(AppUiUtils.getEffraLightTypeface(this.getContext()));
        txtPrevious.setTypeface(AppUiUtils.getEffraLightTypeface(this.getContext()));
        txtNext.setTypeface(AppUiUtils.getEffraLightTypeface(this.getContext()));

        txt_view_more.setText(languageData.getEclaim().getViewMore());
        txtTitleDate.setText(languageData.getEclaim().getVisitDate().toUpperCase());
        txtTitleClaimType.setText(languageData.getEclaim().getClaimType().toUpperCase());
        text_input_layout_e2_c_type.setHint(languageData.getEclaim().getProviderType().toUpperCase());
        txt_e2_c_type.setHint(languageData.getEclaim().getProviderType());
        // TYPE_NULL stops the keyboard for the provider type and the invoice date, which are
        // filled by the picker dialog and the date picker.
        txt_e2_c_type.setInputType(InputType.TYPE_NULL);
        txt_input_c_name.setHint(languageData.getEclaim().getProviderName().toUpperCase());
        txt_e2_c_name.setHint(languageData.getEclaim().getProviderName());
        text_input_layout_r_no.setHint(languageData.getEclaim().getInvoiceNo().toUpperCase());
        txt_e2_r_no.setHint(languageData.getEclaim().getInvoiceNo());
        txt_e2_c_amount.setHint(languageData.getEclaim().getClaimAmt());
        text_input_layout_r_date.setHint(languageData.getEclaim().getInvoiceDate().toUpperCase());
        txt_r_date.setHint(languageData.getEclaim().getInvoiceDate());
        txt_r_date.setInputType(InputType.TYPE_NULL);
        text_input_layout_c_amount.setHint(languageData.getEclaim().getClaimAmt().toUpperCase());
        text_input_layout_d_date.setHint(languageData.getEclaim().getDischargedDate().toUpperCase());
        txt_e2_d_date.setHint(languageData.getEclaim().getDischargedDate());
        text_input_layout_ad_date.setHint(languageData.getEclaim().getAdmissionDate().toUpperCase());
        txt_e2_ad_date.setHint(languageData.getEclaim().getAdmissionDate());

        txtPrevious.setText(languageData.getPrevious());
        txtNext.setText(languageData.getNext());

        // The name field starts unfocusable, so a tap reaches the click handler that asks for a
        // provider type first. Prefilling or picking a type makes it focusable again.
        txt_e2_c_name.setFocusable(false);
        txt_e2_c_name.setFocusableInTouchMode(false);

    }

    /**
     * Attaches the click handlers for view more, provider type, delete provider, provider name,
     * cancel, next and the three date fields.
     */
    private void onClick() {
        txt_view_more.setOnClickListener(view -> {
            // Saving first lets the dialog show the values currently on screen, since it reads
            // them from claimData.
            saveFormToVisit();
            showViewMoreDialog();
        });

        // Tapping either the row or the field opens the same provider-type picker.
        rl_e2_c_type.setOnClickListener(view -> showTypePicker());

        txt_e2_c_type.setOnClickListener(view -> showTypePicker());

        deleteProviderLayout.setOnClickListener(view -> {
            providerNameAdapter.add(txt_e2_c_name.getText().toString());
            txt_e2_c_name.setText("");
            deleteProviderLayout.setVisibility(View.GONE);
        });

        // While the field is unfocusable the tap shows a fixed English message; after a type is
        // chosen the tap just focuses the field.
        txt_e2_c_name.setOnClickListener(view -> {
            if (!txt_e2_c_name.isFocusable()) {
                AppUiUtils.showAlertDialog(getContext(), "", "Please select Provider Type first", languageData.getCustomTranslation().getOk(), null);
            }
        });

        fm_e2_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The form is saved into claimData before removal, so reopening this step prefills
                // from those values.
                saveFormToVisit();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.setCustomAnimations(0, R.anim.slide_out_right);
                FragmentTransaction removeTransaction = getFragmentManager().beginTransaction();
                removeTransaction.setCustomAnimations(0, R.anim.slide_out_right);
                removeTransaction.remove(EClaimTwoFragment.this);
                removeTransaction.commit();
                fragmentTransaction.commit();
            }
        });

        // Next runs validateForm, which marks failing fields and writes valid values into
        // claimData. Only a fully valid form opens the following step.
        fm_e2_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (progressDialog == null) {
                    progressDialog = AppUiUtils.showProgressDialog(getActivity());
                }
                progressDialog.show();
                if (validateForm()) {
                    FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
                    // The ICD list is reset to empty every time Next succeeds, so the following
                    // step starts without earlier entries.
                    EClaimOneFragment.claimData.setIcdList(new ArrayList<>());
                    // The new step is added over this one rather than replacing it, and this
                    // fragment goes onto the back stack under its class name, so Back returns here
                    // with the fields intact.
                    Fragment stepFiveFragment = EClaimFiveFragment.newInstance(selectedMember, EClaimTwoFragment.this);
                    Bundle args = new Bundle();
                    args.putParcelable("scheme", selectedScheme);
                    stepFiveFragment.setArguments(args);
                    fragmentTransaction.add(R.id.frame, stepFiveFragment);
                    fragmentTransaction.addToBackStack(EClaimTwoFragment.class.getName());
                    fragmentTransaction.commit();
                }
                // The dialog is dismissed right after the synchronous validation and reused on the
                // next show.
                progressDialog.dismiss();
            }
        });

        // The invoice date picker opens on today. It allows dates from the scheme's visit date,
        // read from visitDateText with zero days added, up to today.
        receiptDateLayout.setOnClickListener(view -> {
            Calendar cldr = Calendar.getInstance();
            int day = cldr.get(Calendar.DAY_OF_MONTH);
            int month = cldr.get(Calendar.MONTH);
            int year = cldr.get(Calendar.YEAR);
            // date picker dialog
            DatePickerDialog picker = new DatePickerDialog(getActivity(),
                    (datePicker, pickedYear, monthOfYear, dayOfMonth) -> txt_r_date.setText(AppUiUtils.formatDate(pickedYear, monthOfYear, dayOfMonth)), year, month, day);
            picker.getDatePicker().setMaxDate(new Date().getTime());
            picker.getDatePicker().setMinDate(AppUiUtils.addDaysToDate(visitDateText, 0).getTime());
            picker.show();
        });

        // The discharge picker's minimum is the admission field parsed with "dd MMM yyyy"; it has
        // no maximum.
        layout_e2_d_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar cldr = Calendar.getInstance();
                int day = cldr.get(Calendar.DAY_OF_MONTH);
                int month = cldr.get(Calendar.MONTH);
                int year = cldr.get(Calendar.YEAR);
                // date picker dialog
                DatePickerDialog picker = new DatePickerDialog(getActivity(),
                        (datePicker, pickedYear, monthOfYear, dayOfMonth) -> txt_e2_d_date.setText(AppUiUtils.formatDate(pickedYear, monthOfYear, dayOfMonth)), year, month, day);
                picker.getDatePicker().setMinDate(AppUiUtils.parseDate(txt_e2_ad_date.getText().toString(), "dd MMM yyyy").getTime());
                picker.show();
            }
        });

        // The admission picker has no limits, and every pick clears the discharge date, so
        // discharge has to be chosen again against the new minimum.
        layout_e2_ad_date.setOnClickListener(view -> {
            Calendar cldr = Calendar.getInstance();
            int day = cldr.get(Calendar.DAY_OF_MONTH);
            int month = cldr.get(Calendar.MONTH);
            int year = cldr.get(Calendar.YEAR);
            // date picker dialog
            DatePickerDialog picker = new DatePickerDialog(getActivity(),
                    (datePicker, pickedYear, monthOfYear, dayOfMonth) -> {
                        txt_e2_ad_date.setText(AppUiUtils.formatDate(pickedYear, monthOfYear, dayOfMonth));
                        txt_e2_d_date.setText("");
                    }, year, month, day);
            picker.show();
        });

    }

    /**
     * Copies the form back into the shared claimData so it survives leaving this screen. The
     * dates are copied even when empty, which overwrites earlier values with "".
     */
    public void saveFormToVisit() {
        EClaimOneFragment.claimData.setInvoiceNo(txt_e2_r_no.getText().toString());
        EClaimOneFragment.claimData.setInvoiceDateStr(txt_r_date.getText().toString());
        EClaimOneFragment.claimData.setVisitEndDateStr(txt_e2_d_date.getText().toString());
        EClaimOneFragment.claimData.setVisitStartDateStr(txt_e2_ad_date.getText().toString());

        // The amount is stored only when it is present and positive. Text that is not a number,
        // such as a lone ".", counts as zero.
        if (!txt_e2_c_amount.getText().toString().equals("")) {
            if (parseAmount(txt_e2_c_amount.getText().toString()) > 0) {
                EClaimOneFragment.claimData.setGrandTotal(parseAmount(txt_e2_c_amount.getText().toString()));
            }
        }

        // In every branch the stored name equals the field's current text; selectedProviderName
        // never changes what is saved here.
        if (selectedProviderName != null) {
            if (txt_e2_c_name.getText().toString().equals(selectedProviderName)) {
                EClaimOneFragment.claimData.setProviderName(selectedProviderName);
            } else {
                EClaimOneFragment.claimData.setProviderName(txt_e2_c_name.getText().toString());
            }
        } else {
            EClaimOneFragment.claimData.setProviderName(txt_e2_c_name.getText().toString());
        }
    }

    /**
     * Turns the amount text into a number, with any unparseable text counting as zero. For
     * example, "12.5" gives 12.5, "1e3" gives 1000.0, and "" or "." give 0. "NaN" parses to NaN,
     * which fails every > 0 check.
     */
    private double parseAmount(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Builds a full-screen, untitled dialog with a transparent background that summarises the
     * claim from selectedScheme and claimData. It cannot be cancelled, so only the view-less link
     * closes it.
     */
    private void showViewMoreDialog() {
        viewMoreDialog = new Dialog(getActivity());
        viewMoreDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        viewMoreDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        viewMoreDialog.setContentView(R.layout.dialog_eclaim_viewmore);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(viewMoreDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        viewMoreDialog.getWindow().setAttributes(layoutParams);
        viewMoreDialog.setCancelable(false);

        WindowManager.LayoutParams wmlp = viewMoreDialog.getWindow().getAttributes();

        wmlp.gravity = Gravity.TOP | Gravity.LEFT;
        wmlp.x = 150;   //x position
        wmlp.y = 150;   //y position

        TextView txt_view_less = viewMoreDialog.findViewById(R.id.txt_view_less);
        TextView txt_visit_date = viewMoreDialog.findViewById(R.id.txt_visit_date);
        TextView txt_claim_type = viewMoreDialog.findViewById(R.id.txt_claim_type);
        TextView txt_claim_title = viewMoreDialog.findViewById(R.id.txt_e2_title);
        TextView txt_clinic_provider = viewMoreDialog.findViewById(R.id.txt_clinic_provider);
        TextView txt_invoice_no = viewMoreDialog.findViewById(R.id.txt_invoice_no);
        TextView txt_invoice_date = viewMoreDialog.findViewById(R.id.txt_invoice_date);
        TextView txt_claim_amount = viewMoreDialog.findViewById(R.id.txt_claim_amount);
        TextView txt_admission_date = viewMoreDialog.findViewById(R.id.txt_admission_date);
        LinearLayout ln_dg_view = viewMoreDialog.findViewById(R.id.ln_dg_view);
        RelativeLayout rl_discharged_date = viewMoreDialog.findViewById(R.id.rl_discharged_date);
        RelativeLayout rl_admission_date = viewMoreDialog.findViewById(R.id.rl_admission_date);
        TextView tv_admission_date = viewMoreDialog.findViewById(R.id.tv_visit_date_title);
        TextView tv_claim_tyoe_title = viewMoreDialog.findViewById(R.id.tv_claim_type_title);
        TextView tv_clinic_provider_title = viewMoreDialog.findViewById(R.id.tv_clinic_provider_title);
        TextView tv_invoice_no_title = viewMoreDialog.findViewById(R.id.tv_invoice_no_title);
        TextView tv_invoice_date_title = viewMoreDialog.findViewById(R.id.tv_invoice_date_title);
        TextView tv_claim_amount_title = viewMoreDialog.findViewById(R.id.tv_claim_amount_title);


        // Titles come from several sections of the language file: the visit details, e-claim and
        // visits page entries.
        tv_admission_date.setText(languageData.getVisitDetails().getVDate());
        tv_claim_tyoe_title.setText(languageData.getEclaim().getClaimType());
        tv_clinic_provider_title.setText(languageData.getVisitsPage().getClinicProvider());
        tv_invoice_no_title.setText(languageData.getVisitDetails().getInvoiceNo());
        tv_invoice_date_title.setText(languageData.getVisitDetails().getInvoiceDate());
        tv_claim_amount_title.setText(languageData.getVisitDetails().getClaimAmt());
        txt_view_less.setText(languageData.getEclaim().getViewLess());

        // Filled only from selectedScheme, which is null in edit mode until fetchSchemes finds a match.
        if (selectedScheme != null) {
            txt_claim_title.setText(selectedScheme.getMemberName());
            txt_visit_date.setText(selectedScheme.getVisitDate());
            txt_claim_type.setText(selectedScheme.getSchemeName());
        }

        txt_clinic_provider.setText(EClaimOneFragment.claimData.getProviderName());
        txt_invoice_no.setText(EClaimOneFragment.claimData.getInvoiceNo());
        txt_invoice_date.setText(EClaimOneFragment.claimData.getInvoiceDateStr());
        // The amount is the currency code, a space, and the total with two decimals; for example
        // "SGD" with 12.5 shows "SGD 12.50".
        txt_claim_amount.setText(EClaimOneFragment.claimData.getCurrencyCode() + " " + String.format(Locale.US, "%.2f", EClaimOneFragment.claimData.getGrandTotal()));

        // The date rows appear only for an "Inpatient" scheme; with no scheme they stay hidden.
        if (selectedScheme != null && selectedScheme.getClaimType().equals("Inpatient")) {
            rl_discharged_date.setVisibility(View.VISIBLE);
            rl_admission_date.setVisibility(View.VISIBLE);
        } else {
            rl_discharged_date.setVisibility(View.GONE);
            rl_admission_date.setVisibility(View.GONE);
        }
        // This section is always hidden in this dialog.
        ln_dg_view.setVisibility(View.GONE);

        txt_view_less.setOnClickListener(view -> viewMoreDialog.dismiss());

        viewMoreDialog.show();
    }

    /**
     * Sets the member and parent fields directly on the new instance; the caller passes the scheme
     * separately through the "scheme" argument.
     */
    public static EClaimTwoFragment newInstance(MemberList curMember, Fragment fragment) {
        EClaimTwoFragment eClaimTwoFragment = new EClaimTwoFragment();
        eClaimTwoFragment.selectedMember = curMember;
        eClaimTwoFragment.parentFragment = fragment;
        return eClaimTwoFragment;
    }

    /**
     * Checks every field rather than stopping at the first error, and marks each failing field.
     * Focus ends on the last failing field, since each failure calls requestFocusWithKeyboard.
     * Valid fields are written into claimData as a side effect.
     */
    public boolean validateForm() {
        // Every check below runs even after an earlier failure, so all failing fields are marked
        // in one pass.
        boolean isValid = true;

        Timber.e("========ProviderValid========");
        Timber.e(String.valueOf(this.providerSelected));

        // An empty provider type marks its label, and the type picker remains the only way to fill
        // it.
        if (txt_e2_c_type.getText().toString().isEmpty()) {
            isValid = false;
            AppUiUtils.animateHintVisibility(appContext, !txt_e2_c_type.getText().toString().isEmpty(), text_input_layout_e2_c_type, txt_e2_c_type, languageData.getEclaim().getProviderType().toUpperCase(), languageData.getAlerts().getProviderType().toUpperCase(), true);
            requestFocusWithKeyboard(txt_e2_c_type);
            text_input_layout_e2_c_type.setTypeface(errorTypeface);
            txt_e2_c_type.setTypeface(normalTypeface);
        }

        // An empty name fails at once. A non-empty name passes when it equals the last picked
        // name, when the type is "999", or when providerSelected is still true. Any other name is
        // cleared and an English alert asks for a name from the list.
        if (txt_e2_c_name.getText().toString().isEmpty()) {
            isValid = false;
            AppUiUtils.animateHintVisibility(appContext, !txt_e2_c_name.getText().toString().isEmpty(), txt_input_c_name, txt_e2_c_name, languageData.getEclaim().getProviderName().toUpperCase(), languageData.getAlerts().getProviderName().toUpperCase(), true);
            requestFocusWithKeyboard(txt_e2_c_name);
            txt_input_c_name.setTypeface(errorTypeface);
            txt_e2_c_name.setTypeface(normalTypeface);
        } else {
            if (selectedProviderName != null) {
                if (txt_e2_c_name.getText().toString().equals(selectedProviderName)) {
                    EClaimOneFragment.claimData.setProviderName(selectedProviderName);
                } else {
                    if (selectedProviderType.equals("999") || this.providerSelected) {
                        EClaimOneFragment.claimData.setProviderName(txt_e2_c_name.getText().toString());
                    } else {
                        isValid = false;
                        txt_e2_c_name.setText("");
                        requestFocusWithKeyboard(txt_e2_c_name);
                        AppUiUtils.showAlertDialog(getContext(), "", "Please select Provider Name from the list.", languageData.getCustomTranslation().getOk(), null);
                    }
                }
            } else {
                if (selectedProviderType.equals("999") || this.providerSelected) {
                    EClaimOneFragment.claimData.setProviderName(txt_e2_c_name.getText().toString());
                } else {
                    isValid = false;
                    txt_e2_c_name.setText("");
                    requestFocusWithKeyboard(txt_e2_c_name);
                    AppUiUtils.showAlertDialog(getContext(), "", "Please select Provider Name from the list.", languageData.getCustomTranslation().getOk(), null);
                }
            }
            // The name's label and input get their typefaces whether or not the name passed.
            txt_input_c_name.setTypeface(errorTypeface);
            txt_e2_c_name.setTypeface(normalTypeface);
        }
        // A non-empty invoice number restores the normal label and is stored in claimData.
        if (txt_e2_r_no.getText().toString().isEmpty()) {
            isValid = false;
            AppUiUtils.animateHintVisibility(appContext, !txt_e2_r_no.getText().toString().isEmpty(), text_input_layout_r_no, txt_e2_r_no, languageData.getEclaim().getInvoiceNo().toUpperCase(), languageData.getAlerts().getInvoiceNo().toUpperCase(), true);
            requestFocusWithKeyboard(txt_e2_r_no);
            txt_e2_r_no.setTypeface(normalTypeface);
            text_input_layout_r_no.setTypeface(errorTypeface);
        } else {
            text_input_layout_r_no.setHint(languageData.getEclaim().getInvoiceNo().toUpperCase());
            EClaimOneFragment.claimData.setInvoiceNo(txt_e2_r_no.getText().toString());
            txt_e2_r_no.setTypeface(normalTypeface);
            text_input_layout_r_no.setTypeface(errorTypeface);
        }
        // The invoice date can only come from the picker, so an empty value means no date has been
        // chosen yet.
        if (txt_r_date.getText().toString().isEmpty()) {
            isValid = false;
            AppUiUtils.animateHintVisibility(appContext, !txt_r_date.getText().toString().isEmpty(), text_input_layout_r_date, txt_r_date, languageData.getEclaim().getInvoiceDate().toUpperCase(), languageData.getAlerts().getInvoiceDate().toUpperCase(), true);
            requestFocusWithKeyboard(txt_r_date);
            text_input_layout_r_date.setTypeface(errorTypeface);
            txt_r_date.setTypeface(normalTypeface);
        } else {
            text_input_layout_r_date.setHint(languageData.getEclaim().getInvoiceDate().toUpperCase());
            EClaimOneFragment.claimData.setInvoiceDateStr(txt_r_date.getText().toString());
            text_input_layout_r_date.setTypeface(errorTypeface);
            txt_r_date.setTypeface(normalTypeface);
        }
        // An empty amount fails with the required-amount label. For example, "15" stores 15.0 as
        // the grand total, while "0.00" fails and keeps the field's text.
        if (txt_e2_c_amount.getText().toString().isEmpty()) {
            isValid = false;
            AppUiUtils.animateHintVisibility(appContext, !txt_e2_c_amount.getText().toString().isEmpty(), text_input_layout_c_amount, txt_e2_c_amount, languageData.getEclaim().getClaimAmt().toUpperCase(), languageData.getCustomTranslation().getRequiredClaimAmount().toUpperCase(), true);
            requestFocusWithKeyboard(txt_e2_c_amount);
            text_input_layout_c_amount.setTypeface(errorTypeface);
            txt_e2_c_amount.setTypeface(normalTypeface);
        } else {
            // Zero or negative amounts fail and show the required-amount hint. Non-numeric text
            // counts as zero and fails too, as in saveFormToVisit.
            if (parseAmount(txt_e2_c_amount.getText().toString()) > 0) {
                EClaimOneFragment.claimData.setGrandTotal(parseAmount(txt_e2_c_amount.getText().toString()));
                text_input_layout_c_amount.setHint(languageData.getEclaim().getClaimAmt().toUpperCase());
                String amount = txt_e2_c_amount.getText().toString();
                text_input_layout_c_amount.setTypeface(errorTypeface);
                txt_e2_c_amount.setTypeface(normalTypeface);
            } else {
                isValid = false;
                text_input_layout_c_amount.setHint(languageData.getCustomTranslation().getRequiredClaimAmount());
                requestFocusWithKeyboard(txt_e2_c_amount);
            }
        }

        // Check for InPatient and set start date and end date
        if (selectedScheme != null && selectedScheme.getClaimType().equals("Inpatient")) {
            // Start Date and End Date Fields Validation and set the current visit's start and end date
            if (txt_e2_d_date.getText().toString().isEmpty()) {
                isValid = false;
                AppUiUtils.animateHintVisibility(appContext, !txt_e2_d_date.getText().toString().isEmpty(), text_input_layout_d_date, txt_e2_d_date, languageData.getEclaim().getDischargedDate().toUpperCase(), languageData.getAlerts().getDischargedDate().toUpperCase(), true);
                requestFocusWithKeyboard(txt_e2_d_date);
                text_input_layout_d_date.setTypeface(errorTypeface);
                txt_e2_d_date.setTypeface(normalTypeface);
            } else {
                text_input_layout_d_date.setHint(languageData.getEclaim().getDischargedDate().toUpperCase());
                EClaimOneFragment.claimData.setVisitEndDateStr(txt_e2_d_date.getText().toString());
                text_input_layout_d_date.setTypeface(errorTypeface);
                txt_e2_d_date.setTypeface(normalTypeface);
            }
            if (txt_e2_ad_date.getText().toString().isEmpty()) {
                isValid = false;
                AppUiUtils.animateHintVisibility(appContext, !txt_e2_ad_date.getText().toString().isEmpty(), text_input_layout_ad_date, txt_e2_ad_date, languageData.getEclaim().getAdmissionDate().toUpperCase(), languageData.getAlerts().getAdmissionDate().toUpperCase(), true);
                requestFocusWithKeyboard(txt_e2_ad_date);
                text_input_layout_ad_date.setTypeface(errorTypeface);
                txt_e2_ad_date.setTypeface(normalTypeface);
            } else {
                text_input_layout_ad_date.setHint(languageData.getEclaim().getAdmissionDate().toUpperCase());
                EClaimOneFragment.claimData.setVisitStartDateStr(txt_e2_ad_date.getText().toString());
                text_input_layout_ad_date.setTypeface(errorTypeface);
                txt_e2_ad_date.setTypeface(normalTypeface);
            }


        }


        // True only when every check above passed; the stores into claimData have already happened
        // either way.
        return isValid;

    }

    /**
     * Builds a new adapter over the current providerTypes on each call. The builder gets no item
     * listener because each row's TextView handles its own click and cancels typeDialog.
     */
    private void showTypePicker() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        ProviderTypeAdapter adapter = new ProviderTypeAdapter();
        builder.setAdapter(adapter, null);
        typeDialog = builder.show();
    }

    /**
     * Lists provider types by description, reading providerTypes live so a newer fetch shows up
     * the next time the picker opens.
     */
    private class ProviderTypeAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return providerTypes.size();
        }

        @Override
        public Object getItem(int position) {
            return providerTypes.get(position);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View rowview, ViewGroup parent) {
            // Reuses the recycled row when one is given and inflates the row layout only when none
            // is.
            if (rowview == null)
                rowview = getActivity().getLayoutInflater().inflate(R.layout.row_member_name, null);

            TextView txt = (TextView) rowview.findViewById(R.id.txt_filter);
            View divider = rowview.findViewById(R.id.divider);
            // The row divider is shown only when there is more than one type.
            if (providerTypes.size() > 1)
                divider.setVisibility(View.VISIBLE);
            else
                divider.setVisibility(View.GONE);

            txt.setText(providerTypes.get(position).getDescr());
            // Picking a type clears any previous name and unlocks the name field. It stores the
            // type's value and description in claimData and resets providerSelected, so a name
            // carried over is no longer counted as picked. It then fetches that type's names when
            // a network is available.
            txt.setOnClickListener(view -> {
                txt_e2_c_name.setText("");
                txt_e2_c_name.setFocusable(true);
                txt_e2_c_name.setFocusableInTouchMode(true);

                txt_e2_c_type.setText(providerTypes.get(position).getDescr());
                selectedProviderType = providerTypes.get(position).getValueInt();
                EClaimOneFragment.claimData.setProviderType(providerTypes.get(position).getValueInt());
                EClaimOneFragment.claimData.setProviderTypeDescr(providerTypes.get(position).getDescr());
                providerSelected = false;
                Timber.d("selectedType %s", selectedProviderType);
                AppUiUtils.animateHintVisibility(appContext, !txt_e2_c_type.getText().toString().isEmpty(), text_input_layout_e2_c_type, txt_e2_c_type, languageData.getEclaim().getProviderType().toUpperCase(), languageData.getAlerts().getProviderType().toUpperCase(), false);
                if (!AppUiUtils.isNetworkAvailable(getContext())) {
                    Toast.makeText(getActivity(), languageData.getAlerts().getNointernet(), Toast.LENGTH_SHORT).show();
                } else {
                    fetchProviderNames(selectedProviderType);
                }
                typeDialog.cancel();
            });

            return rowview;
        }
    }

    /**
     * Requests the family member list for the given hash, finds the member whose national id
     * matches the claim's patient, and starts the scheme request for that member.
     */
    private void fetchMembers(String hash) {
        if (progressDialog == null) {
            progressDialog = AppUiUtils.showProgressDialog(getActivity());
            progressDialog.show();
        } else {
            progressDialog.show();
        }

        // With idn "P1" and hash "h" the query reads {{app=aoncare}{idn=P1}{hashValue=h}}.
        String pQuery = "{{app=aoncare}{idn=" + SharedPrefs.getString(getActivity(), "prov") + "}{hashValue=" + hash + "}}";

        ApiService apiService = ApiClientFactory.getFhnRetrofit().create(ApiService.class);
        Call<MemberReturnObj> memberNumberCall = apiService.retrieveMemberFamilyList(pQuery);
        memberNumberCall.enqueue(new Callback<MemberReturnObj>() {
            @Override
            public void onFailure(Call<MemberReturnObj> apiCall, Throwable throwable) {
                progressDialog.hide();
                String msg = throwable.getMessage();
                throwable.printStackTrace();
            }

            @Override
            public void onResponse(Call<MemberReturnObj> apiCall, Response<MemberReturnObj> apiResponse) {
                // The dialog is hidden only on an HTTP success; the body's own status then decides
                // between the member list and the error alerts.
                if (apiResponse.isSuccessful()) {
                    progressDialog.hide();
                    memberList = apiResponse.body().getMemberList();
                    String status = apiResponse.body().getStatus();
                    List<String> action = apiResponse.body().getActionErrors();

                    if (status.equals("ok")) {
                        if (memberList != null && memberList.size() > 0) {
                            // Each member whose national id matches starts its own fetchSchemes
                            // call, so two matching entries would start two requests.
                            for (int i = 0; i < memberList.size(); i++) {
                                // Only the claim's patient: its id goes onto the visit and its
                                // schemes are fetched.
                                if (!memberList.get(i).getNatl().equals(EClaimOneFragment.claimData.getPatientNatlIdn())) continue;
                                EClaimOneFragment.claimData.setMemberId(memberList.get(i).getMemberId());
                                if (!AppUiUtils.isNetworkAvailable(getContext())) {
                                    Toast.makeText(getActivity(), languageData.getAlerts().getNointernet(), Toast.LENGTH_SHORT).show();
                                } else {
                                    // Cleared before the request so a scheme from an earlier run
                                    // cannot stand in for the new match.
                                    selectedScheme = null;
                                    fetchSchemes(members.get(position).getHashValue(), memberList.get(i).getMemberId(), visitDate);
                                }
                            }
                        }
                    } else if (status.equals("error")) {
                        for (int i = 0; i < action.size(); i++) {
                            String errorMessage = action.get(i);
                            AppUiUtils.showAlertDialog(getActivity(), "", ErrorMessageMapper.getErrorMessage(errorMessage, languageData),
                                    languageData.getCustomTranslation().getOk(), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            SharedPrefs.saveString(
                                                    getContext().getApplicationContext(),
                                                    "is_user_logged_in",
                                                    "false");

                                            Intent loginActivityIntent = new Intent(getActivity().getApplicationContext(), LoginActivity.class);
                                            loginActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(loginActivityIntent);
                                        }
                                    });
                        }
                    }
                }
            }
        });
    }

    /**
     * Focuses the view and, only when focus was granted, asks the window to keep the keyboard
     * visible.
     */
    private void requestFocusWithKeyboard(View view) {
        boolean focused = view.requestFocus();

        if (focused)
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * Requests the member's schemes for the visit date and picks the first scheme whose name
     * equals the claim's scheme name, then fills the form and moves on to provider types.
     */
    private void fetchSchemes(String hash, int memberId, String date) {
        Timber.e("===============EClaimOneFragment.mVisit.getSchemeName()==============");
        Timber.e(EClaimOneFragment.claimData.getSchemeName());
        if (progressDialog == null) {
            progressDialog = AppUiUtils.showProgressDialog(getActivity());
            progressDialog.show();
        } else {
            progressDialog.show();
        }

        // With idn "P1", hash "h", member 7 and visit date d, the query reads
        // {{app=aoncare}{idn=P1}{hashValue=h}{memberId=7}{visitDate=d}}.
        String pQuery = "{{app=aoncare}{idn=" + SharedPrefs.getString(getActivity(), "prov") + "}{hashValue=" + hash + "}{memberId=" + memberId + "}{visitDate=" + date + "}}";

        ApiService apiService = ApiClientFactory.getFhnRetrofit().create(ApiService.class);
        Call<SchemeListReturnObj> schemeCall = apiService.populateSchemes(pQuery);
        schemeCall.enqueue(new Callback<SchemeListReturnObj>() {
            @Override
            public void onFailure(Call<SchemeListReturnObj> apiCall, Throwable throwable) {
                progressDialog.hide();
                String msg = throwable.getMessage();
                throwable.printStackTrace();
            }

            @Override
            public void onResponse(Call<SchemeListReturnObj> apiCall, Response<SchemeListReturnObj> apiResponse) {
                if (apiResponse.isSuccessful()) {
                    progressDialog.hide();
                    schemeList = apiResponse.body().getSchemeList();
                    List<String> action = apiResponse.body().getActionErrors();
                    String status = apiResponse.body().getStatus();

                    if (status.equals("ok")) {
                        if (schemeList != null && !schemeList.isEmpty()) {
                            for (int i = 0; i < schemeList.size(); i++) {
                                SchemeListItem curScheme = schemeList.get(i);
                                if (EClaimOneFragment.claimData != null) {
                                    if (EClaimOneFragment.claimData.getSchemeName() != null) {
                                        if (EClaimOneFragment.claimData.getSchemeName().equals(curScheme.getSchemeName())) {
                                            selectedScheme = curScheme;
                                            // The first name match wins; later schemes with the
                                            // same name are ignored.
                                            break;
                                        }
                                    }
                                }

                            }
                            if (selectedScheme != null) {
                                // The scheme takes the member name at position in the fetched list
                                // and this screen's visitDate before the form is filled. When
                                // position is out of range for that list, the form is not filled
                                // at all.
                                if (!memberList.isEmpty() && position < memberList.size()) {
                                    selectedScheme.setMemberName(memberList.get(position).getMemberName());
                                    selectedScheme.setVisitDate(visitDate);
                                    fillSchemeFields();
                                    prefillFromVisit();
                                }
                            }
                            // Provider types are fetched whenever the reply holds any scheme,
                            // whether or not one matched the claim.
                            if (!AppUiUtils.isNetworkAvailable(appContext)) {
                                Toast.makeText(getActivity(), languageData.getAlerts().getNointernet(), Toast.LENGTH_SHORT).show();
                            } else {
                                fetchProviderTypes();
                            }
                        } else {
                            // An empty scheme list stops the chain here with a toast, so provider
                            // types are not fetched.
                            Toast.makeText(getActivity(), languageData.getAlerts().getNoScheme(), Toast.LENGTH_SHORT).show();
                        }
                    } else if (status.equals("error")) {
                        for (int i = 0; i < action.size(); i++) {
                            String errorMessage = action.get(i);
                            AppUiUtils.showAlertDialog(getActivity(), "", ErrorMessageMapper.getErrorMessage(errorMessage, languageData),
                                    languageData.getCustomTranslation().getOk(), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            SharedPrefs.saveString(
                                                    getContext().getApplicationContext(),
                                                    "is_user_logged_in",
                                                    "false");

                                            Intent loginActivityIntent = new Intent(getActivity().getApplicationContext(), LoginActivity.class);
                                            loginActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(loginActivityIntent);
                                        }
                                    });
                        }
                    }
                }
            }
        });
    }

    /**
     * Requests the provider types for the member at position and replaces providerTypes with the
     * reply's non-panel list.
     */
    private void fetchProviderTypes() {
        if (progressDialog == null) {
            progressDialog = AppUiUtils.showProgressDialog(getActivity());
        }
        progressDialog.show();
        // As in fetchProviderNames, both branches pick the member at index position.
        String selectedMemberHash = position != 0 ? members.get(position).getHashValue() : members.get(0).getHashValue();
        String p_id = SharedPrefs.getString(getActivity(), "prov");
        String pQuery = "{{app=aoncare}{idn=" + p_id + "}{hashValue=" + selectedMemberHash + "}}";

        ApiService apiService = ApiClientFactory.getFhnRetrofit().create(ApiService.class);
        Call<ProviderTypeReturnObj> providerTypeCall = apiService.populateProviderTypes(pQuery);
        providerTypeCall.enqueue(new Callback<ProviderTypeReturnObj>() {
            @Override
            public void onFailure(Call<ProviderTypeReturnObj> apiCall, Throwable t) {
                progressDialog.hide();
                String errorMessage = t.getMessage();
                t.printStackTrace();
            }

            @Override
            public void onResponse(Call<ProviderTypeReturnObj> apiCall, Response<ProviderTypeReturnObj> apiResponse) {
                progressDialog.hide();
                if (apiResponse.isSuccessful()) {
                    ProviderTypeReturnObj result = apiResponse.body();
                    String status = result.getStatus();
                    List<String> action = result.getActionErrors();

                    if (status.equals("ok")) {
                        if (providerTypes != null && providerTypes.size() > 0) {
                            providerTypes.clear();
                        }
                        providerTypes = apiResponse.body().getProviderTypeNonPanelList();
                        // A type already restored by prefillFromVisit triggers the name request
                        // for claimData's stored type, so the dropdown is ready without opening
                        // the picker.
                        if (!selectedProviderType.equals("")) {
                            fetchProviderNames(EClaimOneFragment.claimData.getProviderType());
                        }
                    } else if (status.equals("error")) {
                        for (int i = 0; i < action.size(); i++) {
                            String errorMessage = action.get(i);
                            AppUiUtils.showAlertDialog(getActivity(), "", ErrorMessageMapper.getErrorMessage(errorMessage, languageData),
                                    languageData.getCustomTranslation().getOk(), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            SharedPrefs.saveString(
                                                    getContext().getApplicationContext(),
                                                    "is_user_logged_in",
                                                    "false");

                                            Intent loginActivityIntent = new Intent(getActivity().getApplicationContext(), LoginActivity.class);
                                            loginActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(loginActivityIntent);
                                        }
                                    });
                        }
                    }
                }
            }
        });
    }

}
