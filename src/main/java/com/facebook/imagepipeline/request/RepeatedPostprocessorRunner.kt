/*
 * Declares a single update callback for repeated postprocessor runners.
 */
package com.facebook.imagepipeline.request

interface RepeatedPostprocessorRunner {

    fun update()
}
