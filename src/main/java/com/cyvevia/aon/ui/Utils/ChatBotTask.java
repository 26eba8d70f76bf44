/*
 * Runs one chat bot detectIntent request on a background thread and hands the result to a
 * ChatBotFragment on the main thread. The request is built from the stored session name and input.
 * Any exception produces a null reply instead of an error.
 */
package com.cyvevia.aon.ui.Utils;

import android.os.AsyncTask;

import androidx.fragment.app.Fragment;

import com.cyvevia.aon.ui.View.Fragment.ChatBotFragment;

import app.settings.Settings2;
import com.google.cloud.dialogflow.v2.DetectIntentResponse;
import app.settings.StreamInput;
import com.google.cloud.dialogflow.v2.SessionName;
import com.google.cloud.dialogflow.v2.SessionsClient;

/**
 * An asyncTask that sends a chat bot request in the background and passes the
 * reply to the {@link ChatBotFragment}.
 */
public class ChatBotTask extends AsyncTask<Void, Void, DetectIntentResponse> {

  private Fragment fragment;
  private SessionName sessionName;
  private SessionsClient client;
  private StreamInput input;

  public ChatBotTask(Fragment fragment, SessionName name, SessionsClient client, StreamInput input) {
    this.fragment = fragment;
    this.sessionName = name;
    this.client = client;
    this.input = input;
  }

  @Override
  protected DetectIntentResponse doInBackground(Void... params) {
    // Every failure is caught and turned into null, so onBotReply has to cope with a null
    // response.
    try {
      Settings2.Builder requestBuilder = Settings2.newBuilder();
      requestBuilder.setName(sessionName.toString());
      requestBuilder.setBody(this.input);

      return client.detectIntent(requestBuilder.build());
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * The cast assumes the fragment passed to the constructor is a ChatBotFragment; any other
   * Fragment type throws ClassCastException here.
   */
  @Override
  protected void onPostExecute(DetectIntentResponse reply) {
    ((ChatBotFragment) fragment).onBotReply(reply);
  }
}
