/*
 * Defines two ways to fetch a response that combine ResponseCache with a network request. Both
 * deliver data through the optional callbacks rather than the return value, which is Unit whenever
 * load completes. CacheThenNetworkStrategy reads the cache, then always calls the network and
 * refreshes the cache, but reports network data only when no cached value was delivered.
 * NetworkOnlyStrategy reads the cache and skips the network when a value is found. Cache load and
 * save failures are logged and swallowed, while network failures propagate unless a cached value
 * already reached the caller.
 */
package com.welsalia.base.coroutine.cache

import com.welsalia.base.coroutine.RequestCallbacks.CacheCallback
import com.welsalia.base.coroutine.RequestCallbacks.NetworkCallback
import com.welsalia.base.coroutine.RequestCallbacks.NetworkRequest
import logging.AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.lang.reflect.Type

sealed class CacheStrategy {
    abstract suspend fun load(
        key: String,
        type: Type,
        request: NetworkRequest,
        cacheCallback: CacheCallback? = null, // 缓存成功回调
        netCallback: NetworkCallback? = null, // 网络回调
    ): Any?

    /**
     * 最快的read from cache并返回
     * 再发送network请求，获取最新的data并缓存, 无缓存时通过netCallback返回
     */
    object CacheThenNetworkStrategy : CacheStrategy() {

        override suspend fun load(
            key: String,
            type: Type,
            request: NetworkRequest,
            cacheCallback: CacheCallback?,
            netCallback: NetworkCallback?,
        ): Any? {
            var result: Any? = null
            try {

                // 加载缓存数据
                withContext(Dispatchers.IO) {
                    try {
                        result = ResponseCache.instance.value.load(key, type)
                        if (result != null && cacheCallback != null) cacheCallback(result!!)
                    } catch (e: Exception) {
                        // A failed load or cache callback delivered nothing, so the network result
                        // and its errors still reach the caller.
                        result = null
                        AppLogger.e("cache executeFail: ${e.message}, key: $key, type: $type, request: $request, cacheCallback: $cacheCallback, netCallback: $netCallback")
                    }
                }

                // 加载网络数据
                try {
                    // The request runs on the caller's dispatcher; only the cache read and save
                    // are moved to IO.
                    val data = request()
                    withContext(Dispatchers.IO) {
                        // 保存cache
                        try {
                            ResponseCache.instance.value.save(data, key, type)
                        } catch (e: Exception) {
                            AppLogger.e("save cache executeFail: ${e.message}, key: $key, type: $type")
                        }
                    }
                    // 有缓存时不再回调网络数据
                    if (result == null && netCallback != null) netCallback(data)
                } catch (e: Exception) {
                    AppLogger.e("net executeFail: ${e.message}, key: $key, type: $type")
                    // When a cached value was already delivered, a network failure is only logged,
                    // so the caller sees success with stale data.
                    if (result == null) throw e
                }

            } catch (e: Exception) {
                throw e
            }

            // Callers get the data only through the callbacks; the returned value is Unit even
            // when both cache and network succeed.
            return Unit
        }
    }

    /**
     * 先读取缓存. 如果有缓存, 缓存成功后直接返回
     * 如果没有缓存, 则发送network, 完成之后缓存并返回.
     */
    object NetworkOnlyStrategy : CacheStrategy() {

        override suspend fun load(
            key: String,
            type: Type,
            request: NetworkRequest,
            cacheCallback: CacheCallback?,
            netCallback: NetworkCallback?,
        ): Any {
            // Here the whole block, network request included, runs on Dispatchers.IO.
            withContext<Unit>(Dispatchers.IO) {
                try {
                    var result: Any? = null
                    // 先读取缓存, 如果有缓存, 缓存成功后直接返回
                    try {
                        result = ResponseCache.instance.value.load(key, type)
                        // If cacheCallback throws, result stays set, so the check below still
                        // returns without a network call, whereas the other strategy resets result
                        // in this case.
                        if (result != null && cacheCallback != null) cacheCallback(result)
                    } catch (e: Exception) {
                        AppLogger.e("cache executeFail: ${e.message}, key: $key, type: $type")
                    }
                    // This exits only the withContext block; load then returns Unit below.
                    if (result != null) return@withContext

                    // 如果没有缓存, 则发送network
                    // 完成之后缓存
                    request().apply {
                        // A save failure is only logged, so netCallback still gets the data.
                        try {
                            ResponseCache.instance.value.save(this, key, type)
                        } catch (e: Exception) {
                            AppLogger.e("save cache executeFail: ${e.message}, key: $key, type: $type")
                        }
                        netCallback?.invoke(this)
                    }
                } catch (e: Exception) {
                    throw e
                }
            }
            return Unit
        }

    }
}
