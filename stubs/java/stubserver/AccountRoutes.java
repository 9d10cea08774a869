/*
 * Server stand-in (see StubServer): the routes of accounts, members, settings, app updates, feedback, themes and reminders.
 */
package stubserver;

final class AccountRoutes {

    private AccountRoutes() {
    }

    static Object route(StubServer s, StubServer.Req q) {
        return StubServer.NONE;
    }
}
