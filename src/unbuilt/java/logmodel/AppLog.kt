/*
 * Carries one log entry: level, tag, message, call site, process id and thread ids.
 */
package logmodel

import com.rainy.log.mode.LogLevel

data class AppLog(
    val logLevel: LogLevel,
    val tag: String,
    val fileName: String,
    val funcName: String,
    val line: Int,
    val pid: Int,
    val currentThreadId: Long,
    val mainThreadId: Long,
    val log: String
)
