/*
 * Stores Place documents; findByCoordinateIn is a derived query returning every place whose
 * coordinate matches any coordinate in the list.
 */
package fit.datadrill.library.dao;

import fit.datadrill.library.model.Coordinate;
import fit.datadrill.library.model.Place;

import java.util.List;

import org.springframework.data.mongodb.repository.MongoRepository;

public interface PlaceRepositoy extends MongoRepository<Place,String> {
    public List<Place> findByCoordinateIn(List<Coordinate> coords);

}
