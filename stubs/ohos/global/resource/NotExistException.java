// Stand-in for the HarmonyOS API.
package ohos.global.resource;

public class NotExistException extends Exception {
    public NotExistException(String message) {
        super(message);
    }
}
