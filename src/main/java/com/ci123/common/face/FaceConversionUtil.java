/*
 * One shared instance from getInstace loads the emoji table lazily, through ensureLoaded, on the
 * first call that needs it and keeps it for the life of the process. Loading fills emojiMap for
 * looking up codes in text and emojis for the pad, then cuts emojis into pages of PAGE_SIZE.
 * getExpressionString and addFace lay 20 dp ImageSpans over the code's characters, so the string
 * still holds the code, e.g. "[微笑]", and its toString() stays plain text.
 */
package com.ci123.common.face;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Emoji table read from assets/data/emoji (one "drawable.png,[text]" per line): splits it into pages
 * for the emoji pad, and turns "[text]" codes in a string into inline images.
 */
public class FaceConversionUtil {
    /** Emojis per page of the pad. */
    private static final int PAGE_SIZE = 20;
    /**
     * A bracket, one or more characters that are not brackets, then a closing bracket; in "[a[b]"
     * only "[b]" matches, and nested codes never match.
     */
    private static final Pattern FACE_PATTERN = Pattern.compile("\\[[^\\[\\]]+\\]");

    /**
     * Created by the first getInstace call; that method is synchronized so concurrent first calls
     * get the same instance.
     */
    private static FaceConversionUtil instance;

    /** Emoji text → drawable name. */
    private final Map<String, String> emojiMap = new HashMap<>();
    private final List<ChatEmoji> emojis = new ArrayList<>();
    /**
     * Null until ensureLoaded finishes, so it doubles as the loaded flag.
     */
    private List<List<ChatEmoji>> emojiLists;

    private FaceConversionUtil() {
    }

    public static synchronized FaceConversionUtil getInstace() {
        if (instance == null) {
            instance = new FaceConversionUtil();
        }
        return instance;
    }

    /**
     * Replaces every known "[text]" code of str by its emoji image.
     */
    public SpannableString getExpressionString(Context context, String str) {
        // A null string becomes an empty one, so callers always get a SpannableString.
        SpannableString spannableString = new SpannableString(str == null ? "" : str);
        if (TextUtils.isEmpty(str)) {
            return spannableString;
        }
        ensureLoaded(context);
        Matcher matcher = FACE_PATTERN.matcher(spannableString);
        while (matcher.find()) {
            // Bracketed text that is not in the table, or whose drawable can't be found, stays
            // plain text.
            String faceName = emojiMap.get(matcher.group());
            ImageSpan span = faceName == null ? null : imageSpan(context, faceName);
            if (span != null) {
                spannableString.setSpan(span, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }

    /**
     * The emoji's text shown as its image, for inserting into an input field.
     */
    public SpannableString addFace(Context context, String faceName, String character) {
        // The whole character string is covered by one span; if the drawable can't be found the
        // plain text is returned.
        SpannableString spannableString = new SpannableString(character);
        ImageSpan span = imageSpan(context, faceName);
        if (span != null) {
            spannableString.setSpan(span, 0, character.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * All emojis in pages of {@value #PAGE_SIZE}.
     */
    public List<List<ChatEmoji>> getFileText(Context context) {
        ensureLoaded(context);
        return emojiLists;
    }

    /**
     * Synchronized and guarded by emojiLists, so the file is parsed once even with concurrent
     * callers; if getEmojiFile returns null the pages become an empty list and loading is not
     * tried again.
     */
    private synchronized void ensureLoaded(Context context) {
        if (emojiLists != null) {
            return;
        }
        List<String> lines = FileUtils.getEmojiFile(context);
        if (lines != null) {
            for (String line : lines) {
                // Limit 2 keeps any further commas inside the emoji text, e.g. "a.png,[x,y]" gives
                // "a.png" and "[x,y]".
                String[] parts = line.split(",", 2);
                if (parts.length < 2 || TextUtils.isEmpty(parts[1])) {
                    continue;
                }
                String faceName = parts[0].trim();
                // Drops the extension, so "smile.png" becomes "smile"; a name whose last dot is
                // its first character is kept whole.
                int dot = faceName.lastIndexOf('.');
                if (dot > 0) {
                    faceName = faceName.substring(0, dot);
                }
                int resId = context.getResources().getIdentifier(faceName, "drawable", context.getPackageName());
                // Lines naming a drawable the app doesn't have are skipped, so they appear neither
                // on the pad nor in text.
                if (resId == 0) {
                    continue;
                }
                String character = parts[1].trim();
                // A repeated text code maps to the later line's drawable, while both lines still
                // get a pad entry.
                emojiMap.put(character, faceName);
                ChatEmoji emoji = new ChatEmoji();
                emoji.setId(resId);
                emoji.setFaceName(faceName);
                emoji.setCharacter(character);
                emojis.add(emoji);
            }
        }
        List<List<ChatEmoji>> pages = new ArrayList<>();
        for (int start = 0; start < emojis.size(); start += PAGE_SIZE) {
            // Each page is a copy rather than a view of emojis; e.g. 45 emojis give pages of 20,
            // 20 and 5.
            pages.add(new ArrayList<>(emojis.subList(start, Math.min(start + PAGE_SIZE, emojis.size()))));
        }
        emojiLists = pages;
    }

    private ImageSpan imageSpan(Context context, String faceName) {
        int resId = context.getResources().getIdentifier(faceName, "drawable", context.getPackageName());
        if (resId == 0) {
            return null;
        }
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable == null) {
            return null;
        }
        // A 20 dp square, e.g. 60 px at density 3, whatever the drawable's own size.
        int size = (int) (20 * context.getResources().getDisplayMetrics().density);
        drawable.setBounds(0, 0, size, size);
        return new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
    }
}
