/*
 * Builds the Android view trees for the language pickers, the about screen, the preferences screen
 * and the status area, each as a LinearLayout filled through ViewFactory helpers. Saved choices
 * come from the private SharedPreferences file "ujiya" (keys my_lang, recent_langs, speed,
 * auto_read, direct_camera, family_number), while addStatusItems reads the static fields of
 * AppState. Buttons never act directly: each gets an ActionTask, SettingsAction, DeferredAction or
 * MainActions object holding the controller or callback and a numeric code. buildSearchScreen
 * fills its list once through populateLanguages with an empty query and gives the same list
 * container to a TextChangeWatcher.
 */
package app.ui;

import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.media.IntRanges;
import app.ocr.Language;
import app.ocr.LanguageCatalog;
import app.ocr.ParagraphJoiner;
import app.util.AppWorker;

import cloud.codepth.ujiya.MainActivity;
import cloud.codepth.ujiya.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class ScreenBuilder {
    // Status of each device row on the about screen; selects its icon, colour and label.
    public static final int[] itemStates = new int[5];
    /**
     * Created through kotlin's lazy, so the provider runs on first access to the value rather than
     * at class load, and the default lazy mode synchronizes that first computation.
     */
    public static final Lazy dateFormat;

    static {
        LazyProvider provider = new LazyProvider(6);
        dateFormat = LazyKt.lazy(provider);
    }

    /**
     * Clears the container and refills it with language rows for the picker named by from, so
     * calling it again replaces the previous rows. The query is trimmed and lowercased with
     * Locale.ROOT, as matchesQuery requires; for example "  HI " becomes "hi". There are three
     * layouts: the "ui" picker, a flat search list for other pickers, and a sectioned list for
     * other pickers when the query is empty.
     */
    public static void populateLanguages(MainActivity activity, AppWorker controller, String from, LinearLayout container, String query) {
        container.removeAllViews();
        String search = StringsKt.trim(query).toString().toLowerCase(Locale.ROOT);
        if (from.equals("ui")) {
            // The system-language row, whose click code is "system", appears only with an empty
            // query, so a search never shows it; the device and recent sections are never built
            // for the "ui" picker.
            if (search.length() == 0) {
                String string = activity.getString(R.string.use_system_language);
                String subtitle = activity.getString(R.string.use_system_language_sub);
                int i = 0;
                float f = 21.0f;
                SettingsAction onClick = new SettingsAction(controller, from, "system", 2);
                ViewFactory viewFactory = ViewFactory.INSTANCE;
                ViewFactory.addWithTopMargin(container, ViewFactory.createButtonRowDefaults(activity, string, subtitle, null, ButtonStyle.OUTLINE, 60, i, f, onClick, 64), 10);
            }
            // The codes en and hi always lead the ui picker's order, and the remaining catalog
            // codes follow.
            List codes = CollectionsKt.listOf(new String[]{"en", "hi"});
            Iterable<String> allCodes = LanguageCatalog.codes;
            Collection preferredCodes = CollectionsKt.listOf(new String[]{"en", "hi"});
            List rest;
            if (preferredCodes.isEmpty()) {
                rest = CollectionsKt.toList(allCodes);
            } else {
                // Removing en and hi here keeps them from appearing twice once they are prepended.
                ArrayList others = new ArrayList();
                for (String code : allCodes) {
                    if (!preferredCodes.contains(code)) {
                        others.add(code);
                    }
                }
                rest = others;
            }
            // Example: with catalog codes [ta, en, bn, hi] the result is [en, hi] followed by ta
            // and bn in the order KeyedComparator(2) gives.
            List ordered2 = CollectionsKt.plus(codes, CollectionsKt.sortedWith(rest, new KeyedComparator(2)));
            ArrayList orderedLangs = new ArrayList(CollectionsKt.collectionSizeOrDefault(ordered2, 10));
            List<String> orderedCodes = ordered2;
            Iterator<String> codeIter = orderedCodes.iterator();
            while (codeIter.hasNext()) {
                String code = codeIter.next();
                orderedLangs.add(LanguageCatalog.findByCode(code));
            }
            // Filtering runs after ordering, so the rows that survive keep the en, hi, then sorted
            // order.
            ArrayList filtered = new ArrayList();
            Iterator LanguageIter = orderedLangs.iterator();
            while (LanguageIter.hasNext()) {
                Language appLang = (Language) LanguageIter.next();
                if (matchesQuery(appLang, search)) {
                    filtered.add(appLang);
                }
            }
            List<Language> orderedLangs2 = filtered;
            Iterator<Language> langIter = orderedLangs2.iterator();
            while (langIter.hasNext()) {
                Language appLang = (Language) langIter.next();
                addLanguageItem(container, activity, controller, from, appLang);
            }
            return;
        }
        // Search mode for every picker other than "ui": the whole languageList is filtered in
        // catalog order, with no headers and no device or recent rows.
        if (search.length() > 0) {
            List<Language> listAll = LanguageCatalog.languageList;
            ArrayList filtered = new ArrayList();
            Iterator listIter = listAll.iterator();
            while (listIter.hasNext()) {
                Language cur = (Language) listIter.next();
                if (matchesQuery(cur, search)) {
                    filtered.add(cur);
                }
            }
            List<Language> filteredList = filtered;
            // An empty result still gets a no-match label; the loop that follows then adds
            // nothing.
            if (filteredList.isEmpty()) {
                ViewFactory viewFactory2 = ViewFactory.INSTANCE;
                String string2 = activity.getString(R.string.no_matching_languages);
                TextView noMatchLabel = ViewFactory.createTextViewDefaults(activity, string2, 20.0f, false, false, activity.getColor(R.color.textSecondary), 24);
                ViewFactory.addWithTopMargin(container, noMatchLabel, 12);
            }
            List<Language> searchResults = filteredList;
            Iterator<Language> searchIter = searchResults.iterator();
            while (searchIter.hasNext()) {
                Language l = (Language) searchIter.next();
                addLanguageItem(container, activity, controller, from, l);
            }
            return;
        }
        // With an empty query the list has up to three sections: the device language if the
        // catalog has it, recently used languages, then every language.
        List codes2 = LanguageCatalog.codes;
        SharedPreferences recent = activity.getSharedPreferences("ujiya", 0);
        // The device locale's language code is normalized and must equal a catalog code exactly;
        // if normalizeTag returns null or nothing matches, the device section and its header are
        // skipped.
        String deviceLang = Locale.getDefault().getLanguage();
        String normalized = LanguageCatalog.normalizeTag(deviceLang);
        Language lang = null;
        if (normalized != null) {
            Iterator candIter = LanguageCatalog.languageList.iterator();
            while (candIter.hasNext()) {
                Language candidate = (Language) candIter.next();
                if (candidate.code.equals(normalized)) {
                    lang = candidate;
                    break;
                }
            }
        }
        if (lang != null) {
            addHeader(container, activity, R.string.section_your_device_lang);
            addLanguageItem(container, activity, controller, from, lang);
        }
        // recent_langs holds comma-separated codes. Example: "ta,,xx,hi" splits (limit 0 means no
        // limit) into ta, "", xx, hi; the blank entry is dropped here and xx is dropped below if
        // no catalog code equals it, leaving ta then hi in stored order.
        String string3 = recent.getString("recent_langs", "");
        if (string3 == null) {
            string3 = "";
        }
        ArrayList filteredCodes = new ArrayList();
        Iterable recentList = StringsKt.split(string3, new char[]{','}, false, 0);
        Iterator recentIter = recentList.iterator();
        while (recentIter.hasNext()) {
            Object element = recentIter.next();
            // Only entries that are not blank are kept.
            if (!StringsKt.isBlank((String) element)) {
                filteredCodes.add(element);
            }
        }
        List<String> codes3 = filteredCodes;
        ArrayList recentLangs = new ArrayList();
        Iterator<String> recentCodeIter = codes3.iterator();
        // Each stored code is found by a linear search of languageList; a duplicate code in the
        // string gives a duplicate row, and a language here may also appear in the device section
        // and again under all languages.
        while (recentCodeIter.hasNext()) {
            String code2 = recentCodeIter.next();
            Iterator candIter2 = LanguageCatalog.languageList.iterator();
            Language lang2 = null;
            while (candIter2.hasNext()) {
                Language candidate2 = (Language) candIter2.next();
                if (candidate2.code.equals(code2)) {
                    lang2 = candidate2;
                    break;
                }
            }
            if (lang2 != null) {
                recentLangs.add(lang2);
            }
        }
        List<Language> recentLangs2 = recentLangs;
        if (!recentLangs2.isEmpty()) {
            addHeader(container, activity, R.string.section_recently_used);
            Iterator<Language> recentLangIter = recentLangs2.iterator();
            while (recentLangIter.hasNext()) {
                Language l2 = (Language) recentLangIter.next();
                addLanguageItem(container, activity, controller, from, l2);
            }
        }
        // The all-languages section always appears in this mode, sorted by KeyedComparator with
        // argument 3 rather than the 2 the ui picker uses.
        addHeader(container, activity, R.string.section_all_languages);
        List sorted = CollectionsKt.sortedWith(LanguageCatalog.languageList, new KeyedComparator(3));
        Iterator<Language> langIter2 = sorted.iterator();
        while (langIter2.hasNext()) {
            Language language = (Language) langIter2.next();
            addLanguageItem(container, activity, controller, from, language);
        }
    }

    /**
     * Adds one outlined row for a language; its click handler is a SettingsAction carrying the
     * picker name and the language code, the same shape the "system" row uses with its code.
     */
    public static final void addLanguageItem(LinearLayout container, MainActivity activity, AppWorker controller, String from, Language lang) {
        String label = lang.getLocaleTag();
        int i = 0;
        float f = 21.0f;
        // The English name is only shown when it differs from the label.
        String sub = lang.englishName.equals(lang.getLocaleTag()) ? null : lang.englishName;
        SettingsAction onClick = new SettingsAction(controller, from, lang.code, 2);
        ViewFactory viewFactory = ViewFactory.INSTANCE;
        ViewFactory.addWithTopMargin(container, ViewFactory.createButtonRowDefaults(activity, label, sub, null, ButtonStyle.OUTLINE, 60, i, f, onClick, 64), 10);
    }

    /**
     * Adds a section heading from a string resource in the secondary text colour at size 19 with
     * top margin 18, larger than the 10 used between language rows.
     */
    public static final void addHeader(LinearLayout container, MainActivity activity, int resDId) {
        ViewFactory viewFactory = ViewFactory.INSTANCE;
        String string = activity.getString(resDId);
        TextView headerLabel = ViewFactory.createTextViewDefaults(activity, string, 19.0f, true, false, activity.getColor(R.color.textSecondary), 16);
        ViewFactory.addWithTopMargin(container, headerLabel, 18);
    }

    /**
     * Returns the text with a background highlight over an inclusive IntRange; because setSpan's
     * end is exclusive, last + 1 is passed, so range 2..4 on "abcdefg" colours "cde" as span 2 to
     * 5. A null range, a negative start or a last index past the text leaves the text unstyled,
     * and 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
     */
    public static SpannableString highlightMatch(String text, IntRange range, MainActivity mainActivity) {
        SpannableString spannable = new SpannableString(text);
        if (range != null) {
            int start = range.getFirst();
            if (start >= 0 && range.getLast() < text.length()) {
                BackgroundColorSpan span = new BackgroundColorSpan(mainActivity.getColor(R.color.highlightBg));
                spannable.setSpan(span, start, range.getLast() + 1, 33);
            }
        }
        return spannable;
    }

    /**
     * Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT; the top margin argument goes through
     * dpToPx before use.
     */
    public static LinearLayout.LayoutParams createItemParams(MainActivity activity, int topMargin) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        ViewFactory viewFactory = ViewFactory.INSTANCE;
        params.topMargin = ViewFactory.dpToPx(activity, topMargin);
        return params;
    }

    /**
     * An empty query matches every language. Otherwise the query must already be lowercase, as the
     * callers provide it. The locale tag and English name are tested with contains, but the code
     * must equal the query exactly.
     */
    public static boolean matchesQuery(Language app, String query) {
        // Example with query "hi": a language whose English name is "Chinese" matches because
        // "chinese" contains "hi", while query "e" never matches through the code test even for
        // code "en".
        if (query.length() != 0) {
            String contains = app.getLocaleTag().toLowerCase(Locale.ROOT);
            if (!StringsKt.contains(contains, query, false)) {
                String lowerCase = app.englishName.toLowerCase(Locale.ROOT);
                if (!StringsKt.contains(lowerCase, query, false) && !app.code.equals(query)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Builds the about page as two cards: app info with a developer button (action 26), then
     * device support with a language-check button (27), one status row per itemStates entry and a
     * further button (28). The page header is made by createSettingsSection with the about_credit
     * string.
     */
    public static LinearLayout buildAboutScreen(MainActivity activity, AppWorker controller) {
        LinearLayout container = ViewFactory.createVerticalLayout(ViewFactory.INSTANCE, activity);
        ViewGroup appInfo = ViewFactory.createCard(activity);
        String appName = activity.getString(R.string.app_name);
        TextView nameLabel = ViewFactory.createTextViewDefaults(activity, appName, 22.0f, true, true, null, 32);
        appInfo.addView(nameLabel);
        String appDescription = activity.getString(R.string.about_subtitle);
        TextView descLabel = ViewFactory.createTextViewDefaults(activity, appDescription, 19.0f, false, false, activity.getColor(R.color.textSecondary), 24);
        descLabel.setPadding(0, ViewFactory.dpToPx(activity, 6), 0, 0);
        appInfo.addView(descLabel);
        String development = activity.getString(R.string.about_developer);
        int i = R.drawable.ic_share;
        ButtonStyle style = ButtonStyle.OK;
        int i2 = 64;
        int i3 = 28;
        View createButtonRow = ViewFactory.createButtonRow(activity, development, null, Integer.valueOf(i), style, i2, i3, 21.0f, new ActionTask(controller, 26));
        createButtonRow.setLayoutParams(createItemParams(activity, 12));
        appInfo.addView(createButtonRow);
        LinearLayout $this$addWithTopMargin$iv = container;
        ViewFactory.addWithTopMargin($this$addWithTopMargin$iv, appInfo, 0);
        ViewGroup deviceSupport = ViewFactory.createCard(activity);
        String language = activity.getString(R.string.about_bg_warning_title);
        TextView listeningInfoTitle = ViewFactory.createTextViewDefaults(activity, language, 22.0f, true, true, null, 32);
        deviceSupport.addView(listeningInfoTitle);
        String listeningTitle = activity.getString(R.string.about_bg_warning_body);
        TextView listeningInfoBody = ViewFactory.createTextViewDefaults(activity, listeningTitle, 19.0f, false, false, activity.getColor(R.color.textSecondary), 24);
        listeningInfoBody.setPadding(0, ViewFactory.dpToPx(activity, 6), 0, 0);
        deviceSupport.addView(listeningInfoBody);
        List codes$iv = LanguageCatalog.codes;
        // The reading language comes from my_lang, falling back to the device locale's language
        // when unset; the code found is looked up again and the button shows that language's
        // locale tag.
        SharedPreferences prefs = activity.getSharedPreferences("ujiya", 0);
        String languageTag = prefs.getString("my_lang", null);
        if (languageTag == null) {
            languageTag = Locale.getDefault().getLanguage();
        }
        Language lang = LanguageCatalog.findByCode(LanguageCatalog.findByCode(languageTag).code);
        String checkLanguage = activity.getString(R.string.about_check_language, lang.getLocaleTag());
        int i4 = R.drawable.ic_language;
        ButtonStyle style2 = ButtonStyle.OUTLINE;
        int i5 = 60;
        int i6 = 26;
        View createButtonRow2 = ViewFactory.createButtonRow(activity, checkLanguage, null, Integer.valueOf(i4), style2, i5, i6, 19.0f, new ActionTask(controller, 27));
        createButtonRow2.setLayoutParams(createItemParams(activity, 12));
        deviceSupport.addView(createButtonRow2);
        // The five titles pair by position with the five entries of itemStates, and index advances
        // with i7, so row n reads itemStates[n]; an int array starts at zero, so an entry never
        // set shows the grey shield.
        int[] eurthRes = {R.string.device_title_xiaomi, R.string.device_title_oneplus, R.string.device_title_samsung, R.string.device_title_oppo, R.string.device_title_vivo};
        int index = 0;
        for (int i7 = 0; i7 < 5; i7++) {
            int res = eurthRes[i7];
            int i8 = index;
            index++;
            // Horizontal row (orientation 0) with children centred vertically (gravity 16) and a
            // minimum height of 48 through dpToPx.
            LinearLayout deviceItem = new LinearLayout(activity);
            deviceItem.setOrientation(0);
            deviceItem.setGravity(16);
            ViewFactory viewFactory = ViewFactory.INSTANCE;
            deviceItem.setMinimumHeight(ViewFactory.dpToPx(activity, 48));
            int state = itemStates[i8];
            // State 1 (done) shows a green check, 2 (failed) an orange warning, and any other value the grey
            // shield with empty status text.
            ImageView statusIcon = ViewFactory.createIcon(activity, state == 2 ? R.drawable.ic_warning_triangle : state == 1 ? R.drawable.ic_check_circle : R.drawable.ic_shield_ok, state == 2 ? activity.getColor(R.color.orange) : state == 1 ? activity.getColor(R.color.okGreen) : activity.getColor(R.color.textSecondary), 26);
            ViewGroup.MarginLayoutParams iconParams = new LinearLayout.LayoutParams(ViewFactory.dpToPx(activity, 26), ViewFactory.dpToPx(activity, 26));
            iconParams.setMarginEnd(ViewFactory.dpToPx(activity, 10));
            deviceItem.addView(statusIcon, iconParams);
            String deviceTitle = activity.getString(res);
            // With any state other than 1 or 2 the status is empty, so rowText ends with the two
            // spaces after the title.
            String deviceStatus = state == 1 ? activity.getString(R.string.about_status_tested) : state == 2 ? activity.getString(R.string.about_status_warning) : "";
            String rowText = deviceTitle + "  " + deviceStatus;
            LinearLayout $this$addView$iv = deviceItem;
            // Width 0 with weight 1 lets the text take all the width left after the fixed 26 by 26
            // icon and its 10 end margin.
            $this$addView$iv.addView(ViewFactory.createTextViewDefaults(activity, rowText, 19.0f, false, false, null, 56), new LinearLayout.LayoutParams(0, -2, 1.0f));
            deviceSupport.addView(deviceItem, createItemParams(activity, 6));
        }
        ViewFactory viewFactory2 = ViewFactory.INSTANCE;
        ViewGroup $this$addView$iv2 = deviceSupport;
        String aboutDeviceInfo = activity.getString(R.string.about_device_more);
        int i9 = R.drawable.ic_forward;
        ButtonStyle buttonStyle = ButtonStyle.PRIMARY;
        int i10 = 72;
        int i11 = 32;
        View createButtonRow3 = ViewFactory.createButtonRow(activity, aboutDeviceInfo, null, Integer.valueOf(i9), buttonStyle, i10, i11, 22.0f, new ActionTask(controller, 28));
        createButtonRow3.setLayoutParams(createItemParams(activity, 14));
        $this$addView$iv2.addView(createButtonRow3);
        LinearLayout $this$addWithTopMargin$iv2 = container;
        ViewFactory.addWithTopMargin($this$addWithTopMargin$iv2, deviceSupport, 16);
        String credit = activity.getString(R.string.about_credit);
        return ViewFactory.createScrollablePage(activity, viewFactory2.createSettingsSection(activity, credit, controller, true), container, null, false, false, 56);
    }

    /**
     * Builds a picker page with a single-line search box above a list container. pickerFor chooses
     * the title ("welcome", "ui", or the generic title for any other value) and is passed
     * unchanged to populateLanguages and the TextChangeWatcher; "welcome" is not "ui", so it gets
     * the sectioned list.
     */
    public static LinearLayout buildSearchScreen(MainActivity activity, AppWorker controller, String pickerFor) {
        ViewFactory viewFactory = ViewFactory.INSTANCE;
        LinearLayout root = ViewFactory.createVerticalLayout(viewFactory, activity);
        String title = activity.getString(pickerFor.equals("welcome") ? R.string.welcome_title : pickerFor.equals("ui") ? R.string.pick_app_language_title : R.string.pick_language_title);
        EditText searchBox = new EditText(activity);
        searchBox.setHint(activity.getString(R.string.search_hint));
        // Input type 1 is TYPE_CLASS_TEXT.
        searchBox.setInputType(1);
        searchBox.setSingleLine(true);
        searchBox.setTextSize(20.0f);
        searchBox.setTypeface(ViewFactory.getBodyTypeface(activity));
        searchBox.setTextColor(activity.getColor(R.color.textPrimary));
        searchBox.setHintTextColor(activity.getColor(R.color.textSecondary));
        searchBox.setMinimumHeight(ViewFactory.dpToPx(activity, 56));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(activity.getColor(R.color.surface));
        bg.setCornerRadius(ViewFactory.dpToPx(activity, 12));
        bg.setStroke(ViewFactory.dpToPx(activity, 2), activity.getColor(R.color.borderSubtle));
        searchBox.setBackground(bg);
        searchBox.setPadding(ViewFactory.dpToPx(activity, 14), ViewFactory.dpToPx(activity, 10), ViewFactory.dpToPx(activity, 14), ViewFactory.dpToPx(activity, 10));
        searchBox.setContentDescription(activity.getString(R.string.search_hint));
        LinearLayout languageList = ViewFactory.createVerticalLayout(viewFactory, activity);
        LinearLayout $this$addWithTopMargin$iv = root;
        ViewFactory.addWithTopMargin($this$addWithTopMargin$iv, searchBox, 0);
        LinearLayout.LayoutParams listParams = new LinearLayout.LayoutParams(-1, -2);
        listParams.topMargin = ViewFactory.dpToPx(activity, 12);
        root.addView(languageList, listParams);
        // The first fill uses an empty query, so the page opens with the full sectioned or ui list
        // before any typing.
        populateLanguages(activity, controller, pickerFor, languageList, "");
        searchBox.addTextChangedListener(new TextChangeWatcher(activity, controller, pickerFor, languageList));
        // The last boolean given to createSettingsSection is false only for the welcome picker.
        return ViewFactory.createScrollablePage(activity, viewFactory.createSettingsSection(activity, title, controller, true ^ pickerFor.equals("welcome")), root, null, false, false, 56);
    }

    /**
     * Builds the settings page from saved preferences, using defaults when a key is absent: speed
     * 2, auto_read true, direct_camera false, family_number empty. Rows use action codes 11, 12,
     * 13, 14, 16 and 17, and the emergency card saves through a DeferredAction with code 3. Labels
     * are computed once at build time, so a changed preference shows only after the page is built
     * again.
     */
    public static LinearLayout buildPreferencesScreen(MainActivity activity, AppWorker controller) {
        SharedPreferences prefs = activity.getSharedPreferences("ujiya", 0);
        ViewFactory viewFactory = ViewFactory.INSTANCE;
        LinearLayout root = ViewFactory.createVerticalLayout(viewFactory, activity);
        String chooseReading = prefs.getString("my_lang", null);
        if (chooseReading == null) {
            chooseReading = Locale.getDefault().getLanguage();
        }
        Language reading = LanguageCatalog.findByCode(LanguageCatalog.findByCode(chooseReading).code);
        String readingLangLabel = activity.getString(R.string.settings_change_reading_lang, reading.getLocaleTag());
        int i = R.drawable.ic_language;
        ButtonStyle style = ButtonStyle.OUTLINE;
        int i2 = 60;
        int i3 = 26;
        float f = 20.0f;
        ActionTask actionTask = new ActionTask(controller, 11);
        LinearLayout $this$addWithTopMargin$iv = root;
        ViewFactory.addWithTopMargin($this$addWithTopMargin$iv, ViewFactory.createButtonRow(activity, readingLangLabel, null, Integer.valueOf(i), style, i2, i3, f, actionTask), 0);
        // controller.target is cast to MainActivity, so a controller with any other target throws
        // ClassCastException here; the UI language label comes from that activity's prefs, not
        // from the ujiya file read above.
        AppWorker appPrefs = ((MainActivity) controller.target).prefs;
        String uiLabel = activity.getString(R.string.settings_change_ui_lang, LanguageCatalog.localizedName(appPrefs.getUiLanguage()));
        int i4 = R.drawable.ic_language;
        int i5 = 60;
        int i6 = 26;
        float f2 = 20.0f;
        ActionTask actionTask2 = new ActionTask(controller, 12);
        LinearLayout $this$addWithTopMargin$iv2 = root;
        ViewFactory.addWithTopMargin($this$addWithTopMargin$iv2, ViewFactory.createButtonRow(activity, uiLabel, null, Integer.valueOf(i4), style, i5, i6, f2, actionTask2), 10);
        int speed = prefs.getInt("speed", 2);
        // The stored speed index passes through IntRanges.clamp with the last index of
        // ParagraphJoiner.playbackSpeeds before it indexes speed_labels, so that array needs an
        // entry for every index the clamp can return.
        String string = activity.getString(R.string.settings_speed, new Object[]{activity.getResources().getStringArray(R.array.speed_labels)[IntRanges.clamp(speed, CollectionsKt.getLastIndex(ParagraphJoiner.playbackSpeeds))]});
        int i8 = R.drawable.ic_speed;
        int i9 = 60;
        int i10 = 26;
        float f3 = 20.0f;
        ActionTask actionTask3 = new ActionTask(controller, 13);
        LinearLayout $this$addWithTopMargin$iv3 = root;
        ViewFactory.addWithTopMargin($this$addWithTopMargin$iv3, ViewFactory.createButtonRow(activity, string, null, Integer.valueOf(i8), style, i9, i10, f3, actionTask3), 10);
        String desc = activity.getString(prefs.getBoolean("auto_read", true) ? R.string.settings_auto_read_on : R.string.settings_auto_read_off);
        int i11 = R.drawable.ic_volume;
        int i12 = 60;
        int i13 = 26;
        float f4 = 20.0f;
        ActionTask actionTask4 = new ActionTask(controller, 14);
        LinearLayout $this$addWithTopMargin$iv4 = root;
        ViewFactory.addWithTopMargin($this$addWithTopMargin$iv4, ViewFactory.createButtonRow(activity, desc, null, Integer.valueOf(i11), style, i12, i13, f4, actionTask4), 10);
        String string2 = activity.getString(prefs.getBoolean("direct_camera", false) ? R.string.settings_direct_camera_on : R.string.settings_direct_camera_off);
        int i14 = R.drawable.ic_camera;
        int i15 = 60;
        int i16 = 26;
        float f5 = 20.0f;
        ActionTask actionTask5 = new ActionTask(controller, 16);
        LinearLayout $this$addWithTopMargin$iv5 = root;
        ViewFactory.addWithTopMargin($this$addWithTopMargin$iv5, ViewFactory.createButtonRow(activity, string2, null, Integer.valueOf(i14), style, i15, i16, f5, actionTask5), 10);
        ViewGroup familyCard = ViewFactory.createCard(activity);
        String emergencyTitle = activity.getString(R.string.settings_section_emergency);
        TextView emergencyTitleLabel = ViewFactory.createTextViewDefaults(activity, emergencyTitle, 22.0f, true, true, null, 32);
        familyCard.addView(emergencyTitleLabel);
        EditText familyInput = new EditText(activity);
        // Input type 3 is TYPE_CLASS_PHONE; a null stored number is shown as empty text.
        familyInput.setInputType(3);
        String familyNumber2 = prefs.getString("family_number", "");
        familyInput.setText(familyNumber2 == null ? "" : familyNumber2);
        familyInput.setHint(activity.getString(R.string.settings_emergency_hint));
        familyInput.setTextSize(22.0f);
        familyInput.setTypeface(ViewFactory.getBodyTypeface(activity));
        familyInput.setTextColor(activity.getColor(R.color.textPrimary));
        familyInput.setHintTextColor(activity.getColor(R.color.textSecondary));
        familyInput.setMinimumHeight(ViewFactory.dpToPx(activity, 56));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(activity.getColor(R.color.bgDark));
        bg.setCornerRadius(ViewFactory.dpToPx(activity, 12));
        bg.setStroke(ViewFactory.dpToPx(activity, 2), activity.getColor(R.color.borderSubtle));
        familyInput.setBackground(bg);
        familyInput.setPadding(ViewFactory.dpToPx(activity, 14), ViewFactory.dpToPx(activity, 10), ViewFactory.dpToPx(activity, 14), ViewFactory.dpToPx(activity, 10));
        familyInput.setContentDescription(activity.getString(R.string.settings_emergency_hint));
        familyCard.addView(familyInput, createItemParams(activity, 10));
        String saveButtonLabel = activity.getString(R.string.settings_save_number);
        // The save action receives the EditText itself rather than its text, so it has access to
        // whatever is typed at the moment the button runs.
        View createButtonRow2 = ViewFactory.createButtonRow(activity, saveButtonLabel, null, Integer.valueOf(R.drawable.ic_save), ButtonStyle.PRIMARY, 60, 26, 20.0f, new DeferredAction(controller, 3, familyInput));
        createButtonRow2.setLayoutParams(createItemParams(activity, 10));
        familyCard.addView(createButtonRow2);
        LinearLayout $this$addWithTopMargin$iv6 = root;
        final ViewGroup $this$addWithTopMargin$iv$iv = familyCard;
        int topMargin$iv = 16;
        ViewFactory.addWithTopMargin($this$addWithTopMargin$iv6, $this$addWithTopMargin$iv$iv, topMargin$iv);
        String helpLabel = activity.getString(R.string.settings_emergency_help);
        ViewFactory.addWithTopMargin(root, ViewFactory.createButtonRow(activity, helpLabel, null, R.drawable.ic_forward, style, 60, 26, 20.0f, new ActionTask(controller, 17)), 16);
        String offlineNote = activity.getString(R.string.settings_note_offline);
        TextView offlineNote2 = ViewFactory.createTextViewDefaults(activity, offlineNote, 18.0f, false, false, activity.getColor(R.color.textSecondary), 24);
        ViewFactory.addWithTopMargin(root, offlineNote2, 20);
        String version = activity.getString(R.string.app_version, "1.1.1");
        TextView versionLabel = ViewFactory.createTextViewDefaults(activity, version, 18.0f, false, false, activity.getColor(R.color.textSecondary), 24);
        ViewFactory.addWithTopMargin(root, versionLabel, 8);
        String settingsTitle = activity.getString(R.string.app_name_settings);
        return ViewFactory.createScrollablePage(activity, viewFactory.createSettingsSection(activity, settingsTitle, controller, true), root, null, false, false, 56);
    }

    /**
     * Appends up to three independent items from AppState in this order: the status message, a
     * button for the pending action, and a done button when hasResult is set. After AppState.reset
     * all three are absent and nothing is added.
     */
    public static void addStatusItems(MainActivity activity, AppWorker controller, LinearLayout container) {
        String statusMessage = AppState.statusMessage;
        if (statusMessage != null) {
            ViewFactory viewFactory = ViewFactory.INSTANCE;
            // isHighlighted selects green text; otherwise the label uses the borderSubtle colour.
            TextView statusLabel = ViewFactory.createTextViewDefaults(activity, statusMessage, 24.0f, true, false, activity.getColor(AppState.isHighlighted ? R.color.okGreen : R.color.borderSubtle), 16);
            ViewFactory.addWithTopMargin(container, statusLabel, 8);
        }
        Function0 pendingAction = AppState.pendingAction;
        if (pendingAction != null) {
            ViewFactory viewFactory2 = ViewFactory.INSTANCE;
            String string = activity.getString(R.string.all_permissions_needed);
            // The button holds the Function0 read into the local above, so a later change to
            // AppState.pendingAction does not alter this button.
            View btn = ViewFactory.createButtonRowDefaults(activity, string, null, Integer.valueOf(R.drawable.ic_camera), ButtonStyle.PRIMARY, 72, 36, 0.0f, new MainActions(6, pendingAction), 128);
            ViewFactory.addWithTopMargin(container, btn, 16);
        }
        if (AppState.hasResult) {
            ViewFactory viewFactory3 = ViewFactory.INSTANCE;
            String string2 = activity.getString(R.string.paper_done_label);
            View createGoHomeButton = ViewFactory.createButtonRow(activity, string2, null, Integer.valueOf(R.drawable.ic_home), ButtonStyle.OUTLINE, 64, 28, 20.0f, new ActionTask(controller, 29));
            ViewFactory.addWithTopMargin(container, createGoHomeButton, 12);
        }
    }
}
