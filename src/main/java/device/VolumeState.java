/*
 * Immutable pair of a current volume and a maximum volume, compared and hashed by both values.
 */
package device;

public final class VolumeState {
   public final int maxVolume;
   public final int volume;

   /**
    * Neither value is range-checked, so volume may be negative or above maxVolume.
    */
   public VolumeState(int volume, int maxVolume) {
      this.volume = volume;
      this.maxVolume = maxVolume;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VolumeState)) {
         return false;
      } else {
         VolumeState state = (VolumeState)other;
         if (this.volume != state.volume) {
            return false;
         } else {
            return this.maxVolume == state.maxVolume;
         }
      }
   }

   public final int hashCode() {
      // Integer.hashCode returns the int itself, so volume 5 with maximum 15 hashes to 5 * 31 + 15
      // = 170.
      return Integer.hashCode(this.maxVolume) + Integer.hashCode(this.volume) * 31;
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("VolumeState(volume=");
      builder.append(this.volume);
      builder.append(", maxVolume=");
      builder.append(this.maxVolume);
      builder.append(")");
      return builder.toString();
   }
}
