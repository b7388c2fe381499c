/*
 * Gets the clicked record and its row position in the list.
 */
package unnamed;

/**
 * Click on a row of the SDK's network log.
 */
public interface OperationClickListener {

    void onOperationClick(RequestRecord item, int position);
}
