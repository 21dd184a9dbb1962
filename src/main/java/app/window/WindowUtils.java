package app.window;

import android.view.View;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Reads the windows of this process from the platform's window manager global (the object that
 * holds every window's root view and layout params), so that popups over a banner can be found.
 * Every failure of the reflection reads as no window.
 */
public final class WindowUtils {
    private WindowUtils() {
    }

    /**
     * The process-wide android.view.WindowManagerGlobal, or null when it cannot be read.
     */
    public static Object getWindowManager() {
        // Any failure, including the class being absent on this platform level, gives null. Every
        // reader below turns that null into an empty result.
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Method getInstance = global.getMethod("getInstance");
            return getInstance.invoke(null);
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * The root views of all windows, popups included.
     */
    public static ArrayList getRootViews(Object windowManager) {
        ArrayList result = new ArrayList();
        // This field is a List on some platform levels and a View array on others. Any other type,
        // or a failed read, leaves the result empty.
        Object views = readField(windowManager, "mViews");
        if (views instanceof List) {
            result.addAll((List) views);
        } else if (views instanceof View[]) {
            for (View view : (View[]) views) {
                result.add(view);
            }
        }
        return result;
    }

    /**
     * Each window's layout params mapped to its root view.
     */
    public static HashMap getWindowViews(Object windowManager) {
        HashMap result = new HashMap();
        ArrayList views = getRootViews(windowManager);
        // mParams is read the same two ways as mViews.
        Object params = readField(windowManager, "mParams");
        ArrayList paramList = new ArrayList();
        if (params instanceof List) {
            paramList.addAll((List) params);
        } else if (params instanceof WindowManager.LayoutParams[]) {
            for (WindowManager.LayoutParams p : (WindowManager.LayoutParams[]) params) {
                paramList.add(p);
            }
        }
        // Views and params are paired by index. When the lengths differ, only the shorter length
        // is paired and the extra entries are dropped.
        for (int i = 0; i < views.size() && i < paramList.size(); i++) {
            // The layout params are the keys, so a window is looked up by its params.
            result.put(paramList.get(i), views.get(i));
        }
        return result;
    }

    /**
     * Reads a field, private ones included, declared on the target's own class but not on a
     * superclass. A null target or any failure gives null.
     */
    private static Object readField(Object target, String name) {
        if (target == null) {
            return null;
        }
        try {
            Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (Throwable e) {
            return null;
        }
    }
}
