// Stand-in for an internal piece of the InMobi SDK (com.inmobi.media, obfuscated: its helper that
// reads Play Billing product details), which the build does not have. Used only by merged cases of
// app.task.NativeTask and app.task.ResultCallback that the app's own code never constructs. The
// stand-in serves no InMobi ad, so its steps have nothing to act on.
package com.inmobi.media;

import com.android.billingclient.api.BillingResult;

import java.util.List;

import callbacks.UnaryCallback;

public class Y9_2 {
    public static void a(UnaryCallback callback, Y9_2 helper) {
    }

    public static void b(UnaryCallback callback, Y9_2 helper) {
    }

    public static void a(Y9_2 helper, W9 source, BillingResult result, List details) {
    }

    public static void b(Y9_2 helper, W9 source, BillingResult result, List details) {
    }
}
