/*
 * Routes every post and registration through greenrobot's single default bus, so senders and
 * receivers anywhere in the app share one bus. Registration is guarded because the library refuses
 * to register the same subscriber twice.
 */
package event;

/**
 * The app's event bus: posts {@link EventMessage}s through greenrobot's default bus.
 */
public final class EventBus {

    private EventBus() {
    }

    /**
     * Registers once; a second call for the same subscriber (a fragment whose view is created
     * again) is ignored.
     */
    public static void register(Object subscriber) {
        org.greenrobot.eventbus.EventBus bus = org.greenrobot.eventbus.EventBus.getDefault();
        if (!bus.isRegistered(subscriber)) {
            bus.register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(subscriber);
    }

    public static void post(EventMessage<?> message) {
        org.greenrobot.eventbus.EventBus.getDefault().post(message);
    }

    /**
     * Kept by the bus, so that a subscriber registering later still receives the last one.
     */
    public static void postSticky(EventMessage<?> message) {
        // greenrobot keeps one sticky event per event class. Every message here is an
        // EventMessage, so a sticky post of any code replaces the sticky message before it,
        // whatever that message's code.
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(message);
    }
}
