/*
 * Builds rows of text buttons inside a container each subclass supplies through getButtonLayout,
 * while this view itself is a vertical LinearLayout with line dividers at the start and between
 * its own children. Each add method inflates one button per label, weights it equally, sets its
 * text and accessibility description, and reports clicks as a string resource id or as the label
 * string. The lookup methods find buttons by their current text, ignoring case, to enable,
 * disable, hide or rename them.
 */
package unnamed;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CommonR.ResColors;
import unnamed.CommonR.ResDrawables;
import unnamed.CommonR.ResLayouts;
import unnamed.CommonR.ResStrings;
import unnamed.CommonR.ResStyles;

public abstract class ActionButtonBar extends LinearLayout {
	protected static final int lineDividerRes = ResDrawables.line_divider;
	public final Context context;

	public ActionButtonBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ActionButtonBar(Context context, AttributeSet attrs, int defaultStyle) {
		super(context, attrs, defaultStyle);
		this.context = context;
		setOrientation(VERTICAL);
		setDividerDrawable(ContextCompat.getDrawable(getContext(), lineDividerRes));
		setShowDividers(SHOW_DIVIDER_BEGINNING | SHOW_DIVIDER_MIDDLE);
	}

	/**
	 * Target of every add, lookup and clear call; it is fetched anew each time and must be
	 * non-null before any button is added.
	 */
	protected abstract LinearLayout getButtonLayout();

	public final void addActionButtons(InfoBlockButtonClickListener listener, int... labels) {
		addListButtonsById(ResLayouts.info_block_action_button, listener, labels);
	}

	public final void addColoredButtons(int color, InfoBlockButtonClickListener listener, int... labelIds) {
		int buttonLayout = ResLayouts.info_block_action_button;
		for(int i = 0; i < labelIds.length; ++i) {
			// Uses labelIds[i], one button per label.
			int stringResource = labelIds[i];
			TextView button = createButton(buttonLayout);
			// The colour is an ARGB int, not a colour resource id, and is set before the label and
			// listener are bound.
			button.setTextColor(color);
			bindButton(listener, button, stringResource);
			getButtonLayout().addView(button);
		}
	}

	public final void addActionButtonsByLabel(InfoBlockButtonListener listener, String... labels) {
		addLabelButtonsOfLayout(ResLayouts.info_block_action_button, listener, labels);
	}

	public final void addListButtons(InfoBlockButtonClickListener listener, int... labels) {
		addListButtonsById(ResLayouts.info_block_list_button, listener, labels);
	}

    /**
     * Scans only the direct children of the button layout, compares each TextView's displayed text
     * with the label ignoring case, and returns every match in child order; no match, or a null
     * label, gives an empty list, not null.
     */
    public final List<TextView> findButtonsByLabel(String label) {
		List<TextView> buttons = new ArrayList<>();
		for (int i = 0; i < this.getButtonLayout().getChildCount(); i++) {
			View child = this.getButtonLayout().getChildAt(i);
			if (child instanceof TextView && ((TextView) child).getText().toString().equalsIgnoreCase(label)) {
				buttons.add(((TextView) child));
			}
		}
		return buttons;
	}

	/**
	 * Disabling only greys the text with the section label colour and stops clicks; enabling
	 * reapplies the PrimaryButtonText style, so a colour set through addColoredButtons is replaced
	 * if that style defines one.
	 */
	public final void setButtonEnabled(String buttonLabel, boolean isEnabledButton) {
		List<TextView> textViews = findButtonsByLabel(buttonLabel);
        Iterator<TextView> textViewsIterator = textViews.iterator();
        TextView view;
        for (view = null; textViewsIterator.hasNext();) {
            view = textViewsIterator.next();
            if (view instanceof TextView && view.getText().toString().equalsIgnoreCase(buttonLabel)) {
                if (isEnabledButton) {
                    view.setTextAppearance(context, ResStyles.PrimaryButtonText);
                } else {
                    view.setTextColor(getResources().getColor(ResColors.section_label_text));
                }
                view.setClickable(isEnabledButton);
            }
        }
    }

    public final void setButtonVisible(String buttonLabel, boolean isVisible) {
		List<TextView> textViews = findButtonsByLabel(buttonLabel);
        Iterator<TextView> textViewsIterator = textViews.iterator();
        TextView view;
        for (view = null; textViewsIterator.hasNext();) {
            view = textViewsIterator.next();
            // GONE rather than INVISIBLE, so a hidden button takes no space and its weighted
            // siblings share what is left.
            if (view instanceof TextView && view.getText().toString().equalsIgnoreCase(buttonLabel))
                view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Only the text changes: the content description keeps the old label, and later lookups must
     * use newLabel because matching reads the current text.
     */
    public final void setButtonLabel(String buttonLabel, String newLabel) {
		List<TextView> textViews = findButtonsByLabel(buttonLabel);
        Iterator<TextView> textViewsIterator = textViews.iterator();
        TextView view;
        for (view = null; textViewsIterator.hasNext(); ) {
            view = textViewsIterator.next();
            if (view instanceof TextView && view.getText().toString().equalsIgnoreCase(buttonLabel)) {
                view.setText(newLabel);

            }
        }
    }

    /**
	 * Iterate through all the childs of the buttonLayout, find all TextViews, and set their clicks
	 * to false.
	 */
	public final void disableAllButtons() {
		for (int i = 0; i < this.getButtonLayout().getChildCount(); i++) {
			View subV = this.getButtonLayout().getChildAt(i);
			if (subV instanceof TextView) {
				TextView view = (TextView) subV;
				// Gives the same greyed look as setButtonEnabled(false), but to every TextView
				// child regardless of label.
				view.setTextColor(getResources().getColor(ResColors.section_label_text));
				view.setClickable(false);
			}
		}
	}

	/**
	 * Iterate through all the childs of the buttonLayout, find all TextViews, and set their clicks
	 * to true.
	 */
    public final void enableAllButtons() {
        for (int i = 0; i < this.getButtonLayout().getChildCount(); i++) {
            View subV = this.getButtonLayout().getChildAt(i);
            if (subV instanceof TextView) {
                TextView view = (TextView) subV;
                view.setTextAppearance(context, ResStyles.PrimaryButtonText);
                view.setClickable(true);
            }
        }
    }

    private void addListButtonsById(int buttonLayout, InfoBlockButtonClickListener listener, int... labels) {
		for(final int label : labels) {
			TextView button = createButton(buttonLayout);
			bindButton(listener, button, label);
			getButtonLayout().addView(button);
		}
	}

	public final void addLabelButtonsOfLayout(int buttonLayout, final InfoBlockButtonListener listener, final String... labels) {
		for (final String label : labels) {
			TextView button = createButton(buttonLayout);
			setEqualLayoutWeight(button);
			setButtonText(button, label);
			// The label captured here is reported, not the button's current text, so a button
			// renamed by setButtonLabel still reports its original label; a null listener makes
			// the click do nothing.
			button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.infoBlockButtonClicked(label);
                    }
                }
            });
            getButtonLayout().addView(button);
        }
    }

    public final void clearButtons() {
		getButtonLayout().removeAllViews();
	}

	private void setEqualLayoutWeight(View button) {
		// Keeps the inflated height, fills the width and gives weight 1, so buttons share leftover
		// space equally; it reads getLayoutParams, which is non-null only because createButton
		// inflates against a parent.
		button.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, button.getLayoutParams().height, 1));
	}

	private TextView createButton(int layoutId) {
		// Inflating with this view as parent but without attaching turns the root's layout
		// attributes into LinearLayout params without adding the view here; the caller adds it to
		// the button layout. The cast fails if the layout root is not a TextView.
		return (TextView)LayoutInflater.from(getContext()).inflate(layoutId, this, false);
	}

	private void bindButton(final InfoBlockButtonClickListener listener, TextView button, final int labelId) {
		setEqualLayoutWeight(button);
		// The text is resolved from labelId now, but the click reports labelId itself, not the
		// text.
		setButtonText(button, getResources().getString(labelId));
		button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(listener != null) {
					listener.infoBlockButtonClicked(labelId);
				}
			}
		});
	}

	private void setButtonText(TextView button, String buttonText) {
		button.setText(buttonText);
		// The description is the text with the accessibility suffix string appended directly, with
		// no separator added here; a button labelled Save reads Save followed by that suffix.
		button.setContentDescription(buttonText + this.getResources().getString(ResStrings.accessibility_label_button));
	}
}
