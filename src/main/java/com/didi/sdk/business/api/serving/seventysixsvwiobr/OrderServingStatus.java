/*
 * Declares a read-only view of an order in service. It extends the IM order info and order
 * contracts with an id, status and payment codes, start and end points, a countdown, a serving
 * state and many boolean state flags.
 */
package com.didi.sdk.business.api.serving.seventysixsvwiobr;

import com.didi.sdk.business.api.IMServiceProvider;
import com.didi.sdk.business.api.MapServiceProvider;
import com.didi.sdk.business.api.OrderProvider;

public interface OrderServingStatus extends IMServiceProvider.OrderInfo, OrderProvider.Order {

  int DISABLED = 0;
  int ENABLED  = 1;
  /**
   * ENABLED and ACTIVE are both 1, so an int comparison cannot tell them apart.
   */
  int ACTIVE   = 1;

  String getOrderId();

  /**
   * Inherited from a parent contract and declared again here.
   */
  @Override
  int getServingStatusCode();

  int getPaymentStatus();

  Countdown getCountdown();

  MapServiceProvider.Poi getOriginPoi();

  MapServiceProvider.Poi getDestinationPoi();

  boolean isPreorder();

  boolean isPickupConfirmed();

  boolean isArrivedAtDestination();

  boolean isBillingPending();

  boolean isFinished();

  boolean isRoutePlanned();

  boolean isCancelable();

  boolean isCancelled();

  boolean isSurgeApplied();

  boolean isCommentRequired();

  boolean isPaymentRequired();

  boolean isWaitingForDriver();

  boolean isDriverArrived();

  boolean isRated();

  boolean isCompleted();

  int getServingState();

  boolean isPreFinished();

  /**
   * Returned by getCountdown; implementations should keep isExpired consistent with the remaining
   * milliseconds.
   */
  interface Countdown {
    boolean isExpired();

    long getRemainingMillis();
  }
}
