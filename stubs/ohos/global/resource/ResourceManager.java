// Stand-in for the HarmonyOS API.
package ohos.global.resource;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves base/element/color.json and base/media/ from the class path. An id is named by its field
 * in the given resource table: Color_x is the colour x, Media_x the media file x.*.
 */
public class ResourceManager {
    public static class DeviceCapability {
        public float screenDensity;
    }

    private final Class<?> table;
    private final DeviceCapability capability = new DeviceCapability();

    /**
     * HarmonyOS supplies the manager through the context; here it is built by hand from a resource
     * table class and a density, the only device capability set.
     */
    public ResourceManager(Class<?> table, float screenDensity) {
        this.table = table;
        capability.screenDensity = screenDensity;
    }

    public DeviceCapability getDeviceCapability() {
        return capability;
    }

    /**
     * Only a Media_ id whose file exists under base/media as .png, .jpg, .gif or .bmp, tried in
     * that order, gives a stream; any other id throws NotExistException. For example,
     * Media_scan_light opens base/media/scan_light.png.
     */
    public Resource getResource(int id) throws NotExistException, IOException {
        String name = nameOf(id);
        if (name.startsWith("Media_")) {
            for (String type : new String[] {".png", ".jpg", ".gif", ".bmp"}) {
                InputStream in = table.getClassLoader().getResourceAsStream("base/media/" + name.substring(6) + type);
                if (in != null) {
                    return new Resource(in);
                }
            }
        }
        throw new NotExistException("no media " + name);
    }

    public Element getElement(int id) throws NotExistException, IOException {
        String name = nameOf(id);
        // An id that is not a colour gives an empty Element, whose getColor throws
        // WrongTypeException instead of returning the resource's own type.
        if (!name.startsWith("Color_")) {
            return new Element(null);
        }
        try (Scanner json = new Scanner(table.getClassLoader().getResourceAsStream("base/element/color.json"), "UTF-8")) {
            // The colour is found by pattern in color.json rather than in compiled resources, and
            // only where "name" comes just before a "#hex" "value"; otherwise NotExistException is
            // thrown.
            Matcher m = Pattern.compile("\"name\"\\s*:\\s*\"" + name.substring(6)
                    + "\"\\s*,\\s*\"value\"\\s*:\\s*\"#(\\w+)\"").matcher(json.useDelimiter("\\A").next());
            if (!m.find()) {
                throw new NotExistException("no color " + name);
            }
            long value = Long.parseLong(m.group(1), 16);
            // #RRGGBB is opaque.
            return new Element((int) (m.group(1).length() == 6 ? value | 0xFF000000L : value));
        }
    }

    /**
     * An id has no meaning of its own here: it is matched against the table's public int fields,
     * so two fields with the same value resolve to whichever one getFields lists first.
     */
    private String nameOf(int id) throws NotExistException {
        for (Field field : table.getFields()) {
            try {
                if (field.getType() == int.class && field.getInt(null) == id) {
                    return field.getName();
                }
            } catch (IllegalAccessException e) {
                // Not an id.
            }
        }
        throw new NotExistException("no resource " + id);
    }
}
