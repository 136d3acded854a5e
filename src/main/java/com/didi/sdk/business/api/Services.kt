/*
 * Declares stateless singleton objects, one per app service, with no members but getInstance.
 * Kotlin code names the object directly; the @JvmStatic getInstance gives Java the same instance
 * through a static accessor.
 */
package com.didi.sdk.business.api

/*
 * The app's services that the push and network modules hand on; each is one instance.
 */

/** The activities of the app. */
object ActivityService {
    /**
     * Returns this, the object itself, so every getInstance here yields its one instance whichever
     * language calls it.
     */
    @JvmStatic
    fun getInstance(): ActivityService = this
}

/** Whether the app is in front. */
object AppStateService {
    @JvmStatic
    fun getInstance(): AppStateService = this
}

/** The app's remote config. */
object ConfigService {
    @JvmStatic
    fun getInstance(): ConfigService = this
}

/** Facts about the device. */
object DeviceInfoService {
    @JvmStatic
    fun getInstance(): DeviceInfoService = this
}

/** The signed-in driver. */
object DriverInfoService {
    @JvmStatic
    fun getInstance(): DriverInfoService = this
}

/** The device's location. */
object LocationService {
    @JvmStatic
    fun getInstance(): LocationService = this
}

/** Whether the driver is online, taking orders. */
object OnlineStateService {
    @JvmStatic
    fun getInstance(): OnlineStateService = this
}

/** Opens the app's pages. */
object PageJumpService {
    @JvmStatic
    fun getInstance(): PageJumpService = this
}

/** The environment that requests carry. */
object RequestEnvService {
    @JvmStatic
    fun getInstance(): RequestEnvService = this
}

/** Opens web pages. */
object WebService {
    @JvmStatic
    fun getInstance(): WebService = this
}
