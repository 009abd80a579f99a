// Stand-in for the HarmonyOS API.
package ohos.agp.components;

public interface AttrSet {
}
