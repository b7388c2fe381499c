/*
 * Called once per delivered attempt with that attempt's RequestRecord.
 */
package unnamed;

/**
 * Receives the record of every delivered network attempt (NetworkConfig.recordListener).
 */
public interface RecordListener {

    void onRecordReady(RequestRecord record);
}
