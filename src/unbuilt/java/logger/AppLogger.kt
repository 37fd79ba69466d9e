/*
 * A singleton log engine that holds an optional config and an initialization flag; info and error
 * pass their format and argument array to Logger.
 */
package logger

import app.log.Logger
import java.util.concurrent.atomic.AtomicBoolean
import logapi.LogEngine

/**
 * 描述：日志管理
 *
 */
internal object AppLogger: LogEngine {

    /**
     * 日志的配置
     */
    private var config: LoggerConfig? = null

    /**
     * 是否已完成初始化
     */
    private val initialized = AtomicBoolean(false)

    /**
     * 输出信息
     */
    fun info(format: String, vararg args: Any?) {
        Logger.info(format, args)
    }

    /**
     * 输出错误
     */
    fun error(format: String, vararg args: Any?) {
        Logger.error(format, args)
    }
}
