// Stand-in for the HarmonyOS API.
package ohos.global.resource;

public class WrongTypeException extends Exception {
    public WrongTypeException(String message) {
        super(message);
    }
}
