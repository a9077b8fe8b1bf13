/*
 * Replaces the system soft keyboard with a custom VIN keyboard for a set of text fields. install
 * loads the layout into the given KeyboardView, attaches the key listener and binds each field. It
 * must run before show, hide or isVisible, which use the static KeyboardView and throw
 * NullPointerException without it. Because the fields are static, one keyboard view serves the
 * whole process, and a later install redirects every bound field to the new view. Key presses go
 * to whichever plain EditText or AppCompatEditText has focus in the keyboard view's Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.support.v7.widget.AppCompatEditText;

public final class VinKeyboardHelper {
    private static KeyboardView keyboardView;
    private static Keyboard keyboard;

    /**
     * The static fields are set and the listener attached before any field is bound, so field
     * callbacks that call show or hide find the view ready.
     */
    public static Keyboard install(KeyboardView targetView, EditText[] editTexts) {
        keyboardView = targetView;
        Context context = targetView.getContext();
        keyboard = new Keyboard(context, R.xml.vin_keyboard);
        keyboardView.setKeyboard(keyboard);
        // Key preview popups are turned off, so a pressed key shows no enlarged label.
        keyboardView.setPreviewEnabled(false);
        keyboardView.setOnKeyboardActionListener(keyActionListener);
        bindEditTexts(editTexts);
        return keyboard;
    }

    /**
     * Only onKey acts; swipes, press, release and text callbacks are ignored.
     */
    private static KeyboardView.OnKeyboardActionListener keyActionListener = new KeyboardView.OnKeyboardActionListener() {
        public final void swipeLeft() {
        }

        public final void swipeRight() {
        }

        public final void swipeDown() {
        }

        public final void swipeUp() {
        }

        public final void onPress(int primaryCode) {
        }

        public final void onRelease(int primaryCode) {
        }

        public final void onText(CharSequence charSequence) {
        }

        public final void onKey(int primaryCode, int[] keyCodes) {
            // The keyboard view's context must be an Activity, or this cast throws.
            View currentFocus = ((Activity) VinKeyboardHelper.keyboardView.getContext()).getWindow().getCurrentFocus();
            // Exact class match: other EditText subclasses, apart from AppCompatEditText, are
            // ignored and get no key input.
            if (currentFocus != null && (currentFocus.getClass() == EditText.class || currentFocus.getClass() == AppCompatEditText.class)) {
                EditText editText = (EditText) currentFocus;
                Editable text = editText.getText();
                // Cursor position read before any change; the key actions below work from it.
                int selectionStart = editText.getSelectionStart();
                switch (primaryCode) {
                    // Keyboard.KEYCODE_DELETE removes the one character before the cursor. At
                    // position 0 nothing happens.
                    case -5:
                        if (text != null && selectionStart > 0) {
                            text.delete(selectionStart - 1, selectionStart);
                        }
                        break;
                    // KEYCODE_DONE and KEYCODE_CANCEL both hide the keyboard and leave the text as
                    // is.
                    case -4:
                    case -3:
                        VinKeyboardHelper.hide();
                        break;
                    // navigation and editing keys defined by the VIN keyboard layout
                    case 55000: {
                        // Moves focus to the field on the left, if there is one. A bound field's
                        // focus listener then shows the keyboard and puts its cursor at the end.
                        View previousField = editText.focusSearch(View.FOCUS_LEFT);
                        if (previousField != null) {
                            previousField.requestFocus();
                        }
                        break;
                    }
                    case 55001:
                        // Jumps the cursor to the start.
                        editText.setSelection(0);
                        break;
                    case 55002:
                        // Steps left only while the cursor is above 0, so at 0 nothing moves.
                        if (selectionStart > 0) {
                            editText.setSelection(selectionStart - 1);
                        }
                        break;
                    case 55003:
                        // Steps right only while the cursor is below the length; for example, at
                        // 17 in a 17-character field nothing moves.
                        if (selectionStart < editText.length()) {
                            editText.setSelection(selectionStart + 1);
                        }
                        break;
                    case 55004:
                        // Jumps the cursor to the end.
                        editText.setSelection(editText.length());
                        break;
                    case 55005: {
                        // Moves focus to the field on the right, if there is one, with the same
                        // focus-listener effect as the left move.
                        View nextField = editText.focusSearch(View.FOCUS_RIGHT);
                        if (nextField != null) {
                            nextField.requestFocus();
                        }
                        break;
                    }
                    case 55006:
                        if (text != null) {
                            // Empties the whole field.
                            text.clear();
                        }
                        break;
                    default:
                        // Any other code is inserted as the character with that code at the
                        // selection start; for example, 65 inserts A. A selected range is not
                        // replaced.
                        text.insert(selectionStart, Character.toString((char) primaryCode));
                        break;
                }
            }
        }
    };

    /**
     * Binds every field so that a click or focus gain shows the custom keyboard with the cursor at
     * the end, and a touch never leaves the system keyboard open.
     */
    private static void bindEditTexts(EditText[] editTexts) {
        for (EditText editText : editTexts) {
            // disable suggestions for VIN input
            editText.setInputType(editText.getInputType() | 524288);
            editText.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    VinKeyboardHelper.show(view);
                    ((EditText) view).setSelection(((EditText) view).length());
                }
            });
            editText.setOnTouchListener(new View.OnTouchListener() {
                // The field handles the touch itself first (cursor placement, focus), then any
                // system keyboard is hidden. Returning true marks the event consumed.
                public final boolean onTouch(View view, MotionEvent motionEvent) {
                    view.onTouchEvent(motionEvent);
                    InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                    return true;
                }
            });
            editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                // Gaining focus shows the keyboard with the cursor at the end; losing focus hides
                // it.
                public final void onFocusChange(View view, boolean hasFocus) {
                    if (hasFocus) {
                        VinKeyboardHelper.show(view);
                        ((EditText) view).setSelection(((EditText) view).length());
                    } else {
                        VinKeyboardHelper.hide();
                    }
                }
            });
        }
    }

    public static void hide() {
        // 8 is View.GONE, so the keyboard leaves the layout and frees its space, and disabling
        // stops it from taking input.
        keyboardView.setVisibility(8);
        keyboardView.setEnabled(false);
    }

    /**
     * Shows the custom keyboard. Given a view, it also hides the system keyboard for that view's
     * window; a null view only shows.
     */
    static void show(View view) {
        // 0 is View.VISIBLE.
        keyboardView.setVisibility(0);
        keyboardView.setEnabled(true);
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static boolean isVisible() {
        // True only for VISIBLE; INVISIBLE and GONE both count as hidden.
        return keyboardView.getVisibility() == 0;
    }
}
