/*
 * A SpannableString that records the character range of one substring, then styles that range with
 * a medium sans-serif typeface or the app's link color. Build it with create, which sets the range
 * list and context, and call markRange before applyBold or applyColor.
 */
package app.text;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;

import com.jaychang.st.ContextProvider;
import com.lanvedor.web.dual.app.scanner.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class HighlightedText extends SpannableString {
    public Context context;
    public int color;
    public ArrayList<Range> ranges;

    /**
     * The constructor leaves ranges and context null; only create fills them, taking the context
     * from ContextProvider.context.
     */
    public static HighlightedText create(String s) {
        Context appContext = ContextProvider.context;
        HighlightedText highlightedText = new HighlightedText(s);
        highlightedText.ranges = new ArrayList<>();
        new ArrayMap();
        highlightedText.context = appContext;
        return highlightedText;
    }

    /**
     * Replaces any earlier range with the first occurrence of str; for "Tap here now" and "here"
     * it records 4 to 8. If str is absent, from becomes -1, which setSpan rejects.
     */
    public void markRange(String str) {
        this.ranges.clear();
        int indexOf = toString().indexOf(str);
        int length = str.length() + indexOf;
        Range range = new Range();
        range.from = indexOf;
        range.to = length;
        this.ranges.add(range);
    }

    public void applyBold() {
        Iterator<Range> it = this.ranges.iterator();
        while (it.hasNext()) {
            Range next = it.next();
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
            setSpan(new TypefaceSpan("sans-serif-medium"), next.from, next.to, 33);
        }
    }

    public void applyColor() {
        // The color is resolved again on each call from the stored context.
        this.color = ContextCompat.getColor(this.context, R.color.link_color);
        Iterator<Range> it = this.ranges.iterator();
        while (it.hasNext()) {
            Range next = it.next();
            setSpan(new ForegroundColorSpan(this.color), next.from, next.to, 33);
        }
    }

    public HighlightedText(CharSequence charSequence) {
        super(charSequence);
    }
}
