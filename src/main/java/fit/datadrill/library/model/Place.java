/*
 * Represents a geocoded place as a document in the places collection, holding a status, a
 * coordinate, a place id, a formatted address and an array of AddressType values. Objects are made
 * through PlaceBuilder or the public constructor. Code outside the package reads them through
 * getters only, since there are no setters. equals and hashCode compare the five fields, using
 * deep array comparison for types, and ignore the inherited id and _class. House and Work inherit
 * this comparison, so their lastUpdate never affects it.
 */
package fit.datadrill.library.model;

import com.google.maps.model.AddressType;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Subclasses House and Work declare no collection of their own.
 */
@Document(collection = "places")
public class Place extends MongoDocument {

    /**
     * Package-private fields, so House, Work and other classes in this package can read them
     * directly.
     */
    String status;
    Coordinate coordinate;
    String placeID;
    String formattedAddress;
    AddressType[] types;

    /**
     * Static, so calling House.builder() or Work.builder() still resolves here and yields a plain
     * Place.
     */
    public static PlaceBuilder builder() {
        return new PlaceBuilder();
    }


    public String getStatus() {
        return this.status;
    }

    public Coordinate getCoordinate() {
        return this.coordinate;
    }

    public String getPlaceID() {
        return this.placeID;
    }

    public String getFormattedAddress() {
        return this.formattedAddress;
    }

    public AddressType[] getTypes() {
        return this.types;
    }

    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof Place)) return false;
        final Place other = (Place) o;
        // Place does not override canEqual in House or Work, so a House and a Place with the same
        // five fields compare equal.
        if (!other.canEqual(this)) return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$coordinate = this.getCoordinate();
        final Object other$coordinate = other.getCoordinate();
        if (this$coordinate == null ? other$coordinate != null : !this$coordinate.equals(other$coordinate))
            return false;
        final Object this$placeID = this.getPlaceID();
        final Object other$placeID = other.getPlaceID();
        if (this$placeID == null ? other$placeID != null : !this$placeID.equals(other$placeID)) return false;
        final Object this$formattedAddress = this.getFormattedAddress();
        final Object other$formattedAddress = other.getFormattedAddress();
        if (this$formattedAddress == null ? other$formattedAddress != null : !this$formattedAddress.equals(other$formattedAddress))
            return false;
        // deepEquals compares the arrays element by element, so separately created arrays with
        // equal contents match. Two null arrays are equal, but a null array and an empty one are
        // not.
        if (!java.util.Arrays.deepEquals(this.getTypes(), other.getTypes())) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof Place;
    }

    /**
     * Example: with every field null, the four object fields take result from 1 through 102 and
     * 6061, and so on. The types step then adds deepHashCode(null), which is 0, not 43.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $coordinate = this.getCoordinate();
        result = result * PRIME + ($coordinate == null ? 43 : $coordinate.hashCode());
        final Object $placeID = this.getPlaceID();
        result = result * PRIME + ($placeID == null ? 43 : $placeID.hashCode());
        final Object $formattedAddress = this.getFormattedAddress();
        result = result * PRIME + ($formattedAddress == null ? 43 : $formattedAddress.hashCode());
        // Uses deepHashCode so the hash stays consistent with the deepEquals check in equals.
        result = result * PRIME + java.util.Arrays.deepHashCode(this.getTypes());
        return result;
    }

    /**
     * Public, unlike the House and Work constructors. It stores the array reference, so the caller
     * and this place share one array.
     */
    public Place(String status, Coordinate coordinate, String placeID, String formattedAddress, AddressType[] types) {
        this.status = status;
        this.coordinate = coordinate;
        this.placeID = placeID;
        this.formattedAddress = formattedAddress;
        this.types = types;
    }


    /**
     * Fields never set stay null and are passed as null to the public constructor.
     */
    public static class PlaceBuilder {
        private String status;
        private Coordinate coordinate;
        private String placeID;
        private String formattedAddress;
        private AddressType[] types;

        PlaceBuilder() {
        }

        public PlaceBuilder status(String status) {
            this.status = status;
            return this;
        }

        public PlaceBuilder coordinate(Coordinate coordinate) {
            this.coordinate = coordinate;
            return this;
        }

        public PlaceBuilder placeID(String placeID) {
            this.placeID = placeID;
            return this;
        }

        public PlaceBuilder formattedAddress(String formattedAddress) {
            this.formattedAddress = formattedAddress;
            return this;
        }

        public PlaceBuilder types(AddressType[] types) {
            this.types = types;
            return this;
        }

        /**
         * Always produces a plain Place; only houseBuilder and workBuilder can set lastUpdate.
         */
        public Place build() {
            return new Place(status, coordinate, placeID, formattedAddress, types);
        }

        public String toString() {
            return "Place.PlaceBuilder(status=" + this.status + ", coordinate=" + this.coordinate + ", placeID=" + this.placeID + ", formattedAddress=" + this.formattedAddress + ", types=" + java.util.Arrays.deepToString(this.types) + ")";
        }
    }
}
