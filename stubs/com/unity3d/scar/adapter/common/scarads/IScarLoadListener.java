// Stand-in for the Unity Ads SCAR adapter interface
// com.unity3d.scar.adapter.common.scarads.IScarLoadListener: hears that a Google ad requested
// through the adapter has loaded.
package com.unity3d.scar.adapter.common.scarads;

public interface IScarLoadListener {
    void onAdLoaded();
}
