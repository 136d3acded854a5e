/*
 * Declares an empty marker interface with no members or methods.
 */
package com.facebook.imagepipeline.transformation

interface CircularTransformation
