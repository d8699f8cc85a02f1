/*
 * An immutable record of one stored item: id, time, language, text, page count, starred flag and
 * an optional thumbnail file. Equality and hashing cover all seven fields.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class Item {
    public final long itemId;
    public final long time;
    public final String lang;
    public final String text;
    public final int pages;
    public final boolean starred;
    public final File thumbFile;

    public Item(long itemId, long time, String lang, String text, int pages, boolean starred, File thumbFile) {
        this.itemId = itemId;
        this.time = time;
        this.lang = lang;
        this.text = text;
        this.pages = pages;
        this.starred = starred;
        this.thumbFile = thumbFile;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Item)) {
            return false;
        }
        Item item = (Item) obj;
        if (this.itemId != item.itemId) {
            return false;
        }
        // itemId is checked first as a cheap early exit. Nullable fields go through areEqual, so
        // two null thumbnails count as equal.
        return this.time == item.time && Intrinsics.areEqual(this.lang, item.lang) && Intrinsics.areEqual(this.text, item.text) && this.pages == item.pages && this.starred == item.starred && Intrinsics.areEqual(this.thumbFile, item.thumbFile);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain in declaration order, so itemId ends up multiplied by 31
        // six times. lang.hashCode() and text.hashCode() are called directly, so both must be
        // non-null here, while a null thumbFile adds 0.
        int hashCode = (Boolean.hashCode(this.starred) + ((Integer.hashCode(this.pages) + ((this.text.hashCode() + ((this.lang.hashCode() + ((Long.hashCode(this.time) + (Long.hashCode(this.itemId) * 31)) * 31)) * 31)) * 31)) * 31)) * 31;
        File file = this.thumbFile;
        return hashCode + (file != null ? file.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Item(id=" + this.itemId + ", time=" + this.time + ", lang=" + this.lang + ", text=" + this.text + ", pages=" + this.pages + ", starred=" + this.starred + ", thumb=" + this.thumbFile + ")";
    }
}
