/*
 * Runs a full-screen video call in a dialog built on RtcManager. onCreateView binds the views,
 * reads the channel id from the arguments and wires the mute and camera-switch buttons. It then
 * calls initCallEngine, which creates the engine, shows the local preview and joins the channel.
 * Engine callbacks are posted back to the UI thread. The first decoded remote frame adds a remote
 * renderer and starts the call timer. When a remote user goes offline, the renderer is removed,
 * the channel is left and a completion screen replaces the frame container. CallManager is marked
 * active from view creation until onDestroy, which also destroys the engine.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.CallManager;

import app.im.RtcManager;
import app.im.callback.JoinCallback;
import app.im.listener.RtcEventListener;

public class TeleVideoFragment extends DialogFragment {

    ImageView ivAudio;

    ImageView ivSwitchCamera;

    Chronometer tvTime;

    FrameLayout mRemoteContainer;

    FrameLayout mLocalContainer;

    private RtcManager callEngine;
    /**
     * Local mute state. It starts false, so the first tap on the audio button mutes, and each
     * later tap flips it.
     */
    private boolean muted = false;
    private String channelId;
    private SurfaceView localVideoView;
    /**
     * Holds only the most recently added remote renderer, so removeRemoteView detaches just this
     * one from the container.
     */
    private SurfaceView remoteVideoView;

    public TeleVideoFragment() {
    }


    private void clearRemoteVideo() {
        removeRemoteView();
    }

    private void removeRemoteView() {
        // The null check lets the offline callback run even if no remote frame was ever decoded.
        if (remoteVideoView != null) {
            mRemoteContainer.removeView(remoteVideoView);
        }
        remoteVideoView = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses a full-screen dialog theme; onStart also stretches the dialog window to match the
        // parent in both directions.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_FullScreenDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tele_video, container, false);
        ButterKnife.bind(this, view);

        // The keep-screen-on flag is set on the host activity's window, not the dialog's, while
        // the call view exists.
        requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        Bundle b = getArguments();
        if (b != null) {
            // channelId stays null when no arguments were supplied, and that null is passed to
            // joinChannel.
            channelId = b.getString("channelId");
        }

        ivSwitchCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both button handlers check callEngine, because onDestroy nulls it and a failed
                // init can leave it null.
                if (callEngine != null)
                    callEngine.switchCamera();
            }
        });

        ivAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callEngine != null) {
                    // The flag is flipped first, the icon then shows the new state, and only then
                    // is the engine told, so icon and audio stay in step.
                    if (muted) {
                        muted = false;
                        ivAudio.setImageResource(R.drawable.ic_unmute);
                    } else {
                        muted = true;
                        ivAudio.setImageResource(R.drawable.ic_mute);
                    }

                    callEngine.muteLocalAudio(muted);
                }

            }
        });

        // Must run after ButterKnife.bind, because it adds renderers to the bound containers and
        // joins with the channelId read above.
        initCallEngine();
        CallManager.getInstance().setCallActive(true);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CallManager.getInstance().setCallActive(false);
        if (callEngine != null) {
            callEngine.destroy();
            // Nulling the field after destroy stops the button handlers from reaching a released
            // engine.
            callEngine = null;
        }
        tvTime.stop();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
        }
    }

    private void initCallEngine() {
        try {
            // The listener's view changes are posted with runOnUiThread, because the engine may
            // call it from a thread other than the UI thread.
            callEngine = RtcManager.getInstance(getActivity().getApplicationContext(), new RtcEventListener() {
                @Override
                public void onFirstRemoteVideoDecoded(int uid, int width, int height) {
                    // add remaining user
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            addRemoteView(uid);

                        }
                    });


                }

                @Override
                public void onJoinChannelSuccess(String channel, int uid) {

                }

                @Override
                public void onUserOffline(int uid, int reason) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            clearRemoteVideo();
                            // The remote view is cleared first; then openConsultationComplete
                            // leaves the channel and swaps in the completion screen.
                            openConsultationComplete();

                        }
                    });


                }

                @Override
                public void onNetworkQuality(int uid, int txQuality, int rxQuality) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Video is set up before any renderer is created and before joining, so the local preview
        // exists when the channel is joined.
        callEngine.setupVideo();
        localVideoView = callEngine.createRendererView(getActivity().getApplicationContext());
        // Puts the local preview surface above the remote surface, so the small local view is not
        // hidden behind the remote video.
        localVideoView.setZOrderMediaOverlay(true);
        mLocalContainer.addView(localVideoView);
        callEngine.setupLocalVideo(localVideoView);
        // The join result callbacks do nothing; the call only moves on when a remote frame or an
        // offline event arrives.
        callEngine.joinChannel(channelId, new JoinCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailure(int errorCode) {

            }
        });
    }

    private void openConsultationComplete() {
        // The channel is left before the transaction. The replace needs a container with id frame
        // in the host activity, and the next screen gets the same channelId.
        callEngine.leaveChannel();
        Fragment mFragment;
        mFragment = new ConsultationCompleteFragment();
        androidx.fragment.app.FragmentActivity mActivity = getActivity();
        androidx.fragment.app.FragmentManager mFragmentManger = mActivity.getSupportFragmentManager();
        Bundle args = new Bundle();
        args.putString("channelId", channelId);
        mFragment.setArguments(args);
        androidx.fragment.app.FragmentTransaction mFragmentTransaction = mFragmentManger.beginTransaction();
        mFragmentTransaction.replace(R.id.frame, mFragment);
        mFragmentTransaction.commit();
    }

    private void addRemoteView(int uid) {
        // Skip if a view tagged with this uid is already shown
        View rootView = null;
        // Scans the container for a child whose tag is an Integer equal to uid; a match means this
        // user is already shown, and the method returns.
        for (int i = 0, size = mRemoteContainer.getChildCount(); i < size; i++) {
            View v = mRemoteContainer.getChildAt(i);
            Object tag = v.getTag();
            if (tag instanceof Integer && ((int) tag) == uid) {
                rootView = v;
            }
        }

        if (rootView != null) {
            return;
        }

        remoteVideoView = callEngine.createRendererView(getActivity().getApplicationContext());
        mRemoteContainer.addView(remoteVideoView);
        callEngine.setupRemoteVideo(remoteVideoView, uid);

        // Resets the chronometer base to now, so the displayed duration counts from the first
        // remote frame, not from joining.
        tvTime.setBase(SystemClock.elapsedRealtime());
        tvTime.start();
    }
}
