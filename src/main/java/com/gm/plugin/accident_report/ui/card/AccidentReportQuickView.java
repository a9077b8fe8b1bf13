/*
 * Custom RelativeLayout card that inflates its own layout into itself when constructed. Once XML
 * inflation finishes, it builds a Dagger component around a module holding this view and injects
 * the presenter field. The presenter stays null until onFinishInflate has run, so nothing should
 * use it from the constructor.
 */
package com.gm.plugin.accident_report.ui.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import javax.inject.Inject;

import unnamed.AccidentReportQuickViewContract;
import unnamed.AccidentReportQuickViewModule;
import unnamed.AccidentReportR;
import unnamed.DaggerAccidentReportQuickViewComponent;

public class AccidentReportQuickView extends RelativeLayout
        implements AccidentReportQuickViewContract.View2 {

	@Inject public AccidentReportQuickViewContract presenter;

	public AccidentReportQuickView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(AccidentReportR.layout.accident_report_quick_view, this);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		DaggerAccidentReportQuickViewComponent.builder()
		                                      .accidentReportQuickViewModule(new AccidentReportQuickViewModule(this))
		                                      .build()
		                                      .inject(this);
	}
}
