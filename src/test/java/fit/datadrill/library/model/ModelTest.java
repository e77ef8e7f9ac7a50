/*
 * Checks the model's equality rules and the activity name lookup without any database. Places of
 * the three kinds compare by their shared fields, metrics compare by their data rather than their
 * id, and builders leave whatever is not set as null.
 */
package fit.datadrill.library.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.google.maps.model.AddressType;

import fit.datadrill.library.model.util.ActivityType;

import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * The model's rules, as its comments give them, and the activity names.
 */
class ModelTest {

    @Test
    void namesActivities() {
        assertEquals("Walking", ActivityType.valueOf(7));
        assertEquals("At home", ActivityType.valueOf(1000));
        // An activity code with no name gives null rather than throwing.
        assertNull(ActivityType.valueOf(2));
    }

    @Test
    void placesCompareByFieldsWithDeepTypes() {
        Coordinate at = Coordinate.builder().latitude(1.5).longitude(2.5).build();
        Place place = new Place("s", at, "id", "address", new AddressType[]{AddressType.PARK});
        House house = House.houseBuilder().status("s").coordinate(Coordinate.builder().latitude(1.5).longitude(2.5).build())
                .placeID("id").formattedAddress("address").types(new AddressType[]{AddressType.PARK}).lastUpdate(9L).build();
        Work work = Work.workBuilder().status("s").coordinate(at).placeID("id").formattedAddress("address")
                .types(new AddressType[]{AddressType.PARK}).build();
        house.setId("other");

        // House and Place compare equal both ways even though the house has another id and a
        // lastUpdate, so equality rests on the shared place fields. The house's coordinate is a
        // separate but equal object.
        assertEquals(place, house);
        assertEquals(house, place);
        assertEquals(work, house);
        assertEquals(place.hashCode(), house.hashCode());
        assertEquals(place.hashCode(), work.hashCode());
        // Separate arrays holding the same types compare equal above, while a different type or
        // swapped latitude and longitude break equality.
        assertNotEquals(place, new Place("s", at, "id", "address", new AddressType[]{AddressType.ROUTE}));
        assertNotEquals(place, new Place("s", Coordinate.builder().latitude(2.5).longitude(1.5).build(), "id", "address", place.getTypes()));
    }

    @Test
    void metricsCompareByDataNotId() {
        User user = new User();
        user.setIsGoogleFitInstalled(true);
        Metric metric = Metric.builder().user(user).stepsHistory(Map.of("d", Map.of(1, 2))).build();
        Metric same = Metric.builder().user(user).stepsHistory(Map.of("d", Map.of(1, 2))).build();
        same.setId("other");
        SLMetric slMetric = SLMetric.builder().user(user).spentTimeByActivity(Map.of("d", Map.of(7, 1.0))).build();
        SLMetric slSame = SLMetric.builder().user(user).spentTimeByActivity(Map.of("d", Map.of(7, 1.0))).build();
        slSame.setId("other");

        assertEquals(metric, same);
        assertEquals(metric.hashCode(), same.hashCode());
        assertNotEquals(metric, Metric.builder().user(user).stepsHistory(Map.of("d", Map.of(1, 3))).build());
        assertEquals(slMetric, slSame);
        assertEquals(slMetric.hashCode(), slSame.hashCode());
        // An SLMetric with no spent time is not equal to one with data, so that map takes part in
        // equality.
        assertNotEquals(slMetric, SLMetric.builder().user(user).build());
        // Fixed hash codes for builders with nothing set pin down the hash computation, so any
        // change to the fields it uses shows up here.
        assertEquals(437864549, Metric.builder().build().hashCode());
        assertEquals(6061, SLMetric.builder().build().hashCode());
    }

    @Test
    void buildersLeaveUnsetFieldsNull() {
        Metric metric = Metric.builder().build();
        House house = House.houseBuilder().build();

        assertNull(metric.getUser());
        assertNull(metric.getVisitedPlacesHistory());
        assertNull(house.getCoordinate());
        assertNull(house.getLastUpdate());
        assertNull(Work.workBuilder().build().getTypes());
        // Location's builder also leaves lastUpdate null when only latitude is set.
        assertNull(Location.builder().latitude(1.0).build().getLastUpdate());
    }
}
