/*
 * Editable note for the saved spot. The constructor inflates the text field, gets the presenter
 * injected, and saves the note through it when the keyboard's Done action fires or the field loses
 * focus. refresh() shows the view only while a spot exists.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The parking spot's note, e.g. the level and row; kept when the user is done typing.
 */
public final class ParkingListView extends RelativeLayout {
    ParkingListPresenter presenter;
    private final EditText noteText;

    public ParkingListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.parking_list_view, this);
        noteText = (EditText) findViewById(R.id.parking_note);
        // Injection comes before the listeners, which call the injected presenter.
        ParkingPlugin.component.injectParkingListView(this);
        noteText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    presenter.saveNote(noteText.getText().toString());
                    ViewHelper.hideKeyboard(noteText);
                }
                // Returning false leaves the action unconsumed, so the editor's own Done handling
                // still runs.
                return false;
            }
        });
        noteText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    // Focus loss also saves, so leaving the field without pressing Done keeps the
                    // text; saveNote() skips unchanged text.
                    presenter.saveNote(noteText.getText().toString());
                }
            }
        });
    }

    public void refresh() {
        setVisibility(presenter.canTakeNote() ? VISIBLE : GONE);
        // A focused field is left alone, so a refresh does not overwrite text being typed.
        if (presenter.canTakeNote() && !noteText.hasFocus()) {
            noteText.setText(presenter.getNote());
        }
    }
}
