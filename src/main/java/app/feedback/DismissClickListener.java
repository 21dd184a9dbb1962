/*
 * Click listener that dismisses the NewGuideDialog it was built with; the int given to the
 * constructor selects a branch, and every branch does the same dismiss, so the confirm text and
 * close icon behave alike.
 */
package app.feedback;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class DismissClickListener implements View.OnClickListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ NewGuideDialog f$0;

    public /* synthetic */ DismissClickListener(NewGuideDialog newGuideDialog, int i) {
        this.$r8$classId = i;
        this.f$0 = newGuideDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                // checkNotNullParameter throws if the dialog reference is null, before dismiss is
                // attempted.
                Dialog this$0 = this.f$0;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.dismiss();
                return;
            default:
                Dialog this$02 = this.f$0;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.dismiss();
                return;
        }
    }
}
