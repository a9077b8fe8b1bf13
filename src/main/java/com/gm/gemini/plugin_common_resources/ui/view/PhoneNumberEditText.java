/*
 * Builds a vertical pair in code: a phone-type EditText and, below it, an error TextView that
 * starts hidden. Callers write and read the number, attach one formatting watcher at a time, and
 * control the error line through two separate calls, so showing an error needs both setError and
 * setErrorVisibility(true).
 */
package com.gm.gemini.plugin_common_resources.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A phone number field with an error line below it. The field's hint comes from the layout's
 * android:hint.
 */
public class PhoneNumberEditText extends LinearLayout {
    private final EditText editText;
    private final TextView errorView;
    /**
     * Kept only so that the previous watcher can be removed when a new one is set.
     */
    private TextWatcher watcher;

    public PhoneNumberEditText(Context context) {
        this(context, null);
    }

    public PhoneNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_PHONE);
        // The one-entry attribute array makes index 0 android:hint; when the layout gives no hint,
        // getText returns null and the field shows none.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.hint});
        editText.setHint(typedArray.getText(0));
        // The TypedArray must not be read after recycle, so the hint is copied into the field
        // first.
        typedArray.recycle();
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        errorView = new TextView(context);
        // GONE rather than INVISIBLE, so the empty error line takes no space until it is shown.
        errorView.setVisibility(GONE);
        addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Replaces the watcher that formats and checks what is typed.
     */
    public void setPhoneNumberFormattingTextWatcher(TextWatcher textWatcher) {
        // Removing the old watcher first keeps two watchers from both reformatting the same text.
        if (watcher != null) {
            editText.removeTextChangedListener(watcher);
        }
        watcher = textWatcher;
        editText.addTextChangedListener(textWatcher);
    }

    public void setPhoneNumber(String phoneNumber) {
        // setText fires the attached watcher, so a number set here is formatted like typed input.
        editText.setText(phoneNumber);
    }

    public String getPhoneNumberString() {
        return editText.getText().toString();
    }

    public void setError(String errorText) {
        errorView.setText(errorText);
    }

    public void setErrorVisibility(boolean visible) {
        errorView.setVisibility(visible ? VISIBLE : GONE);
    }
}
