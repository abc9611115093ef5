// Stand-in for Minecraft's net.minecraft.resources.ResourceLocation: a namespaced path.
package net.minecraft.resources;

public class ResourceLocation {
    private final String namespace;
    private final String path;

    public ResourceLocation(String pNamespace, String pPath) {
        // Namespace and path are not checked here; Minecraft rejects characters outside its
        // allowed set.
        this.namespace = pNamespace;
        this.path = pPath;
    }

    public ResourceLocation(String pLocation) {
        this(pLocation.contains(":") ? pLocation.substring(0, pLocation.indexOf(':')) : "minecraft",
                pLocation.substring(pLocation.indexOf(':') + 1));
    }

    public String m_135815_() {
        return this.path;
    }

    public String getNamespace() {
        return this.namespace;
    }

    @Override
    public boolean equals(Object pOther) {
        return pOther instanceof ResourceLocation other && this.namespace.equals(other.namespace) && this.path.equals(other.path);
    }

    @Override
    public int hashCode() {
        return 31 * this.namespace.hashCode() + this.path.hashCode();
    }

    @Override
    public String toString() {
        return this.namespace + ":" + this.path;
    }
}
