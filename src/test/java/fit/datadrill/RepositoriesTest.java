/*
 * Runs each repository finder, from both the library and the reporter packages, through Spring
 * Data against an in-memory mongo-java-server that is bound once for the whole class. The server's
 * connection string is registered as spring.data.mongodb.uri before the context starts. Every test
 * begins from a dropped database holding three users whose flag is true, false and null, and the
 * server is shut down after the last test. The tests save their own metrics and places on top of
 * those users. They check the documents found as well as the cases that find nothing or too much.
 */
package fit.datadrill;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.google.maps.model.AddressType;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

import fit.datadrill.library.dao.PlaceRepositoy;
import fit.datadrill.library.dao.SLMetricRepository;
import fit.datadrill.library.model.Coordinate;
import fit.datadrill.library.model.House;
import fit.datadrill.library.model.Metric;
import fit.datadrill.library.model.Place;
import fit.datadrill.library.model.SLMetric;
import fit.datadrill.library.model.User;
import fit.datadrill.library.model.Work;
import fit.datadrill.library.model.util.PlaceStatus;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.FullyQualifiedAnnotationBeanNameGenerator;
import org.springframework.dao.IncorrectResultSizeDataAccessException;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.repository.config.EnableMongoRepositories;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * Each job of the repositories, through Spring Data against the in-memory MongoDB stand-in.
 */
@SpringBootTest(classes = RepositoriesTest.Config.class, properties = {"spring.main.banner-mode=off", "logging.level.root=WARN"})
class RepositoriesTest {

    // A bare context: auto-configuration supplies MongoTemplate, and fully qualified bean names
    // keep the library and reporter repositories that share a simple name from clashing.
    @Configuration
    @EnableAutoConfiguration
    @EnableMongoRepositories(basePackages = {"fit.datadrill.library.dao", "fit.datadrill.reporter.dao"},
            nameGenerator = FullyQualifiedAnnotationBeanNameGenerator.class)
    static class Config {
    }

    // Static so that it exists before the dynamic property method runs, which happens before the
    // Spring context is built.
    static final MongoServer server = new MongoServer(new MemoryBackend());

    @DynamicPropertySource
    static void mongo(DynamicPropertyRegistry registry) {
        String uri = server.bindAndGetConnectionString();
        // The path segment selects the datadrill database on the bound server.
        registry.add("spring.data.mongodb.uri", () -> uri + "/datadrill");
    }

    @AfterAll
    static void stop() {
        // The server is shared by every test in the class, so it is shut down only after all of
        // them.
        server.shutdownNow();
    }

    @Autowired
    MongoTemplate mongo;
    @Autowired
    fit.datadrill.library.dao.UserRepository users;
    @Autowired
    fit.datadrill.reporter.dao.UserRepository reporterUsers;
    @Autowired
    fit.datadrill.library.dao.MetricRepository metrics;
    @Autowired
    fit.datadrill.reporter.dao.MetricRepository reporterMetrics;
    @Autowired
    SLMetricRepository slMetrics;
    @Autowired
    PlaceRepositoy places;

    User installed;
    User other;

    @BeforeEach
    void users() {
        // Dropping before saving keeps documents from earlier tests out of every count and
        // single-result query.
        mongo.getDb().drop();
        installed = users.save(user(true));
        other = users.save(user(false));
        // The third user has no flag at all, so the finders are checked to skip null as well as
        // false.
        users.save(user(null));
    }

    static User user(Boolean isGoogleFitInstalled) {
        User user = new User();
        user.setIsGoogleFitInstalled(isGoogleFitInstalled);
        return user;
    }

    @Test
    void findsUsersWithGoogleFitInstalled() {
        // Exactly one id is expected, so the false and null users must both be left out.
        assertEquals(List.of(installed.getId()), users.findAllByIsGoogleFitInstalledTrue().stream().map(User::getId).toList());
    }

    @Test
    void reporterFindsUsersWithGoogleFitInstalled() {
        assertEquals(List.of(installed.getId()), reporterUsers.findAllUsersWithGoogleFitInstalled().stream().map(User::getId).toList());
    }

    static Metric metric(User user) {
        return Metric.builder()
                .user(user)
                .stepsHistory(Map.of("2026-12-01", Map.of(10, 1200)))
                .caloriesHistory(Map.of("2026-12-01", Map.of(10, 88.5)))
                .distanceByActivitiesHistory(Map.of("2026-12-01", Map.of(7, 950.25)))
                .durationByActivitiesHistory(Map.of("2026-12-01", Map.of(7, 600000L)))
                .visitedPlacesHistory(Map.of("2026-12-01", Map.of(1764583200000L, Coordinate.builder().latitude(40.4168).longitude(-3.7038).build())))
                .build();
    }

    @Test
    void findsMetricByUser() {
        Metric metric = metrics.save(metric(installed));

        // Equality ignores the generated ids, so this compares the data read back with the data
        // saved.
        assertEquals(metric, metrics.findByUser(installed.getId()));
        assertNull(metrics.findByUser(other.getId()));
        // A second metric for the same user makes the single-result finder fail instead of picking
        // one.
        metrics.save(metric(installed));
        assertThrows(IncorrectResultSizeDataAccessException.class, () -> metrics.findByUser(installed.getId()));
    }

    @Test
    void reporterFindsMetricByUser() {
        Metric metric = metrics.save(metric(installed));

        assertEquals(metric, reporterMetrics.findByUser(installed.getId()));
        assertNull(reporterMetrics.findByUser(other.getId()));
    }

    @Test
    void findsSLMetricByUser() {
        // Two dates with several activity keys check that the nested maps, integer keys included,
        // read back equal.
        Map<String, Map<Integer, Double>> spent = Map.of("2026-12-01", Map.of(7, 0.25, 1000, 12.5), "2026-12-02", Map.of(1001, 8.0));
        slMetrics.save(SLMetric.builder().user(installed).spentTimeByActivity(spent).build());

        assertEquals(spent, slMetrics.findByUser(installed.getId()).getSpentTimeByActivity());
        assertNull(slMetrics.findByUser(other.getId()));
    }

    @Test
    void findsPlacesByCoordinate() {
        Coordinate placeAt = Coordinate.builder().latitude(40.0).longitude(-3.0).build();
        Coordinate houseAt = Coordinate.builder().latitude(41.0).longitude(-4.0).build();
        Coordinate workAt = Coordinate.builder().latitude(42.0).longitude(-5.0).build();
        AddressType[] types = {AddressType.STREET_ADDRESS};
        places.save(Place.builder().status(PlaceStatus.PENDING_TO_BE_MOVED_TO_HDFS.name()).coordinate(placeAt).placeID("p").types(types).build());
        places.save(House.houseBuilder().status(PlaceStatus.LOADED_IN_HDFS.name()).coordinate(houseAt).placeID("h").formattedAddress("Home").types(types).lastUpdate(1L).build());
        places.save(Work.workBuilder().status(PlaceStatus.DETAILED_INFO_ADDED.name()).coordinate(workAt).placeID("w").types(types).lastUpdate(2L).build());

        // Only two of the three saved places lie at these coordinates. Each must come back as its
        // own subclass with the subclass fields filled.
        List<Place> found = places.findByCoordinateIn(List.of(houseAt, workAt));

        assertEquals(2, found.size());
        House house = assertInstanceOf(House.class, found.stream().filter(p -> p.getPlaceID().equals("h")).findFirst().orElseThrow());
        assertEquals("Home", house.getFormattedAddress());
        assertEquals(1L, house.getLastUpdate());
        Work work = assertInstanceOf(Work.class, found.stream().filter(p -> p.getPlaceID().equals("w")).findFirst().orElseThrow());
        assertEquals(2L, work.getLastUpdate());
        Place place = places.findByCoordinateIn(List.of(placeAt)).get(0);
        // The exact class is compared rather than using instanceof, so a plain Place must not be
        // read back as a House or a Work.
        assertEquals(Place.class, place.getClass());
        // Arrays compare by identity, so the types are wrapped in lists to compare their contents.
        assertEquals(List.of(AddressType.STREET_ADDRESS), List.of(place.getTypes()));
    }
}
