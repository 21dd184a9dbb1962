/*
 * Four immutable resource ids, for a title, a body and two icons, plus a mutable label. Equality
 * and hashing use only the four ids.
 */
package ads;

/**
 * Represents ad content display configuration including text and icons
 */
public final class Suit {
    public final int bigIcon;
    public final int bodyResId;
    public final int smallIcon;
    public final int titleResId;

    /**
     * label is left out of equals and hashCode, so changing it does not move a Suit inside a
     * hash-based collection.
     */
    public String label;

    public Suit(int titleResId, int bodyResId, int bigIcon, int smallIcon) {
        this.titleResId = titleResId;
        this.bodyResId = bodyResId;
        this.bigIcon = bigIcon;
        this.smallIcon = smallIcon;
        this.label = "";
    }

    @Override
    public final boolean equals(Object id) {
        if (this == id) return true;
        if (!(id instanceof Suit)) return false;
        Suit ad = (Suit) id;
        if (this.titleResId != ad.titleResId) return false;
        if (this.bodyResId != ad.bodyResId) return false;
        if (this.bigIcon != ad.bigIcon) return false;
        if (this.smallIcon != ad.smallIcon) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = titleResId;
        hash = 31 * hash + bodyResId;
        hash = 31 * hash + bigIcon;
        hash = 31 * hash + smallIcon;
        // A constant 1 is mixed in after the four ids. For ids 1, 2, 3 and 4 the steps give 33,
        // 1026, 31810 and then 986111.
        hash = 31 * hash + 1;
        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Suit(titleResId=").append(titleResId).append(", bodyResId=").append(bodyResId).append(", bigIcon=").append(bigIcon).append(", smallIcon=");
        // showBidIcon is always printed as true; no field backs it.
        sb.append(smallIcon).append(", showBidIcon=").append(true).append(')');
        return sb.toString();
    }
}
