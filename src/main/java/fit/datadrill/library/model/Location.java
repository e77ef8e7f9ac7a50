/*
 * Holds a geographic position with accuracy, altitude and place lookup details; Lombok generates
 * accessors, equals and a builder.
 */
package fit.datadrill.library.model;

import com.google.maps.model.AddressType;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class Location {

    double latitude;
    double longitude;
    double accuracy;
    double altitude;
    String placeID;
    String formattedAddress;
    AddressType[] types;
    Long lastUpdate;


}
