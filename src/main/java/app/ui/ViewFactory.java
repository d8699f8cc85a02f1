/*
 * Builds the app's views in code: text views, icons, button rows, cards, panels, scrollable pages
 * and the settings header. Sizes are converted through dp, and colors and fonts come from app
 * resources. Bundled fonts apply only when the first locale's language is in SUPPORTED_LANGUAGES;
 * otherwise system typefaces are used. createScrollablePage tags the views it assembles so that
 * moveBottomIntoContent can later find and relocate the bottom bar, which it does only once the
 * page has a measured height. The Defaults methods take a bit mask that swaps chosen arguments for
 * fixed defaults before delegating.
 */
package app.ui;

import app.ocr.LanguageCatalog;
import app.util.AppWorker;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cloud.codepth.ujiya.MainActivity;
import cloud.codepth.ujiya.R;

import androidx.core.content.res.ResourcesCompat;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Set;

public final class ViewFactory {
    /**
     * Shared instance. createSettingsSection is an instance method and createVerticalLayout takes
     * a factory argument; the other builders are static.
     */
    public static final ViewFactory INSTANCE = new ViewFactory();

    /**
     * Language codes that get the bundled fonts. Both "id" and "in" are listed because Java's
     * Locale has reported Indonesian under the older "in" code.
     */
    public static final Set<String> SUPPORTED_LANGUAGES = SetsKt.setOf(new String[]{"en", "es", "pt", "fr", "de", "id", "in", "tr", "it", "nl", "hi", "mr", "ne"});

    /**
     * Scales by display density and adds 0.5 before truncating, which rounds positive values to
     * the nearest pixel. 18 dp at density 2.625 is 47.25 + 0.5, giving 47 px; at density 3.0 it
     * gives 54 px.
     */
    public static int dp(Context c, int value) {
        Intrinsics.checkNotNullParameter(c, "c");
        return (int) ((value * c.getResources().getDisplayMetrics().density) + 0.5f);
    }

    /**
     * Gives the same result as dp; it only delegates.
     */
    public static int dpToPx(Context c, int value) {
        return dp(c, value);
    }

    /**
     * Looks only at the first locale in the configuration list, so a supported language set as a
     * secondary locale still gets system fonts.
     */
    public static boolean isSupportedLanguage(Context c) {
        String configLanguage = c.getResources().getConfiguration().getLocales().get(0).getLanguage();
        return SUPPORTED_LANGUAGES.contains(configLanguage);
    }

    /**
     * Uses the bundled regular font for supported languages and Typeface.DEFAULT otherwise. A null
     * font load fails at checkNotNull instead of being returned.
     */
    public static Typeface getBodyTypeface(Context c) {
        Intrinsics.checkNotNullParameter(c, "c");
        if (isSupportedLanguage(c)) {
            Typeface typefaceLoad = ResourcesCompat.getFont(c, R.font.text_regular);
            Intrinsics.checkNotNull(typefaceLoad);
            return typefaceLoad;
        }
        Typeface typefaceDefault = Typeface.DEFAULT;
        Intrinsics.checkNotNullExpressionValue(typefaceDefault, "DEFAULT");
        return typefaceDefault;
    }

    /**
     * Bold counterpart of getBodyTypeface with the same language rule, falling back to
     * Typeface.DEFAULT_BOLD.
     */
    public static Typeface getBoldTypeface(Context c) {
        Intrinsics.checkNotNullParameter(c, "c");
        if (isSupportedLanguage(c)) {
            Typeface typefaceLoad = ResourcesCompat.getFont(c, R.font.text_bold);
            Intrinsics.checkNotNull(typefaceLoad);
            return typefaceLoad;
        }
        Typeface typefaceDefaultBold = Typeface.DEFAULT_BOLD;
        Intrinsics.checkNotNullExpressionValue(typefaceDefaultBold, "DEFAULT_BOLD");
        return typefaceDefaultBold;
    }

    // Returns (background color, content color) for the given button style.
    public static Pair getButtonColors(Context c, ButtonStyle kind) {
        // Colors are chosen by ordinal, so reordering the ButtonStyle constants changes which
        // colors each style gets. Ordinals 0 to 2 share the onFilled content color, and an ordinal
        // above 4 throws NoWhenBranchMatchedException.
        switch (kind.ordinal()) {
            case 0:
                return new Pair(Integer.valueOf(c.getColor(R.color.primaryBlue)), Integer.valueOf(c.getColor(R.color.onFilled)));
            case 1:
                return new Pair(Integer.valueOf(c.getColor(R.color.accentTeal)), Integer.valueOf(c.getColor(R.color.onFilled)));
            case 2:
                return new Pair(Integer.valueOf(c.getColor(R.color.okFill)), Integer.valueOf(c.getColor(R.color.onFilled)));
            case 3:
                return new Pair(Integer.valueOf(c.getColor(R.color.cardBg)), Integer.valueOf(c.getColor(R.color.textDefault)));
            case 4:
                return new Pair(Integer.valueOf(c.getColor(R.color.pageBg)), Integer.valueOf(c.getColor(R.color.outlineMuted)));
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    // Bit 0x40 of the mask selects the default icon size, bit 0x80 the default text size.
    public static LinearLayout createButtonRowDefaults(MainActivity activity, String label, String subtitle, Integer icon, ButtonStyle kind, int minHeight, int iconDp, float textSp, Function0 action, int mask) {
        int iconSize;
        float textSize;
        // Other mask bits are ignored. A mask of 0xC0 yields a 32 dp icon and 22 sp text, whatever
        // iconDp and textSp were.
        if ((mask & 0x40) != 0) {
            iconSize = 32;
        } else {
            iconSize = iconDp;
        }
        if ((mask & 0x80) != 0) {
            textSize = 22.0f;
        } else {
            textSize = textSp;
        }
        return createButtonRow(activity, label, subtitle, icon, kind, minHeight, iconSize, textSize, action);
    }

    /**
     * Lays out a horizontal, vertically centered row: an optional tinted icon, then a column
     * holding the label and an optional subtitle. The background is an 18 dp rounded fill inside a
     * RippleDrawable for touch feedback. The row is clickable and focusable, fills its parent's
     * width and wraps its height. minHeight and iconDp are in dp; textSp is in sp.
     */
    public static LinearLayout createButtonRow(Context c, String label, CharSequence subtitle, Integer icon, ButtonStyle kind, int minHeight, int iconDp, float textSp, Function0 action) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(kind, "kind");
        // The second is the content color. It is used for the label, the subtitle and the icon tint,
        // while the first is the fill.
        int textColor = ((Number) getButtonColors(c, kind).getSecond()).intValue();
        LinearLayout linearLayout = new LinearLayout(c);
        linearLayout.setOrientation(0);
        linearLayout.setGravity(16);
        int backgroundColor = ((Number) getButtonColors(c, kind).getFirst()).intValue();
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(backgroundColor);
        gradientDrawable.setCornerRadius(dp(c, 18));
        // OUTLINE gets a 2 dp teal border and QUIET a 1 dp muted border; other styles have no
        // stroke.
        if (kind == ButtonStyle.OUTLINE) {
            gradientDrawable.setStroke(dp(c, 2), c.getColor(R.color.accentTeal));
        }
        if (kind == ButtonStyle.QUIET) {
            gradientDrawable.setStroke(dp(c, 1), c.getColor(R.color.outlineMuted));
        }
        linearLayout.setBackground(new RippleDrawable(ColorStateList.valueOf(855638016), gradientDrawable, null));
        int horizontalPadding = dp(c, 16);
        int verticalPadding = dp(c, 12);
        linearLayout.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        linearLayout.setMinimumHeight(dp(c, minHeight));
        linearLayout.setClickable(true);
        linearLayout.setFocusable(true);
        // The row carries the spoken label, joining label and subtitle, so "Scan" with "Take a
        // photo" reads "Scan. Take a photo". The icon is hidden from accessibility so nothing is
        // read twice.
        linearLayout.setContentDescription(subtitle != null ? label + ". " + subtitle : label);
        if (icon != null) {
            ImageView imageView = new ImageView(c);
            Drawable drawable = c.getDrawable(icon);
            Intrinsics.checkNotNull(drawable);
            // mutate gives this drawable its own state, so the tint does not spread to other
            // drawables loaded from the same resource.
            Drawable tinted = drawable.mutate();
            tinted.setTint(textColor);
            imageView.setImageDrawable(tinted);
            imageView.setImportantForAccessibility(2);
            ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(dp(c, iconDp), dp(c, iconDp));
            layoutParams.setMarginEnd(dp(c, 14));
            linearLayout.addView(imageView, layoutParams);
        }
        LinearLayout linearLayout2 = new LinearLayout(c);
        linearLayout2.setOrientation(1);
        TextView labelView = createTextView(c, label, textSp, true, true, textColor);
        // Text is start-aligned beside an icon and centered horizontally when there is none.
        labelView.setGravity(icon != null ? 8388611 : 1);
        linearLayout2.addView(labelView);
        if (subtitle != null) {
            // Mask 24 sets bits 0x08 and 0x10, so bold and heading take their false defaults while
            // textColor is kept.
            TextView subtitleView = createTextViewDefaults(c, subtitle, 18.0f, false, false, textColor, 24);
            subtitleView.setAlpha(0.92f);
            subtitleView.setGravity(icon != null ? 8388611 : 1);
            linearLayout2.addView(subtitleView);
        }
        // Zero width with weight 1 lets the text column take all the space left after the icon and
        // its 14 dp end margin.
        linearLayout.addView(linearLayout2, new LinearLayout.LayoutParams(0, -2, 1.0f));
        linearLayout.setOnClickListener(new ClickHandler(2, action));
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        return linearLayout;
    }

    /**
     * Replaces any layout params the view had with full width, wrapping height and a top margin
     * converted from dp with the container's context, then appends the view.
     */
    public static void addWithTopMargin(LinearLayout container, View view, int topDp) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        Context context = container.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        layoutParams.topMargin = dp(context, topDp);
        view.setLayoutParams(layoutParams);
        container.addView(view);
    }

    /**
     * Builds a vertical card with 16 dp padding, a cardBg fill, 18 dp corners and a 1 dp muted
     * outline.
     */
    public static LinearLayout createCard(MainActivity activity) {
        LinearLayout linearLayout = new LinearLayout(activity);
        linearLayout.setOrientation(1);
        int padding = dp(activity, 16);
        linearLayout.setPadding(padding, padding, padding, padding);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(activity.getColor(R.color.cardBg));
        gradientDrawable.setCornerRadius(dp(activity, 18));
        gradientDrawable.setStroke(dp(activity, 1), activity.getColor(R.color.outlineMuted));
        linearLayout.setBackground(gradientDrawable);
        return linearLayout;
    }

    /**
     * Builds a vertical panel with a cardBg fill and 6 dp elevation. Side padding is 24 dp on
     * screens at least 600 dp wide and 16 dp otherwise, with 12 dp on top and none at the bottom.
     */
    public static LinearLayout createPanel(MainActivity activity) {
        LinearLayout linearLayout = new LinearLayout(activity);
        linearLayout.setOrientation(1);
        linearLayout.setBackgroundColor(activity.getColor(R.color.cardBg));
        int padding = dp(activity, activity.getResources().getConfiguration().screenWidthDp >= 600 ? 24 : 16);
        linearLayout.setPadding(padding, dp(activity, 12), padding, 0);
        linearLayout.setElevation(dp(activity, 6));
        return linearLayout;
    }

    // Bits 0x08, 0x10 and 0x20 of the mask select the defaults for bottom, fixedHeader and fillHeight.
    public static LinearLayout createScrollablePage(Context c, LinearLayout header, LinearLayout body, LinearLayout bottom, boolean fixedHeader, boolean fillHeight, int mask) {
        View bottomView;
        if ((mask & 8) != 0) {
            bottomView = null;
        } else {
            bottomView = bottom;
        }
        if ((mask & 16) != 0) {
            fixedHeader = false;
        }
        if ((mask & 32) != 0) {
            fillHeight = false;
        }
        Intrinsics.checkNotNullParameter(c, "c");
        LinearLayout linearLayout = new LinearLayout(c);
        linearLayout.setOrientation(1);
        linearLayout.setBackgroundColor(c.getColor(R.color.pageBg));
        int horizontalPadding = dp(c, c.getResources().getConfiguration().screenWidthDp >= 600 ? 24 : 16);
        int contentWidth;
        if (c.getResources().getConfiguration().screenWidthDp >= 600) {
            contentWidth = dp(c, 600);
        } else {
            contentWidth = -1;
        }
        if (!fixedHeader) {
            FrameLayout frameLayout = new FrameLayout(c);
            // Only the header's start and end padding are replaced with the page padding; its top
            // and bottom padding stay.
            header.setPaddingRelative(horizontalPadding, header.getPaddingTop(), horizontalPadding, header.getPaddingBottom());
            frameLayout.addView(header, new FrameLayout.LayoutParams(contentWidth, -2, 1));
            linearLayout.addView(frameLayout);
        }
        LinearLayout linearLayout2 = new LinearLayout(c);
        linearLayout2.setOrientation(1);
        // An 8 dp top gap separates the body from a header outside the scroll; a header inside the
        // column gets no gap.
        linearLayout2.setPadding(horizontalPadding, fixedHeader ? 0 : dp(c, 8), horizontalPadding, 0);
        linearLayout2.setTag("content");
        if (fixedHeader) {
            linearLayout2.addView(header, new LinearLayout.LayoutParams(-1, -2));
        }
        // An existing body tag is kept; only an untagged body is tagged "body".
        Object tag = body.getTag();
        if (tag == null) {
            tag = "body";
        }
        body.setTag(tag);
        // With fillHeight, the body gets zero height and weight 1, and its frame matches the
        // scroll view's height. Together with setFillViewport, this stretches the body to at least
        // the visible area; otherwise the body wraps its content.
        linearLayout2.addView(body, new LinearLayout.LayoutParams(-1, fillHeight ? 0 : -2, fillHeight ? 1.0f : 0.0f));
        FrameLayout frameLayout2 = new FrameLayout(c);
        frameLayout2.addView(linearLayout2, new FrameLayout.LayoutParams(contentWidth, fillHeight ? -1 : -2, 1));
        ScrollView scrollView = new ScrollView(c);
        scrollView.setFillViewport(true);
        scrollView.addView(frameLayout2);
        scrollView.setTag("scroll");
        // Zero height with weight 1 gives the scroll view whatever height the header and bottom
        // frames leave.
        linearLayout.addView(scrollView, new LinearLayout.LayoutParams(-1, 0, 1.0f));
        if (bottomView != null) {
            // The "bottom" tag is what moveBottomIntoContent looks for.
            bottomView.setTag("bottom");
            FrameLayout frameLayout3 = new FrameLayout(c);
            frameLayout3.addView(bottomView, new FrameLayout.LayoutParams(contentWidth, -2, 1));
            linearLayout.addView(frameLayout3, new LinearLayout.LayoutParams(-1, -2));
        }
        InsetsListener insetsListener = new InsetsListener(bottomView, c, linearLayout2);
        Field viewCompatField = w.y_2.a;
        w.q_2.u(linearLayout, insetsListener);
        return linearLayout;
    }

    // Moves the bottom bar into the scrolling content when it takes more than 35% of the page height.
    public static void moveBottomIntoContent(LinearLayout page) {
        // Does nothing until the page has a measured height, and moves the bar only when its
        // height exceeds 35% of the page. On a 1000 px page, a 400 px bar moves and a 350 px bar
        // stays.
        View bottom = page.findViewWithTag("bottom");
        if (bottom == null) {
            return;
        }
        if (page.getHeight() > 0 && !(bottom.getHeight() <= page.getHeight() * 0.35f)) {
            ViewParent parent = bottom.getParent();
            ViewGroup container;
            if (parent instanceof ViewGroup) {
                container = (ViewGroup) parent;
            } else {
                container = null;
            }
            if (container == null) {
                return;
            }
            ViewGroup content = (LinearLayout) page.findViewWithTag("content");
            if (content == null) {
                return;
            }
            container.removeView(bottom);
            // Retagging as "moved" makes later calls find no "bottom" view and return at once, so
            // the move happens only once.
            bottom.setTag("moved");
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
            Context context = page.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            layoutParams.topMargin = dp(context, 16);
            content.addView(bottom, layoutParams);
            // The frame that held the bar is now empty and is removed from the page.
            ViewParent outerParent = container.getParent();
            ViewGroup outer = null;
            if (outerParent instanceof ViewGroup) {
                outer = (ViewGroup) outerParent;
            }
            if (outer != null) {
                outer.removeView(container);
            }
        }
    }

    /**
     * Builds a vertical section: an optional logo button, a flexible spacer, a button with 28 dp
     * corners showing the current UI language name, then a 30 sp heading with the title.
     * act.target must be a MainActivity whose prefs are initialized; otherwise an
     * UninitializedPropertyAccessException is thrown. When stacked, the language button sits in
     * its own end-aligned row above the top row.
     */
    public final LinearLayout createSettingsSection(Context c, String title, AppWorker act, boolean showLogo) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(act, "act");
        LinearLayout section = createVerticalLayout(this, c);
        LinearLayout topRow = new LinearLayout(c);
        topRow.setOrientation(0);
        topRow.setGravity(16);
        if (showLogo) {
            String logoLabel = c.getString(R.string.logo_back);
            Intrinsics.checkNotNullExpressionValue(logoLabel, "getString(...)");
            ActivityTask logoTask = new ActivityTask(act, 6);
            LinearLayout logoButton = new LinearLayout(c);
            logoButton.setOrientation(0);
            logoButton.setGravity(16);
            logoButton.setMinimumHeight(dp(c, 56));
            logoButton.setPaddingRelative(dp(c, 8), 0, dp(c, 16), 0);
            logoButton.setClickable(true);
            logoButton.setFocusable(true);
            logoButton.setContentDescription(logoLabel);
            ImageView logoIcon = createIcon(c, R.drawable.ic_logo, c.getColor(R.color.accentTeal), 26);
            ViewGroup.MarginLayoutParams logoIconParams = new LinearLayout.LayoutParams(dp(c, 26), dp(c, 26));
            logoIconParams.setMarginEnd(dp(c, 6));
            logoButton.addView(logoIcon, logoIconParams);
            TextView logoText = new TextView(c);
            logoText.setText(logoLabel);
            logoText.setTextSize(20.0f);
            logoText.setTypeface(getBoldTypeface(c));
            logoText.setTextColor(c.getColor(R.color.accentTeal));
            logoButton.addView(logoText);
            logoButton.setOnClickListener(new ClickHandler(1, logoTask));
            topRow.addView(logoButton);
        }
        // Zero width with weight 1 pushes whatever follows, the language button when it is not
        // stacked, to the row's end.
        topRow.addView(new View(c), new LinearLayout.LayoutParams(0, 1, 1.0f));
        List codes = LanguageCatalog.codes;
        AppWorker prefs = ((MainActivity) act.target).prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        String languageName = LanguageCatalog.localizedName(prefs.getUiLanguage());
        // Narrow screens and large font scales put the language button on its own row.
        int stacked = c.getResources().getConfiguration().screenWidthDp >= 360
                && !(c.getResources().getConfiguration().fontScale >= 1.5f) ? 0 : 1;
        LinearLayout languageButton = new LinearLayout(c);
        languageButton.setOrientation(0);
        languageButton.setGravity(16);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(c.getColor(R.color.cardBg));
        gradientDrawable.setCornerRadius(dp(c, 28));
        gradientDrawable.setStroke(dp(c, 2), c.getColor(R.color.accentTeal));
        languageButton.setBackground(gradientDrawable);
        languageButton.setMinimumHeight(dp(c, 56));
        languageButton.setPaddingRelative(dp(c, 14), 0, dp(c, 18), 0);
        languageButton.setClickable(true);
        languageButton.setFocusable(true);
        languageButton.setContentDescription(c.getString(R.string.change_app_language));
        ImageView languageIcon = createIcon(c, R.drawable.ic_language, c.getColor(R.color.accentTeal), 24);
        ViewGroup.MarginLayoutParams languageIconParams = new LinearLayout.LayoutParams(dp(c, 24), dp(c, 24));
        languageIconParams.setMarginEnd(dp(c, 8));
        languageButton.addView(languageIcon, languageIconParams);
        TextView languageText = new TextView(c);
        languageText.setText(languageName);
        languageText.setTextSize(18.0f);
        languageText.setTypeface(getBoldTypeface(c));
        languageText.setTextColor(c.getColor(R.color.accentTeal));
        languageButton.addView(languageText);
        languageButton.setOnClickListener(new ClickHandler(0, act));
        if (stacked != 0) {
            LinearLayout languageRow = new LinearLayout(c);
            languageRow.setOrientation(0);
            languageRow.setGravity(8388613);
            languageRow.addView(languageButton);
            section.addView(languageRow, new LinearLayout.LayoutParams(-1, -2));
        } else {
            topRow.addView(languageButton);
        }
        section.addView(topRow, new LinearLayout.LayoutParams(-1, -2));
        section.addView(createTextView(c, title, 30.0f, true, true, Integer.valueOf(c.getColor(R.color.textDefault))), new LinearLayout.LayoutParams(-1, -2));
        return section;
    }

    // Bits 0x08, 0x10 and 0x20 of the mask select the defaults for bold, heading and textColor.
    public static TextView createTextViewDefaults(Context context, CharSequence charSequence, float textSp, boolean bold, boolean heading, Integer textColor, int mask) {
        boolean useBold;
        boolean useHeading;
        if ((mask & 8) != 0) {
            useBold = false;
        } else {
            useBold = bold;
        }
        if ((mask & 16) != 0) {
            useHeading = false;
        } else {
            useHeading = heading;
        }
        return createTextView(context, charSequence, textSp, useBold, useHeading, (mask & 32) != 0 ? null : textColor);
    }

    /**
     * Text color falls back to textDefault when null. heading takes precedence over bold: for
     * supported languages it uses the bundled heading font with Typeface BOLD style, otherwise
     * DEFAULT_BOLD. bold alone uses getBoldTypeface, and neither uses getBodyTypeface. Lines are
     * spaced at 1.45 times the font's line height.
     */
    public static TextView createTextView(Context c, CharSequence s, float textSp, boolean bold, boolean heading, Integer textColor) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(s, "s");
        TextView textView = new TextView(c);
        textView.setText(s);
        textView.setTextSize(textSp);
        textView.setTextColor(textColor != null ? textColor.intValue() : c.getColor(R.color.textDefault));
        Typeface typeface;
        if (heading) {
            String message;
            if (isSupportedLanguage(c)) {
                Typeface headingFont = ResourcesCompat.getFont(c, R.font.heading_bold);
                Intrinsics.checkNotNull(headingFont);
                typeface = Typeface.create(headingFont, 1);
                message = "create(...)";
            } else {
                typeface = Typeface.DEFAULT_BOLD;
                message = "DEFAULT_BOLD";
            }
            Intrinsics.checkNotNullExpressionValue(typeface, message);
        } else if (bold) {
            typeface = getBoldTypeface(c);
        } else {
            typeface = getBodyTypeface(c);
        }
        textView.setTypeface(typeface);
        textView.setLineSpacing(0.0f, 1.45f);
        textView.setIncludeFontPadding(true);
        return textView;
    }

    public static LinearLayout createVerticalLayout(ViewFactory factory, Context c) {
        // getClass only makes a null factory fail with NullPointerException. The layout is
        // vertical and tagged with Integer 0.
        factory.getClass();
        Intrinsics.checkNotNullParameter(c, "c");
        LinearLayout linearLayout = new LinearLayout(c);
        linearLayout.setOrientation(1);
        linearLayout.setTag(Integer.valueOf(0));
        return linearLayout;
    }

    /**
     * Returns a square icon of sizeDp holding a tinted, mutated copy of the drawable, with no
     * content description and hidden from accessibility. These layout params are replaced when a
     * caller passes its own to addView, as createSettingsSection does.
     */
    public static ImageView createIcon(Context c, int resId, int tint, int sizeDp) {
        Intrinsics.checkNotNullParameter(c, "c");
        ImageView imageView = new ImageView(c);
        Drawable drawable = c.getDrawable(resId);
        Intrinsics.checkNotNull(drawable);
        Drawable tinted = drawable.mutate();
        tinted.setTint(tint);
        imageView.setImageDrawable(tinted);
        imageView.setContentDescription(null);
        imageView.setImportantForAccessibility(2);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(dp(c, sizeDp), dp(c, sizeDp)));
        return imageView;
    }
}
