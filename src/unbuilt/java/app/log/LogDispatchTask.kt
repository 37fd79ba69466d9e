/*
 * Runs one log write on its printer while holding the shared printer lock.
 */
package app.log

import logmodel.AppLog

class LogDispatchTask(private val owner: LogPrinter, private val appLog: AppLog) : Runnable {

    override fun run() {
        synchronized(LogPrinter.lock) {
            owner.write(appLog)
        }
    }
}
