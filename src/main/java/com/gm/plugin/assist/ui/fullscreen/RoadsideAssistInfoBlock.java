/*
 * Assistance info block for roadside help that, unlike the other blocks, injects its presenter and
 * links it to itself inside the constructor. It then fills in its header and three bullet lines.
 * The presenter's call and request clicks are forwarded to the fragment callback.
 */
package com.gm.plugin.assist.ui.fullscreen;

import android.content.Context;
import android.util.AttributeSet;

import javax.inject.Inject;

import unnamed.AssistDashboardPlugin;
import unnamed.AssistFragmentCallback;
import unnamed.AssistInfoBlock;
import unnamed.AssistR;
import unnamed.RoadsideAssistPresenter;

public class RoadsideAssistInfoBlock extends AssistInfoBlock implements RoadsideAssistPresenter.View2 {
	private final Context context5;
	@Inject public RoadsideAssistPresenter presenter;
	private AssistFragmentCallback assistFragmentCallback;

	public RoadsideAssistInfoBlock(Context context) {
		this(context, null);
	}

	public RoadsideAssistInfoBlock(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context5 = context;

		// Injecting here means the presenter is ready as soon as the block exists, even before it
		// is attached.
		AssistDashboardPlugin.component.injectRoadside(this);
		presenter.view = this;

		setHeaderText(this.context5.getString(AssistR.string.assistance_roadside_title));
		setHeaderIcon(AssistR.drawable.roadside_assistance_icon);
		addBulletText(this.context5.getString(AssistR.string.assistance_roadside_bullet_1));
		addBulletText(this.context5.getString(AssistR.string.assistance_roadside_bullet_2));
		addBulletText(this.context5.getString(AssistR.string.assistance_roadside_bullet_3));
	}

	public void setAssistFragmentCallback(AssistFragmentCallback assistFragmentCallback) {
		this.assistFragmentCallback = assistFragmentCallback;
	}

	@Override
	public final void onCallClicked() {
		// Both click handlers dereference the callback, so setAssistFragmentCallback must run
		// before the presenter reports a click.
		assistFragmentCallback.callRoadsideAssistance();
	}

	@Override
	public final void onRequestClicked() {
		assistFragmentCallback.requestRoadsideAssistance();
	}
}
