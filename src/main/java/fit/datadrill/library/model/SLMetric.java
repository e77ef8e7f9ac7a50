/*
 * Stores a user together with one nested map in the slmetrics collection. The map goes from a
 * string key to Double values keyed by Integer. Instances are built through SLMetricBuilder,
 * changed through setters, and fetched by SLMetricRepository via the embedded user's id. equals
 * and hashCode cover only user and that map, not the inherited id or _class.
 */
package fit.datadrill.library.model;

import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "slmetrics")
public class SLMetric extends MongoDocument {

    private User user;
    /**
     * Package-private, unlike user, so code in the same package can read or replace it without the
     * setter.
     */
    Map<String, Map<Integer, Double>> spentTimeByActivity;

    /**
     * Keeps the map by reference, so later edits by the caller change this object's equals and
     * hashCode results.
     */
    SLMetric(User user, Map<String, Map<Integer, Double>> spentTimeByActivity) {
        this.user = user;
        this.spentTimeByActivity = spentTimeByActivity;

    }

    public static SLMetricBuilder builder() {
        return new SLMetricBuilder();
    }


    public User getUser() {
        return this.user;
    }

    public Map<String, Map<Integer, Double>> getSpentTimeByActivity() {
        return this.spentTimeByActivity;
    }


    public void setUser(User user) {
        this.user = user;
    }


    public void setSpentTimeByActivity(Map<String, Map<Integer, Double>> spentTimeByActivity) {
        this.spentTimeByActivity = spentTimeByActivity;
    }


    public String toString() {
        return "SLMetric(user=" + this.getUser() + ", spentTimeByActivity=" + this.getSpentTimeByActivity() + ")";
    }

    /**
     * Fields never set reach the constructor as null; each setter returns this for chaining.
     */
    public static class SLMetricBuilder {
        private User user;
        private Map<String, Map<Integer, Double>> spentTimeByActivity;

        SLMetricBuilder() {
        }

        public SLMetricBuilder user(User user) {
            this.user = user;
            return this;
        }

        public SLMetricBuilder spentTimeByActivity(Map<String, Map<Integer, Double>> spentTimeByActivity) {
            this.spentTimeByActivity = spentTimeByActivity;
            return this;
        }

        /**
         * Creates a new SLMetric on each call, sharing the current map reference.
         */
        public SLMetric build() {
            return new SLMetric(user, spentTimeByActivity);
        }

        public String toString() {
            return "SLMetric.SLMetricBuilder(user=" + this.user + ", spentTimeByActivity=" + this.spentTimeByActivity + ")";
        }
    }

    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SLMetric)) return false;
        final SLMetric other = (SLMetric) o;
        // The other side's canEqual check keeps equality symmetric if a subclass narrows it.
        if (!other.canEqual(this)) return false;
        final Object this$user = this.getUser();
        final Object other$user = other.getUser();
        if (this$user == null ? other$user != null : !this$user.equals(other$user)) return false;
        final Object this$spentTimeByActivity = this.getSpentTimeByActivity();
        final Object other$spentTimeByActivity = other.getSpentTimeByActivity();
        if (this$spentTimeByActivity == null ? other$spentTimeByActivity != null : !this$spentTimeByActivity.equals(other$spentTimeByActivity))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SLMetric;
    }

    /**
     * Example: with both fields null, result goes 1 → 102 → 6061. Two SLMetrics with equal user
     * and map hash alike even when their ids differ.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $user = this.getUser();
        result = result * PRIME + ($user == null ? 43 : $user.hashCode());
        final Object $spentTimeByActivity = this.getSpentTimeByActivity();
        result = result * PRIME + ($spentTimeByActivity == null ? 43 : $spentTimeByActivity.hashCode());
        return result;
    }
}
