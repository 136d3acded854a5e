package com.didi.sdk.view.picker;

/**
 * An item of a picker that shows a text.
 */
public class PickerString {

    private String mData;

    public PickerString(String data) {
        mData = data;
    }

    public String getData() {
        return mData;
    }
}
