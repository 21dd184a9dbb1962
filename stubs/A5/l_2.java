// Stand-in for an internal piece of Firebase's datatransport runtime (the cursor function that
// reads transport contexts), which the build does not have. Used only by a merged case of
// app.dispatch.SwitchingCallback (the default execute case) that the app's own code never
// constructs. Rows are (_id, backend_name, priority, extras as Base64 or null).
package A5;

import android.database.Cursor;
import android.util.Base64;

import java.util.ArrayList;
import java.util.List;

import G3.g_2;
import z3.o_2;

public class l_2 implements g_2 {
    public final int kind;

    public l_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        List<o_2> contexts = new ArrayList<>();
        while (cursor.moveToNext()) {
            String extras = cursor.getString(3);
            contexts.add(new o_2(cursor.getString(1), extras == null ? null : Base64.decode(extras, Base64.DEFAULT), cursor.getInt(2)));
        }
        return contexts;
    }
}
