@file:JvmName("CollectionsKt")

package kotlin.collections

import com.welsalia.advertising.AdPredicate

import java.util.EnumSet

import okio.ByteString

/**
 * Appends all elements of the given [elements] array to the given [collection].
 */
public fun <T> MutableList<in T>.addAll(elements: Array<out T>) {
    CollectionsKt__MutableCollectionsKt.addAll(this, elements)
}

/**
 * Appends all elements of the given [elements] collection to the given [collection].
 */
public fun <T> MutableCollection<in T>.addAll(elements: Iterable<T>) {
    CollectionsKt__MutableCollectionsKt.addAll(this, elements)
}

/**
 * Appends all elements of the given [elements] sequence to the given [collection].
 */
public fun <T> MutableCollection<in T>.addAll(elements: Sequence<T>) {
    CollectionsKt__MutableCollectionsKt.addAll(this, elements)
}

/**
 * Retains only elements of this [EnumSet] that match the given [predicate].
 */
public fun <T : Enum<T>> EnumSet<T>.retainAll(predicate: (T) -> Boolean) {
    CollectionsKt__MutableCollectionsKt.retainAll(this, predicate)
}

@kotlin.Deprecated(message = "Use maxOrNull instead.", replaceWith = ReplaceWith(expression = "this.maxOrNull()", imports = []))
@DeprecatedSinceKotlin(errorSince = "1.5", hiddenSince = "1.6", warningSince = "1.4")
public fun <T : Comparable<T>> Collection<T>.max(): T? = CollectionsKt___CollectionsJvmKt.max(this)

@SinceKotlin(version = "1.4")
public fun <T : Comparable<T>> ArrayList<T>.minOrNull(): T? = CollectionsKt___CollectionsKt.minOrNull(this)

/**
 * Returns a list with elements in reversed order.
 *
 */
public fun <T> List<T>.reversed(): List<T> = CollectionsKt___CollectionsKt.reversed(this)

/**
 * Returns the size of this collection, or 10 when it is not a collection.
 */
@PublishedApi
internal fun <T> Iterable<T>.collectionSizeOrDefault(): Int = CollectionsKt__IterablesKt.collectionSizeOrDefault(this, 10)

/**
 * Joins this [Iterable] into [buffer], separated by the given [separator] string,
 * with the given [prefix] and [postfix] strings, applying [transform] to each element.
 * [defaultMask] marks the parameters that take their default values.
 */
public fun <T> Iterable<T>.joinTo(
        buffer: Appendable,
        separator: String,
        prefix: String,
        postfix: String,
        transform: ((T) -> CharSequence)?,
        defaultMask: Int
): Appendable = CollectionsKt___CollectionsKt.`joinTo$default`(this, buffer, separator, prefix, postfix, 0, null, transform, defaultMask, null)

/**
 * Joins this [Iterable] into a string, separated by the given [separator] string,
 * with the given [prefix] and [postfix] strings, applying [transform] to each element.
 * [defaultMask] marks the parameters that take their default values.
 */
public fun <T> Iterable<T>.joinToString(
        separator: String,
        prefix: String,
        postfix: String,
        transform: ((T) -> CharSequence)?,
        defaultMask: Int
): String = CollectionsKt___CollectionsKt.`joinToString$default`(this, separator, prefix, postfix, 0, null, transform, defaultMask, null)

public fun <R> List<*>.filterIsInstance(klass: Class<R>): List<R> = CollectionsKt___CollectionsJvmKt.filterIsInstance(this, klass)

@JvmName(name = "asReversedMutable")
public fun <T> ArrayList<T>.asReversedMutable(): MutableList<T> = CollectionsKt__ReversedViewsKt.asReversedMutable(this)

/**
 * Searches the whole list; mask 6 leaves both index bounds at their defaults.
 */
public fun List<ByteString>.binarySearch(element: ByteString): Int =
        CollectionsKt__CollectionsKt.`binarySearch$default`(this, element, 0, 0, 6, null)

public fun <T> List<T>.drop(n: Int): List<T> = CollectionsKt___CollectionsKt.drop(this, n)

/**
 * Always drops exactly one element.
 */
public fun <T> List<T>.dropLast(): List<T> = CollectionsKt___CollectionsKt.dropLast(this, 1)

public fun <T : Any> List<T?>.filterNotNull(): List<T> = CollectionsKt___CollectionsKt.filterNotNull(this)

public fun <T> ArrayList<out Iterable<T>>.flatten(): List<T> = CollectionsKt__IterablesKt.flatten(this)

public fun <T> Collection<T>.intersect(other: Iterable<T>): Set<T> = CollectionsKt___CollectionsKt.intersect(this, other)

public fun <T> Collection<T>.last(): T = CollectionsKt___CollectionsKt.last(this)

public fun <T> Collection<T>.lastOrNull(): T? = CollectionsKt___CollectionsKt.lastOrNull(this)

@SinceKotlin(version = "1.4")
public fun <T : Comparable<T>> List<T>.maxOrNull(): T? = CollectionsKt___CollectionsKt.maxOrNull(this)

public fun <T> MutableCollection<T>.removeAll(predicate: (T) -> Boolean) {
    CollectionsKt__MutableCollectionsKt.removeAll(this, predicate)
}

public fun <T> ArrayList<T>.removeAll(predicate: AdPredicate) {
    CollectionsKt__MutableCollectionsKt.removeAll(this, predicate)
}

@SinceKotlin(version = "1.4")
@WasExperimental(ExperimentalStdlibApi::class)
public fun <T> ArrayList<T>.removeLastOrNull() {
    CollectionsKt__MutableCollectionsKt.removeLastOrNull(this)
}

public fun <T> Collection<T>.singleOrNull(): T? = CollectionsKt___CollectionsKt.singleOrNull(this)

@SinceKotlin(version = "1.2")
public fun <T> List<T>.shuffled(): List<T> = CollectionsKt__CollectionsJVMKt.shuffled(this)

public fun <T : Comparable<T>> List<T>.sorted(): List<T> = CollectionsKt___CollectionsKt.sorted(this)

public fun <T> List<T>.take(n: Int): List<T> = CollectionsKt___CollectionsKt.take(this, n)

@JvmName(name = "sumOfInt")
public fun ArrayList<Int>.sumOfInt(): Int = CollectionsKt___CollectionsKt.sumOfInt(this)

public fun ArrayList<Int>.toIntArray(): IntArray = CollectionsKt___CollectionsKt.toIntArray(this)

public fun <T> Collection<T>.toMutableSet(): MutableSet<T> = CollectionsKt___CollectionsKt.toMutableSet(this)

public fun <T> Set<T>.union(other: Set<T>): Set<T> = CollectionsKt___CollectionsKt.union(this, other)
