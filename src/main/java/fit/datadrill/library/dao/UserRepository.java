/*
 * Stores User documents; the derived finder returns every user whose isGoogleFitInstalled property
 * is true.
 */
package fit.datadrill.library.dao;

import fit.datadrill.library.model.User;

import java.util.List;

import org.springframework.data.mongodb.repository.MongoRepository;

public interface UserRepository extends MongoRepository<User, String> {


    public List<User> findAllByIsGoogleFitInstalledTrue();
}
