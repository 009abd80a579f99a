// Stand-in for the HarmonyOS API.
package ohos.eventhandler;

public class EventHandler {
    private final EventRunner runner;

    public EventHandler(EventRunner runner) {
        this.runner = runner;
    }

    public void sendEvent(int eventId, long delayTime) {
        InnerEvent event = new InnerEvent(eventId);
        runner.post(System.currentTimeMillis() + delayTime, () -> processEvent(event));
    }

    /**
     * Public and empty here; HarmonyOS declares processEvent protected, for subclasses to
     * override.
     */
    public void processEvent(InnerEvent event) {
    }
}
