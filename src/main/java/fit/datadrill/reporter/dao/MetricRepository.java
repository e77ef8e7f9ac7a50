/*
 * Spring Data MongoDB repository giving CRUD access to Metric documents.
 */
package fit.datadrill.reporter.dao;

import fit.datadrill.library.model.Metric;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.data.mongodb.repository.Query;

public interface MetricRepository extends MongoRepository<Metric, String> {
    /**
     * Matches the embedded user.id field against the first method argument.
     */
    @Query("{'user.id': ?0}")
    Metric findByUser(String userId);
}
