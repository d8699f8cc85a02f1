/*
 * Builds text for sharing: a store link per feature name, and a body that puts the shared text,
 * cut to at most 3000 characters, above a localized message that carries the link.
 */
package app.ocr;

import app.media.SetUtils;

import kotlin.text.StringsKt;

import java.util.Set;

public final class ShareMessages {

    public static final Set shareFeatures = SetUtils.of("voice", "text", "parents", "family", "photo");

    /**
     * Any name outside the five in shareFeatures raises IllegalArgumentException; an accepted name
     * becomes the utm_medium value of the link.
     */
    public static String shareLink(String feature) {
        if (!ShareMessages.shareFeatures.contains(feature)) {
            throw new IllegalArgumentException("unknown share feature: " + feature);
        }
        return "https://play.google.com/store/apps/details?id=com.example.app&referrer=utm_source%3Dshare%26utm_medium%3D" + feature;
    }

    public static String buildShareText(String feature, String shareMessageTemplate) {
        // The message text comes from LocalStrings for feature, while the link is built from
        // shareMessageTemplate, so that argument must itself be one of shareFeatures.
        return StringsKt.replace(LocalStrings.shareMessage(feature).name, "{link}", ShareMessages.shareLink(shareMessageTemplate), false);
    }

    public static String buildShareBody(String body, String feature, String shareMessageTemplate) {
        String shareMessageText = StringsKt.trim(body).toString();

        // A trimmed body of 3200 characters keeps its first 3000, loses any trailing whitespace
        // from the cut, and then gets " ..." appended.
        if (shareMessageText.length() > 3000) {
            String truncated = StringsKt.take(shareMessageText, 3000);
            // drop trailing whitespace left by the cut
            int end = truncated.length() - 1;
            while (end >= 0 && (Character.isWhitespace(truncated.charAt(end)) || Character.isSpaceChar(truncated.charAt(end)))) {
                end--;
            }
            shareMessageText = truncated.subSequence(0, end + 1).toString() + " ...";
        }

        return shareMessageText + "\n\n" + ShareMessages.buildShareText(feature, shareMessageTemplate);
    }
}
