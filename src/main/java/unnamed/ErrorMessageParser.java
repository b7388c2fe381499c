package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public final class ErrorMessageParser {
    /**
     * Returns the message of a JSON error body, or the input unchanged when it cannot be parsed;
     * null input throws.
     */
    public final String extractMessage(String str) {
        if (str == null) {
            Intrinsics.checkNotNullParameter(null, "rawErrorMessage");
            throw null;
        }
        try {
            ErrorResponse response = new Gson().fromJson(str, ErrorResponse.class);
            if (response != null && response.getMessage() != null) {
                str = response.getMessage();
            }
        } catch (JsonSyntaxException e) {
            // Not a JSON error body: the raw text is returned as is.
        }
        return str;
    }

    /**
     * The message to show for a failed call: the message of a JSON error body carried by the
     * exception, its plain message otherwise, or its class name when it has none.
     */
    public final String parse(Exception exception) {
        String message = exception.getMessage();
        if (message == null) {
            return exception.getClass().getSimpleName();
        }
        return extractMessage(message);
    }
}
