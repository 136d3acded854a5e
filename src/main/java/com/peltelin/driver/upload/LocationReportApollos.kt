/*
 * Reads the maximum allowed location age in seconds from the loc_age_v2 parameter of the
 * hhdriver_location_report_validate toggle's experiment.
 */
package com.peltelin.driver.upload

import com.didi.sdk.business.api.ToggleServiceProvider

class LocationReportApollos {

    companion object {
        const val HHDRIVER_LOCATION_REPORT_VALIDATE = "hhdriver_location_report_validate"

        /**
         * Returned when the toggle is off, has no experiment, or yields no parameter value.
         */
        private const val DEFAULT_MAX_LOC_AGE = Int.MAX_VALUE

        /**
         * Lets Java callers invoke this as a static method.
         */
        @JvmStatic
        fun getMaxLocAgeInSeconds(): Int {
            val toggle = ToggleServiceProvider.getToggleService().getToggle(HHDRIVER_LOCATION_REPORT_VALIDATE)
            if (!toggle.allow()) {
                return DEFAULT_MAX_LOC_AGE
            }

            val experiment = toggle.getExperiment() ?: return DEFAULT_MAX_LOC_AGE

            return experiment.getParam("loc_age_v2", DEFAULT_MAX_LOC_AGE) ?: DEFAULT_MAX_LOC_AGE
        }

    }
}
