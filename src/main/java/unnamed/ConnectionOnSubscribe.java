/*
 * A database-value subscription whose only step of its own is choosing the reference: the
 * connection-state location from metaDao's DatabaseReferences.
 */
package unnamed;

import com.google.firebase.database.DatabaseReference;

/**
 * Emits the database's connection state, now and on every change, until disposed.
 */
public final class ConnectionOnSubscribe extends ValueOnSubscribe {

    public ConnectionOnSubscribe(MetaDaoImpl metaDao) {
        super(metaDao);
    }

    @Override
    protected DatabaseReference reference() {
        return metaDao.databaseReferences.connectedReference();
    }
}
