/*
 * Extends Place with a nullable lastUpdate value. It is built through WorkBuilder, which collects
 * the five Place fields plus lastUpdate and passes them to its only constructor. Unlike House, it
 * has no @PersistenceCreator marking, because there is a single constructor to choose. It inherits
 * Place's equals and hashCode, so lastUpdate does not affect comparison, and a Work equals a Place
 * with the same five fields.
 */
package fit.datadrill.library.model;

import com.google.maps.model.AddressType;

public class Work extends Place {
    /**
     * A Long rather than long, so it stays null when the builder never sets it.
     */
    Long lastUpdate;

    /**
     * Package-private, so code outside this package creates a Work only through workBuilder.
     */
    Work(String status, Coordinate coordinate, String placeID, String formattedAddress, AddressType[] types, Long lastUpdate) {
        super(status, coordinate, placeID, formattedAddress, types);
        this.lastUpdate = lastUpdate;
    }

    /**
     * A static builder() here would not compile, because it would hide Place.builder() with a
     * return type that is not a PlaceBuilder.
     */
    public static WorkBuilder workBuilder() {
        return new WorkBuilder();
    }


    public Long getLastUpdate() {
        return this.lastUpdate;
    }


    public static class WorkBuilder {
        private String status;
        private Coordinate coordinate;
        private String placeID;
        private String formattedAddress;
        private AddressType[] types;
        private Long lastUpdate;

        WorkBuilder() {
        }


        public WorkBuilder status(String status) {
            this.status = status;
            return this;
        }

        public WorkBuilder coordinate(Coordinate coordinate) {
            this.coordinate = coordinate;
            return this;
        }

        public WorkBuilder placeID(String placeID) {
            this.placeID = placeID;
            return this;
        }

        public WorkBuilder formattedAddress(String formattedAddress) {
            this.formattedAddress = formattedAddress;
            return this;
        }

        public WorkBuilder types(AddressType[] types) {
            this.types = types;
            return this;
        }

        public WorkBuilder lastUpdate(Long lastUpdate) {
            this.lastUpdate = lastUpdate;
            return this;
        }

        /**
         * Returns a new Work on each call; lastUpdate is null unless lastUpdate was set first.
         */
        public Work build() {
            return new Work(status, coordinate, placeID, formattedAddress, types, lastUpdate);
        }

        public String toString() {
            return "Work.WorkBuilder(status=" + this.status + ", coordinate=" + this.coordinate + ", placeID=" + this.placeID + ", formattedAddress=" + this.formattedAddress + ", types=" + java.util.Arrays.deepToString(this.types) + ", lastUpdate=" + this.lastUpdate + ")";
        }
    }
}
