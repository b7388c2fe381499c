/*
 * Interface for anything that can hand back a ResultContainer holding an Object result.
 */
package unnamed;

public interface ResultSource {
    ResultContainer<Object> getResult();
}
