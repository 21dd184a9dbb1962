/*
 * Holder for a single token string, with equality, hash and string form all based on that one
 * field. Two instances are equal when their tokens are equal or both null.
 */
package app.config;

import com.google.android.gms.common.internal.Objects;

public final class AuthToken {
    public String token;

    @Override
    public final boolean equals(Object o) {
        if (o instanceof AuthToken) {
            return Objects.equal(token, ((AuthToken) o).token);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(token);
    }

    @Override
    public final String toString() {
        return Objects.toStringHelper(this).add("token", token).toString();
    }
}
