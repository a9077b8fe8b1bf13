/*
 * Inflates the preferred dealer quick view layout into this layout and routes its schedule-service
 * button to the presenter's navigator. The presenter is injected in onFinishInflate, which also
 * sets this view as the presenter's view, so the view must be inflated from XML before it is
 * attached or clicked. Attaching refreshes the presenter and registers it on its event bus, and
 * detaching unregisters it.
 */
package com.gm.plugin.preferred_dealer.ui.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.gm.gemini.plugin_common_resources.QuickViewContainerLayout;

import unnamed.PreferredDealerPlugin;
import unnamed.PreferredDealerR;
import unnamed.QuickViewState;

public class PreferredDealerQuickView extends RelativeLayout implements QuickViewState.Listener {

	public QuickViewState presenter;

	public PreferredDealerQuickView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(PreferredDealerR.layout.preferred_dealer_quick_view,
				this);
		this.findViewById(PreferredDealerR.id.scheduleService).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public final void onClick(View v) {
						// The presenter is read when the button is clicked, because it is still
						// unset when this listener is created in the constructor.
						PreferredDealerQuickView.this.presenter.navigator.openScheduleService();
					}
				});
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		PreferredDealerPlugin.component.injectQuickView(this);
		this.presenter.view = this;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		QuickViewState presenter = this.presenter;
		presenter.refresh();
		if (!presenter.eventBus.isRegistered(presenter)) {
			presenter.eventBus.register(presenter);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		QuickViewState presenter = this.presenter;
		if (presenter.eventBus.isRegistered(presenter)) {
			presenter.eventBus.unregister(presenter);
		}
	}

	@Override
	public final void enableDrag() {
		// Drag is toggled only when the direct parent is a QuickViewContainerLayout; under any
		// other parent both drag calls do nothing.
		if (getParent() instanceof QuickViewContainerLayout) {
			((QuickViewContainerLayout) getParent()).setDragEnabled(true);
		}
	}

	@Override
	public final void disableDrag() {
		if (getParent() instanceof QuickViewContainerLayout) {
			((QuickViewContainerLayout) getParent()).setDragEnabled(false);
		}
	}

}
