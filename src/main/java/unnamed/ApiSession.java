/*
 * Holds one random session id and its creation time; each new instance gets fresh values.
 */
package unnamed;

import java.util.UUID;

/**
 * The SDK's network session: one id and start time shared by the managers that talk to the
 * server.
 */
public final class ApiSession {

    public static ApiSession instance;

    public final String sessionId = UUID.randomUUID().toString();
    public final long startedAtMillis = System.currentTimeMillis();
}
