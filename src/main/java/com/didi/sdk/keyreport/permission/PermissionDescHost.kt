package com.didi.sdk.keyreport.permission

import android.view.ViewGroup

/**
 * Shows the description of a permission being asked for on [decorView].
 */
class PermissionDescHost {
    lateinit var decorView: ViewGroup
}
