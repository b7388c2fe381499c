/*
 * Extends FastAdapter's DefaultIdDistributor with an AtomicLong counter initialised to -2 and
 * updated atomically across threads.
 */
package unnamed;

import com.mikepenz.fastadapter.IIdentifyable;
import com.mikepenz.fastadapter.utils.DefaultIdDistributor;

import java.util.concurrent.atomic.AtomicLong;

public class IdentifiableCounter<Identifiable extends IIdentifyable> extends DefaultIdDistributor<Identifiable> {
    public final AtomicLong lastId = new AtomicLong(-2);
}
