/*
 * An immutable value that pairs an action's status with a code string. Both fields are set once,
 * in the constructor.
 */
package unnamed;

/**
 * An action on a drink mix that goes through the machine SDK, and how it ended.
 */
public final class DrinkMixAction {

    public enum ActionStatus {
        PROCESSING,
        SUCCESS,
        FAILURE
    }

    public final ActionStatus status;
    public final String code;

    public DrinkMixAction(ActionStatus status, String code) {
        this.status = status;
        this.code = code;
    }
}
