/*
 * Static wrappers for map lookups with a default and for content-trigger settings on
 * JobInfo.Builder.
 */
package app.platform;

import android.app.job.JobInfo;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.internal.client.zzen;

import java.util.HashMap;
import java.util.Map;

public abstract class AdMapJobHelpers {
    public static void noOp() {

    }
    public static Object getOrDefaultString(HashMap map,String key){
        // An absent key yields the Integer 0, whatever type the stored values have.
        return map.getOrDefault(key,0);
    }
    public static Object getOrDefaultFormat(Map map,AdFormat adFormat){
        return map.getOrDefault(adFormat,0);
    }
    public static void setContentUpdateDelay(JobInfo.Builder builder,long delay){
        // The delay is how long the job waits after a content change before it runs.
        builder.setTriggerContentUpdateDelay(delay);
    }
    public static void addTriggerContentUri(JobInfo.Builder builder, JobInfo.TriggerContentUri contentUri){
        builder.addTriggerContentUri(contentUri);
    }
    public static void computeAdEntry(HashMap adHashMap,AdFormat key, zzen function){
        // Per the Map.compute contract, if the function returns null the entry for the key is
        // removed.
        adHashMap.compute(key,function);
    }


}
