// Stand-in for the HarmonyOS API.
package ohos.global.resource;

import java.io.FilterInputStream;
import java.io.InputStream;

public class Resource extends FilterInputStream {
    public Resource(InputStream in) {
        super(in);
    }
}
