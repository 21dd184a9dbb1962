/*
 * Abstract fragment base that builds its view from the binding returned by createBinding in
 * onCreateView, keeps that binding in mBaseBinding, and then calls initViews from onViewCreated.
 * Subclasses that return true from isEventBusEnabled are registered with the default EventBus in
 * onStart and unregistered in onStop. getBaseBinding and getBinding only work after onCreateView
 * has stored the binding.
 */
package com.lanvedor.web.dual.app.scanner.base;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseFragment<T extends ViewBinding> extends Fragment {
    public T mBaseBinding;

    /**
     * If mBaseBinding is still null, which is the case before onCreateView, this throws Kotlin's
     * uninitialized-property exception. Control never reaches the throw null after it.
     */
    public final ViewBinding getBaseBinding() {
        ViewBinding viewBinding = this.mBaseBinding;
        if (viewBinding != null) {
            return viewBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBaseBinding");
        throw null;
    }

    @SuppressWarnings("unchecked")
    public final T getBinding() {
        return (T) getBaseBinding();
    }

    public abstract ViewBinding createBinding(LayoutInflater inflater, Bundle savedInstanceState);

    /**
     * Both onStart and onStop read this value. An override should return the same answer each time
     * so that every register is matched by an unregister.
     */
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.mBaseBinding = (T) createBinding(inflater, savedInstanceState);
        return this.mBaseBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (isEventBusEnabled()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public <T> void onMessageEvent(T event) {
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    public abstract void initViews();

    /** True while the fragment is added to a running activity and its view is created. */
    public boolean isFragmentReady() {
        return isAdded() && !isDetached() && getView() != null && getActivity() != null
                && !getActivity().isFinishing();
    }
}
