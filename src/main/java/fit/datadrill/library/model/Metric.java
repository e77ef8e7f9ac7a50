/*
 * Holds one user's activity histories as a document in the metrics collection. Each history maps a
 * string key to an inner map keyed by Integer, or by Long for visited places. Instances are
 * assembled with MetricBuilder, whose build hands every collected value to the package-private
 * constructor. After that they are read and changed through getters and setters, and
 * MetricRepository fetches one by the embedded user's id. equals and hashCode cover the user and
 * the five histories but not the id or _class inherited from MongoDocument. Two stored documents
 * with the same content therefore compare equal.
 */
package fit.datadrill.library.model;

import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "metrics")
public class Metric extends MongoDocument {
    /**
     * Stored embedded in the document, which is why the repository queries can match on user.id.
     */
    private User user;
    private Map<String, Map<Integer, Integer>> stepsHistory;
    private Map<String, Map<Integer, Double>> caloriesHistory;
    private Map<String, Map<Integer, Double>> distanceByActivitiesHistory;
    private Map<String, Map<Integer, Long>> durationByActivitiesHistory;
    /**
     * The only history with Long inner keys and Coordinate values instead of numbers.
     */
    private Map<String, Map<Long, Coordinate>> visitedPlacesHistory;


    /**
     * Keeps every map by reference without copying, so edits to a caller's map show through the
     * getters and change equals and hashCode results.
     */
    Metric(User user, Map<String, Map<Integer, Integer>> stepsHistory, Map<String, Map<Integer, Double>> caloriesHistory, Map<String, Map<Integer, Double>> distanceByActivitiesHistory, Map<String, Map<Integer, Long>> durationByActivitiesHistory, Map<String, Map<Long, Coordinate>> visitedPlacesHistory) {
        this.user = user;
        this.stepsHistory = stepsHistory;
        this.caloriesHistory = caloriesHistory;
        this.distanceByActivitiesHistory = distanceByActivitiesHistory;
        this.durationByActivitiesHistory = durationByActivitiesHistory;
        this.visitedPlacesHistory = visitedPlacesHistory;
    }


    /**
     * Returns a fresh builder with all fields null.
     */
    public static MetricBuilder builder() {
        return new MetricBuilder();
    }

    public User getUser() {
        return this.user;
    }

    public Map<String, Map<Integer, Integer>> getStepsHistory() {
        return this.stepsHistory;
    }

    public Map<String, Map<Integer, Double>> getCaloriesHistory() {
        return this.caloriesHistory;
    }

    public Map<String, Map<Integer, Double>> getDistanceByActivitiesHistory() {
        return this.distanceByActivitiesHistory;
    }

    public Map<String, Map<Integer, Long>> getDurationByActivitiesHistory() {
        return this.durationByActivitiesHistory;
    }

    public Map<String, Map<Long, Coordinate>> getVisitedPlacesHistory() {
        return this.visitedPlacesHistory;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setStepsHistory(Map<String, Map<Integer, Integer>> stepsHistory) {
        this.stepsHistory = stepsHistory;
    }

    public void setCaloriesHistory(Map<String, Map<Integer, Double>> caloriesHistory) {
        this.caloriesHistory = caloriesHistory;
    }

    public void setDistanceByActivitiesHistory(Map<String, Map<Integer, Double>> distanceByActivitiesHistory) {
        this.distanceByActivitiesHistory = distanceByActivitiesHistory;
    }

    public void setDurationByActivitiesHistory(Map<String, Map<Integer, Long>> durationByActivitiesHistory) {
        this.durationByActivitiesHistory = durationByActivitiesHistory;
    }

    public void setVisitedPlacesHistory(Map<String, Map<Long, Coordinate>> visitedPlacesHistory) {
        this.visitedPlacesHistory = visitedPlacesHistory;
    }

    /**
     * Delegates to the user's and each map's toString, so the output grows with the size of the
     * histories.
     */
    public String toString() {
        return "Metric(user=" + this.getUser() + ", stepsHistory=" + this.getStepsHistory() + ", caloriesHistory=" + this.getCaloriesHistory() + ", distanceByActivitiesHistory=" + this.getDistanceByActivitiesHistory() + ", durationByActivitiesHistory=" + this.getDurationByActivitiesHistory() + ", visitedPlacesHistory=" + this.getVisitedPlacesHistory() + ")";
    }

    /**
     * Mirrors Metric's six fields; any field never set reaches the Metric as null, which equals
     * and hashCode treat as a distinct value.
     */
    public static class MetricBuilder {
        private User user;
        private Map<String, Map<Integer, Integer>> stepsHistory;
        private Map<String, Map<Integer, Double>> caloriesHistory;
        private Map<String, Map<Integer, Double>> distanceByActivitiesHistory;
        private Map<String, Map<Integer, Long>> durationByActivitiesHistory;
        private Map<String, Map<Long, Coordinate>> visitedPlacesHistory;

        MetricBuilder() {
        }

        public MetricBuilder user(User user) {
            this.user = user;
            return this;
        }

        public MetricBuilder stepsHistory(Map<String, Map<Integer, Integer>> stepsHistory) {
            this.stepsHistory = stepsHistory;
            return this;
        }

        public MetricBuilder caloriesHistory(Map<String, Map<Integer, Double>> caloriesHistory) {
            this.caloriesHistory = caloriesHistory;
            return this;
        }

        public MetricBuilder distanceByActivitiesHistory(Map<String, Map<Integer, Double>> distanceByActivitiesHistory) {
            this.distanceByActivitiesHistory = distanceByActivitiesHistory;
            return this;
        }

        public MetricBuilder durationByActivitiesHistory(Map<String, Map<Integer, Long>> durationByActivitiesHistory) {
            this.durationByActivitiesHistory = durationByActivitiesHistory;
            return this;
        }

        public MetricBuilder visitedPlacesHistory(Map<String, Map<Long, Coordinate>> visitedPlacesHistory) {
            this.visitedPlacesHistory = visitedPlacesHistory;
            return this;
        }

        /**
         * Creates a new Metric on each call; two Metrics built from the same builder share the
         * same map objects.
         */
        public Metric build() {
            return new Metric(user, stepsHistory, caloriesHistory, distanceByActivitiesHistory, durationByActivitiesHistory, visitedPlacesHistory);
        }

        public String toString() {
            return "Metric.MetricBuilder(user=" + this.user + ", stepsHistory=" + this.stepsHistory + ", caloriesHistory=" + this.caloriesHistory + ", distanceByActivitiesHistory=" + this.distanceByActivitiesHistory + ", durationByActivitiesHistory=" + this.durationByActivitiesHistory + ", visitedPlacesHistory=" + this.visitedPlacesHistory + ")";
        }
    }

    /**
     * Compares user and the five histories with null-safe equals; Map.equals compares entries, so
     * maps of different implementations or insertion order still match when their entries are
     * equal.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof Metric)) return false;
        final Metric other = (Metric) o;
        // Asking the other side's canEqual keeps equality symmetric: if a subclass overrides
        // canEqual to reject plain Metrics, both a.equals(b) and b.equals(a) return false.
        if (!other.canEqual(this)) return false;
        final Object this$user = this.getUser();
        final Object other$user = other.getUser();
        if (this$user == null ? other$user != null : !this$user.equals(other$user)) return false;
        final Object this$stepsHistory = this.getStepsHistory();
        final Object other$stepsHistory = other.getStepsHistory();
        if (this$stepsHistory == null ? other$stepsHistory != null : !this$stepsHistory.equals(other$stepsHistory))
            return false;
        final Object this$caloriesHistory = this.getCaloriesHistory();
        final Object other$caloriesHistory = other.getCaloriesHistory();
        if (this$caloriesHistory == null ? other$caloriesHistory != null : !this$caloriesHistory.equals(other$caloriesHistory))
            return false;
        final Object this$distanceByActivitiesHistory = this.getDistanceByActivitiesHistory();
        final Object other$distanceByActivitiesHistory = other.getDistanceByActivitiesHistory();
        if (this$distanceByActivitiesHistory == null ? other$distanceByActivitiesHistory != null : !this$distanceByActivitiesHistory.equals(other$distanceByActivitiesHistory))
            return false;
        final Object this$durationByActivitiesHistory = this.getDurationByActivitiesHistory();
        final Object other$durationByActivitiesHistory = other.getDurationByActivitiesHistory();
        if (this$durationByActivitiesHistory == null ? other$durationByActivitiesHistory != null : !this$durationByActivitiesHistory.equals(other$durationByActivitiesHistory))
            return false;
        final Object this$visitedPlacesHistory = this.getVisitedPlacesHistory();
        final Object other$visitedPlacesHistory = other.getVisitedPlacesHistory();
        if (this$visitedPlacesHistory == null ? other$visitedPlacesHistory != null : !this$visitedPlacesHistory.equals(other$visitedPlacesHistory))
            return false;
        return true;
    }

    /**
     * A subclass that adds fields must override this to accept only its own type; otherwise it can
     * compare equal to a plain Metric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof Metric;
    }

    /**
     * Combines the same six fields as equals, multiplying by 59 and substituting 43 for null, so
     * equal objects get equal hashes. Example: with user and stepsHistory null, result goes 1 →
     * 102 → 6061. Later steps overflow int and wrap silently. Mutating a history after the Metric
     * is stored in a hash-based collection changes this value.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $user = this.getUser();
        result = result * PRIME + ($user == null ? 43 : $user.hashCode());
        final Object $stepsHistory = this.getStepsHistory();
        result = result * PRIME + ($stepsHistory == null ? 43 : $stepsHistory.hashCode());
        final Object $caloriesHistory = this.getCaloriesHistory();
        result = result * PRIME + ($caloriesHistory == null ? 43 : $caloriesHistory.hashCode());
        final Object $distanceByActivitiesHistory = this.getDistanceByActivitiesHistory();
        result = result * PRIME + ($distanceByActivitiesHistory == null ? 43 : $distanceByActivitiesHistory.hashCode());
        final Object $durationByActivitiesHistory = this.getDurationByActivitiesHistory();
        result = result * PRIME + ($durationByActivitiesHistory == null ? 43 : $durationByActivitiesHistory.hashCode());
        final Object $visitedPlacesHistory = this.getVisitedPlacesHistory();
        result = result * PRIME + ($visitedPlacesHistory == null ? 43 : $visitedPlacesHistory.hashCode());
        return result;
    }
}
