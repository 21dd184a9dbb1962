/*
 * Supplies the quote catalogue as resource ids: eight groups, each with an icon, a title and a
 * subtitle, plus a list of quote items per group. getInstance hands out a shared object whose
 * group array is built in the private constructor. getItems maps a group index to the matching
 * getItemsN method, which builds a fresh item array on every call. Group i from getGroups lines up
 * with getItems(i), and each group's subtitle is that group's first quote.
 */
package com.lanvedor.web.dual.app.scanner.bean;

import com.lanvedor.web.dual.app.scanner.R;

import org.litepal.crud.LitePalSupport;

public class Quotes {
    /**
     * Built once per instance in the constructor and handed out as is by getGroups.
     */
    private final Group[] mGroups;
    /**
     * volatile makes a stored instance visible to other threads once it is written.
     */
    private static volatile Quotes sInstance;

    /**
     * Plain holder of three resource ids; the fields are public and writable, so any caller can
     * change a shared group.
     */
    public static class Group {
        public int iconResId;
        public int titleResId;
        public int subtitleResId;

        public Group(int iconResId, int titleResId, int subtitleResId) {
            this.iconResId = iconResId;
            this.titleResId = titleResId;
            this.subtitleResId = subtitleResId;
        }
    }

    /**
     * Extends LitePal's model base class, so an Item can go through LitePal's persistence calls.
     */
    public static class Item extends LitePalSupport {
        public int index;
        public int stringResId;

        public Item(int index, int stringResId) {
            // The getItemsN methods set this to the item's array position, so items[k].index
            // equals k in every array below.
            this.index = index;
            this.stringResId = stringResId;
        }
    }

    /**
     * Creates the instance when none is stored yet, and returns the stored one on later calls.
     */
    public static Quotes getInstance() {
        if (sInstance == null) {
            sInstance = new Quotes();
        }
        return sInstance;
    }

    /**
     * Private, so instances come only from getInstance.
     */
    private Quotes() {
        // Array order fixes the group index, from love at 0 to best content at 7. Each subtitle
        // reuses item 0 of the same group's quotes, e.g. the love group's subtitle is
        // quotes_group_0_item_0.
        mGroups = new Group[] {
                new Group(R.drawable.ic_cutes_love, R.string.quotes_group_love, R.string.quotes_group_0_item_0),
                new Group(R.drawable.ic_cutes_friendship, R.string.quotes_group_friendship, R.string.quotes_group_1_item_0),
                new Group(R.drawable.ic_cutes_inspire, R.string.quotes_group_inspire, R.string.quotes_group_2_item_0),
                new Group(R.drawable.ic_cutes_happy, R.string.quotes_group_happy, R.string.quotes_group_3_item_0),
                new Group(R.drawable.ic_cutes_sentimental, R.string.quotes_group_sentimental, R.string.quotes_group_4_item_0),
                new Group(R.drawable.ic_cutes_wise, R.string.quotes_group_wise, R.string.quotes_group_5_item_0),
                new Group(R.drawable.ic_cutes_best_wishes, R.string.quotes_group_best_wishes, R.string.quotes_group_6_item_0),
                new Group(R.drawable.ic_cutes_best_content, R.string.quotes_group_best_content, R.string.quotes_group_7_item_0),
        };
    }

    /**
     * Returns the internal array, not a copy, so writing to its elements or their fields changes
     * what every later caller sees.
     */
    public Group[] getGroups() {
        return mGroups;
    }

    /**
     * Valid indices are 0 to 7. Anything else, e.g. 8 or -1, matches no case and gets an empty
     * array rather than null or an exception. Array lengths differ by group (19 or 20), so callers
     * should use length.
     */
    public Item[] getItems(int groupIndex) {
        Item[] items = null;
        switch (groupIndex) {
            case 0:
                items = getItems0();
                break;
            case 1:
                items = getItems1();
                break;
            case 2:
                items = getItems2();
                break;
            case 3:
                items = getItems3();
                break;
            case 4:
                items = getItems4();
                break;
            case 5:
                items = getItems5();
                break;
            case 6:
                items = getItems6();
                break;
            case 7:
                items = getItems7();
                break;
        }
        // Together with the getItemsN methods, which return new arrays, this means the method
        // never returns null.
        if (items == null) {
            items = new Item[0];
        }
        return items;
    }

    /**
     * Group 0 has twenty items, indices 0 to 19 matching the resource suffix. New Item objects are
     * built on each call, so changes to one result do not carry into the next.
     */
    public Item[] getItems0() {
        return new Item[] {
                new Item(0, R.string.quotes_group_0_item_0),
                new Item(1, R.string.quotes_group_0_item_1),
                new Item(2, R.string.quotes_group_0_item_2),
                new Item(3, R.string.quotes_group_0_item_3),
                new Item(4, R.string.quotes_group_0_item_4),
                new Item(5, R.string.quotes_group_0_item_5),
                new Item(6, R.string.quotes_group_0_item_6),
                new Item(7, R.string.quotes_group_0_item_7),
                new Item(8, R.string.quotes_group_0_item_8),
                new Item(9, R.string.quotes_group_0_item_9),
                new Item(10, R.string.quotes_group_0_item_10),
                new Item(11, R.string.quotes_group_0_item_11),
                new Item(12, R.string.quotes_group_0_item_12),
                new Item(13, R.string.quotes_group_0_item_13),
                new Item(14, R.string.quotes_group_0_item_14),
                new Item(15, R.string.quotes_group_0_item_15),
                new Item(16, R.string.quotes_group_0_item_16),
                new Item(17, R.string.quotes_group_0_item_17),
                new Item(18, R.string.quotes_group_0_item_18),
                new Item(19, R.string.quotes_group_0_item_19),
        };
    }

    /**
     * Group 1 also has twenty items, indices 0 to 19, rebuilt on each call.
     */
    public Item[] getItems1() {
        return new Item[] {
                new Item(0, R.string.quotes_group_1_item_0),
                new Item(1, R.string.quotes_group_1_item_1),
                new Item(2, R.string.quotes_group_1_item_2),
                new Item(3, R.string.quotes_group_1_item_3),
                new Item(4, R.string.quotes_group_1_item_4),
                new Item(5, R.string.quotes_group_1_item_5),
                new Item(6, R.string.quotes_group_1_item_6),
                new Item(7, R.string.quotes_group_1_item_7),
                new Item(8, R.string.quotes_group_1_item_8),
                new Item(9, R.string.quotes_group_1_item_9),
                new Item(10, R.string.quotes_group_1_item_10),
                new Item(11, R.string.quotes_group_1_item_11),
                new Item(12, R.string.quotes_group_1_item_12),
                new Item(13, R.string.quotes_group_1_item_13),
                new Item(14, R.string.quotes_group_1_item_14),
                new Item(15, R.string.quotes_group_1_item_15),
                new Item(16, R.string.quotes_group_1_item_16),
                new Item(17, R.string.quotes_group_1_item_17),
                new Item(18, R.string.quotes_group_1_item_18),
                new Item(19, R.string.quotes_group_1_item_19),
        };
    }

    /**
     * Group 2 has nineteen items, indices 0 to 18, one fewer than groups 0, 1 and 4 to 7.
     */
    public Item[] getItems2() {
        return new Item[] {
                new Item(0, R.string.quotes_group_2_item_0),
                new Item(1, R.string.quotes_group_2_item_1),
                new Item(2, R.string.quotes_group_2_item_2),
                new Item(3, R.string.quotes_group_2_item_3),
                new Item(4, R.string.quotes_group_2_item_4),
                new Item(5, R.string.quotes_group_2_item_5),
                new Item(6, R.string.quotes_group_2_item_6),
                new Item(7, R.string.quotes_group_2_item_7),
                new Item(8, R.string.quotes_group_2_item_8),
                new Item(9, R.string.quotes_group_2_item_9),
                new Item(10, R.string.quotes_group_2_item_10),
                new Item(11, R.string.quotes_group_2_item_11),
                new Item(12, R.string.quotes_group_2_item_12),
                new Item(13, R.string.quotes_group_2_item_13),
                new Item(14, R.string.quotes_group_2_item_14),
                new Item(15, R.string.quotes_group_2_item_15),
                new Item(16, R.string.quotes_group_2_item_16),
                new Item(17, R.string.quotes_group_2_item_17),
                new Item(18, R.string.quotes_group_2_item_18),
        };
    }

    /**
     * Group 3 likewise stops at index 18, giving nineteen items.
     */
    public Item[] getItems3() {
        return new Item[] {
                new Item(0, R.string.quotes_group_3_item_0),
                new Item(1, R.string.quotes_group_3_item_1),
                new Item(2, R.string.quotes_group_3_item_2),
                new Item(3, R.string.quotes_group_3_item_3),
                new Item(4, R.string.quotes_group_3_item_4),
                new Item(5, R.string.quotes_group_3_item_5),
                new Item(6, R.string.quotes_group_3_item_6),
                new Item(7, R.string.quotes_group_3_item_7),
                new Item(8, R.string.quotes_group_3_item_8),
                new Item(9, R.string.quotes_group_3_item_9),
                new Item(10, R.string.quotes_group_3_item_10),
                new Item(11, R.string.quotes_group_3_item_11),
                new Item(12, R.string.quotes_group_3_item_12),
                new Item(13, R.string.quotes_group_3_item_13),
                new Item(14, R.string.quotes_group_3_item_14),
                new Item(15, R.string.quotes_group_3_item_15),
                new Item(16, R.string.quotes_group_3_item_16),
                new Item(17, R.string.quotes_group_3_item_17),
                new Item(18, R.string.quotes_group_3_item_18),
        };
    }

    /**
     * Group 4 has twenty items, indices 0 to 19.
     */
    public Item[] getItems4() {
        return new Item[] {
                new Item(0, R.string.quotes_group_4_item_0),
                new Item(1, R.string.quotes_group_4_item_1),
                new Item(2, R.string.quotes_group_4_item_2),
                new Item(3, R.string.quotes_group_4_item_3),
                new Item(4, R.string.quotes_group_4_item_4),
                new Item(5, R.string.quotes_group_4_item_5),
                new Item(6, R.string.quotes_group_4_item_6),
                new Item(7, R.string.quotes_group_4_item_7),
                new Item(8, R.string.quotes_group_4_item_8),
                new Item(9, R.string.quotes_group_4_item_9),
                new Item(10, R.string.quotes_group_4_item_10),
                new Item(11, R.string.quotes_group_4_item_11),
                new Item(12, R.string.quotes_group_4_item_12),
                new Item(13, R.string.quotes_group_4_item_13),
                new Item(14, R.string.quotes_group_4_item_14),
                new Item(15, R.string.quotes_group_4_item_15),
                new Item(16, R.string.quotes_group_4_item_16),
                new Item(17, R.string.quotes_group_4_item_17),
                new Item(18, R.string.quotes_group_4_item_18),
                new Item(19, R.string.quotes_group_4_item_19),
        };
    }

    /**
     * Group 5 has twenty items, indices 0 to 19, rebuilt on each call like the others.
     */
    public Item[] getItems5() {
        return new Item[] {
                new Item(0, R.string.quotes_group_5_item_0),
                new Item(1, R.string.quotes_group_5_item_1),
                new Item(2, R.string.quotes_group_5_item_2),
                new Item(3, R.string.quotes_group_5_item_3),
                new Item(4, R.string.quotes_group_5_item_4),
                new Item(5, R.string.quotes_group_5_item_5),
                new Item(6, R.string.quotes_group_5_item_6),
                new Item(7, R.string.quotes_group_5_item_7),
                new Item(8, R.string.quotes_group_5_item_8),
                new Item(9, R.string.quotes_group_5_item_9),
                new Item(10, R.string.quotes_group_5_item_10),
                new Item(11, R.string.quotes_group_5_item_11),
                new Item(12, R.string.quotes_group_5_item_12),
                new Item(13, R.string.quotes_group_5_item_13),
                new Item(14, R.string.quotes_group_5_item_14),
                new Item(15, R.string.quotes_group_5_item_15),
                new Item(16, R.string.quotes_group_5_item_16),
                new Item(17, R.string.quotes_group_5_item_17),
                new Item(18, R.string.quotes_group_5_item_18),
                new Item(19, R.string.quotes_group_5_item_19),
        };
    }

    /**
     * Group 6 has twenty items, indices 0 to 19.
     */
    public Item[] getItems6() {
        return new Item[] {
                new Item(0, R.string.quotes_group_6_item_0),
                new Item(1, R.string.quotes_group_6_item_1),
                new Item(2, R.string.quotes_group_6_item_2),
                new Item(3, R.string.quotes_group_6_item_3),
                new Item(4, R.string.quotes_group_6_item_4),
                new Item(5, R.string.quotes_group_6_item_5),
                new Item(6, R.string.quotes_group_6_item_6),
                new Item(7, R.string.quotes_group_6_item_7),
                new Item(8, R.string.quotes_group_6_item_8),
                new Item(9, R.string.quotes_group_6_item_9),
                new Item(10, R.string.quotes_group_6_item_10),
                new Item(11, R.string.quotes_group_6_item_11),
                new Item(12, R.string.quotes_group_6_item_12),
                new Item(13, R.string.quotes_group_6_item_13),
                new Item(14, R.string.quotes_group_6_item_14),
                new Item(15, R.string.quotes_group_6_item_15),
                new Item(16, R.string.quotes_group_6_item_16),
                new Item(17, R.string.quotes_group_6_item_17),
                new Item(18, R.string.quotes_group_6_item_18),
                new Item(19, R.string.quotes_group_6_item_19),
        };
    }

    /**
     * Group 7, the last index getItems accepts, has twenty items, indices 0 to 19.
     */
    public Item[] getItems7() {
        return new Item[] {
                new Item(0, R.string.quotes_group_7_item_0),
                new Item(1, R.string.quotes_group_7_item_1),
                new Item(2, R.string.quotes_group_7_item_2),
                new Item(3, R.string.quotes_group_7_item_3),
                new Item(4, R.string.quotes_group_7_item_4),
                new Item(5, R.string.quotes_group_7_item_5),
                new Item(6, R.string.quotes_group_7_item_6),
                new Item(7, R.string.quotes_group_7_item_7),
                new Item(8, R.string.quotes_group_7_item_8),
                new Item(9, R.string.quotes_group_7_item_9),
                new Item(10, R.string.quotes_group_7_item_10),
                new Item(11, R.string.quotes_group_7_item_11),
                new Item(12, R.string.quotes_group_7_item_12),
                new Item(13, R.string.quotes_group_7_item_13),
                new Item(14, R.string.quotes_group_7_item_14),
                new Item(15, R.string.quotes_group_7_item_15),
                new Item(16, R.string.quotes_group_7_item_16),
                new Item(17, R.string.quotes_group_7_item_17),
                new Item(18, R.string.quotes_group_7_item_18),
                new Item(19, R.string.quotes_group_7_item_19),
        };
    }
}
