/*
 * Joins several ZXing one-dimensional readers behind one OneDReader. The constructor picks readers
 * from the POSSIBLE_FORMATS hint. decodeRow tries them in that order on a row and returns the
 * first result, and reset passes on to each reader. The readers array is fixed after construction,
 * so its order decides which format wins when more than one could match a row.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.BitArray;
import com.google.zxing.oned.OneDReader;
import com.google.zxing.oned.MultiFormatUPCEANReader;
import com.google.zxing.oned.Code39Reader;
import com.google.zxing.oned.Code93Reader;
import com.google.zxing.oned.Code128Reader;
import com.google.zxing.oned.ITFReader;
import com.google.zxing.oned.CodaBarReader;
import com.google.zxing.oned.rss.RSS14Reader;
import com.google.zxing.oned.rss.expanded.RSSExpandedReader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class MultiFormatBarcodeReader
extends OneDReader {
    public final OneDReader[] readers;

    public MultiFormatBarcodeReader(Map<DecodeHintType, ?> hints) {
        Collection formats = hints == null ? null : (Collection)hints.get(DecodeHintType.POSSIBLE_FORMATS);
        // Only the presence of the key counts: any non-null value, even Boolean.FALSE, turns on
        // the Code 39 check digit.
        boolean assumeCheckDigit = hints != null && hints.get(DecodeHintType.ASSUME_CODE_39_CHECK_DIGIT) != null;
        Collection<OneDReader> readerList = new ArrayList<OneDReader>();
        if (formats != null) {
            // A single MultiFormatUPCEANReader covers all four UPC/EAN formats, and it receives
            // the same hints, which carry the format list.
            if (formats.contains(BarcodeFormat.EAN_13) || formats.contains(BarcodeFormat.UPC_A) || formats.contains(BarcodeFormat.EAN_8) || formats.contains(BarcodeFormat.UPC_E)) {
                readerList.add(new MultiFormatUPCEANReader(hints));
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
                readerList.add(new ITFReader());
            }
            if (formats.contains(BarcodeFormat.CODABAR)) {
                readerList.add(new CodaBarReader());
            }
            if (formats.contains(BarcodeFormat.RSS_14)) {
                readerList.add(new RSS14Reader());
            }
            if (formats.contains(BarcodeFormat.RSS_EXPANDED)) {
                readerList.add(new RSSExpandedReader());
            }
        }
        // Reached when the hints, the format list or any recognised format is missing. Every
        // reader is then used, with the Code 39 check digit off whatever the hint says, and
        // Codabar placed ahead of Code 93.
        if (readerList.isEmpty()) {
            readerList.add(new MultiFormatUPCEANReader(hints));
            readerList.add(new Code39Reader(false));
            readerList.add(new CodaBarReader());
            readerList.add(new Code93Reader());
            readerList.add(new Code128Reader());
            readerList.add(new ITFReader());
            readerList.add(new RSS14Reader());
            readerList.add(new RSSExpandedReader());
        }
        this.readers = readerList.toArray(new OneDReader[readerList.size()]);
    }

    @Override
    public Result decodeRow(int rowNumber, BitArray row, Map<DecodeHintType, ?> hints) throws NotFoundException {
        OneDReader[] readerArray = this.readers;
        int count = readerArray.length;
        int index = 0;
        // A ReaderException from one reader only moves the loop to the next reader; the first
        // success returns at once.
        while (index < count) {
            OneDReader reader = readerArray[index];
            try {
                return reader.decodeRow(rowNumber, row, hints);
            }
            catch (ReaderException readFailed) {
                ++index;
            }
        }
        // Thrown once every reader has failed on this row, and also when the readers array is
        // empty.
        throw NotFoundException.getNotFoundInstance();
    }

    @Override
    public void reset() {
        for (OneDReader reader : this.readers) {
            reader.reset();
        }
    }
}
