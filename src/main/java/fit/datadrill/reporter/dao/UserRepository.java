/*
 * Spring Data MongoDB repository for User documents, adding a query for users whose
 * isGoogleFitInstalled flag is set.
 */
package fit.datadrill.reporter.dao;

import fit.datadrill.library.model.User;

import java.util.List;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.data.mongodb.repository.Query;

public interface UserRepository extends MongoRepository<User, String> {
    /**
     * Only documents with the flag equal to true match; missing or false values are excluded.
     */
    @Query("{'isGoogleFitInstalled': true}")
    List<User> findAllUsersWithGoogleFitInstalled();
}
