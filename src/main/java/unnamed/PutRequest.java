package unnamed;

/** Specialised HttpRequest to use REST method PUT. */
public class PutRequest extends HttpRequest {

  /**
   * Same as HttpRequest, with the method fixed to PUT.
   */
  public PutRequest(
      final FabricKit fabricKit, final String url, final String protocolAndVersion, final HeaderSet headers
      ) {
    super(fabricKit, url, protocolAndVersion, headers, HttpMethod.PUT);
  }
}
