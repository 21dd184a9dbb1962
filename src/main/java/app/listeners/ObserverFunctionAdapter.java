/*
 * Adapts a Kotlin lambda to a LiveData Observer: onChanged forwards each value to the wrapped
 * function, and equals, hashCode and getFunctionDelegate all go through that same function. Modes
 * 0 and 1 call it as a Function1, while mode 2, set by the MultiLambda constructor, calls
 * MultiLambda.invoke.
 */
package app.listeners;

import app.listener.MultiLambda;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Lambda;

import kotlin.Function;

public final class ObserverFunctionAdapter implements Observer, FunctionAdapter {
    public final int mode;
    public final Lambda function;

    /**
     * Wraps a MultiLambda with mode fixed to 2, so onChanged calls it through MultiLambda.invoke.
     */
    public ObserverFunctionAdapter(MultiLambda multiLambda) {
        this.mode = 2;
        this.function = multiLambda;
    }

    @Override // FunctionAdapter
    public final boolean equals(Object obj) {
        switch (this.mode) {
            case 0:
                boolean z = obj instanceof Observer;
                Lambda functionLambda = this.function;
                if (z && (obj instanceof FunctionAdapter)) {
                    return functionLambda.equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 1:
                boolean z2 = obj instanceof Observer;
                Lambda functionLambda2 = this.function;
                if (z2 && (obj instanceof FunctionAdapter)) {
                    return functionLambda2.equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            default:
                boolean z3 = obj instanceof Observer;
                Lambda functionLambda3 = this.function;
                if (z3 && (obj instanceof FunctionAdapter)) {
                    return functionLambda3.equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
        }
    }

    @Override // FunctionAdapter
    public final Function getFunctionDelegate() {
        // Every branch returns the same lambda whatever the mode.
        switch (this.mode) {
            case 0:
                return this.function;
            case 1:
                return this.function;
            default:
                return this.function;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.mode) {
            case 0:
                return this.function.hashCode();
            case 1:
                return this.function.hashCode();
            default:
                return this.function.hashCode();
        }
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                ((Function1) this.function).invoke(obj);
                return;
            case 1:
                ((Function1) this.function).invoke(obj);
                return;
            default:
                ((MultiLambda) this.function).invoke(obj);
                return;
        }
    }

    /**
     * Mode is stored as given and only 1 has its own case; 0, 2 and any other value take the
     * default branch, which stores the function the same way.
     */
    public ObserverFunctionAdapter(Function1 function1, int i) {
        this.mode = i;
        switch (i) {
            case 1:
                // The Function1 must also be a Lambda, or this cast throws.
                this.function = (Lambda) function1;
                return;
            default:
                this.function = (Lambda) function1;
                return;
        }
    }
}
