package com.cyvevia.aon.ui.Utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input for a one-time code: digits only, at most six of them. getCode returns what has been
 * typed so far, never null.
 */
public class CodeInputEditText extends AppCompatEditText {

    public static final int CODE_LENGTH = 6;

    public CodeInputEditText(Context context) {
        super(context);
        init();
    }

    public CodeInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CodeInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        setMaxLines(1);
    }

    public String getCode() {
        return getText() == null ? "" : getText().toString();
    }
}
