package com.didichuxing.upgrade.config;

/**
 * The upgrade checker's App settings.
 */
public class AppConfig {
}
