package com.ci123.pregnancy.core.util;

/**
 * Emoji detection for user-entered names.
 */
public class EmojiUtils {

    /**
     * Whether the text contains a character outside the plain text ranges (emoji, symbols of the
     * supplementary planes, dingbats and other pictographs).
     */
    public static boolean containsEmoji(String source) {
        if (source == null) {
            return false;
        }
        // This works on UTF-16 chars, so an emoji outside the BMP is caught by its surrogate
        // halves (0xD800-0xDFFF), which no plain range includes.
        for (int i = 0; i < source.length(); i++) {
            if (!isPlainChar(source.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    private static boolean isPlainChar(char c) {
        // 0x2600-0x2BFF (symbols, dingbats, arrows) and 0xFFFE/0xFFFF count as non-plain.
        return c == 0x0 || c == 0x9 || c == 0xA || c == 0xD
                || (c >= 0x20 && c <= 0x25FF)
                || (c >= 0x2C00 && c <= 0xD7FF)
                || (c >= 0xE000 && c <= 0xFFFD);
    }
}
