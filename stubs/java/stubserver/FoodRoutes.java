/*
 * Server stand-in (see StubServer): the routes of food, sport, recipes, weight plans, the AI chat, VIP and coins.
 */
package stubserver;

final class FoodRoutes {

    private FoodRoutes() {
    }

    static Object route(StubServer s, StubServer.Req q) {
        return StubServer.NONE;
    }
}
