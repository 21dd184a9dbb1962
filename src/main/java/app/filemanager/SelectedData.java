/*
 * Mutable snapshot of one page's selection: how many items are selected, how many exist, and a
 * type code that FileSavedLambda matches against the visible page's type. There is no explicit
 * constructor, so all three fields start at 0.
 */
package app.filemanager;

public final class SelectedData {
    public int selectedNum;
    public int totalNum;
    public int type;

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof SelectedData)) {
            return false;
        } else {
            SelectedData selectedData = (SelectedData) object;
            if (this.selectedNum != selectedData.selectedNum) {
                return false;
            } else if (this.totalNum != selectedData.totalNum) {
                return false;
            } else {
                // Equal only when all three ints match.
                return this.type == selectedData.type;
            }
        }
    }

    @Override
    public int hashCode() {
        // Example: selected 3, total 10 and type 1 hash to (3*31+10)*31+1 = 3194.
        int result = this.selectedNum;
        int combined = result * 31 + this.totalNum;
        return combined * 31 + this.type;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SelectedData(selectedNum=").append(this.selectedNum).append(", totalNum=").append(this.totalNum).append(", type=");
        sb.append(this.type).append(")");
        return sb.toString();
    }
}
