package com.gm.gemini.model;

import com.gm.gemini.R;

/**
 * Kinds of an account's phone numbers, each with the string resource that labels a number of
 * that kind (one %s argument: the number).
 */
public enum PhoneType {
    HOME(R.string.phone_type_home_format),
    MOBILE(R.string.phone_type_mobile_format),
    BUSINESS(R.string.phone_type_business_format),
    ALTERNATE1(R.string.phone_type_alternate_format);

    public final int formattingStringResId;

    PhoneType(int formattingStringResId) {
        this.formattingStringResId = formattingStringResId;
    }
}
