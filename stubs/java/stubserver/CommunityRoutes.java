/*
 * Server stand-in (see StubServer): the routes of community content: the feed, posts, comments, articles, questions and recipes.
 */
package stubserver;

final class CommunityRoutes {

    private CommunityRoutes() {
    }

    static Object route(StubServer s, StubServer.Req q) {
        return StubServer.NONE;
    }
}
