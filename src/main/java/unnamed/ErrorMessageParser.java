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
            str = new Gson().fromJson(str, ErrorResponse.class).getMessage();
        } catch (JsonSyntaxException e) {
            // Not a JSON error body: the raw text is returned as is.
        }
        return str;
    }
}
