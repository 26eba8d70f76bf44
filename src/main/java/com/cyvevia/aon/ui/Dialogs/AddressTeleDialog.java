/*
 * Shows a full-screen, non-cancelable form for one postal address and hands the entered address
 * back to the fragment that opened it. newInstance stores the address kind and two JSON-encoded
 * addresses. onCreate parses those into DeliveryAddress objects, and onViewCreated picks one of
 * them by addressType to prefill the four fields. The "same" checkbox, shown only on request,
 * swaps the fields between the delivery address (locked) and the current address (editable). On
 * save, validateInputs checks the required fields, onClick builds a JSON copy and a comma-joined
 * one-line form, and returnResult delivers both through the target fragment's onActivityResult.
 */
package com.cyvevia.aon.ui.Dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.cyvevia.aon.ui.Model.FullerUser;
import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.Model.MemberList;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.AppUiUtils;
import com.cyvevia.aon.ui.Utils.RealmManager;
import com.cyvevia.aon.ui.Utils.SharedPrefs;
import com.cyvevia.aon.ui.View.Fragment.TeleMedicalDeliveryFragment;
import com.cyvevia.aon.ui.View.Fragment.TelePersonalFragment;
import com.cyvevia.aon.ui.View.Fragment.TeleProfileFragment;

import java.util.ArrayList;
import java.util.List;

public class AddressTeleDialog extends BaseDialog {

    public static final String TAG = AddressTeleDialog.class.getSimpleName();

    /**
     * The view fields are assigned by AddressTeleDialog_ViewBinding once the layout is inflated
     * and set back to null on unbind, so they can only be used between those two points.
     */
    EditText txt_address1;

    EditText txt_address2;

    EditText txt_address3;

    EditText txt_postal_code;

    Button btnSave;

    TextView txtTitle;

    TextView txtSubTitle;

    LinearLayout ln_same;

    CheckBox cb_same;

    List<MemberList> memberList = new ArrayList<>();
    private LanguageRetunObj languageObj;

    /**
     * These are filled from the edit texts in onClick just before the result is built.
     */
    private String address1 = "";
    private String address2 = "";
    private String address3 = "";
    private String postalCode = "";
    /**
     * addressType selects the title and the prefill in onViewCreated: "0" means delivery, "1"
     * means current, and anything else gives the generic wording with the delivery address. In the
     * two JSON strings, an empty string means no address.
     */
    private String addressType = "";
    private String currentAddressJson = "";
    private String deliveryAddressJson = "";

    /**
     * selectedAddress is whichever of deliveryAddress or currentAddress onViewCreated uses for the
     * prefill. The other two hold the parsed JSON arguments and stay null when their string is
     * empty.
     */
    private FullerUser.DeliveryAddress selectedAddress = null;
    private FullerUser.DeliveryAddress deliveryAddress = null;
    private FullerUser.DeliveryAddress currentAddress = null;

    /**
     * This flag only decides whether the ln_same checkbox row is made visible.
     */
    private boolean showSameOption = false;

    public AddressTeleDialog() {
        // Required empty public constructor
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_tele_address_location;
    }

    /**
     * Both button styles leave the button enabled, so the colour is only a hint. Empty required
     * fields are caught by validateInputs when Save is pressed.
     */
    private void setSaveButtonGray() {
        btnSave.setBackgroundResource(R.drawable.input_btn_graybg);
        btnSave.setEnabled(true);
    }

    private void setSaveButtonRed() {
        btnSave.setEnabled(true);
        btnSave.setBackgroundResource(R.drawable.input_btn_redbg);
    }

    private final TextWatcher addressTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (txt_address1.getText().toString().length() == 0 ||
                    txt_postal_code.getText().toString().length() == 0) {
                setSaveButtonGray();
            } else {
                setSaveButtonRed();
            }
        }
    };

    /**
     * Bound to cb_same. Checking it copies the non-null parts of the delivery address into the
     * fields and locks them in the hint colour; with no delivery address nothing changes.
     * Unchecking restores the current address, or clears every field when there is none, and
     * unlocks them. Null parts are skipped, so such a field keeps its previous text instead of
     * being blanked.
     */
    public void onChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            if (deliveryAddress != null) {
                // has delivery address
                if (deliveryAddress.getAddressLine1() != null) {
                    txt_address1.setText(deliveryAddress.getAddressLine1());
                }
                if (deliveryAddress.getAddressLine2() != null) {
                    txt_address2.setText(deliveryAddress.getAddressLine2());
                }
                if (deliveryAddress.getAddressLine3() != null) {
                    txt_address3.setText(deliveryAddress.getAddressLine3());
                }
                if (deliveryAddress.getAddressPostalCode() != null) {
                    txt_postal_code.setText(deliveryAddress.getAddressPostalCode());
                }
                txt_address1.setEnabled(false);
                txt_address1.setTextColor(getResources().getColor(R.color.colorHintText));

                txt_address2.setEnabled(false);
                txt_address2.setTextColor(getResources().getColor(R.color.colorHintText));

                txt_address3.setEnabled(false);
                txt_address3.setTextColor(getResources().getColor(R.color.colorHintText));

                txt_postal_code.setEnabled(false);
                txt_postal_code.setTextColor(getResources().getColor(R.color.colorHintText));
                // This forces red whether or not the copied parts are empty, overriding whatever
                // the text watcher set during the setText calls.
                setSaveButtonRed();
            }
        } else {
            if (currentAddress != null) {
                // has current address
                if (currentAddress.getAddressLine1() != null) {
                    txt_address1.setText(currentAddress.getAddressLine1());
                }
                if (currentAddress.getAddressLine2() != null) {
                    txt_address2.setText(currentAddress.getAddressLine2());
                }
                if (currentAddress.getAddressLine3() != null) {
                    txt_address3.setText(currentAddress.getAddressLine3());
                }
                if (currentAddress.getAddressPostalCode() != null) {
                    txt_postal_code.setText(currentAddress.getAddressPostalCode());
                }
            }else{
                txt_address1.setText("");
                txt_address2.setText("");
                txt_address3.setText("");
                txt_postal_code.setText("");
            }

            txt_address1.setEnabled(true);
            txt_address1.setTextColor(getResources().getColor(R.color.lf_sub_text));

            txt_address2.setEnabled(true);
            txt_address2.setTextColor(getResources().getColor(R.color.lf_sub_text));

            txt_address3.setEnabled(true);
            txt_address3.setTextColor(getResources().getColor(R.color.lf_sub_text));


            txt_postal_code.setEnabled(true);
            txt_postal_code.setTextColor(getResources().getColor(R.color.lf_sub_text));
            // Gray is set even when the restored current address fills both required fields. The
            // setText calls above already ran the watcher, so this call overrides its result.
            setSaveButtonGray();
        }
    }

    /**
     * Each required field is checked independently, so when both are empty two toasts are queued
     * instead of stopping at the first. Text made only of spaces passes both checks.
     */
    private boolean validateInputs() {
        boolean ok = true;

        // validate house/block number
        if (txt_address1.getText().toString().equals("")) {
            showToast("House/Block No. cannot be empty");
            ok = false;
        }


        if (txt_postal_code.getText().toString().isEmpty()) {
            showToast("Postal Code cannot be empty");
            ok = false;
        }
        return ok;
    }

    private void showToast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    public void closeAddress() {
        dismiss();
    }

    /**
     * Runs when Save is tapped, through the binding's debounced listener. If validation fails,
     * only the toasts appear. With no network, only the localized no-internet alert is shown and
     * the dialog stays open.
     */
    public void onClick() {
        if (validateInputs()) {
            if (AppUiUtils.isNetworkAvailable(getContext())) {
                address1 = txt_address1.getText().toString();
                address2 = txt_address2.getText().toString();
                address3 = txt_address3.getText().toString();
                postalCode = txt_postal_code.getText().toString();
                String line2Part = "";
                String line3Part = "";

                // Optional lines get a leading comma only when non-empty, so blanks leave no
                // doubled commas. For example, "12 Main St", "", "#03-04" and "123456" give "12
                // Main St, #03-04, 123456".
                if (!address2.isEmpty()) {
                    line2Part = ", " + address2;
                }
                if (!address3.isEmpty()) {
                    line3Part = ", " + address3;
                }
                String postal_code = ", " + postalCode;


                // The JSON carries all four parts, including empty optional lines. This local
                // variable shadows the deliveryAddress field, which is left untouched.
                FullerUser.DeliveryAddress deliveryAddress = new FullerUser.DeliveryAddress(address1, address2, address3, postalCode);

                Gson jsonParser = new Gson();

                String json = jsonParser.toJson(deliveryAddress);

                String formattedAddress = address1 + line2Part + line3Part + postal_code;
                returnResult(json, formattedAddress);

            } else {
                Toast.makeText(getActivity(), languageObj.getAlerts().getNointernet(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full-screen translucent style without a frame. onStart then stretches the window and
        // clears its background, so the layout itself draws the backdrop.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent);

        // The language object supplies the no-internet message used in onClick.
        languageObj = AppUiUtils.loadLanguage(getActivity(), SharedPrefs.getString(getActivity().getApplicationContext(), "LanguagePrefKey"));

        RealmManager realmManager = RealmManager.getInstance();
        memberList.addAll(realmManager.getMembers());

        Gson jsonParser = new Gson();

        // This runs after newInstance has set the JSON strings, so both must be non-null. An empty
        // string leaves the matching address null, which the prefill and checkbox logic treat as
        // absent.
        if (!deliveryAddressJson.equals("")) {
            deliveryAddress = jsonParser.fromJson(deliveryAddressJson, FullerUser.DeliveryAddress.class);
        }

        if (!currentAddressJson.equals("")) {
            currentAddress = jsonParser.fromJson(currentAddressJson, FullerUser.DeliveryAddress.class);
        }

        // Back presses and outside taps do not close the dialog. It closes through imgClose
        // (closeAddress) or a successful save.
        setCancelable(false);
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        // getDialog returns null when the fragment is not being shown as a dialog.
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Save starts gray even when an address is prefilled below. The text watcher is attached
        // only at the end of this method, so it does not see the prefill.
        btnSave.setText("Save");
        setSaveButtonGray();

        if (addressType.equals("0")) {
            // delivery address
            txtTitle.setText("Delivery Address");
            txtSubTitle.setText("Please provide the address to deliver your medications");
            selectedAddress = deliveryAddress;
        } else if (addressType.equals("1")) {
            // current address
            txtTitle.setText("Current Location");
            txtSubTitle.setText("Please provide the address of your current location so that we can reach you in case of emergency");
            selectedAddress = currentAddress;
        } else {
            txtTitle.setText("Your Address");
            txtSubTitle.setText("Please provide the address to deliver your prescription");
            selectedAddress = deliveryAddress;
        }

        // Only non-null parts are copied; a null address leaves every field empty.
        if (selectedAddress != null) {
            // has selected address
            if (selectedAddress.getAddressLine1() != null) {
                txt_address1.setText(selectedAddress.getAddressLine1());
            }
            if (selectedAddress.getAddressLine2() != null) {
                txt_address2.setText(selectedAddress.getAddressLine2());
            }
            if (selectedAddress.getAddressLine3() != null) {
                txt_address3.setText(selectedAddress.getAddressLine3());
            }
            if (selectedAddress.getAddressPostalCode() != null) {
                txt_postal_code.setText(selectedAddress.getAddressPostalCode());
            }
        }

        if (showSameOption) {
            ln_same.setVisibility(View.VISIBLE);
        }
        txt_address1.addTextChangedListener(addressTextWatcher);
        txt_postal_code.addTextChangedListener(addressTextWatcher);
    }

    /**
     * Routes the result by the request code the caller set with the target fragment. Codes 1 and 2
     * build the intent via TelePersonalFragment, 3 and 4 via TeleProfileFragment, and 5 via
     * TeleMedicalDeliveryFragment; any other code delivers a null intent. With no target fragment,
     * it returns before dismiss and the dialog stays open.
     */
    private void returnResult(String json, String formattedAddress) {
        if (getTargetFragment() == null) {
            return;
        }
        Intent intent = null;

        switch (getTargetRequestCode()) {
            case 1:
            case 2:
                intent = TelePersonalFragment.createResultIntent(json, formattedAddress);
                break;
            case 3:
            case 4:
                intent = TeleProfileFragment.createAddressResultIntent(json, formattedAddress);
                break;
            case 5:
                intent = TeleMedicalDeliveryFragment.createResultIntent(json, formattedAddress);
                break;
        }

        // onActivityResult is called directly with RESULT_OK. closeAddress dismisses without
        // calling it, so the caller gets no result in that case.
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);

        dismiss();
    }

    /**
     * The arguments are written straight into fields. addressType follows the "0"/"1" convention
     * of onViewCreated, the JSON strings must be non-null (empty means no address), and
     * showSameOption reveals the checkbox row.
     */
    public static AddressTeleDialog newInstance(String addressType, String deliveryAddressJson, String currentAddressJson, boolean showSameOption) {
        AddressTeleDialog f = new AddressTeleDialog();

        f.addressType = addressType;
        f.deliveryAddressJson = deliveryAddressJson;
        f.currentAddressJson = currentAddressJson;
        f.showSameOption = showSameOption;

        return f;
    }
}
