/*
 * Decodes an expanded-field bit row into text: a compressed GTIN, then "(393", the two-bit value
 * at bits 48-49 and ')', then a three-digit zero-padded number from bits 50-59, then the
 * general-purpose field from bit 60. Rows under 48 bits throw GeometryException.
 */
package unnamed;

public final class Gs1Ap393Decoder extends ExpandedFieldDecoder {
    @Override
    public String parseInformation() throws ChecksumException, GeometryException {
        if (this.information.size < 48) {
            throw GeometryException.INSTANCE;
        }
        StringBuilder buf = new StringBuilder();
        appendCompressedGtin(buf, 8);
        int currentCode = generalDecoder.extractNumericValue(48, 2);
        buf.append("(393");
        buf.append(currentCode);
        buf.append(')');
        int lastAIdigit = generalDecoder.extractNumericValue(50, 10);
        // Pads to three digits: 7 becomes 007, 45 becomes 045.
        if (lastAIdigit / 100 == 0) {
            buf.append('0');
        }
        if (lastAIdigit / 10 == 0) {
            buf.append('0');
        }
        buf.append(lastAIdigit);
        buf.append(generalDecoder.decodeGeneralPurposeField(60, null).text);
        return buf.toString();
    }

    public Gs1Ap393Decoder(BitRow information) {
        super(information);
    }
}
