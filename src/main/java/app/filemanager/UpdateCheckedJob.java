/*
 * Coroutine body that sets the checked flag on every file in one of three tab lists held by
 * WebFileManagerViewModel. The mode picks the list, and the view model's setCheckedForAll builds
 * the changed list. The result is written back with setValue, so observers get a new value. It
 * never suspends and completes with Unit.
 */
package app.filemanager;

import com.lanvedor.web.dual.app.scanner.ui.activity.webfilemanager.WebFileManagerViewModel;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UpdateCheckedJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 1 targets the first tab, 2 the second, and any other value, such as 0 or 3, the third.
     */
    public final int mode;
    /**
     * Checked state applied to every file in the chosen list.
     */
    public final boolean selected;
    public final WebFileManagerViewModel viewModel;

    public UpdateCheckedJob(int i, WebFileManagerViewModel webFileManagerViewModel, boolean z, Continuation continuation) {
        super(2, continuation);
        this.mode = i;
        this.viewModel = webFileManagerViewModel;
        this.selected = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateCheckedJob(this.mode, this.viewModel, this.selected, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateCheckedJob updateCheckedJob = (UpdateCheckedJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body's result is dropped and Unit is returned, since the body only changes
        // view-model state.
        updateCheckedJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean z = this.selected;
        WebFileManagerViewModel webFileManagerViewModel = this.viewModel;
        int i = this.mode;
        if (i != 1) {
            if (i != 2) {
                List list = (List) webFileManagerViewModel.thirdTabFiles.getValue();
                // A tab whose list has no value yet is left alone rather than given an empty list.
                if (list != null) {
                    webFileManagerViewModel.thirdTabFiles.setValue(webFileManagerViewModel.setCheckedForAll(list, z));
                }
            } else {
                List list2 = (List) webFileManagerViewModel.secondTabFiles.getValue();
                if (list2 != null) {
                    webFileManagerViewModel.secondTabFiles.setValue(webFileManagerViewModel.setCheckedForAll(list2, z));
                }
            }
        } else {
            List list3 = (List) webFileManagerViewModel.firstTabFiles.getValue();
            if (list3 != null) {
                webFileManagerViewModel.firstTabFiles.setValue(webFileManagerViewModel.setCheckedForAll(list3, z));
            }
        }
        return Unit.INSTANCE;
    }
}
