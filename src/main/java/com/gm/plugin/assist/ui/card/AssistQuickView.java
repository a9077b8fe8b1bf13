/*
 * Dashboard card with two tap targets, one for an OnStar advisor and one for roadside assistance,
 * whose clicks go to the injected presenter. The presenter answers through the View2 methods: it
 * can ask for a call, ask for a confirmed call, show a not-call-enabled dialog or hide either
 * target. The constructor injects, links the presenter to this view, inflates and binds both
 * layouts before calling refresh. That order lets any View2 callback made during refresh find the
 * layout fields set and presenter.view pointing here.
 */
package com.gm.plugin.assist.ui.card;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

import javax.inject.Inject;

import unnamed.AssistDashboardPlugin;
import unnamed.AssistPresenter;
import unnamed.AssistR;
import unnamed.Dialogs;
import unnamed.IntentLauncher;

public class AssistQuickView extends LinearLayout implements AssistPresenter.View2 {
	@Inject public AssistPresenter presenter;
	@Inject public IntentLauncher   callHelper;
	private LinearLayout            onStarAdvisorLayout;
	private LinearLayout            roadsideAssistLayout;

	public AssistQuickView(Context context, AttributeSet attrs) {
		super(context, attrs);
		AssistDashboardPlugin.component.injectQuickView(this);
		presenter.view = this;

		LayoutInflater.from(context).inflate(AssistR.layout.assist_quick_view, this);

		onStarAdvisorLayout = ((LinearLayout) findViewById(AssistR.id.onstar_advisor_main_layout_id));
		onStarAdvisorLayout.setOnClickListener(onAdvisorClickListener);

		roadsideAssistLayout = ((LinearLayout) findViewById(AssistR.id.road_side_assistance_main_layout_id));
		roadsideAssistLayout.setOnClickListener(onRoadsideClickListener);

		presenter.refresh();
	}

	private OnClickListener onAdvisorClickListener = new OnClickListener() {
		@Override
		public final void onClick(View v) {
			presenter.callOnStarAdvisor();
		}
	};
	private OnClickListener onRoadsideClickListener = new OnClickListener() {
		@Override
		public final void onClick(View v) {
			presenter.callRoadsideAssistance();
		}
	};

	@Override
	public final void callNumber(String number) {
		callHelper.callNumber(number);
	}

	@Override
	public final void confirmCall(String phoneNumber) {
		// Two-step call: the OK button hands the number to AssistQuickViewCallConfirmListener,
		// while Cancel has no listener, so it only closes the dialog.
		new AlertDialog.Builder(getContext()).setTitle(AssistR.string.dial_confirm_label_title)
		                                     .setMessage(AssistR.string.dial_confirm_label_description)
		                                     .setPositiveButton(AssistR.string.global_dialog_ok,
		                                             new AssistQuickViewCallConfirmListener(this, phoneNumber))
		                                     .setNegativeButton(AssistR.string.global_dialog_cancel, null)
		                                     .show();
	}

	@Override
	public final void showCallDialog(String phoneNumber) {
		final Context context = getContext();
		final String message = context.getString(AssistR.string.global_dialog_not_call_enabled, phoneNumber);
		// The phone number is formatted into the not-call-enabled message, so the user still sees
		// it even though no call is placed.
		Dialogs.createPositiveDialog(getContext(), message, context.getString(AssistR.string.global_dialog_ok)).show();
	}

	@Override
	public final void showRoadsideAssistance() {
	}

	@Override
	public final void hideRoadsideAssistance() {
		// GONE removes the roadside block from layout entirely, so it takes up no room in this
		// LinearLayout instead of leaving a blank gap.
		roadsideAssistLayout.setVisibility(GONE);
	}

	@Override
	public final void showOnStarAdvisor() {
	}

	@Override
	public final void hideOnStarAdvisor() {
		onStarAdvisorLayout.setVisibility(GONE);
	}

	@Override
	public final void showEvAdvisor(int phoneNumberId) {
	}

	@Override
	public final void showBrandAdvisor(int phoneNumberId, String brand, List<String> supportedBrands) {

	}
}
