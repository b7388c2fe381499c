/*
 * Holds no state: the constructor accepts a code and discards it.
 */
package unnamed;

public class ResultCode {
    public ResultCode(int code) {
    }
}
