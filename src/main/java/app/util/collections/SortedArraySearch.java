/*
 * Binary search over the first size elements of a sorted int or long array, plus shared
 * zero-length arrays. A negative result means the value is absent.
 */
package app.util.collections;

import checks.Checks;

public abstract class SortedArraySearch {

   public static final int[] EmptyIntArray;

   public static final long[] EmptyLongArray;

   public static final Object[] EmptyObjectArray;

   static {
      EmptyObjectArray = new Object[0];
      EmptyIntArray = new int[0];
      EmptyLongArray = new long[0];
   }

   // Returns the index of value, or the bitwise complement of its insertion point.
   public static final int binarySearchInt(int size, int value, int[] array) {
      Checks.checkNotNullParameter(array, "array");
      int low = 0;
      // Only indices below size are searched, so size must not exceed array.length. A size of 0
      // skips the loop and returns ~0, which is -1.
      int high = size - 1;

      while (low <= high) {
         // The + binds before >>>, so this is (high + low) >>> 1. The unsigned shift keeps mid
         // correct even if the sum overflows int.
         int mid = high + low >>> 1;
         int midValue = array[mid];
         if (midValue < value) {
            low = mid + 1;
         } else {
            // This is reached only when midValue >= value, so the test means equality. With
            // duplicates, the index returned may be any of them, not necessarily the first.
            if (midValue <= value) {
               return mid;
            }

            high = mid - 1;
         }
      }

      // Example: searching for 4 in {1, 3, 5} moves low to 2 and high to 1, then returns ~2 = -3.
      // The caller recovers insertion point 2 as ~result.
      return ~low;
   }

   // Returns the index of value, or the bitwise complement of its insertion point.
   public static final int binarySearchLong(long[] array, int size, long value) {
      Checks.checkNotNullParameter(array, "array");
      int low = 0;
      int high = size - 1;

      while (low <= high) {
         // Same midpoint and comparison logic as the int search, applied to long values.
         int mid = high + low >>> 1;
         long midValue = array[mid];
         if (midValue < value) {
            low = mid + 1;
         } else {
            if (midValue <= value) {
               return mid;
            }

            high = mid - 1;
         }
      }

      return ~low;
   }
}
