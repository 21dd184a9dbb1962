/*
 * Holds an original file name and the name it is to be renamed to, plus a mutable state code that
 * starts at 1 and a message that starts empty.
 */
package app.filemanager;

import kotlin.jvm.internal.Intrinsics;

public final class DocRenameData {
    public final String originFileName;
    public final String newFileName;
    public int state;
    public String message;

    public DocRenameData(String originFileName, String newFileName) {
        // Both names are checked here, so a null name fails at construction rather than later in
        // hashCode, which calls hashCode on them unchecked.
        Intrinsics.checkNotNullParameter(originFileName, "originFileName");
        Intrinsics.checkNotNullParameter(newFileName, "newFileName");

        this.originFileName = originFileName;
        this.newFileName = newFileName;
        this.state = 1;
        this.message = "";
    }

    /**
     * Equality covers both names and state but not message, so two entries that differ only in
     * message are equal.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof DocRenameData)) {
            return false;
        } else {
            DocRenameData data = (DocRenameData) object;
            if (!Intrinsics.areEqual(this.originFileName, data.originFileName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.newFileName, data.newFileName)) {
                return false;
            } else {
                return this.state == data.state;
            }
        }
    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier scheme: with name hashes 1 and 2 and state 1, the result is
        // (1*31+2)*31+1 = 1024, and overflow wraps. Because state is mutable and hashed, it must
        // not change while the object is held in a hash set or used as a map key.
        int result = this.originFileName.hashCode();
        int combined = result * 31 + this.newFileName.hashCode();
        return combined * 31 + this.state;
    }

    @Override
    public String toString() {
        String origin = this.originFileName;
        String renamed = this.newFileName;
        int currentState = this.state;
        // message is left out of the text, matching equals.
        return "DocRenameData(originFileName=" + origin + ", newFileName=" + renamed + ", state=" + currentState + ")";
    }
}
