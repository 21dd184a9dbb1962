// Stand-in for an internal piece of the Pangle (bytedance) ad SDK's network library (one request
// call), which the build does not have; used only by a merged case of app.core.SharedHolder that
// the app's own code never constructs.
package com.bytedance.sdk.component.LD.Lxb;

public class LD_2 {
}
