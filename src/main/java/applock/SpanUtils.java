package applock;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 *  Class providing utility functions for working with spans of text in Android.
 */
public final class SpanUtils {

    /**
     * Creates a {@code SpannableString} with a foreground color span.
     *
     * @param spanColor the color to use for the foreground span.
     * @param spanText the text to apply the foreground color to.
     * @return a SpannableString with a foreground color span.
     */
    public static SpannableString foregroundSpan(int spanColor, String spanText) {
        SpannableString text = new SpannableString(spanText);
        // The span covers the whole text. Exclusive at both ends, so text inserted at either edge
        // is not coloured. spanText must be non-empty, because Android rejects zero-length
        // exclusive spans.
        text.setSpan(new ForegroundColorSpan(spanColor), 0, spanText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }
}
