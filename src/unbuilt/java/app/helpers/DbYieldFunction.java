/*
 * Adapts a SupportSQLiteDatabase into a Function that yields its transaction if contended, plus
 * helpers that build a key string or store several boxed values into a SparseArray or HashMap in
 * one call.
 */
package app.helpers;

import android.util.SparseArray;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;

public final class DbYieldFunction implements Function {
   @Override
   public Object apply(Object input) {
      return ((SupportSQLiteDatabase)input).yieldIfContendedSafely();
   }

   /**
    * For example, ("id", 3, "-", 7) gives "id3-7".
    */
   public static String buildKey(String prefix, int value1, String connector, int value2) {
      return new StringBuilder(prefix).append(value1).append(connector).append(value2).toString();
   }

   public static void putSparseEntries(int source, SparseArray sparse, int key1, int key2, Class typeClass, int value3, int key3) {
      // Ints are boxed to Integer; if keys repeat, the later put wins, so when key1 equals key3
      // only value3 remains.
      sparse.put(key1, source);
      sparse.put(key2, typeClass);
      sparse.put(key3, value3);
   }

   public static void putMapEntries(int val1, HashMap map, String key1, int val2, String key2, int val3, String key3, int val4, String key4) {
      // Repeated keys behave the same way here: the last matching put decides the stored value.
      map.put(key1, val1);
      map.put(key2, val2);
      map.put(key3, val3);
      map.put(key4, val4);
   }
}
