/*
 * Holds evaluation properties as a read-only map together with a value to push after evaluation.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class EvaluationProperties {
    public final Map<String, Value.TaggedValue> properties;
    public final Value.TaggedValue pushAfterEvaluate;

    public EvaluationProperties(Map<String, Value.TaggedValue> properties, Value.TaggedValue pushAfterEvaluate, RuleSet ruleSet) {
        // An unmodifiable view, so later changes made to the caller's map still show through it.
        this.properties = Collections.unmodifiableMap(properties);
        this.pushAfterEvaluate = pushAfterEvaluate;
    }

    @Override
    public final String toString() {
        String propertiesText = String.valueOf(this.properties);
        String pushText = String.valueOf(this.pushAfterEvaluate);
        // 32 is the combined length of the two labels, 12 plus 20, which sizes the builder for the
        // whole string.
        return StringBuilders.buildFourStrings(propertiesText.length() + 32 + pushText.length(), "Properties: ", propertiesText, " pushAfterEvaluate: ", pushText);
    }
}
