/*
 * Interface for a source that exposes a count, an enabled flag and a protobuf result.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public interface ResultSource2 {
    int getCount();

    boolean isEnabled();

    MessageLite getResult();
}
