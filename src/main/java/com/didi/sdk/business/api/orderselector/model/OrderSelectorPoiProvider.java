/*
 * Declares an order the selector can list. It adds a selectable flag and non-null start and end
 * points to the IM and order contracts.
 */
package com.didi.sdk.business.api.orderselector.model;

import androidx.annotation.NonNull;

import com.didi.sdk.business.api.IMServiceProvider;
import com.didi.sdk.business.api.MapServiceProvider;
import com.didi.sdk.business.api.OrderProvider;

public interface OrderSelectorPoiProvider extends IMServiceProvider.OrderInfo, OrderProvider.Order {

  boolean isSelectable();

  @NonNull
  MapServiceProvider.Poi getStartPoi();

  @NonNull
  MapServiceProvider.Poi getEndPoi();
}
