package fit.datadrill.library.model;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Stored in "users" and embedded in Metric and SLMetric, whose queries match its id. Like the other
 * documents, equals and hashCode ignore id and _class.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Document(collection = "users")
public class User extends MongoDocument {

    /**
     * Boxed, so a user stored without the flag reads back null.
     */
    Boolean isGoogleFitInstalled;
}
