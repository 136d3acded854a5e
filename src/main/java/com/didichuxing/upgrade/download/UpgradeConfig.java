/*
 * Holds process-wide upgrade settings as mutable static fields, with no instance and no locking,
 * which the host sets and other classes read directly. Values such as keys, tokens, channel and
 * device details are held as single-method provider interfaces rather than plain values.
 */
package com.didichuxing.upgrade.download;

import androidx.annotation.NonNull;

import com.didichuxing.upgrade.config.AppConfig;
import com.didichuxing.upgrade.config.HttpConfig;
import com.didichuxing.upgrade.config.UiConfig;

import java.util.Map;

 public class UpgradeConfig {


     /**
      * These two start as non-null strings, while every provider below stays null until the host
      * assigns it.
      */
     public static String baseUrl = "";
     public static String appVersion ="";
     public static SignatureProvider signatureProvider;
     public static AppKeyProvider appKeyProvider;
     public static SecretProvider secretProvider;
     public static VersionCodeProvider versionCodeProvider;
     public static ChannelProvider channelProvider;
     public static ExtraProvider extraProvider;
     public static DeviceIdProvider deviceIdProvider;
     public static ServerUrlProvider serverUrlProvider;
     public static DeviceInfoProvider deviceInfoProvider;
     public static TokenProvider tokenProvider;


    /**
     * Left unassigned, enabled is false, threshold is 0.0 and params is null.
     */
    public static boolean enabled;

    public static Map<String, String> params;


    public static double threshold;
    /**
     * This is the only numeric setting given a non-default starting value.
     */
    public static int retryTimes = 2;
    public static HttpConfig httpConfig;
    public static UiConfig uiConfig;
    public static AppConfig appConfig;

    public interface SignatureProvider {
        String getSignature();
    }

    public interface AppKeyProvider {
        String getAppKey();
    }

    public interface SecretProvider {
        String getSecret();
    }

    public interface VersionCodeProvider {
        int getVersionCode();
    }

    public interface ChannelProvider {
        String getChannel();
    }

    public interface ExtraProvider {
        String getExtra();
    }

    public interface DeviceIdProvider {
        String getDeviceId();
    }

    public interface ServerUrlProvider {
        String getServerUrl();
    }

    /**
     * Groups the device properties in one provider; the String getters are marked non-null, so
     * implementations must always return a value.
     */
    public interface DeviceInfoProvider {
        @NonNull
        String getModel();

        @NonNull
        String getBrand();

        @NonNull
        int getSdkVersion();

        @NonNull
        String getOsVersion();
    }

    public interface TokenProvider {
        String getToken();
    }
}
