/*
 * Supplies the app's concrete activity classes to code that only knows the ActivityNavigator
 * interface, registered as its service provider through the annotation.
 */
package com.peltelin.driver.gsui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.peltelin.driver.gsui.main.MainActivity;
import com.peltelin.driver.gsui.main.StartActivity;
import com.peltelin.driver.gsui.orderflow.orderrunning.OrderServingActivity;
import com.peltelin.driver.gsui.orderflow.tripend.view.TripEndActivity;
import com.peltelin.driver.sdk.navigation.ActivityNavigator;

@com.didichuxing.foundation.spi.annotation.ServiceProvider(value = ActivityNavigator.class)
public class ActivityNavigatorImpl implements ActivityNavigator {
    @Override
    public boolean isStartActivity(Activity activity) {
        return activity instanceof StartActivity;
    }

    @Override
    public Intent getTripEndIntent(Context context) {
        // Each Intent is explicit, built on the caller's context with no flags; starting one from
        // a non-activity context needs FLAG_ACTIVITY_NEW_TASK added by the caller.
        return new Intent(context, TripEndActivity.class);
    }

    @Override
    public Intent getMainIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    @Override
    public Intent getOrderServingIntent(Context context) {
        return new Intent(context, OrderServingActivity.class);
    }
}
