/*
 * Maps transport Priority constants to small integers and back: DEFAULT is 0, VERY_LOW 1 and
 * HIGHEST 2. The static block fills the HashMap first and builds the SparseArray from its entries,
 * so both directions agree; an unmapped Priority or integer throws instead of returning null.
 */
package app.priority;

import app.text.StringAppender;

import android.util.SparseArray;

import com.google.android.datatransport.Priority;

import java.util.HashMap;

public abstract class PriorityMapping {

    public static final SparseArray<Priority> priorityByValue = new SparseArray<>();
    public static final HashMap<Priority, Integer> valueByPriority = new HashMap<>();

    static {
        valueByPriority.put(Priority.DEFAULT, 0);
        valueByPriority.put(Priority.VERY_LOW, 1);
        valueByPriority.put(Priority.HIGHEST, 2);

        for (Priority priority : valueByPriority.keySet()) {
            priorityByValue.append(valueByPriority.get(priority), priority);
        }
    }

    public static int toValue(Priority priority) {
        Integer value = valueByPriority.get(priority);
        if (value == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }
        return value;
    }

    public static Priority fromValue(int value) {
        Priority priority = priorityByValue.get(value);
        if (priority == null) {
            // Example: fromValue(3) throws, since only 0, 1 and 2 are mapped.
            throw new IllegalArgumentException(StringAppender.concat(value, "Unknown Priority for value "));
        }
        return priority;
    }
}
