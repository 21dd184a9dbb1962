/*
 * Builds the kaomoji catalogue from string resources: eight group titles, each paired with three
 * item strings. createGroups walks both tables by the same index and wraps each pair in a Group,
 * so row i of sItemsIds belongs to title i of sGroupsIds.
 */
package com.lanvedor.web.dual.app.scanner.bean;

import com.lanvedor.web.dual.app.scanner.R;

import java.util.ArrayList;
import java.util.List;

public class Kaomoji {
    /**
     * Group title string ids, indexed 0 to 7 like the rows of sItemsIds.
     */
    private static final int[] sGroupsIds = new int[] {
            R.string.kaomoji_group_0,
            R.string.kaomoji_group_1,
            R.string.kaomoji_group_2,
            R.string.kaomoji_group_3,
            R.string.kaomoji_group_4,
            R.string.kaomoji_group_5,
            R.string.kaomoji_group_6,
            R.string.kaomoji_group_7,
    };

    /**
     * Each row holds exactly three item ids for the group at the same index. Adding a group means
     * an entry in both tables and a line in createGroups.
     */
    private static final int[][] sItemsIds = new int[][] {
            { R.string.kaomoji_group_0_item_0, R.string.kaomoji_group_0_item_1, R.string.kaomoji_group_0_item_2 },
            { R.string.kaomoji_group_1_item_0, R.string.kaomoji_group_1_item_1, R.string.kaomoji_group_1_item_2 },
            { R.string.kaomoji_group_2_item_0, R.string.kaomoji_group_2_item_1, R.string.kaomoji_group_2_item_2 },
            { R.string.kaomoji_group_3_item_0, R.string.kaomoji_group_3_item_1, R.string.kaomoji_group_3_item_2 },
            { R.string.kaomoji_group_4_item_0, R.string.kaomoji_group_4_item_1, R.string.kaomoji_group_4_item_2 },
            { R.string.kaomoji_group_5_item_0, R.string.kaomoji_group_5_item_1, R.string.kaomoji_group_5_item_2 },
            { R.string.kaomoji_group_6_item_0, R.string.kaomoji_group_6_item_1, R.string.kaomoji_group_6_item_2 },
            { R.string.kaomoji_group_7_item_0, R.string.kaomoji_group_7_item_1, R.string.kaomoji_group_7_item_2 },
    };

    /**
     * Returns a new list on each call, with eight groups in index order. Each Group's itemIds is
     * the static row itself, so changing an element there changes what later calls return.
     */
    public static List<Group> createGroups() {
        ArrayList<Group> groups = new ArrayList<>();
        groups.add(new Group(0, sGroupsIds[0], sItemsIds[0]));
        groups.add(new Group(1, sGroupsIds[1], sItemsIds[1]));
        groups.add(new Group(2, sGroupsIds[2], sItemsIds[2]));
        groups.add(new Group(3, sGroupsIds[3], sItemsIds[3]));
        groups.add(new Group(4, sGroupsIds[4], sItemsIds[4]));
        groups.add(new Group(5, sGroupsIds[5], sItemsIds[5]));
        groups.add(new Group(6, sGroupsIds[6], sItemsIds[6]));
        groups.add(new Group(7, sGroupsIds[7], sItemsIds[7]));
        return groups;
    }

    /**
     * Index, title resource and item resources of one group; the references are final, but the
     * array contents stay writable.
     */
    public static class Group {
        public final int index;
        public final int stringResId;
        public final int[] itemIds;

        public Group(int index, int stringResId, int[] itemIds) {
            this.index = index;
            this.stringResId = stringResId;
            this.itemIds = itemIds;
        }
    }
}
