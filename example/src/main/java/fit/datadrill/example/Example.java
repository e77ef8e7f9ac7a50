/*
 * Seeds a MongoDB database with two users, one metric and one SL metric for the first user, and
 * three places of different kinds. It then calls each finder of the library and reporter
 * repositories once and prints what they return. Spring Boot starts the context, builds the
 * runJobs runner with every repository injected, and runs it after startup. The database is
 * dropped first, so each run sees only the data it saves. Saves must come before the finders, and
 * the first user's saved instance supplies the id that the metric queries match.
 */
package fit.datadrill.example;

import com.google.maps.model.AddressType;

import fit.datadrill.library.dao.PlaceRepositoy;
import fit.datadrill.library.dao.SLMetricRepository;
import fit.datadrill.library.model.Coordinate;
import fit.datadrill.library.model.House;
import fit.datadrill.library.model.Metric;
import fit.datadrill.library.model.Place;
import fit.datadrill.library.model.SLMetric;
import fit.datadrill.library.model.User;
import fit.datadrill.library.model.Work;
import fit.datadrill.library.model.util.ActivityType;
import fit.datadrill.library.model.util.PlaceStatus;

import java.util.List;
import java.util.Map;

import org.springframework.boot.CommandLineRunner;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.FullyQualifiedAnnotationBeanNameGenerator;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.repository.config.EnableMongoRepositories;

/**
 * A caller of the library: saves a little data at spring.data.mongodb.uri, runs each finder once,
 * prints what it returns and exits.
 */
@SpringBootApplication
@EnableMongoRepositories(basePackages = {"fit.datadrill.library.dao", "fit.datadrill.reporter.dao"},
        nameGenerator = FullyQualifiedAnnotationBeanNameGenerator.class)
public class Example {

    // Boot runs every CommandLineRunner bean once the context is ready, so the seeding and
    // printing happen inside this call.
    public static void main(String[] args) {
        SpringApplication.run(Example.class, args);
    }

    // Both the library and the reporter repositories are injected here. The two UserRepository and
    // two MetricRepository interfaces share simple names, which is why the class uses
    // FullyQualifiedAnnotationBeanNameGenerator to keep their bean names apart.
    @Bean
    CommandLineRunner runJobs(MongoTemplate mongo,
                              fit.datadrill.library.dao.UserRepository users,
                              fit.datadrill.reporter.dao.UserRepository reporterUsers,
                              fit.datadrill.library.dao.MetricRepository metrics,
                              fit.datadrill.reporter.dao.MetricRepository reporterMetrics,
                              SLMetricRepository slMetrics,
                              PlaceRepositoy places) {
        return args -> {
            // Dropping the whole database stops repeated runs from piling up data. A second Metric
            // for the same user would make findByUser throw
            // IncorrectResultSizeDataAccessException, as the tests show.
            mongo.getDb().drop();
            User ana = new User();
            ana.setIsGoogleFitInstalled(true);
            // The returned instance is kept because its id is what the metric and SL metric
            // queries below look up.
            ana = users.save(ana);
            User bob = new User();
            bob.setIsGoogleFitInstalled(false);
            users.save(bob);

            Coordinate home = Coordinate.builder().latitude(40.4168).longitude(-3.7038).build();
            Coordinate office = Coordinate.builder().latitude(40.4530).longitude(-3.6883).build();
            Coordinate park = Coordinate.builder().latitude(40.4153).longitude(-3.6844).build();
            metrics.save(Metric.builder().user(ana)
                    .stepsHistory(Map.of("2026-12-16", Map.of(9, 1200, 18, 3400)))
                    .caloriesHistory(Map.of("2026-12-16", Map.of(9, 85.5)))
                    .distanceByActivitiesHistory(Map.of("2026-12-16", Map.of(7, 2100.0)))
                    .durationByActivitiesHistory(Map.of("2026-12-16", Map.of(7, 1800000L)))
                    .visitedPlacesHistory(Map.of("2026-12-16", Map.of(1765872000000L, home, 1765900800000L, office)))
                    .build());
            slMetrics.save(SLMetric.builder().user(ana)
                    .spentTimeByActivity(Map.of("2026-12-16", Map.of(1000, 14.0, 1001, 8.5, 7, 0.5))).build());
            // All three kinds of place go through one repository, and status is stored as the
            // enum's name string.
            places.save(Place.builder().status(PlaceStatus.PENDING_TO_BE_MOVED_TO_HDFS.name()).coordinate(park)
                    .placeID("park").types(new AddressType[]{AddressType.PARK}).build());
            places.save(House.houseBuilder().status(PlaceStatus.DETAILED_INFO_ADDED.name()).coordinate(home)
                    .placeID("home").formattedAddress("Puerta del Sol, Madrid").types(new AddressType[]{AddressType.STREET_ADDRESS})
                    .lastUpdate(1765872000000L).build());
            places.save(Work.workBuilder().status(PlaceStatus.LOADED_IN_HDFS.name()).coordinate(office)
                    .placeID("office").types(new AddressType[]{AddressType.ESTABLISHMENT}).lastUpdate(1765900800000L).build());

            System.out.println("Users with Google Fit installed: " + users.findAllByIsGoogleFitInstalledTrue());
            System.out.println("The same, for the reporter: " + reporterUsers.findAllUsersWithGoogleFitInstalled());
            System.out.println("Metric of the first user: " + metrics.findByUser(ana.getId()));
            System.out.println("The same, for the reporter: " + reporterMetrics.findByUser(ana.getId()));
            // The second user has no metric, so this prints null.
            System.out.println("Metric of the second user: " + metrics.findByUser(bob.getId()));
            System.out.println("SL metric of the first user: " + slMetrics.findByUser(ana.getId()));
            // Only home and office match, so the park Place is left out. The loop prints a House
            // and a Work, which shows that each subclass is read back.
            for (Place place : places.findByCoordinateIn(List.of(home, office))) {
                System.out.println("Place at home or office: " + place.getClass().getSimpleName() + " " + place.getPlaceID()
                        + " at " + place.getCoordinate() + ", status " + place.getStatus());
            }
            System.out.println("Activity 7: " + ActivityType.valueOf(7));
        };
    }
}
