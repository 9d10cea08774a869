/*
 * Server stand-in (see StubServer): the routes of file uploads (qn/token and the upload itself) and the files served back.
 */
package stubserver;

final class UploadRoutes {

    private UploadRoutes() {
    }

    static Object route(StubServer s, StubServer.Req q) {
        return StubServer.NONE;
    }
}
