/*
 * UPC-A reader that wraps a DelegateCodeReader and reports every decoded result as UPC-A. Each
 * decode overload calls the same delegate overload and passes its result through convertToUpcA.
 * That method accepts only text that starts with '0' and throws ChecksumException for anything
 * else. decodeRow is passed through to the delegate without that check.
 */
package unnamed;

import java.util.Map;

public final class UpcAReader extends CodeConstants {
    public final CodeConstants delegate = new DelegateCodeReader();

    // Drops the leading zero and reports the result as UPC-A
    public static ScanResult convertToUpcA(ScanResult result) throws ChecksumException {
        String code = result.text;
        // For example, "0123456789012" becomes "123456789012", and "5123456789012" is rejected.
        if (code.charAt(0) == '0') {
            return new ScanResult(code.substring(1), null, result.points, CodeFormat.UPC_A);
        }
        throw ChecksumException.getInstance();
    }

    @Override
    public int decodeRow(BitRow row, int[] startGuard, StringBuilder result) throws GeometryException {
        // Returns the delegate's row result as is, with no leading-zero check or format change.
        return this.delegate.decodeRow(row, startGuard, result);
    }

    @Override
    public ScanResult decode(int rowNumber, BitRow row, Map<DecodeHint, ?> hints) throws FormatException, ChecksumException, GeometryException {
        return convertToUpcA(this.delegate.decode(rowNumber, row, hints));
    }

    @Override
    public ScanResult decode(int rowNumber, BitRow row, int[] startGuard, Map<DecodeHint, ?> hints) throws FormatException, ChecksumException, GeometryException {
        return convertToUpcA(this.delegate.decode(rowNumber, row, startGuard, hints));
    }

    @Override
    public ScanResult decode(BinaryImage image) throws ChecksumException, GeometryException {
        return convertToUpcA(this.delegate.decode(image));
    }

    @Override
    public ScanResult decode(BinaryImage image, Map<DecodeHint, ?> hints) throws ChecksumException, GeometryException {
        return convertToUpcA(this.delegate.decode(image, hints));
    }

    @Override
    public CodeFormat getFormat() {
        // Always UPC-A, whatever format the delegate's own result carried.
        return CodeFormat.UPC_A;
    }
}
