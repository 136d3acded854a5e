package com.didichuxing.upgrade.config;

/**
 * The upgrade checker's Http settings.
 */
public class HttpConfig {
}
