/*
 * Pairs a timeout amount with its unit, defaulting to ten seconds.
 */
package app.config

import java.util.concurrent.TimeUnit

data class TimeConfig(
    val timeUnit: TimeUnit = TimeUnit.SECONDS, val time: Long = 10L
)
