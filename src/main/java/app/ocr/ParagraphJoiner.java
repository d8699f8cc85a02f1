/*
 * Holds two static lists and turns a list of paragraph strings into one text with a blank line
 * between paragraphs.
 */
package app.ocr;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ParagraphJoiner {
   /**
    * Five speed factors from 0.6 to 1.5; the list wraps a fixed array, so it cannot grow or
    * shrink.
    */
   public static final List playbackSpeeds = ArraysKt.asList(new Float[]{0.6F, 0.8F, 1.0F, 1.25F, 1.5F});
   // The paragraphs of the text on screen.
   public static List paragraphs = new ArrayList();

   /**
    * Each entry is trimmed, entries left empty are dropped, and the rest are joined with a blank
    * line: [" a ", "", "b\n"] gives "a\n\nb". Entries must be non-null Strings.
    */
   public static String joinParagraphs(List paragraphs) {
      ArrayList<Object> trimmed = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable)paragraphs, 10));
      Iterator iterator = paragraphs.iterator();

      while(iterator.hasNext()) {
         trimmed.add(StringsKt.trim((String)iterator.next()).toString());
      }

      ArrayList nonEmpty = new ArrayList();
      Iterator trimmedIterator = trimmed.iterator();

      while(trimmedIterator.hasNext()) {
         Object item = trimmedIterator.next();
         if (((String)item).length() > 0) {
            nonEmpty.add(item);
         }
      }

      // A limit of -1 means nothing is cut, so the "..." marker never appears.
      return CollectionsKt.joinToString((List)nonEmpty, "\n\n", "", "", -1, "...", null);
   }
}
