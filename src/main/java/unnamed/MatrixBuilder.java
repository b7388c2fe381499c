/*
 * Builds a width by height grid of modules, each a byte that starts at -1 and becomes 0 or 1 once
 * placed. placeCorner takes one character of text and places its eight bits in a fixed three-row
 * shape whose last cell is at (row, col). It does this through placeBit, which wraps negative
 * coordinates around the grid, tests one bit of the character and hands the result to setModule.
 * isSet tells placed modules from untouched ones.
 */
package unnamed;

import java.util.Arrays;

public class MatrixBuilder {

    public final CharSequence text;
    public final int width;
    public final int height;
    public final byte[] modules;


    public MatrixBuilder(CharSequence text, int width, int height) {
        this.text = text;
        this.width = width;
        this.height = height;
        this.modules = new byte[width * height];
        // -1 marks a module that has not been placed yet; setModule only ever stores 0 or 1, and
        // isSet relies on that difference.
        Arrays.fill(modules, (byte) -1);
    }


    public final void placeCorner(int row, int col, int start) {

        // Bit 1 is the character's 0x80 bit and bit 8 its 0x01 bit. For row 5 and col 5 the bits
        // land at (3,3), (3,4), then (4,3), (4,4), (4,5), then (5,3), (5,4), (5,5).
        placeBit(row - 2, col - 2, start, 1); // 1
        placeBit(row - 2, col - 1, start, 2); // 2

        placeBit(row - 1, col - 2, start, 3); // 3
        placeBit(row - 1, col - 1, start, 4); // 4
        placeBit(row - 1, col    , start, 5); // 5

        placeBit(row    , col - 2, start, 6); // 6
        placeBit(row    , col - 1, start, 7); // 7
        placeBit(row    , col   , start, 8); // 8
    }


    public final void placeBit(int row, int col, int start, int bit) {

        // A negative row wraps to the bottom and shifts the column. With height 10, row -1 becomes
        // 9 and col moves by 4 - (14 % 8) = -2. The row case runs first, so a column pushed below
        // 0 here is then wrapped by the next check.
        if (row < 0) {
            row += height;
            col += 4 - ((height + 4) % 8);
        }

        if (col < 0) {
            col += width;
            row += 4 - ((width + 4) % 8);
        }

        // Only the low 8 bits of the character are read, because bit runs from 1 to 8 and the mask
        // is 1 << (8 - bit).
        boolean value = (text.charAt(start) & 1 << 8 - bit) != 0;
        setModule(col, row, value);
    }


    public final void setModule(int column, int row, boolean value) {
        // Arguments come column first, which is why placeBit passes (col, row). column must be
        // below width: a column of width or more lands in the next row's cells instead of failing.
        modules[row * width + column] = (byte) (value ? 1 : 0);
    }

    /**
     * Check to see if the given module is set.
     *
     * @param column the column to test
     * @param row    the row to test
     * @return true if the module has been assigned a value
     */
    public final boolean isSet(int column, int row) {
        return modules[row * width + column] >= 0;
    }


}
