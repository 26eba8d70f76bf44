/*
 * Hosts a two- or four-page tabbed screen inside MainActivity or LoginActivity and styles the
 * shared activity toolbar for it. onCreateView runs in a fixed order: loadLanguage parses the
 * language JSON, then updateToolbar reads the stored fragment type and login state, then
 * setupViewPager builds pages from that type and those strings. The tab to open comes from a
 * stored preference. Tab selection restyles labels and records the clinic type and filter mode,
 * which the filter button passes on to ClinicFilterFragment.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.CustomTab;
import com.cyvevia.aon.ui.Utils.CustomViewPager;
import com.cyvevia.aon.ui.Utils.SharedPrefs;
import com.cyvevia.aon.ui.Utils.StreamReader;
import com.cyvevia.aon.ui.View.LoginActivity;
import com.cyvevia.aon.ui.View.MainActivity;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class TabsFragment extends Fragment implements TabLayout.OnTabSelectedListener {

    /**
     * Filled by ButterKnife.bind from the inflated layout, together with customViewPager.
     */
    CustomTab tabs;
    TabPagerAdapter pagerAdapter;
    CustomViewPager customViewPager;
    private LanguageRetunObj language;
    Toolbar toolbar;
    /**
     * These toolbar views belong to the host activity, not this fragment's layout; updateToolbar
     * looks them up again each time it runs.
     */
    View backView;
    View quitView;
    View filterView;
    View editView;
    String languageJson, languageCode;
    int languageRes;
    private int currentPage;
    /**
     * Set to 1 or 2 in onTabSelected and sent to ClinicFilterFragment under the "fr" key; it
     * starts at 1 before any tab is selected.
     */
    private int filterType = 1;
    private String selectedTab = "page_index";
    private String tabKey = "tab";
    String fragmentKey = "fragment";
    String loginKey = "login";
    String fragmentType, loginState;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_clinics_tabs, container, false);
        ButterKnife.bind(this, view);
        // Records this fragment in a static field on MainActivity, so the activity can reach
        // whichever fragment was created last.
        MainActivity.currentFragment = this;
        // This must run before updateToolbar and setupViewPager, which both read language for
        // titles.
        loadLanguage();
        // This also sets fragmentType, which setupViewPager reads, and sets filterView, which gets
        // a click listener just below, so it must run before both.
        updateToolbar();
        // hide dividers between tabs
        View tabStrip = tabs.getChildAt(0);
        if (tabStrip instanceof LinearLayout) {
            LinearLayout tabStripLl = (LinearLayout) tabStrip;
            // Passing 0 is LinearLayout.SHOW_DIVIDER_NONE, so no dividers are drawn between tab
            // views.
            tabStripLl.setShowDividers(0);
        }

        // Opens the filter screen over this one instead of replacing it: this fragment is hidden
        // and the step goes on the back stack, so Back pops the filter and unhides this fragment,
        // which triggers onHiddenChanged.
        filterView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("fr", filterType);
            Fragment frag = new ClinicFilterFragment();
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            frag.setArguments(bundle);
            ft.add(R.id.frame, frag);
            ft.hide(this);
            ft.addToBackStack(TabsFragment.class.getName());
            ft.commit();
        });

        setupViewPager(customViewPager);
        selectedTab = SharedPrefs.getString(getActivity(), tabKey);
        // A stored value of "defaultValue" or "Nearby" opens page 0 and "All" opens page 1,
        // compared without regard to case. Any other value leaves the pager on the page it already
        // shows.
        if (selectedTab.equalsIgnoreCase("defaultValue") || selectedTab.equalsIgnoreCase("Nearby")) {
            currentPage = 0;
            customViewPager.setCurrentItem(currentPage);
            pagerAdapter.notifyDataSetChanged();
        } else if (selectedTab.equalsIgnoreCase("All")) {
            currentPage = 1;
            customViewPager.setCurrentItem(currentPage);
            pagerAdapter.notifyDataSetChanged();
        }
        // Posting queues the TabLayout link to run later on the UI thread, after this method has
        // returned the view.
        tabs.post(() -> tabs.setupWithViewPager(customViewPager));
        // The listener is added after the posted setupWithViewPager call is queued.
        tabs.addOnTabSelectedListener(this);
        return view;
    }

    /**
     * Reads the fragment type and login state from SharedPrefs and styles the host activity's
     * toolbar to match. Nothing happens while the fragment is detached, when getActivity() is
     * null.
     */
    private void updateToolbar() {

        if (TabsFragment.this.getActivity() != null) {
            fragmentType = SharedPrefs.getString(getActivity().getApplicationContext(), fragmentKey);
            loginState = SharedPrefs.getString(getActivity().getApplicationContext(), loginKey);

            // The empty argument array matches Timber's varargs signature; the message is only the
            // two values joined by a space.
            timber.log.Timber.d(fragmentType + " " + loginState, new Object[0]);
            // In the "lg" state only the view references are collected, from LoginActivity when
            // one is current and from MainActivity otherwise; no visibility is changed here.
            if (loginState.equals("lg")) {
                if (LoginActivity.current != null) {
                    backView = LoginActivity.current.findViewById(R.id.img_back);
                    toolbar = LoginActivity.current.findViewById(R.id.toolbar);
                    quitView = LoginActivity.current.findViewById(R.id.img_quite);
                    filterView = LoginActivity.current.findViewById(R.id.img_filter);
                } else {
                    backView = MainActivity.instance.findViewById(R.id.img_back);
                    toolbar = MainActivity.instance.findViewById(R.id.toolbar);
                    quitView = MainActivity.instance.findViewById(R.id.img_quite);
                    filterView = MainActivity.instance.findViewById(R.id.img_filter);
                }

            } else if (loginState.equals("h") || loginState.equals("defaultValue")) {

                ImageView homeLogo = MainActivity.instance.findViewById(R.id.img_logo);
                homeLogo.setVisibility(View.GONE);

                View mNameset = MainActivity.instance.findViewById(R.id.txt_logo_title);
                mNameset.setVisibility(View.VISIBLE);

                backView = MainActivity.instance.findViewById(R.id.img_back);
                quitView = MainActivity.instance.findViewById(R.id.img_quite);
                filterView = MainActivity.instance.findViewById(R.id.img_filter);
                toolbar = MainActivity.instance.findViewById(R.id.toolbar);
                editView = MainActivity.instance.findViewById(R.id.img_edit);
                View resetTxt = MainActivity.instance.findViewById(R.id.txt_reset);

                // Every branch makes the toolbar visible, sets the drawer navigation icon and
                // hides the back, quit, edit and reset views. They differ only in the title and in
                // the filter button, which is shown for "gp", "sc", "dc", "tcm" and any unlisted
                // type, and hidden for "lb" and "noti".
                switch (fragmentType) {
                    case "gp":
                        ((MainActivity) getActivity()).setTitleText(language.getSidemenu().getGpclinics());
                        filterView.setVisibility(View.VISIBLE);
                        toolbar.setVisibility(View.VISIBLE);
                        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_nav_icon));
                        MainActivity.instance.setupDrawerToolbar(toolbar, 0);
                        resetTxt.setVisibility(View.GONE);
                        editView.setVisibility(View.GONE);
                        backView.setVisibility(View.GONE);
                        quitView.setVisibility(View.GONE);
                        break;
                    case "lb":
                        if (language != null) {
                            ((MainActivity) getActivity()).setTitleText(language.getSidemenu().getLifestyle());
                        }
                        toolbar.setVisibility(View.VISIBLE);
                        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_nav_icon));
                        MainActivity.instance.setupDrawerToolbar(toolbar, 0);
                        filterView.setVisibility(View.GONE);
                        backView.setVisibility(View.GONE);
                        quitView.setVisibility(View.GONE);
                        editView.setVisibility(View.GONE);
                        resetTxt.setVisibility(View.GONE);
                        break;
                    case "sc":
                        if (language != null) {
                            ((MainActivity) getActivity()).setTitleText(language.getSidemenu().getSpecialist());
                        }
                        filterView.setVisibility(View.VISIBLE);
                        toolbar.setVisibility(View.VISIBLE);
                        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_nav_icon));
                        MainActivity.instance.setupDrawerToolbar(toolbar, 0);
                        backView.setVisibility(View.GONE);
                        quitView.setVisibility(View.GONE);
                        editView.setVisibility(View.GONE);
                        resetTxt.setVisibility(View.GONE);
                        break;
                    case "dc":
                        if (language != null) {
                            ((MainActivity) getActivity()).setTitleText(language.getSidemenu().getDental());
                        }
                        filterView.setVisibility(View.VISIBLE);
                        toolbar.setVisibility(View.VISIBLE);
                        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_nav_icon));
                        MainActivity.instance.setupDrawerToolbar(toolbar, 0);
                        editView.setVisibility(View.GONE);
                        quitView.setVisibility(View.GONE);
                        backView.setVisibility(View.GONE);
                        resetTxt.setVisibility(View.GONE);
                        break;
                    case "tcm":
                        if (language != null) {
                            ((MainActivity) getActivity()).setTitleText(language.getSidemenu().getTcm());
                        }
                        filterView.setVisibility(View.VISIBLE);
                        toolbar.setVisibility(View.VISIBLE);
                        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_nav_icon));
                        MainActivity.instance.setupDrawerToolbar(toolbar, 0);
                        editView.setVisibility(View.GONE);
                        resetTxt.setVisibility(View.GONE);
                        backView.setVisibility(View.GONE);
                        quitView.setVisibility(View.GONE);
                        break;
                    case "noti":
                        if (language != null) {
                            ((MainActivity) getActivity()).setTitleText(language.getNotificationPage().getPage_title());
                        }
                        toolbar.setVisibility(View.VISIBLE);
                        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_nav_icon));
                        MainActivity.instance.setupDrawerToolbar(toolbar, 0);
                        filterView.setVisibility(View.GONE);
                        backView.setVisibility(View.GONE);
                        quitView.setVisibility(View.GONE);
                        editView.setVisibility(View.GONE);
                        resetTxt.setVisibility(View.GONE);
                        break;
                    default:
                        if (language != null) {
                            ((MainActivity) getActivity()).setTitleText(language.getSidemenu().getGpclinics());
                        }
                        filterView.setVisibility(View.VISIBLE);
                        toolbar.setVisibility(View.VISIBLE);
                        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_nav_icon));
                        MainActivity.instance.setupDrawerToolbar(toolbar, 0);
                        resetTxt.setVisibility(View.GONE);
                        editView.setVisibility(View.GONE);
                        backView.setVisibility(View.GONE);
                        quitView.setVisibility(View.GONE);
                        break;
                }

            } else {

                backView = LoginActivity.current.findViewById(R.id.img_back);
                toolbar = LoginActivity.current.findViewById(R.id.toolbar);
                quitView = LoginActivity.current.findViewById(R.id.img_quite);
                filterView = LoginActivity.current.findViewById(R.id.img_filter);
                editView = LoginActivity.current.findViewById(R.id.img_edit);


                filterView.setVisibility(View.GONE);
                editView.setVisibility(View.GONE);
                backView.setVisibility(View.GONE);
            }
        }
    }


    /**
     * The toolbar is shared with other fragments, so it is styled again whenever this fragment
     * becomes visible, for example when the filter fragment is popped.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            updateToolbar();
        }
    }

    /**
     * Uses a bolder font for the chosen tab and stores which list it shows. The label is found by
     * position in the tab strip, which must be the TabLayout's first child, and it must be the
     * second child of that tab's LinearLayout.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        LinearLayout mLinearLayout = (LinearLayout) ((ViewGroup) tabs.getChildAt(0)).getChildAt(tab.getPosition());
        TextView mTextView = (TextView) mLinearLayout.getChildAt(1);
        mTextView.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/Effra-Regular.ttf"));
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
        // The match is an exact String comparison with the displayed text. Because setupViewPager
        // uppercases titles, a stored label "Nearby" shows as "NEARBY" and matches here. Any other
        // label, such as a lifestyle or notification tab, leaves both the preference and
        // filterType unchanged.
        if (mTextView.getText().equals("NEARBY") || mTextView.getText().equals("附近")) {
            SharedPrefs.saveString(getActivity().getApplicationContext(), clinicTypeKey, "NEARBY");
            filterType = 1;
        } else if (mTextView.getText().equals("ALL") || mTextView.getText().equals("所有")) {
            SharedPrefs.saveString(getActivity().getApplicationContext(), clinicTypeKey, "ALL");
            filterType = 2;
        }
    }

    /**
     * Puts back the light font on the tab losing selection, using the same child lookup as
     * onTabSelected.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        LinearLayout mLinearLayout = (LinearLayout) ((ViewGroup) tabs.getChildAt(0)).getChildAt(tab.getPosition());
        TextView mTextView = (TextView) mLinearLayout.getChildAt(1);
        mTextView.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/Effra-Light.ttf"));
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * This is the SharedPrefs key under which onTabSelected stores "NEARBY" or "ALL".
     */
    String clinicTypeKey = "CLINIC_TYPE";

    /**
     * Builds the pages from fragmentType, which must already be set by updateToolbar. "lb" gets
     * four lifestyle pages and "noti" gets news and claims-update pages. "gp", "sc", "dc", "tcm"
     * and any other value get the same NearBy/All pair, so page 0 is always nearby and page 1 is
     * all for clinic types.
     */
    private void setupViewPager(ViewPager viewPager) {
        // The child fragment manager keeps the page fragments scoped to this fragment rather than
        // the activity.
        FragmentManager fm = getChildFragmentManager();
        pagerAdapter = new TabPagerAdapter(fm);

        if (fragmentType.equalsIgnoreCase("gp")) {
            pagerAdapter.addFragment(new NearByFragment(), language.getClinics().getNearByBtn().toUpperCase());
            pagerAdapter.addFragment(new AllClinicsFragment(), language.getClinics().getAll().toUpperCase());
        } else if (fragmentType.equalsIgnoreCase("lb")) {
            pagerAdapter.addFragment(new RetailFragment(), language.getLifestylePage().getMenu().getRetail().toUpperCase());
            pagerAdapter.addFragment(new FBFragment(), language.getLifestylePage().getMenu().getFnb().toUpperCase());
            pagerAdapter.addFragment(new MedicalFragment(), language.getLifestylePage().getMenu().getMedical().toUpperCase());
            pagerAdapter.addFragment(new WellnessFragment(), language.getLifestylePage().getMenu().getWellness().toUpperCase());
        } else if (fragmentType.equalsIgnoreCase("sc")) {
            pagerAdapter.addFragment(new NearByFragment(), language.getClinics().getNearByBtn().toUpperCase());
            pagerAdapter.addFragment(new AllClinicsFragment(), language.getClinics().getAll().toUpperCase());
        } else if (fragmentType.equalsIgnoreCase("dc")) {
            pagerAdapter.addFragment(new NearByFragment(), language.getClinics().getNearByBtn().toUpperCase());
            pagerAdapter.addFragment(new AllClinicsFragment(), language.getClinics().getAll().toUpperCase());
        } else if (fragmentType.equalsIgnoreCase("tcm")) {
            pagerAdapter.addFragment(new NearByFragment(), language.getClinics().getNearByBtn().toUpperCase());
            pagerAdapter.addFragment(new AllClinicsFragment(), language.getClinics().getAll().toUpperCase());
        } else if (fragmentType.equalsIgnoreCase("noti")) {
            pagerAdapter.addFragment(NewsNotificationFragment.newInstance(), language.getNotificationPage().getTitle_news().toUpperCase());
            pagerAdapter.addFragment(ClaimsUpdateNotificationsFragment.newInstance(), language.getNotificationPage().getTitle_claims_update().toUpperCase());
        } else {
            pagerAdapter.addFragment(new NearByFragment(), language.getClinics().getNearByBtn().toUpperCase());
            pagerAdapter.addFragment(new AllClinicsFragment(), language.getClinics().getAll().toUpperCase());
        }
        viewPager.setAdapter(pagerAdapter);
        // Paging is turned off on the custom pager once the adapter is in place.
        customViewPager.setPagingEnabled(false);
    }

    /**
     * Chooses the raw language file from the stored code. Only an exact "CN" selects the Chinese
     * file, and any other value falls back to English. The JSON is then parsed into the language
     * model.
     */
    private void loadLanguage() {
        languageCode = SharedPrefs.getString(getActivity().getApplicationContext(), "LanguagePrefKey");
        if (languageCode.equals("CN")) {
            languageRes = R.raw.lang_cn;
        } else {
            languageRes = R.raw.lang_en;
        }
        languageJson = StreamReader.readStreamToString(getResources().openRawResource(languageRes));
        Gson parser = new Gson();
        language = parser.fromJson(languageJson, LanguageRetunObj.class);
    }

    /**
     * Holds each page fragment and its title in two parallel lists. addFragment appends to both,
     * so index i in one list always matches index i in the other. Fragments are created up front
     * and getItem returns the same instance for a position each time.
     */
    static class TabPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
