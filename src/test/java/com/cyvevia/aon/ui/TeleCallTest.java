/*
 * Drives the doctor's incoming video call end to end under Robolectric, with a second RtmClient
 * playing the doctor's device. invite() sends the invitation, ringing() follows the activity it
 * starts to the incoming-call screen, inCall() presses Connect and then reports the doctor's join
 * through RtcChannels, and completed() makes the doctor leave. Each helper builds on the one
 * before it, so ringing() has to come after invite() and inCall() after both. The field main is
 * swapped for the activity the invitation starts, and doctorCalls keeps the last inviter's call
 * manager so a test can cancel its invitation. endProcess() resets the singletons the app shares
 * across tests.
 */
package com.cyvevia.aon.ui;

import static com.cyvevia.aon.ui.Screens.english;
import static com.cyvevia.aon.ui.Screens.signIn;
import static com.cyvevia.aon.ui.TeleBookingTest.text;
import static com.cyvevia.aon.ui.TeleEntryTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.cyvevia.aon.ui.Utils.CallManager;
import com.cyvevia.aon.ui.Utils.RingtonePlayer;
import com.cyvevia.aon.ui.View.Fragment.ConsultationCompleteFragment;
import com.cyvevia.aon.ui.View.Fragment.ConsultationDetailFragment;
import com.cyvevia.aon.ui.View.Fragment.HomeFragment;
import com.cyvevia.aon.ui.View.Fragment.TeleDashboardFragment;
import com.cyvevia.aon.ui.View.Fragment.TeleReceiveCallFragment;
import com.cyvevia.aon.ui.View.Fragment.TeleVideoFragment;
import com.cyvevia.aon.ui.View.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.im.RtcManager;
import io.agora.rtm.LocalInvitation;
import io.agora.rtm.RtmCallManager;
import io.agora.rtm.RtmClient;
import standin.agora.RtcChannels;
import standin.server.Tele;
import unnamed.ChannelRegistry;

/** The doctor's video call: the incoming call, Connect, the call and its end. The doctor's side is played through the Agora stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class TeleCallTest {

    /**
     * The channel the doctor invites to. inCall() waits for the app to join exactly this name, so
     * the first invitation must carry it for the join to be seen.
     */
    private static final String CHANNEL = "AP1001";
    /**
     * UID the doctor joins with. The remote view's tag must equal it, which is how the test tells
     * the doctor's video apart from the member's own.
     */
    private static final int DOCTOR_UID = 7;

    /**
     * Starts as the signed-in activity and is replaced in ringing() by the activity the invitation
     * starts, so later lookups search the call's frame.
     */
    private MainActivity main;
    /**
     * Clock reading taken just before the doctor's join. It is the lower bound for the call
     * timer's base.
     */
    private long firstFrameAfter;
    /** The signalling of the doctor's device that invited last. */
    private static RtmCallManager doctorCalls;

    /**
     * The camera and microphone permissions are granted before sign-in, so they are already held
     * when the call screen asks for them.
     */
    @Before
    public void install() throws Exception {
        Screens.install(true);
        // The call needs the camera and the microphone; the host grants them as the user would.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // ALEX TAN has opened tele-medicine: he is signed in to the call signalling.
        main = signIn("S1234567A", "Passw0rd!");
        // The tele-medicine menu is opened so that the app is on the dashboard before any
        // invitation arrives.
        Screens.openMenuItem(main, english().getSidemenu().getTeleMedicine());
        TeleDashboardFragment dashboard = shown(main, TeleDashboardFragment.class);
        // The consultation info is filled asynchronously; waiting until it is non-empty means the
        // dashboard has loaded before a test sends an invitation.
        Screens.until(() -> text(dashboard, R.id.tv_consult_info).length() > 0);
    }

    /** The app's process ends with the test: its call state goes with it. */
    @After
    public void endProcess() {
        // Only tests that press Connect create RtcManager.instance, hence the null check before
        // destroying it.
        if (RtcManager.instance != null) {
            RtcManager.instance.destroy();
        }
        // These are process-wide singletons. Clearing the ringtone, the active flag, the pending
        // invitation and the channels keeps one test's call from being seen by the next, for
        // example as an active call that would refuse the next invitation.
        RingtonePlayer.getInstance().stop();
        CallManager.getInstance().setCallActive(false);
        CallManager.getInstance().setActiveInvitation(null);
        ChannelRegistry.getInstance().clearChannels();
        RtcChannels.reset();
    }

    /** A doctor's device signed in to the signalling, inviting the member to the consultation's channel. */
    private static LocalInvitation invite(String doctorId, String channel) throws Exception {
        // Each call to invite() creates and signs in its own client, so a second invite() in one
        // test is a second device, and doctorCalls then points at that one.
        RtmClient doctor = RtmClient.createInstance(RuntimeEnvironment.getApplication(), "doctor-app", null);
        doctor.login("doctor-token", doctorId, null);
        doctorCalls = doctor.getRtmCallManager();
        // The invitation is addressed to the member's peer id, and the channel id set next is the
        // channel the app joins on Connect.
        LocalInvitation invitation = doctorCalls.createLocalInvitation("5001-uuid");
        invitation.setChannelId(channel);
        doctorCalls.sendLocalInvitation(invitation, null);
        return invitation;
    }

    /** The incoming-call screen that the invitation opens (MainActivity's receivedCall route). */
    private TeleReceiveCallFragment ringing() throws Exception {
        // The invitation starts a new activity rather than swapping the fragment, so wait for the
        // start, then follow it with Screens.follow.
        Screens.until(() -> shadowOf(main).peekNextStartedActivity() != null);
        MainActivity call = (MainActivity) Screens.follow(main);
        // MainActivity routes to the incoming-call screen by this extra; the test fails here if
        // the invitation started the activity some other way.
        assertEquals("received", call.getIntent().getStringExtra("receivedCall"));
        main = call;
        TeleReceiveCallFragment ringing = shown(call, TeleReceiveCallFragment.class);
        // The doctor's name is filled asynchronously, so wait for it to be non-empty before a test
        // reads it.
        Screens.until(() -> text(ringing, R.id.tv_doctor_name).length() > 0);
        return ringing;
    }

    /** Connect, then the doctor joins the channel and sends video. */
    private TeleVideoFragment inCall(LocalInvitation invitation) throws Exception {
        ringing().getView().findViewById(R.id.btn_connect).performClick();
        TeleVideoFragment video = shown(main, TeleVideoFragment.class);
        // Joining is asynchronous, and the invitation's state is only checked once the join is
        // seen.
        Screens.until(() -> RtcChannels.isJoined(CHANNEL));
        assertEquals("accepted by the member", 3, invitation.getState());
        // Taken before remoteUserJoined, so a timer base set on the doctor's first frame is always
        // at or after this value.
        firstFrameAfter = SystemClock.elapsedRealtime();
        RtcChannels.remoteUserJoined(CHANNEL, DOCTOR_UID);
        // Gives the join callback time to add the remote view and set the chronometer.
        Screens.runFor(100);
        return video;
    }

    @Test
    public void doctorsInvitationOpensTheIncomingCallWithTheDoctorsName() throws Exception {
        invite("D01", CHANNEL);
        TeleReceiveCallFragment ringing = ringing();

        assertEquals("Dr Lim Wei", text(ringing, R.id.tv_doctor_name));
        assertEquals(View.VISIBLE, ringing.getView().findViewById(R.id.btn_connect).getVisibility());
        // The bottom bar stays hidden while only Connect is offered.
        assertEquals(View.GONE, ringing.getView().findViewById(R.id.llBottom).getVisibility());
        // The peer id of the invitation the app keeps pending here equals the channel name.
        assertEquals(CHANNEL, CallManager.getInstance().getInvitation().getPeerId());
    }

    @Test
    public void connectJoinsTheChannelAndTheDoctorsFirstFrameShowsTheirVideo() throws Exception {
        TeleVideoFragment video = inCall(invite("D01", CHANNEL));

        ViewGroup remote = video.getView().findViewById(R.id.remote_video_view_container);
        // Exactly one remote view is added, and its tag is the doctor's UID.
        assertEquals(1, remote.getChildCount());
        assertEquals(DOCTOR_UID, remote.getChildAt(0).getTag());
        // The member's own preview takes the local container.
        assertEquals(1, ((ViewGroup) video.getView().findViewById(R.id.local_video_view_container)).getChildCount());
        assertTrue(CallManager.getInstance().isCallActive());
        assertNull("the accepted invitation is no longer pending", CallManager.getInstance().getInvitation());
        // The call's timer counts from the doctor's first frame (the host shows no ticking here).
        assertTrue(((Chronometer) video.getView().findViewById(R.id.tVtime)).getBase() >= firstFrameAfter);

        ImageView mute = video.getView().findViewById(R.id.ivAudio);
        // Each click toggles the microphone, and the drawable's resource id shows the state, so
        // two clicks go to muted and back to unmuted.
        mute.performClick();
        assertEquals(R.drawable.ic_mute, shadowOf(mute.getDrawable()).getCreatedFromResId());
        mute.performClick();
        assertEquals(R.drawable.ic_unmute, shadowOf(mute.getDrawable()).getCreatedFromResId());
    }

    /** The doctor leaves the call: the completed screen. */
    private ConsultationCompleteFragment completed() throws Exception {
        inCall(invite("D01", CHANNEL));
        // The server records the consultation for the channel before the doctor leaves, so the
        // completed and detail screens have it to show.
        Tele.current().consulted(CHANNEL);
        RtcChannels.remoteUserLeft(CHANNEL, DOCTOR_UID, 0);
        // The doctor's departure alone moves the app from the call to the completed screen.
        ConsultationCompleteFragment complete = shown(main, ConsultationCompleteFragment.class);
        Screens.runFor(100);
        return complete;
    }

    @Test
    public void doctorLeavingEndsOnTheCompletedScreenWhichShowsTheConsultation() throws Exception {
        ConsultationCompleteFragment complete = completed();
        assertEquals("Consultation Completed", text(complete, R.id.txt_consult_title));
        // Leaving tears down the join, the active flag and every registered channel.
        assertFalse(RtcChannels.isJoined(CHANNEL));
        assertFalse(CallManager.getInstance().isCallActive());
        assertTrue(ChannelRegistry.getInstance().isEmpty());

        // View Consultation opens the detail screen for the call just ended.
        complete.getView().findViewById(R.id.rlt_view_consultation).performClick();
        ConsultationDetailFragment detail = shown(main, ConsultationDetailFragment.class);
        Screens.runFor(100);
        assertEquals("Dr Lim Wei", text(detail, R.id.txt_doctor));
        assertEquals(View.VISIBLE, detail.getView().findViewById(R.id.txt_completed).getVisibility());
    }

    @Test
    public void turningTheDeviceWhileTheCompletedConsultationOpensKeepsTheAppRunning() throws Exception {
        // The tap and the device turn happen together inside tapThenTurn; the activity it returns
        // is the recreated one and replaces main.
        View viewConsultation = completed().getView().findViewById(R.id.rlt_view_consultation);
        main = (MainActivity) Screens.tapThenTurn(Tele.current(), main, viewConsultation);
        // After the turn the completed screen is still in the frame: the app keeps running rather
        // than crashing.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof ConsultationCompleteFragment);
    }

    @Test
    public void secondInvitationDuringTheCallIsRefused() throws Exception {
        inCall(invite("D01", CHANNEL));
        // A second device invites to another channel while the first call is active.
        LocalInvitation second = invite("D02", "AP0901");
        Screens.runFor(200);

        assertEquals("refused by the member", 4, second.getState());
        // The refusal starts no new activity, and the call screen keeps the frame.
        assertNull(shadowOf(main).peekNextStartedActivity());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof TeleVideoFragment);
    }

    @Test
    public void connectAfterTheDoctorCancelledShowsTheFailureAndGoesHome() throws Exception {
        LocalInvitation invitation = invite("D01", CHANNEL);
        TeleReceiveCallFragment ringing = ringing();
        // The doctor cancels while the member is still on the incoming-call screen.
        doctorCalls.cancelLocalInvitation(invitation, null);
        Screens.runFor(100);
        // The cancellation clears the app's pending invitation, so Connect finds none to accept.
        assertNull(CallManager.getInstance().getInvitation());

        ringing.getView().findViewById(R.id.btn_connect).performClick();
        // Connect with no invitation shows an alert whose message is checked next.
        AlertDialog failed = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Call failed, unknown error", ((android.widget.TextView) failed.findViewById(android.R.id.message)).getText().toString());
        // Confirming the alert returns to the home screen without having joined the channel.
        failed.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shown(main, HomeFragment.class);
        assertFalse(RtcChannels.isJoined(CHANNEL));
    }
}
