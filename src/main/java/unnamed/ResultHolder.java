/*
 * Holds a final reference to the ApiTask passed at construction.
 */
package unnamed;

public class ResultHolder {

    public final ApiTask task;

    public ResultHolder(ApiTask pTask) {

        task = pTask;
    }
}
