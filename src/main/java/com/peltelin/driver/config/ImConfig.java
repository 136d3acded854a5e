/*
 * Singleton over the "imconfig" store holding the driver's phone, id, ticket and assorted flags.
 * Phone and uid are mirrored in static volatile fields, which are written under the ImConfig class
 * lock so that later reads come from memory. The uid is filled lazily from getDriverId(), which
 * also moves an id saved under the older "driver_id" key into "new_driver_id". reset() and
 * resetDefaults() write back zero, empty or default values.
 */
package com.peltelin.driver.config;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.didi.unifylogin.api.seventysixbvyzz;
import com.peltelin.driver.gsui.base.ContextHolder;
import com.peltelin.driver.lib.SecurityLib;
import com.peltelin.driver.sdk.log.DriverLogger;
import com.peltelin.driver.sdk.util.StringUtil;
import com.peltelin.driver.sdk.util.TimeUtil;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 存放IM相关，以及两者重叠数据的模块
 *
 */
public final class ImConfig extends BaseConfig {

    public static final String minSysKey = "min_sys";

    public static final String guideVersionKey = "guide_version";

    public static final String cancelMapKey = "cancel_map";

    public static final String haveNewVersionKey = "have_new_version";

    public static final String bottomBarFirstPopTipsKey = "bottom_bar_first_pop_tips";

    @SuppressLint("ConstantLocale")
    private static final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
    private static ImConfig instance = null;
    /**
     * Memory copies of stored values shared by all instances. An empty phone or a zero uid means
     * the value is not loaded yet.
     */
    private static volatile String driverPhone;
    private static volatile long uid;
    private static volatile String driverTicket;
    private static volatile String cachedSession;

    private ImConfig() {
    }

    public synchronized static ImConfig getInstance() {
        if (instance == null) {
            instance = new ImConfig();
        }
        return instance;
    }

    @Override
    protected String getConfigName() {
        return "imconfig";
    }

    /**
     * Double-checked load: the volatile read skips locking once a phone is cached, and the second
     * check under the lock stops two threads from both reading storage. A null stored value leaves
     * the cache empty, so each call retries the read.
     */
    public String getDriverPhone() {
        if (StringUtil.isEmpty(driverPhone)) {
            synchronized (ImConfig.class) {
                if (StringUtil.isEmpty(driverPhone)) {
                    driverPhone = getString("driver_phone", null);
                }
            }
        }
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        synchronized (ImConfig.class) {
            ImConfig.driverPhone = driverPhone;
            putString("driver_phone", driverPhone);
        }
    }
    public String getDriverTicket() {
        return seventysixbvyzz.seventysixmkrzgsz().seventysixpkayjhp();
    }

    /**
     * Null and empty tickets are stored as an empty string.
     */
    public void setDriverTicket(String driverTicket) {
        synchronized (ImConfig.class) {
            ImConfig.driverTicket = driverTicket;
            putString("new_driver_ticket", StringUtil.isEmpty(driverTicket) ? "" : driverTicket);
        }
    }

    /**
     * Loads the uid on first use by parsing getDriverId(). If that text is not a number, the
     * exception is logged, 0 is returned, and the load is tried again on the next call.
     */
    public long getUid() {
        try {
            if (uid == 0) {
                uid = Long.parseLong(getDriverId());
            }
        } catch(Exception e) {
            DriverLogger.getInstance().info("uid parse long has exception, current uid is: " + getDriverId() + "NumberFormatException, rturn 0");
        }
        if (uid == 0)
        {
            DriverLogger.getInstance().info("IMLog   getdddrrrrt()  IMDLong=" + uid);
        }
        return uid;
    }

    /**
     * A null or non-numeric id makes Long.valueOf throw; the exception is logged and both the
     * cached uid and the stored value stay unchanged. For example, setUid("0") caches 0 and stores
     * "0".
     */
    public void setUid(String uid) {
        synchronized (ImConfig.class) {
            try {
                ImConfig.uid = Long.valueOf(uid);
                DriverLogger.getInstance().info("IMLog setdddd() IMDssst=" + ImConfig.uid);
            } catch(Exception e) {
                DriverLogger.getInstance().info("uid parse long has exception, uid is:" + uid + ", cur muid is:" + ImConfig.uid);
                return;
            }
            if (!StringUtil.isEmpty(uid)) {
                putString("new_driver_id", uid);
            }
        }
    }
    /**
     * With a cached non-zero uid, the result is its decimal text and storage is not read.
     * Otherwise the stored id is read under the class lock.
     */
    public String getDriverId() {
        String driverId=String.valueOf(uid);
        synchronized (ImConfig.class)
        {  if(uid == 0) {
                // 旧版本存放的driver_id需经SecurityLib转换后迁移到new_driver_id
                String oldId = getString("driver_id", "");
                // An old value that decrypts to a non-empty id is cached and written to
                // new_driver_id through setUid, and then the old key is overwritten with null.
                String decryptedOldId = SecurityLib.decrypt(ContextHolder.getContext(), oldId);
                if (!StringUtil.isEmpty(decryptedOldId)) {
                    setUid(decryptedOldId);
                    putString("driver_id", null);
                }

                // Read after the migration so that a just-migrated id is returned. With nothing
                // stored the result is "0", which getUid parses to 0.
                driverId = getString("new_driver_id", "0");

                if (TextUtils.isEmpty(driverId)) {
                    DriverLogger.getInstance().info("IMLog getdddid() IMDddc=" + driverId);
                }
            }

            return driverId;
        }

    }

    public void setDayInfoTime(long dayInfoTime) {
        putLong("dayinfo_time", dayInfoTime);
    }

    public void setDayInfo(String dayInfo) {
        putString("day_info", dayInfo);
    }

    public void setNavOn(boolean isNavOn) {
        putBoolean("is_nav_on", isNavOn);
    }

    public int getLogEnable() {
        return getInt("log_enable", 1);
    }

    public void setLogEnable(int logEnable) {
        putInt("log_enable", logEnable);
    }

    /**
     * Always clears the id and the secondary menu info. When clearAll is set, it also restores the
     * day, sign, DNS, log and navigation defaults.
     */
    public void reset(boolean clearAll) {
        setUid("0");
        setIndexMenuInfo2("");

        if (clearAll) {
            resetDefaults();
        }
    }

    public void resetDefaults() {
        setDayInfo(null);
        setDayInfoTime(0);
        setSignFlag(false);
        setDnsPushIp(null);
        setLogEnable(1);
        setNavOn(false);
    }

    /**
     * The push time records when the IP was set. A null or empty IP sets it to 0, so resetDefaults
     * clears both values.
     */
    public void setDnsPushIp(String DNSPushIp) {
        putString("DNSPushIp", DNSPushIp);
        if(StringUtil.isEmpty(DNSPushIp)) {
            putLong("DNSPushTime", 0);
        } else {
            putLong("DNSPushTime", TimeUtil.currentTimeMillis());
        }
    }

    public void setSignFlag(boolean signflag) {
        putBoolean("sign_flag", signflag);
    }

    public String getOidFromPush() {
        return getString("oid_got_from_push", "");
    }

    /**
     * Keeps a '|'-separated history: appending "a" and then "b" stores "a|b". The first append
     * stores the id alone, with no separator.
     */
    public void appendOidFromPush(String oid) {
        String oidFromPush = getOidFromPush();
        if(StringUtil.isEmpty(oidFromPush)) {
            putString("oid_got_from_push", oid);
        } else {
            putString("oid_got_from_push", oidFromPush + "|" + oid);
        }
    }

    public void setIndexMenuInfo2(String indexMenuInfo2) {
        putString("index_menu_info2", indexMenuInfo2);
    }

    public String getIndexMenuInfo() {
        return getString("index_menu_info", null);
    }

    public void setAccessState(boolean flag) {
        putBoolean("accessState", flag);
    }

    public boolean isAccessState() {
        return getBoolean("accessState", false);
    }

    public void setIndexMenuInfo(String indexMenuInfo) {
        putString("index_menu_info", indexMenuInfo);
    }

    private static boolean isSameDay(long time) {
        return dayFormat.format(new Date(System.currentTimeMillis())).equals(dayFormat.format(new Date(time)));
    }

}
