/*
 * Passes order-selector calls to an implementation fetched through ServiceLoader, and exposes
 * itself as a single shared instance. The implementation is looked up once, in the private
 * constructor, the first time getInstance touches Holder. If that lookup gives null, openSelector
 * does nothing and fetchSelectorInfo returns null.
 */
package com.didi.sdk.business.api.orderselector;

import android.content.Context;

import com.didi.sdk.business.api.InfoProvider;
import com.didichuxing.foundation.spi.ServiceLoader;

public final class OrderSelectorServiceImpl implements OrderSelectorServiceProvider {

  /**
   * Holder idiom: the JVM creates INSTANCE once, on first use of getInstance, under
   * class-initialization locking.
   */
  private static final class Holder {
    static final OrderSelectorServiceImpl INSTANCE = new OrderSelectorServiceImpl();
  }

  public static final OrderSelectorServiceImpl getInstance() {
    return Holder.INSTANCE;
  }

  /**
   * Set only in the constructor, so every call reaches the same implementation. The null checks
   * below handle a lookup that found none.
   */
  private final OrderSelectorServiceProvider delegate;

  private OrderSelectorServiceImpl() {
    delegate = ServiceLoader.load(OrderSelectorServiceProvider.class).get();
  }

  @Override
  public final void openSelector(int selectorAction, Context context, String currentType, String subTab, String time, String price) {
    if (delegate != null) {
      delegate.openSelector(selectorAction, context, currentType, subTab, time, price);
    }
  }

  @Override
  public final InfoProvider.Info fetchSelectorInfo() {
    // Null here when no implementation was loaded, so callers of this class cannot rely on the
    // interface's @NonNull.
    return delegate != null ? delegate.fetchSelectorInfo() : null;
  }
}
