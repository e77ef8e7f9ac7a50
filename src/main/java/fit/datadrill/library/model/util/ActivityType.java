/*
 * Fixed set of activity kinds, each pairing a numeric code with a display name; a static map
 * filled once at class load lets callers turn a code back into its name.
 */
package fit.datadrill.library.model.util;

import java.util.HashMap;
import java.util.Map;

public enum ActivityType {
    IN_VEHICLE (0, "In vehicle"),
    BIKING (1, "Biking"),
    STILL (3, "Still (not moving)"),
    WALKING (7, "Walking"),
    RUNNING (8, "Running"),
    HOUSE (1000, "At home"),
    WORK (1001, "At work");

    private int identifier;
    private String activityName;
    private static Map<Integer, String> map = new HashMap<Integer, String>();

    static {
        for (ActivityType  activityType: values()) {
            map.put(activityType.identifier, activityType.activityName);
        }
    }

    ActivityType(int value, String activityName) {
        this.identifier = value;
        this.activityName = activityName;
    }

    /**
     * Returns the display name rather than the constant; a code with no entry, such as 2, gives
     * null.
     */
    public static String valueOf(int identifier) {
        return map.get(identifier);
    }

    public int getIdentifier() {
        return identifier;
    }

    public String getActivityName() {
        return activityName;
    }
}
