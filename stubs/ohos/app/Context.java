// Stand-in for the HarmonyOS API.
package ohos.app;

import ohos.global.resource.ResourceManager;

/**
 * HarmonyOS's Context is an interface supplied by the system; here a class wraps whatever manager
 * it is given, null included.
 */
public class Context {
    private final ResourceManager resourceManager;

    public Context(ResourceManager resourceManager) {
        this.resourceManager = resourceManager;
    }

    public ResourceManager getResourceManager() {
        return resourceManager;
    }
}
