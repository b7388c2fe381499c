/*
 * Builds a static lookup table, one slot per GeneratedMessageLite.MethodToInvoke constant, that
 * turns an ordinal into a case number from 1 to 7; for example ordinalMap[3] is 1 and
 * ordinalMap[0] is 6.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

// Maps ordinals of StateKind.Type to switch case numbers.
public final class EnumOrdinalMap {

   /**
    * Slots not assigned below keep Java's default of 0.
    */
   public static final int[] ordinalMap = new int[GeneratedMessageLite.MethodToInvoke.values().length];


   static {
      try {
         ordinalMap[3] = 1;
      } catch (NoSuchFieldError ignored) {
         ;
      }


      try {
         ordinalMap[4] = 2;
      } catch (NoSuchFieldError ignored) {
         ;
      }


      try {
         ordinalMap[2] = 3;
      } catch (NoSuchFieldError ignored) {
         ;
      }


      try {
         ordinalMap[5] = 4;
      } catch (NoSuchFieldError ignored) {
         ;
      }


      try {
         ordinalMap[6] = 5;
      } catch (NoSuchFieldError ignored) {
         ;
      }


      try {
         ordinalMap[0] = 6;
      } catch (NoSuchFieldError ignored) {
         ;
      }


      try {
         ordinalMap[1] = 7;
      } catch (NoSuchFieldError ignored) {
         ;
      }

   }
}
