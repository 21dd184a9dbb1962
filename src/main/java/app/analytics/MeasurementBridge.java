/*
 * Adapts a zzef instance to the zzil interface by forwarding each call unchanged to a delegate
 * held in a final field. The method names on the two sides do not line up: for example, zzg calls
 * zzi, zzh calls zzm and zzw calls zzK. Any edit must keep each pairing exactly as written. No
 * method adds checks, caching or state of its own, so return values and exceptions pass straight
 * through.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzef;
import com.google.android.gms.measurement.internal.zzhf;
import com.google.android.gms.measurement.internal.zzhg;
import com.google.android.gms.measurement.internal.zzil;

import java.util.List;
import java.util.Map;

public final class MeasurementBridge implements zzil {
    /**
     * Set once by the constructor and used by every method, so a null delegate makes each call
     * throw NullPointerException.
     */
    public final zzef delegate;

    public MeasurementBridge(zzef delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int zza(String str) {
        return this.delegate.zza(str);
    }

    @Override
    public final long zzb() {
        return this.delegate.zzb();
    }

    @Override
    public final Object zzg(int i10) {
        return this.delegate.zzi(i10);
    }

    @Override
    public final String zzh() {
        return this.delegate.zzm();
    }

    @Override
    public final String zzi() {
        return this.delegate.zzn();
    }

    @Override
    public final String zzj() {
        return this.delegate.zzo();
    }

    @Override
    public final String zzk() {
        return this.delegate.zzp();
    }

    @Override
    public final List zzm(String str, String str2) {
        return this.delegate.zzq(str, str2);
    }

    @Override
    public final Map zzo(String str, String str2, boolean z10) {
        return this.delegate.zzr(str, str2, z10);
    }

    @Override
    public final void zzp(String str) {
        this.delegate.zzv(str);
    }

    @Override
    public final void zzq(String str, String str2, Bundle bundle) {
        this.delegate.zzw(str, str2, bundle);
    }

    @Override
    public final void zzr(String str) {
        this.delegate.zzx(str);
    }

    @Override
    public final void zzs(String str, String str2, Bundle bundle) {
        this.delegate.zzz(str, str2, bundle);
    }

    @Override
    public final void zzt(String str, String str2, Bundle bundle, long j10) {
        this.delegate.zzA(str, str2, bundle, j10);
    }

    /**
     * zzu and zzx both take a zzhg but forward it to different delegate methods, zzC and zzP.
     */
    @Override
    public final void zzu(zzhg zzhgVar) {
        this.delegate.zzC(zzhgVar);
    }

    @Override
    public final void zzv(Bundle bundle) {
        this.delegate.zzE(bundle);
    }

    @Override
    public final void zzw(zzhf zzhfVar) { this.delegate.zzK(zzhfVar); }

    @Override
    public final void zzx(zzhg zzhgVar) {
        this.delegate.zzP(zzhgVar);
    }
}
