/*
 * Keeps a map in two parallel arrays: hashes[i] holds the hash of entry i in the order the binary
 * search expects, and keyValues holds that entry's key at 2i and its value at 2i+1. get and put
 * find a slot through findIndex, or through findNullKeyIndex for a null key, which is stored under
 * hash 0. put either overwrites a value in place or grows both arrays, shifts later entries up and
 * writes the new entry at the insertion point. equals, hashCode and toString read only the first
 * size entries, and put compares size before and after its copies to detect changes made
 * meanwhile.
 */
package collections;

import arrays.ArrayCopies;

import mapentries.EntryKey;
import mapentries.EntryValue;

import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.Map;

import runtime.Checks;

// Map backed by a sorted hash array and an interleaved key/value array.
public final class ArrayMap {
   /**
    * Only the first size slots are live; the array length is the current capacity.
    */
   public int[] hashes;
   /**
    * Two slots per entry, so after any growth its length is twice that of hashes.
    */
   public Object[] keyValues;
   /**
    * Count of live entries; put compares it with the value read on entry and throws
    * ConcurrentModificationException when they differ.
    */
   public int size;

   /**
    * A miss and a stored null value both return null; callers that must tell them apart check the
    * index, as equals does.
    */
   public final Object get(Object key) {
      int index;
      if (key == null) {
         index = this.findNullKeyIndex();
      } else {
         index = this.findIndex(key.hashCode(), key);
      }

      Object value;
      if (index >= 0) {
         // Value slot for entry index, e.g. index 3 gives slot 7.
         value = this.keyValues[(index << 1) + 1];
      } else {
         value = null;
      }

      return value;
   }

   // Binary-searches the hashes, then scans neighbours with the same hash for an equal key.
   // When the key is absent, returns the complement of the insertion point.
   public final int findIndex(int hash, Object key) {
      int count = this.size;
      if (count == 0) {
         return -1;
      } else {
         int index = HashSearch.binarySearch(count, hash, this.hashes);
         // Kept so that the backward scan starts just below the entry the search hit.
         int start = index;
         if (index < 0) {
            return index;
         } else if (Checks.areEqual(key, this.keyValues[index << 1])) {
            return index;
         } else {
            // The search can land anywhere inside a run of equal hashes, so the run is scanned
            // forward from here and then backward from start.
            int end = index + 1;

            while(end < count && this.hashes[end] == hash) {
               if (Checks.areEqual(key, this.keyValues[end << 1])) {
                  return end;
               }

               ++end;
            }

            for(index = start - 1; index >= 0 && this.hashes[index] == hash; --index) {
               if (Checks.areEqual(key, this.keyValues[index << 1])) {
                  return index;
               }
            }

            // The complement of the slot just past the run puts a new key after its colliders,
            // e.g. a run ending before slot 5 returns -6, which put turns back into 5 with ~.
            return ~end;
         }
      }
   }

   /**
    * Same search as findIndex, fixed to hash 0 and comparing keys by identity with null instead of
    * calling equals.
    */
   public final int findNullKeyIndex() {
      int count = this.size;
      if (count == 0) {
         return -1;
      } else {
         int index = HashSearch.binarySearch(count, 0, this.hashes);
         int start = index;
         if (index < 0) {
            return index;
         } else if (this.keyValues[index << 1] == null) {
            return index;
         } else {
            int end = index + 1;

            while(end < count && this.hashes[end] == 0) {
               if (this.keyValues[end << 1] == null) {
                  return end;
               }

               ++end;
            }

            for(index = start - 1; index >= 0 && this.hashes[index] == 0; --index) {
               if (this.keyValues[index << 1] == null) {
                  return index;
               }
            }

            return ~end;
         }
      }
   }

   public final Object put(EntryKey key, EntryValue value) {
      int originalSize = this.size;
      int index;
      int hash;
      if (key == null) {
         index = this.findNullKeyIndex();
         // Null keys use hash 0 so that findNullKeyIndex finds them again.
         hash = 0;
      } else {
         hash = key.hashCode();
         index = this.findIndex(hash, key);
      }

      Object previous;
      // Existing key: only the value slot changes and the old value is returned, so size and order
      // stay as they were.
      if (index >= 0) {
         int valueSlot = (index << 1) + 1;
         previous = this.keyValues[valueSlot];
         this.keyValues[valueSlot] = value;
         return previous;
      } else {
         index = ~index;
         int[] currentHashes = this.hashes;
         if (originalSize >= currentHashes.length) {
            // Grow by half once past 8 entries, otherwise to 8 or 4.
            int newCapacity;
            // E.g. 8 entries grow to 12 and 12 to 18; 4 to 7 entries grow to 8 and 0 to 3 entries
            // to 4.
            if (originalSize >= 8) {
               newCapacity = originalSize + (originalSize >> 1);
            } else if (originalSize >= 4) {
               newCapacity = 8;
            } else {
               newCapacity = 4;
            }

            int[] grownHashes = Arrays.copyOf(this.hashes, newCapacity);
            Checks.checkNotNullExpressionValue(grownHashes, "copyOf(this, newSize)");
            this.hashes = grownHashes;
            // Doubled so every new hash slot has a key slot and a value slot.
            Object[] grownKeyValues = Arrays.copyOf(this.keyValues, newCapacity << 1);
            Checks.checkNotNullExpressionValue(grownKeyValues, "copyOf(this, newSize)");
            this.keyValues = grownKeyValues;
            if (originalSize != this.size) {
               throw new ConcurrentModificationException();
            }
         }

         // Opens slot index by moving the entries from index to the end up one place; the
         // key/value array moves in doubled units.
         if (index < originalSize) {
            int[] shiftedHashes = this.hashes;
            int nextIndex = index + 1;
            ArrayCopies.copyInts(nextIndex, index, originalSize, shiftedHashes, shiftedHashes);
            Object[] shiftedKeyValues = this.keyValues;
            ArrayCopies.copyObjects(shiftedKeyValues, shiftedKeyValues, nextIndex << 1, index << 1, this.size << 1);
         }

         int currentSize = this.size;
         // Writes only if size is still what it was on entry and the slot fits the capacity;
         // otherwise it throws instead of overwriting.
         if (originalSize == currentSize && index < this.hashes.length) {
            this.hashes[index] = hash;
            Object[] entries = this.keyValues;
            int keySlot = index << 1;
            entries[keySlot] = key;
            entries[keySlot + 1] = value;
            this.size = currentSize + 1;
            return null;
         } else {
            throw new ConcurrentModificationException();
         }
      }
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         int count;
         Object key;
         Object value;
         boolean matches;
         try {
            // Another ArrayMap is probed through its own search methods, so a key that is absent
            // is told apart from one with a null value.
            if (other instanceof ArrayMap) {
               count = this.size;
               if (count != ((ArrayMap)other).size) {
                  return false;
               }

               for(int i = 0; i < count; ++i) {
                  Object[] entries = this.keyValues;
                  key = entries[i << 1];
                  value = entries[(i << 1) + 1];
                  Object otherValue = ((ArrayMap)other).get(key);
                  // A null value matches only if the other map also returns null and really holds
                  // the key, since get returns null for absent keys too.
                  if (value == null) {
                     if (otherValue != null) {
                        return false;
                     }

                     int otherIndex;
                     if (key == null) {
                        otherIndex = ((ArrayMap)other).findNullKeyIndex();
                     } else {
                        otherIndex = ((ArrayMap)other).findIndex(key.hashCode(), key);
                     }

                     if (otherIndex < 0) {
                        return false;
                     }
                  } else if (!value.equals(otherValue)) {
                     return false;
                  }
               }

               return true;
            }

            // Any other Map is checked entry by entry the same way, with containsKey settling the
            // null-value case.
            if (!(other instanceof Map)) {
               return false;
            }

            count = this.size;
            if (count == ((Map)other).size()) {
               int i;
               for(i = 0; i < count; ++i) {
                  Object[] entries = this.keyValues;
                  key = entries[i << 1];
                  value = entries[(i << 1) + 1];
                  Object otherValue = ((Map)other).get(key);
                  if (value == null) {
                     if (otherValue != null) {
                        return false;
                     }

                     matches = ((Map)other).containsKey(key);
                  } else {
                     matches = value.equals(otherValue);
                  }

                  if (!matches) {
                     return false;
                  }
               }

               return true;
            }
         } catch (NullPointerException e) {
            return false;
         } catch (ClassCastException e) {
            return false;
         }

         // Reached when the other Map's size differs.
         return false;
      }
   }

   /**
    * Each entry adds its key hash XOR its value hash (0 for null), the per-entry formula
    * java.util.Map uses, so equal maps of either kind can hash alike; the sum ignores order.
    */
   public final int hashCode() {
      int[] currentHashes = this.hashes;
      Object[] entries = this.keyValues;
      int count = this.size;
      int index = 0;
      int result = 0;

      // valueIndex walks the odd slots 1, 3, 5 in step with index.
      for(int valueIndex = 1; index < count; valueIndex += 2) {
         Object value = entries[valueIndex];
         int hash = currentHashes[index];
         int valueHash;
         if (value != null) {
            valueHash = value.hashCode();
         } else {
            valueHash = 0;
         }

         result += valueHash ^ hash;
         ++index;
      }

      return result;
   }

   public final String toString() {
      int count = this.size;
      if (count <= 0) {
         return "{}";
      } else {
         // Starts with room for roughly 28 characters per entry.
         StringBuilder builder = new StringBuilder(count * 28);
         builder.append('{');
         count = this.size;

         for(int i = 0; i < count; ++i) {
            if (i > 0) {
               builder.append(", ");
            }

            Object item = this.keyValues[i << 1];
            // A key or value that is this map itself prints as a placeholder, which stops endless
            // recursion through toString.
            if (item != this) {
               builder.append(item);
            } else {
               builder.append("(this Map)");
            }

            builder.append('=');
            item = this.keyValues[(i << 1) + 1];
            if (item != this) {
               builder.append(item);
            } else {
               builder.append("(this Map)");
            }
         }

         return builder.append('}').toString();
      }
   }
}
