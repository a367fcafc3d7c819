// Stand-in for Minecraft's TagKey: a named tag, here holding its members itself.
package net.minecraft.tags;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class TagKey<T> {
    private final ResourceLocation location;
    private final Set<T> members;

    @SafeVarargs
    public TagKey(ResourceLocation location, T... members) {
        this.location = location;
        this.members = Set.of(members);
    }

    public ResourceLocation location() {
        return location;
    }

    public Set<T> members() {
        return members;
    }

    public boolean contains(T value) {
        return members.contains(value);
    }
}
