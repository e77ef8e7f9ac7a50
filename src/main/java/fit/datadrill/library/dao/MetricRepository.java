/*
 * Looks up Metric documents; findByUser runs a raw query that matches the embedded user's id
 * against userId.
 */
package fit.datadrill.library.dao;

import fit.datadrill.library.model.Metric;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.data.mongodb.repository.Query;

public interface MetricRepository extends MongoRepository<Metric, String> {
    @Query("{'user.id': ?0}")
    public Metric findByUser(String userId);
}
