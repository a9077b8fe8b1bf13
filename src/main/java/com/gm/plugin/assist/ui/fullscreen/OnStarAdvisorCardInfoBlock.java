/*
 * Assistance info block for the OnStar advisor whose header and four bullet lines are filled in at
 * construction. Its presenter, by contrast, is injected only when the block is attached to a
 * window. On showOnStarAdvisorActions, the block hands the inherited addActionButtons a listener
 * and the messenger button label. When invoked, that listener calls launchMessenger keyed by the
 * ONSTAR make name.
 */
package com.gm.plugin.assist.ui.fullscreen;

import android.content.Context;
import android.util.AttributeSet;

import com.gm.gemini.model.Make;

import javax.inject.Inject;

import unnamed.AssistDashboardPlugin;
import unnamed.AssistFragmentCallback;
import unnamed.AssistInfoBlock;
import unnamed.AssistR;
import unnamed.InfoBlockButtonClickListener;
import unnamed.OnStarAdvisorPresenter;

public class OnStarAdvisorCardInfoBlock extends AssistInfoBlock implements OnStarAdvisorPresenter.View2 {
	private final Context context4;
	AssistFragmentCallback assistFragmentCallback;
	@Inject public OnStarAdvisorPresenter presenter;

	public OnStarAdvisorCardInfoBlock(Context context) {
		// Used when the block is created in code; a null AttributeSet means no XML attributes
		// apply.
		this(context, null);
	}

	public OnStarAdvisorCardInfoBlock(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context4 = context;

		setHeaderText(this.context4.getString(AssistR.string.assistance_onstar_title));
		setHeaderIcon(AssistR.drawable.icon_onstar_assistance);
		addBulletText(this.context4.getString(AssistR.string.assistance_onstar_bullet_1));
		addBulletText(this.context4.getString(AssistR.string.assistance_onstar_bullet_2));
		addBulletText(this.context4.getString(AssistR.string.assistance_onstar_bullet_3));
		addBulletText(this.context4.getString(AssistR.string.assistance_onstar_bullet_4));
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// The presenter is null before attach, and each attach injects it again and re-links it to
		// this view.
		AssistDashboardPlugin.component.injectOnStarAdvisor(this);
		presenter.view = this;
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}

	public void setAssistFragmentCallback(AssistFragmentCallback assistFragmentCallback) {
		this.assistFragmentCallback = assistFragmentCallback;
	}

	@Override
	public final void showOnStarAdvisorActions() {
		// actionId is ignored; every button opens the OnStar advisor's Messenger chat.
		final InfoBlockButtonClickListener buttonListener = new InfoBlockButtonClickListener() {
			@Override
			public final void infoBlockButtonClicked(int actionId) {
				// name() passes the enum constant's declared name as the launchMessenger argument.
				OnStarAdvisorCardInfoBlock.this.presenter.messengerLauncher.launchMessenger(Make.ONSTAR.name());
			}
		};
		addActionButtons(buttonListener, AssistR.string.facebook_messenger_button_onstar);
	}
}
