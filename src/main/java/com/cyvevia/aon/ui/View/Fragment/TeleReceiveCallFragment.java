/*
 * Shows a full-screen incoming-call dialog that rings until the call is answered or the call
 * manager reports an event. On creation it reads the stored account token and the pending
 * invitation's peer id. It then requests the appointment details for that id to show the doctor's
 * name, starts the ringtone and registers a callback that stops it. Tapping connect accepts the
 * pending invitation through the messaging manager: success replaces the screen with the video
 * fragment, while failure stores an error code that the next tap turns into an alert leading back
 * home. A screen wake lock is held between resume and pause.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.cyvevia.aon.ui.Model.AppointmentInfoReturnObj;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.AppUiUtils;
import com.cyvevia.aon.ui.Utils.ActionCallback;
import com.cyvevia.aon.ui.Utils.CallManager;
import com.cyvevia.aon.ui.Utils.RingtonePlayer;
import com.cyvevia.aon.ui.Utils.SharedPrefs;
import com.cyvevia.aon.ui.api.ApiClientFactory;
import com.cyvevia.aon.ui.api.ApiService;

import timber.log.Timber;

import app.im.ImManager;

public class TeleReceiveCallFragment extends DialogFragment {

    /**
     * Set only by a failed accept; it stays 0 until then, and the connect handler maps 0 to the
     * unknown-error message.
     */
    private int callErrorCode;
    /**
     * Stays null if the power service is unavailable; every use checks for that.
     */
    private PowerManager.WakeLock wakeLock;
    Button btnConnect;
    LinearLayout llDoctor;
    LinearLayout llLogoTime;
    LinearLayout llConnect;
    LinearLayout llBottom;
    TextView tv_doctor_name;
    TextView tv_doctor_sub;
    /**
     * Peer id of the invitation, used both as the appointment id for the lookup and as the channel
     * handed to the video fragment.
     */
    private String channelId;
    private String accountToken;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Called in onCreate, before the dialog is built, so that the full-screen theme takes
        // effect.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tele_video,
                container, false);
        ButterKnife.bind(this, view);

        // FULL_WAKE_LOCK keeps the screen on while held; the lock is only created here and is
        // taken in onResume.
        PowerManager powerManager = (PowerManager) getContext().getSystemService(Context.POWER_SERVICE);
        if (powerManager != null){
            wakeLock = powerManager.newWakeLock(
                    PowerManager.FULL_WAKE_LOCK,
                    "Fhn3:WakeLock");
        }

        accountToken = SharedPrefs.getString(getActivity(), "accountToken");

        // Requires a pending invitation in the call manager when the view is created.
        channelId = CallManager.getInstance().getInvitation().getPeerId();
        Timber.d(channelId);

        fetchAppointmentInfo(channelId, accountToken);

        // Starts in the ringing layout: the doctor panel and connect controls are shown, and the
        // logo/time and bottom sections are hidden.
        llDoctor.setVisibility(View.VISIBLE);
        llConnect.setVisibility(View.VISIBLE);
        llLogoTime.setVisibility(View.GONE);
        llBottom.setVisibility(View.GONE);

        btnConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // startCall clears the invitation once an accept completes, so a null invitation here
                // means an earlier accept already went through or failed, or none was pending.
                if (CallManager.getInstance().getInvitation() != null){
                    // startCall reads the invitation before the ringtone is stopped, and the
                    // accept itself completes later through its callback.
                    startCall();
                    RingtonePlayer.getInstance().stop();
                } else {
                    // error code reported by the last failed accept attempt
                    String errorMessage;
                    // Example: a failed accept with code 3 sets callErrorCode to 3, so the next
                    // tap shows "Call failed, ended"; codes outside 1 to 4, including the initial
                    // 0, give the unknown-error text.
                    if (callErrorCode == 1) {
                        errorMessage = "Call failed, error parameter";
                    } else if (callErrorCode == 2) {
                        errorMessage = "Call failed, not started";
                    } else if (callErrorCode == 3) {
                        errorMessage = "Call failed, ended";
                    } else if (callErrorCode == 4) {
                        errorMessage = "Call failed, accepted invitaition";
                    } else {
                        errorMessage = "Call failed, unknown error";
                    }

                    AppUiUtils.showAlertDialog(getActivity(),
                            "Call failed",
                            errorMessage,
                            "OK",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Dismissing the alert replaces the content of the frame
                                    // container with a new home screen that carries an empty
                                    // argument bundle.
                                    Fragment fragment = new HomeFragment();
                                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                    Bundle bundle = new Bundle();
                                    fragment.setArguments(bundle);
                                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                    fragmentTransaction.replace(R.id.frame, fragment);
                                    fragmentTransaction.commit();

                                }
                            });

                }
            }
        });

        // Ringing starts after the listener is set, and it stops on a tap that starts an accept,
        // on any call manager event, or when the fragment is destroyed.
        RingtonePlayer.getInstance().play();

        CallManager.getInstance().setCallback(new ActionCallback() {
            @Override
            public void onEvent() {
                RingtonePlayer.getInstance().stop();

            }
        });

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregisters the callback so the call manager no longer refers to this fragment, then
        // makes sure the ringtone is silent.
        CallManager.getInstance().setCallback((ActionCallback) null);
        RingtonePlayer.getInstance().stop();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Released on each pause to balance the acquire in onResume, so the screen may turn off
        // once this dialog is no longer in the foreground.
        if (wakeLock != null) {
            wakeLock.release();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (wakeLock != null) {
            wakeLock.acquire();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }


    private void startCall() {
        // On success the screen is replaced by TeleVideoFragment with the channel id, then the
        // stored invitation is cleared; on failure the error code is kept and the invitation is
        // cleared so the next tap shows the error.
        ImManager.getInstance().acceptInvitation(CallManager.getInstance().getInvitation(), new app.im.callback.ActionCallback() {
            @Override
            public void onSuccess() {
                Bundle bundle = new Bundle();
                bundle.putString("channelId", channelId);
                Fragment fragment = new TeleVideoFragment();
                // Passes the channel id under the key channelId and swaps the video screen into
                // the frame container.
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                fragment.setArguments(bundle);
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.frame, fragment);
                fragmentTransaction.commit();

                //清除当前通话
                CallManager.getInstance().setActiveInvitation(null);

            }

            @Override
            public void onFailure(int errorCode) {
                callErrorCode = errorCode;
                CallManager.getInstance().setActiveInvitation(null);
            }
        });
    }

    /**
     * Asynchronously requests the appointment details for the given id, sending a fixed client id,
     * a fixed key string and the account token.
     */
    private void fetchAppointmentInfo(String id,  String token) {
        ApiClientFactory.getOpenWebRetrofit().create(ApiService.class)
                .getAppointmentInfo(id,
                        "YOUR_CLIENT_ID",
                        "rPKKQ2G/HZb7kOouwPGEV0UN2UBg3MKDGR69hpaIfP29VREWzU5ljTieBaMK78DXVQxiy2+I+ZYs4oAJqPmQaVpTuIA4ImKqFSt8pH2XoAix3ZAr8drAIdghZsAGo3SeG938P2ZqFqpFc806imE4MyXPEcVx+IQNgeHZ9FO6bhU=",
                        token).enqueue(new Callback<AppointmentInfoReturnObj>() {
            @Override
            public void onResponse(Call<AppointmentInfoReturnObj> call, Response<AppointmentInfoReturnObj> response) {
                if (response.isSuccessful()) {
                    // Only a body whose code equals SUC_200 updates the doctor name; other codes
                    // and unsuccessful HTTP responses are just logged and leave the name
                    // unchanged.
                    if (response.body().getCode().equals("SUC_200")) {
                        tv_doctor_name.setText(response.body().getData().getDoctorName());
                    } else {
                        Timber.d("error %s", response.body().getMessage());
                    }
                } else {
                    Timber.d("error %s", "No response from server, please try again later.");
                }
            }

            @Override
            public void onFailure(Call<AppointmentInfoReturnObj> call, Throwable throwable) {
                String message = throwable.getMessage();
                throwable.printStackTrace();
            }
        });
    }

}
