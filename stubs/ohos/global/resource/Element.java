// Stand-in for the HarmonyOS API.
package ohos.global.resource;

/**
 * Only colour elements are served here, whereas HarmonyOS's Element also reads strings, integers
 * and other types.
 */
public class Element {
    private final Integer color;

    public Element(Integer color) {
        this.color = color;
    }

    public int getColor() throws WrongTypeException {
        if (color == null) {
            throw new WrongTypeException("element is no color");
        }
        return color;
    }
}
