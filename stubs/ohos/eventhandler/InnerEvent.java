// Stand-in for the HarmonyOS API.
package ohos.eventhandler;

public class InnerEvent {
    public final int eventId;

    InnerEvent(int eventId) {
        this.eventId = eventId;
    }
}
