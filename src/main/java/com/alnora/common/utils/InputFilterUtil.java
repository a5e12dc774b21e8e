/*
 * Adds an InputFilter that strips pictograph characters from inserted text. The filter is appended
 * after the field's existing filters, so those filters still apply.
 */
package com.alnora.common.utils;

import android.text.InputFilter;
import android.widget.EditText;

import java.util.Arrays;
import java.util.regex.Pattern;

/**
 * Input filters for text fields.
 */
public class InputFilterUtil {

    /** Emoji and other pictographs (surrogate pairs, dingbats, symbols and their modifiers). */
    private static final Pattern EMOJI = Pattern.compile(
            "[\\x{1F000}-\\x{1FBFF}]|[\\u2600-\\u27bf]|[\\u2b00-\\u2bff]|\\ufe0f|\\u200d");

    /**
     * Keeps emoji out of the field, on top of its other filters.
     */
    public static void setEmojiFilter(EditText editText) {
        InputFilter emojiFilter = (source, start, end, dest, dstart, dend) -> {
            CharSequence part = source.subSequence(start, end);
            // Returning null accepts the text as typed. Otherwise only the matched characters are
            // dropped: "ok" followed by a U+1F600 pictograph is inserted as "ok".
            if (!EMOJI.matcher(part).find()) return null;
            return EMOJI.matcher(part).replaceAll("");
        };
        InputFilter[] old = editText.getFilters();
        InputFilter[] filters = Arrays.copyOf(old, old.length + 1);
        filters[old.length] = emojiFilter;
        editText.setFilters(filters);
    }
}
