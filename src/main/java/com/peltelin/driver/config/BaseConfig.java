package com.peltelin.driver.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.peltelin.driver.gsui.base.ContextHolder;

/**
 * A config store: one SharedPreferences file, named by getConfigName().
 */
public abstract class BaseConfig {

    protected abstract String getConfigName();

    private SharedPreferences prefs() {
        return ContextHolder.getContext().getSharedPreferences(getConfigName(), Context.MODE_PRIVATE);
    }

    protected String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    protected int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    protected boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    protected void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    protected void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    protected void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    protected void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    protected void clearAll() {
        prefs().edit().clear().apply();
    }
}
