/*
 * Mutable public fields; result holds this page's machines, and the four ints are the paging
 * counts.
 */
package unnamed;

import java.util.List;

/**
 * One page of the SDK's locations answer, as the server sends it.
 */
public final class PlacesResponse {
    public List<GeoCodeAddressResponse> result;
    public int pageSize;
    public int pageNumber;
    public int totalCount;
    public int totalPages;
}
