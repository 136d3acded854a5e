/*
 * Declares the service contract for an order selector: one method opens the selector, another
 * fetches its info. It also holds Gson-mapped data classes for the selector payload and for a
 * diversion banner. SelectorInfo carries the tabs as OrderSelectorTab items, which compare by type
 * and name. CyborgDiversionInfo turns its server interval into milliseconds using the constants at
 * the end. Below the minimum interval, it falls back to a default.
 */
package com.didi.sdk.business.api.orderselector;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.sdk.business.api.InfoProvider;
import com.didichuxing.foundation.spi.annotation.ServiceInterface;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@ServiceInterface
public interface OrderSelectorServiceProvider {

  /**
   * Open selector
   */
  void openSelector(int selectorAction, Context context, String currentType, @Nullable String subTab, @Nullable String time, @Nullable String price);

  /**
   * Fetch selector info
   */
  @NonNull
  InfoProvider.Info fetchSelectorInfo();

  class SelectorInfo {
    @SerializedName("choose_order_diversion_url")
    public String imageUrl;
    @SerializedName("tabs")
    public List<OrderSelectorTab> tabs;
  }

  class CyborgDiversionInfo implements Serializable {
    @SerializedName("text")
    public String text;
    @SerializedName("icon_url")
    public String iconUrl;
    @SerializedName("arrows_icon_url")
    public String arrowsIconUrl;
    @SerializedName("bg_start_color")
    public String bgStartColor;
    @SerializedName("bg_end_color")
    public String bgEndColor;
    /**
     * In seconds, read from time_interval; it stays 0 when the key is absent.
     */
    @SerializedName("time_interval")
    public long refreshIntervalInSeconds;

    /**
     * Example: 30 gives 30000 ms. A value of 5, 0 or less is below the minimum and yields the
     * 180000 ms default, not 10000.
     */
    public long getRefreshIntervalMs() {
      // At least 10 seconds
      return refreshIntervalInSeconds >= MIN_REFRESH_INTERVAL_SECONDS ? refreshIntervalInSeconds * ONE_SECOND_MS
              : DEFAULT_REFRESH_INTERVAL_MS;
    }
  }

  class OrderSelectorTab {
    /**
     * Stays 0 when the JSON has no type key.
     */
    @SerializedName("type")
    public int type = 0;
    @SerializedName("name")
    public String name;

    /**
     * Equality and hashCode both use type and name, null-safe for name, so equal tabs collapse in
     * sets and map keys.
     */
    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof OrderSelectorTab)) return false;

      OrderSelectorTab that = (OrderSelectorTab) o;

      if (type != that.type) return false;
      return name != null ? name.equals(that.name) : that.name == null;
    }

    @Override
    public int hashCode() {
      int result = type;
      result = 31 * result + (name != null ? name.hashCode() : 0);
      return result;
    }

    @Override
    public String toString() {
      return "OrderSelectorTab{"
              + "type="
              + type
              + ", name='"
              + name
              + '\''
              + '}';
    }
  }

  long ONE_SECOND_MS = 1000;
  long ONE_MINUTE_MS = 60000;
  /**
   * 3 × 60000 = 180000 ms.
   */
  long DEFAULT_REFRESH_INTERVAL_MS = 3 * ONE_MINUTE_MS;
  /**
   * Counted in seconds, unlike the _MS constants, because it is compared with
   * refreshIntervalInSeconds before conversion.
   */
  long MIN_REFRESH_INTERVAL_SECONDS = 10;
}
