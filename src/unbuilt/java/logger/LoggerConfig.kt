/*
 * Holds logging settings: console and file switches, the log directory, file-size and file-count
 * limits, the level, and prefixes. If getExternalFilesDir returns null, the directory string
 * becomes "null/log".
 */
package logger

import android.content.Context
import com.rainy.log.mode.LogLevel
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 描述：日志配置
 *
 */
class  LoggerConfig(context: Context) {

    /**
     * 是否已初始化
     */
    internal val started = AtomicBoolean(false)

    /**
     * 是否开启控制台打印
     */
    internal var consoleEnabled = true

    /**
     * 是否开启文件保存
     */
    internal var fileEnabled = true

    /**
     * 日志的保存路径
     */
    internal val logDir = "${context.getExternalFilesDir(null)?.path}${File.separator}log"

    /**
     * 日志文件的名称前缀
     */
    internal var fileNamePrefix = ""

    /**
     * 日志 TAG 拼接前缀
     */
    internal var tagPrefix = ""

    /**
     * 单个日志文件的大小（单位：bytes）
     */
    internal var maxFileSize = 1024L * 1024L

    /**
     * 日志文件数量限制
     */
    internal var maxFileCount = 5

    /**
     * 打印日志的输出级别。
     */
    internal var logLevel = LogLevel.INFO

    /**
     * Starts empty for each config instance; its Any element type accepts entries of any kind.
     */
    internal val buffer = mutableListOf<Any>()

}
