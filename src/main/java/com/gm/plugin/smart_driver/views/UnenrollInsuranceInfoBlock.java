/*
 * An unenrollment info block for insurance that reuses the shared unenrollment block and only
 * chooses which injected presenter to bind.
 */
package com.gm.plugin.smart_driver.views;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.EnrollmentPresenter;
import unnamed.SmartDriverPlugin;
import unnamed.UnenrollmentInfoBlock;

public class UnenrollInsuranceInfoBlock extends UnenrollmentInfoBlock implements EnrollmentPresenter.EnrollmentCallbacks {
    
    public UnenrollInsuranceInfoBlock(Context context) {
        this(context, null);
    }

    public UnenrollInsuranceInfoBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The component supplies the insurance enrollment presenter, which is handed to
        // bindPresenter.
        bindPresenter(SmartDriverPlugin.component.insuranceEnrollmentPresenter());
    }
}
