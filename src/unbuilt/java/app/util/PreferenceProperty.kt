/*
 * Delegates a property to SharedPrefs under the given key or, when none is given, the property's
 * name. The first read loads the stored value, or the default, and caches it, picking the getter
 * by the default's runtime type. Each write stores through SharedPrefs and updates the cache, so
 * later reads skip storage.
 */
package app.util

import android.app.Application
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class PreferenceProperty<T : Any>(private val defaultValue: T, private val preferenceKey: String? = null) :
    ReadWriteProperty<Any, T> {

    /**
     * Null means not yet loaded; stored values are never null because T is non-null.
     */
    private var cachedValue: T? = null
    /**
     * The Application is resolved on the first read or write, not when the delegate is made.
     */
    private val applicationLazy = lazy(ApplicationProvider)
    private val application: Application
        inline get() = applicationLazy.value

    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        if (cachedValue == null) {
            val key = preferenceKey ?: property.name
            // Types other than these six throw IllegalStateException. A Set default has its items
            // stored as strings.
            cachedValue = when (defaultValue) {
                is Int -> SharedPrefs.getInt(application, defaultValue as Int, key)
                is String -> SharedPrefs.getString(application, key, defaultValue)
                is Long -> SharedPrefs.getLong(application, key, defaultValue)
                is Boolean -> SharedPrefs.getBoolean(application, key, defaultValue)
                is Float -> SharedPrefs.prefs(application).getFloat(key, defaultValue)
                is Set<*> -> SharedPrefs.getStringSet(application, key, defaultValue.map { it.toString() }.toSet())
                else -> error("Unsupported type")
            } as T
        }
        return cachedValue!!
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        val key = preferenceKey ?: property.name
        when (value) {
            is Int -> SharedPrefs.put(application, key, value)
            is String -> SharedPrefs.put(application, key, value)
            is Long -> SharedPrefs.put(application, key, value)
            is Boolean -> SharedPrefs.put(application, key, value)
            is Float -> SharedPrefs.put(application, key, value)
            is Set<*> -> SharedPrefs.put(application, key, value)
            else -> error("Unsupported type")
        }
        cachedValue = value
    }

}
