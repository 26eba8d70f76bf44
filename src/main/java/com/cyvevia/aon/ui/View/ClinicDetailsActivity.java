/*
 * Shows one clinic handed over by start() as a Parceler-wrapped ProviderList, filling labels from
 * its fields and the saved language file. It then sends two distance-matrix requests, driving and
 * walking, from the last known device location. Each reply writes its duration into its own view,
 * and the driving reply also replaces the stored distance. The call and directions rows hand off
 * to the dialer and a map app through implicit intents.
 */
package com.cyvevia.aon.ui.View;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvevia.aon.ui.Model.ElementsItem;
import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.Model.MapDistinct;
import com.cyvevia.aon.ui.Model.MemberList;
import com.cyvevia.aon.ui.Model.ProviderList;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.AppUiUtils;
import com.cyvevia.aon.ui.Utils.LocationHelper;
import com.cyvevia.aon.ui.Utils.RealmManager;
import com.cyvevia.aon.ui.Utils.SharedPrefs;
import com.cyvevia.aon.ui.api.ApiClientFactory;
import com.cyvevia.aon.ui.api.ApiService;

import org.parceler.Parcels;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A clinic of the clinic lists: its name, address, country and region, type, operating hours
 * and phone, the distance and the walking and driving times from the device (m_distanceMatrix;
 * the fragments' fallback point when no location is known), a call button (the dialer) and a
 * directions button (a map app). The views are those of ClinicDetailFragment's binding.
 */
public class ClinicDetailsActivity extends AppCompatActivity {

    /**
     * start() and onCreate() both use this key; if they differ, the provider is not found.
     */
    private static final String EXTRA_PROVIDER = "provider";

    private ProviderList provider;
    private LanguageRetunObj language;

    /**
     * Parcels.wrap makes the model Parcelable so it can travel in the intent.
     */
    public static void start(Context context, ProviderList provider) {
        Intent intent = new Intent(context, ClinicDetailsActivity.class);
        intent.putExtra(EXTRA_PROVIDER, Parcels.wrap(provider));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clinic_details);
        // Undoes the wrap in start(); provider is dereferenced just below, so the activity must be
        // launched with this extra.
        provider = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_PROVIDER));
        language = AppUiUtils.loadLanguage(this, SharedPrefs.getString(this, "LanguagePrefKey"));

        findViewById(R.id.img_logo).setVisibility(View.GONE);
        View back = findViewById(R.id.img_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(v -> finish());
        show(R.id.txt_logo_title, provider.getProviderName());
        show(R.id.txt_nearby_title, provider.getProviderName());
        show(R.id.txt_nearby_address, provider.getProviderAddr());
        show(R.id.txt_country_id, provider.getCntryId());
        show(R.id.txt_region, provider.getProviderRegion());
        // Only the exact type "Specialist" gets its specialty added, e.g. "Specialist - X";
        // calling equals on the literal sends a null type to the plain branch.
        show(R.id.txt_gp_des, "Specialist".equals(provider.getProviderType())
                ? provider.getProviderType() + " - " + provider.getSpecialty() : provider.getProviderType());
        show(R.id.txt_gp_hour_title, language.getClinics().getDetails().getOperatingHours());
        ((TextView) findViewById(R.id.txt_gp_hour)).setText(provider.getHtmlFormattedOper() == null ? ""
                : Html.fromHtml(provider.getHtmlFormattedOper(), Html.FROM_HTML_MODE_COMPACT));
        // Stored distance plus "KM", e.g. 2.4 shows "2.4KM"; a successful driving reply overwrites
        // it.
        show(R.id.txt_kilo, provider.getProviderDst() + "KM");
        show(R.id.txt_direction, language.getGetDirection());
        show(R.id.txt_call, language.getClinics().getDetails().getCallBtn() + " " + provider.getProviderPhoneNo());

        findViewById(R.id.fm_touch_call).setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + provider.getProviderPhoneNo()))));
        // The geo URI queries the clinic's coordinates and puts its name in parentheses as the pin
        // label; Uri.encode keeps spaces in the name from breaking the URI.
        findViewById(R.id.fm_touch_dir).setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + provider.getProviderLat() + ","
                        + provider.getProviderLng() + "(" + Uri.encode(provider.getProviderName()) + ")"))));

        // Only the fix cached at construction is used, and no new fix is requested; without one,
        // or without permission, the fixed fallback coordinates are used.
        LocationHelper location = new LocationHelper(this);
        String origin = location.isLocationAvailable() ? location.getLatitude() + "," + location.getLongitude() : "1.298427,103.782592";
        travelTime(origin, "driving", R.id.txt_car);
        travelTime(origin, "walking", R.id.txt_walk);
    }

    private void show(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }

    /** The time to the clinic by the given mode into the given view; by car, the distance too. */
    private void travelTime(String origin, String mode, int view) {
        // The saved "position" picks the member whose hash goes to the server; an out-of-range
        // index falls back to the first member, and an empty list sends an empty hash.
        List<MemberList> members = RealmManager.getInstance().getMembers();
        int position = SharedPrefs.getInt(this, "position");
        String hashValue = members.isEmpty() ? "" : members.get(position < members.size() ? position : 0).getHashValue();
        // Example:
        // {{app=aoncare}{idn=P}{hashValue=H}{origins=1.3,103.8}{destinations=lat,lng}{mode=driving}}.
        String queryStr = "{{app=aoncare}{idn=" + SharedPrefs.getString(this, "prov") + "}{hashValue=" + hashValue
                + "}{origins=" + origin + "}{destinations=" + provider.getProviderLat() + "," + provider.getProviderLng()
                + "}{mode=" + mode + "}}";
        ApiClientFactory.getFhnRetrofit().create(ApiService.class).getDistanceMatrix(queryStr).enqueue(new Callback<MapDistinct>() {
            @Override
            public void onResponse(Call<MapDistinct> call, Response<MapDistinct> response) {
                MapDistinct body = response.body();
                // No body, a status other than "OK", no rows or an empty first row all leave the
                // views untouched. isFinishing() stops a late reply from writing to a closing
                // screen.
                if (isFinishing() || body == null || !"OK".equals(body.getStatus()) || body.getRows() == null
                        || body.getRows().isEmpty() || body.getRows().get(0).getElements().isEmpty()) {
                    return;
                }
                // One origin and one destination are sent, so the first element of the first row
                // is the whole answer.
                ElementsItem element = body.getRows().get(0).getElements().get(0);
                // An element can fail on its own even when the overall status is OK; its view then
                // keeps its placeholder.
                if ("OK".equals(element.getStatus())) {
                    show(view, element.getDuration().getText());
                    // The view id doubles as the mode flag: only the driving call passes
                    // R.id.txt_car.
                    if (view == R.id.txt_car) {
                        show(R.id.txt_kilo, element.getDistance().getText());
                    }
                }
            }

            // On failure the durations stay unset and the stored distance stays shown.
            @Override
            public void onFailure(Call<MapDistinct> call, Throwable t) {
            }
        });
    }
}
