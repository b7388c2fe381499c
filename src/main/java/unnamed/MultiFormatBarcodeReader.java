package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class MultiFormatBarcodeReader
extends RowReader {
    public final RowReader[] readers;

    public MultiFormatBarcodeReader(Map<DecodeHint, ?> hints) {
        Collection formats = hints == null ? null : (Collection)hints.get(DecodeHint.POSSIBLE_FORMATS);
        // Only the key's presence counts, so a Boolean.FALSE value still turns check-digit
        // handling on.
        boolean assumeCheckDigit = hints != null && hints.get(DecodeHint.ASSUME_CODE_39_CHECK_DIGIT) != null;
        Collection<RowReader> readerList = new ArrayList<RowReader>();
        if (formats != null) {
            // One UpcEanReader covers all four UPC/EAN formats and is added at most once.
            if (formats.contains(BarcodeFormat.EAN_13) || formats.contains(BarcodeFormat.UPC_A) || formats.contains(BarcodeFormat.EAN_8) || formats.contains(BarcodeFormat.UPC_E)) {
                readerList.add(new UpcEanReader(hints));
            }
            if (formats.contains(BarcodeFormat.CODE_39)) {
                readerList.add(new Code39Reader(assumeCheckDigit));
            }
            if (formats.contains(BarcodeFormat.CODE_93)) {
                readerList.add(new Code93Reader());
            }
            if (formats.contains(BarcodeFormat.CODE_128)) {
                readerList.add(new Code128Reader());
            }
            if (formats.contains(BarcodeFormat.ITF)) {
                readerList.add(new ItfReader());
            }
            if (formats.contains(BarcodeFormat.CODABAR)) {
                readerList.add(new CodabarReader());
            }
            if (formats.contains(BarcodeFormat.RSS_14)) {
                readerList.add(new Rss14Reader());
            }
            if (formats.contains(BarcodeFormat.RSS_EXPANDED)) {
                readerList.add(new RssExpandedReader());
            }
        }
        // A null or absent format list falls back to every reader, and so does a list naming only
        // unsupported formats. This fallback ignores the check-digit hint and orders Codabar
        // before Code93.
        if (readerList.isEmpty()) {
            readerList.add(new UpcEanReader(hints));
            readerList.add(new Code39Reader(false));
            readerList.add(new CodabarReader());
            readerList.add(new Code93Reader());
            readerList.add(new Code128Reader());
            readerList.add(new ItfReader());
            readerList.add(new Rss14Reader());
            readerList.add(new RssExpandedReader());
        }
        this.readers = readerList.toArray(new RowReader[readerList.size()]);
    }

    @Override
    public DecodeResult decodeRow(int rowNumber, BitRow row, Map<DecodeHint, ?> hints) throws GeometryException {
        RowReader[] readerArray = this.readers;
        int count = readerArray.length;
        int index = 0;
        while (index < count) {
            RowReader reader = readerArray[index];
            try {
                return reader.decodeRow(rowNumber, row, hints);
            }
            catch (ReadFailedException readFailed) {
                ++index;
            }
        }
        throw GeometryException.INSTANCE;
    }

    @Override
    public void reset() {
        // Forwards the reset to every reader, including those never used.
        for (RowReader reader : this.readers) {
            reader.reset();
        }
    }
}
