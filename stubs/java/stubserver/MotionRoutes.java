/*
 * Server stand-in (see StubServer): the routes of motion and devices: GPS tracking, steps, school classes, jump rope, temperature patch.
 */
package stubserver;

final class MotionRoutes {

    private MotionRoutes() {
    }

    static Object route(StubServer s, StubServer.Req q) {
        return StubServer.NONE;
    }
}
