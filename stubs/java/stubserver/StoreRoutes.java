/*
 * Server stand-in (see StubServer): the routes of the store, orders, sync and push.
 */
package stubserver;

final class StoreRoutes {

    private StoreRoutes() {
    }

    static Object route(StubServer s, StubServer.Req q) {
        return StubServer.NONE;
    }
}
