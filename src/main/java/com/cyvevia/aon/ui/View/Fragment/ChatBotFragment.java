/*
 * Runs a chat-bot screen: typed text, keyword chips and menu picks go as text queries to a
 * Dialogflow session, and each reply becomes a bubble in a vertical chat layout.
 * addMessageWithFeedback picks a rendering branch by intent display name or, when that is empty,
 * by a local keyword that menu picks and Yes/No links store in pendingAction and render 2 seconds
 * later. onCreateView loads members, the benefit-filtered menu, translations and holidays;
 * onResume then builds a new session and sends the one-time welcome. Reply links open other
 * screens, gate claim history behind an OTP dialog, dial numbers or download PDFs.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Data.AutoSuggestionSelectionTextAdapter;
import com.cyvevia.aon.ui.Data.ExpandableDefaultChatListAdapter;
import com.cyvevia.aon.ui.Model.DefaultChatBot;
import com.cyvevia.aon.ui.Model.DefaultChatSelection;
import com.cyvevia.aon.ui.Model.DefaultChatSubSelection;
import com.cyvevia.aon.ui.Model.ExpandedMenuModel;
import com.cyvevia.aon.ui.Model.InfoBot;
import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.Model.MemberList;
import com.cyvevia.aon.ui.Model.MobileUser;
import com.cyvevia.aon.ui.Model.OTPReturnObj;
import com.cyvevia.aon.ui.Model.SGHolidayResponse;
import com.cyvevia.aon.ui.Utils.CodeInputEditText;
import com.cyvevia.aon.ui.Utils.ChatBotTask;
import com.cyvevia.aon.ui.Utils.ErrorMessageMapper;
import com.cyvevia.aon.ui.Utils.FileDownloader;
import com.cyvevia.aon.ui.Utils.RealmManager;
import com.cyvevia.aon.ui.Utils.SharedPrefs;
import com.cyvevia.aon.ui.Utils.StreamReader;
import com.cyvevia.aon.ui.Utils.AppUiUtils;
import com.cyvevia.aon.ui.View.BenefitsMenuDialog;
import com.cyvevia.aon.ui.View.LoginActivity;
import com.cyvevia.aon.ui.View.MainActivity;
import com.cyvevia.aon.ui.api.ApiClientFactory;
import com.cyvevia.aon.ui.api.ApiService;

import timber.log.Timber;

import com.google.api.gax.core.FixedCredentialsProvider;
import com.google.auth.oauth2.GoogleCredentials;
import com.google.auth.oauth2.ServiceAccountCredentials;
import com.google.cloud.dialogflow.v2.SessionsClient;
import app.settings.StreamInput;
import com.google.cloud.dialogflow.v2.DetectIntentResponse;
import com.google.cloud.dialogflow.v2.SessionName;
import com.google.cloud.dialogflow.v2.SessionsSettings;
import app.settings.Text;
import com.google.gson.Gson;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

// Chat view types: 10001 is a user message, any other type renders a bot message.
public class ChatBotFragment extends Fragment {
    /**
     * ButterKnife fills these six view fields during the bind call in onCreateView; they are null
     * before it, so any setup that touches them must run after that call.
     */
    @BindView(com.cyvevia.aon.ui.R.id.scrollview)
    NestedScrollView scrollview;
    /**
     * Every message bubble is appended to this layout in the order it is rendered, so its child
     * order is the visible chat history.
     */
    @BindView(com.cyvevia.aon.ui.R.id.chatLayout)
    LinearLayout chatLayout;
    @BindView(com.cyvevia.aon.ui.R.id.queryEditText)
    EditText queryEditText;
    @BindView(com.cyvevia.aon.ui.R.id.sendBtn)
    ImageView sendBtn;
    @BindView(com.cyvevia.aon.ui.R.id.sendBtnAuto)
    ImageView sendBtnAuto;
    /**
     * Holds the keyword chips built by setupAutoSuggest; the query watcher shows this row while
     * the box has text and hides it once the box is emptied.
     */
    @BindView(com.cyvevia.aon.ui.R.id.fl_autosuggest)
    RecyclerView fl_autosuggest;

    /**
     * Built together by initBotSession and handed to each new ChatBotTask, so a task keeps the
     * pair it was created with even if these fields change later. onDestroyView and the
     * session-expired alert set both back to null, so a send made between that and the next
     * onResume passes null values.
     */
    private SessionsClient botClient = null;
    private SessionName botSession = null;

    private ProgressDialog progressDialog;

    /**
     * Identity values read from the selected member record in onCreateView and packed into the
     * InfoBot that sendWelcomeMessage logs.
     */
    private String hashValue;
    private String loginId;
    private String companyId;
    private String memberName;
    /**
     * Raw resource id chosen by loadLanguage from the language preference before the translation
     * JSON is read.
     */
    int languageRawRes;
    private String languageKey;
    private String languageJson;
    /**
     * Dedicated contact number taken from the fragment arguments; Contact replies append it as a
     * dial link and the emergency LOG popup substitutes it into its text. It keeps this empty
     * default when no arguments are given.
     */
    String contactNumber = "";

    /**
     * Index into memberList taken from the "position" preference; every benefit-access check and
     * the MFA check in this class reads the member at this index.
     */
    private int memberIndex;
    private double latitude;
    private double longitude;
    private List<MemberList> memberList = new ArrayList<MemberList>();

    /**
     * JSON form of the latest welcome InfoBot, kept only for the debug log line.
     */
    private String userDataLog="";
    private int accessBenefit;
    private int accessVisit;
    /**
     * Contact details of the stored mobile user; openOtpTypeDialog offers only the non-empty ones
     * and rewrites userMobile so it carries exactly one leading plus sign.
     */
    String userMobile="";
    String userEmail="";
    private String contactEmail = "";

    /**
     * Becomes true after the first welcome request, so later onResume calls that rebuild the
     * session do not greet again; the auto-send button still calls sendWelcomeMessage directly.
     */
    private boolean welcomeSent = false;
    /**
     * Full default menu parsed from the raw chatbot_default JSON; selectionList is derived from
     * it, and sectionIndex compares the sizes of the two lists.
     */
    private List<DefaultChatBot.Info> botInfos = new ArrayList<>();

    /**
     * The single help-prompt countdown in flight; startRetryCountdown cancels it before replacing
     * it, so only the newest bot bubble counts down.
     */
    CountDownTimer retryTimer = null;
    /**
     * Counts "No" answers to feedback prompts since the last "Yes": a count of 1 renders
     * negative1, 2 or more render negative2, and any "Yes" resets it to 0.
     */
    int negativeCount;

    private List<ExpandedMenuModel> expandedMenuItems = new ArrayList<ExpandedMenuModel>();
    /**
     * Menu sections shown in chat bubbles; buildSelectionList rebuilds it from botInfos, and it
     * lacks the policy section for members without benefit access.
     */
    List<DefaultChatSelection> selectionList = new ArrayList<DefaultChatSelection>();

    /**
     * Holds the adapter of the latest menu bubble only; each showSelectionList call replaces it,
     * and the group-click listener is attached to that newest adapter.
     */
    ExpandableDefaultChatListAdapter expandableAdapter;

    /**
     * A delayed Runnable reads this field when it fires, 2 seconds after being posted, and then
     * clears it; an assignment made inside that window changes what the earlier post renders.
     */
    String pendingAction = ""; // intent name of pending action to be handled
    List<String> suggestions = new ArrayList<>();
    AutoSuggestionSelectionTextAdapter suggestionAdapter;
    /**
     * Session timer settings: 10 * 60 * 1000 = 600000 ms, i.e. 10 minutes, with 1000 ms ticks;
     * only the timer's onFinish does any work.
     */
    CountDownTimer sessionTimer;
    int sessionTimeoutMs = 10 * 60 * 1000;
    int tickIntervalMs = 1000;
    /**
     * Set when the user's text came from typing or a keyword chip; replies for Clinic, Contact,
     * Particulars, Policy, RequestForLOG and ChatAgent then show a category header instead of the
     * plain answer and clear it. Menu picks and the Claim and LOG replies set it false.
     */
    boolean awaitingCategory = false;
    private LanguageRetunObj translations;
    /**
     * Set by menu picks so that writing the picked title into the query box neither filters nor
     * shows the keyword chips; each send method clears the box first and only then resets it to
     * false.
     */
    boolean suppressSuggestions = false;

    RelativeLayout layout_main;

    /**
     * Non-cancelable wait dialog created in onCreateView before loadHolidays runs; PdfDownloadTask
     * shows and hides it through showLoading and hideLoading.
     */
    private ProgressDialog loadingDialog;
    /**
     * OTP method dialog; verifyOtp dismisses it on success, so it must already have been created
     * by openOtpTypeDialog when a code is verified.
     */
    public Dialog otpTypeDialog;
    /**
     * useEmailOtp chooses e-mail over SMS when the request button is pressed; otpTypeChosen must
     * be true or the request is refused with a toast.
     */
    private boolean useEmailOtp, otpTypeChosen, otpHasInput;
    public Dialog otpDialog;
    /**
     * Latest text of the OTP code box, copied by the entry dialog's watcher after every change.
     */
    String otpCode;

    /**
     * Preference keys written just before the clinic tabs screen is opened from confirmNavigate.
     */
    String loginPrefKey = "login";
    String fragmentPrefKey = "fragment";

    /**
     * Parses the "HH:mm" business-hour strings; parsed times share one reference day, so
     * before/after comparisons in isWithinBusinessHours compare only the time of day. Lenient
     * parsing, the default, also accepts a one-digit hour such as "9:00".
     */
    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.US);
    /**
     * Business-hour bounds; isWithinBusinessHours excludes both ends, so 09:00 and 17:30
     * themselves count as outside hours.
     */
    private String workStartTime = "9:00";
    private String workEndTime = "17:30";
    /**
     * Set asynchronously by loadHolidays when today's date appears in the holiday list; until that
     * response arrives it stays false, so an early check treats today as a working day.
     */
    boolean isHoliday = false;
    /**
     * Fragments need a public no-argument constructor so the framework can re-create them; all
     * setup happens in onCreateView instead.
     */
    public ChatBotFragment() {

    }

    /**
     * Copies each default menu section into selectionList in the same order, dropping the "Policy
     * Enquiries" section unless the current member has glance or utilise access equal to 1; six
     * sections yield six entries with access and five without. Both lists are cleared first, so a
     * repeated call replaces rather than appends. memberList and memberIndex must already be
     * loaded.
     */
    private void buildSelectionList() {
        expandedMenuItems.clear();
        selectionList.clear();

        // Policy Enquiries is only offered to members with benefit access
        for (DefaultChatBot.Info selection : botInfos) {
            // The title test is exact and case-sensitive, so renaming that section in the JSON
            // stops the access filter from applying to it.
            if (selection.getTitle().equals("Policy Enquiries")) {
                if (memberList.get(memberIndex).getAccessBenefitGlance() == 1
                        || memberList.get(memberIndex).getAccessBenefitUtilise() == 1){

                    selectionList.add(new DefaultChatSelection(selection.getTitle(), selection.getChoices()));
                }
            }
            else{
                selectionList.add(new DefaultChatSelection(selection.getTitle(), selection.getChoices()));
            }
        }

    }

    /**
     * Maps a section index of the full default menu onto selectionList, which lacks
     * "Policy Enquiries" (index 1) for members without benefit access.
     */
    private int sectionIndex(int fullIndex) {
        // Subtracts the number of dropped sections: with six full sections and five kept,
        // sectionIndex(4) = 4 - (6 - 5) = 3, and with nothing dropped the index comes back
        // unchanged. It only gives a valid position for sections after the dropped one;
        // sectionIndex(0) would give -1.
        return fullIndex - (botInfos.size() - selectionList.size());
    }

    /**
     * Reconfigures the activity's shared toolbar through the static MainActivity.instance: the
     * back image becomes a close icon, the other toolbar actions are hidden and the logo image
     * gives way to the title text. MainActivity.instance must be set and its layout must contain
     * all these ids, or findViewById returns null and the calls below throw.
     */
    private void setupToolbar(){

        ImageView back = (ImageView) MainActivity.instance.findViewById(com.cyvevia.aon.ui.R.id.img_back);
        View quit = MainActivity.instance.findViewById(com.cyvevia.aon.ui.R.id.img_quite);
        View filter = MainActivity.instance.findViewById(com.cyvevia.aon.ui.R.id.img_filter);
        View edit = MainActivity.instance.findViewById(com.cyvevia.aon.ui.R.id.img_edit);
        View reset = MainActivity.instance.findViewById(com.cyvevia.aon.ui.R.id.txt_reset);
        Toolbar toolbar = (Toolbar) MainActivity.instance.findViewById(com.cyvevia.aon.ui.R.id.toolbar);

        MainActivity.instance.findViewById(com.cyvevia.aon.ui.R.id.img_logo).setVisibility(View.GONE);
        MainActivity.instance.findViewById(com.cyvevia.aon.ui.R.id.txt_logo_title).setVisibility(View.VISIBLE);

        back.setImageResource(com.cyvevia.aon.ui.R.drawable.picture_icon_close);
        back.setVisibility(View.VISIBLE);

        quit.setVisibility(View.GONE);
        filter.setVisibility(View.GONE);
        edit.setVisibility(View.GONE);
        reset.setVisibility(View.GONE);
        toolbar.setVisibility(View.VISIBLE);
        // Removing the navigation icon leaves the close image as the toolbar's only exit control,
        // and that control routes through the session-ending warning below.
        toolbar.setNavigationIcon(null);
        MainActivity.instance.setupPlainToolbar(toolbar);

        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setTitleText("Chat Bot");
        }
        // An empty reference matches none of the named cases in confirmNavigate, so confirming the
        // warning opens the contact-us screen.
        back.setOnClickListener(v -> confirmNavigate(""));
    }
    /**
     * Builds the keyword chip list: four general keywords, three benefit keywords only for members
     * with utilise or glance access, then the rest. Tapping a chip sets awaitingCategory, logs a
     * Chatbot_Category event and sends the keyword as both the displayed bubble and the query
     * text.
     */
    private void setupAutoSuggest() {
        suggestions.clear();
        suggestions.add("Claims");
        suggestions.add("LOG");
        suggestions.add("Letter of Guarantee");
        suggestions.add("Emergency");

        if (memberList.get(memberIndex).getAccessBenefitUtilise() == 1 || memberList.get(memberIndex).getAccessBenefitGlance() == 1){
            suggestions.add("Policy");
            suggestions.add("Benefit");
            suggestions.add("Balance");
        }

        suggestions.add("Particulars");
        suggestions.add("Information");
        suggestions.add("Bank Account");
        suggestions.add("Email Address");
        suggestions.add("Update");
        suggestions.add("Appointment");
        suggestions.add("Referral");
        suggestions.add("Clinic");
        suggestions.add("Panel");
        suggestions.add("Doctor");
        suggestions.add("Nearby");
        suggestions.add("Listing");
        suggestions.add("Panel");
        suggestions.add("Chat");
        suggestions.add("Agent");


        // Row direction with wrapping lets the chips flow onto as many lines as the screen width
        // requires.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getActivity());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        suggestionAdapter = new AutoSuggestionSelectionTextAdapter(suggestions, keyword -> {
            awaitingCategory = true;
            logAnalyticsEvent("Category", "Keyword:" + keyword,"Chatbot_Category");
            sendPromptText(sendBtn, keyword, keyword);
        });
        fl_autosuggest.setLayoutManager(layoutManager);
        fl_autosuggest.setAdapter(suggestionAdapter);
    }
    /**
     * Filters the chips by the typed text on every edit, showing the chip row for non-empty text
     * and hiding it when the box becomes empty.
     */
    private void setupQueryWatcher() {
        queryEditText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence cs, int s, int c, int a) {}
            @Override public void onTextChanged(CharSequence cs, int s, int b, int c) {}

            @Override
            public void afterTextChanged(Editable e) {
                // Early return while a menu pick writes its title into the box, so that
                // programmatic text neither filters chips nor sets awaitingCategory.
                if (suppressSuggestions) return;
                if (e.toString().isEmpty()) {
                    suggestionAdapter.getFilter().filter("");
                    fl_autosuggest.setVisibility(View.GONE);
                } else if (e.length() > 0) {
                    suggestionAdapter.getFilter().filter(e.toString());
                    fl_autosuggest.setVisibility(View.VISIBLE);
                    // Typing marks the next matching intent reply to show a category section
                    // instead of a direct answer.
                    awaitingCategory = true;
                }
            }
        });
    }

    /**
     * Builds the prompt shown after a second "No": "Yes" renders the user's answer and, 2 seconds
     * later, the ChatWithLiveAgent step, which checks business hours; "No" renders the answer and
     * then the positiveNo closing text. Each click also logs an analytics event.
     */
    private SpannableString buildNotHelpfulPrompt() {
        ClickableSpan yesSpan = new ClickableSpan() {
            @Override public void onClick(View v) {
                Bundle b = new Bundle(); b.putString("Answer", "Would you like me to connect you to a live chat agent instead?" + ":"+"Was this answer helpful?");
                FirebaseAnalytics.getInstance(getContext()).logEvent("Chatbot_Yes", b);
                addMessageWithFeedback("Yes", 10001, "");
                pendingAction = "ChatWithLiveAgent";
                Handler h = new Handler();
                h.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        addMessageWithFeedback(pendingAction, 10002, "");
                        pendingAction = "";
                    }
                }, 2000);
            }
            @Override public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds); ds.setColor(0xff0000FF); ds.setUnderlineText(true);
            }
        };

        ClickableSpan noSpan = new ClickableSpan() {
            @Override public void onClick(View v) {
                addMessageWithFeedback("No", 10001, "");
                pendingAction = "positiveNo";
                Handler h = new Handler();
                h.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        addMessageWithFeedback(pendingAction, 10002, "");
                        pendingAction = "";
                    }
                }, 2000);
                Bundle b = new Bundle(); b.putString("Answer", "Response Assesment Negative II" + ":"+"Was this answer helpful?");
                FirebaseAnalytics.getInstance(getContext()).logEvent("Chatbot_Yes", b);
            }
            @Override public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds); ds.setColor(0xff0000FF); ds.setUnderlineText(true);
            }
        };

        String raw = "Seems like my response wasn't helpful. Would you like me to connect you to a live chat agent instead?"
                + "\n" + "Yes" + "   |   " + "No";
        SpannableString s = new SpannableString(raw);
        // Spans are placed at the first "Yes" and "No" in the string; the question sentence
        // contains neither word with that capitalisation, so they land on the answer line. The
        // added 3 and 2 are the word lengths.
        s.setSpan(yesSpan, raw.indexOf("Yes"), raw.indexOf("Yes") + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(noSpan,  raw.indexOf("No"),  raw.indexOf("No")  + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    /**
     * Typeface.createFromAsset throws when an asset path is missing, so these three font files
     * must exist in the app assets for onCreateView to finish.
     */
    private void loadFonts(){
        Typeface font_regular= Typeface.createFromAsset(getActivity().getAssets(), "fonts/Effra-Light.ttf");
        Typeface font_bold= Typeface.createFromAsset(getActivity().getAssets(), "fonts/Effra-Bold.ttf");
        Typeface font_body = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Effra-Regular.ttf");
    }
    /**
     * Builds the chat screen in a fixed order: bind views, load member data, configure the
     * toolbar, parse and filter the default menu, load translations, wire input handlers, create
     * the wait dialog, start the holiday request and build the keyword chips. Session setup is
     * left to onResume, which runs after this method.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View v = inflater.inflate(com.cyvevia.aon.ui.R.layout.fragment_chatbot, parent, false);
        ButterKnife.bind(this,  v);
        // Static hook that lets the activity reach the fragment currently shown.
        MainActivity.currentFragment = this;
        getContext();
        loadFonts();

        // ADJUST_RESIZE shrinks the window when the soft keyboard opens, keeping the input row
        // visible above it.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        RealmManager realmMan = RealmManager.getInstance();

        memberList.addAll(realmMan.getMembers());

        // The "position" preference must be a valid index into the stored members, or these
        // lookups throw IndexOutOfBoundsException and the view is never created.
        hashValue = memberList.get(SharedPrefs.getInt(getActivity(), "position")).getHashValue();
        memberName =   memberList.get(SharedPrefs.getInt(getActivity(), "position")).getMemberName();
        loginId = SharedPrefs.getString(getActivity(), "prov");
        memberIndex =  SharedPrefs.getInt(getActivity(), "position");
        accessBenefit = memberList.get(memberIndex).getAccessBenefit();
        accessVisit = memberList.get(memberIndex).getAccessVisit();
        companyId = memberList.get(memberIndex).getCompanyId();
        // With several stored users the last one's mobile number and e-mail win; with none both
        // stay empty and the OTP dialog hides both delivery options.
        List<MobileUser> mobileUsers = realmMan.getUsers();
        for (MobileUser mobUser:mobileUsers) {
            mobUser.getAccessVerifyContact();
            userMobile = mobUser.getMobileNo();
            userEmail = mobUser.getEmailAddr();
        }
        Bundle arguments = getArguments();
        // Arguments are optional; without them the contact number and contact e-mail keep their
        // empty defaults.
        if (arguments != null) {
            contactNumber = arguments.getString("contactNumber");
            contactEmail = arguments.getString("emailAddr");
        }

        setupToolbar();

        // The menu JSON must parse into DefaultChatBot with an info list, because
        // buildSelectionList iterates that list right away.
        String jsonDefault = StreamReader.readStreamToString(getResources().openRawResource(com.cyvevia.aon.ui.R.raw.chatbot_default));
        DefaultChatBot defaultChatBot = new Gson().fromJson(jsonDefault, DefaultChatBot.class);
        botInfos = defaultChatBot.getInfo();

        buildSelectionList();
        loadLanguage();

        // Posted so the scroll runs after layout, when the content height is known.
        scrollview.post(() -> scrollview.fullScroll(View.FOCUS_DOWN));

        sendBtn.setOnClickListener(this::sendQuery);
        // The auto-send button reuses the welcome path, so each tap sends "hi" again and restarts
        // the session timer.
        sendBtnAuto.setOnClickListener(this::sendWelcomeMessage);
        setupQueryWatcher();
        // Enter or D-pad centre on key-down sends the query; returning true consumes the key so no
        // newline reaches the box, while key-up events fall through unhandled.
        queryEditText.setOnKeyListener((view, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN &&
                    (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER)) {
                sendQuery(sendBtn);
                return true;
            }
            return false;
        });
        loadingDialog = new ProgressDialog(getActivity());
        loadingDialog.setMessage("Please wait...");
        loadingDialog.setCancelable(false);

        // Started here so isHoliday is usually settled before a live-chat request checks business
        // hours.
        loadHolidays();
        // Creates suggestionAdapter, which the text watcher registered above dereferences; no text
        // change can occur between the two calls in this method.
        setupAutoSuggest();
        return v;
    }

    /**
     * Cancels the session timer so its onFinish cannot send after the view is gone, and drops the
     * client and session so the next onResume builds new ones.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog.cancel();
        }
        cancelSessionTimer();

        botSession = null;
        botClient = null;
    }

    /**
     * Only logs when the fragment is hidden; becoming visible again triggers no extra work.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            Timber.d("onHidden chat bot");
        } else {
            getActivity();
        }
    }

    /**
     * Both branches rebuild the client under a new random session id, so any context the agent
     * held for the old session is not carried over. The welcome goes out only on the first
     * successful build, since welcomeSent stays true afterwards.
     */
    @Override
    public void onResume() {
        super.onResume();
        Timber.d("onResume chat bot");
        if (botSession != null) {
            botSession = null; //Clear botSession
            initBotSession(); //reinit session
        } else{
            initBotSession();
        }
        // Reports this screen's class name to Firebase Analytics as the current screen.
        FirebaseAnalytics.getInstance(getActivity()).setCurrentScreen(getActivity(),  ChatBotFragment.class.getSimpleName(), null);
    }

    /**
     * Hides the keyboard when the screen stops; the cast assumes a MainActivity host, and any
     * exception from it is printed rather than rethrown.
     */
    @Override
    public void onStop(){
        super.onStop();
        try{
            if (getActivity() != null) ((MainActivity)getActivity()).hideKeyboard();
        }
        catch (Exception e){e.printStackTrace();}
    }

    /**
     * Sends the greeting: logs the member details as JSON, clears the box, queries the agent with
     * the fixed text "hi" in en-US, marks the welcome as sent and starts the 10-minute session
     * timer. The View argument only lets it serve as a click listener and is not read.
     */
    private void sendWelcomeMessage(View view) {
        String strLatitude = String.valueOf(latitude);
        String strLongitude = String.valueOf(longitude);

        // Latitude and longitude go into the InfoBot as the String.valueOf forms of the two double
        // fields.
        InfoBot infoBot = new InfoBot(loginId, hashValue, memberName, accessBenefit, accessVisit, companyId, strLatitude, strLongitude);

        Gson jsonMapper = new Gson();
        String jsonInfoBot = jsonMapper.toJson(infoBot);
        userDataLog = "User data is:" + jsonInfoBot;
        Timber.d(userDataLog);

        queryEditText.setText("");

        // The request is built in three steps, text plus language code wrapped in a StreamInput;
        // sendQuery, sendPromptText and the session timer repeat the same pattern.
        StreamInput.StreamInputBuilder builder = StreamInput.newBuilder();
        Text.Builder textBuilder = Text.newBuilder()
                .setText("hi")
                .setLanguageCode("en-US");

        builder.setText(textBuilder);
        StreamInput botRequest = builder.build();

        //hit API
        new ChatBotTask(this, botSession, botClient, botRequest).execute();

        welcomeSent = true;
        // Only this method starts the session timer, so user messages do not extend it; it ends 10
        // minutes after the latest welcome.
        startSessionTimer();
    }

    /**
     * Shows a non-cancelable warning that leaving ends the session; "Ok" routes by ref, compared
     * case-insensitively: "claim history" opens visits, behind OTP when needed, "clinic list"
     * opens the clinic tabs, "benefit summary" opens the benefits dialog, and any other value
     * opens contact us. "Cancel" only closes the warning.
     */
    private void confirmNavigate(String ref) {
        AlertDialog.Builder dlgAlert = new AlertDialog.Builder(getActivity());
        dlgAlert.setCancelable(false);
        dlgAlert.setTitle("Warning");
        dlgAlert.setMessage("Please take note that this session will end upon leaving this page");
        dlgAlert.setPositiveButton("Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        if (ref.equalsIgnoreCase("claim history")) {

                            // OTP is demanded only when the static verified flag on MainActivity
                            // is still false and the member's requiredMfa is non-zero; otherwise
                            // the visits screen opens directly.
                            if (!MainActivity.otpVerified && memberList.get(memberIndex).getRequiredMfa() != 0) {
                                openOtpTypeDialog(new VisitsFragment());
                            } else {
                                VisitsFragment visitsFragment = new VisitsFragment();
                                replaceFragment(visitsFragment);
                            }
                        }
                        else if (ref.equalsIgnoreCase("clinic list")){
                            SharedPrefs.saveString(getActivity().getApplicationContext(), fragmentPrefKey, "gp");
                            SharedPrefs.saveString(getActivity().getApplicationContext(), loginPrefKey, "h");
                            SharedPrefs.saveString(getActivity().getApplicationContext(), "type", "001");
                            TabsFragment tabsFragment = new TabsFragment();
                            replaceFragment(tabsFragment);
                        }
                        else if (ref.equalsIgnoreCase("benefit summary")) {
                            BenefitsMenuDialog benefitsDialog = BenefitsMenuDialog.newInstance(memberList.get(memberIndex));
                            // Request code 1 with this fragment as target lets the dialog report
                            // its result back here.
                            benefitsDialog.setTargetFragment(ChatBotFragment.this, 1);
                            benefitsDialog.show(getFragmentManager().beginTransaction(), "BenefitsMenuDialog");
                        }
                        else {
                            // Same replace-and-commit steps as replaceFragment, done inline.
                            ContactUsFragment contactUsFragment = new ContactUsFragment();
                            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                            fragmentTransaction.replace(R.id.frame, contactUsFragment);
                            fragmentTransaction.commit();
                        }
                    }
                });
        dlgAlert.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        dlgAlert.create();
        dlgAlert.show();
    }

    /**
     * Open only Monday to Friday, outside holidays, strictly between the start and end times: with
     * 9:00 to 17:30, 09:01 and 17:29 are open, while 09:00, 17:30 and any time on a Saturday are
     * closed.
     */
    private boolean isWithinBusinessHours() {
        // Locale.US keeps the day names in English, so the "Saturday" and "Sunday" comparisons
        // below work on devices set to other languages.
        SimpleDateFormat simpleDateformat = new SimpleDateFormat("EEEE", Locale.US); // the day of the week spelled out completely

        Date activeTime = new Date(System.currentTimeMillis());
        String now = new SimpleDateFormat("HH:mm").format(activeTime);

        String day = simpleDateformat.format(new Date());

        // isHoliday reflects the holiday request only if it has already returned; before that,
        // public holidays are treated as working days.
        if (day.equals("Saturday") || day.equals("Sunday") || isHoliday) return false;

        // All three times go through the same "HH:mm" formatter, so they fall on one reference day
        // and compare purely by time of day.
        Date current = parseTime(now);
        Date start   = parseTime(workStartTime);
        Date end     = parseTime(workEndTime);

        return start.before(current) && end.after(current);
    }

    /**
     * Inflates a bot bubble, or returns null when the fragment is detached; callers then fail on
     * the null and their catch blocks stop the render. Passing a null parent means the root's
     * layout_ attributes from the XML are not applied.
     */
    private LinearLayout inflateBotLayout() {
        LinearLayout botLayout = null;
        if (getActivity() != null) {
            botLayout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(com.cyvevia.aon.ui.R.layout.bot_msg_layout, null);
        }
        return botLayout;
    }
    private LinearLayout inflateUserLayout() {
        LinearLayout userLayout = null;
        if (getActivity() != null) {
            userLayout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(com.cyvevia.aon.ui.R.layout.user_msg_layout, null);
        }
        return userLayout;
    }

    /**
     * Dismisses the wait dialog only when it is showing.
     */
    private void hideLoading(){
        if (loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }
    /**
     * Creates a Dialogflow SessionsClient from service-account credentials stored in a raw
     * resource and names a session under that account's project with a random UUID. The cast to
     * ServiceAccountCredentials assumes that kind of key file; any failure, including that cast,
     * is printed and leaves both fields as they were, so later sends pass whatever values they
     * held.
     */
    private void initBotSession() {

        try {
            // Unique identifier for the session
            String uuid = UUID.randomUUID().toString();
            GoogleCredentials credentials = GoogleCredentials
                    .fromStream(getResources().openRawResource(com.cyvevia.aon.ui.R.raw.aon_care_ad25f12e671b));
            String projectId = ((ServiceAccountCredentials) credentials).getProjectId();

            SessionsSettings.Builder builder = SessionsSettings.newBuilder();

            builder.setCredentialsProvider(FixedCredentialsProvider.create(credentials));

            botClient = SessionsClient.create(builder.build());

            botSession = SessionName.of(projectId, uuid);

            // Greets only once per fragment instance.
            if (welcomeSent == false) sendWelcomeMessage(sendBtnAuto);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Swaps the activity's frame container to the given fragment; commit only schedules the
     * change, and it throws IllegalStateException if the activity has already saved its state,
     * which matters for callers that run it from a 2-second delayed post.
     */
    private void replaceFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frame, fragment);
        fragmentTransaction.commit();
    }

    /**
     * Fills a menu bubble's list with an expandable adapter. A tapped child maps its value to a
     * local answer keyword in pendingAction, shows its title as the user's bubble and, 2 seconds
     * later, renders that answer without querying the agent. The second callback maps four section
     * titles to a keyword and sends a query word, e.g. "Panel Clinic Listing" is shown but "clinic
     * nearby" is sent.
     */
    void showSelectionList(RecyclerView rv_list, List<DefaultChatSelection> choices) {
        expandableAdapter = new ExpandableDefaultChatListAdapter(choices,
                detail -> {
                    // A menu pick suppresses the chips while its title is written into the box and
                    // ends any pending category mode.
                    suppressSuggestions = true;
                    awaitingCategory = false;
                    logAnalyticsEvent("Category", detail.getTitle(),"Chatbot_Category");
                    // Cases must equal the choice values in the menu JSON character for character,
                    // spelling included; a value with no case leaves pendingAction as it was, and
                    // when that is empty the delayed render shows a blank bot bubble and starts
                    // the help countdown.
                    switch (detail.getValue()) {
                        case "claim history":
                            pendingAction = "visitList";
                            break;
                        case "how submit claim":
                            pendingAction = "submitclaim";
                            break;
                        case "ghs claim form":
                            pendingAction = "ghsform";
                            break;
                        case "claim turnarount time":
                            pendingAction = "claimtat";
                            break;
                        case "log status":
                            pendingAction = "loglist";
                            break;
                        case "request for log":
                            pendingAction = "requestlog";
                            break;
                        case "pre-cert form":
                            pendingAction = "logprecert";
                            break;
                        case "log turnaround":
                            pendingAction = "logtat";
                            break;
                        default:
                            break;
                    }
                    queryEditText.setText(detail.getTitle());
                    sendSubSelection(sendBtn, detail);
                },  detail -> {
                    suppressSuggestions = true;
                    awaitingCategory = false;
                    logAnalyticsEvent("Category", detail.getTitle(),"Chatbot_Category");
                    // Section titles without a case here do nothing on this callback.
                    switch (detail.getTitle()){
                        case "Policy Enquiries":
                            pendingAction = "benefitList";
                            queryEditText.setText(detail.getTitle());
                            sendPromptText(sendBtn, detail.getTitle(), "Benefit");
                            break;
                        case "Update of Particulars":
                            pendingAction = "particulars";
                            queryEditText.setText(detail.getTitle());
                            sendPromptText(sendBtn, detail.getTitle(), "particulars");
                            break;
                        case "Panel Clinic Listing":
                            pendingAction = "providerList";
                            queryEditText.setText(detail.getTitle());
                            sendPromptText(sendBtn, detail.getTitle(), "clinic nearby");
                            break;
                        case "Specialist Referral":
                            pendingAction = "hotlineNo";
                            queryEditText.setText(detail.getTitle());
                            sendPromptText(sendBtn, detail.getTitle(), "Referral");
                            break;
                    }
                });

        // Nested scrolling is off so the list moves with the outer NestedScrollView, and the size
        // is not declared fixed because expanding a section changes the list's height.
        rv_list.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rv_list.setNestedScrollingEnabled(false);
        rv_list.setHasFixedSize(false);
        rv_list.setAdapter(expandableAdapter);

        // Group clicks are resolved against the full selection list
        expandableAdapter.setOnGroupClickListener(position -> {
            // A position equal to selectionList.size() is skipped; titles other than the four
            // below do nothing, and the listener returns false in every case.
            if (position != selectionList.size()) {
                switch (selectionList.get(position).getTitle()) {
                    case "Policy Enquiries":
                        pendingAction = "benefitList";
                        queryEditText.setText(selectionList.get(position).getTitle());
                        sendPromptText(sendBtn, selectionList.get(position).getTitle(), "Benefit");
                        break;
                    case "Update of Particulars":
                        pendingAction = "particulars";
                        queryEditText.setText(selectionList.get(position).getTitle());
                        sendPromptText(sendBtn, selectionList.get(position).getTitle(), "particulars");
                        break;
                    case "Panel Clinic Listing":
                        pendingAction = "providerList";
                        queryEditText.setText(selectionList.get(position).getTitle());
                        sendPromptText(sendBtn, selectionList.get(position).getTitle(), "clinic nearby");
                        break;
                    case "Specialist Referral":
                        pendingAction = "hotlineNo";
                        queryEditText.setText(selectionList.get(position).getTitle());
                        sendPromptText(sendBtn, selectionList.get(position).getTitle(), "Referral");
                        break;
                }
            }
            return false;
        });
    }

    /**
     * Sends the typed text as-is: blank or whitespace-only input only shows a toast; otherwise the
     * text becomes a user bubble, the box is cleared, and the untrimmed text goes to the agent
     * through a new ChatBotTask.
     */
    private void sendQuery(View view) {
        String queryString = queryEditText.getText().toString();
        if (queryString.trim().isEmpty()) {
            Toast.makeText(getActivity(),"Please enter your query!", Toast.LENGTH_LONG).show();
        } else {
            addMessageWithFeedback(queryString, 10001, "");
            queryEditText.setText("");
            suppressSuggestions = false;

            StreamInput.StreamInputBuilder builder = StreamInput.newBuilder();
            Text.Builder textBuilder = Text.newBuilder()
                    .setText(queryString)
                    .setLanguageCode("en-US");

            builder.setText(textBuilder);
            StreamInput botRequest = builder.build();

            //hit API
            new ChatBotTask(this, botSession, botClient, botRequest).execute();
        }
    }


    /**
     * Handles a menu child pick locally: a blank choice value only shows a toast; otherwise the
     * title becomes the user's bubble and, 2 seconds later, the answer stored in pendingAction is
     * rendered and the field cleared. No request reaches the agent, and the View argument is not
     * read.
     */
    private void sendSubSelection(View view, DefaultChatSubSelection detail){
            if (detail.getValue().trim().isEmpty()) {
                Toast.makeText(getActivity(), "Please enter your query!", Toast.LENGTH_LONG).show();
            } else {
                addMessageWithFeedback(detail.getTitle(), 10001, "");
                queryEditText.setText("");
                suppressSuggestions = false;

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        addMessageWithFeedback(pendingAction, 10002, "");
                        pendingAction = "";
                    }
                }, 2000);

            }

    }

    /**
     * Shows queryString as the user's bubble but sends valueString to the agent, so chips send the
     * keyword itself while menu sections send a shorter query word. Only an empty valueString is
     * rejected; whitespace is not trimmed here. The bubble goes through addMessageView, which does
     * not post a scroll to the bottom.
     */
    private void sendPromptText(View view, String queryString, String valueString) {

        if (valueString.isEmpty()) {
            Toast.makeText(getActivity(),"Please enter your query!", Toast.LENGTH_LONG).show();
        } else {
            addMessageView(queryString, 10001);
            queryEditText.setText("");
            suppressSuggestions = false;

            StreamInput.StreamInputBuilder builder = StreamInput.newBuilder();
            Text.Builder textBuilder = Text.newBuilder()
                    .setText(valueString)
                    .setLanguageCode("en-US");

            builder.setText(textBuilder);
            StreamInput botRequest = builder.build();

            //hit API
            new ChatBotTask(this, botSession, botClient, botRequest).execute();
        }
    }

    /**
     * Renders an agent reply: the fulfillment text becomes the bubble and the intent display name
     * picks its branch in addMessageWithFeedback, e.g. "Default Welcome Intent" renders the text
     * as HTML with the full menu. A null reply shows a retry message with an empty intent, which
     * falls to the plain-text branch and starts the help countdown.
     */
    public void onBotReply(DetectIntentResponse botReply) {
        if (botReply != null) {
            String botReplyString = botReply.getQueryResult().getFulfillmentText();
            String intentDisplayName = botReply.getQueryResult().getIntent().getDisplayName();

                Timber.d("V2 Bot Reply: %s", botReplyString);
                addMessageWithFeedback(botReplyString, 10002, intentDisplayName);
        } else {
            Timber.d("Bot Reply: Null");
            addMessageWithFeedback("There was some communication issue. Please Try again!",
                    10002, "");
        }
    }


    /**
     * Older renderer keyed on the message text alone, used for the user bubbles of sendPromptText.
     * It mirrors the empty-intent keywords of addMessageWithFeedback, but its feedback prompts
     * carry an empty analytics label, its "positive" Yes starts the help countdown, and it posts
     * no scroll to the bottom.
     */
    private void addMessageView(String message, int chatViewType) {
        LinearLayout botLayout;
        try {
            if (chatViewType != 10001) {
                botLayout = inflateBotLayout();
            } else {
                botLayout = inflateUserLayout();
            }
            // Touch-mode focusability lets the requestFocus calls at the end take effect on the
            // new bubble.
            botLayout.setFocusableInTouchMode(true);
            // The bubble is attached before its views are filled, so an exception below leaves a
            // partly filled bubble in the chat.
            chatLayout.addView(botLayout);

            TextView chatMsgTextView = (TextView) botLayout.findViewById(com.cyvevia.aon.ui.R.id.chatMsg);
            TextView chatFeedBackTextView = (TextView) botLayout.findViewById(com.cyvevia.aon.ui.R.id.chatMsgFeedBack);
            RecyclerView rv_list = (RecyclerView) botLayout.findViewById(com.cyvevia.aon.ui.R.id.rv_list);
            RecyclerView rv_default = (RecyclerView) botLayout.findViewById(com.cyvevia.aon.ui.R.id.rv_default);

            TextView tv_chat_number = (TextView) botLayout.findViewById(com.cyvevia.aon.ui.R.id.chatNumber);
            TextView tv_chat_mael = (TextView) botLayout.findViewById(com.cyvevia.aon.ui.R.id.chatEmail);
            ImageView img_Avatar = (ImageView) botLayout.findViewById(com.cyvevia.aon.ui.R.id.img_avatar);
            TextView defaultmessage = (TextView) botLayout.findViewById(com.cyvevia.aon.ui.R.id.defaultMsg);
            RecyclerView rv_dflist = (RecyclerView) botLayout.findViewById(com.cyvevia.aon.ui.R.id.rv_dfList);

            // A message containing "FHN3 Chat" is treated as a greeting: rendered as HTML with the
            // full menu below it.
            if (message.contains("FHN3 Chat")) {
                img_Avatar.setVisibility(View.VISIBLE);
                chatMsgTextView.setText(Html.fromHtml(message));
                rv_default.setVisibility(View.VISIBLE);
                showSelectionList(rv_default, selectionList);
            }
            else if (message.equals("submitclaim")){
                String text = "To view the guide for the submission of claim, please select the category below:" + "\n"
                        + "Inpatient Claims" + "\n" + "\n" + "Outpatient Claims";
                SpannableString ss = new SpannableString(text);
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        showInfoDialog(getString(com.cyvevia.aon.ui.R.string.inpatient_claims_popup));
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(0xff0000FF);
                        ds.setUnderlineText(true);
                    }
                };
                ClickableSpan clickableSpan1 = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        showInfoDialog(getString(com.cyvevia.aon.ui.R.string.outpatient_claims_popup));
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(0xff0000FF);
                        ds.setUnderlineText(true);
                    }
                };
                // Span bounds come from indexOf on the same string, so they follow wording
                // changes; if a label is missing, indexOf gives -1, setSpan throws, and the outer
                // catch ends the render.
                ss.setSpan(clickableSpan, text.indexOf("Inpatient Claims"), text.indexOf("Inpatient Claims") + "Inpatient Claims".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(clickableSpan1, text.indexOf("Outpatient Claims"), text.indexOf("Outpatient Claims") + "Outpatient Claims".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                img_Avatar.setVisibility(View.VISIBLE);
                chatMsgTextView.setText(ss, TextView.BufferType.SPANNABLE);
                chatMsgTextView.setMovementMethod(LinkMovementMethod.getInstance());
                chatFeedBackTextView.setVisibility(View.VISIBLE);
                chatFeedBackTextView.setText(buildFeedbackPrompt(""), TextView.BufferType.SPANNABLE);
                chatFeedBackTextView.setMovementMethod(LinkMovementMethod.getInstance());
            }
            else if (message.equals("ghsform")) {

                String plain = "You can proceed to click on the " + "GHS Claim Form" +" to download it.";
                SpannableString ss = new SpannableString(plain);
                ss.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(0xff0000FF);
                        ds.setUnderlineText(true);
                    }

                    @Override
                    public void onClick(@NonNull View widget) {
                    }
                }, plain.indexOf("GHS Claim Form"), plain.indexOf("GHS Claim Form") + "GHS Claim Form".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                img_Avatar.setVisibility(View.VISIBLE);
                chatMsgTextView.setText(ss, TextView.BufferType.SPANNABLE);
                chatMsgTextView.setMovementMethod(LinkMovementMethod.getInstance());
                chatFeedBackTextView.setVisibility(View.VISIBLE);
                chatFeedBackTextView.setText(buildFeedbackPrompt(""), TextView.BufferType.SPANNABLE);
                chatFeedBackTextView.setMovementMethod(LinkMovementMethod.getInstance());

            }
            else if (message.equals("claimtat")) {
                img_Avatar.setVisibility(View.VISIBLE);
                chatMsgTextView.setText("The turnaround time for Inpatient Claim and Outpatient Claim is 14 Working days and 10 Working days respectively upon receipt of full required document.");
                chatFeedBackTextView.setVisibility(View.VISIBLE);
                chatFeedBackTextView.setText(buildFeedbackPrompt(""), TextView.BufferType.SPANNABLE);
                chatFeedBackTextView.setMovementMethod(LinkMovementMethod.getInstance());
            }
            else if (message.equals("loglist")) {
                String text = "To check on your LOG status, please click on the button below."
                        + "\n" + "LOG Letter of Guarantee";
                SpannableString ss = new SpannableString(text);
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                    }
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(0xff0000FF);
                        ds.setUnderlineText(true);
                    }
                };
                ss.setSpan(clickableSpan, text.indexOf("LOG Letter of Guarantee"), text.indexOf("LOG Letter of Guarantee") + "LOG Letter of Guarantee".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                img_Avatar.setVisibility(View.VISIBLE);
                chatMsgTextView.setText(ss, TextView.BufferType.SPANNABLE);
                chatMsgTextView.setMovementMethod(LinkMovementMethod.getInstance());
                chatFeedBackTextView.setVisibility(View.VISIBLE);
                chatFeedBackTextView.setText(buildFeedbackPrompt(""), TextView.BufferType.SPANNABLE);
                chatFeedBackTextView.setMovementMethod(LinkMovementMethod.getInstance());
            }
            else if (message.equals("requestlog")) {
                String text = "To view the guide on how to request for a LOG, please select the category below:" + "\n"
                        + "Scheduled LOG" + "\n" + "\n" + "Emergency LOG";
                SpannableString ss = new SpannableString(text);
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        showInfoDialog(getString(com.cyvevia.aon.ui.R.string.scheduled_log_popup_no));
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(0xff0000FF);
                        ds.setUnderlineText(true);
                    }
                };
                ClickableSpan clickableSpan1 = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        showInfoDialog(getString(com.cyvevia.aon.ui.R.string.emergency_log_popup_no));
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(0xff0000FF);
                        ds.setUnderlineText(true);
                    }
                };
                ss.setSpan(clickableSpan, text.indexOf("Scheduled LOG"), text.indexOf("Scheduled LOG") + "Scheduled LOG".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(clickableSpan1, text.indexOf("Emergency LOG"), text.indexOf("Emergency LOG") + "Emergency LOG".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                img_Avatar.setVisibility(View.VISIBLE);
                chatMsgTextView.setText(ss, TextView.BufferType.SPANNABLE);
                chatMsgTextView.setMovementMethod(LinkMovementMethod.getInstance());
                chatFeedBackTextView.setVisibility(View.VISIBLE);
                chatFeedBackTextView.setText(buildFeedbackPrompt(""), TextView.BufferType.SPANNABLE);
                chatFeedBackTextView.setMovementMethod(LinkMovementMethod.getInstance());
            }
            else if (message.equals("logprecert")) {
                String plain = "You can proceed to click on the " + "LOG Pre-Cert" +" to download it.";
                SpannableString ss = new SpannableString(plain);
                ss.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(0xff0000FF);
                        ds.setUnderlineText(true);
                    }

                    @Override
                    public void onClick(@NonNull View widget) {
                    }
                }, plain.indexOf("LOG Pre-Cert"), plain.indexOf("LOG Pre-Cert") + "LOG Pre-Cert".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                img_Avatar.setVisibility(View.VISIBLE);
                chatMsgTextView.setText(ss, TextView.BufferType.SPANNABLE);
                chatMsgTextView.setMovementMethod(LinkMovementMethod.getInstance());
                chatFeedBackTextView.setVisibility(View.VISIBLE);
                chatFeedBackTextView.setText(buildFeedbackPrompt(""), TextView.BufferType.SPANNABLE);
                chatFeedBackTextView.setMovementMethod(LinkMovementMethod.getInstance());
            }
            else if (message.equals("logtat")) {
                img_Avatar.setVisibility(View.VISIBLE);
                chatMsgTextView.setText("For Scheduled LOG’s the turnaround time is 3 – 5 working days respectively upon receipt of all required documents."
                        + "\n" + "For Emergency LOG’s they will be completed within 24hrs.");
                chatFeedBackTextView.setVisibility(View.VISIBLE);
                chatFeedBackTextView.setText(buildFeedbackPrompt(""), TextView.BufferType.SPANNABLE);
                chatFeedBackTextView.setMovementMethod(LinkMovementMethod.getInstance());
            }
            else if (message.equals("particulars")) {
                String text = "Please coordinate with your company HR for update of particulars who will provide the necessary information to insurer." + "\n"
                        + "\n" + "Once validated, the information in our system will be synchronized." + "\n" + "\n"
                        + "This is to ensure that information is aligned on all platforms.";


                img_Avatar.setVisibility(View.VISIBLE);
                chatMsgTextView.setText(text);
                chatFeedBackTextView.setVisibility(View.VISIBLE);
                chatFeedBackTextView.setText(buildFeedbackPrompt(""), TextView.BufferType.SPANNABLE);
                chatFeedBackTextView.setMovementMethod(LinkMovementMethod.getInstance());
            }
            else if (message.equals("benefitList")) {

                // The Throwable catch covers span building and view updates; a failure is logged
                // with the message text and the bubble keeps whatever was set before it.
                try {
                    String text = "To view your benefits summary or the benefits utilised, please click on the button below."
                            + "\n" + "Benefits Summary";
                    SpannableString ss = new SpannableString(text);
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            confirmNavigate("benefits summary");
                        }
                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(0xff0000FF);
                            ds.setUnderlineText(false);
                        }
                    };
                    ss.setSpan(clickableSpan, text.indexOf("Benefits Summary"), text.indexOf("Benefits Summary") + "Benefits Summary".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    img_Avatar.setVisibility(View.VISIBLE);
                    chatMsgTextView.setText(ss, TextView.BufferType.SPANNABLE);
                    chatMsgTextView.setMovementMethod(LinkMovementMethod.getInstance());
                    chatFeedBackTextView.setVisibility(View.VISIBLE);
                    chatFeedBackTextView.setText(buildFeedbackPrompt(""), TextView.BufferType.SPANNABLE);
                    chatFeedBackTextView.setMovementMethod(LinkMovementMethod.getInstance());

                } catch (Throwable error) {
                    error.printStackTrace();
                    Timber.d("Could not parse malformed JSON: \"" + message + "\"");
                }
            }
            else if (message.equals("providerList")) {

                try {
                    String text = "To find a nearby clinic or to view our entire clinic listing, please click on the button below."
                            + "\n" + "View Clinics";
                    SpannableString ss = new SpannableString(text);
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            confirmNavigate("clinic list");
                        }
                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(0xff0000FF);
                            ds.setUnderlineText(false);
                        }
                    };
                    ss.setSpan(clickableSpan, text.indexOf("View Clinics"), text.indexOf("View Clinics") + "View Clinics".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    img_Avatar.setVisibility(View.VISIBLE);
                    chatMsgTextView.setText(ss, TextView.BufferType.SPANNABLE);
                    chatMsgTextView.setMovementMethod(LinkMovementMethod.getInstance());
                    chatFeedBackTextView.setVisibility(View.VISIBLE);
                    chatFeedBackTextView.setText(buildFeedbackPrompt(""), TextView.BufferType.SPANNABLE);
                    chatFeedBackTextView.setMovementMethod(LinkMovementMethod.getInstance());

                } catch (Throwable error) {
                    error.printStackTrace();
                    Timber.d("Could not parse malformed JSON: \"" + message + "\"");
                }
            } else if (message.equals("visitList")) {

                try {
                    String text = "To check on your claim status, please click on the button below."
                            + "\n" + "Claim History";
                    SpannableString ss = new SpannableString(text);
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            confirmNavigate("claim history");
                        }
                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(0xff0000FF);
                            ds.setUnderlineText(true);
                        }
                    };
                    // The span runs to the end of the text, which is also the label's end because
                    // the label comes last.
                    ss.setSpan(clickableSpan, text.indexOf("Claim History"), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    img_Avatar.setVisibility(View.VISIBLE);
                    chatMsgTextView.setText(ss);
                    chatMsgTextView.setMovementMethod(LinkMovementMethod.getInstance());
                    chatFeedBackTextView.setVisibility(View.VISIBLE);
                    chatFeedBackTextView.setText(buildFeedbackPrompt(""), TextView.BufferType.SPANNABLE);
                    chatFeedBackTextView.setMovementMethod(LinkMovementMethod.getInstance());

                } catch (Throwable error) {
                    Timber.d("Could not parse malformed JSON: \"" + message + "\"");
                }
            }

            else if (message.equals("hotlineNo")) {

                try {
                    String text = "To book an appointment with a specialist, please contact our contact center at " + "+6580000000";
                    SpannableString ss = new SpannableString(text);
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(0xff0000FF);
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(@NonNull View widget) {
                        }
                    };
                    ss.setSpan(clickableSpan, text.indexOf("+6580000000"), text.indexOf("+6580000000") + "+6580000000".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    img_Avatar.setVisibility(View.VISIBLE);
                    chatMsgTextView.setText(ss, TextView.BufferType.SPANNABLE);
                    chatMsgTextView.setMovementMethod(LinkMovementMethod.getInstance());
                    chatFeedBackTextView.setVisibility(View.VISIBLE);
                    chatFeedBackTextView.setText(buildFeedbackPrompt(""), TextView.BufferType.SPANNABLE);
                    chatFeedBackTextView.setMovementMethod(LinkMovementMethod.getInstance());
                } catch (Throwable error) {
                    error.printStackTrace();
                    Timber.d("Could not parse malformed JSON: \"" + message + "\"");
                }
            }
            else if (message.contains("member.error.session.unactive")) {
                // Session-expired replies raise an alert with the translated text; its OK drops
                // the client and session and starts LoginActivity with CLEAR_TOP and NEW_TASK. The
                // translations loaded in onCreateView must be present here.
                AppUiUtils.showAlertDialog(getActivity(), "", translations.getError().getMemberErrorSessionUnactive(), translations.getCustomTranslation().getOk(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        botSession = null;
                        botClient = null;
                        Intent intent = new Intent(getActivity().getApplicationContext(), LoginActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                });
                chatMsgTextView.setText(translations.getError().getMemberErrorSessionUnactive());
            } else if (message.contains("Webhook failed") || message.contains("mobile.error")) {

                // Webhook or server error replies raise an alert whose OK only closes it, and the
                // bubble shows the translated no-server text.
                AppUiUtils.showAlertDialog(getActivity(), translations.getAlerts().getNoserver(), "Please try to connect again", translations.getCustomTranslation().getOk(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                chatMsgTextView.setText(translations.getAlerts().getNoserver());

            } else if (message.equals("positive")) {
                ClickableSpan clickableSpanYes = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        startRetryCountdown(defaultmessage, rv_dflist);
                    }
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(0xff0000FF);
                        ds.setUnderlineText(true);
                    }
                };
                ClickableSpan clickableSpanNo = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                    }
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(0xff0000FF);
                        ds.setUnderlineText(true);
                    }
                };
                // The text is the literal keyword followed by the Yes/No line, so the first "Yes"
                // and "No" both fall on the answer line.
                String text = message + "\n" + "Yes" + "   |   " + "No";
                SpannableString ss = new SpannableString(text);
                ss.setSpan(clickableSpanYes, text.indexOf("Yes"), text.indexOf("Yes") + "Yes".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(clickableSpanNo, text.indexOf("No"), text.indexOf("No") + "No".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                img_Avatar.setVisibility(View.VISIBLE);
                chatMsgTextView.setText(ss, TextView.BufferType.SPANNABLE);
                chatMsgTextView.setMovementMethod(LinkMovementMethod.getInstance());

            } else if (message.equals("negative1")) {
                //sorry response
                img_Avatar.setVisibility(View.VISIBLE);
                chatMsgTextView.setText("I’m sorry, it seems that my response was not what you were looking for."
                        + " \n" + "Please select again a category for us to assist you further");
                startRetryCountdown(defaultmessage, rv_dflist);

            } else if (message.equals("negative2")) {
                img_Avatar.setVisibility(View.VISIBLE);
                chatMsgTextView.setText(buildNotHelpfulPrompt(), TextView.BufferType.SPANNABLE);
                chatMsgTextView.setMovementMethod(LinkMovementMethod.getInstance());
            }else if (message.equals("endmessage")) {
                img_Avatar.setVisibility(View.VISIBLE);
                chatMsgTextView.setText("Hope that I am a helpful assistant! Please feel free to close the chat by clicking on the cross on the top left corner of your screen.");
            }
            else {
                // Any other text is shown as-is; bot bubbles also restart the 10-second help
                // countdown bound to this bubble's default-message view and list.
                img_Avatar.setVisibility(View.VISIBLE);
                chatMsgTextView.setText(message);

                if (chatViewType != 10001) {
                    startRetryCountdown(defaultmessage, rv_dflist);
                }
            }
        }
        catch (Exception e) {
            // On failure the method returns without moving focus.
            e.printStackTrace();
            return;
        }
        // Focuses the new bubble and then the input box, so typing can continue at once.
        try {
            botLayout.requestFocus();
            queryEditText.requestFocus();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Idempotent: it cancels the timer and nulls the field, so a second call finds nothing to
     * cancel.
     */
    private void cancelSessionTimer() {
        if (sessionTimer != null) {
            sessionTimer.cancel();
            sessionTimer = null;
        }
    }
    /**
     * Restarts the single session timer, cancelling any earlier one first. When 10 minutes pass,
     * onFinish sends a fixed opaque query text through the botSession and botClient fields as they
     * are at that moment, like a typed query but with no user bubble.
     */
    private void startSessionTimer() {
        cancelSessionTimer();
        sessionTimer = new CountDownTimer(sessionTimeoutMs, tickIntervalMs) {
            @Override public void onTick(long millisUntilFinished) {}

            @Override public void onFinish() {
                StreamInput.StreamInputBuilder builder = StreamInput.newBuilder();
                Text.Builder textBuilder = Text.newBuilder()
                        .setText("a70a34f2d2c22dcd95bbe0888e5d7cb62d0f382fdb0a7178e3630df73e38c1e673160a6c31b352ab3eb5613b85938244567a42d119fada9dacc2cdb12fb42e29")
                        .setLanguageCode("en-US");

                builder.setText(textBuilder);
                StreamInput botRequest = builder.build();

                //hit API
                new ChatBotTask(ChatBotFragment.this, botSession, botClient, botRequest).execute();
            }
        };
        sessionTimer.start();
    }
    /**
     * Main renderer for both sides of the chat: chooses the user or bot layout by type, then, when
     * intentId is non-empty, branches on the agent's intent display name, and otherwise on local
     * keywords such as menu answers and feedback states. A non-empty intentId with no matching
     * branch leaves the bubble as inflated. After the try block a scroll to the bottom is always
     * posted.
     */
    void addMessageWithFeedback(String message, int chatViewType, String intentId) {
        LinearLayout botLayout;
        try {
            if (chatViewType != 10001) {
                botLayout = inflateBotLayout();
            } else {
                botLayout = inflateUserLayout();
            }
            botLayout.setFocusableInTouchMode(true);
            // Attached before being filled, so an exception below leaves a partial bubble in the
            // chat, which the catch only prints.
            chatLayout.addView(botLayout);

            TextView chatMsgTextView = (TextView) botLayout.findViewById(com.cyvevia.aon.ui.R.id.chatMsg);
            TextView chatFeedBackTextView = (TextView) botLayout.findViewById(com.cyvevia.aon.ui.R.id.chatMsgFeedBack);
            RecyclerView rv_list = (RecyclerView) botLayout.findViewById(com.cyvevia.aon.ui.R.id.rv_list);
            RecyclerView rv_default = (RecyclerView) botLayout.findViewById(com.cyvevia.aon.ui.R.id.rv_default);

            TextView tv_chat_number = (TextView) botLayout.findViewById(com.cyvevia.aon.ui.R.id.chatNumber);
            TextView tv_chat_mael = (TextView) botLayout.findViewById(com.cyvevia.aon.ui.R.id.chatEmail);
            ImageView img_Avatar = (ImageView) botLayout.findViewById(com.cyvevia.aon.ui.R.id.img_avatar);
            Button btn_agent = (Button) botLayout.findViewById(com.cyvevia.aon.ui.R.id.btn_livechat);
            TextView chatkeyword = (TextView) botLayout.findViewById(com.cyvevia.aon.ui.R.id.chatKeyWord);
            TextView defaultmessage = (TextView) botLayout.findViewById(com.cyvevia.aon.ui.R.id.defaultMsg);
            RecyclerView rv_dflist = (RecyclerView) botLayout.findViewById(com.cyvevia.aon.ui.R.id.rv_dfList);


            // These lookups and font calls assume both bubble layouts contain these views; a
            // missing one throws and the catch stops the render.
            chatkeyword.setTypeface(AppUiUtils.getEffraRegularTypeface(getContext()));
            chatMsgTextView.setTypeface(AppUiUtils.getEffraRegularTypeface(getContext()));
            chatFeedBackTextView.setTypeface(AppUiUtils.getEffraRegularTypeface(getContext()));
            defaultmessage.setTypeface(AppUiUtils.getEffraRegularTypeface(getContext()));
            if (!intentId.isEmpty()) {

                // Greeting from the agent: HTML text followed by the full menu.
                if (intentId.equals("Default Welcome Intent")) {
                    img_Avatar.setVisibility(View.VISIBLE);
                    chatMsgTextView.setText(Html.fromHtml(message));
                    rv_default.setVisibility(View.VISIBLE);
                    showSelectionList(rv_default, selectionList);

                } else if (intentId.equals("Claim")) {
                    // Claim replies show only the first menu section, guarded against an empty
                    // list.
                    awaitingCategory = false;
                    img_Avatar.setVisibility(View.VISIBLE);

                    chatMsgTextView.setText(message);

                    // A fresh one-section list is built per bubble so that the shared
                    // selectionList is never altered.
                    List<DefaultChatSelection> toByPass = new ArrayList<DefaultChatSelection>();
                    toByPass.clear();
                    if (selectionList.size() > 0) toByPass.add(selectionList.get(0));
                    rv_default.setVisibility(View.VISIBLE);
                    showSelectionList(rv_default, toByPass);

                } else if (intentId.equals("Clinic")) {
                    // When the user typed or tapped a keyword, a header and the clinic section
                    // replace the answer; otherwise a fixed clinic text with a "View Clinics" link
                    // is shown and feedback is labelled "Panel Clinic Listing".
                    if (awaitingCategory) {
                        awaitingCategory = false;
                        chatMsgTextView.setVisibility(View.GONE);
                        img_Avatar.setVisibility(View.VISIBLE);
                        chatkeyword.setVisibility(View.VISIBLE);
                        chatkeyword.setText(message);

                        List<DefaultChatSelection> toByPass = new ArrayList<DefaultChatSelection>();
                        toByPass.clear();
                        // Clinic uses index 4 of the full menu, shifted by one when "Policy
                        // Enquiries" is filtered out.
                        if (selectionList.size() > sectionIndex(4)) toByPass.add(selectionList.get(sectionIndex(4)));
                        rv_default.setVisibility(View.VISIBLE);
                        showSelectionList(rv_default, toByPass);

                    } else {
                        String msg = "To find a nearby clinic or to view our entire clinic listing, please click on the button below.\n"
                                + "View Clinics";
                        SpannableString clinicsPane = new SpannableString(msg);

                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                confirmNavigate("clinic list");
                            }
                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(0xff0000FF);
                                ds.setUnderlineText(false);
                            }
                        };
                        clinicsPane.setSpan(clickableSpan, msg.indexOf("View Clinics"), msg.indexOf("View Clinics") + "View Clinics".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        img_Avatar.setVisibility(View.VISIBLE);
                        chatMsgTextView.setText(clinicsPane, TextView.BufferType.SPANNABLE);
                        chatMsgTextView.setMovementMethod(LinkMovementMethod.getInstance());
                        chatFeedBackTextView.setVisibility(View.VISIBLE);
                        chatFeedBackTextView.setText(buildFeedbackPrompt("Panel Clinic Listing"), TextView.BufferType.SPANNABLE);
                        chatFeedBackTextView.setMovementMethod(LinkMovementMethod.getInstance());
                    }

                } else if (intentId.equals("Confirmation")) {
                    // a confirmation reply adds nothing to the chat
                } else if (intentId.equals("Contact")) {
                    // In category mode a header and the contact section appear; otherwise the
                    // marker is stripped and the dedicated number appended on its own line as a
                    // dial link, so "Call us<<<CONTACT>>>" becomes "Call us", a newline, then the
                    // number.
                    if (awaitingCategory) {
                        awaitingCategory = false;
                        chatMsgTextView.setVisibility(View.GONE);
                        img_Avatar.setVisibility(View.VISIBLE);
                        chatkeyword.setVisibility(View.VISIBLE);
                        chatkeyword.setText("Here are some common areas / responses that may be related to your enquiry.");
                        List<DefaultChatSelection> toByPass = new ArrayList<DefaultChatSelection>();
                        toByPass.clear();
                        // Contact uses index 5 of the full menu, shifted like Clinic.
                        if (selectionList.size() > sectionIndex(5)) toByPass.add(selectionList.get(sectionIndex(5)));
                        rv_default.setVisibility(View.VISIBLE);
                        showSelectionList(rv_default, toByPass);
                    } else {
                        message = message.replace("<<<CONTACT>>>", "");
                        String contact = contactNumber;
                        String combined = message + "\n" + contact;
                        SpannableString phoneMessage = new SpannableString(combined);
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                dialPhone(contact);
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(0xff0000FF);
                                ds.setUnderlineText(false);
                            }
                        };
                        // The dial span starts at the first occurrence of the number, so if the
                        // reply text already contains the same digits, that earlier occurrence is
                        // the one linked.
                        phoneMessage.setSpan(clickableSpan, combined.indexOf(contact), combined.indexOf(contact) + contact.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        img_Avatar.setVisibility(View.VISIBLE);
                        chatMsgTextView.setText(phoneMessage, TextView.BufferType.SPANNABLE);
                        chatMsgTextView.setMovementMethod(LinkMovementMethod.getInstance());
                        chatFeedBackTextView.setVisibility(View.VISIBLE);
                        chatFeedBackTextView.setText(buildFeedbackPrompt("Specialist Referral"), TextView.BufferType.SPANNABLE);
                        chatFeedBackTextView.setMovementMethod(LinkMovementMethod.getInstance());

                    }

                } else if (intentId.equals("Default Fallback Intent")) {
                    // Fallback replies show the text at once and the full menu 2 seconds later,
                    // then scroll so the menu is in view.
                    img_Avatar.setVisibility(View.VISIBLE);
                    chatMsgTextView.setText(Html.fromHtml(message));

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            rv_default.setVisibility(View.VISIBLE);
                            showSelectionList(rv_default, selectionList);
                            // ScrollView scroll to bottom so as to make it visible
                            scrollview.post(new Runnable() {
                                @Override
                                public void run() {
                                    scrollview.fullScroll(View.FOCUS_DOWN);
                                }
                            });
                        }
                    }, 2000); // Delay in milliseconds
                } else if (intentId.equals("LOG")) {
                    // LOG replies show the section at full-menu index 2, shifted through
                    // sectionIndex when the policy section was dropped.
                    awaitingCategory = false;
                    img_Avatar.setVisibility(View.VISIBLE);

                    chatMsgTextView.setText(message);

                    List<DefaultChatSelection> toByPass = new ArrayList<DefaultChatSelection>();
                    toByPass.clear();
                    // LOG uses index 2 of the full menu, shifted like Clinic.
                    if (selectionList.size() > 0) toByPass.add(selectionList.get(sectionIndex(2)));
                    rv_default.setVisibility(View.VISIBLE);
                    showSelectionList(rv_default, toByPass);

                } else if (intentId.equals("Particulars")) {
                    // In category mode a header and the particulars section appear; otherwise the
                    // reply is rendered as HTML with feedback labelled "Update of Particulars".
                    if (awaitingCategory) {
                        awaitingCategory = false;
                        chatMsgTextView.setVisibility(View.GONE);
                        img_Avatar.setVisibility(View.VISIBLE);
                        chatkeyword.setVisibility(View.VISIBLE);
                        chatkeyword.setText("Here are some common areas / responses that may be related to your enquiry.");
                        List<DefaultChatSelection> toByPass = new ArrayList<DefaultChatSelection>();
                        toByPass.clear();
                        // Particulars uses index 3 of the full menu, shifted like Clinic.
                        if (selectionList.size() > 0) toByPass.add(selectionList.get(sectionIndex(3)));
                        rv_default.setVisibility(View.VISIBLE);
                        showSelectionList(rv_default, toByPass);
                    }
                    else {
                        img_Avatar.setVisibility(View.VISIBLE);
                        chatMsgTextView.setText(Html.fromHtml(message));
                        chatFeedBackTextView.setVisibility(View.VISIBLE);
                        chatFeedBackTextView.setText(buildFeedbackPrompt("Update of Particulars"), TextView.BufferType.SPANNABLE);
                        chatFeedBackTextView.setMovementMethod(LinkMovementMethod.getInstance());
                    }

                } else if (intentId.equals("Policy")) {
                    // Members without utilise or glance access get a fixed "Benefits not
                    // available" reply whatever the agent said.
                    if (memberList.get(memberIndex).getAccessBenefitUtilise() == 1 || memberList.get(memberIndex).getAccessBenefitGlance() == 1){
                      if (awaitingCategory){
                          chatMsgTextView.setVisibility(View.GONE);
                          awaitingCategory = false;
                          img_Avatar.setVisibility(View.VISIBLE);
                          chatkeyword.setVisibility(View.VISIBLE);
                          chatkeyword.setText("Here are some common areas / responses that may be related to your enquiry.");

                          List<DefaultChatSelection> toByPass = new ArrayList<DefaultChatSelection>();
                          toByPass.clear();
                          // Index 1 is used unshifted because this branch runs only for members
                          // with access, for whom buildSelectionList dropped nothing.
                          if (selectionList.size() > 0) toByPass.add(selectionList.get(1));
                          rv_default.setVisibility(View.VISIBLE);
                          showSelectionList(rv_default, toByPass);
                      }
                      else {
                          // Appends a "Benefits Summary" link to the agent's text; it asks
                          // confirmNavigate for "benefit summary", which opens the benefits dialog
                          // after the warning.
                          String combined = message + "\n" + "Benefits Summary";
                          SpannableString ss = new SpannableString(combined);
                          ClickableSpan clickableSpan = new ClickableSpan() {
                              @Override
                              public void onClick(View widget) {
                                  confirmNavigate("benefit summary");
                              }

                              @Override
                              public void updateDrawState(@NonNull TextPaint ds) {
                                  super.updateDrawState(ds);
                                  ds.setColor(0xff0000FF);
                                  ds.setUnderlineText(false);
                              }
                          };
                          ss.setSpan(clickableSpan, combined.indexOf("Benefits Summary"), combined.indexOf("Benefits Summary") + "Benefits Summary".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                          img_Avatar.setVisibility(View.VISIBLE);
                          chatMsgTextView.setText(ss, TextView.BufferType.SPANNABLE);
                          chatMsgTextView.setMovementMethod(LinkMovementMethod.getInstance());
                          chatFeedBackTextView.setVisibility(View.VISIBLE);
                          chatFeedBackTextView.setText(buildFeedbackPrompt("Policy Enquiries"), TextView.BufferType.SPANNABLE);
                          chatFeedBackTextView.setMovementMethod(LinkMovementMethod.getInstance());
                      }
                    }
                    else {
                        img_Avatar.setVisibility(View.VISIBLE);
                        chatMsgTextView.setText("Benefits not available");
                        chatMsgTextView.setMovementMethod(LinkMovementMethod.getInstance());
                        chatFeedBackTextView.setVisibility(View.VISIBLE);
                        chatFeedBackTextView.setText(buildFeedbackPrompt("Policy Enquiries"), TextView.BufferType.SPANNABLE);
                        chatFeedBackTextView.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                } else if (intentId.equals("RequestForLOG")) {
                    // Both branches build the same text with Scheduled and Emergency LOG links
                    // that open info dialogs; category mode additionally shows the header, hides
                    // the message view and clears the flag.
                    if (awaitingCategory) {
                        awaitingCategory = false;
                        chatMsgTextView.setVisibility(View.GONE);
                        img_Avatar.setVisibility(View.VISIBLE);
                        chatkeyword.setVisibility(View.VISIBLE);
                        chatkeyword.setText("Here are some common areas / responses that may be related to your enquiry.");
                        String combined = message + "\n" + "Scheduled LOG" + "\n" + "\n" + "Emergency LOG";
                        SpannableString ss = new SpannableString(combined);
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                showInfoDialog(getString(com.cyvevia.aon.ui.R.string.scheduled_log_popup_no));
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(0xff0000FF);
                                ds.setUnderlineText(true);
                            }
                        };

                        ClickableSpan clickableSpan1 = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                showInfoDialog(getString(com.cyvevia.aon.ui.R.string.emergency_log_popup_no));
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(0xff0000FF);
                                ds.setUnderlineText(true);
                            }
                        };
                        ss.setSpan(clickableSpan, combined.indexOf("Scheduled LOG"), combined.indexOf("Scheduled LOG") + "Scheduled LOG".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ss.setSpan(clickableSpan1, combined.indexOf("Emergency LOG"), combined.indexOf("Emergency LOG") + "Emergency LOG".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        img_Avatar.setVisibility(View.VISIBLE);
                        chatMsgTextView.setText(ss, TextView.BufferType.SPANNABLE);
                        chatMsgTextView.setMovementMethod(LinkMovementMethod.getInstance());
                        chatFeedBackTextView.setVisibility(View.VISIBLE);
                        chatFeedBackTextView.setText(buildFeedbackPrompt("How to Request for a LOG"), TextView.BufferType.SPANNABLE);
                        chatFeedBackTextView.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                    else {
                        String combined = message + "\n" + "Scheduled LOG" + "\n" + "\n" + "Emergency LOG";
                        SpannableString ss = new SpannableString(combined);
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                showInfoDialog(getString(com.cyvevia.aon.ui.R.string.scheduled_log_popup_no));
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(0xff0000FF);
                                ds.setUnderlineText(true);
                            }
                        };

                        ClickableSpan clickableSpan1 = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                showInfoDialog(getString(com.cyvevia.aon.ui.R.string.emergency_log_popup_no));
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(0xff0000FF);
                                ds.setUnderlineText(true);
                            }
                        };
                        ss.setSpan(clickableSpan, combined.indexOf("Scheduled LOG"), combined.indexOf("Scheduled LOG") + "Scheduled LOG".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ss.setSpan(clickableSpan1, combined.indexOf("Emergency LOG"), combined.indexOf("Emergency LOG") + "Emergency LOG".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        img_Avatar.setVisibility(View.VISIBLE);
                        chatMsgTextView.setText(ss, TextView.BufferType.SPANNABLE);
                        chatMsgTextView.setMovementMethod(LinkMovementMethod.getInstance());
                        chatFeedBackTextView.setVisibility(View.VISIBLE);
                        chatFeedBackTextView.setText(buildFeedbackPrompt("How to Request for a LOG"), TextView.BufferType.SPANNABLE);
                        chatFeedBackTextView.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                } else if (intentId.equals("Timeout")) {
                    // Timeout replies are shown as plain text with no countdown and no feedback
                    // prompt.
                    img_Avatar.setVisibility(View.VISIBLE);
                    chatMsgTextView.setText(message);
                } else if (intentId.equals("ChatAgent")) {
                       // Both branches attach a live-chat Yes/No prompt to the reply; category
                       // mode also shows the header and clears the flag.
                       if (awaitingCategory) {
                           awaitingCategory = false;
                           img_Avatar.setVisibility(View.VISIBLE);
                           chatkeyword.setVisibility(View.VISIBLE);
                           chatkeyword.setText("Here are some common areas / responses that may be related to your enquiry.");
                            chatMsgTextView.setText(buildLiveChatPrompt(message), TextView.BufferType.SPANNABLE);
                            chatMsgTextView.setMovementMethod(LinkMovementMethod.getInstance());
                       }
                       else {
                            img_Avatar.setVisibility(View.VISIBLE);
                            chatMsgTextView.setText(buildLiveChatPrompt(message), TextView.BufferType.SPANNABLE);
                            chatMsgTextView.setMovementMethod(LinkMovementMethod.getInstance());
                       }
                }

            } else { //if intentId is empty (i.e welcome from fulfillment text)
            // Local keyword answers: each mirrors a menu choice and carries a feedback prompt
            // whose label names the topic in the analytics event.
            if (message.equals("submitclaim")) {
                String text = "To view the guide for the submission of claim, please select the category below:" + "\n"
                        + "Inpatient Claims" + "\n" + "\n" + "Outpatient Claims";
                SpannableString ss = new SpannableString(text);
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        showInfoDialog(getString(com.cyvevia.aon.ui.R.string.inpatient_claims_popup));
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(0xff0000FF);
                        ds.setUnderlineText(true);
                    }
                };
                ClickableSpan clickableSpan1 = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        showInfoDialog(getString(com.cyvevia.aon.ui.R.string.outpatient_claims_popup));
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(0xff0000FF);
                        ds.setUnderlineText(true);
                    }
                };
                ss.setSpan(clickableSpan, text.indexOf("Inpatient Claims"), text.indexOf("Inpatient Claims") + "Inpatient Claims".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(clickableSpan1, text.indexOf("Outpatient Claims"), text.indexOf("Outpatient Claims") + "Outpatient Claims".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                img_Avatar.setVisibility(View.VISIBLE);
                chatMsgTextView.setText(ss, TextView.BufferType.SPANNABLE);
                chatMsgTextView.setMovementMethod(LinkMovementMethod.getInstance());
                chatFeedBackTextView.setVisibility(View.VISIBLE);
                chatFeedBackTextView.setText(buildFeedbackPrompt("How do I submit a claim?"), TextView.BufferType.SPANNABLE);
                chatFeedBackTextView.setMovementMethod(LinkMovementMethod.getInstance());
            } else if (message.equals("ghsform")) {
                String plain = "You can proceed to click on the " + "GHS Claim Form" + " to download it.";

                SpannableString ss = new SpannableString(plain);

                ss.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // Offset 41 is the length of the fixed URL prefix through its last slash,
                        // so the remainder is the PDF file name; a different host or path needs a
                        // different offset.
                        String url = "https://files.healthportal.example/media/Member_GHS_Claim_Form.pdf";
                        String fileName = url.substring(41).trim(); // file name after the fixed-length URL prefix

                        // The app-specific external downloads directory needs no storage
                        // permission but can be null when shared storage is unavailable.
                        File baseDir = getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                        File aonFolder = new File(baseDir.getAbsolutePath() + "/AON");
                        // mkdirs creates the folder on first use and does nothing when it already
                        // exists.
                        aonFolder.mkdirs();
                        File file = new File(aonFolder, fileName);

                        // A copy downloaded earlier is opened directly; otherwise the form is
                        // downloaded when the network is up, or a translated no-internet toast is
                        // shown.
                        if (file.exists()) {
                            openPdf(file);
                        } else if (AppUiUtils.isNetworkAvailable(getActivity())) {
                            new PdfDownloadTask().execute(url, fileName);
                        } else {
                            showToast(translations.getAlerts().getNoInternet());
                        }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(0xff0000FF); // blue
                        ds.setUnderlineText(true);
                    }
                }, plain.indexOf("GHS Claim Form"),
                        plain.indexOf("GHS Claim Form") + "GHS Claim Form".length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                img_Avatar.setVisibility(View.VISIBLE);
                chatMsgTextView.setText(ss, TextView.BufferType.SPANNABLE);
                chatMsgTextView.setMovementMethod(LinkMovementMethod.getInstance());
                chatFeedBackTextView.setVisibility(View.VISIBLE);
                chatFeedBackTextView.setText(buildFeedbackPrompt("Request for GHS Claim Form"), TextView.BufferType.SPANNABLE);
                chatFeedBackTextView.setMovementMethod(LinkMovementMethod.getInstance());
            }
            else if (message.equals("claimtat")) {
                img_Avatar.setVisibility(View.VISIBLE);
                chatMsgTextView.setText("The turnaround time for Inpatient Claim and Outpatient Claim is 14 working days and 10 working days respectively upon receipt of full required document.");
                chatFeedBackTextView.setVisibility(View.VISIBLE);
                chatFeedBackTextView.setText(buildFeedbackPrompt("Claims Turnaround Time"), TextView.BufferType.SPANNABLE);
                chatFeedBackTextView.setMovementMethod(LinkMovementMethod.getInstance());
            } else if (message.equals("loglist")) {
                String text = "To check on your LOG status, please click on the button below."
                        + "\n" + "LOG Letter of Guarantee";
                SpannableString ss = new SpannableString(text);
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(0xff0000FF);
                        ds.setUnderlineText(true);
                    }
                };
                ss.setSpan(clickableSpan, text.indexOf("LOG Letter of Guarantee"), text.indexOf("LOG Letter of Guarantee") + "LOG Letter of Guarantee".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                img_Avatar.setVisibility(View.VISIBLE);
                chatMsgTextView.setText(ss, TextView.BufferType.SPANNABLE);
                chatMsgTextView.setMovementMethod(LinkMovementMethod.getInstance());
                chatFeedBackTextView.setVisibility(View.VISIBLE);
                chatFeedBackTextView.setText(buildFeedbackPrompt(""), TextView.BufferType.SPANNABLE);
                chatFeedBackTextView.setMovementMethod(LinkMovementMethod.getInstance());
            } else if (message.equals("requestlog")) {
                String text = "To view the guide on how to request for a LOG, please select the category below:" + "\n"
                        + "Scheduled LOG" + "\n" + "\n" + "Emergency LOG";
                SpannableString ss = new SpannableString(text);
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        showInfoDialog(getString(com.cyvevia.aon.ui.R.string.scheduled_log_popup_no));
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(0xff0000FF);
                        ds.setUnderlineText(true);
                    }
                };

                ClickableSpan clickableSpan1 = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        showInfoDialog(getString(com.cyvevia.aon.ui.R.string.emergency_log_popup_no));
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(0xff0000FF);
                        ds.setUnderlineText(true);
                    }
                };
                ss.setSpan(clickableSpan, text.indexOf("Scheduled LOG"), text.indexOf("Scheduled LOG") + "Scheduled LOG".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(clickableSpan1, text.indexOf("Emergency LOG"), text.indexOf("Emergency LOG") + "Emergency LOG".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                img_Avatar.setVisibility(View.VISIBLE);
                chatMsgTextView.setText(ss, TextView.BufferType.SPANNABLE);
                chatMsgTextView.setMovementMethod(LinkMovementMethod.getInstance());
                chatFeedBackTextView.setVisibility(View.VISIBLE);
                chatFeedBackTextView.setText(buildFeedbackPrompt("How to Request for a LOG"), TextView.BufferType.SPANNABLE);
                chatFeedBackTextView.setMovementMethod(LinkMovementMethod.getInstance());
            } else if (message.equals("logprecert")) {
                String plain = "You can proceed to click on the " + "LOG Pre-Cert" + " to download it.";

                SpannableString ss = new SpannableString(plain);

                ss.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // Same fixed prefix as the claim-form URL, so offset 41 again leaves just
                        // the file name.
                        String url = "https://files.healthportal.example/media/Pre-Certification-Form-v8_20210318.pdf";
                        String fileName = url.substring(41).trim(); // file name after the fixed-length URL prefix

                        File baseDir = getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                        File aonFolder = new File(baseDir.getAbsolutePath() + "/AON");
                        aonFolder.mkdirs();

                        File file = new File(aonFolder, fileName);

                        if (file.exists()) {
                            openPdf(file);
                        } else if (AppUiUtils.isNetworkAvailable(getActivity())) {
                            new PdfDownloadTask().execute(url, fileName);
                        } else {
                            showToast(translations.getAlerts().getNoInternet());
                        }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(0xff0000FF); // blue
                        ds.setUnderlineText(true);
                    }
                }, plain.indexOf("LOG Pre-Cert"),
                        plain.indexOf("LOG Pre-Cert") + "LOG Pre-Cert".length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                img_Avatar.setVisibility(View.VISIBLE);
                chatMsgTextView.setText(ss, TextView.BufferType.SPANNABLE);
                chatMsgTextView.setMovementMethod(LinkMovementMethod.getInstance());
                chatFeedBackTextView.setVisibility(View.VISIBLE);
                chatFeedBackTextView.setText(buildFeedbackPrompt("Request for LOG Pre-Cert Form"), TextView.BufferType.SPANNABLE);
                chatFeedBackTextView.setMovementMethod(LinkMovementMethod.getInstance());
            } else if (message.equals("logtat")) {
                img_Avatar.setVisibility(View.VISIBLE);
                chatMsgTextView.setText("For Scheduled LOG’s the turnaround time is 3 – 5 working days respectively upon receipt of all required documents."
                        + "\n" + "For Emergency LOG’s they will be completed within 24hrs.");
                chatFeedBackTextView.setVisibility(View.VISIBLE);
                chatFeedBackTextView.setText(buildFeedbackPrompt("LOG Turnaround Time"), TextView.BufferType.SPANNABLE);
                chatFeedBackTextView.setMovementMethod(LinkMovementMethod.getInstance());
            } else if (message.equals("particulars")) {
                String text = "Please coordinate with your company HR for update of particulars who will provide the necessary information to insurer." + "\n"
                        + "\n" + "Once validated, the information in our system will be synchronized." + "\n" + "\n"
                        + "This is to ensure that information is aligned on all platforms.";

                img_Avatar.setVisibility(View.VISIBLE);
                chatMsgTextView.setText(text);
                chatFeedBackTextView.setVisibility(View.VISIBLE);
                chatFeedBackTextView.setText(buildFeedbackPrompt("Update of Particulars"), TextView.BufferType.SPANNABLE);
                chatFeedBackTextView.setMovementMethod(LinkMovementMethod.getInstance());
            } else if (message.equals("benefitList")) {
                try {
                    String text = "To view your benefits summary or the benefits utilised, please click on the button below."
                            + "\n" + "Benefits Summary";
                    SpannableString ss = new SpannableString(text);
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            confirmNavigate("benefit summary");
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(0xff0000FF);
                            ds.setUnderlineText(false);
                        }
                    };
                    ss.setSpan(clickableSpan, text.indexOf("Benefits Summary"), text.indexOf("Benefits Summary") + "Benefits Summary".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    img_Avatar.setVisibility(View.VISIBLE);
                    chatMsgTextView.setText(ss, TextView.BufferType.SPANNABLE);
                    chatMsgTextView.setMovementMethod(LinkMovementMethod.getInstance());
                    chatFeedBackTextView.setVisibility(View.VISIBLE);
                    chatFeedBackTextView.setText(buildFeedbackPrompt("Policy Enquiries"), TextView.BufferType.SPANNABLE);
                    chatFeedBackTextView.setMovementMethod(LinkMovementMethod.getInstance());
                } catch (Throwable error) {
                    error.printStackTrace();
                    Timber.d("Could not parse malformed JSON: \"" + message + "\"");
                }
            } else if (message.equals("providerList")) {
                try {
                    String text = "To find a nearby clinic or to view our entire clinic listing, please click on the button below."
                            + "\n" + "View Clinics";
                    SpannableString ss = new SpannableString(text);
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            confirmNavigate("clinic list");
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(0xff0000FF);
                            ds.setUnderlineText(false);
                        }
                    };
                    ss.setSpan(clickableSpan, text.indexOf("View Clinics"), text.indexOf("View Clinics") + "View Clinics".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    img_Avatar.setVisibility(View.VISIBLE);
                    chatMsgTextView.setText(ss, TextView.BufferType.SPANNABLE);
                    chatMsgTextView.setMovementMethod(LinkMovementMethod.getInstance());

                    chatFeedBackTextView.setVisibility(View.VISIBLE);
                    chatFeedBackTextView.setText(buildFeedbackPrompt("Panel Clinic Listing"), TextView.BufferType.SPANNABLE);
                    chatFeedBackTextView.setMovementMethod(LinkMovementMethod.getInstance());

                } catch (Throwable error) {
                    error.printStackTrace();
                    Timber.d("Could not parse malformed JSON: \"" + message + "\"");
                }
            } else if (message.equals("visitList")) {
                try {
                    String text = "To check on your claim status, please click on the button below."
                            + "\n" + "Claim History";
                    SpannableString ss = new SpannableString(text);
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            confirmNavigate("claim history");
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(0xff0000FF);
                            ds.setUnderlineText(true);
                        }
                    };
                    ss.setSpan(clickableSpan, text.indexOf("Claim History"), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    img_Avatar.setVisibility(View.VISIBLE);
                    chatMsgTextView.setText(ss);
                    chatMsgTextView.setMovementMethod(LinkMovementMethod.getInstance());

                    chatFeedBackTextView.setVisibility(View.VISIBLE);
                    chatFeedBackTextView.setText(buildFeedbackPrompt("Claims Status"), TextView.BufferType.SPANNABLE);
                    chatFeedBackTextView.setMovementMethod(LinkMovementMethod.getInstance());
                } catch (Throwable error) {
                    Timber.d("Could not parse malformed JSON: \"" + error.toString() + "\"");
                }
            } else if (message.equals("hotlineNo")) {
                try {
                    String text = "To book an appointment with a specialist, please contact our contact center at " + "+6580000000";
                    SpannableString ss = new SpannableString(text);
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(0xff0000FF);
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(@NonNull View widget) {
                        }
                    };
                    ss.setSpan(clickableSpan, text.indexOf("+6580000000"), text.indexOf("+6580000000") + "+6580000000".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    img_Avatar.setVisibility(View.VISIBLE);
                    chatMsgTextView.setText(ss, TextView.BufferType.SPANNABLE);
                    chatMsgTextView.setMovementMethod(LinkMovementMethod.getInstance());
                    chatFeedBackTextView.setVisibility(View.VISIBLE);
                    chatFeedBackTextView.setText(buildFeedbackPrompt("Specialist Refferal"), TextView.BufferType.SPANNABLE);
                    chatFeedBackTextView.setMovementMethod(LinkMovementMethod.getInstance());
                } catch (Throwable error) {
                    error.printStackTrace();
                    Timber.d("Could not parse malformed JSON: \"" + message + "\"");
                }
            } else if (message.contains("member.error.session.unactive")) {
                AppUiUtils.showAlertDialog(getActivity(), "", translations.getError().getMemberErrorSessionUnactive(), translations.getCustomTranslation().getOk(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        botSession = null;
                        botClient = null;
                        Intent intent = new Intent(getActivity().getApplicationContext(), LoginActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                });
                chatMsgTextView.setText(translations.getError().getMemberErrorSessionUnactive());
            } else if (message.contains("Webhook failed") || message.contains("mobile.error")) {

                AppUiUtils.showAlertDialog(getActivity(), translations.getAlerts().getNoserver(), "Please try to connect again", translations.getCustomTranslation().getOk(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                chatMsgTextView.setText(translations.getAlerts().getNoserver());

            } else if (message.equals("positive")) {
                // Shown after a "Yes" to a feedback prompt: "Yes" leads to positiveYes, which
                // shows the full menu, and "No" leads to positiveNo, the closing text, each 2
                // seconds after the user's bubble.
                ClickableSpan clickableSpanYes = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        addMessageWithFeedback("Yes", 10001, "");
                        queryEditText.setText("");

                        pendingAction = "positiveYes";
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                addMessageWithFeedback(pendingAction, 10002, "");
                                pendingAction = "";
                            }
                        }, 2000);

                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(0xff0000FF);
                        ds.setUnderlineText(true);
                    }
                };
                ClickableSpan clickableSpanNo = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        addMessageWithFeedback("No", 10001, "");
                        queryEditText.setText("");

                        pendingAction = "positiveNo";
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                addMessageWithFeedback(pendingAction, 10002, "");
                                pendingAction = "";
                            }
                        }, 2000);

                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(0xff0000FF);
                        ds.setUnderlineText(true);
                    }
                };
                String text = "Great! Thank you for the feedback, is there anything else I can help you with?" + "\n" + "Yes" + "   |   " + "No";
                SpannableString ss = new SpannableString(text);
                ss.setSpan(clickableSpanYes, text.indexOf("Yes"), text.indexOf("Yes") + "Yes".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(clickableSpanNo, text.indexOf("No"), text.indexOf("No") + "No".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                img_Avatar.setVisibility(View.VISIBLE);
                chatMsgTextView.setText(ss, TextView.BufferType.SPANNABLE);
                chatMsgTextView.setMovementMethod(LinkMovementMethod.getInstance());

            } else if (message.equals("negative1")) {
                //sorry response
                img_Avatar.setVisibility(View.VISIBLE);
                chatMsgTextView.setText("I'm sorry, it seems that my response was not what you were looking for. " +
                        "\n" + "Please select again a category for us to try to assist you.");

                // The full menu and the live-chat button appear 2 seconds after the apology, then
                // the view scrolls to them.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        rv_default.setVisibility(View.VISIBLE);
                        showSelectionList(rv_default, selectionList);

                        btn_agent.setVisibility(View.VISIBLE);
                        // ScrollView scroll to bottom so as to make it visible
                        scrollview.post(new Runnable() {
                            @Override
                            public void run() {
                                scrollview.fullScroll(View.FOCUS_DOWN);
                            }
                        });
                    }
                }, 2000); // Delay in milliseconds
                // The listener is set at once although the button becomes visible only after the
                // delay. Inside the lambda, this is the fragment, so the reset Runnable receives
                // the fragment instance; pendingAction is set before it is posted.
                btn_agent.setOnClickListener(v -> {
                    addMessageWithFeedback(btn_agent.getText().toString(), 10001, "");
                    queryEditText.setText("");

                    pendingAction = "ChatWithLiveAgent";
                    Handler resetHandler = new Handler();
                    resetHandler.postDelayed(new ChatBotResetRunnable(this), 2000);
                });


            } else if (message.equals("negative2")) {
                img_Avatar.setVisibility(View.VISIBLE);
                chatMsgTextView.setText(buildNotHelpfulPrompt(), TextView.BufferType.SPANNABLE);
                chatMsgTextView.setMovementMethod(LinkMovementMethod.getInstance());

            } else if (message.equals("endmessage")) {
                img_Avatar.setVisibility(View.VISIBLE);
                chatMsgTextView.setText("Hope that I am a helpful assistant! Please feel free to close the chat by clicking on the cross on the top left corner of your screen.");
            } else if (message.equals("ChatWithLiveAgent")) { //Chat with agent
                // Within business hours a hold message is shown and the live-chat screen replaces
                // this one 2 seconds later; otherwise the closed-hours text links its phone number
                // and e-mail address.
                if (isWithinBusinessHours()) {
                    img_Avatar.setVisibility(View.VISIBLE);
                    chatMsgTextView.setText("Please hold while we transfer you to another team member to help.");
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                         LiveChatFragment liveChatFragment = new LiveChatFragment();
                         replaceFragment(liveChatFragment);
                        }
                    }, 2000); // Delay in milliseconds
                } else {
                    img_Avatar.setVisibility(View.VISIBLE);
                    String liveChatClosedMessage = "Our Live Chat channel is only available from Monday-Friday 9AM to 5:30PM excluding public holidays. You may contact us at 6000 0000 or email us at helpdesk@careportal.example.";
                    chatMsgTextView.setText(buildEmailPhonePrompt(liveChatClosedMessage));
                    chatMsgTextView.setMovementMethod(new LinkMovementMethod());   // needed for click
                }
            } else if (message.equals("positiveYes")) {
                // positiveYes hides the text and shows the full menu so the user can pick again.
                img_Avatar.setVisibility(View.VISIBLE);
                chatMsgTextView.setVisibility(View.GONE);
                rv_default.setVisibility(View.VISIBLE);
                showSelectionList(rv_default, selectionList);
            } else if (message.equals("positiveNo")) {
                img_Avatar.setVisibility(View.VISIBLE);
                chatMsgTextView.setText("If you've found what you were looking for, please go ahead and close the chat by clicking on the cross on the top left corner of your screen.");
            }
            else {
                img_Avatar.setVisibility(View.VISIBLE);
                chatMsgTextView.setText(message);

                if (chatViewType != 10001) {
                    startRetryCountdown(defaultmessage, rv_dflist);
                }
            }
            // Focus moves only on this empty-intent path; intent replies leave focus where it was.
            botLayout.requestFocus();
            queryEditText.requestFocus();
        }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //scrollview.post() is used to scroll to the bottom of the ScrollView.
        //It is set within a post to make sure that the view has already been laid out and the
        // method will work properly.
        scrollview.post(new Runnable() {
            @Override
            public void run() {
                scrollview.fullScroll(View.FOCUS_DOWN);
            }
        });
    }
    /**
     * Restarts the help countdown, 10_000 ms in total with 1_000 ms ticks, bound to the given
     * bubble's views; cancelling the previous timer first keeps only the newest bubble's countdown
     * alive.
     */
    private void startRetryCountdown(TextView defaultmessage, RecyclerView rdflist) {
        if (retryTimer != null) retryTimer.cancel();
        retryTimer = new HelpPromptTimer(this, 10_000, 1_000, defaultmessage, rdflist).start();
    }

    /**
     * Builds the OTP method dialog: the e-mail and SMS rows appear only for non-empty contact
     * details, and the request button asks the server for a code by the chosen method. flagFrag is
     * carried through to verifyOtp and shown once the code is accepted.
     */
    public void openOtpTypeDialog(Fragment flagFrag){
        otpTypeChosen = false;
        otpTypeDialog = new Dialog(getContext());
        otpTypeDialog.setCancelable(false);
        otpTypeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        otpTypeDialog.setContentView(com.cyvevia.aon.ui.R.layout.custom_dialog_verify_otp);

        LinearLayout ln_via_email = (LinearLayout) otpTypeDialog.findViewById(com.cyvevia.aon.ui.R.id.ln_via_email);
        LinearLayout ln_via_sms = (LinearLayout) otpTypeDialog.findViewById(com.cyvevia.aon.ui.R.id.ln_via_sms);
        ImageView img_select_sms = (ImageView) otpTypeDialog.findViewById(com.cyvevia.aon.ui.R.id.img_select_sms);
        ImageView img_select_email = (ImageView) otpTypeDialog.findViewById(com.cyvevia.aon.ui.R.id.img_select_email);

        TextView tv_via_email = (TextView) otpTypeDialog.findViewById(com.cyvevia.aon.ui.R.id.via_email);
        TextView tv_via_sms = (TextView) otpTypeDialog.findViewById(com.cyvevia.aon.ui.R.id.via_sms);
        TextView tv_select_otp_type = (TextView) otpTypeDialog.findViewById(com.cyvevia.aon.ui.R.id.txt_otp_input_text_field);
        FrameLayout fm_request_otp = (FrameLayout) otpTypeDialog.findViewById(com.cyvevia.aon.ui.R.id.fm_request_otp);
        TextView tv_cancel = (TextView) otpTypeDialog.findViewById(com.cyvevia.aon.ui.R.id.txt_otp_cancel);
        CodeInputEditText editInputCode = (CodeInputEditText) otpTypeDialog.findViewById(com.cyvevia.aon.ui.R.id.edit_input_code);
        RelativeLayout rl_otp_cancel = (RelativeLayout) otpTypeDialog.findViewById(com.cyvevia.aon.ui.R.id.rl_otp_cancel);

        TextView tv_otp_code_mail = (TextView) otpTypeDialog.findViewById(com.cyvevia.aon.ui.R.id.txt_otp_mail);
        TextView tv_otp_code_phone = (TextView) otpTypeDialog.findViewById(com.cyvevia.aon.ui.R.id.txt_otp_phoneno);
        LinearLayout ln_phone_block = (LinearLayout) otpTypeDialog.findViewById(com.cyvevia.aon.ui.R.id.phone_block);
        LinearLayout ln_email_block = (LinearLayout) otpTypeDialog.findViewById(com.cyvevia.aon.ui.R.id.email_block);

        TextView tv_btn_request = (TextView) otpTypeDialog.findViewById(com.cyvevia.aon.ui.R.id.txt_btn_otp);

        tv_select_otp_type.setText(translations.getSelectOTPType());
        tv_via_email.setText(translations.getViaemail());
        tv_via_sms.setText(translations.getViaSMS());
        tv_btn_request.setText(translations.getRequestOTP());
        tv_cancel.setText(translations.getCancel());

        if ((userEmail != null && !userEmail.equals(""))) {
            img_select_email.setVisibility(View.VISIBLE);
            tv_via_email.setVisibility(View.VISIBLE);
            tv_otp_code_mail.setVisibility(View.VISIBLE);
            tv_otp_code_mail.setText(userEmail);
            useEmailOtp = true;
        } else {
            ln_via_email.setVisibility(View.GONE);
        }

        if ((userMobile != null && !userMobile.equals(""))) {
            img_select_sms.setVisibility(View.VISIBLE);
            tv_via_sms.setVisibility(View.VISIBLE);
            tv_otp_code_phone.setVisibility(View.VISIBLE);
            // Normalises to exactly one leading plus: "12 34567890" and "+12 34567890" both become
            // "+12 34567890".
            userMobile = userMobile.replaceAll("\\+", "");
            userMobile = "+" + userMobile;
            tv_otp_code_phone.setText(userMobile);
        } else {
            ln_via_sms.setVisibility(View.GONE);
        }

        // SMS starts marked and useEmailOtp false whatever was found above, so an untouched dialog
        // requests by SMS; tapping the e-mail row switches the choice.
        img_select_sms.setImageResource(com.cyvevia.aon.ui.R.drawable.ic_mark);
        img_select_email.setImageResource(com.cyvevia.aon.ui.R.drawable.ic_unmark);
        useEmailOtp = false;
        otpTypeChosen = true;

        ln_via_email.setOnClickListener(v -> {
            img_select_sms.setImageResource(com.cyvevia.aon.ui.R.drawable.ic_unmark);
            img_select_email.setImageResource(com.cyvevia.aon.ui.R.drawable.ic_mark);
            useEmailOtp = true;
            otpTypeChosen = true;
        });

        ln_via_sms.setOnClickListener(v -> {
            img_select_sms.setImageResource(com.cyvevia.aon.ui.R.drawable.ic_mark);
            img_select_email.setImageResource(com.cyvevia.aon.ui.R.drawable.ic_unmark);
            useEmailOtp = false;
            otpTypeChosen = true;
        });

        fm_request_otp.setOnClickListener(view -> {
            if (AppUiUtils.isNetworkAvailable(getContext())) {
                if (otpTypeChosen) {
                    if (useEmailOtp) {
                        requestOtp(flagFrag, userEmail, "", "");
                    } else {
                        if (userMobile != null) {

                            // Assumes a two-digit country code and one separator: "+12 34567890"
                            // gives code "12" and local "34567890", while "+ 12 34567890" has a
                            // space in its first two characters and yields the same parts. Strings
                            // shorter than these positions make substring throw.
                            String replaceMobCode = "";

                            // country code and local number sit at fixed positions of the stored mobile
                            if (userMobile.substring(0, 2).contains(" ")) {
                                replaceMobCode = userMobile.substring(2, 4);
                                String replaceLocalPhone = userMobile.substring(5);
                                requestOtp(flagFrag, "", replaceMobCode, replaceLocalPhone);
                            } else {
                                replaceMobCode = userMobile.substring(1, 3);
                                String replaceLocalPhone = userMobile.substring(4);
                                requestOtp(flagFrag, "", replaceMobCode, replaceLocalPhone);
                            }
                        }

                    }
                } else showToast("Please choose email of phone!");
            } else {
                Toast.makeText(getContext(), translations.getAlerts().getNointernet(), Toast.LENGTH_SHORT).show();
            }
        });

        // Cancel closes the dialog without touching the verified flag.
        tv_cancel.setOnClickListener(view -> otpTypeDialog.dismiss());
        otpTypeDialog.show();
    }

    /**
     * Requests an OTP with a brace-delimited query; an empty or null userEmail selects the phone
     * form, any other value the e-mail form. With login id u1, code "+12" and phone "34567890" the
     * phone form ends in {loginId=u1}{countryCode=12}{phone=34567890} plus a closing brace, the
     * plus sign stripped from the code. On status "ok" the code-entry dialog opens.
     */
    public void requestOtp(Fragment flagFrag, String userEmail, String code, String phone) {
        String userQuery = null;
        // Local progress dialog returned by the helper; it shadows the field of the same name,
        // which stays untouched.
        ProgressDialog progressDialog = AppUiUtils.showProgressDialog(getContext());
        String loginID = SharedPrefs.getString(getActivity(),  "prov");
        if ((userEmail == null || userEmail.equals(""))) {
            userQuery ="{{app=aoncare}"+"{loginId="+ loginID +"}"+"{countryCode="+code.replace("+","")+"}"+"{phone="+phone+"}"+"}";
        } else {
            userQuery ="{{app=aoncare}"+"{loginId="+ loginID +"}"+"{emailId="+userEmail+"}"+"}";
        }

        ApiClientFactory.getFhnRetrofit().create(ApiService.class)
                .retrieveOtp(userQuery)
                .enqueue(new Callback<OTPReturnObj>() {
                    @Override
                    public void onResponse(Call<OTPReturnObj> call, Response<OTPReturnObj> response) {
                        if (response.isSuccessful()) {
                            progressDialog.hide();
                            String status = response.body().getStatus();
                            List<String> errors = response.body().getActionErrors();

                            if (status.equals("ok")) {
                                // Here userEmail is the parameter, "" on the SMS path, which is
                                // why the field is reached through ChatBotFragment.this; callers
                                // pass "" rather than null because equals is called on it.
                                if (userEmail.equals("")) {
                                    openOtpEntryDialog(userMobile, flagFrag);
                                } else {
                                    openOtpEntryDialog(ChatBotFragment.this.userEmail, flagFrag);
                                }

                            } else if (status.equals("error")) {
                                // Each action error becomes its own alert, mapped to text through
                                // ErrorMessageMapper with the loaded translations.
                                for (int i = 0; i < errors.size(); i++) {
                                    AppUiUtils.showAlertDialog(ChatBotFragment.this.getContext(), "", ErrorMessageMapper.getErrorMessage(errors.get(i), translations), translations.getCustomTranslation().getOk(), null);
                                }
                            } else {
                                Toast.makeText(getContext(), "Something Wrong Please Check Your Form", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // A non-2xx response only hides the progress dialog, with no message
                            // to the user.
                            progressDialog.hide();
                        }
                    }

                    @Override
                    public void onFailure(Call<OTPReturnObj> call, Throwable t) {
                        progressDialog.hide();
                        String error = t.getMessage();
                        t.printStackTrace();
                    }
                });
    }
    /**
     * Shows the code-entry dialog for the chosen address: the resend label depends on whether it
     * contains "@", a 90-second countdown runs before resend appears, and verify requires exactly
     * six characters before calling verifyOtp. Resend and cancel both only dismiss this dialog.
     */
    public void openOtpEntryDialog(String emailOrPhone, Fragment flagFrag){

        otpDialog = new Dialog(getContext());
        otpDialog.setCancelable(false);
        otpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        otpDialog.setContentView(com.cyvevia.aon.ui.R.layout.dialog_otp_verification);
        CodeInputEditText editInputCode = (CodeInputEditText) otpDialog.findViewById(com.cyvevia.aon.ui.R.id.edit_input_code);
        TextView tv_link_field = (TextView) otpDialog.findViewById(com.cyvevia.aon.ui.R.id.txt_link_field);
        TextView tv_sent_cancel = (TextView) otpDialog.findViewById(com.cyvevia.aon.ui.R.id.txt_cancel);
        TextView tv_sent_resend = (TextView) otpDialog.findViewById(com.cyvevia.aon.ui.R.id.txt_resend);
        TextView tv_btn_request = (TextView) otpDialog.findViewById(com.cyvevia.aon.ui.R.id.txt_btn_otp);
        TextView tv_btn_sms = (TextView) otpDialog.findViewById(com.cyvevia.aon.ui.R.id.txt_btn_sms);
        TextView tv_send_email = (TextView) otpDialog.findViewById(com.cyvevia.aon.ui.R.id.txt_send_email);
        TextView tv_otp_cancel = (TextView) otpDialog.findViewById(com.cyvevia.aon.ui.R.id.txt_otp_cancel);
        TextView tv_countdown = (TextView) otpDialog.findViewById(com.cyvevia.aon.ui.R.id.txt_countdown);
        View fm_send_email = (View) otpDialog.findViewById(com.cyvevia.aon.ui.R.id.fm_send_email);

        tv_send_email.setText(translations.getVerifyOtp());
        tv_btn_request.setText(translations.getRequestOTP());
        tv_btn_sms.setText(translations.getVerifyOtp());
        tv_otp_cancel.setText(translations.getCancel());
        tv_sent_cancel.setText(translations.getCancel());
        tv_link_field.setText(translations.getOtpFillUp() + "\n" + emailOrPhone);

        if (emailOrPhone.contains("@")) {
            tv_sent_resend.setText(translations.getResendOTPEmail());
        } else {
            tv_sent_resend.setText(translations.getResendOTPSMS());
        }

        // 1 * 90 * 1000 = 90000 ms; with 75000 ms left, onTick shows minutes 1 and seconds 75 - 60
        // = 15, i.e. "1:15".
        new CountDownTimer(1 * 90 * 1000, 1000) {
            @Override
            public void onFinish() {

                tv_countdown.setText("");
                tv_sent_resend.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                tv_countdown.setText("" + String.format(Locale.US, "%d:%02d"
                        , TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                        , TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
            }
        }.start();

        editInputCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (before == 0) {
                    otpHasInput = false;
                } else {
                    otpHasInput = true;
                }
                // count is the number of characters inserted by this one change, so the keyboard
                // is hidden only when a single change inserts exactly 11.
                if (count == 11) {
                    ((InputMethodManager)    // Hide virtual keyboard
                            getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(editInputCode.getWindowToken(), 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                otpCode = s.toString();
                otpDialog.show();
            }
        });

        tv_sent_cancel.setOnClickListener(v -> {
            otpDialog.dismiss();
        });

        tv_sent_resend.setOnClickListener(v -> {
            otpDialog.dismiss();
        });

        // OTP type sent to the server: 3 for e-mail, 2 for SMS
        fm_send_email.setOnClickListener(view -> {
            // Requires exactly six characters from the code view; the OTP type sent follows the
            // same "@" test as the resend label.
            if (editInputCode.getCode().length() == 6) {
                if (AppUiUtils.isNetworkAvailable(getContext())) {
                    if (emailOrPhone.contains("@")) {
                        verifyOtp(editInputCode.getCode(), 3, flagFrag, otpDialog, editInputCode);
                    } else {
                        verifyOtp(editInputCode.getCode(), 2, flagFrag, otpDialog, editInputCode);
                    }
                } else {
                    Toast.makeText(getContext(), translations.getAlerts().getNointernet(), Toast.LENGTH_SHORT).show();
                }

            } else {
                showToast("Please enter valid code");
            }
        });

        otpDialog.show();
    }
    /**
     * Verifies the entered code: with code 123456 and type 2 the query carries
     * {otp=123456}{otpType=2} after the app and login id parts. On status "ok" both OTP dialogs
     * close, the static verified flag is set for the rest of the app session, and the target
     * screen replaces this one; an "error" status, an HTTP failure or a network failure each show
     * a toast.
     */
    private void verifyOtp(String otpCode, int otpType, Fragment fragmentFlag, Dialog diaog, View view) {
        String loginUser = SharedPrefs.getString(getActivity(),  "prov");
        String loginId = null;
        loginId = "{{app=aoncare}" +
                "{loginId=" + loginUser + "}" +
                "{otp=" + otpCode + "}" +
                "{otpType=" + otpType + "}";
        ProgressDialog progressDialog = AppUiUtils.showProgressDialog(getContext());

        ApiClientFactory.getFhnRetrofit().create(ApiService.class)
                .verifyOtp(loginId)
                .enqueue(new Callback<OTPReturnObj>() {
                    @Override
                    public void onResponse(Call<OTPReturnObj> call, Response<OTPReturnObj> response) {
                        if (response.isSuccessful()) {
                            progressDialog.dismiss();
                            String status = response.body().getStatus();

                            if (status.equals("ok")) {
                                diaog.dismiss();
                                // otpTypeDialog must exist here; in this class the verification
                                // path starts at openOtpTypeDialog, which creates it.
                                otpTypeDialog.dismiss();
                                MainActivity.otpVerified = true;
                                MainActivity.otpVerified = true;
                                // An EClaimOneFragment target is rebuilt for the current member
                                // through newInstance; any other target instance is committed
                                // exactly as given.
                                if (fragmentFlag instanceof EClaimOneFragment) {
                                    EClaimOneFragment fragment = EClaimOneFragment.newInstance(memberList.get(memberIndex));
                                    FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                                    fragmentTransaction.replace(R.id.frame, fragment);
                                    fragmentTransaction.commit();
                                } else {
                                    FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                                    fragmentTransaction.replace(R.id.frame, fragmentFlag);
                                    fragmentTransaction.commit();
                                }
                            } else if (status.equals("error")) {
                                progressDialog.dismiss();
                                Toast.makeText(getContext(), "Please Enter Email Valid OTP Code", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            progressDialog.dismiss();
                            Toast.makeText(getContext(), translations.getError().getErrorOTPRetrieve(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<OTPReturnObj> call, Throwable t) {
                        progressDialog.dismiss();
                        Toast.makeText(getContext(), "OTP Code is wrong!", Toast.LENGTH_SHORT).show();

                        String error = t.getMessage();
                        t.printStackTrace();
                    }
                });
    }

    /**
     * Downloads a PDF off the main thread: onPreExecute shows the wait dialog, doInBackground
     * saves the URL in strings[0] under the name in strings[1] inside the app's downloads folder,
     * and onPostExecute hides the dialog and offers an OPEN snackbar action.
     */
    private class PdfDownloadTask extends AsyncTask<String, Void, Void> {

        String fileName;
        File file;
        public PdfDownloadTask() {
            fileName = "";
        }

        @Override
        protected Void doInBackground(String... strings) {
            String url = strings[0];
            fileName = strings[1];

            // Download the file
            File downloadsDir = getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            File aonFolder = new File(downloadsDir.getAbsolutePath() + "/AON");
            aonFolder.mkdirs();
            File outputFile = new File(aonFolder, fileName);
             // Kept in a field so the snackbar action, which runs after this method returns, can
             // open the saved file.
             file = outputFile;
            FileDownloader.download(url, outputFile);
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            showLoading();
        }

        @Override
        protected void onPostExecute(Void vo) {
            super.onPostExecute(vo);
            hideLoading();
            // The snackbar is anchored on the chat layout, from which it finds a suitable parent.
            Snackbar snackbar = Snackbar.make(chatLayout, fileName + " Download Successful", Snackbar.LENGTH_LONG)
                    .setAction("OPEN", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openPdf(file);
                        }
                    });
            snackbar.show();

        }
    }
    /**
     * Opens a PDF in an external viewer through a FileProvider content URI; the authority string
     * must match the provider declared in the app manifest, or getUriForFile throws. The read
     * grant lets the viewer open the file, NO_HISTORY keeps the viewer out of the back stack once
     * left, and when no app resolves the intent nothing happens.
     */
    private void openPdf(File file) {
        Uri filePath = FileProvider.getUriForFile(getActivity(), "com.cyvevia.aon.ui.provider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(filePath, "application/pdf");
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NO_HISTORY);

        if (intent.resolveActivity(getContext().getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    /**
     * Logs one event with a single string parameter; requireNonNull throws if the fragment has no
     * context.
     */
    private void logAnalyticsEvent(String key, String value, String eventName) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(Objects.requireNonNull(getContext()));
        analytics.logEvent(eventName, bundle);
    }

    /**
     * Links the fixed phone number to the dialer and the fixed address to an e-mail chooser; msg
     * must contain both exactly, since a missing one gives indexOf -1 and setSpan throws.
     */
    private SpannableString buildEmailPhonePrompt(String msg) {
        String phone = "6000 0000", mail = "helpdesk@careportal.example";

        ClickableSpan phoneSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                dialPhone(phone);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(0xff0000FF);
                ds.setUnderlineText(true);
            }
        };

        ClickableSpan mailSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent email = new Intent(Intent.ACTION_SENDTO,
                        Uri.fromParts("mailto", "helpdesk@careportal.example", null));
                startActivity(Intent.createChooser(email, "Choose an Email client :"));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(0xff0000FF);
                ds.setUnderlineText(true);
            }
        };

        SpannableString ss = new SpannableString(msg);
        ss.setSpan(phoneSpan, msg.indexOf(phone), msg.indexOf(phone) + phone.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(mailSpan, msg.indexOf(mail), msg.indexOf(mail) + mail.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }
    /**
     * Returns the epoch Date(0) for text the formatter cannot parse, so a bad bound compares as
     * the epoch instead of raising an error.
     */
    private Date parseTime(String timeStr) {
        try {
            return timeFormat.parse(timeStr);
        } catch (ParseException e) {
            return new Date(0);
        }
    }
    /**
     * ACTION_DIAL only opens the dialer with the number filled in; it places no call and needs no
     * call permission.
     */
    private void dialPhone(String numbers){
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:"+numbers));
        startActivity(intent);
    }
    /**
     * Requests the public-holiday records and sets isHoliday when a record's date string equals
     * today in "yyyy-MM-dd" form; the match is exact text, so records in another date format never
     * match. Failures only print the error, leaving isHoliday false. The wait dialog is created
     * and shown here only when onCreateView has not already made one.
     */
    public void loadHolidays() {
        if (loadingDialog == null) {
            loadingDialog = AppUiUtils.showProgressDialog(getContext());
            loadingDialog.show();
        }

        ApiClientFactory.getDataGovRetrofit().create(ApiService.class)
                .getSgHolidays("550f6e9e-034e-45a7-a003-cf7f7e252c9a")
                .enqueue(new Callback<SGHolidayResponse>() {
                    @Override
                    public void onResponse(Call<SGHolidayResponse> call, Response<SGHolidayResponse> response) {
                        // The wait dialog is dismissed on success and failure alike, before the
                        // body is examined.
                        if (loadingDialog != null) loadingDialog.dismiss();

                        if (response.isSuccessful()) {
                            SGHolidayResponse sgHoliday = response.body();
                            boolean success = sgHoliday.isSuccess();
                            if (success) {
                                Date activeTime = new Date(System.currentTimeMillis());
                                String now = new SimpleDateFormat("yyyy-MM-dd").format(activeTime);

                                List<SGHolidayResponse.HolidayResult.RecordsObj> recordsObj =
                                        sgHoliday.getResult().getRecords();

                                // A null or empty record list leaves isHoliday unchanged.
                                if (recordsObj != null && recordsObj.size() > 0) {
                                    for (SGHolidayResponse.HolidayResult.RecordsObj record : recordsObj) {
                                        String holidayDate = record.getDate();
                                        if (holidayDate.equals(now)) {
                                            isHoliday = true;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SGHolidayResponse> call, Throwable error) {
                        if (loadingDialog != null) loadingDialog.dismiss();
                        error.printStackTrace();
                        String message = error.getMessage();
                    }
                });
    }

    /**
     * Builds the "Was this answer helpful?" prompt under an answer. Yes renders the user's bubble,
     * resets negativeCount and, 2 seconds later, the positive follow-up; No renders negative1 or
     * negative2 by count. Both log intent + ":Was this answer helpful?", e.g. "Policy
     * Enquiries:Was this answer helpful?", so an empty label logs just the colon and question.
     */
    private SpannableString buildFeedbackPrompt(String intent) {
        ClickableSpan yes = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                addMessageWithFeedback("Yes", 10001, "");
                queryEditText.setText("");

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        addMessageWithFeedback("positive", 10002, "");
                    }
                }, 2000);

                negativeCount = 0;

                Bundle params = new Bundle();
                params.putString("Answer", intent +":Was this answer helpful?");
                FirebaseAnalytics.getInstance(getContext()).logEvent("Chatbot_Yes", params);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(0xff0000FF);
                ds.setUnderlineText(true);
            }
        };

        ClickableSpan no = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Incremented before the test: a first No takes it from 0 to 1 and renders
                // negative1, a second from 1 to 2 and renders negative2, and a Yes in between
                // resets it. The spans stay live on older bubbles, so tapping an old prompt counts
                // too.
                negativeCount += 1;
                addMessageWithFeedback("No", 10001, "");
                queryEditText.setText("");

                if(negativeCount > 1) {

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            addMessageWithFeedback("negative2", 10002, "");
                        }
                    }, 2000);
                }
                else{
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            addMessageWithFeedback("negative1", 10002, "");
                        }
                    }, 2000);
                }
                Bundle params = new Bundle();
                params.putString("Answer", intent +":Was this answer helpful?");
                FirebaseAnalytics.getInstance(getContext()).logEvent("Chatbot_No", params);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(0xff0000FF);
                ds.setUnderlineText(true);
            }
        };

        String raw = "Was this answer helpful?" + "\n" + "Yes" + "   |   " + "No";
        SpannableString ss = new SpannableString(raw);
        // The question line contains neither "Yes" nor "No", so indexOf lands on the answer words;
        // 3 and 2 are their lengths.
        ss.setSpan(yes, raw.indexOf("Yes"), raw.indexOf("Yes") + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(no,  raw.indexOf("No"),  raw.indexOf("No")  + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }
    /**
     * Appends a Yes/No line to head: Yes renders ChatWithLiveAgent after 2 seconds, No renders
     * positiveYes, which shows the full menu. Spans go to the first "Yes" and "No" anywhere in the
     * text, so a head beginning "Not sure" would get the No link on its first two letters.
     */
    private SpannableString buildLiveChatPrompt(String head){
        ClickableSpan yesPop = new ClickableSpan()  {
            @Override
            public void onClick(View widget) {
                addMessageWithFeedback("Yes", 10001, "");

                pendingAction = "ChatWithLiveAgent";
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        addMessageWithFeedback(pendingAction, 10002, "");
                        pendingAction = "";
                    }
                }, 2000);
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(0xff0000FF);
                ds.setUnderlineText(true);
            }
        };

        ClickableSpan noPop = new ClickableSpan()  {
            @Override
            public void onClick(View widget) {
                addMessageWithFeedback("No", 10001, "");

                pendingAction = "positiveYes";
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        addMessageWithFeedback(pendingAction, 10002, "");
                        pendingAction = "";
                    }
                }, 2000);
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(0xff0000FF);
                ds.setUnderlineText(true);
            }
        };
        String plain = head  + "\n"+ "Yes" + "   |   " + "No" ;
        SpannableString ss = new SpannableString(plain);
        ss.setSpan(yesPop, plain.indexOf("Yes"), plain.indexOf("Yes") + "Yes".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(noPop, plain.indexOf("No"), plain.indexOf("No") + "No".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * Shows an info popup chosen by comparing the text with four string resources: the emergency
     * LOG text gets the contact number as a dial link, the scheduled LOG text gets the contact
     * e-mail as a mail link, and both claim texts get a link that downloads the claim form; any
     * other text shows as scrolling HTML. The non-cancelable, full-screen dialog closes only
     * through its close button.
     */
    private void showInfoDialog(String infoType) {
        if (getActivity() != null) {
            Dialog dialog = new Dialog(getActivity());
            dialog.setContentView( com.cyvevia.aon.ui.R.layout.dialog_chatbot);
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);

            ImageButton btn_close = dialog.findViewById(R.id.imgClose);
            btn_close.setOnClickListener(view -> dialog.dismiss());
            TextView tv_content = (TextView) dialog.findViewById(com.cyvevia.aon.ui.R.id.txt_content);


            if (infoType.equals(getString(R.string.emergency_log_popup_no))) {

                // The placeholder markers in the resource text are replaced before HTML
                // conversion, so the number and label appear in the rendered text.
                String withPhone = infoType.replace("*link to Company Setting – Dedicated Contact Number*", contactNumber);
                String withLogLink = withPhone.replace("*link to Scheduled LOG guide page*", "Scheduled Letter of Guarantee request"
                );
                Spanned htmlText = Html.fromHtml(withLogLink);
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        dialPhone(contactNumber);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.BLACK);
                        ds.setUnderlineText(true);
                    }
                };

                ClickableSpan clickableSpan1 = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {

                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.BLACK);
                        ds.setUnderlineText(true);
                    }
                };
                SpannableString ss = new SpannableString(htmlText);
                // Span positions are searched in the converted text rather than the raw string,
                // because HTML conversion removes tags and shifts offsets.
                ss.setSpan(clickableSpan, htmlText.toString().indexOf(contactNumber), htmlText.toString().indexOf(contactNumber) + contactNumber.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(clickableSpan1, htmlText.toString().indexOf("Scheduled Letter of Guarantee request"), htmlText.toString().indexOf("Scheduled Letter of Guarantee request") + "Scheduled Letter of Guarantee request".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_content.setText(ss, TextView.BufferType.SPANNABLE);
                tv_content.setMovementMethod(LinkMovementMethod.getInstance());

            } else if (infoType.equals(getString(com.cyvevia.aon.ui.R.string.scheduled_log_popup_no))) {
                // The e-mail placeholder becomes contactEmail, and the mail link opens a chooser
                // addressed to that same value.
                String withEmail = infoType.replace("*link to Company Setting – Dedicated Email Address*", contactEmail);
                Spanned htmlText = Html.fromHtml(withEmail);
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        Intent email = new Intent(Intent.ACTION_SENDTO,
                                Uri.fromParts("mailto", contactEmail, null));
                        startActivity(Intent.createChooser(email, "Choose an Email client :"));
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.BLACK);
                        ds.setUnderlineText(true);
                    }
                };


                SpannableString ss = new SpannableString(htmlText);
                ss.setSpan(clickableSpan, htmlText.toString().indexOf(contactEmail), htmlText.toString().indexOf(contactEmail) + contactEmail.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_content.setText(ss, TextView.BufferType.SPANNABLE);
                tv_content.setMovementMethod(LinkMovementMethod.getInstance());
            } else if (infoType.equals(getString(com.cyvevia.aon.ui.R.string.inpatient_claims_popup))) {

                Spanned htmlText = Html.fromHtml(infoType);
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        String url = "https://files.healthportal.example/media/Member_GHS_Claim_Form.pdf";
                        String fileName = url.substring(41).trim(); // file name after the fixed-length URL prefix

                        File baseDir = getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                        File aonFolder = new File(baseDir.getAbsolutePath() + "/AON");
                        aonFolder.mkdirs();
                        File file = new File(aonFolder, fileName);

                        if (file.exists()) {
                            openPdf(file);
                        } else if (AppUiUtils.isNetworkAvailable(getActivity())) {
                            new PdfDownloadTask().execute(url, fileName);
                        } else {
                            showToast(translations.getAlerts().getNoInternet());
                        }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.BLACK);
                        ds.setUnderlineText(true);
                    }
                };
                SpannableString ss = new SpannableString(htmlText);
                // The link covers the first "clicking here" in the converted inpatient text and
                // downloads or opens the claim form.
                ss.setSpan(clickableSpan, htmlText.toString().indexOf("clicking here"), htmlText.toString().indexOf("clicking here") +"clicking here".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_content.setText(ss, TextView.BufferType.SPANNABLE);
                tv_content.setMovementMethod(LinkMovementMethod.getInstance());
            }else if (infoType.equals(getString(com.cyvevia.aon.ui.R.string.outpatient_claims_popup))) {
                Spanned htmlText = Html.fromHtml(infoType);
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        String url = "https://files.healthportal.example/media/Member_GHS_Claim_Form.pdf";
                        String fileName = url.substring(41);
                        // Check if the file already exists
                        File downloadsDir = getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                        File aonFolder = new File(downloadsDir.getAbsolutePath() + "/AON");
                        aonFolder.mkdirs();
                        File file = new File(aonFolder, fileName);
                        if (file.exists()) {
                            // File exists, open it
                            openPdf(file);
                        } else {
                            // File does not exist, download it if network is available
                            if (AppUiUtils.isNetworkAvailable(getActivity())) {
                                new PdfDownloadTask().execute(url, fileName);

                            } else {
                                showToast(translations.getAlerts().getNoInternet());
                            }
                        }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.BLACK);
                        ds.setUnderlineText(true);
                    }
                };


                SpannableString ss = new SpannableString(htmlText);
                // In the outpatient text the link covers "GHS Form" and downloads or opens the
                // same claim form.
                ss.setSpan(clickableSpan, htmlText.toString().indexOf("GHS Form"), htmlText.toString().indexOf("GHS Form") + "GHS Form".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_content.setText(ss, TextView.BufferType.SPANNABLE);
                tv_content.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                tv_content.setText(Html.fromHtml(infoType), TextView.BufferType.SPANNABLE);
                // Texts matching none of the four resources get a scrolling movement method
                // instead of link handling.
                tv_content.setMovementMethod(new ScrollingMovementMethod());
            }
            dialog.show();
        }

    }
    /**
     * Reads the language key from preferences: "CN" selects lang_cn and any other value lang_en,
     * and the JSON is parsed into translations, which alerts and the OTP dialogs read.
     * SharedPrefs.getString must not return null here, since equals is called on the result.
     */
    private void loadLanguage(){
        languageKey = SharedPrefs.getString(getActivity().getApplicationContext(), "LanguagePrefKey");

        if (languageKey.equals("CN")) {
            languageRawRes = R.raw.lang_cn;
        }  else {
            languageRawRes = R.raw.lang_en;
        }

        languageJson = StreamReader.readStreamToString(getResources().openRawResource(languageRawRes));

        Gson jsonMapper = new Gson();
        translations = jsonMapper.fromJson(languageJson, LanguageRetunObj.class);
    }

    /**
     * Shows the wait dialog only when it is not already showing, so overlapping downloads do not
     * stack dialogs.
     */
    private void showLoading(){
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    private void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

}
