/*
 * Runs the signed-in part of the app. Every screen goes into R.id.frame, chosen by the launch
 * intent in onCreate, by the side menu, or by EventBus and broadcast events. buildMenu builds the
 * drawer from the selected member's access flags in Realm and the loaded language's labels;
 * openMenuItem matches a click by its label text and usually replaces the frame through show.
 * EventBus delivers the session-end and clinic-type events only between onStart and onStop, while
 * the language and push receivers listen from onCreate to onDestroy. Pushes go through openPush,
 * showPush and showTeleNotice, and logout ends in endSession, which returns to LoginActivity.
 */
package com.cyvevia.aon.ui.View;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cyvevia.aon.ui.Data.SideMenuExpandableAdapter;
import com.cyvevia.aon.ui.Dialogs.AddressDialogFragment;
import com.cyvevia.aon.ui.Dialogs.NotificationsTeleDialog;
import com.cyvevia.aon.ui.Model.APIError;
import com.cyvevia.aon.ui.Model.DClinicEvent;
import com.cyvevia.aon.ui.Model.GpClinicEvent;
import com.cyvevia.aon.ui.Model.SpClinicEvent;
import com.cyvevia.aon.ui.Model.TcmClinicEvent;
import com.cyvevia.aon.ui.Model.ExpandedMenuModel;
import com.cyvevia.aon.ui.Model.LFUserInfoReturnObj;
import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.Model.MemberList;
import com.cyvevia.aon.ui.Model.MobileUser;
import com.cyvevia.aon.ui.Model.Notification;
import com.cyvevia.aon.ui.Model.NotificationsObj;
import com.cyvevia.aon.ui.Model.Sidemenu;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.ActivityCallbackRegistrar;
import com.cyvevia.aon.ui.Utils.AppUiUtils;
import com.cyvevia.aon.ui.Utils.RealmManager;
import com.cyvevia.aon.ui.Utils.SharedPrefs;
import com.cyvevia.aon.ui.View.Fragment.AboutUsFragment;
import com.cyvevia.aon.ui.View.Fragment.ChangePasswordFragment;
import com.cyvevia.aon.ui.View.Fragment.ConsultationDetailFragment;
import com.cyvevia.aon.ui.View.Fragment.DocumentFragment;
import com.cyvevia.aon.ui.View.Fragment.ContactUsFragment;
import com.cyvevia.aon.ui.View.Fragment.FamilyCareMembersFragment;
import com.cyvevia.aon.ui.View.Fragment.EClaimOneFragment;
import com.cyvevia.aon.ui.View.Fragment.HomeFragment;
import com.cyvevia.aon.ui.View.Fragment.SettingFragment;
import com.cyvevia.aon.ui.View.Fragment.TeleDashboardFragment;
import com.cyvevia.aon.ui.View.Fragment.TabsFragment;
import com.cyvevia.aon.ui.View.Fragment.TeleReceiveCallFragment;
import com.cyvevia.aon.ui.View.Fragment.TermConditionFragment;
import com.cyvevia.aon.ui.View.Fragment.VisitsFragment;
import com.cyvevia.aon.ui.api.ApiClientFactory;
import com.cyvevia.aon.ui.api.ApiService;
import com.google.gson.Gson;

import app.im.ImManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The signed-in shell: a toolbar, the side-menu drawer and R.id.frame, where every screen of the
 * app is shown. Fragments reach it through {@link #instance}.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Set in onCreate to the most recently created instance.
     */
    public static MainActivity instance;
    public static Fragment currentFragment;
    public static boolean otpVerified = false;
    /** The tele notices NotificationsTeleDialog shows, each with its picture. */
    private static final List<String> TELE_NOTICES = Arrays.asList("rejectMissCall", "rejectNotSuitable", "rejectUnknown", "medicalCertificate");

    DrawerLayout drawer_layout;
    Toolbar toolbar;
    ImageView img_logo;
    TextView txt_logo_title;
    LanguageRetunObj language;
    ExpandableListView navigationmenu;
    /**
     * Filled by buildMenu and handed to the adapter. The group-click listener reads it by
     * position, so it is cleared and refilled on each rebuild and always matches the list the
     * adapter shows.
     */
    private final List<ExpandedMenuModel> menuItems = new ArrayList<>();

    /** The language setting changed: the menu and the title are built again in it. */
    private final BroadcastReceiver languageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The language is reloaded first because buildMenu takes every label from it, and
            // openMenuItem compares clicks with the same labels. If the menu kept old labels,
            // clicks would match no branch.
            language = AppUiUtils.loadLanguage(MainActivity.this, SharedPrefs.getString(MainActivity.this, "LanguagePrefKey"));
            buildMenu();
            // The toolbar shows the settings label in the new language in place of the logo.
            setTitleText(language.getSidemenu().getSetting());
        }
    };

    /** A push while the app is open. */
    private final BroadcastReceiver pushReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without extras passes null, and showPush then shows nothing.
            showPush(intent.getExtras());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.activity_main);
        drawer_layout = findViewById(R.id.drawer_layout);
        toolbar = findViewById(R.id.toolbar);
        img_logo = findViewById(R.id.img_logo);
        txt_logo_title = findViewById(R.id.txt_logo_title);
        // Loaded before buildMenu and before any dialog, since both read their text from it.
        language = AppUiUtils.loadLanguage(this, SharedPrefs.getString(this, "LanguagePrefKey"));
        navigationmenu = findViewById(R.id.navigationmenu);
        // The tele backend's SDK (its login and call signalling), with the client type, Authorization and host of the tele calls;
        // once for the app (a MainActivity opened for an incoming call keeps the signed-in signalling client).
        if (ImManager.getInstance().context != getApplicationContext()) {
            // replaceFirst strips one trailing slash from the base URL, so a URL ending in "/" is
            // passed without it.
            ImManager.getInstance().init(this, "YOUR_CLIENT_ID", TeleDashboardFragment.AUTHORIZATION,
                    ApiClientFactory.serverUrl("https://api-gateway.clinic-provider.example/").replaceFirst("/$", ""));
        }
        // Mode 0 makes the navigation icon open the drawer.
        setupDrawerToolbar(toolbar, 0);
        buildMenu();
        // Both receivers are registered here and unregistered in onDestroy, so they stay active
        // while the activity is stopped.
        LocalBroadcastManager.getInstance(this).registerReceiver(languageReceiver, new IntentFilter("BROADCAST_LANG_CHANGE"));
        LocalBroadcastManager.getInstance(this).registerReceiver(pushReceiver, new IntentFilter("FCM_AON"));
        // Only on a first creation, so a recreated activity does not open the same notification
        // again.
        if (savedInstanceState == null && "yes".equals(getIntent().getStringExtra("from_noti"))) {
            openPush(getIntent().getExtras());
        }
        // The checks below run in order and a later match replaces an earlier one. An intent with
        // receivedCall "received" and from_login "yes" opens ChangePasswordFragment, and one with
        // none of the extras opens HomeFragment.
        if (savedInstanceState == null) {
            Fragment first = new HomeFragment();
            if ("received".equals(getIntent().getStringExtra("receivedCall"))) {
                // A doctor's call (CallManager.openIncomingCall): the incoming-call screen.
                first = new TeleReceiveCallFragment();
            }
            if ("yes".equals(getIntent().getStringExtra("from_address"))) {
                // Back from the address a tele notice asked for: the consultation's detail.
                first = new ConsultationDetailFragment();
                first.setArguments(getIntent().getExtras());
            }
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

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent delivered to this running instance opens a tapped push the same way as
        // onCreate. Other extras, such as receivedCall or from_login, are not read here.
        if ("yes".equals(intent.getStringExtra("from_noti"))) {
            openPush(intent.getExtras());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered only while started, so the @Subscribe methods get no events while the
        // activity is stopped. Pairing with onStop also keeps it from registering twice, which
        // EventBus rejects.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(languageReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(pushReceiver);
        super.onDestroy();
    }

    /** The server ended the session: say so, then back to the login screen. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorEvent(APIError error) {
        // The dialog cannot be dismissed without OK, so the user always goes through the logout
        // below.
        new AlertDialog.Builder(this)
                .setMessage(language.getError().getMemberErrorSessionUnactive())
                .setCancelable(false)
                .setPositiveButton(language.getCustomTranslation().getOk(), (dialog, which) -> {
                    SharedPrefs.saveString(getApplicationContext(), "is_user_logged_in", "false");
                    Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                    // finishAffinity closes every activity of this task below and above, leaving
                    // LoginActivity as the one that starts.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finishAffinity();
                })
                .show();
    }

    /**
     * A tapped push: one that names a notification (its id; with a member_id, a claim update, else
     * news) opens that notification's detail; any other shows its message.
     */
    private void openPush(Bundle push) {
        // An absent or empty id means the push names no notification, so only its message is
        // shown.
        if (push.getString("id", "").isEmpty()) {
            showPush(push);
            return;
        }
        Notification notification = new Notification();
        notification.setId(push.getString("id"));
        notification.setMember_id(push.getString("member_id"));
        notification.setTitle(push.getString("title", ""));
        notification.setMessage(push.getString("body", ""));
        notification.setCreated_at(push.getString("created_at", ""));
        try {
            // Shown as the news list shows it: "2026-12-10 08:05:00" as "10 Dec 2026, 08:05 AM".
            notification.setDateString(new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.US)
                    .format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(notification.getCreated_at())));
        } catch (ParseException e) {
            // The raw created_at is kept when it does not match; an absent created_at is "", which
            // fails to parse and leaves an empty date.
            notification.setDateString(notification.getCreated_at());
        }
        notification.setCreatedDate(0L);
        // Only an absent member_id (null) gives the news title; a present but empty one counts as
        // a claim update.
        NotificationDetailActivity.start(this, notification, notification.getMember_id() == null
                ? language.getNotificationPage().getTitle_news() : language.getNotificationPage().getTitle_claims_update());
    }

    /**
     * A tele-medicine notice (its event, appointmentId, title and content, as in NotificationsObj):
     * a refused or missed consultation or a medical certificate in its dialog; a request to
     * confirm the current location (confirmLocation) in the address dialog, with the member's tele
     * profile. Returns whether the push was one.
     */
    private boolean showTeleNotice(Bundle push) {
        // An absent event is "", which matches neither branch, so the method returns false.
        String event = push.getString("event", "");
        String token = SharedPrefs.getString(this, "accountToken");
        if (TELE_NOTICES.contains(event)) {
            // The dialog is added with commitAllowingStateLoss because a push can arrive after
            // onSaveInstanceState.
            getSupportFragmentManager().beginTransaction()
                    .add(NotificationsTeleDialog.newInstance(push.getString("title"), push.getString("content"), push.getString("appointmentId"), event),
                            NotificationsTeleDialog.class.getSimpleName())
                    .commitAllowingStateLoss();
        } else if (event.equals("confirmLocation")) {
            // The address dialog needs the member's tele profile, so it opens only after this call
            // returns.
            ApiClientFactory.getOpenWebRetrofit().create(ApiService.class).getLfUserInfo(TeleDashboardFragment.AUTHORIZATION, "YOUR_CLIENT_ID", token)
                    .enqueue(new Callback<LFUserInfoReturnObj>() {
                        @Override
                        public void onResponse(Call<LFUserInfoReturnObj> call, Response<LFUserInfoReturnObj> response) {
                            // With no body or no data, nothing is shown and no error appears.
                            if (response.body() != null && response.body().getData() != null) {
                                AddressDialogFragment.newInstance(MainActivity.this, token, new Gson().toJson(response.body().getData()),
                                        new NotificationsObj(event, push.getString("appointmentId"), push.getString("title"), push.getString("content")))
                                        .show(getSupportFragmentManager(), AddressDialogFragment.class.getSimpleName());
                            }
                        }

                        @Override
                        public void onFailure(Call<LFUserInfoReturnObj> call, Throwable t) {
                            // Only a network failure shows the no-server alert.
                            AppUiUtils.showAlertDialog(MainActivity.this, "", language.getAlerts().getNoserver(), language.getCustomTranslation().getOk(), null);
                        }
                    });
        } else {
            return false;
        }
        // True even while the profile request is still running, so showPush does not also show the
        // generic notice.
        return true;
    }

    /** A push notification's message, shown over the current screen. */
    private void showPush(Bundle push) {
        // A tele notice takes priority; otherwise its title and body are shown, and a null push
        // shows nothing.
        if (push != null && showTeleNotice(push)) {
            return;
        }
        if (push != null) {
            AppUiUtils.showCustomNotice(this, push.getString("title", ""), push.getString("body", ""),
                    language.getCustomTranslation().getOk());
        }
    }

    /**
     * The side menu, gated by the selected member's and the mobile user's access flags (the
     * adapter hides an item whose flag is not 1). The marketplace item has no screen in the code
     * and opens nothing.
     */
    void buildMenu() {
        Sidemenu labels = language.getSidemenu();
        List<MobileUser> users = RealmManager.getInstance().getUsers();
        List<MemberList> members = RealmManager.getInstance().getMembers();
        int position = SharedPrefs.getInt(this, "position");
        // A saved position beyond the list falls back to the first member: position 3 with two
        // members selects member 0. With no members, a new MemberList supplies the flags.
        MemberList member = members.isEmpty() ? new MemberList() : members.get(position < members.size() ? position : 0);
        // The change-password item depends on the first mobile user's flag, not on the selected
        // member.
        boolean passwordMenu = !users.isEmpty() && users.get(0).getAccessPwdMenu() == 1;
        // The clinic group is visible when at least one of its four clinic types is allowed.
        ExpandedMenuModel clinics = new ExpandedMenuModel(labels.getClinic(), member.getAccessGP() == 1 || member.getAccessSpecialist() == 1
                || member.getAccessDental() == 1 || member.getAccessTCM() == 1 ? 1 : 0);
        ExpandedMenuModel benefits = new ExpandedMenuModel(labels.getBenefitSummary(), member.getAccessBenefit());
        // Each child map has one key, the group object itself, so the adapter finds the children
        // by that exact instance.
        HashMap<ExpandedMenuModel, List<ExpandedMenuModel>> clinicChildren = new HashMap<>();
        clinicChildren.put(clinics, List.of(new ExpandedMenuModel(labels.getGpclinics(), member.getAccessGP()),
                new ExpandedMenuModel(labels.getSpecialist(), member.getAccessSpecialist()),
                new ExpandedMenuModel(labels.getDental(), member.getAccessDental()),
                new ExpandedMenuModel(labels.getTcm(), member.getAccessTCM())));
        HashMap<ExpandedMenuModel, List<ExpandedMenuModel>> benefitChildren = new HashMap<>();
        benefitChildren.put(benefits, List.of(new ExpandedMenuModel(labels.getBenefit_utilised(), member.getAccessBenefitUtilise()),
                new ExpandedMenuModel(labels.getBenefit_at_a_glance(), member.getAccessBenefitGlance())));
        menuItems.clear();
        menuItems.add(new ExpandedMenuModel(labels.getHome(), 1));
        menuItems.add(new ExpandedMenuModel(labels.getEhealthcard(), 1));
        menuItems.add(benefits);
        menuItems.add(clinics);
        menuItems.add(new ExpandedMenuModel(labels.getViewClinic(), clinics.getImage()));
        menuItems.add(new ExpandedMenuModel(labels.getVisits(), member.getAccessVisit()));
        menuItems.add(new ExpandedMenuModel(labels.getSubmitEclaim(), member.getAccessSubmitClaim()));
        menuItems.add(new ExpandedMenuModel(labels.getDocuments(), member.getAccessDocument()));
        menuItems.add(new ExpandedMenuModel(labels.getNewsletter(), member.getAccessNewsletter()));
        menuItems.add(new ExpandedMenuModel(labels.getLifestyle(), 1));
        menuItems.add(new ExpandedMenuModel(labels.getNotifications(), 1));
        menuItems.add(new ExpandedMenuModel(labels.getTeleMedicine(), member.getAccessTeleMedicine()));
        menuItems.add(new ExpandedMenuModel(labels.getFamilyCare(), member.getAccessFamily()));
        menuItems.add(new ExpandedMenuModel(labels.getMarketplace(), member.getAccessEmarketplace()));
        menuItems.add(new ExpandedMenuModel(labels.getContactus(), 1));
        menuItems.add(new ExpandedMenuModel(labels.getAboutus(), 1));
        menuItems.add(new ExpandedMenuModel(language.getFooter().getTerms(), 1));
        // An item whose flag here is 0 is one the adapter hides.
        menuItems.add(new ExpandedMenuModel(labels.getChangepassword(), passwordMenu ? 1 : 0));
        menuItems.add(new ExpandedMenuModel(labels.getSetting(), 1));
        menuItems.add(new ExpandedMenuModel(labels.getTutorial(), 1));
        // Switching accounts is offered only when there are at least two members.
        menuItems.add(new ExpandedMenuModel(labels.getSwitchAccount(), members.size() > 1 ? 1 : 0));
        menuItems.add(new ExpandedMenuModel(labels.getLogout(), 1));
        navigationmenu.setAdapter(new SideMenuExpandableAdapter(this, menuItems, clinicChildren, navigationmenu, false, benefitChildren));
        navigationmenu.setOnGroupClickListener((parent, view, groupPosition, id) -> {
            // Returning false for the two groups lets ExpandableListView expand or collapse them.
            // Every other group is handled here and opened. The comparison is by identity with the
            // objects from this build, and every rebuild replaces the listener.
            if (menuItems.get(groupPosition) == clinics || menuItems.get(groupPosition) == benefits) {
                return false;
            }
            openMenuItem(menuItems.get(groupPosition).getMenuName());
            return true;
        });
        navigationmenu.setOnChildClickListener((parent, view, group, child, id) -> {
            // The child is read back from the adapter, and only the clinic and benefit groups have
            // children.
            openMenuItem(((ExpandedMenuModel) parent.getExpandableListAdapter().getChild(group, child)).getMenuName());
            return true;
        });
    }

    private void openMenuItem(String name) {
        drawer_layout.closeDrawer(GravityCompat.START);
        Sidemenu labels = language.getSidemenu();
        // Items are matched by label text in branch order. Two identical labels in one language
        // would both open the first matching branch, and an unmatched label, such as the
        // marketplace, closes the drawer and does nothing else.
        if (name.equals(labels.getHome()) || name.equals(labels.getEhealthcard())) {
            show(new HomeFragment());
        } else if (name.equals(labels.getAboutus())) {
            show(new AboutUsFragment());
        } else if (name.equals(language.getFooter().getTerms())) {
            SharedPrefs.saveString(this, "term", "t");
            show(new TermConditionFragment());
        } else if (name.equals(labels.getChangepassword())) {
            show(new ChangePasswordFragment());
        } else if (name.equals(labels.getSetting())) {
            show(new SettingFragment());
        } else if (name.equals(labels.getTutorial())) {
            startActivity(new Intent(this, TutorialActivity.class));
        } else if (name.equals(labels.getSwitchAccount())) {
            // The next member of the account becomes the selected one, and home shows its card.
            int next = (SharedPrefs.getInt(this, "position") + 1) % RealmManager.getInstance().getMembers().size();
            SharedPrefs.saveInt(this, "position", next);
            HomeFragment.mfaVerified = false;
            // The menu is rebuilt because its flags come from the newly selected member.
            buildMenu();
            show(new HomeFragment());
        } else if (name.equals(labels.getLogout())) {
            logout();
        } else if (name.equals(labels.getBenefit_utilised()) || name.equals(labels.getBenefit_at_a_glance())) {
            startActivity(new Intent(this, name.equals(labels.getBenefit_utilised()) ? BenefitsUtilisedActivity.class : BenefitsAtAGlanceActivity.class));
        } else if (name.equals(labels.getDocuments()) || name.equals(labels.getNewsletter())) {
            // Documents and newsletter share DocumentFragment, and the saved value "doc" or
            // "letter" tells them apart.
            SharedPrefs.saveString(this, "document", name.equals(labels.getDocuments()) ? "doc" : "letter");
            show(new DocumentFragment());
        } else if (name.equals(labels.getTeleMedicine())) {
            TeleDashboardFragment.open(this);
        } else if (name.equals(labels.getViewClinic())) {
            ClinicDialogFragment.Companion.create(HomeFragment.selectedMember).show(getSupportFragmentManager(), "ClinicDialogFragment");
        } else if (name.equals(labels.getGpclinics())) {
            // The handlers are called directly, with the same effect as a posted event.
            onGpClinic(new GpClinicEvent());
        } else if (name.equals(labels.getSpecialist())) {
            onSpClinic(new SpClinicEvent());
        } else if (name.equals(labels.getDental())) {
            onDClinic(new DClinicEvent());
        } else if (name.equals(labels.getTcm())) {
            onTcmClinic(new TcmClinicEvent());
        } else if (name.equals(labels.getNotifications())) {
            showTabs("noti");
        } else if (name.equals(labels.getLifestyle())) {
            showTabs("lb");
        } else if (name.equals(labels.getFamilyCare())) {
            show(new FamilyCareMembersFragment());
        } else if (name.equals(labels.getContactus())) {
            show(new ContactUsFragment());
        } else if (name.equals(labels.getVisits())) {
            show(new VisitsFragment());
        } else if (name.equals(labels.getSubmitEclaim())) {
            show(EClaimOneFragment.newInstance(HomeFragment.selectedMember));
        }
    }

    /** A clinic type picked (the clinic-type picker, the side menu or a home tile): its clinics. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGpClinic(GpClinicEvent event) {
        showClinics("gp", "001");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSpClinic(SpClinicEvent event) {
        showClinics("sc", "101");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDClinic(DClinicEvent event) {
        showClinics("dc", "201");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTcmClinic(TcmClinicEvent event) {
        showClinics("tcm", "301");
    }

    /** The clinic tabs of a type, set up as the chat bot's clinic list does it. */
    private void showClinics(String fragment, String type) {
        // The type code is saved before showTabs so that it is already in place when TabsFragment
        // is created.
        SharedPrefs.saveString(this, "type", type);
        showTabs(fragment);
    }

    /** TabsFragment in a mode: a clinic type, "noti" (notifications) or "lb" (lifestyle). */
    private void showTabs(String fragment) {
        // The new TabsFragment gets no arguments, so the mode is saved beforehand.
        SharedPrefs.saveString(this, "fragment", fragment);
        SharedPrefs.saveString(this, "login", "h");
        show(new TabsFragment());
    }

    private void show(Fragment fragment) {
        // The logo comes back first, so the previous screen's title does not stay over the new
        // one.
        showLogo();
        // commit() is used here, not commitAllowingStateLoss, because the callers are menu clicks
        // and EventBus handlers, which run only while the activity is started.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame, fragment).commit();
    }

    /** The toolbar's logo in place of the last screen's title, until the next screen sets its own. */
    public void showLogo() {
        img_logo.setVisibility(View.VISIBLE);
        txt_logo_title.setVisibility(View.GONE);
    }

    /** Asks, then ends the session on the server and here, and returns to the login screen. */
    public void logout() {
        new AlertDialog.Builder(this)
                .setTitle(language.getCustomTranslation().getTitleLogout())
                .setMessage(language.getCustomTranslation().getConfirmLogout())
                .setPositiveButton(language.getSidemenu().getLogout(), (dialog, which) -> {
                    // The loginId is the value saved under "prov".
                    String queryStr = "{{app=aoncare}{loginId=" + SharedPrefs.getString(this, "prov") + "}}";
                    ApiClientFactory.getFhnRetrofit().create(ApiService.class).logout(queryStr).enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            if (response.body() != null) {
                                // Closing the body releases the connection, since its content is
                                // not read.
                                response.body().close();
                            }
                            // The session ends locally on success, on an error response and on
                            // failure alike, so logout also works offline.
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
        // Stored users and members are cleared before login, so the next account does not see the
        // last one's menu flags.
        RealmManager.getInstance().clearAll();
        SharedPrefs.saveString(this, "is_user_logged_in", "false");
        Intent intent = new Intent(this, LoginActivity.class);
        // LoginActivity starts in a cleared task, removing every activity of this session.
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
        // Any mode other than 0 gets the back arrow.
        if (mode == 0) {
            toolbar.setNavigationIcon(R.drawable.ic_nav_icon);
            toolbar.setNavigationOnClickListener(v -> {
                // The soft keyboard is closed before the drawer opens.
                hideKeyboard();
                drawer_layout.openDrawer(GravityCompat.START);
            });
        } else {
            toolbar.setNavigationIcon(R.drawable.ic_back);
            // Back goes through the dispatcher, so any back callbacks registered by fragments run
            // first.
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
        // With no focused view there is no window token to close the keyboard from, so nothing is
        // done.
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
