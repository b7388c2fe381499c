/*
 * Realm transaction that deletes all StoredEntry objects in the holder's realm. execute builds a
 * query over the StoredEntry table with no conditions and wraps it in OsResults and a
 * RealmResultsList. It evaluates the native query when osResults.g is false, then calls deleteAll
 * on the results.
 */
package unnamed;

import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

public final class RealmQueryTask implements RealmInstance.Transaction {
    public RealmQueryTask(RealmHolder holder) {
        this.owner = holder;
    }

    @Override
    public final void execute(RealmInstance realm) {
        RealmInstance current = this.owner.realm;
        current.checkIfValid();
        DescriptorOrdering descriptorOrdering = new DescriptorOrdering();

        TableQuery query;
        // When StoredEntry is a RealmEntity subclass, the query covers the whole table with no
        // filters; otherwise a null query is passed on.
        if (!RealmEntity.class.isAssignableFrom(StoredEntry.class)) {
            query = null;
        } else {
            Table table = current.schema.getSchemaForClass(StoredEntry.class).table;
            long nativeWhere = table.nativeWhere(table.c);
            query = new TableQuery(table.d, table, nativeWhere);
        }
        current.checkIfValid();
        // With NONE, the name decides the branch: a non-null name would create synced results
        // instead of plain OsResults.
        SubscriptionSettings settings = SubscriptionSettings.NONE;
        OsResults a;
        if (settings.name != null) {
            a = SyncedResults.createFromQuery(current.sharedRealm, query, descriptorOrdering, settings);
        } else {
            a = OsResults.createFromQuery(current.sharedRealm, query, descriptorOrdering);
        }

        ResultsCollection results = false
                ? new RealmResultsList<>((DynamicRealmInstance) current, a, (String) null)
                : new RealmResultsList<>(current, a, StoredEntry.class);
        results.realm.checkIfValid();

        OsResults osResults = results.osResults;
        // While osResults.g is false, the native query is evaluated and change listeners are
        // notified, before the delete.
        if (!osResults.g) {
            OsResults.nativeEvaluateQueryIfNeeded(osResults.nativePtr, false);
            osResults.notifyChangeListeners(0L);
        }
        results.deleteAll();
    }

    public final RealmHolder owner;
}
