/*
 * Loops the ring sound through one SoundPool on the ring stream, and plays it only while the
 * ringer is in normal mode. play sets looping and calls load. load runs init, which stops any
 * current ring, creates the pool and AudioManager on first use and registers a ringer-mode
 * receiver; load then starts loading the sound, and playback begins in the load-complete listener.
 * stop halts the stream, unloads the sound and unregisters the receiver. While the receiver is
 * registered, a change of ringer mode triggers a reload, so ringing resumes when the new mode is
 * normal.
 */
package com.cyvevia.aon.ui.Utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.SoundPool;

import com.cyvevia.aon.ui.R;

/**
 * Plays a ring tone asynchronously.
 */
public class RingtonePlayer {
    private static RingtonePlayer instance;
    private AudioManager audioManager;
    private SoundPool soundPool;
    private RingerModeReceiver receiver;
    private Context context;

    /**
     * Both IDs are 0 when nothing is playing or loaded; stop and the load listener depend on this.
     */
    private int streamId;
    private int loadedSoundId;
    private boolean looping;
    private boolean receiverRegistered = false;
    /**
     * Stays -1 until the AudioManager is first created; the receiver ignores broadcasts until
     * then.
     */
    private int lastRingerMode = -1;

    public RingtonePlayer() {
        context = AppContextHolder.getAppContext();
    }

    /**
     * Creates the shared player on first use; the check is repeated inside the lock so two threads
     * can't both construct it.
     */
    public static RingtonePlayer getInstance() {
        if(instance == null) {
            synchronized (RingtonePlayer.class) {
                if(instance == null) {
                    instance = new RingtonePlayer();
                }
            }
        }

        return instance;
    }

    private void init() {
        // Stopping first unregisters any earlier receiver, so the registration at the end of init
        // never doubles up.
        stop();

        if (soundPool == null) {
            // A limit of one stream means a new sound replaces the current one instead of mixing
            // with it.
            soundPool = new SoundPool(1, AudioManager.STREAM_RING, 0);
            soundPool.setOnLoadCompleteListener(onLoadCompleteListener);
            audioManager = (AudioManager) context
                    .getSystemService(Context.AUDIO_SERVICE);
            lastRingerMode = audioManager.getRingerMode();
        }
        toggleReceiver(true);
    }

    /**
     * Starts ringing in a loop, stopping any previous ring first
     */
    public synchronized void play() {
        looping = true;
        load(R.raw.avchat_ring);
    }

    /**
     * Stops ringing
     */
    public void stop() {
        if (soundPool != null) {
            if (streamId != 0) {
                soundPool.stop(streamId);
                streamId = 0;
            }
            if (loadedSoundId != 0) {
                soundPool.unload(loadedSoundId);
                loadedSoundId = 0;
            }
        }
        if (receiverRegistered) {
            toggleReceiver(false);
        }
    }

    private void load(int soundResId) {
        init();
        // In silent or vibrate mode nothing is loaded and loadedSoundId stays 0, so nothing plays,
        // but the receiver remains registered to catch a later switch to normal.
        if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
            loadedSoundId = soundPool.load(context, soundResId, 1);
        }
    }

    SoundPool.OnLoadCompleteListener onLoadCompleteListener = new SoundPool.OnLoadCompleteListener() {
        @Override
        public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
            // Plays only if loading succeeded (status 0), stop has not reset loadedSoundId in the
            // meantime, and the ringer is still normal; a loop value of -1 repeats until stopped,
            // 0 plays once.
            if (loadedSoundId != 0 && status == 0
                    && audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
                int volume = audioManager.getStreamVolume(AudioManager.STREAM_RING);
                streamId = soundPool.play(loadedSoundId, volume, volume, 1,
                        looping ? -1 : 0, 1.0f);
            }
        }
    };

    private void toggleReceiver(boolean register) {
        if (receiver == null) {
            receiver = new RingerModeReceiver();
        }
        if (register) {
            receiverRegistered = true;
            IntentFilter filter = new IntentFilter();
            filter.addAction(AudioManager.RINGER_MODE_CHANGED_ACTION);
            context.registerReceiver(receiver, filter);
        } else {
            context.unregisterReceiver(receiver);
            receiverRegistered = false;
        }
    }

    /**
     * Listens for the ringer mode and plays again when ringer is set to Normal
     * mode
     */
    private class RingerModeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Ignores broadcasts that arrive before init and broadcasts that repeat the mode
            // already recorded.
            if (lastRingerMode != -1
                    && lastRingerMode != audioManager.getRingerMode()
                    && intent.getAction().equals(
                    AudioManager.RINGER_MODE_CHANGED_ACTION)) {
                // Records the new mode, then reloads: load calls init, which stops the ring and
                // re-registers this receiver, so switching to silent ends the ring and switching
                // back to normal starts it again.
                lastRingerMode = audioManager.getRingerMode();
                load(R.raw.avchat_ring);
            }
        }
    }
}
