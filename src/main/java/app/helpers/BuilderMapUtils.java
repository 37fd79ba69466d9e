/*
 * Static helpers that start a StringBuilder from a prefix, append a number and then a suffix, and
 * copy any map into a new insertion-ordered LinkedHashMap.
 */
package app.helpers;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BuilderMapUtils {
   public static StringBuilder concatInt(String prefix, int value, String suffix) {
      return new StringBuilder(prefix).append(value).append(suffix);
   }

   public static StringBuilder concatLongWithSuffix(String prefix, long value, String suffix) {
      return new StringBuilder(prefix).append(value).append(suffix);
   }

   /**
    * Entries land in the order the source map iterates them.
    */
   public static LinkedHashMap copyToLinkedMap(Map source) {
      LinkedHashMap result = new LinkedHashMap();
      result.putAll(source);
      return result;
   }
}
