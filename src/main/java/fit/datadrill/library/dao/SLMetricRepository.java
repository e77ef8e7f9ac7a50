/*
 * Reads SLMetric documents; findByUser runs a raw query on the embedded user's id, with the ?0
 * placeholder bound to userId.
 */
package fit.datadrill.library.dao;

import fit.datadrill.library.model.SLMetric;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.data.mongodb.repository.Query;

public interface SLMetricRepository extends MongoRepository<SLMetric, String> {
    @Query("{'user.id': ?0}")
    public SLMetric findByUser(String userId);

}
