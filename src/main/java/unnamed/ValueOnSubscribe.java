/*
 * Live source of one Boolean location. subscribe registers a MetaDaoImpl.BooleanValueListener
 * built around the emitter and removes it when the subscription ends. The location comes from
 * reference(), resolved once per subscription, so a subclass only changes which node is watched.
 */
package unnamed;

import com.google.firebase.database.DatabaseReference;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Cancellable;

/**
 * Emits the meta "available" flag, now and on every change, until disposed. Subclasses listen to
 * another Boolean node by overriding reference().
 */
public class ValueOnSubscribe implements ObservableOnSubscribe<Boolean> {
    public final MetaDaoImpl metaDao;

    public ValueOnSubscribe(MetaDaoImpl metaDao) {
        this.metaDao = metaDao;
    }

    /** The Boolean node this source follows. */
    protected DatabaseReference reference() {
        return metaDao.databaseReferences.availableReference();
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) {
        // Captured once, so cancel removes the listener from the same reference it was added to,
        // even if reference() would later return another.
        final DatabaseReference reference = reference();
        final MetaDaoImpl.BooleanValueListener listener = new MetaDaoImpl.BooleanValueListener(emitter);
        emitter.setCancellable(new Cancellable() {
            @Override
            public void cancel() {
                reference.removeEventListener(listener);
            }
        });
        reference.addValueEventListener(listener);
    }
}
