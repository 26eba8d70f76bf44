/*
 * Full-screen dialog where the user types a clinic search. It lists place suggestions from the
 * Google Places SDK and passes the latitude and longitude of the tapped suggestion to a
 * ValuesChangedListener. The constructor builds the window, binds views, loads translated hint and
 * empty texts, and wires the search key and back button. A search clears the shared predictions
 * list and shows a progress dialog; on success it refills that list and rebuilds the RecyclerView.
 * A tap on a row fetches that place's coordinates, hands them to the listener and closes the
 * dialog.
 */
package com.cyvevia.aon.ui.View;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.gson.Gson;
import com.cyvevia.aon.ui.Data.SearchClinicAdapter;
import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.Model.LocationPlace;
import com.cyvevia.aon.ui.Model.MemberList;
import com.cyvevia.aon.ui.Model.PlacesResponse;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.AppUiUtils;
import com.cyvevia.aon.ui.Utils.RealmManager;
import com.cyvevia.aon.ui.Utils.RecyclerItemClickListener;
import com.cyvevia.aon.ui.Utils.SharedPrefs;
import com.cyvevia.aon.ui.Utils.StreamReader;
import com.cyvevia.aon.ui.Utils.ValuesChangedListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class SearchClinicDialog extends Dialog {

    EditText txt_search;
    TextView tv_empty;
    ImageView img_back;
    RecyclerView rv_search_result;
    SearchClinicAdapter adapter;
    List<MemberList> members = new ArrayList<>();
    /**
     * Shared by three users: searchPlaces clears and refills it, the adapter displays it, and the
     * row-click handler reads the tapped index from it.
     */
    ArrayList<PlacesResponse.PredictionsResponse> predictions = new ArrayList<>();
    Context context;
    ValuesChangedListener placeListener;
    /**
     * Created by the first showProgress call and reused afterwards.
     */
    ProgressDialog progressDialog;
    RecyclerView.OnItemTouchListener itemTouchListener;
    PlacesClient placesClient;
    int langResId;
    String languageJson, languageKey;
    private LanguageRetunObj translations;

    public SearchClinicDialog(Context context, ValuesChangedListener placeListener) {
        super(context, R.style.AppTheme);
        this.context = context;
        this.placeListener = placeListener;
        // requestWindowFeature must come before setContentView, or the framework throws.
        getWindow().setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.colorRed)));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_search_clinic);
        this.setCancelable(true);
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        placesClient = Places.createClient(context);
        // ButterKnife.bind on a Dialog looks up views in its window, so it must follow
        // setContentView. loadLanguage must come before the hint and empty-text lines, which read
        // translations.
        ButterKnife.bind(this);
        loadLanguage();
        img_back.setVisibility(View.VISIBLE);
        RealmManager realm = RealmManager.getInstance();
        members.addAll(realm.getMembers());
        SharedPrefs.removeKey(context, "position");
        txt_search.setHint(translations.getClinics().getSearchClinics());
        tv_empty.setText(translations.getCustomTranslation().getNoAddress());
        setupListeners();
    }

    private void loadLanguage() {
        languageKey = SharedPrefs.getString(context.getApplicationContext(), "LanguagePrefKey");
        // Only "CN" selects the Chinese resource. Any other stored key falls back to English.
        switch (languageKey) {
            case "CN":
                langResId = R.raw.lang_cn;
                break;
            default:
                langResId = R.raw.lang_en;
                break;
        }
        // The whole raw JSON file is read into one string and mapped onto LanguageRetunObj. The
        // constructor then queries it for the clinic and custom strings.
        languageJson = StreamReader.readStreamToString(context.getResources().openRawResource(langResId));
        translations = new Gson().fromJson(languageJson, LanguageRetunObj.class);
    }

    private void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * A new adapter and touch listener are set on every search; the previous touch listener is
     * removed first.
     */
    private void showResults() {
        if (predictions != null && predictions.size() > 0) {
            tv_empty.setVisibility(View.GONE);
            // The new adapter wraps the same predictions list object, so later clears of that list
            // change what it shows.
            adapter = new SearchClinicAdapter(context, predictions);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
            rv_search_result.setLayoutManager(mLayoutManager);
            rv_search_result.setAdapter(adapter);
            if (itemTouchListener != null) {
                rv_search_result.removeOnItemTouchListener(itemTouchListener);
            }
            // The lambda reads predictions at tap time, so position indexes the list as it stands
            // then. A tap is ignored when there is no placeListener or the row has no place id.
            itemTouchListener = new RecyclerItemClickListener(context, (view, position) -> {
                PlacesResponse.PredictionsResponse item = predictions.get(position);
                if (placeListener != null) {
                    if (item.getPlaceId() != null) {
                        fetchPlace(item.getPlaceId());
                    }
                }
            });
            rv_search_result.addOnItemTouchListener(itemTouchListener);
        } else {
            tv_empty.setVisibility(View.VISIBLE);
        }
    }

    private void setupListeners() {
        txt_search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A search starts only on the keyboard's search action with non-empty text.
                // Returning true consumes every editor action, other actions included.
                if (!txt_search.getText().toString().isEmpty()) {
                    searchPlaces(txt_search.getText().toString());
                }
            }
            return true;
        });
        img_back.setOnClickListener(v -> dismiss());
    }

    private void showProgress() {
        // The first call creates and shows the dialog. Later calls reshow it only if it is hidden,
        // so overlapping requests never stack a second progress dialog.
        if (progressDialog == null) {
            progressDialog = AppUiUtils.showProgressDialog(context);
            progressDialog.show();
        } else if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void searchPlaces(String s) {
        // the stored country code is read, but the search stays limited to Singapore
        SharedPrefs.getString(context, "countrycode_").equalsIgnoreCase("defaultValue");
        // Each search starts a new session token, and the later fetchPlace request is built
        // without it.
        AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();
        FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                .setCountry("sg").
                        setSessionToken(token)
                .setQuery(s)
                .build();
        // The list is cleared and the adapter notified before the request, so stale rows vanish
        // while the query runs.
        predictions.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        showProgress();

        Task mPlaceTask = placesClient.findAutocompletePredictions(request);
        // Each SDK prediction becomes a map with description, id and place_id. The maps are
        // wrapped under "predictions" in a JSONObject and parsed by Gson into PlacesResponse. For
        // example, place id P with text "1 Main St" becomes {"predictions":[{"description":"1 Main
        // St","id":"P","place_id":"P"}]}.
        mPlaceTask.addOnSuccessListener((OnSuccessListener<FindAutocompletePredictionsResponse>) result -> {
            List mAutoCompleteResults = new ArrayList();
            List<AutocompletePrediction> autocompletePredictions = result.getAutocompletePredictions();
            for (AutocompletePrediction prediction : autocompletePredictions) {
                String placeId = prediction.getPlaceId();
                String placesId = prediction.getPlaceId();
                // A null style gives the plain full text, with no highlight spans.
                String address = prediction.getFullText(null).toString();
                Map resultsMap = new HashMap();
                resultsMap.put("description", address);
                resultsMap.put("id", placesId);
                resultsMap.put("place_id", placeId);
                mAutoCompleteResults.add(resultsMap);
            }

            Map<String, Object> baseObj = new HashMap<>();
            baseObj.put("predictions", mAutoCompleteResults);
            JSONObject object = new JSONObject(baseObj);
            PlacesResponse response = new Gson().fromJson(object.toString(), PlacesResponse.class);
            dismissProgress();
            // An empty or missing result only reveals the empty-text view. The list stays cleared,
            // as it was before the request.
            if (response.getPredictions() != null && response.getPredictions().size() > 0) {
                predictions.addAll(response.getPredictions());
                showResults();
            } else {
                tv_empty.setVisibility(View.VISIBLE);
            }
        });

        mPlaceTask.addOnFailureListener((OnFailureListener) exception -> {
            if (exception instanceof ApiException) {
                ApiException apiException = (ApiException) exception;
                dismissProgress();
            }
        });
    }

    public void fetchPlace(String placeId)  {
// Specify the fields to return.
        final List<Place.Field> placeFields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG);

// Construct a request object, passing the place ID and fields array.
        final FetchPlaceRequest request = FetchPlaceRequest.newInstance(placeId, placeFields);
        // The request asks only for ID, NAME and LAT_LNG, and getLatLng in the success handler
        // relies on LAT_LNG being among them.
        showProgress();
        // Add a listener to handle the response.
        Task fetchPlaceResponse = placesClient.fetchPlace(request);

        fetchPlaceResponse.addOnSuccessListener((OnSuccessListener<FetchPlaceResponse>) response->{
            dismissProgress();
            final Place place = response.getPlace();
            LatLng latLng = place.getLatLng();
            // Only the coordinates are copied into the LocationPlace. The name goes only to the
            // log.
            LocationPlace p = new LocationPlace();
            p.setLat(latLng.latitude);
            p.setLng(latLng.longitude);

            // The listener gets the place, with zeros and null for the other arguments, and the
            // dialog closes right after.
            placeListener.onValuesChanged(p, 0, null, 0, 0);
            dismiss();
            Log.i("SearchClinicDialog", "Place found: " + place.getName() + place.getLatLng());
        });

        fetchPlaceResponse.addOnFailureListener((OnFailureListener) error -> {
            // On an ApiException the progress dialog closes and a short toast shows the SDK's
            // message.
            if (error instanceof ApiException) {
                dismissProgress();
                ApiException apiException = (ApiException) error;
                int statusCode = apiException.getStatusCode();
                Toast.makeText(context, "Place not found: " + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

}
