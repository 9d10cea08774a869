/*
 * Server stand-in (see StubServer): the routes of scales, devices, weighing, report tags and weekly reports.
 */
package stubserver;

final class WeighingRoutes {

    private WeighingRoutes() {
    }

    static Object route(StubServer s, StubServer.Req q) {
        return StubServer.NONE;
    }
}
