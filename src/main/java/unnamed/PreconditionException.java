package unnamed;

import com.google.android.gms.common.internal.Preconditions;

/**
 * An exception that checks the given base value and carries the given message.
 */
public class PreconditionException extends BaseException {

    /**
     * @param base the value to be checked
     * @param validationResult the exception message
     */
    public PreconditionException(String base, String validationResult) {
        // The message is set first; base is then checked by Helpers.validateString.
        super(validationResult);
        Preconditions.checkNotEmpty(base);
    }
}
