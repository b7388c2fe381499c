package unnamed;

/**
 * Receiver of a beverage list request (BeverageManager.getBeverages); results arrive through
 * BeverageController.ResultListener.
 */
public interface BeverageListener {
}
