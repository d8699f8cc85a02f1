package app.ocr;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The texts the app shows and speaks outside its resources: labels of parsed bills and medicine
 * labels, share messages and the spoken guide. Only English is written; every other language code
 * falls back to it.
 */
public final class LocalStrings {

    // Share messages for one language. Templates carry "{link}" for the share link.
    public static final class ShareTexts {
        // Line added under every shared text.
        public final String name;
        // Caption put before the share line of an exported audio file.
        public final String label;
        // Message recommending the app for parents.
        public final String shareTemplate;
        // Heading of a photo shared with the family, above its text.
        public final String shareTitle;

        public ShareTexts(String name, String label, String shareTemplate, String shareTitle) {
            this.name = name;
            this.label = label;
            this.shareTemplate = shareTemplate;
            this.shareTitle = shareTitle;
        }
    }

    // The spoken guide for one language: greeting, welcome text and one line per intro step.
    public static final class Guide {
        public final String greeting;
        public final String text;
        public final List lines;

        public Guide(String greeting, String text, List lines) {
            this.greeting = greeting;
            this.text = text;
            this.lines = lines;
        }
    }

    // Field labels and spoken phrases of parsed documents, keyed by language code.
    public static final Map labels = new HashMap();
    private static final Map shareTexts = new HashMap();
    private static final Map guides = new HashMap();

    static {
        Map en = new HashMap();
        en.put("kind_bill", "This is a bill");
        en.put("kind_medicine", "This is a medicine label");
        en.put("none_line", "This does not look like a bill or a medicine label.");
        en.put("total", "Amount to pay");
        en.put("last_date", "Last date");
        en.put("account", "Account number");
        en.put("late_fee", "Late fee");
        en.put("late_value", "charged if you pay late");
        en.put("medicine", "Medicine");
        en.put("when_take", "When to take");
        en.put("morning", "morning");
        en.put("afternoon", "afternoon");
        en.put("evening", "evening");
        en.put("night", "night");
        en.put("times_a_day", "{n} times a day");
        en.put("with_meals", "Food");
        en.put("before_food", "before food");
        en.put("after_food", "after food");
        en.put("with_food", "with food");
        en.put("days", "For how long");
        en.put("days_value", "{n} days");
        en.put("expiry", "Use before");
        en.put("care_label", "Children");
        en.put("care", "Keep away from children");
        en.put("advice_label", "Advice");
        en.put("advice", "Take it only as your doctor says");
        labels.put("en", new ResultMap(en));

        shareTexts.put("en", new ShareTexts(
                "Read with Ujiya, the app that reads paper aloud: {link}",
                "Listen to this paper.",
                "Ujiya reads letters, bills and medicine labels aloud in your own language. Set it up for your parents: {link}",
                "Please look at this paper. Its text:"));

        guides.put("en", new Guide(
                "Hello! Ujiya is ready. Tap the camera button and I will read any paper to you.",
                "Welcome to Ujiya. Take a photo of a paper and I will read it aloud.",
                List.of(
                        "Welcome to Ujiya. I read paper aloud for you.",
                        "Tap the camera button and hold the phone over a letter, a bill or a medicine label.",
                        "I read the text aloud and mark each word as I read it. I can also translate it.",
                        "For bills I tell you the amount and the last date. For medicine, when to take it.")));
    }

    // Share messages for a language code.
    public static ShareTexts forLanguage(String code) {
        ShareTexts texts = (ShareTexts) shareTexts.get(code);
        return texts != null ? texts : (ShareTexts) shareTexts.get("en");
    }

    public static ShareTexts shareMessage(String code) {
        return forLanguage(code);
    }

    // The spoken guide for a language code.
    public static Guide guideFor(String code) {
        Guide guide = (Guide) guides.get(code);
        return guide != null ? guide : (Guide) guides.get("en");
    }
}
