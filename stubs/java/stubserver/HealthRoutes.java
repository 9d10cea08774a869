/*
 * Server stand-in (see StubServer): the routes of the health trackers (glucose, blood pressure, habits, baby, services, water cup, cycle, girths).
 */
package stubserver;

final class HealthRoutes {

    private HealthRoutes() {
    }

    static Object route(StubServer s, StubServer.Req q) {
        return StubServer.NONE;
    }
}
