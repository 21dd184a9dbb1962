// Stand-in for an AppLovin SDK callback (com.applovin.impl), which no registry here serves: it
// only keeps the last flag handed to it.
package com.applovin.impl;

public class FlagTarget {
    public volatile boolean flag;

    public static void onFlag(FlagTarget target, boolean flag) {
        target.flag = flag;
    }
}
