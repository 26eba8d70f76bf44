package com.cyvevia.aon.ui.Utils;

import android.os.AsyncTask;

import androidx.fragment.app.Fragment;

import com.cyvevia.aon.ui.View.Fragment.ChatBotFragment;

import app.settings.g;
import app.settings.i;

/**
 * An asyncTask that sends a chat bot request in the background and passes the
 * reply to the {@link ChatBotFragment}.
 */
public class ChatBotTask extends AsyncTask<Void, Void, i> {

  private Fragment fragment;
  private f.d.d.a.a.q0 settingName;
  private f.d.d.a.a.s0 client;
  private f.d.d.a.a.b0 input;

  public ChatBotTask(Fragment fragment, f.d.d.a.a.q0 name, f.d.d.a.a.s0 client, f.d.d.a.a.b0 input) {
    this.fragment = fragment;
    this.settingName = name;
    this.client = client;
    this.input = input;
  }

  @Override
  protected i doInBackground(Void... params) {
    try {
      g.b_2 result = g.I();
      result.a(settingName.toString());
      result.b(this.input);

      g settings = result.B();
      return client.a(settings);
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  @Override
  protected void onPostExecute(i reply) {
    ((ChatBotFragment) fragment).onBotReply(reply);
  }
}
