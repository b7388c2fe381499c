/*
 * Contract for producing a byte array from a slice of an input array, given by offset and length.
 */
package unnamed;

public interface ByteTransform {

  byte[] transform(byte[] bytes, int offset, int length);
}
