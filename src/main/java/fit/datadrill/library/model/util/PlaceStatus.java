/*
 * Fixed set of statuses a place record can be marked with.
 */
package fit.datadrill.library.model.util;

public enum PlaceStatus {
    PENDING_TO_BE_MOVED_TO_HDFS,
    LOADED_IN_HDFS,
    DETAILED_INFO_ADDED
}
