// Stand-in for the EaseUI kit's EaseSmileUtils (com.hyphenate.easeui.utils): turns message text into
// a Spannable for display (this stand-in has no emoticon images, so the text stays as it is).
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

public class EaseSmileUtils {
    public static Spannable getSmiledText(Context context, CharSequence text) {
        return new SpannableString(text == null ? "" : text);
    }
}
