/*
 * Logs through every registered callback. A message below the configured level is dropped;
 * otherwise the calling frame is found in the stack trace, the text is formatted, and an AppLog is
 * built from it. mConfig is lateinit, so it must be assigned before the first print. Any throwable
 * raised along the way is caught and ignored.
 */
package app.log

import ad.tracking.NavCollectClickListener

import android.os.Looper
import android.os.Process
import android.text.TextUtils

import com.rainy.log.mode.LogLevel

import logger.AppLogger

import logmodel.AppLog
import logmodel.LogConfig

import logapi.LogCallback
import logapi.LogEngine

object Logger : LogEngine {

    lateinit var mConfig: LogConfig

    val listeners: LinkedHashSet<LogCallback> = LinkedHashSet()

    /**
     * Builds the group tag from the caller frame's file name, prefixing it with preTagName through
     * concat only when that prefix is non-empty.
     */
    private fun buildFileTag(elements: Array<StackTraceElement>, position: Int): String {
        var fileTag: String = mConfig.preTagName
        var fileName = elements[position].fileName
        if (!TextUtils.isEmpty(fileTag)) {
            fileName = NavCollectClickListener.concat(fileTag, fileName)
        }
        return fileName;

    }


    override fun print(level: LogLevel, logText: String, vararg objects: Any?) {
        try {

            if (level.level < mConfig.level.level) {//过滤掉比日志基本要求等级低的日志消息
                return
            }
            val stackTrace = Thread.currentThread().stackTrace

            var logIndex: Int = -1
            // Scans from index 8 for the first frame outside Logger, LogEngine and AppLogger, then
            // takes the frame one step before it. If no such frame exists, logIndex stays -1, so
            // the indexing below throws and the catch ignores the message.
            for (index in 8 until stackTrace.size) {
                val className = stackTrace[index].className
                if (className != Logger::class.java.name && className != LogEngine::class.java.name
                    && className != AppLogger::class.java.name
                ) {
                    logIndex = index - 1
                    break
                }
            }

            // An empty formatted string is still delivered, but at DEBUG level with placeholder
            // content.
            val formatString = String.format(logText, *objects);
            listeners.forEach {
                //提交Log
                it.onLog(
                    AppLog(
                        level = if (formatString.isEmpty()) LogLevel.DEBUG else level,
                        groupTag = buildFileTag(stackTrace, logIndex),
                        className = stackTrace[logIndex].fileName,
                        methodName = stackTrace[logIndex].methodName,
                        line = stackTrace[logIndex].lineNumber,
                        pid = Process.myPid(),
                        tid1 = Thread.currentThread().id,
                        tid2 = Looper.getMainLooper().thread.id,
                        content = if (formatString.isEmpty()) "this is empty content" else formatString
                    )
                )
            }
        } catch (any: Throwable) {
            any.message
        }
    }

}
