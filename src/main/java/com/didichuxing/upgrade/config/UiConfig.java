package com.didichuxing.upgrade.config;

/**
 * The upgrade checker's Ui settings.
 */
public class UiConfig {
}
