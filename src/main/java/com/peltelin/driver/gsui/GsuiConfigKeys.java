/*
 * Declares the string keys under which toggles and parameters are looked up, adding to the keys
 * inherited from SdkConfigKeys.
 */
package com.peltelin.driver.gsui;

import com.peltelin.driver.sdk.SdkConfigKeys;

// 配置开关与参数的 key
public interface GsuiConfigKeys extends SdkConfigKeys {
    /**
     * Interface fields are implicitly public, static and final, so every key here is a
     * compile-time constant that implementing classes can use unqualified.
     */
    String driverCheckLocationPermissionToggle = "driver_check_location_permission_toggle";
    String driverAndroidAudioUploadService = "driver_android_audio_upload_service";
    String mapBasemapGsQualification = "Map_basemap_GS_Qualification";
    String gsQualificationTextSimple = "GS_Qualification_Text_simple";
    String nopermissionAlertText = "nopermission_alertText";
    String dataTextSimple = "Data_Text_simple";
    String driverFloatViewToggle = "driver_float_view_toggle";
    String noWriteSdcardPermissionAlertText = "no_write_sdcard_permission_alertText";
    String driverUploadUrlCheckToggle = "driver_upload_url_check_toggle";
    /**
     * The field name omits the driver_ prefix and the Text part carried by its value, so search by
     * value when tracing this key.
     */
    String microphoneNoPermissionAlertToggle = "driver_microphone_nopermission_alertText_toggle";
    String driverRecoveryTravel = "driver_recovery_travel";
    String driverStartTargetActivity = "driver_start_target_activity";
    String driverEntranceActivity = "driver_entrance_activity";
    String timeOfEntrySavePowerMode = "time_of_entry_save_power_mode";
    String h5EntranceUrl = "h5_entrance_url";
    /**
     * The value keeps its mixed-case spelling and a prefix that the field name does not show.
     */
    String recordingCutImmediatelyToggle = "DiDriver_RecordingCutImmediately_Toggle";
    String isRecordCycle = "is_recordCycle";
    String isUploadNow = "is_uploadNow";
    String orderServingFinish = "driver_order_serving_finish";
    String driverLoginUidJudge = "driver_login_uid_judge";
}
