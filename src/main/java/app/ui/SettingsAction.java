/*
 * Performs deferred work as a Function0 in three modes picked by kind. The first constructor
 * serves speaking and menu choices. The second builds the setup mode with the activity, a language
 * and a progress array. Setup fills slots 1 to 4 of that array with 1 or 2, and render shows them.
 * Menu choices write preferences or AppState and then leave through goBack, render or recreate.
 */
package app.ui;

import app.media.IntRanges;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;

import app.ocr.Language;
import app.ocr.LanguageCatalog;
import app.ocr.LocalStrings;
import app.ocr.ParagraphJoiner;
import app.util.AppWorker;

import cloud.codepth.ujiya.MainActivity;
import cloud.codepth.ujiya.R;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import java.io.Serializable;

/* One class for three actions, picked by kind:
 * 0: speak a text in a language
 * 1: finish the first-run setup
 * any other value: apply a choice made in a menu (source, parents, ui, translate, reading, welcome)
 */
public final class SettingsAction implements Function0 {

    public final int kind;
    public final Object owner;
    public final Object value;
    public final Serializable data;

    /**
     * The owner's type follows kind: a MainActivity for speaking, or an AppWorker whose target is
     * the activity for menu choices. data holds the text to speak or the menu key, and value holds
     * the Language or the selected code.
     */
    public SettingsAction(Object owner, String data, Object value, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
        this.value = value;
    }

    /**
     * The progress array is held by reference, so writes in invoke land in the caller's array,
     * such as ScreenBuilder.itemStates passed from NetworkCheckTask.
     */
    public SettingsAction(Language language, MainActivity activity, int[] progress) {
        this.kind = 1;
        this.owner = activity;
        this.value = language;
        this.data = progress;
    }

    @Override
    public Object invoke() {
        Object result = null;
        Object contextObj = value;
        Serializable dataObj = data;
        Object thisObj = owner;

        switch (kind) {
            case 0: { // speak a text
                MainActivity activity = (MainActivity) thisObj;
                String strValue = (String) dataObj;
                activity.speaker.speak((Language) contextObj, strValue);
                result = Unit.INSTANCE;
                break;
            }
            case 1: { // check the language, save the defaults and finish the setup
                MainActivity activity = (MainActivity) thisObj;
                Language lang = (Language) contextObj;
                ResultCode check = activity.speaker.checkLanguage(lang);

                // Any result other than OK counts as a failure in the progress array; for example,
                // MISSING_DATA gives 2.
                int statusOk = (check == ResultCode.OK) ? 1 : 2;
                int[] progress = (int[]) dataObj;
                progress[1] = statusOk;
                // Only missing voice data opens the language dialog; other failures just mark the
                // step.
                if (check == ResultCode.MISSING_DATA) {
                    activity.showLanguageDialog(lang, false);
                }

                // Defaults are saved whether or not the voice check passed: the chosen language,
                // speed index 1 capped at the last index of the speed table, and auto_read on.
                activity.prefs.saveLanguage(lang);
                ((SharedPreferences) activity.prefs.target).edit().putInt("speed", IntRanges.atMost(1, CollectionsKt.getLastIndex(ParagraphJoiner.playbackSpeeds))).apply();
                ((SharedPreferences) activity.prefs.target).edit().putBoolean("auto_read", true).apply();
                // Slot 2 marks the saved defaults and is always set to 1.
                progress[2] = 1;

                boolean shortcutCreated = false;
                // Pinned shortcuts need API 26 or later. On older systems, or when pinning is not
                // supported, slot 3 records 2.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ShortcutManager manager = (ShortcutManager) activity.getSystemService(ShortcutManager.class);
                    if (manager != null && manager.isRequestPinShortcutSupported()) {
                        Intent intent = new Intent(activity, MainActivity.class);
                        // The shortcut reopens MainActivity with this custom action.
                        intent.setAction("cloud.codepth.ujiya.CAMERA");
                        ShortcutBuilders.setup();
                        ShortcutInfo.Builder builder = ShortcutBuilders.createCameraShortcutBuilder(activity);
                        builder = builder.setShortLabel(activity.getString(R.string.shortcut_label));
                        builder = builder.setIcon(Icon.createWithResource(activity, R.drawable.ic_shortcut_camera));
                        builder = builder.setIntent(intent);
                        ShortcutInfo info = builder.build();
                        try {
                            // Any exception from the pin request is swallowed and leaves
                            // shortcutCreated false.
                            shortcutCreated = SystemCompat.requestPinShortcut(manager, info);
                        } catch (Exception ignored) {}
                    }
                }
                progress[3] = shortcutCreated ? 1 : 2;

                // The greeting is spoken in the UI language derived from the chosen language's
                // code, using that language's guide strings.
                Language ui = MainActivity.languageOf(lang.code);
                Speaker tts = activity.speaker;
                tts.speak(ui, LocalStrings.guideFor(ui.code).greeting);
                // Slot 4 repeats the result of the voice check.
                progress[4] = (check == ResultCode.OK) ? 1 : 2;
                ((SharedPreferences) activity.prefs.target).edit().putBoolean("parents_setup", true).apply();
                // parents_setup is stored as done just before the screen redraws with the filled
                // progress.
                activity.render();

                // The follow-up action is queued on the speaker rather than run now, so it starts
                // only once the speaker is ready.
                activity.speaker.enqueueWhenReady(new MainActions(3, activity));
                result = Unit.INSTANCE;
                break;
            }
            default: { // apply a menu choice
                AppWorker worker = (AppWorker) thisObj;
                String menuKey = (String) dataObj;
                String selectedCode = (String) contextObj;
                MainActivity activity = (MainActivity) worker.target;

                // Unknown menu keys reach the empty default branch and change nothing.
                switch (menuKey) {
                    case "welcome": {
                        AppWorker prefs = activity.prefs;
                        // The old UI language is read before saving. The activity is recreated
                        // only when getUiLanguage reports a different value afterwards; otherwise
                        // render redraws.
                        String prevUi = prefs.getUiLanguage();
                        Language selected = LanguageCatalog.findByCode(selectedCode);
                        activity.prefs.saveLanguage(selected);
                        // Only codes listed in LanguageCatalog.codes become the UI language; other
                        // codes are saved as the reading language only.
                        if (LanguageCatalog.codes.contains(selected.code)) {
                            ((SharedPreferences) activity.prefs.target).edit().putString("ui_lang", selected.code).apply();
                        }
                        Language ui = MainActivity.languageOf(selected.code);
                        activity.speaker.enqueueWhenReady(new VoiceActionRunner(activity, ui, 1));
                        // The route history is cleared and the intro restarts at step 0.
                        activity.routeStack.clear();
                        activity.route = new IntroStep(0);
                        if (!prevUi.equals(activity.prefs.getUiLanguage())) activity.recreate(); else activity.render();
                        break;
                    }
                    case "ui": {
                        AppWorker prefs = activity.prefs;
                        ((SharedPreferences) prefs.target).edit().putString("ui_lang", selectedCode).apply();
                        // goBack runs before recreate, which rebuilds the activity so the newly
                        // saved ui_lang is read again.
                        MainActivity.goBack(activity);
                        activity.recreate();
                        break;
                    }
                    case "reading": {
                        AppWorker prefs = activity.prefs;
                        Language selected = LanguageCatalog.findByCode(selectedCode);
                        prefs.saveLanguage(selected);
                        MainActivity.goBack(activity);
                        break;
                    }
                    case "parents": {
                        // The parents choice changes only the language field on the activity, not
                        // a saved preference.
                        activity.language = LanguageCatalog.findByCode(selectedCode);
                        MainActivity.goBack(activity);
                        break;
                    }
                    case "source": {
                        activity.speaker.stop();
                        String current = AppState.pendingText;
                        Language selected = LanguageCatalog.findByCode(selectedCode);
                        AppState.defaultLanguage = selected;
                        // While a result is busy, its selected language stays as it is; only an
                        // idle state adopts the new default at once.
                        if (!AppState.isBusy) {
                            AppState.selectedLanguage = AppState.defaultLanguage;
                        }
                        MainActivity.goBack(activity);
                        break;
                    }
                    case "translate": {
                        // goBack runs before translateTo, so the menu is left before translation
                        // starts.
                        MainActivity.goBack(activity);
                        activity.translateTo(LanguageCatalog.findByCode(selectedCode));
                        break;
                    }
                    default:
                        break;
                }
                result = Unit.INSTANCE;
                break;
            }
        }
        return result;
    }
}
