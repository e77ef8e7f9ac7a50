/*
 * Base class for the stored models, carrying the document id marked with @Id and a _class string.
 * Its equals and hashCode use both fields. Metric, Place and SLMetric override them with their own
 * field lists without calling these, so those classes ignore id and _class when comparing.
 */
package fit.datadrill.library.model;

import org.springframework.data.annotation.Id;

public class MongoDocument {
    @Id
    String id;
    String _class;

    public String getId() {
        return this.id;
    }

    public String get_class() {
        return this._class;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void set_class(String _class) {
        this._class = _class;
    }

    /**
     * Called implicitly by every subclass constructor shown, which sets no id.
     */
    public MongoDocument() {
    }

    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof MongoDocument)) return false;
        final MongoDocument other = (MongoDocument) o;
        // The other side's canEqual keeps the comparison symmetric when a subclass narrows it.
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$_class = this.get_class();
        final Object other$_class = other.get_class();
        if (this$_class == null ? other$_class != null : !this$_class.equals(other$_class)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof MongoDocument;
    }

    /**
     * Example: with both fields null, result goes 1 → 1*59+43 = 102 → 102*59+43 = 6061.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $_class = this.get_class();
        result = result * PRIME + ($_class == null ? 43 : $_class.hashCode());
        return result;
    }

    public String toString() {
        return "MongoDocument(id=" + this.getId() + ", _class=" + this.get_class() + ")";
    }
}
