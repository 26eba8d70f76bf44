/*
 * Drives the clinic screens under Robolectric: tiles, the side menu and the clinic picker open
 * TabsFragment and store the chosen type in SharedPrefs. Its NearByFragment and AllClinicsFragment
 * pages are read through their RecyclerView rows and the children of their map. The filter
 * screen's pickers, search dialog and reset change what the list shows, and a row opens a detail
 * screen whose call and directions buttons start intents. locatedAt must run before the clinic
 * screens open, since the near-me results and markers depend on the simulated fix and permission.
 */
package com.cyvevia.aon.ui;

import static com.cyvevia.aon.ui.Screens.english;
import static com.cyvevia.aon.ui.Screens.signIn;
import static com.cyvevia.aon.ui.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.app.Dialog;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvevia.aon.ui.Model.ExpandedMenuModel;
import com.cyvevia.aon.ui.Utils.SharedPrefs;
import com.cyvevia.aon.ui.View.MainActivity;
import com.cyvevia.aon.ui.View.Fragment.AllClinicsFragment;
import com.cyvevia.aon.ui.View.Fragment.ClinicFilterFragment;
import com.cyvevia.aon.ui.View.Fragment.NearByFragment;
import com.cyvevia.aon.ui.View.Fragment.TabsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The clinic screens: type from the tiles and menu, near me, all clinics, place search, filter, details.
 * Native graphics: its Typeface caches fonts made from assets as a device does, which the tab strip
 * (CustomTab sets its font at each layout) needs to settle.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClinicsTest {

    /**
     * The Robolectric application, used for permissions, SharedPrefs and the location service.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set before each test; passed to tapThenTurn, which holds it during the turn.
     */
    private standin.server.StandInServer server;

    @Before
    public void install() throws Exception {
        server = Screens.install(true);
    }

    /** The device at the given point, with the location permission granted. */
    private void locatedAt(double latitude, double longitude) {
        // Grants fine location, then simulates a GPS fix stamped with the current wall time and
        // elapsed realtime.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
    }

    private static TabsFragment tabs(MainActivity main) {
        // Throws ClassCastException if the frame holds anything but TabsFragment.
        return (TabsFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    private static <T extends Fragment> T page(MainActivity main, Class<T> type) {
        // Searches TabsFragment's child fragments; the first instance of the type wins, and none
        // found is an AssertionError.
        for (Fragment fragment : tabs(main).getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** The clinic names of a list's rows. */
    private static List<String> rows(Fragment page) {
        // getChildCount counts only the rows laid out, not every adapter item; tests rely on the
        // counts of rows shown.
        RecyclerView list = page.getView().findViewById(R.id.rv_nearby_result);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.txt_nearby_title)).getText().toString());
        }
        return names;
    }

    /** The markers shown on a page's map. */
    private static int markers(Fragment page) {
        ViewGroup map = (ViewGroup) page.getChildFragmentManager().findFragmentById(R.id.map).getView();
        int count = 0;
        for (int i = 0; i < map.getChildCount(); i++) {
            // A child of the map fragment's view counts as a marker only when it has a content
            // description; near me expects five, the device plus four clinics.
            count += map.getChildAt(i).getContentDescription() != null ? 1 : 0;
        }
        return count;
    }

    private MainActivity gpClinics() throws Exception {
        MainActivity main = signIn("S1234567A", "Passw0rd!");
        // Opens GP clinics from the home tile; signs in the first member first.
        Screens.tile(main, english().getHome().getGpclinics()).performClick();
        Screens.runFor(300);
        return main;
    }

    /** Taps a list row as a finger does (down and up on it). */
    private static void tapRow(RecyclerView list, int position) {
        // Uses the row at this child index, which is the position only while the list is scrolled
        // to the top.
        View row = list.getChildAt(position);
        long now = SystemClock.uptimeMillis();
        // A down and an up 5 px inside the row's top-left corner, 50 ms apart, go through the
        // list's touch handling rather than performClick.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, row.getLeft() + 5, row.getTop() + 5, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, row.getLeft() + 5, row.getTop() + 5, 0));
    }

    /** Taps a child row of the side menu's clinic group. */
    private static void openClinicMenuItem(MainActivity main, String label) {
        ExpandableListView menu = main.findViewById(R.id.navigationmenu);
        // Finds the clinic group's index, then expands it so its children have flat positions.
        int group = Screens.menuIndex(menu, english().getSidemenu().getClinic());
        menu.expandGroup(group);
        for (int child = 0; child < menu.getExpandableListAdapter().getChildrenCount(group); child++) {
            if (((ExpandedMenuModel) menu.getExpandableListAdapter().getChild(group, child)).getMenuName().equals(label)) {
                // performItemClick needs the flat position in the expanded list, not the child
                // index.
                int flat = menu.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
                // A fresh child view from the adapter stands for the tapped row; the group is
                // collapsed again afterwards.
                menu.performItemClick(menu.getExpandableListAdapter().getChildView(group, child, false, null, menu), flat, child);
                menu.collapseGroup(group);
                return;
            }
        }
        throw new AssertionError("no clinic item " + label);
    }

    /** Taps the toolbar's filter; the filter screen's view. */
    private static View openFilter(MainActivity main) throws InterruptedException {
        main.findViewById(R.id.img_filter).performClick();
        Screens.runFor(300);
        // The filter screen is reached through MainActivity's static currentFragment.
        return MainActivity.currentFragment.getView();
    }

    /** Picks a row of the latest list dialog (the filter's pickers) by its text. */
    private static void pick(String text) {
        // The latest dialog must be an appcompat AlertDialog with a list; otherwise the cast
        // fails.
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row is built from the adapter with no recycled view, and its txt_filter text is
            // clicked directly, so the row's own listener records the choice.
            TextView row = list.getAdapter().getView(i, null, list).findViewById(R.id.txt_filter);
            if (row.getText().toString().equals(text)) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no choice " + text);
    }

    @Test
    public void tilesMenuAndPickerOpenTheClinicTabsOfTheirType() throws Exception {
        locatedAt(1.298427, 103.782592);
        MainActivity main = gpClinics();
        assertTrue(MainActivity.currentFragment instanceof TabsFragment);
        // A GP tile stores fragment "gp", type "001" and login "h".
        assertEquals(List.of("gp", "001", "h"), List.of(SharedPrefs.getString(app, "fragment"), SharedPrefs.getString(app, "type"),
                SharedPrefs.getString(app, "login")));
        assertEquals(english().getSidemenu().getGpclinics(), Screens.text(main, R.id.txt_logo_title));
        assertEquals(View.VISIBLE, main.findViewById(R.id.img_filter).getVisibility());

        // The specialist child of the clinic group switches the stored pair to "sc" and "101".
        openClinicMenuItem(main, english().getSidemenu().getSpecialist());
        Screens.runFor(300);
        assertEquals(List.of("sc", "101"), List.of(SharedPrefs.getString(app, "fragment"), SharedPrefs.getString(app, "type")));
        assertEquals(english().getSidemenu().getSpecialist(), Screens.text(main, R.id.txt_logo_title));

        Screens.openMenuItem(main, english().getSidemenu().getViewClinic());
        Screens.runFor(300);
        DialogFragment picker = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("ClinicDialogFragment");
        // The picker's dental row stores "dc" and "201" and keeps the tabs in place.
        picker.requireView().findViewById(R.id.ll_d_clinic).performClick();
        Screens.runFor(300);
        assertEquals(List.of("dc", "201"), List.of(SharedPrefs.getString(app, "fragment"), SharedPrefs.getString(app, "type")));
        assertTrue(tabs(main).isAdded());
    }

    @Test
    public void clinicPickerShowsOnlyTheTypesTheMemberMayUse() throws Exception {
        // This member's picker shows GP and specialist only; dental and TCM are GONE.
        MainActivity main = signIn("T7654321B", "01/02/1990");
        Screens.openMenuItem(main, english().getSidemenu().getViewClinic());
        Screens.runFor(300);
        View picker = ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("ClinicDialogFragment")).requireView();
        assertEquals(List.of(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE), List.of(picker.findViewById(R.id.ll_gp_clinic).getVisibility(),
                picker.findViewById(R.id.ll_sp_clinic).getVisibility(), picker.findViewById(R.id.ll_d_clinic).getVisibility(),
                picker.findViewById(R.id.ll_tcm_clinic).getVisibility()));
    }

    @Test
    public void nearMeListsTheTypesProvidersWithinTheRadiusWithTheirMarkers() throws Exception {
        locatedAt(1.298427, 103.782592);
        MainActivity main = gpClinics();
        NearByFragment nearBy = page(main, NearByFragment.class);
        // Waits for the first near-me results before reading the rows.
        until(() -> !rows(nearBy).isEmpty());
        // the clinic with an excluded provider code (the nearest) is left out; the others are the GP ones within 3 km
        assertEquals(List.of("Buona Vista Family Clinic", "Holland Village Clinic", "Queenstown Family Practice", "Clementi Medical Centre"),
                rows(nearBy));
        // The first argument is the failure message.
        assertEquals("the device and four clinics", 5, markers(nearBy));
    }

    @Test
    public void turningTheDeviceWhileANearbyFilterSearchesKeepsTheAppRunning() throws Exception {
        locatedAt(1.298427, 103.782592);
        MainActivity main = gpClinics();
        until(() -> !rows(page(main, NearByFragment.class)).isEmpty());
        View filter = openFilter(main);
        filter.findViewById(R.id.fm_country).performClick();
        pick("Singapore");
        filter.findViewById(R.id.rl_nearby).performClick();
        // Held, the server answers no signed-in call.
        MainActivity turned = (MainActivity) Screens.tapThenTurn(server, main, filter.findViewById(R.id.fm_search));
        assertTrue(turned.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof TabsFragment);
    }

    @Test
    public void withoutTheLocationPermissionNearMeSearchesNothing() throws Exception {
        MainActivity main = gpClinics();
        // Without the permission, after 1500 ms the page still has no rows and no markers.
        Screens.runFor(1500);
        NearByFragment nearBy = page(main, NearByFragment.class);
        assertTrue(rows(nearBy).isEmpty());
        assertEquals(0, markers(nearBy));
    }

    @Test
    public void allClinicsListsByNameTenAtATime() throws Exception {
        locatedAt(1.298427, 103.782592);
        MainActivity main = gpClinics();
        AllClinicsFragment all = page(main, AllClinicsFragment.class);
        until(() -> !rows(all).isEmpty());
        List<String> shown = rows(all);
        // The first page holds ten rows, and they must already be in natural String order.
        assertEquals(10, shown.size());
        assertEquals("Ang Mo Kio Clinic", shown.get(0));
        List<String> sorted = new ArrayList<>(shown);
        sorted.sort(null);
        assertEquals(sorted, shown);

        all.getView().findViewById(R.id.btn_more).performClick();
        Screens.runFor(200);
        // More loads the remaining three, 13 in all, and the button is hidden since nothing is
        // left.
        assertEquals(13, rows(all).size());
        assertEquals(View.GONE, all.getView().findViewById(R.id.btn_more).getVisibility());
    }

    @Test
    public void searchingAPlaceListsTheClinicsNearIt() throws Exception {
        locatedAt(1.298427, 103.782592);
        MainActivity main = gpClinics();
        AllClinicsFragment all = page(main, AllClinicsFragment.class);
        until(() -> !rows(all).isEmpty());
        all.getView().findViewById(R.id.fb_search).performClick();
        Dialog search = ShadowDialog.getLatestDialog();
        EditText text = search.findViewById(R.id.txt_search);
        RecyclerView places = search.findViewById(R.id.rv_search_result);

        // A search with no text adds no rows.
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.runFor(200);
        assertEquals("no search without text", 0, places.getChildCount());
        text.setText("nowhere at all");
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.runFor(200);
        // A search with no match shows the empty view.
        assertEquals(View.VISIBLE, search.findViewById(R.id.tv_empty).getVisibility());

        text.setText("orchard");
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        until(() -> places.getChildCount() > 0);
        assertEquals("Orchard Road, Orchard, Singapore 238839",
                ((TextView) places.getChildAt(0).findViewById(R.id.tv_address)).getText().toString());
        // Tapping the place closes the dialog and reloads the list for clinics near it.
        tapRow(places, 0);
        until(() -> !search.isShowing() && !rows(all).isEmpty());
        assertEquals(List.of("Newton Family Clinic", "Orchard Medical Clinic"), rows(all));
    }

    @Test
    public void filteringByRegionNeedsACountryAndNarrowsTheList() throws Exception {
        locatedAt(1.298427, 103.782592);
        MainActivity main = gpClinics();
        View filter = openFilter(main);
        assertTrue(MainActivity.currentFragment instanceof ClinicFilterFragment);

        // Region before country raises an alert asking for a country, which is dismissed.
        filter.findViewById(R.id.fm_region).performClick();
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(english().getClinics().getMessage_select_country(), ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        alert.dismiss();

        filter.findViewById(R.id.fm_country).performClick();
        pick("Singapore");
        filter.findViewById(R.id.fm_region).performClick();
        pick("East");
        // rl_all sends the results to the all-clinics page, which shows only the two East clinics.
        filter.findViewById(R.id.rl_all).performClick();
        filter.findViewById(R.id.fm_search).performClick();
        Screens.runFor(300);
        AllClinicsFragment all = page(main, AllClinicsFragment.class);
        until(() -> !rows(all).isEmpty());
        assertEquals(List.of("Bedok Medical Clinic", "Tampines GP Clinic"), rows(all));

        // Reopening the filter and cancelling returns to the visible tabs.
        main.findViewById(R.id.img_filter).performClick();
        Screens.runFor(300);
        MainActivity.currentFragment.getView().findViewById(R.id.fm_cancel).performClick();
        Screens.runFor(300);
        assertTrue(tabs(main).isVisible());
    }

    @Test
    public void resetDropsThePickedTypeCountryAndRegionFromTheSearch() throws Exception {
        locatedAt(1.298427, 103.782592);
        MainActivity main = gpClinics();
        View filter = openFilter(main);
        filter.findViewById(R.id.fm_clinic_type).performClick();
        pick("GP (24-hour)");
        filter.findViewById(R.id.fm_country).performClick();
        pick("Singapore");
        filter.findViewById(R.id.fm_region).performClick();
        pick("East");
        // Reset sits on the activity's toolbar, not in the filter view; after it the search gives
        // a full first page of ten.
        main.findViewById(R.id.txt_reset).performClick();
        filter.findViewById(R.id.rl_all).performClick();
        filter.findViewById(R.id.fm_search).performClick();
        Screens.runFor(300);
        AllClinicsFragment all = page(main, AllClinicsFragment.class);
        until(() -> !rows(all).isEmpty());
        assertEquals(10, rows(all).size());
    }

    @Test
    public void aRowOpensTheClinicsDetailsWithItsCallAndDirections() throws Exception {
        locatedAt(1.298427, 103.782592);
        MainActivity main = gpClinics();
        NearByFragment nearBy = page(main, NearByFragment.class);
        until(() -> !rows(nearBy).isEmpty());
        // Taps the first near-me row; follow returns the detail activity it starts.
        tapRow(nearBy.getView().findViewById(R.id.rv_nearby_result), 0);
        Activity details = Screens.follow(main);
        // Car and walk times arrive separately, so both must be filled before the checks.
        until(() -> Screens.text(details, R.id.txt_car).length() > 0 && Screens.text(details, R.id.txt_walk).length() > 0);
        assertEquals("Buona Vista Family Clinic", Screens.text(details, R.id.txt_nearby_title));
        assertEquals("1 Buona Vista Road, Singapore 138600", Screens.text(details, R.id.txt_nearby_address));
        assertEquals(english().getClinics().getDetails().getCallBtn() + " 62351001", Screens.text(details, R.id.txt_call));
        assertTrue(Screens.text(details, R.id.txt_gp_hour).startsWith("Mon - Fri"));
        // The detail shows the distance to this clinic as 1.3 km.
        assertEquals("1.3 km", Screens.text(details, R.id.txt_kilo));
        assertEquals(List.of("3 mins", "15 mins"), List.of(Screens.text(details, R.id.txt_car), Screens.text(details, R.id.txt_walk)));

        // Call starts ACTION_DIAL with the clinic's number as a tel: URI.
        details.findViewById(R.id.fm_touch_call).performClick();
        Intent dial = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:62351001", dial.getDataString());
        details.findViewById(R.id.fm_touch_dir).performClick();
        // Directions start a geo: URI that queries the clinic's coordinates.
        assertTrue(shadowOf(details).getNextStartedActivity().getDataString().startsWith("geo:0,0?q=1.307,103.79"));
    }
}
