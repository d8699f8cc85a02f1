/*
 * Builds, once at class load, a table from each Script ordinal to a small case number so that code
 * can branch on a script with an int switch. Fifteen scripts get the numbers 1 to 15 in the order
 * assigned below. LATIN, GURMUKHI, ORIYA, MALAYALAM and OTHER keep the array default 0, which
 * matches no case.
 */
package app.ocr;

public abstract class ScriptSwitchMap {
   /**
    * Indexed by Script.ordinal(); sized from values(), so every constant has a slot.
    */
   public static final int[] $SwitchMap$app$ocr$Script;

   static {
      int[] switchMap = new int[Script.values().length];

      try {
         // Each store sits in its own try, so a constant missing from Script at run time only
         // leaves its slot at 0 instead of failing class initialization.
         switchMap[Script.DEVANAGARI.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         switchMap[Script.KANA.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         switchMap[Script.HAN.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         switchMap[Script.HANGUL.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         switchMap[Script.BENGALI.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }

      try {
         switchMap[Script.GUJARATI.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }

      try {
         switchMap[Script.TAMIL.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }

      try {
         switchMap[Script.TELUGU.ordinal()] = 8;
      } catch (NoSuchFieldError e) {
      }

      try {
         switchMap[Script.KANNADA.ordinal()] = 9;
      } catch (NoSuchFieldError e) {
      }

      try {
         switchMap[Script.THAI.ordinal()] = 10;
      } catch (NoSuchFieldError e) {
      }

      try {
         switchMap[Script.GREEK.ordinal()] = 11;
      } catch (NoSuchFieldError e) {
      }

      try {
         switchMap[Script.HEBREW.ordinal()] = 12;
      } catch (NoSuchFieldError e) {
      }

      try {
         switchMap[Script.GEORGIAN.ordinal()] = 13;
      } catch (NoSuchFieldError e) {
      }

      try {
         switchMap[Script.CYRILLIC.ordinal()] = 14;
      } catch (NoSuchFieldError e) {
      }

      try {
         switchMap[Script.ARABIC.ordinal()] = 15;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$app$ocr$Script = switchMap;
   }
}
