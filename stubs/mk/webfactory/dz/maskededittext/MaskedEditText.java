package mk.webfactory.dz.maskededittext;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Stand-in for the MaskedEditText library (the registry does not serve it): an EditText whose
 * input is laid into the mask given by its mask attribute (app:mask, e.g. "##/##/####"): each '#'
 * takes the next digit typed, the other characters of the mask are put in between as the digits
 * reach them, and input beyond the mask is dropped.
 */
public class MaskedEditText extends AppCompatEditText {

    private final String mask;
    private boolean formatting;

    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        String value = "";
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if (attrs.getAttributeName(i).equals("mask")) {
                value = attrs.getAttributeValue(i);
            }
        }
        mask = value;
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                if (formatting || mask.isEmpty()) {
                    return;
                }
                String masked = apply(text.toString());
                if (!masked.contentEquals(text)) {
                    formatting = true;
                    // the mask's own characters pass whatever the input type lets the user type
                    InputFilter[] filters = text.getFilters();
                    text.setFilters(new InputFilter[0]);
                    text.replace(0, text.length(), masked);
                    text.setFilters(filters);
                    formatting = false;
                }
            }
        });
    }

    private String apply(String typed) {
        String digits = typed.replaceAll("\\D", "");
        StringBuilder out = new StringBuilder();
        int next = 0;
        for (int i = 0; i < mask.length() && next < digits.length(); i++) {
            out.append(mask.charAt(i) == '#' ? digits.charAt(next++) : mask.charAt(i));
        }
        return out.toString();
    }
}
