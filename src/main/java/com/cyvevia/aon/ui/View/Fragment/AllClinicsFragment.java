/*
 * Shows clinic search results for the member card picked by a stored position, as markers on a map
 * and as a paged list beneath it. onCreateView binds the views, loads the members and the
 * translation strings, and requests the map. onMapReady then places the user's marker and runs
 * searchByFilter. A place chosen in SearchClinicDialog comes back through onValuesChanged and runs
 * searchNearby instead. Both searches build a brace-delimited query string, call the provider API
 * asynchronously, and on success store the name-sorted results in providerList before calling
 * showProviders, which redraws the markers and feeds the adapter. The slide and "more" handlers
 * then act on that shared providerList, googleMap and adapter page count.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import retrofit2.Response;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.cyvevia.aon.ui.Data.AllMapAdapter;
import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.Model.LocationPlace;
import com.cyvevia.aon.ui.Model.MemberList;
import com.cyvevia.aon.ui.Model.ProviderList;
import com.cyvevia.aon.ui.Model.ProviderListReturnObj;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.AppUiUtils;
import com.cyvevia.aon.ui.Utils.ErrorMessageMapper;
import com.cyvevia.aon.ui.Utils.LocationHelper;
import com.cyvevia.aon.ui.Utils.RealmManager;
import com.cyvevia.aon.ui.Utils.RecyclerItemClickListener;
import com.cyvevia.aon.ui.Utils.SharedPrefs;
import com.cyvevia.aon.ui.Utils.StreamReader;
import com.cyvevia.aon.ui.Utils.ValuesChangedListener;
import com.cyvevia.aon.ui.View.ClinicDetailsActivity;
import com.cyvevia.aon.ui.View.MainActivity;
import com.cyvevia.aon.ui.View.SearchClinicDialog;
import com.cyvevia.aon.ui.api.ApiClientFactory;
import com.cyvevia.aon.ui.api.ApiService;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implementing OnMapReadyCallback lets mapFragment.getMapAsync(this) hand the map back to this
 * fragment, and implementing ValuesChangedListener lets SearchClinicDialog, which is given this
 * fragment, report the place the user picked.
 */
public class AllClinicsFragment extends Fragment implements OnMapReadyCallback, ValuesChangedListener {

    @BindView(R.id.scrollview)
    ScrollView scrollView;
    @BindView(R.id.btn_more)
    Button btn_more;
    @BindView(R.id.layout_pullup)
    LinearLayout layoutPullUp;
    @BindView(R.id.rl_slide_up)
    RelativeLayout rl_slide_up;
    @BindView(R.id.rl_slide_down)
    RelativeLayout rl_slide_down;
    @BindView(R.id.fb_search)
    ImageButton fb_search;
    @BindView(R.id.rv_nearby)
    RecyclerView rv_nearby;
    /**
     * The adapter keeps a public page count that the more button raises by ten at a time, and
     * showProviders compares it with the result size.
     */
    AllMapAdapter mapAdapter;
    SupportMapFragment mapFragment;
    @BindView(R.id.layout_globe_all)
    FrameLayout layoutGlobe;
    @BindView(R.id.layout_background)
    FrameLayout layoutBackground;
    ProgressBar loadMoreProgress;
    /**
     * Index into memberList read from the "position" preference; isFilterRequired, both searches
     * and the query strings all call memberList.get(cardIndex), so it must fall inside the list
     * loaded from Realm.
     */
    int cardIndex;
    ArrayList<MemberList> memberList = new ArrayList<>();
    /**
     * Holds the current search results; it is replaced on each successful response, set to null
     * when isFilterRequired is false, and read by showProviders, the more button and the row click
     * handler.
     */
    ArrayList<ProviderList> providerList = new ArrayList<>();
    ProgressDialog progressDialog;
    Context context;
    View backButton;
    View filterButton;
    /**
     * Set to true by searchByFilter and false by searchNearby; showProviders hides the more button
     * whenever it is false.
     */
    boolean hasMore = true;
    Toolbar toolbar;
    /**
     * Display height in pixels, used for the slide offsets: on a 1920 px screen the background
     * moves to y -120 when sliding up and to y 480 when sliding down.
     */
    int screenHeight;
    @BindView(R.id.no_result)
    TextView txt_empty;
    @BindView(R.id.fl_near_by)
    FrameLayout fl_near_by;
    @BindView(R.id.rl_transparent)
    RelativeLayout rl_transparent;

    /**
     * Last latitude and longitude read from LocationHelper in updateCurrentLocation.
     */
    double x, y;
    GoogleMap googleMap;
    /**
     * Starting coordinate, kept as the camera target until a location fix replaces it; it is
     * declared before latText and lngText, so it is already set when their initialisers read it.
     */
    LatLng location = new LatLng(1.298427, 103.782592);
    LocationHelper gpsTracker;
    /**
     * The user's marker; showProviders adds it back after googleMap.clear(), so it survives each
     * redraw of the result markers.
     */
    MarkerOptions myMarker;
    private LanguageRetunObj translations;
    /**
     * Text forms of the position sent as lat and lng by searchByFilter; updateCurrentLocation
     * overwrites them only when a location is available.
     */
    String latText = String.valueOf(location.latitude);
    String lngText = String.valueOf(location.longitude);
    String requestQuery;
    /**
     * Preference keys for the saved search filter; throughout this class the stored text
     * "defaultValue" is treated the same as no value.
     */
    String regionKey = "region";
    String countryKey = "country";
    String nameKey = "fname";
    String addressKey = "faddress";
    String specialtyKey = "fspecialty";
    String tabKey = "tab";

    /**
     * Fragments need a public no-argument constructor so the system can recreate them.
     */
    public AllClinicsFragment() {
        String latLngText = latText + "," + lngText;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout is inflated without attaching it to the container, and ButterKnife.bind must
        // run before any @BindView field is touched.
        View rootView = inflater.inflate(R.layout.fragment_near_by, container, false);
        ButterKnife.bind(this, rootView);
        context = getContext();
        System.gc();
        // Reads the screen size through the host activity's static instance, so MainActivity must
        // already be created when this view is built.
        Display display = MainActivity.instance.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        screenHeight = point.y;
        // The toolbar and its back and filter buttons belong to the host activity; onHiddenChanged
        // reapplies this same state when the fragment is shown again.
        backButton = MainActivity.instance.findViewById(R.id.img_back);
        filterButton = MainActivity.instance.findViewById(R.id.img_filter);
        toolbar = (Toolbar) MainActivity.instance.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_nav_icon);
        MainActivity.instance.setupDrawerToolbar(toolbar, 0);
        toolbar.setVisibility(View.VISIBLE);
        filterButton.setVisibility(View.VISIBLE);
        backButton.setVisibility(View.GONE);
        fb_search.setVisibility(View.VISIBLE);
        // setClipToOutline exists only from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            fb_search.setClipToOutline(true);
        }
        RealmManager realmManager = RealmManager.getInstance();
        memberList.addAll(realmManager.getMembers());

        // Read before the map is requested, because onMapReady leads to searchByFilter, which
        // indexes memberList with it.
        cardIndex = SharedPrefs.getInt(getActivity(), "position");
        // The map fragment is declared inside this layout, so it is looked up in the child
        // fragment manager; it is sized to half height before getMapAsync so the first view
        // matches the list layout.
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        setMapHalfHeight();
        mapFragment.getMapAsync(this);

        onClick();
        // Translations must be loaded before showProviders, onMapReady and the error dialogs read
        // strings from them.
        loadLanguage();
        mapAdapter = new AllMapAdapter(getContext());
        LinearLayoutManager clinicLayoutManager = new LinearLayoutManager(getActivity());
        rv_nearby.setLayoutManager(clinicLayoutManager);
        // The list sits inside a ScrollView, so its own nested scrolling is turned off and the
        // outer view does the scrolling.
        rv_nearby.setNestedScrollingEnabled(false);
        rv_nearby.setHasFixedSize(true);
        rv_nearby.setAdapter(mapAdapter);
        return rootView;
    }

    /**
     * With show/hide fragment transactions onCreateView does not run again, so the shared toolbar
     * state is restored here each time the fragment becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            toolbar.setVisibility(View.VISIBLE);
            filterButton.setVisibility(View.VISIBLE);
            backButton.setVisibility(View.GONE);
            toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_nav_icon));
            MainActivity.instance.setupDrawerToolbar(toolbar, 0);
        }
    }

    /**
     * The language preference must be exactly "CN" to pick lang_cn; any other value loads lang_en,
     * and Gson maps the JSON into LanguageRetunObj.
     */
    private void loadLanguage() {
        int jsonString = 0;
        if (SharedPrefs.getString(getActivity().getApplicationContext(), "LanguagePrefKey").equals("CN"))
            jsonString = R.raw.lang_cn;
        else
            jsonString = R.raw.lang_en;
        String json = StreamReader.readStreamToString(getResources().openRawResource(jsonString));
        translations = new com.google.gson.Gson().fromJson(json, LanguageRetunObj.class);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each return to this screen starts at the top of the scroll view.
        scrollView.scrollTo(0, 0);
    }

    // A wtwfwd card outside the supported countries with no chosen country gets no search.
    public boolean isFilterRequired() {
        boolean requirement = false;

        boolean member = memberList.get(cardIndex).getCardType().equalsIgnoreCase("wtwfwd");
        boolean state = !AppUiUtils.getStoredPreference(getContext(), "countrycode_").equalsIgnoreCase("HK")
                && !AppUiUtils.getStoredPreference(getContext(), "countrycode_").equalsIgnoreCase("SG")
                && !AppUiUtils.getStoredPreference(getContext(), "countrycode_").equalsIgnoreCase("IN")
                && !AppUiUtils.getStoredPreference(getContext(), "countrycode_").equalsIgnoreCase("ID")
                && !AppUiUtils.getStoredPreference(getContext(), "countrycode_").equalsIgnoreCase("MY");

        // Both "defaultValue" and an empty string count as no country chosen.
        boolean countryEmpty = SharedPrefs.getString(getActivity(), countryKey).equalsIgnoreCase("defaultValue")
                || SharedPrefs.getString(getActivity(), countryKey).equalsIgnoreCase("");


        // Worked cases: a "wtwfwd" card with stored code "JP" and no country gives false; the same
        // card with code "SG" gives true; any other card type always gives true.
        if (member) {
            if (state) {
                if (countryEmpty) {
                    requirement = false;
                } else {
                    requirement = true;
                }
            } else {
                requirement = true;
            }
        } else {
            requirement = true;
        }
        return requirement;
    }

    /**
     * When isFilterRequired is false, no request is made: providerList becomes null and
     * showProviders shows the no-clinics text.
     */
    public void searchByFilter() {
        if (isFilterRequired()) {
            hasMore = true;
            scrollView.scrollTo(0, 0);
            // "prov" and "type" come from preferences and go into the query unchanged, for both
            // tabs.
            String prov = SharedPrefs.getString(getActivity(), "prov");
            String type = SharedPrefs.getString(getActivity(), "type");
            String tab = SharedPrefs.getString(getActivity(), tabKey);

            String region = "";
            String country = "";
            String name = "";
            String address = "";
            String specialty = "";

            // Tab "All" or an unset tab uses every saved filter field; any other tab uses only the
            // country and leaves region, name, address and specialty empty.
            if (tab.equals("All") || tab.equals("defaultValue")) {
                region = SharedPrefs.getString(getActivity(), regionKey);
                country = SharedPrefs.getString(getActivity(), countryKey);
                name = SharedPrefs.getString(getActivity(), nameKey);
                address = SharedPrefs.getString(getActivity(), addressKey);
                specialty = SharedPrefs.getString(getActivity(), specialtyKey);

                if (region.equalsIgnoreCase("defaultValue"))
                    region = "";

                // A blank country falls back to the stored country code for "wtwfwd" cards.
                // Because isFilterRequired has already stopped a "wtwfwd" card whose code is not
                // listed and whose country is blank, one of the five branches always matches here.
                if (country.equals("") || country.equalsIgnoreCase("defaultValue")) {
                    if (memberList.get(cardIndex).getCardType().equalsIgnoreCase("wtwfwd")) {
                        if (AppUiUtils.getStoredPreference(getContext(), "countrycode_").equalsIgnoreCase("HK")) {
                            country = "HK";
                        } else if (AppUiUtils.getStoredPreference(getContext(), "countrycode_").equalsIgnoreCase("SG")) {
                            country = "SG";
                        } else if (AppUiUtils.getStoredPreference(getContext(), "countrycode_").equalsIgnoreCase("IN")) {
                            country = "IN";
                        } else if (AppUiUtils.getStoredPreference(getContext(), "countrycode_").equalsIgnoreCase("ID")) {
                            country = "ID";
                        } else if (AppUiUtils.getStoredPreference(getContext(), "countrycode_").equalsIgnoreCase("MY")) {
                            country = "MY";
                        }
                    } else {
                        country = "";
                    }
                }

                if (name.equalsIgnoreCase("defaultValue"))
                    name = "";
                if (address.equalsIgnoreCase("defaultValue"))
                    address = "";
                if (specialty.equalsIgnoreCase("defaultValue"))
                    specialty = "";
            } else {
                country = SharedPrefs.getString(getActivity(), countryKey);
                if (country.equals("") || country.equalsIgnoreCase("defaultValue")) {

                    if (memberList.get(cardIndex).getCardType().equalsIgnoreCase("wtwfwd")) {
                        if (AppUiUtils.getStoredPreference(getContext(), "countrycode_").equalsIgnoreCase("HK")) {
                            country = "HK";
                        } else if (AppUiUtils.getStoredPreference(getContext(), "countrycode_").equalsIgnoreCase("SG")) {
                            country = "SG";
                        } else if (AppUiUtils.getStoredPreference(getContext(), "countrycode_").equalsIgnoreCase("IN")) {
                            country = "IN";
                        } else if (AppUiUtils.getStoredPreference(getContext(), "countrycode_").equalsIgnoreCase("ID")) {
                            country = "ID";
                        } else if (AppUiUtils.getStoredPreference(getContext(), "countrycode_").equalsIgnoreCase("MY")) {
                            country = "MY";
                        }
                    } else {
                        country = "";
                    }
                }
            }

            // Each parameter is wrapped in braces; name and addr are joined with ':' while the
            // others use '='. An empty value still appears, for example "{region=}". lat and lng
            // come from latText and lngText, so they reflect the last location fix or the starting
            // coordinate.
            requestQuery = "{{app=aoncare}{idn=" + prov + "}{hashValue=" + memberList.get(cardIndex).getHashValue() +
                    "}{type=" + type + "}{name:" + name + "}{addr:" + address + "}{specialty=" + specialty +
                    "}{cntryId=" + country + "}{region=" + region + "}{lat=" + latText +
                    "}{lng=" + lngText + "}}";
            // The progress dialog is shown before the call is queued; every path in the callback
            // hides it, directly or from a dialog button.
            showProgress();
            ApiService api = ApiClientFactory.getFhnRetrofit().create(ApiService.class);
            retrofit2.Call<ProviderListReturnObj> list = api.listProviderPage(requestQuery);
            // Retrofit runs the request off the main thread and, on Android, delivers these
            // callbacks on the main thread, so views can be updated inside them.
            list.enqueue(new retrofit2.Callback<ProviderListReturnObj>() {
                @Override
                public void onResponse(retrofit2.Call<ProviderListReturnObj> call,
                              Response<ProviderListReturnObj> data) {
                    if (data.isSuccessful()) {
                        hideProgress();
                        // A successful HTTP reply whose status is not "ok" leaves providerList and
                        // the map as they were.
                        if (data.body().getStatus().equals("ok")) {
                            // provider codes that are hidden from the results
                            String[] doctorArray = new String[]{"IHP0803", "IHP0804", "IHP0805", "IHP0806", "IHP0807", "IHP0808", "FHG0759", "FHG0757", "FHG1267", "FHG0758"};
                            //creating arraylist
                            ArrayList<String> doctorsArrayList = new ArrayList<String>(Arrays.asList(doctorArray));

                            // Iterator.remove is used because removing from the list inside a
                            // for-each loop would throw ConcurrentModificationException.
                            ArrayList<ProviderList> modifiedList = data.body().getProviderList();
                            Iterator<ProviderList> i = modifiedList.iterator();

                            while (i.hasNext()) {
                                ProviderList tempUser = i.next();
                                if (doctorsArrayList.contains(tempUser.getProviderCode())) {
                                    i.remove();
                                }
                            }

                            providerList = modifiedList;
                            // String.compareTo orders by character value, so names starting with a
                            // capital letter come before names starting with a lowercase one.
                            Collections.sort(providerList, (l, r) -> l.getProviderName().compareTo(r.getProviderName()));

                            // After a successful "All" search the saved filters are cleared,
                            // including the tab. The next searchByFilter then reads tab "", which
                            // is neither "All" nor "defaultValue", so it takes the country-only
                            // branch with an empty country.
                            if (tab.equals("All")) {
                                SharedPrefs.saveString(context.getApplicationContext(), regionKey, "");
                                SharedPrefs.saveString(context.getApplicationContext(), countryKey, "");
                                SharedPrefs.saveString(context.getApplicationContext(), nameKey, "");
                                SharedPrefs.saveString(context.getApplicationContext(), addressKey, "");
                                SharedPrefs.saveString(context.getApplicationContext(), tabKey, "");
                                SharedPrefs.saveString(context.getApplicationContext(), specialtyKey, "");
                            }

                            showProviders();
                        }
                    } else {
                        // A failed reply is expected to carry a JSON body with an "actionErrors"
                        // array. Each entry becomes its own translated alert whose OK button hides
                        // the progress dialog; an empty array hides it at once, and a body that
                        // cannot be parsed shows its exception message as a toast.
                        try {
                            JSONObject jsonObject = null;
                            jsonObject = new JSONObject(data.errorBody().string());
                            JSONArray jsonArray = jsonObject.getJSONArray("actionErrors");

                            // initialize error param
                            String[] error_param = new String[jsonArray.length()];
                            for (int i = 0; i < jsonArray.length(); i++) {
                                error_param[i] = jsonArray.getString(i);
                                AppUiUtils.showAlertDialog(context, "", ErrorMessageMapper.getErrorMessage(error_param[i], translations), translations.getCustomTranslation().getOk(), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        hideProgress();
                                    }
                                });
                            }
                            if (jsonArray.length() == 0)
                                hideProgress();
                        } catch (Exception e) {
                            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                            hideProgress();
                        }
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<ProviderListReturnObj> call, Throwable e) {
                    // A transport failure only hides the progress dialog and prints the stack
                    // trace, leaving the current results on screen.
                    hideProgress();
                    e.getMessage();
                    e.printStackTrace();
                }
            });
        } else {
            providerList = null;
            showProviders();
        }
    }

    /**
     * Called from onValuesChanged with the coordinates of the place picked in the dialog. It uses
     * those coordinates instead of latText and lngText, and the nearby endpoint rather than the
     * paged one.
     */
    public void searchNearby(double latitude, double longitude) {
        if (isFilterRequired()) {
            // The old results are cleared and the adapter is refreshed before the request goes
            // out, so stale rows never show while it loads. A null providerList is skipped here.
            if (providerList != null)
                providerList.clear();
            mapAdapter.notifyDataSetChanged();

            // Setting hasMore to false means showProviders hides the more button for nearby
            // results.
            hasMore = false;
            scrollView.scrollTo(0, 0);
            String prov = SharedPrefs.getString(getActivity(), "prov");
            String type = SharedPrefs.getString(getActivity(), "type");

            // Same country fallback as in searchByFilter: for "wtwfwd" cards a blank country takes
            // the stored country code.
            String country = SharedPrefs.getString(getActivity(), countryKey);
            if (country.equals("") || country.equalsIgnoreCase("defaultValue")) {
                if (memberList.get(cardIndex).getCardType().equalsIgnoreCase("wtwfwd")) {
                    if (AppUiUtils.getStoredPreference(getContext(), "countrycode_").equalsIgnoreCase("HK")) {
                        country = "HK";
                    } else if (AppUiUtils.getStoredPreference(getContext(), "countrycode_").equalsIgnoreCase("SG")) {
                        country = "SG";
                    } else if (AppUiUtils.getStoredPreference(getContext(), "countrycode_").equalsIgnoreCase("IN")) {
                        country = "IN";
                    } else if (AppUiUtils.getStoredPreference(getContext(), "countrycode_").equalsIgnoreCase("ID")) {
                        country = "ID";
                    } else if (AppUiUtils.getStoredPreference(getContext(), "countrycode_").equalsIgnoreCase("MY")) {
                        country = "MY";
                    }
                } else {
                    country = "";
                }
            }

            // Name, address, specialty and region are sent empty, and "{nearby=3}" is added after
            // the coordinates.
            requestQuery = "{{app=aoncare}{idn=" + prov + "}{hashValue=" + memberList.get(cardIndex).getHashValue() +
                    "}{type=" + type + "}{name:}{addr:}{specialty=}{cntryId=" + country + "}{region=}{lat=" + latitude +
                    "}{lng=" + longitude + "}{nearby=3}}";
            showProgress();
            ApiService api = ApiClientFactory.getFhnRetrofit().create(ApiService.class);
            retrofit2.Call<ProviderListReturnObj> list = api.listProviders(requestQuery);
            list.enqueue(new retrofit2.Callback<ProviderListReturnObj>() {
                @Override
                public void onResponse(retrofit2.Call<ProviderListReturnObj> call,
                              Response<ProviderListReturnObj> data) {
                    if (data.isSuccessful()) {
                        hideProgress();
                        if (data.body().getStatus().equals("ok")) {
                            // The returned list is used as it is, only sorted by provider name.
                            providerList = data.body().getProviderList();
                            Collections.sort(providerList, (l, r) -> l.getProviderName().compareTo(r.getProviderName()));
                            showProviders();
                        }
                    } else {
                        // Each "actionErrors" entry becomes a translated alert whose OK button
                        // hides the progress dialog; a parse failure shows a toast and hides it.
                        try {
                            JSONObject jsonObject = null;
                            jsonObject = new JSONObject(data.errorBody().string());
                            JSONArray jsonArray = jsonObject.getJSONArray("actionErrors");

                            // initialize error param
                            String[] error_param = new String[jsonArray.length()];
                            for (int i = 0; i < jsonArray.length(); i++) {
                                error_param[i] = jsonArray.getString(i);
                                AppUiUtils.showAlertDialog(getActivity(), "", ErrorMessageMapper.getErrorMessage(error_param[i], translations), translations.getCustomTranslation().getOk(), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        hideProgress();
                                    }
                                });
                            }
                        } catch (Exception e) {
                            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                            hideProgress();
                        }
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<ProviderListReturnObj> call, Throwable e) {
                    hideProgress();
                    e.getMessage();
                    e.printStackTrace();
                }
            });
        } else {
            providerList = null;
            showProviders();
        }
    }

    /**
     * Old markers are cleared and the "me" marker is put back, then a marker is added for every
     * provider.
     */
    private void showProviders() {
        if (googleMap != null) {
            googleMap.clear();
            if (myMarker != null)
                googleMap.addMarker(myMarker);
        }
        // Non-empty results hide the empty text and get one marker each; null and empty lists both
        // take the else branch.
        if (providerList != null && providerList.size() > 0) {
            txt_empty.setVisibility(View.GONE);
            for (int i = 0; i < providerList.size(); i++) {
                // googleMap is used without a null check here, so this branch relies on results
                // arriving only after onMapReady has stored the map.
                LatLng latLng = new LatLng(providerList.get(i).getProviderLat(), providerList.get(i).getProviderLng());
                googleMap.addMarker(
                        new MarkerOptions()
                                .position(latLng)
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_indicator)));
            }

            // The adapter receives the whole list, and its page count decides how many rows it
            // shows.
            mapAdapter.setData(providerList);
            Timber.d("DisplaySize : %d\nDisplaySize: %d", providerList.size(), mapAdapter.page);
            if (hasMore) {
                if (providerList.size() > mapAdapter.page) {
                    btn_more.setVisibility(View.VISIBLE);
                } else {
                    btn_more.setVisibility(View.VISIBLE);
                }
            } else {
                btn_more.setVisibility(View.GONE);
            }

        } else {
            // An empty list replaces the adapter data so no stale rows remain beside the
            // no-clinics message.
            mapAdapter.setData(new ArrayList<>());
            btn_more.setVisibility(View.GONE);
            txt_empty.setVisibility(View.VISIBLE);
            txt_empty.setText(translations.getCustomTranslation().getNoClinics());
        }
    }

    /**
     * A new LocationHelper is built on each call. googleMap is used directly, so this must run
     * only after onMapReady has stored it.
     */
    public void updateCurrentLocation() {
        gpsTracker = new LocationHelper(getActivity());
        if (gpsTracker.isLocationAvailable()) {
            x = gpsTracker.getLatitude();
            y = gpsTracker.getLongitude();

            this.latText = x + "";
            this.lngText = y + "";
            this.location = new LatLng(x, y);
            // A reading of exactly 0,0 is treated as no fix: the marker and camera go to the
            // starting coordinate, while latText, lngText and location still hold "0.0" and (0,0).
            if (x == 0 && y == 0) {
                myMarker = new MarkerOptions().position(new LatLng(1.298427, 103.782592)).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_me));
                googleMap.addMarker(myMarker);
                CameraPosition.Builder builder = new CameraPosition.Builder();
                builder.target(new LatLng(1.298427, 103.782592));
                builder.zoom(19);
                CameraPosition cameraPosition = builder.build();
                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            } else {
                myMarker = new MarkerOptions().position(new LatLng(x, y)).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_me));

                CameraPosition.Builder builder = new CameraPosition.Builder();
                builder.target(new LatLng(x, y));
                builder.zoom(19);
                CameraPosition cameraPosition = builder.build();
                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            }

            googleMap.addMarker(myMarker);
        } else {
            // With no location available, a location request is made and the marker and camera use
            // the starting coordinate; latText and lngText keep their previous values.
            gpsTracker.requestLocation();
            myMarker = new MarkerOptions().position(new LatLng(1.298427, 103.782592)).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_me));
            googleMap.addMarker(myMarker);
            CameraPosition.Builder builder = new CameraPosition.Builder();
            builder.target(new LatLng(1.298427, 103.782592));
            builder.zoom(19);
            CameraPosition cameraPosition = builder.build();
            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

            location = new LatLng(1.298427, 103.782592);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The map is stored first so that updateCurrentLocation and showProviders can use it.
        this.googleMap = googleMap;
        // Without fine or coarse location permission the method returns here: no marker is placed
        // and no search runs. setMyLocationEnabled below needs one of these permissions.
        if (androidx.core.content.ContextCompat.checkSelfPermission(getActivity(), android.Manifest
                .permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && androidx.core.content.ContextCompat.checkSelfPermission(getActivity(),
                android.Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        googleMap.setMyLocationEnabled(true);
        googleMap.setBuildingsEnabled(true);
        googleMap.getUiSettings().setZoomControlsEnabled(true);
        googleMap.getUiSettings().setMyLocationButtonEnabled(true);
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        if (this.googleMap != null) {
            updateCurrentLocation();
            // Without a network connection the initial search is skipped and a translated
            // no-internet toast is shown instead.
            if (AppUiUtils.isNetworkAvailable(context)) {
                searchByFilter();
            } else {
                Toast.makeText(getActivity(), translations.getAlerts().getNointernet(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getActivity(), "Check Something Wrong on MAP", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Used when the list slides down: the map fills its parent, then zooms to level 14 over 1000
     * ms.
     */
    private void zoomToMapView() {
        if (googleMap != null) {

            setMapFullHeight();
            googleMap.animateCamera(CameraUpdateFactory.zoomTo(14), 1000, null);
        }
    }

    /**
     * Used when the list slides up: the map goes back to half height and the camera animates to
     * location at zoom 19 over 1000 ms.
     */
    private void moveCameraToCurrent() {
        if (googleMap != null && location != null) {
            setMapHalfHeight();
            CameraPosition.Builder builder = new CameraPosition.Builder();
            builder.target(location);
            builder.zoom(19);
            CameraPosition cameraPosition = builder.build();
            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), 1000, null);
        }
    }

    private void setMapFullHeight() {
        if (mapFragment != null) {
            // mapFragment.getView() must already exist, so these sizing calls only work once the
            // map fragment's view has been created.
            ViewGroup.LayoutParams params = mapFragment.getView().getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            mapFragment.getView().setLayoutParams(params);

        }
    }

    private void setMapHalfHeight() {
        if (mapFragment != null) {
            ViewGroup.LayoutParams params = mapFragment.getView().getLayoutParams();
            // The half-height map is 264 dp, converted to pixels for the current screen density.
            params.height = AppUiUtils.dpToPx(getContext(), 264);
            mapFragment.getView().setLayoutParams(params);
        }
    }

    private void onClick() {
        // Each tap raises the page count by ten and passes the adapter a copy of providerList.
        // With 25 results, page 10 becomes 20 and the button stays visible (25 >= 20); the next
        // tap makes it 30 and the button is hidden. The button is hidden whenever providerList is
        // null, so this handler always finds a list.
        btn_more.setOnClickListener(v -> {
            int curSize = mapAdapter.page;
            mapAdapter.page = curSize + 10;
            ArrayList<ProviderList> disModels = new ArrayList<>(providerList);
            mapAdapter.updateProviders(disModels, mapAdapter.page);
            if (providerList.size() >= mapAdapter.page) {
                btn_more.setVisibility(View.VISIBLE);
            } else {
                btn_more.setVisibility(View.GONE);
            }
        });
        // Sliding up shows the list panel and raises the background by a sixteenth of the screen
        // height over 1000 ms. The panel slides in from its own height over 600 ms while the globe
        // shrinks, and the camera returns to the current location.
        rl_slide_up.setOnClickListener(v -> {
            layoutPullUp.setVisibility(View.VISIBLE);
            layoutBackground.animate().y(-(screenHeight / 16)).setDuration(1000);

            TranslateAnimation translation = new TranslateAnimation(0, 0, layoutPullUp.getHeight(), 0);

            translation.setDuration(600);

            Animation animScaleGlobeSmall = AnimationUtils.loadAnimation(getContext(), R.anim.animation_scale_tosmall_globe);
            Animation animScale = AnimationUtils.loadAnimation(getContext(), R.anim.animation_scale_tosmall);
            animScaleGlobeSmall.setInterpolator(new LinearInterpolator());
            layoutGlobe.startAnimation(animScaleGlobeSmall);
            layoutPullUp.startAnimation(translation);
            rl_slide_up.setVisibility(View.INVISIBLE);
            moveCameraToCurrent();
        });
        // Sliding down lowers the background to a quarter of the screen height over 750 ms and
        // slides the panel out over 1200 ms. The panel is set invisible at once, and the map is
        // enlarged to full height and zoomed out.
        rl_slide_down.setOnClickListener(v -> {
            layoutBackground.animate().y(screenHeight / 4).setDuration(750);

            TranslateAnimation translation = new TranslateAnimation(0, 0, 0, layoutPullUp.getHeight());

            translation.setDuration(1200);

            translation.setAnimationListener(new AllClinicsSlideListener(this));

            Animation animScaleGlobeBig = AnimationUtils.loadAnimation(getContext(), R.anim.animation_scale_tobig_globe);
            Animation animScale = AnimationUtils.loadAnimation(getContext(), R.anim.animation_scale_tobig);
            animScaleGlobeBig.setInterpolator(new LinearInterpolator());
            layoutGlobe.startAnimation(animScaleGlobeBig);
            layoutPullUp.startAnimation(translation);
            layoutPullUp.setVisibility(View.INVISIBLE);
            zoomToMapView();


        });
        // The dialog receives this fragment as its listener, so a chosen place comes back through
        // onValuesChanged.
        fb_search.setOnClickListener(v -> {
            new SearchClinicDialog(getActivity(), this).show();
        });

        // The row position indexes providerList directly, which relies on the adapter showing rows
        // in the same order as this list.
        rv_nearby.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), (view, position) -> {
            ProviderList model = providerList.get(position);
            ClinicDetailsActivity.start(getActivity(), model);
        }));
    }

    /**
     * One dialog is created on first use and reused afterwards; show is called only if it is not
     * already visible.
     */
    private void showProgress() {

        if (progressDialog == null) {
            progressDialog = AppUiUtils.showProgressDialog(context);
            progressDialog.show();
        } else {
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        }

    }

    /**
     * Does nothing if no dialog exists or it is already hidden, so callback paths can call it more
     * than once.
     */
    private void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Only newValue is used, and it is cast to LocationPlace, so any other non-null type throws
     * ClassCastException. The ref, oldValue, operationId and arg parameters are ignored.
     */
    @Override
    public void onValuesChanged(Object newValue, int ref, Object oldValue, int operationId, int arg) {
        if (newValue != null) {
            LocationPlace p = (LocationPlace) newValue;
            if (p != null)
                searchNearby(p.getLat(), p.getLng());
        }
    }
}
