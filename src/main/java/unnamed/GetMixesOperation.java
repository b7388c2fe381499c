package unnamed;

public class GetMixesOperation extends ApiOperation {

    /**
     * Constructor of the class.
     *
     * @param mixesOperationListener Listener of the operation
     */
    public GetMixesOperation(Operation.Listener mixesOperationListener) {
        super(mixesOperationListener);
        FileLogger.instance.log("GetMixesOperation called :: " + " mixesOperationListener = [" + mixesOperationListener + "]");
        // Assigned after the superclass constructor. Moving prepareRequest above this line would
        // run it before the endpoint is set.
        this.endpoint = "/example-mobile-getMixes";
        prepareRequest();
    }
}
