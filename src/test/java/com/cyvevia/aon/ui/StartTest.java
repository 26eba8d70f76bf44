/*
 * Drives the app's start under Robolectric and checks which activity the splash leads to. Before
 * each test the app is set up with Screens.install(false). Screens.start() then gives the activity
 * reached. The first test pages the tutorial to its end and clicks its submit button to reach
 * login. The second installs again with true and clicks login three times, checking each
 * validation message in turn.
 */
package com.cyvevia.aon.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.cyvevia.aon.ui.Utils.AppUiUtils;
import com.cyvevia.aon.ui.View.LoginActivity;
import com.cyvevia.aon.ui.View.TutorialActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** The start: splash -> tutorial, login or the main screen, as the stored state decides. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Used only to load the English texts that the last toast is compared against.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void install() throws Exception {
        // Runs before every test; the later-launch test calls install again itself, with true.
        Screens.install(false);
    }

    @Test
    public void firstLaunchShowsTutorialWhoseLastPageOpensLogin() throws Exception {
        Activity tutorial = Screens.start();
        assertTrue(tutorial instanceof TutorialActivity);
        androidx.viewpager.widget.ViewPager pager = tutorial.findViewById(R.id.viewPagerTutorial);
        int last = pager.getAdapter().getCount() - 1;
        // Passing false jumps straight to the last page with no smooth scroll.
        pager.setCurrentItem(last, false);
        Screens.runFor(100);
        android.view.View page = pager.getChildAt(pager.getChildCount() - 1);
        // Off-screen pages are children of the pager too, so the page is picked by its visible
        // fm_Submit button rather than by child order; with no match the last child is kept, and
        // with several the last match wins.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).findViewById(R.id.fm_Submit).getVisibility() == android.view.View.VISIBLE) {
                page = pager.getChildAt(i);
            }
        }
        page.findViewById(R.id.fm_Submit).performClick();
        assertTrue(Screens.follow(tutorial) instanceof LoginActivity);
    }

    @Test
    public void laterLaunchWithoutSessionOpensLoginThatRequiresIdAndPassword() throws Exception {
        Screens.install(true);
        Activity login = Screens.start();
        assertTrue(login instanceof LoginActivity);

        login.findViewById(R.id.txt_login).performClick();
        // The member ID is checked first: with both fields empty, only its alert shows.
        assertEquals("Required Member / National ID No", latestAlertMessage());

        ((EditText) login.findViewById(R.id.txt_login_member)).setText("S1234567A");
        login.findViewById(R.id.txt_login).performClick();
        assertEquals("Required Password", latestAlertMessage());

        // A date of birth whose mask is not filled in yet.
        ((EditText) login.findViewById(R.id.txt_input_dob)).setText("01/MM/YYYY");
        login.findViewById(R.id.txt_login).performClick();
        // Once the date field holds text, the click ends in a toast instead of a dialog, and its
        // text must match the English loginpass alert.
        assertEquals(AppUiUtils.loadLanguage(context, "EN").getAlerts().getLoginpass(), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Dismisses the dialog after reading it, so the next click's dialog is the latest one. If no
     * dialog has been shown, this fails with an exception.
     */
    private static String latestAlertMessage() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        android.widget.TextView message = dialog.findViewById(android.R.id.message);
        dialog.dismiss();
        return message.getText().toString();
    }
}
