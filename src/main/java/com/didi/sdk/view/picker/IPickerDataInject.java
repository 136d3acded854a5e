package com.didi.sdk.view.picker;

import java.util.List;

/**
 * Gives a picker the items to show.
 */
public interface IPickerDataInject<T> {
    List<T> getData(List<T> data);
}
