/*
 * Extends Place with a nullable lastUpdate value. Instances come from HouseBuilder, whose build
 * always calls the six-argument constructor that Spring Data is told to use when reading. The
 * five-argument constructor leaves lastUpdate null. House overrides neither equals nor hashCode,
 * so lastUpdate plays no part in comparison. A House therefore equals a Place with the same five
 * fields.
 */
package fit.datadrill.library.model;

import com.google.maps.model.AddressType;

import org.springframework.data.annotation.PersistenceCreator;

public class House extends Place {
    /**
     * A Long rather than long, so it stays null when the five-argument constructor is used or the
     * builder never sets it.
     */
    Long lastUpdate;

    /**
     * Package-private and leaves lastUpdate null; code outside the package reaches House only
     * through houseBuilder.
     */
    House(String status, Coordinate coordinate, String placeID, String formattedAddress, AddressType[] types) {
        super(status, coordinate, placeID, formattedAddress, types);
    }

    /**
     * The one Spring Data reads a stored House through, lastUpdate included.
     */
    @PersistenceCreator
    House(String status, Coordinate coordinate, String placeID, String formattedAddress, AddressType[] types, Long lastUpdate) {
        super(status, coordinate, placeID, formattedAddress, types);
        this.lastUpdate = lastUpdate;
    }

    /**
     * Naming this builder() would not compile: it would hide the static Place.builder() with a
     * return type that is not a PlaceBuilder.
     */
    public static HouseBuilder houseBuilder() {
        return new HouseBuilder();
    }


    public Long getLastUpdate() {
        return this.lastUpdate;
    }


    /**
     * Fields may be set in any order and stay null until set; each setter returns this for
     * chaining.
     */
    public static class HouseBuilder {
        private String status;
        private Coordinate coordinate;
        private String placeID;
        private String formattedAddress;
        private AddressType[] types;
        private Long lastUpdate;

        HouseBuilder() {
        }


        public HouseBuilder status(String status) {
            this.status = status;
            return this;
        }

        public HouseBuilder coordinate(Coordinate coordinate) {
            this.coordinate = coordinate;
            return this;
        }

        public HouseBuilder placeID(String placeID) {
            this.placeID = placeID;
            return this;
        }

        public HouseBuilder formattedAddress(String formattedAddress) {
            this.formattedAddress = formattedAddress;
            return this;
        }

        public HouseBuilder types(AddressType[] types) {
            this.types = types;
            return this;
        }

        public HouseBuilder lastUpdate(Long lastUpdate) {
            this.lastUpdate = lastUpdate;
            return this;
        }

        /**
         * Makes a new House from the current values on every call, so one builder can produce
         * several houses that share the same types array.
         */
        public House build() {
            return new House(status, coordinate, placeID, formattedAddress, types, lastUpdate);
        }

        public String toString() {
            return "House.HouseBuilder(status=" + this.status + ", coordinate=" + this.coordinate + ", placeID=" + this.placeID + ", formattedAddress=" + this.formattedAddress + ", types=" + java.util.Arrays.deepToString(this.types) + ", lastUpdate=" + this.lastUpdate + ")";
        }
    }
}
