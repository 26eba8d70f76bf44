/*
 * Builds the contact screen from the language file, then fetches the selected member's hotline and
 * e-mail. The reply fills the call and mail labels and two fields. The click handlers and
 * chatArguments() read those fields at click time. Until the reply arrives, the dialer, the mail
 * app and the chat bot get empty strings. Server errors come back as codes, and each code gets its
 * own alert.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.cyvevia.aon.ui.Model.ContactRetrunObj;
import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.Model.MemberList;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.AppUiUtils;
import com.cyvevia.aon.ui.Utils.ErrorMessageMapper;
import com.cyvevia.aon.ui.Utils.RealmManager;
import com.cyvevia.aon.ui.Utils.SharedPrefs;
import com.cyvevia.aon.ui.View.MainActivity;
import com.cyvevia.aon.ui.api.ApiClientFactory;
import com.cyvevia.aon.ui.api.ApiService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Contact us: the hotline and e-mail address the server gives for the member (m_contactUs). The
 * call button asks first, then dials; the e-mail button opens a mail to the address; the chat
 * button is where the chat bot opens, with the hotline and address as its arguments.
 */
public class ContactUsFragment extends Fragment {

    private LanguageRetunObj language;
    /**
     * Stays empty until a successful reply; the handlers read the current value on each click.
     */
    private String hotline = "";
    private String email = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contact_us, container, false);
        // MainActivity.instance must already exist; the fragment reuses its toolbar and title and
        // registers itself as the current fragment.
        MainActivity.currentFragment = this;
        language = AppUiUtils.loadLanguage(getActivity(), SharedPrefs.getString(getActivity(), "LanguagePrefKey"));
        MainActivity.instance.setupDrawerToolbar(MainActivity.instance.findViewById(R.id.toolbar), 0);
        MainActivity.instance.setTitleText(language.getContactus());
        TextView call = view.findViewById(R.id.tv_call_us);
        TextView mail = view.findViewById(R.id.tv_email_us);
        call.setText(language.getCall());
        mail.setText(language.getEmailus());
        ((TextView) view.findViewById(R.id.tv_or)).setText(language.getOr());
        ((TextView) view.findViewById(R.id.tv_or_chat)).setText(language.getOr());
        ((TextView) view.findViewById(R.id.tv_chat_with_us)).setText(R.string.chat_with_us);

        // The dialog shows the hotline as fetched, but spaces are stripped only in the tel: URI,
        // e.g. "12 34" dials "1234".
        call.setOnClickListener(v -> new AlertDialog.Builder(getActivity())
                .setTitle(language.getCallpopup().getCallhotline())
                .setMessage(hotline)
                .setPositiveButton(language.getCallpopup().getYescall(), (dialog, which) ->
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + hotline.replace(" ", "")))))
                .setNegativeButton(language.getCancel(), null)
                .show());
        // SENDTO with a mailto: URI offers mail apps only; before the reply arrives, the address
        // part is empty.
        mail.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email))));
        // The bot is added to the back stack, so Back returns here; its arguments are built at tap
        // time and so include the contact once it has loaded.
        view.findViewById(R.id.tv_chat_with_us).setOnClickListener(v -> {
            ChatBotFragment bot = new ChatBotFragment();
            bot.setArguments(chatArguments());
            getParentFragmentManager().beginTransaction().replace(R.id.frame, bot).addToBackStack(null).commit();
        });
        loadContact(call, mail);
        return view;
    }

    /** What the chat bot reads: the hotline and e-mail address shown here. */
    Bundle chatArguments() {
        // A new Bundle on each call, holding the values current at that moment.
        Bundle args = new Bundle();
        args.putString("contactNumber", hotline);
        args.putString("emailAddr", email);
        return args;
    }

    private void loadContact(TextView call, TextView mail) {
        // Same member rule as the other screens: the saved "position" index, or the first member
        // when the index is out of range.
        List<MemberList> members = RealmManager.getInstance().getMembers();
        int position = SharedPrefs.getInt(getActivity(), "position");
        String queryStr = "{{app=aoncare}{idn=" + SharedPrefs.getString(getActivity(), "prov") + "}{hashValue="
                + members.get(position < members.size() ? position : 0).getHashValue() + "}}";
        // The reply is asynchronous; isAdded() drops it if the fragment has already left the
        // screen.
        ApiClientFactory.getFhnRetrofit().create(ApiService.class).contactUs(queryStr).enqueue(new Callback<ContactRetrunObj>() {
            @Override
            public void onResponse(Call<ContactRetrunObj> contactCall, Response<ContactRetrunObj> response) {
                ContactRetrunObj body = response.body();
                if (!isAdded() || body == null) {
                    return;
                }
                // Lower-case "ok" marks success; any other status is read as a list of error
                // codes.
                if ("ok".equals(body.getStatus())) {
                    hotline = body.getHotlineNo();
                    email = body.getEmailAddr();
                    call.setText(language.getCall() + " " + hotline);
                    mail.setText(language.getEmailus() + " " + email);
                } else {
                    // One alert per code, so two codes stack two dialogs.
                    for (String code : body.getActionErrors()) {
                        AppUiUtils.showAlertDialog(getActivity(), "", ErrorMessageMapper.getErrorMessage(code, language),
                                language.getCustomTranslation().getOk(), null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ContactRetrunObj> contactCall, Throwable t) {
                // A failed request shows one generic no-server alert, but only while the fragment
                // is attached.
                if (isAdded()) {
                    AppUiUtils.showAlertDialog(getActivity(), "", language.getAlerts().getNoserver(), language.getCustomTranslation().getOk(), null);
                }
            }
        });
    }
}
