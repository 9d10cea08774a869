/*
 * Server stand-in (see StubServer): the routes of community people and events: challenges, votes, events, homepages, follows, badges, partners, camps.
 */
package stubserver;

final class PeopleRoutes {

    private PeopleRoutes() {
    }

    static Object route(StubServer s, StubServer.Req q) {
        return StubServer.NONE;
    }
}
