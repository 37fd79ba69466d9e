/*
 * Static helpers that join a prefix and a long into a String, chain five strings into a
 * StringBuilder, or call the coroutine library's noImpl.
 */
package app.helpers;

import kotlin.KotlinNothingValueException;

import kotlinx.coroutines.flow.FlowKt;

public final class StringJoinUtils {
   public static java.lang.String concatLong(String prefix, long value) {
      return new StringBuilder(prefix).append(value).toString();
   }

   public static StringBuilder concatFive(String a, String b, String c, String d, String e) {
      return new StringBuilder(a).append(b).append(c).append(d).append(e);
   }

   public static KotlinNothingValueException throwNoImpl() {
      // noImpl is typed Nothing in Kotlin, so control does not come back here normally.
      FlowKt.noImpl();
      return new KotlinNothingValueException();
   }
}
