package net.almenex;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonQualifier;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.o00Oo0_2;
import com.squareup.moshi.o00Ooo_2;
import com.squareup.moshi.oo000o_2;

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
    public final boolean lenient;
    public final boolean strict;
    public final boolean flexible;
    public final Moshi moshi;

    @Override
    public final Converter OooO00o(Type type, Annotation[] annotationArr) {
        JsonAdapter<?> wrapped;
        Set<? extends Annotation> jsonQualifiers = jsonQualifiers(annotationArr);
        // Every flag on adds one more wrapper. Order matters: the lenient wrapper is innermost,
        // then strict, with flexible outermost.
        JsonAdapter<?> adapter = this.moshi.adapter(type, jsonQualifiers, null);
        if (this.lenient) {
            adapter = new o00Ooo_2(adapter);
        }
        if (this.strict) {
            adapter = new oo000o_2(adapter);
        }
        if (this.flexible) {
            wrapped = new o00Oo0_2(adapter);
        } else {
            wrapped = adapter;
        }
        return new com.welsalia.base.net.convert.MoshiRequestConverter<>(wrapped);
    }

    @Override
    public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotationArr, Retrofit retrofit) {
        JsonAdapter<?> wrapped;
        Set<? extends Annotation> jsonQualifiers = jsonQualifiers(annotationArr);
        Moshi moshi = this.moshi;
        JsonAdapter<?> adapter = moshi.adapter(type, jsonQualifiers, null);
        if (this.lenient) {
            adapter = new o00Ooo_2(adapter);
        }
        if (this.strict) {
            adapter = new oo000o_2(adapter);
        }
        if (this.flexible) {
            wrapped = new o00Oo0_2(adapter);
        } else {
            wrapped = adapter;
        }
        // Any ResponseFlag annotation on the method changes how the response converter behaves;
        // only its presence counts.
        boolean flagged = false;
        for (Annotation annotation : annotationArr) {
            if (annotation instanceof com.welsalia.base.net.convert.ResponseFlag) {
                flagged = true;
                break;
            }
        }
        return new MoshiResponseConverter<>(wrapped, moshi, flagged);
    }

    /**
     * Each wrapping flag starts off, so adapters come straight from Moshi unless changed.
     */
    public MoshiConverterFactory(Moshi moshi) {
        this.moshi = moshi;
        this.lenient = false;
        this.strict = false;
        this.flexible = false;
    }

    // 收集带有 JsonQualifier 元注解的注解
    public static Set<? extends Annotation> jsonQualifiers(Annotation[] annotationArr) {
        LinkedHashSet linkedHashSet = null;
        for (Annotation annotation : annotationArr) {
            if (annotation.annotationType().isAnnotationPresent(JsonQualifier.class)) {
                if (linkedHashSet == null) {
                    linkedHashSet = new LinkedHashSet();
                }
                linkedHashSet.add(annotation);
            }
        }
        return linkedHashSet != null ? Collections.unmodifiableSet(linkedHashSet) : Collections.emptySet();
    }

}
