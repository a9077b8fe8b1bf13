/*
 * Assistance info block for the EV advisor that keeps its context for string lookups and holds the
 * fragment callback its button listener uses.
 */
package com.gm.plugin.assist.ui.fullscreen;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.AssistFragmentCallback;
import unnamed.AssistInfoBlock;

public class EvAdvisorInfoBlock extends AssistInfoBlock {
	private final Context context3;
	AssistFragmentCallback assistFragmentCallback;

	public EvAdvisorInfoBlock(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context3 = context;
	}

	/**
	 * The args array passes straight through as the format arguments, so (id, "a") fills the first
	 * placeholder.
	 */
	public final String getLocalizedString(int resId, String... args) {
		return context3.getString(resId, args);
	}

	public void setAssistFragmentCallback(AssistFragmentCallback assistFragmentCallback) {
		this.assistFragmentCallback = assistFragmentCallback;
	}
}
