/*
 * Forwards only FATAL records to Logcat through Log.wtf; records of every other level are dropped.
 */
package androidlog

import android.util.Log
import com.rainy.log.mode.LogLevel
import logmodel.AppLog
import logapi.LogCallback

class LogcatSink: LogCallback {

    override fun write(appLog: AppLog) {
        when (appLog.logLevel) {
            LogLevel.FATAL -> Log.wtf(appLog.tag, appLog.log)
            else -> {}
        }
    }
}
