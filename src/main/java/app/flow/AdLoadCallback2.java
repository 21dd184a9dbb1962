package app.flow;

import app.base.AdCallbackBase;

import app.common.TaskRunnable;

import app.executor.TaskExecutor;

import app.listener.DispatchRunnable;

public final class AdLoadCallback2 extends AdCallbackBase {

    public final UpdateManager owner;
    
    public AdLoadCallback2(UpdateManager owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onFailure() {
        
        if (owner.updating.get()) { // Guard clause: Bail out if an update is already in progress.
            return;
        }
        
        TaskExecutor.getInstance().post(new DispatchRunnable(this, /* kind */ 3));
    }
    
    @Override
    public final void onSuccess(final UpdateInfo state) {
        if (owner.updating.get()) { // Guard clause: Bail out if an update is already in progress.
            return;
        }
        
        TaskExecutor.getInstance().postToMain(new TaskRunnable(7, this, state));
    }
}
