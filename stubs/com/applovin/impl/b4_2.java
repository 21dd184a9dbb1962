// Stand-in for an internal piece of the AppLovin SDK (com.applovin.impl, obfuscated), which the
// build does not have. Used only by merged cases of app.dispatch3.ActionRunnableB4 that the app's
// own code never constructs. The stand-in shows no ad, so its steps have nothing to act on.
package com.applovin.impl;

public class b4_2 {
    public static void i(b4_2 target) {
    }

    public static void j(b4_2 target) {
    }

    public static void k(b4_2 target) {
    }

    public static void l(b4_2 target) {
    }

    public static void n(b4_2 target) {
    }

    public static void o(b4_2 target) {
    }

    public static void p(b4_2 target) {
    }

    public static void q(b4_2 target) {
    }

    public static void s(b4_2 target) {
    }

    public static void t(b4_2 target) {
    }

    public static void u(b4_2 target) {
    }
}
