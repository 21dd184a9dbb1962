package app.feedback;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import webstate.WebMode;

/**
 * Click handler for the two options of the mode switch dialog; index 0 (the basic option) selects
 * BASIC and any other index selects ADVANCED.
 */
public final class ModeClickListener implements View.OnClickListener {
    public final int index;

    public final ModeSwitchDialog owner;

    public ModeClickListener(ModeSwitchDialog owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                final ModeSwitchDialog owner1 = this.owner;
                Intrinsics.checkNotNullParameter(owner1, "this$0");
                // Set before applyMode so the static flag already reads true when the dialog is
                // dismissed and the mode is applied.
                ModeSwitchDialog.userSwitched = true;
                // Passing true dismisses the dialog and forwards the choice to the owning
                // activity.
                owner1.applyMode(WebMode.BASIC, true);
                break;

            default:
                final ModeSwitchDialog owner2 = this.owner;
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                ModeSwitchDialog.userSwitched = true;
                owner2.applyMode(WebMode.ADVANCED, true);
                break;
        }
    }
}
