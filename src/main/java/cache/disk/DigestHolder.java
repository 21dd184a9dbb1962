/*
 * Wraps a MessageDigest so it can live in a Glide FactoryPools pool, which tracks pooled objects
 * through the attached StateVerifier; SafeKeyGenerator borrows one for each key calculation.
 */
package cache.disk;

import com.bumptech.glide.util.pool.StateVerifier;
import com.bumptech.glide.util.pool.FactoryPools;

import java.security.MessageDigest;

public final class DigestHolder implements FactoryPools.Poolable {
    public final StateVerifier buffer = StateVerifier.newInstance();
    public final MessageDigest digest;

    public DigestHolder(MessageDigest messageDigest) {
        this.digest = messageDigest;
    }

    @Override
    public final StateVerifier getVerifier() {
        return this.buffer;
    }
}
