/*
 * Builds a DiskLruCache in a network folder under the app's cache directory each time the factory
 * is invoked, either reusing an existing journal or starting a fresh one.
 */
package com.welsalia.base.coroutine.cache

import android.app.Application
import org.koin.java.KoinJavaComponent
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException

class DiskCacheFactory(private val cacheVersion: Int, private val valueCount: Int, private val maxSize: Long) :
    Function0<DiskLruCache> by d@{
    val application: Application = KoinJavaComponent.inject<Application>(Application::class.java).value
    /**
     * When external cache storage is unavailable, the internal cache directory is used.
     */
    val cacheDir = application.externalCacheDir ?: application.cacheDir
    val networkCacheDir = File(cacheDir, "network")
    /**
     * Arguments are checked on every invocation, not when the factory is constructed.
     */
    if (maxSize <= 0L) throw IllegalArgumentException("maxSize <= 0")
    if (valueCount <= 0) throw IllegalArgumentException("valueCount <= 0")
    var cache = DiskLruCache(networkCacheDir, cacheVersion, valueCount, maxSize)
    // 已有日志文件时沿用原缓存, 读取失败则删除后重建
    if (cache.journalFile.exists()) {
        try {
            cache.readJournal()
            cache.processJournal()
            // Opened in append mode so entries already in the journal are kept.
            cache.journalWriter = BufferedWriter(FileWriter(cache.journalFile, true), 8192)
            return@d cache
        } catch (e: IOException) {
            cache.delete()
        }
    }
    networkCacheDir.mkdirs()
    cache = DiskLruCache(networkCacheDir, cacheVersion, valueCount, maxSize)
    cache.rebuildJournal()
    cache
}
