package fit.datadrill.library.model;

import lombok.Builder;
import lombok.Data;

/**
 * Embedded in places and in Metric's visitedPlacesHistory. Stored as latitude then longitude, the
 * order in which findByCoordinateIn matches it.
 */
@Data
@Builder
public class Coordinate {

    double latitude;
    double longitude;
}
