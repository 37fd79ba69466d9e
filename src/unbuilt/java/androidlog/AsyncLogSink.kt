/*
 * Hands each log record, paired with the shared printer, to the printer's asyncWriter executor.
 */
package androidlog

import app.log.LogDispatchTask
import log.LogPrinter
import logmodel.AppLog
import logapi.LogCallback

class AsyncLogSink: LogCallback {

    private val writer = LogPrinter()

    override fun write(appLog: AppLog) {
        writer.asyncWriter.execute(LogDispatchTask(writer, appLog))
    }
}
