/*
 * Immutable settings: log level, two size limits, log path, and file-name and tag prefixes.
 */
package logmodel

import com.rainy.log.mode.LogLevel

data class LogConfig(
    val mLogLevel: LogLevel,
    val maxFileSize: Int,
    val maxFileLength: Long,
    val logPath: String,
    val preFixName: String,
    val preTagName: String
)
