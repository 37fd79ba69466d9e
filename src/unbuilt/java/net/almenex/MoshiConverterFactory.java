/*
 * Builds Retrofit converters that write request bodies and read response bodies with a Moshi
 * adapter. The adapter is chosen by the declared type and any JsonQualifier annotations. Both
 * converter methods build the adapter the same way and wrap it according to the three flags. The
 * response side also scans the annotations for ResponseFlag and passes that result, together with
 * the Moshi instance, to MoshiResponseConverter.
 */
package net.almenex;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonQualifier;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/*
 * 基于 Moshi 的转换工厂，可按开关对适配器做额外包装。
 */
public final class MoshiConverterFactory extends Converter.Factory {
    /**
     * These switches are read-only, and the constructor sets all three false, so adapters are
     * passed on unwrapped.
     */
    public final boolean lenient;
    public final boolean failOnUnknown;
    public final boolean serializeNulls;
    public final Moshi moshi;

    @Override
    public final Converter requestBodyConverter(Type type, Annotation[] annotations) {
        JsonAdapter<?> wrapped;
        Set<? extends Annotation> jsonQualifiers = jsonQualifiers(annotations);
        // Every flag on adds one more wrapper. Order matters: the lenient wrapper is innermost,
        // then failOnUnknown, with serializeNulls outermost.
        JsonAdapter<?> adapter = this.moshi.adapter(type, jsonQualifiers, null);
        if (this.lenient) {
            adapter = adapter.lenient();
        }
        if (this.failOnUnknown) {
            adapter = adapter.failOnUnknown();
        }
        if (this.serializeNulls) {
            wrapped = adapter.serializeNulls();
        } else {
            wrapped = adapter;
        }
        // Only the wrapped adapter is handed over; ResponseFlag plays no part on the request side.
        return new com.welsalia.base.net.convert.MoshiRequestConverter<>(wrapped);
    }

    @Override
    public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        JsonAdapter<?> wrapped;
        Set<? extends Annotation> jsonQualifiers = jsonQualifiers(annotations);
        Moshi moshi = this.moshi;
        JsonAdapter<?> adapter = moshi.adapter(type, jsonQualifiers, null);
        if (this.lenient) {
            adapter = adapter.lenient();
        }
        if (this.failOnUnknown) {
            adapter = adapter.failOnUnknown();
        }
        if (this.serializeNulls) {
            wrapped = adapter.serializeNulls();
        } else {
            wrapped = adapter;
        }
        // Any ResponseFlag among the method's annotations sets flagged. One match is enough, so
        // the loop stops there.
        boolean flagged = false;
        for (Annotation annotation : annotations) {
            if (annotation instanceof com.welsalia.base.net.convert.ResponseFlag) {
                flagged = true;
                break;
            }
        }
        return new MoshiResponseConverter<>(wrapped, moshi, flagged);
    }

    public MoshiConverterFactory(Moshi moshi) {
        this.moshi = moshi;
        this.lenient = false;
        this.failOnUnknown = false;
        this.serializeNulls = false;
    }

    // 收集带有 JsonQualifier 元注解的注解
    public static Set<? extends Annotation> jsonQualifiers(Annotation[] annotations) {
        // The set is created only when the first qualifier is found, so methods without qualifiers
        // get the shared empty set. The LinkedHashSet keeps annotation order, and the result is
        // returned as an unmodifiable view.
        LinkedHashSet result = null;
        for (Annotation annotation : annotations) {
            if (annotation.annotationType().isAnnotationPresent(JsonQualifier.class)) {
                if (result == null) {
                    result = new LinkedHashSet();
                }
                result.add(annotation);
            }
        }
        return result != null ? Collections.unmodifiableSet(result) : Collections.emptySet();
    }

}
