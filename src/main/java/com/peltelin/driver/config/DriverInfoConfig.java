/*
 * Singleton store for driver profile values in the "driverInfo" config, read through the
 * BaseConfig getters. Its public key constants let callers read other fields directly. Car type is
 * cached in memory after its first read, and clear() drops both that cache and the stored values.
 */
package com.peltelin.driver.config;

/**
 * 司机信息config
 *
 */
public final class DriverInfoConfig extends BaseConfig {

    private static DriverInfoConfig instance = null;

    public static final String driverDoubleIdentityKey = "driver_double_identity";
    public static final String licenseKey = "license";
    public static final int defaultRole = 2;
    public static final String driverRoleKey = "driver_role";
    public static final String carTypeKey = "car_type";
    public static final String driverCityIdKey = "driver_city_id";
    public static final String driverCurrentCityNameKey = "driver_current_city_name";
    public static final String driverCityNameKey = "driver_city_name";
    public static final String nearestAccountKey = "nearest_account";
    public static final String driverBusinessIdKey = "driver_business_id";
    public static final String driverSerialIdKey = "driver_serialid";
    public static final String qrCodeUrlKey = "qrcode_url";
    public static final String coopModeKey = "coop_mode";
    public static final int noneValue = 0;
    public static final String driverPhotoUrlKey = "driver_photo_url";
    public static final String driverNameKey = "driver_name";
    public static final String driverBalanceKey = "driver_balance";
    public static final String companyKey = "company";

    /**
     * Cached car type. Null means not yet loaded, so the next getCarType() reads the store, while
     * an empty string counts as loaded and is not re-read.
     */
    private String carType = null;

    private DriverInfoConfig() {

    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public synchronized static DriverInfoConfig getInstance() {
        if (instance == null) {
            instance = new DriverInfoConfig();
        }

        return instance;
    }

    @Override
    protected String getConfigName() {
        return "driverInfo";
    }

    public String getCarType() {
        if (carType == null) {
            carType = getString(carTypeKey, "");
        }

        return carType;

    }

    /**
     * Falls back to defaultRole (2) when no role has been stored.
     */
    public int getDriverRole() {
        return getInt(driverRoleKey, defaultRole);
    }

    public void clear() {
        // The cache is reset along with the storage so that a later getCarType() reloads instead
        // of returning the old type.
        carType = null;
        clearAll();
    }

}
