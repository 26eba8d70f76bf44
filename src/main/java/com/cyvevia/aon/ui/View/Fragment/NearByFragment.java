/*
 * Shows a map and a list of providers around the device for the member card selected in
 * preferences. onCreateView binds views, prepares the shared activity toolbar, loads the stored
 * members and the selected card index, then requests the map. onMapReady checks location
 * permission, initLocation places the camera and position marker, and searchProviders builds a
 * query from stored filter preferences and sends it through Retrofit. A successful response is
 * filtered against a fixed code list and handed to showResults, which draws markers and fills the
 * adapter, or else shows a no-clinics message. googleMap, locationTracker, members, position and
 * providers are shared across these steps, so their order matters.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.cyvevia.aon.ui.Data.NearByAdapter;
import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.Model.MemberList;
import com.cyvevia.aon.ui.Model.ProviderList;
import com.cyvevia.aon.ui.Model.ProviderListReturnObj;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.AppUiUtils;
import com.cyvevia.aon.ui.Utils.ErrorMessageMapper;
import com.cyvevia.aon.ui.Utils.FadeAnimation;
import com.cyvevia.aon.ui.Utils.LocationHelper;
import com.cyvevia.aon.ui.Utils.RealmManager;
import com.cyvevia.aon.ui.Utils.RecyclerItemClickListener;
import com.cyvevia.aon.ui.Utils.SharedPrefs;
import com.cyvevia.aon.ui.Utils.StreamReader;
import com.cyvevia.aon.ui.View.ClinicDetailsActivity;
import com.cyvevia.aon.ui.View.MainActivity;
import com.cyvevia.aon.ui.api.ApiClientFactory;
import com.cyvevia.aon.ui.api.ApiService;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NearByFragment extends Fragment implements OnMapReadyCallback {

    GoogleMap googleMap;
    SupportMapFragment mapFragment;
    /**
     * Set only by initLocation when a location is available; otherwise they keep their earlier
     * values (0 at first) and are still written into the search query.
     */
    double latitude;
    double longitude;
    @BindView(R.id.rv_near_by)
    RecyclerView rv_nearby;
    LocationHelper locationTracker;
    int screenHeight;

    @BindView(R.id.rl_slide_up)
    RelativeLayout rl_slide_up;
    @BindView(R.id.rl_slide_down)
    RelativeLayout rl_slide_down;
    @BindView(R.id.layout_background)
    FrameLayout layoutBackground;
    @BindView(R.id.layout_globe)
    FrameLayout layoutGlobe;
    @BindView(R.id.layout_pull_up)
    LinearLayout layoutPullUp;
    @BindView(R.id.txt_empty)
    TextView txt_empty;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.fl_near_by)
    FrameLayout fl_near_by;
    @BindView(R.id.rl_transparent)
    RelativeLayout rl_transparent;

    View filterButton;
    View backButton;
    ProgressDialog progressDialog;

    String searchUrl;

    /**
     * SharedPreferences keys for the filters searchProviders reads; a search from the Nearby tab
     * resets them all to empty.
     */
    String regionKey = "region";
    String countryKey  = "country";
    String firstNameKey = "fname";
    String addressKey = "faddress";
    String specialtyKey= "fspecialty";
    String tabKey = "tab";

    NearByAdapter providerAdapter;
    /**
     * Camera target for moveToCurrentLocation. It starts at the same fixed coordinate that
     * initLocation uses as its fallback and is replaced by the device position when one is
     * available.
     */
    LatLng lastLatLng = new LatLng( 1.298427, 103.782592);

    List<MemberList> members = new ArrayList<>();
    /**
     * Rows currently shown: the adapter and the row-tap handler both index this list, so it is
     * swapped together with setData. It is set to null when canSearch refuses a search.
     */
    ArrayList<ProviderList> providers = new ArrayList<>();
    MarkerOptions currentMarker;
    Toolbar toolbar;
    /**
     * Index into members of the selected card, read from the prefs key "position"; canSearch
     * checks that it is in range before members.get(position) is used.
     */
    int position;
    private LanguageRetunObj language;

    public NearByFragment() {
    }

    /**
     * "CN" picks the Chinese JSON and anything else picks English. language must be set before
     * showResults, onMapReady or the error handlers read it.
     */
    private void loadLanguage() {
        String languageCode = SharedPrefs.getString(getActivity().getApplicationContext(), "LanguagePrefKey");
        int jsonResourceId = 0;
        if (languageCode.equals("CN")) {
            jsonResourceId = R.raw.lang_cn;
        } else {
            jsonResourceId = R.raw.lang_en;
        }
        String languageData = StreamReader.readStreamToString(getResources().openRawResource(jsonResourceId));
        Gson gson = new Gson();
        language = gson.fromJson(languageData, LanguageRetunObj.class);
    }

    /**
     * Shrinks the map to 264 dp and animates to lastLatLng at zoom 19 (15 + 4) over 1000 ms; it
     * does nothing until onMapReady has set googleMap.
     */
    private void moveToCurrentLocation() {
        if (googleMap != null && lastLatLng != null) {
            resizeMapFragment();
            CameraPosition.Builder builder = new CameraPosition.Builder();
            builder.target( lastLatLng);
            builder.zoom(15 + 4);
            CameraPosition cameraPosition = builder.build();
            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), 1000, null);
        }
    }

    /**
     * Expands the map to fill its parent and zooms out to 14 (15 - 1) over 1000 ms, keeping the
     * current camera target.
     */
    private void moveToRegion() {
        if (googleMap != null) {
            fillScreenMap();
            googleMap.animateCamera(CameraUpdateFactory.zoomTo(15 - 1), 1000, null);
        }
    }

    private void showResults() {
        // providers is null after a refused search and empty when every result was filtered out;
        // both cases take the empty branch.
        if (providers != null && providers.size() > 0) {
            FadeAnimation anim = new FadeAnimation(rl_transparent, 1000, 0, MainActivity.instance);
            rl_transparent.startAnimation(anim);
            // One marker is added per provider, at the coordinates the response gave it.
            for (int i = 0; i < providers.size(); i++) {
                LatLng latLng = new LatLng(providers.get(i).getProviderLat(), providers.get(i).getProviderLng());
                googleMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_indicator)));
            }
            providerAdapter.setData(providers);
        } else {
            // With no results, the camera jumps to locationTracker's position at zoom 19, so
            // initLocation must have created locationTracker before this runs.
            CameraPosition.Builder builder = new CameraPosition.Builder();
            builder.target(new LatLng(locationTracker.getLatitude(), locationTracker.getLongitude()));
            builder.zoom(19);
            CameraPosition cameraPosition = builder.build();
            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

            currentMarker = new MarkerOptions();
            currentMarker.position(new LatLng(locationTracker.getLatitude(), locationTracker.getLongitude()));
            currentMarker.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_me));
            googleMap.addMarker(currentMarker);
            // The list is hidden and the localized no-clinics text is shown in its place.
            rv_nearby.setVisibility(View.GONE);
            txt_empty.setVisibility(View.VISIBLE);
            txt_empty.setText(language.getCustomTranslation().getNoClinics());
        }
    }

    /**
     * Sets only the height, to 264 dp converted to pixels, and leaves the width as it is;
     * fillScreenMap later sets both back to match the parent.
     */
    private void resizeMapFragment() {
        if (mapFragment != null) {
            ViewGroup.LayoutParams params = mapFragment.getView().getLayoutParams();
            params.height =  AppUiUtils.dpToPx(getContext(), 264);
            mapFragment.getView().setLayoutParams(params);
        }
    }

    private void fillScreenMap() {
        if (mapFragment != null) {
            ViewGroup.LayoutParams params = mapFragment.getView().getLayoutParams();
            params.width =  LinearLayout.LayoutParams.MATCH_PARENT;
            params.height = LinearLayout.LayoutParams.MATCH_PARENT;
            mapFragment.getView().setLayoutParams(params);
        }
    }

    /**
     * Wires the two slide controls and the list's row taps. Sliding up shows the provider panel
     * and narrows the map to the current location; sliding down hides the panel and widens the map
     * to the region view.
     */
    private void onClick() {

        rl_slide_up.setOnClickListener(v -> {
            layoutPullUp.setVisibility(View.VISIBLE);
            // Lifts the background above its origin by a sixteenth of the screen height using
            // integer division, so a 1920 px screen gives y = -120.
            layoutBackground.animate().y(-(screenHeight / 16)).setDuration(1000);
            // The panel starts one panel-height below its place and slides up to 0 over 600 ms.
            TranslateAnimation animation = new TranslateAnimation(0, 0, layoutPullUp.getHeight(), 0);
            animation.setDuration(600);
            final Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.animation_scale_tosmall_globe);
            anim.setInterpolator(new LinearInterpolator());
            layoutGlobe.startAnimation(anim);
            layoutPullUp.startAnimation(animation);
            rl_slide_up.setVisibility(View.INVISIBLE);
            moveToCurrentLocation();
        });

        rl_slide_down.setOnClickListener(v -> {
            // The background drops to a quarter of the screen height, for example y = 480 on a
            // 1920 px screen.
            layoutBackground.animate().y(screenHeight / 4).setDuration(750);
            TranslateAnimation animation = new TranslateAnimation(0, 0, 0, layoutPullUp.getHeight());
            animation.setDuration(1200);
            animation.setAnimationListener(new NearBySlideUpListener(NearByFragment.this));
            final Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.animation_scale_tobig_globe);
            anim.setInterpolator(new LinearInterpolator());
            layoutGlobe.startAnimation(anim);
            layoutPullUp.startAnimation(animation);
            layoutPullUp.setVisibility(View.INVISIBLE);
            moveToRegion();
        });

        rv_nearby.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Here position is the tapped row and shadows the field of the same name; it
                // indexes providers, which holds the same list the adapter was given in
                // showResults.
                ProviderList provider = providers.get(position);
                ClinicDetailsActivity.start(getActivity(), provider);
            }
        }));
    }

    /**
     * Runs a provider search for the selected card, or shows the empty state if canSearch refuses.
     * Filters come from SharedPreferences, and the code treats the string "defaultValue" as not
     * set, turning it into an empty value.
     */
    public void searchProviders() {

        if (canSearch()) {
            scrollView.scrollTo(0, 0);
            String providerId;
            String searchType;
            String region;
            String country;
            String firstName;
            String address;
            String tab;
            String specialty;

            providerId = SharedPrefs.getString(getActivity(), "prov");
            searchType = SharedPrefs.getString(getActivity(), "type");

            tab = SharedPrefs.getString(getActivity(), tabKey);
            // On the Nearby tab, or with no stored tab, every stored filter is used; any other tab
            // sends only the country and blanks the rest.
            if (tab.equals("Nearby")|| tab.equals("defaultValue")) {
                region = SharedPrefs.getString(getActivity(), regionKey);
                country = SharedPrefs.getString(getActivity(), countryKey);
                firstName = SharedPrefs.getString(getActivity(), firstNameKey);
                address = SharedPrefs.getString(getActivity(), addressKey);

                specialty = SharedPrefs.getString(getActivity(), specialtyKey);
                if (region.equalsIgnoreCase("defaultValue")) {
                    region = "";
                }
                // Without a chosen country, wtwfwd cards fall back to the stored country code
                if (country.equals("") || country.equalsIgnoreCase("defaultValue")) {
                    // canSearch has already refused wtwfwd cards that have no chosen country and a
                    // countrycode_ outside these five, so one of these branches always sets the
                    // country here. The match ignores case, and the result is sent in upper case.
                    if (members.get(position).getCardType().equalsIgnoreCase("wtwfwd")) {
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
                    }
                    else
                    {
                        // Other card types search with no country when none was chosen.
                        country ="";
                    }
                }
                if (firstName.equalsIgnoreCase("defaultValue")) {
                    firstName = "";
                }
                if (address.equalsIgnoreCase("defaultValue")) {
                    address = "";
                }
                if (specialty.equalsIgnoreCase("defaultValue")) {
                    specialty = "";
                }
            }
            else {
                // Same country fallback as the Nearby branch, and canSearch's guarantee holds here
                // as well.
                country = SharedPrefs.getString(getActivity(), countryKey);
                if (country.equals("") || country.equalsIgnoreCase("defaultValue")) {
                    if (members.get(position).getCardType().equalsIgnoreCase("wtwfwd")) {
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
                    }
                    else
                    {
                        country ="";
                    }
                }
                region = "";
                firstName = "";
                address = "";
                specialty = "";
            }

            // Every filter is embedded in one braced string passed to listProviders. Empty filters
            // appear as empty values, and the doubles use Java's default text form, so a position
            // that was never set is sent as lat=0.0.
            searchUrl = "{{app=YOUR_APP_ID}"+"{idn=" + providerId + "}" + "{hashValue=" + members.get(position).getHashValue() + "}" + "{type=" + searchType + "}" + "{name:"+firstName+"}"+"{addr:"+address+"}"+"{specialty=" + specialty + "}" + "{cntryId=" + country + "}" + "{region=" + region + "}"  + "{lat=" + latitude + "}" + "{lng=" + longitude + "}"+"{nearby=3}}";

            // One dialog is created on the first search and reused by every later one.
            if (progressDialog == null) {
                progressDialog = AppUiUtils.showProgressDialog(getActivity());
                progressDialog.show();
            } else {
                progressDialog.show();
            }

            ApiService apiService = ApiClientFactory.getFhnRetrofit().create(ApiService.class);
            Call<ProviderListReturnObj> call = apiService.listProviders(searchUrl);
            call.enqueue(new Callback<ProviderListReturnObj>() {
                @Override
                public void onResponse(Call<ProviderListReturnObj> call, Response<ProviderListReturnObj> response) {
                    // The response can arrive after the fragment is detached; getActivity() is
                    // then null and the UI is left untouched.
                    if (getActivity() == null) return;
                    if (response.isSuccessful()) {
                        progressDialog.dismiss();
                        // Any status other than "ok" leaves the previous results and markers as
                        // they were.
                        if (response.body().getStatus().equals("ok")) {
                            // Providers that are left out of the results
                            ArrayList<String> list = new ArrayList<>(Arrays.asList("IHP0803", "IHP0804", "IHP0805", "IHP0806", "IHP0807", "IHP0808","FHG0759","FHG0757","FHG1267","FHG0758"));
                            ArrayList <ProviderList> returnedList = response.body().getProviderList();
                            // Removing through the iterator lets entries be dropped while walking
                            // the list without a ConcurrentModificationException.
                            Iterator<ProviderList> iterator = returnedList.iterator();
                            while (iterator.hasNext()) {
                                String code = iterator.next().getProviderCode();
                                if (list.contains(code)) {
                                    iterator.remove();
                                }
                            }
                            // The filtered list replaces providers before showResults runs, so the
                            // markers, the adapter and the row taps all work from the same list.
                            providers = returnedList;
                            // Only an explicit Nearby tab clears the stored filters and the tab to
                            // "". The next search then reads tab "" and takes the country-only
                            // branch, while a stored tab of "defaultValue" is left untouched.
                            if (tab.equals("Nearby")) {
                                SharedPrefs.saveString(getActivity().getApplicationContext(), regionKey, "");
                                SharedPrefs.saveString(getActivity().getApplicationContext(), countryKey, "");
                                SharedPrefs.saveString(getActivity().getApplicationContext(), firstNameKey, "");
                                SharedPrefs.saveString(getActivity().getApplicationContext(), addressKey, "");
                                SharedPrefs.saveString(getActivity().getApplicationContext(), tabKey, "");
                                SharedPrefs.saveString(getActivity().getApplicationContext(), specialtyKey, "");
                            }
                            showResults();
                        }
                    } else {
                        try {
                            // The error body is read as JSON holding an actionErrors array of
                            // codes. Each code is mapped to localized text and shown in its own
                            // alert, and any of those alerts' OK buttons dismisses the progress
                            // dialog.
                            JSONObject errorData = new JSONObject(response.errorBody().string());
                            JSONArray responseData = errorData.getJSONArray("actionErrors");
                            String[] errors = new String[responseData.length()];
                            for (int i = 0; i < responseData.length(); i++) {
                                errors[i] = responseData.getString(i);
                                AppUiUtils.showAlertDialog(getActivity(), "", ErrorMessageMapper.getErrorMessage(errors[i], language), language.getCustomTranslation().getOk(), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        progressDialog.dismiss();
                                    }
                                });
                            }
                        } catch (Exception e) {
                            // If the error body cannot be parsed, the parse error message is shown
                            // and the dialog is closed.
                            progressDialog.dismiss();
                            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ProviderListReturnObj> call, Throwable t) {
                    // A network or conversion failure only dismisses the dialog and prints the
                    // stack trace; nothing is shown to the user.
                    progressDialog.dismiss();
                    t.getMessage();
                    t.printStackTrace();
                }
            });
        } else {
            // Null sends showResults to the empty state, centred on the device location.
            providers = null;
            showResults();
        }
    }

    /**
     * Creates locationTracker and places the position marker and camera at zoom 19. A fix of
     * exactly (0, 0) is treated as no fix and replaced by the fixed fallback coordinate. With no
     * location at all, it requests one and uses the same fallback, also storing it in lastLatLng.
     * It needs googleMap, so it is only called from onMapReady.
     */
    public void initLocation() {
        locationTracker = new LocationHelper(getActivity());
        if (locationTracker.isLocationAvailable()) {
            latitude = locationTracker.getLatitude();
            longitude = locationTracker.getLongitude();
            lastLatLng = new LatLng( latitude ,  longitude);

            if (latitude == 0 && longitude == 0) {
                currentMarker = new MarkerOptions();
                currentMarker.position(new LatLng(1.298427, 103.782592));
                currentMarker.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_me));
                googleMap.addMarker(currentMarker);
                CameraPosition.Builder builder = new CameraPosition.Builder();
                builder.target(new LatLng(1.298427, 103.782592));
                builder.zoom(19);
                CameraPosition cameraPosition = builder.build();
                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            }
            else {
                currentMarker = new MarkerOptions();
                currentMarker.position(new LatLng(latitude, longitude));
                currentMarker.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_me));
                CameraPosition.Builder builder = new CameraPosition.Builder();
                builder.target(new LatLng(latitude, longitude));
                builder.zoom(19);
                CameraPosition cameraPosition = builder.build();
                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            }
            googleMap.addMarker(currentMarker);
        } else {
            locationTracker.requestLocation();
            currentMarker = new MarkerOptions();
            currentMarker.position(new LatLng(1.298427, 103.782592));
            currentMarker.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_me));
            googleMap.addMarker(currentMarker);
            CameraPosition.Builder builder = new CameraPosition.Builder();
            builder.target(new LatLng(1.298427, 103.782592));
            builder.zoom(19);
            CameraPosition cameraPosition = builder.build();
            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition( cameraPosition));
            lastLatLng = new LatLng(1.298427, 103.782592);
        }
    }

    /**
     * Allows a search only when position indexes an existing member and that member is not a
     * wtwfwd card lacking both a chosen country and a countrycode_ of HK, SG, IN, ID or MY. With
     * no saved members, size 0 and position 0 give false; a wtwfwd card with countrycode_ "US" and
     * no country also gives false.
     */
    public boolean canSearch() {
        boolean enabled = position < members.size();
        if (position < members.size() && members.get(position).getCardType().equalsIgnoreCase("wtwfwd") && (!AppUiUtils.getStoredPreference(getContext(), "countrycode_").equalsIgnoreCase("HK") && !AppUiUtils.getStoredPreference(getContext(), "countrycode_").equalsIgnoreCase("SG") && !AppUiUtils.getStoredPreference(getContext(), "countrycode_").equalsIgnoreCase("IN") && !AppUiUtils.getStoredPreference(getContext(), "countrycode_").equalsIgnoreCase("ID") && !AppUiUtils.getStoredPreference(getContext(), "countrycode_").equalsIgnoreCase("MY")) && (SharedPrefs.getString(getActivity(), countryKey).equalsIgnoreCase("defaultValue") || SharedPrefs.getString(getActivity(), countryKey).equalsIgnoreCase("")))
            enabled = false;
        return  enabled ;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binds views, sets up the activity toolbar, loads the members and the selected index, and
        // starts async map loading; the search itself waits for onMapReady.
        View view = inflater.inflate(R.layout.fragment_near_by, container, false);
        ButterKnife.bind(this, view);
        System.gc();

        // Screen height in pixels is read once here and reused by both slide animations.
        Display display = MainActivity.instance.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenHeight = size.y;

        // These toolbar views belong to MainActivity.instance, not to this fragment's layout; on
        // this screen the filter button is shown and the back button hidden.
        backButton = MainActivity.instance.findViewById(R.id.img_back);
        filterButton = MainActivity.instance.findViewById(R.id.img_filter);
        toolbar = (Toolbar) MainActivity.instance.findViewById( R.id.toolbar );
        toolbar.setVisibility(View.VISIBLE);
        filterButton.setVisibility(View.VISIBLE);
        backButton.setVisibility(View.GONE);
        toolbar.setNavigationIcon(R.drawable.ic_nav_icon);
        MainActivity.instance.setupDrawerToolbar(toolbar, 0);

        RealmManager realmManager = RealmManager.getInstance();
        // members must be filled before onMapReady can reach canSearch or searchProviders, both of
        // which index it with position.
        members.addAll(realmManager.getMembers());
        position = SharedPrefs.getInt(getActivity(), "position");

        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        // The map starts at 264 dp before getMapAsync asks for it.
        resizeMapFragment();
        mapFragment.getMapAsync(this);

        onClick();

        // language has to be loaded before showResults, onMapReady or the error alerts read it.
        loadLanguage();
        providerAdapter = new NearByAdapter(getActivity());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        rv_nearby.setLayoutManager(layoutManager);
        rv_nearby.setNestedScrollingEnabled(false);
        rv_nearby.setHasFixedSize(true);
        rv_nearby.setAdapter(providerAdapter);

        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            toolbar.setVisibility(View.VISIBLE);
            filterButton.setVisibility(View.VISIBLE);
            backButton.setVisibility(View.GONE);
            toolbar.setNavigationIcon( getResources().getDrawable( R.drawable.ic_nav_icon ) );
            MainActivity.instance.setupDrawerToolbar(toolbar, 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("NearBy", new Object[0]);
        // Returning to this screen always shows the top of the scroll view.
        scrollView.scrollTo(0, 0);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;

        // Without either location permission the method returns early, so there is no position
        // marker, no search and no results.
        if (ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        } else {
            googleMap.setMyLocationEnabled(true);
            googleMap.setBuildingsEnabled(true);
            googleMap.getUiSettings().setZoomControlsEnabled(true);
            googleMap.getUiSettings().setMyLocationButtonEnabled(true);
            googleMap.getUiSettings().setMapToolbarEnabled(false);
            if (this.googleMap != null) {
                initLocation();
                // The search only runs with a network; otherwise the localized no-internet text is
                // shown and the map keeps just the position marker.
                if (AppUiUtils.isNetworkAvailable(getContext())) {
                    searchProviders();
                } else {
                    Toast.makeText(getActivity(), language.getAlerts().getNointernet(), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getActivity(), "Check Something Wrong on MAP", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
