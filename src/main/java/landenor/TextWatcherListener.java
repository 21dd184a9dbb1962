package landenor;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.util.Resolver;
import app.util.TaggedValue;
import com.lanvedor.web.dual.app.scanner.ui.activity.landenor.LandeNorActivity;
import fonts.FontTable;

/**
 * The input watcher of the LandeNor screen: whatever is typed or set (a history entry, say) is
 * shown in the selected font, and the counter follows. Text already in the font is turned back
 * to plain text first, so restyling it again changes nothing.
 */
public final class TextWatcherListener implements TextWatcher {
    public final LandeNorActivity activity;

    public TextWatcherListener(LandeNorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // selectedPosition must be a valid index into FontTable.resolvers, or this throws
        // ArrayIndexOutOfBoundsException.
        Resolver resolver = FontTable.resolvers[this.activity.adapter.selectedPosition];
        TaggedValue styled = resolver.findEntry(resolver.translate(editable.toString()));
        // The text is replaced only when it differs. Without this check, every replace would come
        // back here and the method would run without end.
        if (!styled.text.equals(editable.toString())) {
            EditText input = this.activity.getBinding().inputText;
            // Detached while the text is replaced, so the change does not come back here.
            input.removeTextChangedListener(this);
            editable.replace(0, editable.length(), styled.text);
            input.addTextChangedListener(this);
        }
        // The counter updates on every change, including one that needed no restyling.
        LandeNorActivity.updateCounter(this.activity, styled);
    }
}
