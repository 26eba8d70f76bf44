/*
 * Compound input field that inflates a layout holding a content container, a label TextView, an
 * EditText and a clickable overlay, and keeps the label in step with the text. A TextWatcher hides
 * the label while the field is empty and shows it otherwise, and setError temporarily reuses the
 * label to show a message in red. The attribute constructor reads styled attributes into fields
 * and pushes each one through its matching setter, so XML and code configuration follow the same
 * path. Each setter stores its value and then updates the view; most getters return the stored
 * field rather than reading the view back.
 */
package com.cyvevia.aon.ui.Utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvevia.aon.ui.R;

/**
 * A MaterialDesign 'floating label' {@link EditText}
 */
public class EditTextFloatingCustom extends RelativeLayout
{
    private RelativeLayout contentView;
    private EditText editText;
    private TextView labelView;
    private LinearLayout clickView;

    /**
     * clickVisible, allCaps and singleLine only mirror the last value passed to their setters.
     */
    private boolean allCaps, singleLine, clickVisible;

    private Context context;
    private View rootView;

    /**
     * Resource id for the content background; the attribute constructor falls back to a
     * transparent colour.
     */
    private int bgView = 0;
    private int bgDrawableLeft = 0;
    private int textColor = 0;
    private int textHintColor = 0;
    private int textLabelColor = 0;
    /**
     * labelText is the label shown when there is no error. setError restores it, and setHint
     * copies the hint into the label only while labelText is null or empty.
     */
    private String labelText = "";
    private String text = "";
    private String hint = "";
    private float sizeLabel = 0;
    private float sizeText;
    /**
     * -1 means no input type was given, and setInputType then leaves the EditText's own type in
     * place.
     */
    private int inputType = -1;
    private int imeOptions = 0;
    /**
     * For maxLines and maxLength, 0 or below means no limit; their setters only touch the EditText
     * for positive values.
     */
    private int maxLines = 0;
    private int maxLength = 0;

    /**
     * Code-only constructor: it inflates and binds the views but applies no attributes, so every
     * field keeps its declared default until a setter is called.
     */
    public EditTextFloatingCustom(Context context)
    {
        super(context);
        this.context = context;

        // Inflating with this view as root attaches the layout's children to this RelativeLayout,
        // so the lookups below search those new children.
        rootView = RelativeLayout.inflate(getContext(), R.layout.edittex_floating_view, this);
        contentView = rootView.findViewById(R.id.rlContent);
        labelView = rootView.findViewById(R.id.tvLabel);
        editText = rootView.findViewById(R.id.txtContent);
        clickView = rootView.findViewById(R.id.ll_click);

        bindLabelWatcher(editText, labelView);
    }

    public EditTextFloatingCustom(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        this.context = context;

        rootView = RelativeLayout.inflate(getContext(), R.layout.edittex_floating_view, this);
        contentView = (RelativeLayout) rootView.findViewById(R.id.rlContent);
        labelView = (TextView) rootView.findViewById(R.id.tvLabel);
        editText = (EditText) rootView.findViewById(R.id.txtContent);
        clickView = rootView.findViewById(R.id.ll_click);

        bindLabelWatcher(editText, labelView);

        // The TypedArray must be recycled after use; the finally block does that even if one of
        // the setters throws.
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.EditText_Floating, 0, 0);
        try
        {
            bgView = a.getResourceId(R.styleable.EditText_Floating_bg_view, R.color.transparent);
            bgDrawableLeft = a.getResourceId(R.styleable.EditText_Floating_bg_drawable_left, 0);
            textColor = a.getColor(R.styleable.EditText_Floating_text_color, context.getResources().getColor(R.color.light_black));
            textHintColor = a.getColor(R.styleable.EditText_Floating_text_hint_color, context.getResources().getColor(R.color.colorHintText));
            textLabelColor = a.getColor(R.styleable.EditText_Floating_text_label_color, context.getResources().getColor(R.color.colorBlue));

            labelText = a.getString(R.styleable.EditText_Floating_txt_label);
            text = a.getString(R.styleable.EditText_Floating_text);
            hint = a.getString(R.styleable.EditText_Floating_hint);

            // Falls back to 10 and 18 when the size attributes are absent.
            sizeLabel = a.getDimension(R.styleable.EditText_Floating_size_label, 10);
            sizeText = a.getDimension(R.styleable.EditText_Floating_size_text, 18);

            inputType = a.getInt(R.styleable.EditText_Floating_android_inputType, -1);
            imeOptions = a.getInt(R.styleable.EditText_Floating_android_imeOptions, 0);

            allCaps = a.getBoolean(R.styleable.EditText_Floating_txt_all_caps, false);
            singleLine = a.getBoolean(R.styleable.EditText_Floating_txt_single_line, false);

            // Both limits default to 1000 when their attributes are missing.
            maxLines = a.getInteger(R.styleable.EditText_Floating_txt_max_line, 1000);
            maxLength = a.getInteger(R.styleable.EditText_Floating_txt_max_length, 1000);

            setBg_view(bgView);
            setBg_drawable_left(bgDrawableLeft);
            setText_color(textColor);
            setText_hint_color(textHintColor);
            setText_label_color(textLabelColor);
            // Order matters here. setText fires the watcher before any label text is set, and
            // setHint runs after setTxt_label, so the hint only reaches the label when labelText
            // ended up null or empty; a missing text attribute gives null.
            setText(text);
            setTxt_label(labelText);
            setHint(hint);
            setSize_label(sizeLabel);
            setSize_text(sizeText);
            setInputType(inputType);
            setImeOptions(imeOptions);
            // The length filter is only installed when the attribute is present, so a plain field
            // keeps whatever filters the EditText already has.
            if (a.hasValue(R.styleable.EditText_Floating_txt_max_length)) {
                setTxt_max_length(maxLength);
            }

            // Whatever setSingleLine does to the line limit is then replaced by setTxt_max_line,
            // which runs last and, with the default of 1000, always applies a limit.
            setTxt_single_line(singleLine);
            setTxt_all_caps(allCaps);
            setTxt_max_line(maxLines);
        }
        finally
        {
            a.recycle();
        }
    }

    /**
     * Static and takes both views, so it works on any EditText and label pair. Each call adds
     * another listener, so binding the same field twice runs the check twice.
     */
    public static void bindLabelWatcher(final EditText editText, final TextView labelView)
    {
        // Listen for user text events and show or hide the floating label
        editText.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s)
            {
                // Only a fully empty text hides the label; whitespace counts as content and keeps
                // it visible.
                if (s.toString().equals("")) {
                    labelView.setVisibility(View.GONE);
                }
                else {
                    labelView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public int getBg_drawable_left() {
        return bgDrawableLeft;
    }

    public int getBg_view() {
        return bgView;
    }

    public String getHint() {
        // A missing hint attribute leaves the field null, so callers get an empty string instead.
        return hint == null ? "" : hint;
    }

    public int getImeOptions() {
        return imeOptions;
    }

    public int getInputType() {
        return inputType;
    }

    public float getSize_label() {
        return sizeLabel;
    }

    public float getSize_text() {
        return sizeText;
    }

    /**
     * Reads the live EditText, so the result includes user typing, unlike the text field, which
     * only records the last setText.
     */
    public String getText() {
        return editText.getText().toString();
    }

    public int getText_color() {
        return textColor;
    }

    public int getText_hint_color() {
        return textHintColor;
    }

    public int getText_label_color() {
        return textLabelColor;
    }

    public EditText getTxtContent() {
        return editText;
    }

    /**
     * Reads the label view, so while an error is shown this returns the error message rather than
     * labelText.
     */
    public String getTxt_label() {
        return labelView.getText().toString();
    }

    public int getTxt_max_length() {
        return maxLength;
    }

    public int getTxt_max_line() {
        return maxLines;
    }

    public View getViewClick() {
        return clickView;
    }

    /**
     * Zero means none and changes nothing, so passing 0 does not remove a drawable set earlier.
     */
    public void setBg_drawable_left(int bgDrawableLeft)
    {
        this.bgDrawableLeft = bgDrawableLeft;

        if (bgDrawableLeft != 0)
        {
            // Pads the label by 10 px on each side whenever a left drawable is present.
            labelView.setPadding(10,0,10,0);
            editText.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(bgDrawableLeft), null, null, null);
            postInvalidate();
        }
    }

    public void setBg_view(int bgView) {
        this.bgView = bgView;
        contentView.setBackgroundResource(bgView);
        postInvalidate();
    }

    /**
     * Shows or hides the overlay returned by getViewClick. GONE takes the overlay out of the
     * layout rather than only hiding it.
     */
    public void setClick(boolean clickVisible)
    {
        this.clickVisible = clickVisible;

        if (this.clickVisible)
        {
            this.clickView.setVisibility(View.VISIBLE);
        } else {
            this.clickView.setVisibility(View.GONE);
        }
    }

    /**
     * A null or empty message clears the error. The label goes back to labelText in the hint
     * colour, not textLabelColor, and its visibility stays as the error left it, even when the
     * field is empty.
     */
    public void setError(String error) {
        if (error != null && error.length() > 0) {
            labelView.setTextColor(context.getResources().getColor(R.color.colorRed));
            labelView.setText(error);
            labelView.setVisibility(View.VISIBLE);
        } else {
            labelView.setTextColor(context.getResources().getColor(R.color.colorHintText));
            labelView.setText(labelText);
        }
    }

    public void setHint(String hint) {
        this.hint = hint;
        this.editText.setHint(hint);

        // With no label text set, the hint doubles as the floating label, so the label shows the
        // hint once the user starts typing.
        if (labelText == null || labelText.isEmpty()) {
            this.labelView.setText(hint);
        }

        postInvalidate();
    }

    public void setHintTypeFace(Typeface typeface) {
        this.labelView.setTypeface(typeface);
    }

    public void setImeOptions(int imeOptions) {
        this.imeOptions = imeOptions;
        editText.setImeOptions(imeOptions);
        postInvalidate();
    }

    public void setInputType(int inputType)
    {
        this.inputType = inputType;

        // Negative values, including the -1 default, leave the EditText's current input type
        // unchanged.
        if (inputType >= 0)
        {
            editText.setInputType(inputType);
            postInvalidate();
        }
    }

    public void setInputTypeFace(Typeface typeface) {
        editText.setTypeface(typeface);
    }

    public void setSize_label(float sizeLabel) {
        this.sizeLabel = sizeLabel;
        labelView.setTextSize(sizeLabel);
        postInvalidate();
    }

    public void setSize_text(float sizeText) {
        this.sizeText = sizeText;
        editText.setTextSize(sizeText);
        postInvalidate();
    }

    public void setText(String text)
    {
        this.text = text;
        editText.setText(text);
        postInvalidate();
    }

    public void setText_color(int textColor) {
        this.textColor = textColor;
        editText.setTextColor(textColor);
        postInvalidate();
    }

    public void setText_hint_color(int textHintColor) {
        this.textHintColor = textHintColor;
        editText.setHintTextColor(textHintColor);
        postInvalidate();
    }

    public void setText_label_color(int textLabelColor) {
        this.textLabelColor = textLabelColor;
        labelView.setTextColor(textLabelColor);
        postInvalidate();
    }

    /**
     * Replaces only the reference. The new EditText is not added to the layout and gets no label
     * watcher, yet all later setters and getters target it.
     */
    public void setTxtContent(EditText editText) {
        this.editText = editText;
    }

    public void setTxt_all_caps(boolean allCaps) {
        this.allCaps = allCaps;
        editText.setAllCaps(allCaps);
        postInvalidate();
    }

    public void setTxt_label(String labelText) {
        this.labelText = labelText;
        this.labelView.setText(labelText);
        postInvalidate();
    }

    public void setTxt_max_length(int maxLength) {
        this.maxLength = maxLength;

        // Replaces all existing input filters with a single length filter. Values of 0 or below
        // update the stored value but keep the old filters.
        if (maxLength > 0) {
            InputFilter[] fArray = new InputFilter[1];
            fArray[0] = new InputFilter.LengthFilter(maxLength);
            editText.setFilters(fArray);
            postInvalidate();
        }
    }

    public void setTxt_max_line(int maxLines) {
        this.maxLines = maxLines;

        // Values of 0 or below are stored but leave the EditText's line limit unchanged.
        if (maxLines > 0) {
            editText.setMaxLines(maxLines);
            postInvalidate();
        }
    }

    public void setTxt_single_line(boolean singleLine) {
        this.singleLine = singleLine;
        editText.setSingleLine(singleLine);
        postInvalidate();
    }

}
